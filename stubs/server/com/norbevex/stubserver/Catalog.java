// The stand-in API server's data set (catalog.json), the state its answers change, and the JSON shapes of its movies.
package com.norbevex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Loads catalog.json once from the classpath into mutable lists of movies, users and comments, and
 * keeps in-memory maps that requests change: votes, watch positions, handed-out form ids and
 * reports. The lookups (user, movie, tag, episodes) scan these lists, and the builders turn one
 * movie plus an optional user into the JSON shapes the app reads: oldMovie, movieResponse,
 * vitrineMovie, searchItem and movieSection. Every link is built from base, so base must be the
 * address the app reaches the server at. Users and movies are the same objects held in data, so a
 * change to one, such as a new token or a download, shows in both.
 */
final class Catalog {
    /**
     * Used by tree for any value that is not already a JsonElement, a collection or null.
     */
    static final Gson GSON = new Gson();

    /**
     * The whole parsed document; tags are read from it on each lookup rather than copied into a
     * list.
     */
    final JsonObject data;
    final String base;
    final List<JsonObject> movies = new ArrayList<>();
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    /** comment id -> user -> "like" or "dislike". */
    final Map<String, Map<String, String>> votes = new HashMap<>();
    /** user + uid -> last watched second. */
    final Map<String, Long> positions = new HashMap<>();
    /** form id -> what it was handed out for (uid or form name). */
    final Map<Integer, String> forms = new HashMap<>();
    /** Reports the app sent: notification stats, finished downloads, debug logs, devices. */
    final List<String> reports = new ArrayList<>();
    /**
     * newForm increments this before use, so the first form id handed out is 7001.
     */
    private int nextForm = 7000;

