// Stand-in for the Metrix attribution SDK (a tracking service that can't be had here): starts with
// its config, hands the listeners a user id, a session id and an organic attribution, and keeps the
// events and revenues in memory; nothing is sent.
package ir.metrix.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Metrix {
    private static Metrix instance;
    private final List<String> events = new ArrayList<>();

    private Metrix() {
    }

    public static void onCreate(MetrixConfig config) {
        instance = new Metrix();
        String userId = config.context.getSharedPreferences("metrix", 0).getString("user_id", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            config.context.getSharedPreferences("metrix", 0).edit().putString("user_id", userId).apply();
        }
        if (config.userIdListener != null) config.userIdListener.onReceiveUserId(userId);
        if (config.sessionIdListener != null) config.sessionIdListener.onReceiveSessionId(UUID.randomUUID().toString());
        if (config.attributionListener != null) config.attributionListener.onAttributionChanged(new AttributionModel());
    }

    public static Metrix getInstance() {
        return instance;
    }

    public void newEvent(String slug, Map<String, String> attributes, Map<String, Double> metrics) {
        events.add(slug + attributes);
    }

    public void newRevenue(String slug, double amount, MetrixCurrency currency, String orderId) {
        events.add(slug + ":" + amount + " " + currency + " " + orderId);
    }
}
