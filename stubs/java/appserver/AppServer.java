// Stand-in for the app's outside servers (books.example PHP scripts, app-updates.example, FCM legacy send, campaign files): a JDK HTTP/HTTPS server with its data in memory.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Listens on 127.0.0.1:80 (HTTP) and 127.0.0.1:443 (HTTPS, key store from the system property
 * {@code appserver.keystore}, default {@code target/appserver.jks}, password {@code changeit}) and
 * answers on any host name. Data files (update.json, files/) are read from {@code appserver.dir},
 * default {@code stubs/appserver}.
 * <p>
 * The state is one map of JDK collections kept in the system properties, so it is shared by every
 * class loader of the JVM (a Robolectric sandbox loads its own copy of this class): a second
 * {@link #start()} does nothing, and the accessors of any copy read and change the served data.
 */
public final class AppServer {
    // answers of the chat_rahbar and sampledev_gp scripts (the app checks REGISTERED, LOGGED_IN and EDITED)
    public static final String REGISTERED = "\u062b\u0628\u062a \u0646\u0627\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"; // registered successfully
    public static final String USER_EXISTS = "\u0627\u06cc\u0646 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a"; // this user name is already registered
    public static final String MISSING_FIELDS = "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"; // enter user name and password
    public static final String LOGGED_IN = "\u0648\u0627\u0631\u062f \u0634\u062f\u06cc\u062f!"; // you are logged in!
    public static final String WRONG_LOGIN = "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a"; // user name or password is wrong
    public static final String EDITED = "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"; // information edited successfully
    public static final String NO_SUCH_USER = "\u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f"; // no user with this user name
    public static final String TOKEN_SAVED = "\u062a\u0648\u06a9\u0646 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f"; // token saved
    public static final String CHAT_SAVED = "\u067e\u06cc\u0627\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f"; // message saved
    public static final String CHAT_INCOMPLETE = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u067e\u06cc\u0627\u0645 \u06a9\u0627\u0645\u0644 \u0646\u06cc\u0633\u062a"; // message data incomplete
    public static final String REPORTED = "\u06a9\u0627\u0631\u0628\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u06af\u0632\u0627\u0631\u0634 \u0634\u062f"; // user reported

    private static final String STATE = "appserver.state";
    private static final String TEXT = "text/html; charset=UTF-8";
    private static final String JSON = "application/json; charset=UTF-8";

    private AppServer() {
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("appserver: http://127.0.0.1:80 and https://127.0.0.1:443, data in " + dataDir().getAbsolutePath());
        Thread.currentThread().join();
    }

    /** Binds both ports and serves; does nothing when this JVM already serves them. */
    public static synchronized void start() {
        Map<String, Object> s = state();
        synchronized (s) {
            if (s.containsKey("running"))
                return;
            HttpServer http = null;
            try {
                SSLContext ssl = sslContext();
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
                HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                ExecutorService pool = Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "appserver");
                    t.setDaemon(true);
                    return t;
                });
                for (HttpServer server : new HttpServer[]{http, https}) {
                    server.createContext("/", AppServer::handle);
                    server.setExecutor(pool);
                    server.start();
                }
                // a Runnable that closes both ports: a JDK type, so any test sandbox can run it
                final HttpServer plain = http;
                s.put("running", (Runnable) () -> {
                    plain.stop(0);
                    https.stop(0);
                });
            } catch (Exception e) {
                if (http != null)
                    http.stop(0);
                throw new IllegalStateException("appserver could not start: " + e, e);
            }
        }
    }

    /** Closes both ports, as a server gone off line; start() opens them again. */
    public static synchronized void stop() {
        Map<String, Object> s = state();
        synchronized (s) {
            Runnable close = (Runnable) s.remove("running");
            if (close != null)
                close.run();
        }
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("appserver.keystore", "target/appserver.jks");
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, pass);
        } catch (IOException e) {
            throw new IOException("no key store at " + path + " (android-res.sh makes it: mvn generate-sources)", e);
        }
        // the first TLS provider: in a Robolectric sandbox that is Conscrypt, and the JDK's own
        // TLS cannot start there (its EC setup asks Conscrypt for curves it lacks)
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    private static File dataDir() {
        return new File(System.getProperty("appserver.dir", "stubs/appserver"));
    }

    // ---- state ---------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private static Map<String, Object> state() {
        Properties p = System.getProperties();
        synchronized (p) {
            Map<String, Object> s = (Map<String, Object>) p.get(STATE);
            if (s == null) {
                s = new HashMap<String, Object>();
                s.put("users", new LinkedHashMap<String, Map<String, Object>>());
                s.put("chats", new ArrayList<Map<String, Object>>());
                s.put("fcm", new ArrayList<Map<String, Object>>());
                p.put(STATE, s);
            }
            return s;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> users(Map<String, Object> s) {
        return (Map<String, Map<String, Object>>) s.get("users");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> s, String name) {
        return (List<Map<String, Object>>) s.get(name);
    }

    private static List<Map<String, Object>> copies(Collection<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : rows)
            out.add(new LinkedHashMap<String, Object>(r));
        return out;
    }

    // ---- data ----------------------------------------------------------------------------

    /** Forgets every user, chat and FCM message, and serves update.json again. */
    public static void reset() {
        Map<String, Object> s = state();
        synchronized (s) {
            users(s).clear();
            list(s, "chats").clear();
            list(s, "fcm").clear();
            s.remove("update");
        }
    }

    /** Registers a user as register.php does; false when the name is taken. */
    public static boolean addUser(String userName, String password, String familyName, String phoneNumber) {
        Map<String, Object> s = state();
        synchronized (s) {
            if (users(s).containsKey(userName))
                return false;
            int id = 1;
            for (Map<String, Object> u : users(s).values())
                id = Math.max(id, (Integer) u.get("id") + 1);
            Map<String, Object> u = new LinkedHashMap<String, Object>();
            u.put("id", id);
            u.put("user_name", userName);
            u.put("password", password == null ? "" : password);
            u.put("family_name", familyName == null ? "" : familyName);
            u.put("phone_number", phoneNumber == null ? "" : phoneNumber);
            u.put("phone_id", "");
            u.put("token", "");
            u.put("report", 0);
            users(s).put(userName, u);
            return true;
        }
    }

    /** A copy of the user (id, user_name, password, family_name, phone_number, phone_id, token, report), or null. */
    public static Map<String, Object> user(String userName) {
        Map<String, Object> s = state();
        synchronized (s) {
            Map<String, Object> u = users(s).get(userName);
            return u == null ? null : new LinkedHashMap<String, Object>(u);
        }
    }

    public static List<Map<String, Object>> users() {
        Map<String, Object> s = state();
        synchronized (s) {
            return copies(users(s).values());
        }
    }

    public static boolean setToken(String userName, String token) {
        return setField(userName, "token", token);
    }

    /** 1 = blocked (check_report.php reports it), 0 = free. */
    public static boolean setReport(String userName, int report) {
        return setField(userName, "report", report);
    }

    private static boolean setField(String userName, String field, Object value) {
        Map<String, Object> s = state();
        synchronized (s) {
            Map<String, Object> u = users(s).get(userName);
            if (u == null)
                return false;
            u.put(field, value);
            return true;
        }
    }

    /** Copies of the chats (id, namesafechat, namekarbary, matnchat, saatersal) in id order. */
    public static List<Map<String, Object>> chats() {
        Map<String, Object> s = state();
        synchronized (s) {
            return copies(list(s, "chats"));
        }
    }

    /** Stores a chat as insertchatkhososi.php does and returns its id. */
    public static int addChat(String namesafechat, String namekarbary, String matnchat, String saatersal) {
        Map<String, Object> s = state();
        synchronized (s) {
            List<Map<String, Object>> chats = list(s, "chats");
            int id = chats.isEmpty() ? 1 : (Integer) chats.get(chats.size() - 1).get("id") + 1;
            Map<String, Object> c = new LinkedHashMap<String, Object>();
            c.put("id", id);
            c.put("namesafechat", namesafechat);
            c.put("namekarbary", namekarbary);
            c.put("matnchat", matnchat);
            c.put("saatersal", saatersal == null ? "" : saatersal);
            chats.add(c);
            return id;
        }
    }

    /** Copies of the messages sent to fcm/send: to, data (a map), authorization, message_id. */
    public static List<Map<String, Object>> fcmMessages() {
        Map<String, Object> s = state();
        synchronized (s) {
            return copies(list(s, "fcm"));
        }
    }

    /** up.php serves this record instead of update.json until reset(). */
    public static void setUpdate(int updatei, String ad, String title, String body) {
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        r.put("updatei", updatei);
        r.put("ad", ad);
        r.put("title", title);
        r.put("body", body);
        Map<String, Object> s = state();
        synchronized (s) {
            s.put("update", "[" + json(r) + "]");
        }
    }

    // ---- requests ------------------------------------------------------------------------

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Reply(int status, String type, String body) {
            this(status, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            // the target as sent: java.net.URI would read "//sampledev_gp/..." as a host name
            String target = ex.getRequestURI().toString().replaceFirst("^https?://[^/]*", "");
            int mark = target.indexOf('?');
            String path = URLDecoder.decode((mark < 0 ? target : target.substring(0, mark)).replace("+", "%2B"), StandardCharsets.UTF_8)
                    .replaceAll("/{2,}", "/");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> q = new HashMap<String, String>();
            form(mark < 0 ? null : target.substring(mark + 1), q);
            if (type == null || type.startsWith("application/x-www-form-urlencoded"))
                form(body, q);
            r = route(path, q, body, ex.getRequestHeaders().getFirst("Authorization"));
        } catch (RuntimeException e) {
            r = new Reply(500, TEXT, "server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
        ex.close();
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty())
            return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static Reply route(String path, Map<String, String> q, String body, String auth) {
        if (path.startsWith("/files/"))
            return file(path.substring("/files/".length()));
        switch (path) {
            case "/chat_rahbar/register.php": return text(register(q));
            case "/chat_rahbar/login.php": return new Reply(200, JSON, login(q));
            case "/chat_rahbar/edit_accont.php": return text(edit(q));
            case "/chat_rahbar/updatetoken.php": return text(setToken(arg(q, "user_name"), arg(q, "token")) ? TOKEN_SAVED : NO_SUCH_USER);
            case "/chat_rahbar/showkarbaran.php": return new Reply(200, JSON, userList());
            case "/chat_rahbar/insertchatkhososi.php": return text(insertChat(q));
            case "/chat_rahbar/checktable.php": return new Reply(200, JSON, checkTable(q));
            case "/sampledev_gp/check_report.php": return new Reply(200, JSON, checkReport(arg(q, "user_name")));
            case "/sampledev_gp/report_user.php": return text(setReport(arg(q, "user_name"), 1) ? REPORTED : NO_SUCH_USER);
            case "/fcm/send": return fcmSend(body, auth);
            case "/apprahbar/update/up.php": return update();
            default: return new Reply(404, TEXT, "Not Found");
        }
    }

    private static Reply text(String message) {
        return new Reply(200, TEXT, message);
    }

    private static String arg(Map<String, String> q, String name) {
        String v = q.get(name);
        return v == null ? "" : v.trim();
    }

    private static String register(Map<String, String> q) {
        String name = arg(q, "user_name");
        if (name.isEmpty() || arg(q, "password").isEmpty())
            return MISSING_FIELDS;
        if (!addUser(name, arg(q, "password"), arg(q, "family_name"), arg(q, "phone_number")))
            return USER_EXISTS;
        setField(name, "phone_id", arg(q, "phone_id"));
        return REGISTERED;
    }

    private static String login(Map<String, String> q) {
        Map<String, Object> u = user(arg(q, "user_name"));
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        if (u == null || !u.get("password").equals(arg(q, "password"))) {
            row.put("error", WRONG_LOGIN);
        } else {
            row.put("id", u.get("id"));
            row.put("user_name", u.get("user_name"));
            row.put("family_name", u.get("family_name"));
            row.put("phone_number", u.get("phone_number"));
            row.put("phone_id", u.get("phone_id"));
            row.put("pass_word", u.get("password"));
            row.put("error", LOGGED_IN);
        }
        return json(List.of(row));
    }

    private static String edit(Map<String, String> q) {
        Map<String, Object> s = state();
        synchronized (s) {
            Map<String, Object> u = users(s).get(arg(q, "user_name"));
            if (u == null)
                return NO_SUCH_USER;
            if (q.containsKey("family_name"))
                u.put("family_name", arg(q, "family_name"));
            if (q.containsKey("phone_number"))
                u.put("phone_number", arg(q, "phone_number"));
            if (!arg(q, "password").isEmpty())
                u.put("password", arg(q, "password"));
            return EDITED;
        }
    }

    private static String userList() {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> u : users()) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            for (String k : new String[]{"user_name", "family_name", "phone_number", "token"})
                row.put(k, u.get(k));
            out.add(row);
        }
        return json(out);
    }

    private static String insertChat(Map<String, String> q) {
        if (arg(q, "namesafechat").isEmpty() || arg(q, "namekarbary").isEmpty() || arg(q, "matnchat").isEmpty())
            return CHAT_INCOMPLETE;
        addChat(arg(q, "namesafechat"), arg(q, "namekarbary"), q.get("matnchat"), arg(q, "saatersal"));
        return CHAT_SAVED;
    }

    private static String checkTable(Map<String, String> q) {
        double maxid = arg(q, "maxid").isEmpty() ? 0 : Double.parseDouble(arg(q, "maxid"));
        String room = arg(q, "namesafechat");
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> c : chats())
            if ((Integer) c.get("id") > maxid && (room.isEmpty() || room.equals(c.get("namesafechat"))))
                out.add(c);
        return json(out);
    }

    private static String checkReport(String userName) {
        Map<String, Object> u = user(userName);
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("report", u == null ? 0 : u.get("report"));
        return json(List.of(row));
    }

    /** FCM's legacy HTTP API: keeps the message and answers as FCM does. */
    private static Reply fcmSend(String body, String auth) {
        if (auth == null || !auth.startsWith("key=") || auth.length() == 4)
            return new Reply(401, TEXT, "Unauthorized");
        Object msg;
        try {
            msg = new JsonReader(body).read();
        } catch (RuntimeException e) {
            return new Reply(400, TEXT, "JSON_PARSING_ERROR: " + e.getMessage());
        }
        if (!(msg instanceof Map) || !(((Map<?, ?>) msg).get("to") instanceof String))
            return new Reply(400, TEXT, "Missing \"to\" field");
        String to = (String) ((Map<?, ?>) msg).get("to");
        Map<String, Object> s = state();
        long id;
        synchronized (s) {
            List<Map<String, Object>> log = list(s, "fcm");
            id = 100000L + log.size() + 1;
            Map<String, Object> kept = new LinkedHashMap<String, Object>();
            kept.put("to", to);
            kept.put("data", ((Map<?, ?>) msg).get("data"));
            kept.put("authorization", auth);
            kept.put("message_id", id);
            log.add(kept);
        }
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        if (to.startsWith("/topics/")) {
            r.put("message_id", id);
        } else {
            r.put("multicast_id", id + 1000);
            r.put("success", 1);
            r.put("failure", 0);
            r.put("canonical_ids", 0);
            r.put("results", List.of(Map.of("message_id", "0:" + id + "%appserver")));
        }
        return new Reply(200, JSON, json(r));
    }

    /** The update record: set by setUpdate, else update.json (one record, or an array), read on each request. */
    private static Reply update() {
        Map<String, Object> s = state();
        String set;
        synchronized (s) {
            set = (String) s.get("update");
        }
        if (set != null)
            return new Reply(200, JSON, set);
        File f = new File(dataDir(), "update.json");
        try {
            String t = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim();
            return new Reply(200, JSON, t.startsWith("[") ? t : "[" + t + "]");
        } catch (IOException e) {
            return new Reply(404, TEXT, "no update record: " + f);
        }
    }

    private static Reply file(String name) {
        File f = new File(new File(dataDir(), "files"), name);
        if (name.isEmpty() || name.contains("/") || name.startsWith(".") || !f.isFile())
            return new Reply(404, TEXT, "Not Found");
        String n = name.toLowerCase();
        String type = n.endsWith(".png") ? "image/png"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive"
                : n.endsWith(".mp4") ? "video/mp4"
                : "application/octet-stream";
        try {
            return new Reply(200, type, Files.readAllBytes(f.toPath()));
        } catch (IOException e) {
            return new Reply(500, TEXT, e.toString());
        }
    }

    // ---- JSON ----------------------------------------------------------------------------

    static String json(Object o) {
        StringBuilder b = new StringBuilder();
        writeJson(b, o);
        return b.toString();
    }

    private static void writeJson(StringBuilder b, Object o) {
        if (o == null) {
            b.append("null");
        } else if (o instanceof Map) {
            b.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                b.append(sep);
                writeJson(b, String.valueOf(e.getKey()));
                b.append(':');
                writeJson(b, e.getValue());
                sep = ",";
            }
            b.append('}');
        } else if (o instanceof Collection) {
            b.append('[');
            String sep = "";
            for (Object v : (Collection<?>) o) {
                b.append(sep);
                writeJson(b, v);
                sep = ",";
            }
            b.append(']');
        } else if (o instanceof Number || o instanceof Boolean) {
            b.append(o);
        } else {
            b.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\')
                    b.append('\\').append(c);
                else if (c < 0x20)
                    b.append(String.format("\\u%04x", (int) c));
                else
                    b.append(c);
            }
            b.append('"');
        }
    }

    /** A small reader of JSON text (objects, arrays, strings, numbers, true, false, null). */
    static final class JsonReader {
        private final String s;
        private int i;

        JsonReader(String s) {
            this.s = s;
        }

        Object read() {
            Object v = value();
            space();
            if (i != s.length())
                throw new IllegalArgumentException("unexpected text at " + i);
            return v;
        }

        private Object value() {
            space();
            if (i >= s.length())
                throw new IllegalArgumentException("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<String, Object>();
                if (!next('}')) {
                    do {
                        space();
                        String k = string();
                        expect(':');
                        m.put(k, value());
                    } while (next(','));
                    expect('}');
                }
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<Object>();
                if (!next(']')) {
                    do {
                        l.add(value());
                    } while (next(','));
                    expect(']');
                }
                return l;
            }
            if (c == '"')
                return string();
            for (Object[] word : new Object[][]{{"true", Boolean.TRUE}, {"false", Boolean.FALSE}, {"null", null}})
                if (s.startsWith((String) word[0], i)) {
                    i += ((String) word[0]).length();
                    return word[1];
                }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0)
                i++;
            if (start == i)
                throw new IllegalArgumentException("unexpected '" + c + "' at " + i);
            String n = s.substring(start, i);
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length())
                    throw new IllegalArgumentException("unterminated string");
                char c = s.charAt(i++);
                if (c == '"')
                    return b.toString();
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i)))
                i++;
        }

        private boolean next(char c) {
            space();
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!next(c))
                throw new IllegalArgumentException("expected '" + c + "' at " + i);
        }
    }
}