    /**
     * The resource and its movies, users and comments arrays must all exist; otherwise
     * construction fails with an exception.
     */
    Catalog(String base) throws Exception {
        this.base = base;
        try (Reader in = new InputStreamReader(Catalog.class.getResourceAsStream("catalog.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("movies")) movies.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("users")) users.add(e.getAsJsonObject());
        // Comments get ids c1, c2, … in file order, replacing any id the file gives them, so ids
        // stay the same on each start.
        int id = 1;
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("id", "c" + id++);
            comments.add(c);
        }
    }

    // ---- small JSON helpers ----

    static JsonObject obj(Object... kv) {
        // kv alternates String keys and values, so obj("a", 1, "b", null) gives {"a":1,"b":null};
        // an odd count throws on the missing value.
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    /**
     * Recurses into collections so that lists of JsonObject become JSON arrays, and turns null
     * into JSON null.
     */
    static JsonElement tree(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(tree(x));
            return a;
        }
        return v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v);
    }

    /**
     * A null object, a missing key or JSON null all give null; a number comes back as its text, so
     * a duration of 95 gives "95".
     */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * A missing or null key reads as false; unlike s, the object itself must not be null.
     */
    static boolean b(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /**
     * A missing key gives an empty list.
     */
    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    /**
     * Each digest byte becomes two lowercase hex digits; an unknown algorithm is rethrown
     * unchecked.
     */
    static String hex(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ids only grow and are never removed from forms.
     */
    int newForm(String purpose) {
        forms.put(++nextForm, purpose);
        return nextForm;
    }

    // ---- users ----

    JsonObject user(String username) {
        // Every user needs a username; the first match wins.
        for (JsonObject u : users) if (u.get("username").getAsString().equals(username)) return u;
        return null;
    }

    /**
     * Both the username and the current token must match; a null username or wrong token gives
     * null.
     */
    JsonObject signedIn(String username, String token) {
        JsonObject u = username == null ? null : user(username);
        return u != null && u.get("token").getAsString().equals(token) ? u : null;
    }

    /**
     * Rebuilds each user's JWT from their current token, so the JWT matches only while that token
     * lasts.
     */
    JsonObject byJwt(String jwt) {
        for (JsonObject u : users) if (jwt(u).equals(jwt)) return u;
        return null;
    }

    /**
     * For username u1 and token ab12 this gives "jwt.u1.ab12".
     */
    static String jwt(JsonObject u) {
        return "jwt." + s(u, "username") + "." + s(u, "token");
    }

    /** The password hash the app sends: SHA-1 of the hex MD5 of the password. */
    static boolean passwordMatches(JsonObject u, String hash) {
        // The stored password is plain text, hashed again on each call; the comparison is
        // case-sensitive against lowercase hex.
        return hex("SHA-1", hex("MD5", s(u, "password"))).equals(hash);
    }

    /** Signing out gives the user a new token, so the old token and its JWT stop working. */
    void signOut(JsonObject u) {
        // The new token is the first eight hex digits of a random UUID.
        u.addProperty("token", UUID.randomUUID().toString().replace("-", "").substring(0, 8));
    }

    static boolean subscribed(JsonObject u) {
        // Every user must have a "package" key; a non-object package (such as null) or zero days
        // counts as not subscribed.
        return u != null && u.get("package").isJsonObject() && u.getAsJsonObject("package").get("days").getAsInt() > 0;
    }

    /** A package may limit how many titles its user downloads; a title already counted may be downloaded again. A user
     *  without a package has no limit (only free titles are theirs to download). */
    boolean mayDownload(JsonObject u, String uid) {
        // A download is allowed and recorded as a side effect. With a limit of 2 and downloaded
        // [a, b], uid a is allowed again and uid c is refused; with [a], uid c is appended and
        // allowed. A package without "downloads" has no limit but still records each uid.
        if (!u.get("package").isJsonObject()) return true;
        JsonObject pkg = u.getAsJsonObject("package");
        List<String> got = strings(u, "downloaded");
        if (got.contains(uid)) return true;
        if (pkg.has("downloads") && got.size() >= pkg.get("downloads").getAsInt()) return false;
        if (!u.has("downloaded")) u.add("downloaded", new JsonArray());
        u.getAsJsonArray("downloaded").add(uid);
        return true;
    }

    String offact(JsonObject u, String uid) {
        // The first 16 hex digits of SHA-1 of "token:uid", so a sign-out changes it for every
        // title.
        return hex("SHA-1", s(u, "token") + ":" + uid).substring(0, 16);
    }

    // ---- movies ----

    JsonObject movie(String uid) {
        for (JsonObject m : movies) if (m.get("uid").getAsString().equals(uid)) return m;
        return null;
    }

    List<JsonObject> movies(Predicate<JsonObject> filter) {
        return movies.stream().filter(filter).collect(Collectors.toList());
    }

    List<JsonObject> episodes(JsonObject m) {
        // Episodes share a "serial" value; a title without one uses its own uid, so a series head
        // lists the episodes whose serial is its uid, in catalog order.
        String serial = m.has("serial") ? s(m, "serial") : s(m, "uid");
        return movies(e -> serial.equals(s(e, "serial")));
    }

    JsonObject tag(String id) {
        // Every tag needs an id. An unknown id gives null, which s then reads as a null title.
        for (JsonElement e : data.getAsJsonArray("tags")) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** "watch" when the movie is free or the user has a package; otherwise what the user must do first. */
    static String watchType(JsonObject m, JsonObject u) {
        // Reads as (free or subscribed) ? "watch" : (no user ? "login" : "subscribe"); a non-free
        // movie with no user gives "login".
        return b(m, "free") || subscribed(u) ? "watch" : u == null ? "login" : "subscribe";
    }

    boolean wished(JsonObject u, String uid) {
        return u != null && strings(u, "wishes").contains(uid);
    }

    Long position(JsonObject u, String uid) {
        // Positions are keyed "username|uid"; with no user there is no position.
        return u == null ? null : positions.get(s(u, "username") + "|" + uid);
    }

    /** rate count, likes (rate 3 and above) and average over every user's rate of the movie. */
    int[] rates(String uid) {
        // Every user needs a "rates" object. The third element is the sum, not the average: rates
        // 4, 2 and 5 give {3, 2, 11}, so callers show average 11/3 ≈ 3.67 and percent 100*2/3 = 66
        // by integer division.
        int count = 0, likes = 0, sum = 0;
        for (JsonObject u : users) {
            JsonObject r = u.getAsJsonObject("rates");
            if (r.has(uid)) {
                int v = r.get(uid).getAsInt();
                count++;
                sum += v;
                if (v >= 3) likes++;
            }
        }
        return new int[]{count, likes, sum};
    }

    static String rateStatus(JsonObject u, String uid) {
        JsonObject r = u == null ? null : u.getAsJsonObject("rates");
        // A rate of 3 or more is "like"; no user or no rate gives "NONE".
        return r == null || !r.has(uid) ? "NONE" : r.get(uid).getAsInt() >= 3 ? "like" : "dislike";
    }

    String img(String uid, String size) {
        // uid m1 and size s give base + "/files/img/m1-s.png".
        return base + "/files/img/" + uid + "-" + size + ".png";
    }

    /** The HLS playlist a movie streams from; it expires like a download link. */
    String streamLink(JsonObject u, String uid) {
        // Only the suffix changes, so the playlist keeps the same exp and user parameters.
        return videoLink(u, uid, "480").replace("480.mp4", "480.m3u8");
    }

    String videoLink(JsonObject u, String uid, String profile) {
        // The link expires one hour after it is built, in epoch milliseconds; with no user the
        // user parameter is empty.
        return base + "/files/video/" + uid + "/" + profile + ".mp4?exp=" + (System.currentTimeMillis() + 3600_000L)
                + "&user=" + (u == null ? "" : s(u, "username"));
    }

    List<JsonObject> subtitles(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        // For "fa" the label is a fixed native name; any other code is its own label.
        for (String lng : strings(m, "subtitles"))
            out.add(obj("lng", lng, "lng_fa", lng.equals("fa") ? "\u0641\u0627\u0631\u0633\u06cc" : lng,
                    "src_vtt", base + "/files/sub/" + s(m, "uid") + "/" + lng + ".vtt"));
        return out;
    }

    JsonObject visitForm(String uid) {
        // Each call takes a new form id, so every movie response registers another entry in forms;
        // frm-id and frmId carry the same id.
        int form = newForm("visit:" + uid);
        return obj("formAction", base + "/etc/api/visitpost/uid/" + uid, "frm-id", form, "frmId", form,
                "visitCallPeriod", 60, "type", "success");
    }

    List<String> tagTitles(JsonObject m) {
        List<String> out = new ArrayList<>();
        // An unknown tag id adds a null title.
        for (String id : strings(m, "tags")) out.add(s(tag(id), "title"));
        return out;
    }

    JsonObject vitrineMovie(JsonObject m) {
        String uid = s(m, "uid");
        // A showcase item links to its own movie by uid.
        return obj("uid", uid, "movie_title", s(m, "title"), "movie_title_en", s(m, "title_en"), "is_serial", b(m, "series"),
                "pic", obj("movie_img_s", img(uid, "s"), "movie_img_m", img(uid, "m"), "movie_img_b", img(uid, "b")),
                "HD", b(m, "hd"), "link_type", "movie", "link_key", uid);
    }

    JsonObject searchItem(JsonObject m) {
        String uid = s(m, "uid");
        List<String> tags = strings(m, "tags"), titles = tagTitles(m);
        // Only the first two tags are used; the ids go to categoryId_N, while the English titles
        // are looked up again by id and fall back to "".
        String tag1 = tags.isEmpty() ? "" : tags.get(0), tag2 = tags.size() > 1 ? tags.get(1) : "";
        return obj("uid", uid, "movie_title", s(m, "title"), "movie_title_en", s(m, "title_en"), "movie_img_s", img(uid, "s"),
                "movie_img_m", img(uid, "m"), "movie_cover", img(uid, "cover"),
                "category_1", titles.isEmpty() ? "" : titles.get(0), "category_1_en", tag1.isEmpty() ? "" : s(tag(tag1), "title_en"),
                "category_2", titles.size() > 1 ? titles.get(1) : "", "category_2_en", tag2.isEmpty() ? "" : s(tag(tag2), "title_en"),
                "categoryId_1", tag1, "categoryId_2", tag2, "movie_director", s(m, "director"),
                "country_1", s(m, "country"), "country_1_en", s(m, "country"), "is_serial", b(m, "series"),
                "hd", b(m, "hd") ? "yes" : "no", "descr", s(m, "descr"), "duration", m.get("duration"));
    }

    /** The older movie shape (movie/uid, movieserial): NewMovie and its watch_action. */
    JsonObject oldMovie(JsonObject m, JsonObject u) {
        String uid = s(m, "uid"), type = watchType(m, u);
        int[] r = rates(uid);
        Long pos = position(u, uid);
        List<String> titles = tagTitles(m);
        JsonObject next = nextEpisode(m);
        // movie_src is set only when type is "watch". ratePercent uses integer division while
        // rate_avrage is a float. user_watched_info counts the movie as watched once the position
        // reaches the whole duration in seconds: for 90 minutes and a position of 2700 s, percent
        // is 100*2700/5400 = 50 and is_watch is false. is_serial is true for a series flag or a
        // serial value.
        return obj("uid", uid, "movie_title", s(m, "title"), "movie_title_en", s(m, "title_en"), "HD", b(m, "hd"),
                "hd", b(m, "hd") ? "yes" : "no",
                "pic", obj("movie_img_s", img(uid, "s"), "movie_img_m", img(uid, "m"), "movie_img_b", img(uid, "b")),
                "movie_img_s", img(uid, "s"), "movie_img_m", img(uid, "m"), "movie_img_b", img(uid, "b"), "movie_cover", img(uid, "cover"),
                "description", s(m, "descr"), "produced_year", s(m, "year"), "duration", m.get("duration"),
                "durationText", m.get("duration").getAsInt() + " min",
                "is_serial", b(m, "series") || m.has("serial"), "serial_season", m.has("season") ? s(m, "season") : "",
                "serial_part", m.has("part") ? s(m, "part") : "", "serial_part_fa", m.has("part") ? s(m, "part") : "",
                "serial_season_part", m.has("season") ? m.get("season").getAsInt() : null,
                "watch_action", obj("type", type, "can_download", b(m, "download") && "watch".equals(type),
                        "movie_src", "watch".equals(type) ? streamLink(u, uid) : null, "movie_src_dash", null,
                        "subtitle", subtitles(m), "lastWatchedPositionSec", pos == null ? 0 : pos),
                "price_txt", "watch".equals(type) ? "Watch" : type.equals("login") ? "Sign in to watch" : "Buy a package",
                "wish_link", base + "/_/api/fa/v1/movie/wish/toggle/uid/" + uid, "has_wish", wished(u, uid),
                "rate_cnt", r[0], "rate_avrage", r[0] == 0 ? 0 : (float) r[2] / r[0], "ratePercent", r[0] == 0 ? 0 : 100 * r[1] / r[0],
                "userRateStatus", rateStatus(u, uid), "rate_by_user", u != null && u.getAsJsonObject("rates").has(uid) ? s(u.getAsJsonObject("rates"), uid) : null,
                "visit_url", visitForm(uid), "category_1", titles.isEmpty() ? null : titles.get(0),
                "category_2", titles.size() > 1 ? titles.get(1) : null, "director_fa", s(m, "director"),
                "country_1", s(m, "country"), "country_1_en", s(m, "country"), "imdb_rate", s(m, "imdb"),
                "user_watched_info", pos == null ? null : obj("is_watch", pos >= 60L * m.get("duration").getAsInt(),
                        "percent", (int) (100 * pos / (60L * m.get("duration").getAsInt()))),
                "next_serial_part", next == null ? null : obj("movie_title", s(next, "title"), "id", s(next, "uid"),
                        "movie_title_en", s(next, "title_en"), "uid", s(next, "uid"),
                        "thumbnails", obj("movie_img_s", img(s(next, "uid"), "s"))));
    }

    JsonObject nextEpisode(JsonObject m) {
        // Only titles with a serial value have a next episode. indexOf compares JSON content, and
        // m is itself in the list; the last episode has none.
        if (!m.has("serial")) return null;
        List<JsonObject> eps = episodes(m);
        int i = eps.indexOf(m);
        return i + 1 < eps.size() ? eps.get(i + 1) : null;
    }

    /** The newer movie shape (movie/movie/one): General, action_data, watch_action. */
    JsonObject movieResponse(JsonObject m, JsonObject u) {
        String uid = s(m, "uid"), type = watchType(m, u);
        int[] r = rates(uid);
        Long pos = position(u, uid);
        List<JsonObject> cats = new ArrayList<>();
        for (String id : strings(m, "tags"))
            cats.add(obj("title", s(tag(id), "title"), "title_en", s(tag(id), "title_en"), "link_key", id, "link_type", "tag"));
        // eps is null for a title outside a serial; otherwise last_part comes from the last
        // episode in catalog order.
        List<JsonObject> eps = m.has("serial") ? episodes(m) : null;
        JsonObject next = nextEpisode(m);
        JsonObject general = obj("uid", uid, "title", s(m, "title"), "title_en", s(m, "title_en"), "descr", s(m, "descr"),
                "imdb_rate", s(m, "imdb"), "age_range", "+12", "cover", img(uid, "cover"),
                "director", java.util.Collections.singletonList(obj("name", s(m, "director"), "link_key", s(m, "director"), "link_type", "crew")),
                "categories", cats, "thumbnails", obj("movie_img_s", img(uid, "s"), "movie_img_m", img(uid, "m"), "movie_img_b", img(uid, "b")),
                "duration", obj("value", m.get("duration"), "text", m.get("duration").getAsInt() + " min"),
                "serial", obj("enable", eps != null || b(m, "series"), "season_id", s(m, "season"), "serial_part", s(m, "part"),
                        "season_text_fa", m.has("season") ? "Season " + s(m, "season") : null,
                        "last_part", eps == null ? null : s(eps.get(eps.size() - 1), "part"),
                        "next_serial_part", next == null ? null : obj("movie_title", s(next, "title"), "id", s(next, "uid"),
                                "movie_title_en", s(next, "title_en"), "uid", s(next, "uid"))),
                "countries", java.util.Collections.singletonList(obj("title", s(m, "country"))),
                "HD", obj("enable", b(m, "hd"), "text", "HD"), "dubbed", obj("enable", false, "text", ""),
                "pro_year", s(m, "year"), "subtitle", obj("enable", !strings(m, "subtitles").isEmpty(), "text", "Subtitles", "data", subtitles(m)));
        // Rate counts and percentages follow the same arithmetic as oldMovie.
        JsonObject actionData = obj(
                "rate", obj("movie", obj("count", r[0], "average", r[0] == 0 ? 0 : (float) r[2] / r[0], "percent", r[0] == 0 ? 0 : 100 * r[1] / r[0]),
                        "user", obj("rate", u != null && u.getAsJsonObject("rates").has(uid) ? s(u.getAsJsonObject("rates"), uid) : null,
                                "rate_status", rateStatus(u, uid))),
                "wish", obj("link", base + "/_/api/fa/v1/movie/wish/toggle/uid/" + uid, "enable", wished(u, uid)));
        // The last position's percent is 100*pos/(duration*60). The free-episode box appears only
        // for a free episode of a serial when the user has no package. The alert and advert
        // entries are null unless the movie has "alert" or "advert".
        JsonObject watch = obj("text", "watch".equals(type) ? "Watch" : type.equals("login") ? "Sign in to watch" : "Buy a package",
                "visit_url", visitForm(uid), "movie_src", "watch".equals(type) ? streamLink(u, uid) : null,
                "type", type, "link_type", "movie", "link_key", uid,
                "can_download", obj("enable", b(m, "download") && "watch".equals(type), "text", "Download"),
                "btn", obj("text", "Watch"), "last_watch_position", pos == null ? null : obj("last_second", pos, "text", pos + " s",
                        "percent", (int) (100 * pos / (60L * m.get("duration").getAsInt()))),
                "on_play_alert", m.has("alert") ? obj("text", s(m, "alert"), "duration", 5) : null,
                "box", b(m, "free") && m.has("serial") && !subscribed(u) ? obj("boxStart", obj("title", "Free episode",
                        "desc", "The first episode is free; the next ones need a package.",
                        "btnBig", obj("txt", "Watch", "link", obj("type", "closeBox")))) : null,
                "playeradvert_arr", b(m, "advert") ? obj("link", base + "/etc/api/advertiseinfo/uid/" + uid, "is_video", true) : null);
        return obj("General", general, "action_data", actionData, "watch_action", watch);
    }

    /** A showcase section of movies (output_type movie, theme thumbnail). */
    JsonObject movieSection(int id, String title, List<JsonObject> list, String moreType, String linkKey, JsonObject links) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : list) items.add(vitrineMovie(m));
        // show_all is true and link_type is "list" only when a linkKey is given.
        return obj("id", id, "title", title, "output_type", "movie", "theme", "thumbnail", "more_type", moreType,
                "show_all", linkKey != null, "link_type", linkKey == null ? null : "list", "link_key", linkKey, "links", links,
                "movies", obj("data", items));
    }

    Map<String, String> tagsById() {
        // Keeps the catalog's tag order; a repeated id takes the later title but keeps its first
        // position.
        Map<String, String> out = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("tags")) out.put(s(e.getAsJsonObject(), "id"), s(e.getAsJsonObject(), "title"));
        return out;
    }
}
