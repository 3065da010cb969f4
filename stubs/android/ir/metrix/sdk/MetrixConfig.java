// Stand-in for the Metrix SDK's configuration (see Metrix).
package ir.metrix.sdk;

import android.app.Application;

public class MetrixConfig {
    final Application context;
    final String appId;
    OnReceiveUserIdListener userIdListener;
    OnSessionIdListener sessionIdListener;
    OnAttributionChangedListener attributionListener;

    public MetrixConfig(Application context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void setOnReceiveUserIdListener(OnReceiveUserIdListener listener) {
        userIdListener = listener;
    }

    public void setOnSessionIdListener(OnSessionIdListener listener) {
        sessionIdListener = listener;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        attributionListener = listener;
    }
}
