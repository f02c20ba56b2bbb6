// Stand-in for the restaurant's back-office servers (local ordering server, group cloud, pay center with its PayCenter hub, member system) on loopback, for tests.
package com.pellatra.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One HTTP server on 127.0.0.1 and a free port plays every server the app talks to:
 * <ul>
 * <li>the restaurant's local server (MyApp.IP/PORT): /CaiPuInterface?method=…, /javasqlliteremote?method=…,
 * /DataInterface?method=rsaEncrypt, dish pictures under /DishImages/;</li>
 * <li>the group cloud (MyApp.TEST_URL, WX_URL, BASE_URL; GetDefaultUrl hands out {@link #baseUrl()}):
 * /WeiXinWeb/, /BaseDataWeb/, /memberweb/ AjaxHandler.ashx?methodName=…, /QiantaiWeb/ClientFile/…;</li>
 * <li>the pay center (MyApp.PayURL; getPayUrl hands out {@link #payUrl()}): AjaxHandler.ashx?methodName=TPay|PayQuery
 * and the PayCenter hub (transport described in the SignalR client stand-in's Connection).</li>
 * </ul>
 * Everything is computed from the seed (seed.json beside this file) and the state the requests change.
 * Payments stay unpaid unless a test replaces {@link #payDecider}.
 */
public final class StandInServer {
    static final String SEED = "com/pellatra/standin/seed.json";

    /** Decides whether a payment went through; {@link PayDecider#UNPAID} unless a test assigns another. */
    public volatile PayDecider payDecider = PayDecider.UNPAID;

    private final HttpServer http;
    private final ExecutorService pool;
    final Restaurant restaurant;
    final PayCenter payCenter;

    private StandInServer(JsonObject seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        restaurant = new Restaurant(this, seed);
        payCenter = new PayCenter(this);
        http.createContext("/", this::handle);
    }

    /** Starts a server loaded with the shipped seed. */
    public static StandInServer start() {
        return start(loadSeed());
    }

    /** Starts a server loaded with the given seed (same shape as seed.json). */
    public static StandInServer start(JsonObject seed) {
        try {
            StandInServer s = new StandInServer(seed);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The local server's address as the app's settings take it. */
    public String ip() {
        return "127.0.0.1";
    }

    /** "http://127.0.0.1:port/": the cloud base (what GetDefaultUrl returns, for TEST_URL/WX_URL/BASE_URL). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The pay center base (what getPayUrl returns, for MyApp.PayURL). */
    public String payUrl() {
        return baseUrl() + "pay/";
    }

    public void stop() {
        payCenter.close();
        http.stop(0);
        pool.shutdownNow();
    }

    /** Asks {@link #payDecider} again about every pending trade, pushing "paid" to the hub when it now says so. */
    public void recheckPayments() {
        payCenter.recheck();
    }

    /** Print requests received so far, e.g. "PrintKeYongDan D01". */
    public List<String> prints() {
        synchronized (restaurant) {
            return new ArrayList<>(restaurant.prints);
        }
    }

    /** Settlements received so far (addNewJieSuan3), each as the JSON the server recorded. */
    public List<String> settlements() {
        synchronized (restaurant) {
            List<String> out = new ArrayList<>();
            for (JsonObject o : restaurant.settlements) out.add(o.toString());
            return out;
        }
    }

    static JsonObject loadSeed() {
        try {
            InputStream in = StandInServer.class.getClassLoader().getResourceAsStream(SEED);
            if (in == null) {
                File f = new File(System.getProperty("standin.seed", "stubs/server/" + SEED));
                in = Files.newInputStream(f.toPath());
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed " + SEED + " not found (class path or stubs/server/)", e);
        }
    }

    // ------------------------------------------------------------------ HTTP plumbing

    /** One request as the handlers see it. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        final String cookie;

        Req(String method, String path, Map<String, String> query, String body, String cookie) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.cookie = cookie;
        }

        String q(String name) {
            for (Map.Entry<String, String> e : query.entrySet())
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            return null;
        }

        /** The values of an app request body: {@code <root><param>v</param>…} or {@code <root><p><![CDATA[v]]></p>…}. */
        List<String> params() {
            List<String> out = new ArrayList<>();
            boolean cdata = body.contains("<![CDATA[");
            Matcher m = (cdata ? CDATA : PARAM).matcher(body);
            // the app writes a Java null as the text "null"; <param> text has XML's escapes
            while (m.find()) {
                String v = cdata ? m.group(1) : m.group(1).replace("&lt;", "<").replace("&gt;", ">")
                        .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
                out.add("null".equals(v) ? "" : v);
            }
            return out;
        }

        String param(int i) {
            List<String> p = params();
            return i < p.size() ? p.get(i) : "";
        }
    }

    /** A reply: status, content type, bytes. */
    static final class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res text(String s) {
            return new Res(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Res json(String s) {
            return new Res(200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Res notFound(String why) {
            return new Res(404, "text/plain; charset=utf-8", why.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Pattern PARAM = Pattern.compile("<param>(.*?)</param>", Pattern.DOTALL);
    private static final Pattern CDATA = Pattern.compile("<p><!\\[CDATA\\[(.*?)]]></p>", Pattern.DOTALL);

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = read(ex);
            res = route(req);
        } catch (RuntimeException e) {
            res = new Res(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        if (res.body.length == 0) {
            ex.sendResponseHeaders(res.status, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", res.type);
            ex.sendResponseHeaders(res.status, res.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        }
        ex.close();
    }

    private static Req read(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        Map<String, String> query = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(k), decode(v));
            }
        }
        String cookie = ex.getRequestHeaders().getFirst("cookie");
        return new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), query,
                buf.toString(StandardCharsets.UTF_8.name()), cookie == null ? "" : cookie);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private Res route(Req req) {
        String path = req.path;
        if (path.equals("/CaiPuInterface") || path.equals("/javasqlliteremote") || path.equals("/DataInterface")) {
            String m = req.q("method");
            return m == null ? Res.notFound("no method") : restaurant.call(m, req);
        }
        if (path.endsWith("/AjaxHandler.ashx")) {
            String m = req.q("methodName");
            if (m == null) return Res.notFound("no methodName");
            switch (m) {
                case "TPay":
                case "PayQuery":
                case "CardPay":
                    return payCenter.call(m, req);
                default:
                    return restaurant.cloud(m, req);
            }
        }
        int hub = path.indexOf("/PayCenter/");
        if (hub >= 0) return payCenter.hub(path.substring(hub + "/PayCenter/".length()), req);
        if (path.startsWith("/pay/qr/")) return payCenter.qrPage(path.substring("/pay/qr/".length()));
        if (path.startsWith("/DishImages/")) return restaurant.picture(path.substring("/DishImages/".length()));
        if (path.startsWith("/QiantaiWeb/ClientFile/"))
            return restaurant.clientFile(path.substring("/QiantaiWeb/ClientFile/".length()));
        return Res.notFound("no such path: " + path);
    }
}
