// Stand-in for the app's API server: an HTTP server on this machine that answers the app's endpoints from catalog.json, computing each answer.
package com.norbevex.stubserver;

import static com.norbevex.stubserver.Catalog.b;
import static com.norbevex.stubserver.Catalog.obj;
import static com.norbevex.stubserver.Catalog.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Start it with {@link #start(int)} (0 picks a free port) and point the app at {@link #baseUrl()}
 * through the setting {@code filimo.api.server}. Paths: {@code /etc/api/<name>/<key>/<value>...},
 * {@code /_/api/fa/v1/<a>/<b>/<c>/<key>/<value>...} and {@code /files/...}; lists come in pages of the
 * size the app asks for ({@code perpage}), else of {@value #PAGE} items (more than a phone screen shows
 * in each list's layout) or {@value #SECTIONS} showcase rows, whose next page is the URL under
 * {@code ui.pagingForward} or {@code links.forward}.
 */
public final class StubServer {
    static final int PAGE = 12, SECTIONS = 3;
    private final HttpServer http;
    private final Catalog db;
    private boolean paymentsAccepted;
    private boolean updateForced, updateFromStore;
    private boolean trackingEnabled;
    private long linksIssuedAfter;

    private StubServer(HttpServer http) throws Exception {
        this.http = http;
        db = new Catalog(baseUrl());
        http.createContext("/", this::handle);
    }

    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try {
            StubServer server = new StubServer(http);
            http.start();
            return server;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in API server: " + server.baseUrl() + "  (run the app with -Dfilimo.api.server=" + server.baseUrl() + ")");
    }

    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes the payment result answer paid. Only tests call it; a run of the program never does. */
    public void acceptPayments() {
        paymentsAccepted = true;
    }

    /** Makes the update offered forced (shown as an alert) and/or from the store instead of a file. Only tests call it. */
    public void offerUpdate(boolean forced, boolean fromStore) {
        updateForced = forced;
        updateFromStore = fromStore;
    }

    /** Makes the app config turn on the trackers and WebEngage (with its app_version event). Only tests call it. */
    public void enableTracking() {
        trackingEnabled = true;
    }

    /** Makes every stream or download link handed out so far answer 403, as expired. Only tests call it. */
    public synchronized void expireLinks() {
        linksIssuedAfter = System.currentTimeMillis();
    }

    /** What the app reported so far (watch stats, notification stats, finished downloads, logs). */
    public synchronized List<String> reports() {
        return new ArrayList<>(db.reports);
    }

    // ---- HTTP plumbing ----

    private static final class Call {
        final HttpExchange ex;
        final List<String> segs;
        final String name;
        final Map<String, String> p = new HashMap<>();
        final Map<String, String> form = new HashMap<>();

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            List<String> all = new ArrayList<>();
            for (String s : ex.getRequestURI().getPath().split("/")) if (!s.isEmpty()) all.add(s);
            int skip = all.size() >= 2 && all.get(0).equals("etc") && all.get(1).equals("api") ? 2
                    : all.size() >= 4 && all.get(0).equals("_") && all.get(3).equals("v1") ? 4 : 0;
            int nameLength = skip == 2 ? 1 : skip == 4 ? 3 : 2;
            segs = all.subList(skip, all.size());
            name = String.join("/", segs.subList(0, Math.min(nameLength, segs.size()))).toLowerCase();
            for (int i = nameLength; i + 1 < segs.size(); i += 2) p.put(segs.get(i), segs.get(i + 1));
            parse(ex.getRequestURI().getRawQuery(), p);
            if (ex.getRequestMethod().equals("POST")) parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
        }

        private static void parse(String query, Map<String, String> into) throws IOException {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null || v.isEmpty() ? null : v;
        }

        int page() {
            return Integer.parseInt(p.getOrDefault("page", "1"));
        }
    }

    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        String location;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private static Reply json(JsonObject o) {
        return json(200, o);
    }

    private static Reply json(int code, JsonObject o) {
        return new Reply(code, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            synchronized (this) {
                reply = answer(new Call(ex));
            }
        } catch (Exception e) {
            reply = json(500, obj("error", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        // Video comes in 4 KB pieces 10 ms apart, as over a network, so a download can be paused while it runs.
        int piece = reply.type.equals("video/mp4") ? 4096 : Math.max(reply.body.length, 1);
        for (int at = 0; at < reply.body.length; at += piece) {
            if (at > 0) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            ex.getResponseBody().write(reply.body, at, Math.min(piece, reply.body.length - at));
        }
        ex.close();
    }

    // ---- who is asking, and pages ----

    /** The signed-in user: a Bearer JWT, or luser/ltoken headers, or a jwt query (web pages), or luser/ltoken path segments. */
    private JsonObject user(Call c) {
        String auth = c.header("Authorization");
        JsonObject u = auth != null && auth.startsWith("Bearer ") ? db.byJwt(auth.substring(7)) : null;
        if (u == null) u = db.signedIn(c.header("luser"), c.header("ltoken"));
        if (u == null && c.p.containsKey("jwt")) u = db.byJwt(c.p.get("jwt"));
        return u != null ? u : db.signedIn(c.p.get("luser"), c.p.get("ltoken"));
    }

    private static JsonObject loginError() {
        return obj("type", "error", "value", "Please sign in again.");
    }

    private String pageUrl(Call c, int page) {
        String path = c.ex.getRequestURI().getRawPath().replaceAll("/page/\\d+", "").replaceAll("/+$", "");
        return db.base + path + "/page/" + page;
    }

    private String next(Call c, int total, int size) {
        return c.page() * size < total ? pageUrl(c, c.page() + 1) : null;
    }

    private static <T, R> List<R> page(Call c, List<T> all, int size, Function<T, R> map) {
        int from = Math.min((c.page() - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size())).stream().map(map).collect(Collectors.toList());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Reply notFound() {
        return json(404, obj("error", "not found"));
    }

    // ---- the endpoints ----

    private Reply answer(Call c) throws Exception {
        JsonObject u = user(c), m = c.p.containsKey("uid") ? db.movie(c.p.get("uid")) : null;
        String uid = c.p.get("uid");
        switch (c.name) {
            case "intro": {
                JsonArray intro = db.data.getAsJsonArray("intro").deepCopy();
                for (JsonElement e : intro) e.getAsJsonObject().addProperty("img", db.base + s(e.getAsJsonObject(), "img"));
                return json(obj("intro", intro));
            }
            case "about":
                return json(obj("about", db.data.get("about")));
            case "search": {
                String text = c.p.getOrDefault("text", "").toLowerCase();
                List<JsonObject> found = db.movies(x -> !x.has("serial")
                        && (s(x, "title").toLowerCase().contains(text) || s(x, "title_en").toLowerCase().contains(text)));
                int size = Integer.parseInt(c.p.getOrDefault("perpage", String.valueOf(PAGE)));
                return json(obj("search", page(c, found, size, db::searchItem), "ui", obj("pagingForward", next(c, found.size(), size))));
            }
            case "update":
                return update(c.p.getOrDefault("version", "0"));
            case "login": {
                JsonObject who = db.user(c.p.get("luser"));
                return json(obj("login", who != null && Catalog.passwordMatches(who, c.p.get("lpass"))
                        ? obj("type", "success", "value", "Welcome", "ltoken", s(who, "token"), "name", s(who, "name"),
                        "email", s(who, "email"), "mobile_number", s(who, "mobile"), "username", s(who, "username"))
                        : obj("type", "error", "value", "Wrong user name or password.")));
            }
            case "loginurl":
                return loginPage(c);
            case "profileaccount":
                return json(u == null ? obj("login", loginError()) : obj("profileaccount", profile(c, u)));
            case "movie":
                return m == null ? notFound() : json(obj("movie", db.oldMovie(m, u)));
            case "movieserial": {
                if (m == null) return notFound();
                // A series' episodes: movie_title names the season they share, serial_part_fa the episode.
                List<JsonObject> episodes = new ArrayList<>();
                for (JsonObject e : db.episodes(m)) {
                    JsonObject episode = db.oldMovie(e, u);
                    episode.addProperty("movie_title", "Season " + s(e, "season"));
                    episode.addProperty("serial_part_fa", "Episode " + s(e, "part"));
                    episodes.add(episode);
                }
                return json(obj("movieserial", episodes));
            }
            case "movieoffact":
                return offact(u, m);
            case "profileeditform":
            case "profileeditpassform":
                if (u == null) return json(obj("login", loginError()));
                return json(obj(c.name, obj("formAction", db.base + "/etc/api/" + c.name.replace("form", "post"),
                        "frm-id", db.newForm(c.name + ":" + s(u, "username")))));
            case "profileeditpost":
            case "profileeditpasspost":
                return json(obj(c.name, editProfile(c, u)));
            case "paymentlist": {
                if (u == null) return json(obj("login", loginError()));
                List<JsonElement> all = new ArrayList<>();
                u.getAsJsonArray("payments").forEach(all::add);
                return json(obj("paymentlist", page(c, all, PAGE, e -> e), "ui", obj("pagingForward", next(c, all.size(), PAGE))));
            }
            case "paymentpage":
                return paymentPage(u);
            case "packagelist":
                return json(obj("packagelist", db.data.get("packages")));
            case "paymentinfo":
                return json(obj("paymentinfo", paymentInfo(u, c.p.get("pay_key"))));
            case "payresult":
                return json(obj("payresult", payResult(c, u)));
            case "commentnewform":
                return m == null ? notFound() : json(obj("commentnewform", obj("formAction", db.base + "/etc/api/commentnewpost/uid/" + uid,
                        "frm-id", db.newForm("comment:" + uid))));
            case "commentnewpost":
                return json(obj("commentnewpost", postComment(c, u, uid)));
            case "visitpost":
                return json(obj("visitpost", visit(c, u, uid)));
            case "advertiseinfo":
                return json(obj("video_url", db.base + "/files/video/ad/240.mp4?exp=" + Long.MAX_VALUE, "skip_image", db.img("ad", "skip"), "skip_time", 5));
            case "notificationstat":
            case "downloadfinish":
            case "gcmregister":
            case "debuglog":
                db.reports.add(c.name + " " + c.ex.getRequestURI().getPath() + " " + c.form);
                return json(obj(c.name, obj("type", "success", "value", "")));
            case "category/category/list": {
                List<JsonObject> cats = new ArrayList<>();
                db.tagsById().forEach((id, title) -> {
                    if (!id.equals("1")) cats.add(obj("id", id, "title", title, "title_en", s(db.tag(id), "title_en"),
                            "cnt", String.valueOf(db.movies(x -> Catalog.strings(x, "tags").contains(id)).size()),
                            "cover", db.img("tag" + id, "cover"), "link_type", "list", "link_key", id));
                });
                return json(obj("data", cats));
            }
            case "movie/movie/one":
                return m == null ? notFound() : json(obj("data", db.movieResponse(m, u)));
            case "movie/movie/list":
                return vitrine(c, u);
            case "movie/movie/recom": {
                if (m == null) return notFound();
                List<String> tags = Catalog.strings(m, "tags");
                List<JsonObject> like = db.movies(x -> x != m && !x.has("serial") && Catalog.strings(x, "tags").stream().anyMatch(tags::contains));
                return json(obj("data", Collections.singletonList(db.movieSection(1, "You may also like", like, "slider", null, null))));
            }
            case "review/review/moviedetail":
                return m == null ? notFound() : json(obj("data", review(m)));
            case "movie/rate/add":
                return json(obj("data", rate(u, uid, Integer.parseInt(c.p.get("rate")))));
            case "movie/wish/toggle":
                return json(obj("data", wish(u, uid)));
            case "comment/comment/list":
                return comments(c, u, uid);
            case "comment/comment/vote":
                return vote(u, c.p.get("id"), c.p.get("type"));
            case "user/user/menu":
                return json(obj("data", obj("menu", menu(u))));
            case "user/authenticate/signout":
                if (u != null) db.signOut(u);
                return json(obj("data", obj("type", u != null ? "success" : "error")));
            case "files/img":
                return new Reply(200, "image/png", png());
            case "files/sub":
                return subtitle(c);
            case "files/video":
                return video(c);
            case "files/app":
                return new Reply(200, "application/vnd.android.package-archive", apk(c.segs.get(2).replace(".apk", "")));
            default:
                return notFound();
        }
    }

    /** The update offered when the version asked is older than the server's own. */
    private Reply update(String asked) {
        String own = s(db.data, "version");
        boolean newer = compareVersions(own, asked) > 0;
        return json(obj("update", obj("version", own, "title", newer ? "Version " + own + " is out" : "You have the latest version",
                "self_update", newer, "force_update", newer && updateForced, "auto_install", false, "show_type", updateForced ? "alert" : "header",
                "file_url", newer && !updateFromStore ? db.base + "/files/app/" + own + ".apk" : "",
                "store_url", newer && updateFromStore ? "market://details?id=com.norbevex.filimo" : "",
                "change_log", newer ? "Faster downloads and fixes." : "", "file_hash", newer ? md5(apk(own)) : null,
                "appConfig", obj("metrixEnable", trackingEnabled, "branchEnable", trackingEnabled, "adjustEnable", trackingEnabled, "afcn", "stand-in",
                        "castSamsungEnable", true, "castChromeEnable", false, "webEngage", obj("enableSDK", trackingEnabled,
                                "events", trackingEnabled ? List.of("app_version") : List.of())))));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** GET: the sign-in page; POST: checks user and password and sends the app its sign-in link. */
    private Reply loginPage(Call c) throws IOException {
        String error = "";
        if (c.ex.getRequestMethod().equals("POST")) {
            JsonObject u = db.user(c.form.get("username"));
            if (u != null && s(u, "password").equals(c.form.get("password"))) {
                Reply r = new Reply(302, "text/plain", new byte[0]);
                r.location = "filimo://login?luser=" + enc(s(u, "username")) + "&ltoken=" + enc(s(u, "token"))
                        + "&name=" + enc(s(u, "name")) + "&jwt=" + enc(Catalog.jwt(u));
                return r;
            }
            error = "<p>Wrong user name or password.</p>";
        }
        String html = "<html><body><form method='post'>" + error + "<input name='username'><input name='password' type='password'>"
                + "<button type='submit'>Sign in</button></form></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
    }

    /** The status text is coloured for the theme the app says it shows (its isDarkTheme header). */
    private JsonObject profile(Call c, JsonObject u) {
        boolean sub = Catalog.subscribed(u);
        JsonObject pkg = sub ? u.getAsJsonObject("package") : null;
        String avatar = db.img(s(u, "username"), "avatar"), buy = db.base + "/etc/api/packagelist/devicetype/android";
        return obj("profile_pic", avatar, "profile_info", obj("id", s(u, "username")), "profile_pic_info", obj("pic", obj("m", avatar)),
                "user_package", obj("title", sub ? s(pkg, "title") : "No package", "remain_day", sub ? pkg.get("days").getAsInt() : 0,
                        "offer_percent", 0, "kids_lock", "false", "link", buy, "link_txt", sub ? "Extend" : "Buy", "icon", null,
                        "color", "#ff6600", "icon_txt", "", "profile_pic", avatar, "kids_lock_range", ""),
                "user_credit", obj("title", "Credit", "descr", "0", "link", buy, "link_txt", "Add"),
                "profile_icon_info", sub ? null : obj("pic", obj("m", avatar), "type", "no_package", "tooltip", "Buy a package", "color", "#ff6600"),
                "profile_state_info", obj("pic", avatar, "btn", sub ? null : obj("link", buy, "btn_color", "#ff6600", "text_color", "#ffffff", "text", "Buy"),
                        "descr", obj("color", "0".equals(c.header("isDarkTheme")) ? "#212121" : "#ffffff", "text", sub ? pkg.get("days").getAsInt() + " days left" : "No package")));
    }

    private JsonObject editProfile(Call c, JsonObject u) {
        String form = c.name.replace("post", "form") + ":" + (u == null ? "" : s(u, "username"));
        if (u == null) return loginError();
        if (!form.equals(db.forms.remove(parseInt(c.form.get("frm-id"))))) return obj("type", "error", "value", "The form has expired.");
        if (c.name.equals("profileeditpost")) {
            for (String key : Arrays.asList("name", "email", "mobile"))
                if (c.form.containsKey("data[" + key + "]")) u.addProperty(key, c.form.get("data[" + key + "]"));
            return obj("type", "success", "value", "Profile saved.");
        }
        if (!s(u, "password").equals(c.form.get("data[oldpassword]"))) return obj("type", "error", "value", "The current password is wrong.");
        String pass = c.form.getOrDefault("data[newpassword]", "");
        if (pass.length() < 6) return obj("type", "error", "value", "The new password is too short.");
        u.addProperty("password", pass);
        return obj("type", "success", "value", "Password changed.");
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private Reply offact(JsonObject u, JsonObject m) {
        if (u == null) return json(obj("login", loginError()));
        if (m == null) return json(obj("movieoffact", obj("type", "error", "value", "No such movie.")));
        String uid = s(m, "uid");
        if (!b(m, "download")) return json(obj("movieoffact", obj("type", "error", "value", "This title cannot be downloaded.")));
        if (!"watch".equals(Catalog.watchType(m, u))) return json(obj("movieoffact", obj("type", "error", "value", "Buy a package to download.")));
        if (!db.mayDownload(u, uid)) return json(obj("movieoffact", obj("type", "error", "value", "Your package's download limit is reached.")));
        List<JsonObject> streams = new ArrayList<>();
        for (String profile : Arrays.asList("480", "720"))
            streams.add(obj("profile", profile, "src", db.videoLink(u, uid, profile), "size", video(uid, profile).length));
        return json(obj("movieoffact", obj("type", "success", "value", "", "offact", db.offact(u, uid), "stream", streams,
                "download_alert", db.base + "/etc/api/downloadfinish/uid/" + uid + "/devicetype/android")));
    }

    private JsonObject paymentInfo(JsonObject u, String key) {
        JsonObject pkg = packageOf(key);
        if (u == null) return obj("type", "error", "value", "Sign in to buy a package.");
        if (pkg == null) return obj("type", "error", "value", "No such package.");
        return obj("product_id", "sub_" + key, "payment_result_url", db.base + "/etc/api/payresult/pay_key/" + key + "/devicetype/android",
                "type", "success", "value", s(pkg, "title"), "pay_method", "subs", "consumption", obj("doConsume", false, "sku", "sub_" + key));
    }

    /** The web page of the user's payments, which the profile menu's Payments row opens. */
    private Reply paymentPage(JsonObject u) {
        StringBuilder html = new StringBuilder("<html><body><h1>Payments</h1>");
        if (u == null) html.append("<p>Please sign in again.</p>");
        else if (u.getAsJsonArray("payments").size() == 0) html.append("<p>No payments yet.</p>");
        else for (JsonElement e : u.getAsJsonArray("payments")) {
            JsonObject p = e.getAsJsonObject();
            html.append("<p>").append(s(p, "title")).append(" - ").append(s(p, "fee")).append(' ').append(s(p, "currency"))
                    .append(" - ").append(s(p, "pay_date")).append("</p>");
        }
        return new Reply(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject packageOf(String key) {
        for (JsonElement e : db.data.getAsJsonArray("packages")) if (s(e.getAsJsonObject(), "key").equals(key)) return e.getAsJsonObject();
        return null;
    }

    /** Unpaid unless a test called {@link #acceptPayments()}; a paid result adds the package's days and a payment. */
    private JsonObject payResult(Call c, JsonObject u) {
        JsonObject pkg = packageOf(c.p.get("pay_key"));
        if (u == null) return obj("type", "error", "value", "Sign in to buy a package.");
        if (pkg == null || c.form.getOrDefault("data[purchase_token]", "").isEmpty()) return obj("type", "error", "value", "No purchase was sent.");
        if (!paymentsAccepted) return obj("type", "error", "value", "The store has not confirmed this payment.");
        int days = pkg.get("days").getAsInt() + (Catalog.subscribed(u) ? u.getAsJsonObject("package").get("days").getAsInt() : 0);
        u.add("package", obj("title", s(pkg, "title"), "days", days));
        JsonArray payments = new JsonArray();
        payments.add(obj("title", s(pkg, "title"), "fee", pkg.get("fee"), "currency", "IRR", "pay_date", now()));
        payments.addAll(u.getAsJsonArray("payments"));
        u.add("payments", payments);
        return obj("type", "success", "value", "Your package is active for " + days + " days.");
    }

    private JsonObject postComment(Call c, JsonObject u, String uid) {
        String body = c.form.getOrDefault("data[comment_body]", "").trim();
        if (u == null) return obj("type", "error", "value", "Sign in to comment.");
        if (!("comment:" + uid).equals(db.forms.remove(parseInt(c.form.get("frm-id"))))) return obj("type", "error", "value", "The form has expired.");
        if (body.isEmpty()) return obj("type", "error", "value", "Write something first.");
        db.comments.add(obj("id", "c" + (db.comments.size() + 1), "uid", uid, "user", s(u, "username"), "body", body, "date", now()));
        return obj("type", "success", "value", "Your comment was posted.");
    }

    /** Records the watch position sent and hands out the next form. */
    private JsonObject visit(Call c, JsonObject u, String uid) {
        if (!("visit:" + uid).equals(db.forms.remove(parseInt(c.form.get("frm-id"))))) return obj("type", "error", "value", "Unknown form.");
        JsonArray stats = JsonParser.parseString(c.form.getOrDefault("data[user_stat]", "[]")).getAsJsonArray();
        long second = stats.size() == 0 ? 0 : stats.get(stats.size() - 1).getAsJsonObject().get("current_player_time").getAsLong();
        if (u != null) db.positions.put(s(u, "username") + "|" + uid, second);
        db.reports.add("visitpost " + uid + " " + second + " " + (u == null ? "guest" : s(u, "username")));
        JsonObject next = db.visitForm(uid);
        next.addProperty("value", "Recorded.");
        next.addProperty("isSuccess", true);
        return next;
    }

    private Reply vitrine(Call c, JsonObject u) {
        String tag = c.p.getOrDefault("tagid", c.p.containsKey("crew") ? "" : "1"), title;
        List<JsonObject> sections = new ArrayList<>(), list;
        int total;
        if (tag.equals("1")) {
            title = "Home";
            List<JsonObject> tags = new ArrayList<>();
            db.tagsById().forEach((id, t) -> tags.add(obj("tagID", id, "title", t, "title_en", s(db.tag(id), "title_en"),
                    "is_current", id.equals("1"), "link_type", "list", "link_key", id)));
            List<JsonObject> all = new ArrayList<>();
            all.add(obj("id", 1, "title", "Browse", "output_type", "taglist", "taglists", obj("data", tags)));
            for (String id : db.tagsById().keySet()) {
                List<JsonObject> with = db.movies(x -> Catalog.strings(x, "tags").contains(id));
                if (!with.isEmpty()) all.add(db.movieSection(Integer.parseInt(id), s(db.tag(id), "title"), with, "slider", id, null));
            }
            sections = page(c, all, SECTIONS, x -> x);
            total = all.size();
        } else {
            if (tag.equals("HISTORY")) {
                title = "Watched";
                list = db.movies(x -> db.position(u, s(x, "uid")) != null);
            } else if (tag.equals("BOOKMARK")) {
                title = "My list";
                list = db.movies(x -> db.wished(u, s(x, "uid")));
            } else if (c.p.containsKey("crew")) {
                String name = c.p.get("crew");
                title = name;
                list = db.movies(x -> name.equals(s(x, "director")) || Catalog.strings(x, "actors").contains(name));
                if (c.page() == 1) sections.add(obj("id", 0, "title", name, "output_type", "crew",
                        "crews", obj("data", Collections.singletonList(obj("name", name, "profile_image", db.img("crew", "avatar"), "bio", name + " works in film.")))));
            } else if (db.tag(tag) != null) {
                title = s(db.tag(tag), "title");
                list = db.movies(x -> Catalog.strings(x, "tags").contains(tag));
            } else {
                return notFound();
            }
            total = list.size();
            sections.add(db.movieSection(2, title, page(c, list, PAGE, x -> x), "infinity", null,
                    obj("self", pageUrl(c, c.page()), "forward", next(c, total, PAGE))));
        }
        return json(obj("data", sections, "links", obj("self", pageUrl(c, c.page()), "forward", next(c, total, tag.equals("1") ? SECTIONS : PAGE)),
                "meta", obj("title", title)));
    }

    private JsonObject review(JsonObject m) throws IOException {
        List<JsonObject> actors = new ArrayList<>();
        for (String a : Catalog.strings(m, "actors")) actors.add(crew(a));
        String uid = s(m, "uid");
        return obj("otherCrewData", Collections.singletonList(obj("postInfo", obj("title", "Director", "title_en", "Director"),
                        "profiles", Collections.singletonList(crew(s(m, "director"))))),
                "actorCrewData", obj("postInfo", obj("title", "Cast", "title_en", "Cast"), "profiles", actors),
                "albumData", Arrays.asList(obj("type", "photo", "title", s(m, "title"), "img_src_l", db.img(uid, "still-l"), "img_src_m", db.img(uid, "still-m")),
                        obj("type", "video", "title", s(m, "title") + " clip", "big_poster", db.img(uid, "clip-l"), "small_poster", db.img(uid, "clip-m"),
                                "file_link", db.base + "/files/video/" + uid + "/240.mp4?exp=" + Long.MAX_VALUE, "duration", "1:00")),
                "trailerData", Collections.singletonList(obj("type", "trailer", "title", s(m, "title") + " trailer", "thumb", db.img(uid, "trailer"),
                        "fileLink", db.base + "/files/video/" + uid + "/240.mp4?exp=" + Long.MAX_VALUE)));
    }

    private JsonObject crew(String name) throws IOException {
        return obj("name", name, "nameEn", name, "moviesListLink", db.base + "/_/api/fa/v1/movie/movie/list/crew/" + enc(name));
    }

    private JsonObject rate(JsonObject u, String uid, int value) {
        if (u != null && db.movie(uid) != null) u.getAsJsonObject("rates").addProperty(uid, value);
        db.reports.add("rate " + uid + " " + value + " " + (u == null ? "guest" : s(u, "username")));
        int[] r = db.rates(uid);
        return obj("user_rate_status", Catalog.rateStatus(u, uid), "rate_cnt", r[0], "percent", r[0] == 0 ? 0 : 100 * r[1] / r[0],
                "type", u == null ? "error" : "success", "message", u == null ? "Sign in to rate." : "Thanks for rating.");
    }

    private JsonObject wish(JsonObject u, String uid) {
        if (u == null) return obj("status", "not wish", "message", "Sign in to keep a list.");
        JsonArray wishes = u.getAsJsonArray("wishes");
        boolean had = wishes.remove(new com.google.gson.JsonPrimitive(uid));
        if (!had) wishes.add(uid);
        return obj("status", had ? "not wish" : "wish", "message", had ? "Removed from your list." : "Added to your list.");
    }

    private Reply comments(Call c, JsonObject u, String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cm : db.comments) if (cm.get("uid").getAsString().equals(uid)) list.add(cm);
        list.sort((a, b) -> s(b, "date").compareTo(s(a, "date")));
        return json(obj("data", page(c, list, PAGE, cm -> obj("type", "comment", "id", s(cm, "id"), "attributes", comment(cm, u))),
                "links", obj("self", pageUrl(c, c.page()), "forward", next(c, list.size(), PAGE))));
    }

    private JsonObject comment(JsonObject cm, JsonObject viewer) {
        String id = s(cm, "id"), link = db.base + "/_/api/fa/v1/comment/comment/vote/id/" + id + "/type/";
        Map<String, String> votes = db.votes.getOrDefault(id, Collections.emptyMap());
        JsonObject author = db.user(s(cm, "user"));
        JsonObject rates = author.getAsJsonObject("rates");
        return obj("name", s(author, "name"), "body", s(cm, "body"), "sdate", s(cm, "date"),
                "like_status", viewer == null ? "NONE" : votes.getOrDefault(s(viewer, "username"), "NONE"),
                "like_count", Collections.frequency(votes.values(), "like"), "dislike_count", Collections.frequency(votes.values(), "dislike"),
                "like_link", link + "like", "dislike_link", link + "dislike", "top_comment", "false",
                "movie_rate", rates.has(s(cm, "uid")) ? rates.get(s(cm, "uid")).getAsInt() : 0, "profile_img", db.img(s(cm, "user"), "avatar"));
    }

    /** Like or dislike a comment; the same vote again takes it back. */
    private Reply vote(JsonObject u, String id, String type) {
        if (db.comments.stream().noneMatch(cm -> s(cm, "id").equals(id)) || !Arrays.asList("like", "dislike").contains(type)) return notFound();
        Map<String, String> votes = db.votes.computeIfAbsent(id, k -> new HashMap<>());
        if (u != null && type.equals(votes.get(s(u, "username")))) votes.remove(s(u, "username"));
        else if (u != null) votes.put(s(u, "username"), type);
        return json(obj("data", obj("like_status", u == null ? "NONE" : votes.getOrDefault(s(u, "username"), "NONE"),
                "like_cnt", Collections.frequency(votes.values(), "like"), "dislike_cnt", Collections.frequency(votes.values(), "dislike"),
                "message", u == null ? "Sign in to vote." : "Thanks.")));
    }

    private JsonObject menu(JsonObject u) {
        List<JsonObject> main = new ArrayList<>(), profile = new ArrayList<>();
        if (u != null) {
            main.add(menuItem(s(u, "name"), null, null, "profile"));
            main.add(menuItem("Payments", "page", db.base + "/etc/api/paymentpage/devicetype/android", null));
            profile.add(menuItem("Sign out", null, null, "exit"));
        }
        main.add(menuItem("Dark theme", null, null, "theme"));
        main.add(menuItem("About", null, null, "about"));
        return obj("main_menu", main, "profile_menu", profile);
    }

    private JsonObject menuItem(String title, String linkType, String linkKey, String action) {
        return obj("title", title, "link_type", linkType, "link_key", linkKey, "link_action", action,
                "icon", db.img("menu", action != null ? action : linkKey), "bgcolor", null, "textcolor", null);
    }

    // ---- files ----

    private Reply subtitle(Call c) {
        JsonObject m = c.segs.size() > 3 ? db.movie(c.segs.get(2)) : null;
        String lng = m == null ? "" : c.segs.get(3).replace(".vtt", "");
        if (m == null || !Catalog.strings(m, "subtitles").contains(lng)) return notFound();
        String vtt = "WEBVTT\n\n1\n00:00:01.000 --> 00:00:04.000\n" + s(m, "title") + " [" + lng + "]\n\n2\n00:00:05.000 --> 00:00:09.000\n"
                + s(m, "descr") + "\n";
        return new Reply(200, "text/vtt; charset=utf-8", vtt.getBytes(StandardCharsets.UTF_8));
    }

    /** A download link works until its expiry time; an offact header must be the one handed to its user. */
    private Reply video(Call c) {
        if (c.segs.size() < 4) return notFound();
        String uid = c.segs.get(2), profile = c.segs.get(3).replaceAll("\\.(mp4|m3u8)$", ""), offact = c.header("offact");
        JsonObject u = db.user(c.p.getOrDefault("user", ""));
        long exp = Long.parseLong(c.p.getOrDefault("exp", "0"));
        boolean expired = System.currentTimeMillis() > exp || exp - 3600_000L < linksIssuedAfter;
        if (expired || offact != null && (u == null || !offact.equals(db.offact(u, uid))))
            return new Reply(403, "text/plain", "Link expired".getBytes(StandardCharsets.UTF_8));
        if (c.segs.get(3).endsWith(".m3u8")) return new Reply(200, "application/vnd.apple.mpegurl", playlist(c, db.movie(uid)));
        return new Reply(200, "video/mp4", video(uid, profile));
    }

    /** A finished HLS media playlist as long as the movie, in 10-second segments of its mp4. */
    private static byte[] playlist(Call c, JsonObject m) {
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
        String seg = c.segs.get(3).replace(".m3u8", ".mp4") + "?" + c.ex.getRequestURI().getRawQuery();
        for (int i = 0; i < m.get("duration").getAsInt() * 6; i++) sb.append("#EXTINF:10.0,\n").append(seg).append("\n");
        return sb.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Generated bytes standing for a video: 100 bytes for each line of the profile's resolution. */
    static byte[] video(String uid, String profile) {
        byte[] bytes = new byte[100 * parseInt(profile)];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31 + uid.hashCode());
        return bytes;
    }

    static byte[] apk(String version) {
        return ("PK stand-in package " + version).getBytes(StandardCharsets.UTF_8);
    }

    static String md5(byte[] bytes) {
        return Catalog.hex("MD5", new String(bytes, StandardCharsets.UTF_8));
    }

    private static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xff6600);
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
