package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own server: a small working one on the JDK's HTTP server, on loopback.
 * Answers /api/... in the envelope the app reads ({code, msg, message, messsage, data, timestamp}, always
 * HTTP 200), checks the "token" header, keeps its data in memory (loaded from data.json), keeps uploaded
 * files and serves them at /uploads/, serves the app's drawables at /static/ and seed audio at /media/.
 * Areas (one class each) register their paths; add a new area to AREAS.
 */
public final class Server {

    /** One path's work: returns the reply's data (null for none), or throws Fail for another code. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A group of paths (accounts, home, messages...). */
    public interface Area {
        void register(Server s);
    }

    /** A reply with a code other than 200 (1001 logged out, 101 no functions, 102 no permission...). */
    public static final class Fail extends RuntimeException {
        public final int code;
        /** The reply's data (e.g. the scanned code with 203); null for none. */
        public final Object data;

        public Fail(int code, String msg) {
            this(code, msg, null);
        }

        public Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    private static Area[] areas() {
        return new Area[]{
                new Accounts(),
                new Home(),
                new Messages(),
                new Statistics(),
                new Mine(),
                new Police(),
                new Hidden(),
                new Logistics(),
                new Cases(),
                new Patrol(),
                new Daily(),
                new Alarm(),
                new Video(),
                new Voice(),
                new Shout(),
                new Content(),
        };
    }

    private static final class Route {
        final Handler handler;
        final boolean open;

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Handler> facts = new HashMap<>();
    private final Store store;
    private final File uploads;
    private final File statics;
    /** The last request answered (for tests). */
    public volatile Req last;
    private HttpServer http;
    private ExecutorService pool;

    private Server(Store store, File uploads, File statics) {
        this.store = store;
        this.uploads = uploads;
        this.statics = statics;
    }

    /** Starts on a free loopback port when port is 0; data from stubs/server/data.json (or -Dserver.data). */
    public static Server start(int port) throws IOException {
        return start(port, new File(System.getProperty("server.data", "stubs/server/data.json")));
    }

    public static Server start(int port, File data) throws IOException {
        Store store = new Store(JSON.parseObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)));
        File uploads = Files.createTempDirectory("server-uploads").toFile();
        File statics = new File(System.getProperty("server.static", "src/main/res/drawable"));
        Server s = new Server(store, uploads, statics);
        s.open("/api/tools/server/timestamp", r -> Req.now());
        s.open("/api/file/upload", s::upload);
        for (Area a : areas()) {
            a.register(s);
        }
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        log("started at " + s.url() + " with " + data);
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:40123, no trailing slash (the app's paths start with "/"). */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        File[] fs = uploads.listFiles();
        if (fs != null) for (File f : fs) f.delete();
        uploads.delete();
    }

    /** A path that needs a valid token (else code 1001). */
    public void on(String path, Handler h) {
        routes.put(norm(path), new Route(h, false));
    }

    /** A path that needs no token (login, SMS, time, upload). */
    public void open(String path, Handler h) {
        routes.put(norm(path), new Route(h, true));
    }

    /** Lets an area supply a value another area shows (e.g. "myHid" on the home screen). */
    public void provide(String fact, Handler h) {
        facts.put(fact, h);
    }

    public Object ask(String fact, Req r, Object otherwise) throws Exception {
        Handler h = facts.get(fact);
        Object v = h == null ? null : h.handle(r);
        return v == null ? otherwise : v;
    }

    public static void log(String s) {
        System.err.println("[server] " + s);
    }

    private static String norm(String path) {
        String p = path.replaceAll("/+", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private Object upload(Req r) throws IOException {
        Req.Upload f = r.file("file");
        if (f == null) throw new Fail(400, "没有上传文件");
        String name = System.currentTimeMillis() + "_" + store.nextSeq() + "_"
                + f.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(new File(uploads, name).toPath(), f.bytes);
        JSONObject data = new JSONObject();
        data.put(f.filename, "/uploads/" + name);
        return data;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = norm(ex.getRequestURI().getPath());
            if (path.startsWith("/uploads/")) {
                file(ex, uploads, path.substring(9));
            } else if (path.startsWith("/static/")) {
                file(ex, statics, path.substring(8));
            } else if (path.startsWith("/media/")) {
                file(ex, new File(System.getProperty("server.media", "stubs/server/media")), path.substring(7));
            } else {
                api(ex, path);
            }
        } catch (Exception e) {
            log("error " + e);
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Route route = routes.get(path);
        Req r = new Req(this, ex, read(ex.getRequestBody()));
        int code = 200;
        String msg = "操作成功";
        Object data = null;
        try {
            synchronized (store) {
                r.user = store.userByToken(ex.getRequestHeaders().getFirst("token"));
                if (route == null) throw new Fail(404, "接口不存在: " + path);
                if (!route.open && r.user == null) throw new Fail(1001, "登录已失效，请重新登录");
                data = route.handler.handle(r);
                if (r.msg != null) msg = r.msg;
            }
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
            data = f.data;
        } catch (Exception e) {
            code = 500;
            msg = "服务器错误: " + e;
            e.printStackTrace();
        }
        log(ex.getRequestMethod() + " " + path + " " + r.params + " -> " + code + " " + msg);
        last = r;
        JSONObject env = new JSONObject(true);
        env.put("code", code);
        env.put("msg", msg);
        env.put("message", msg);
        env.put("messsage", msg);
        env.put("data", data);
        env.put("timestamp", Req.now());
        final String base = r.base();
        ValueFilter urls = (o, k, v) -> v instanceof String
                && (((String) v).startsWith("/uploads/") || ((String) v).startsWith("/static/")
                || ((String) v).startsWith("/media/")) ? base + v : v;
        byte[] out = JSON.toJSONString(env, urls, SerializerFeature.DisableCircularReferenceDetect,
                SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        send(ex, 200, out);
    }

    private void file(HttpExchange ex, File dir, String name) throws IOException {
        File f = new File(dir, name);
        if (name.isEmpty() || name.contains("/") || name.contains("..") || !f.isFile()) {
            send(ex, 404, new byte[0]);
            return;
        }
        String type = Files.probeContentType(f.toPath());
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        send(ex, 200, Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange ex, int status, byte[] out) throws IOException {
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    /** Runs it alone: java server.Server [port]; prints the address to give the app. */
    public static void main(String[] args) throws Exception {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
    }
}
