// Stand-in for the outside servers the app talks to and that can't be had here: the Xtream Codes style IPTV
// panel, the TMDB API and its image host, the app's remote config document and the speed-test servers.
// One loopback HTTP server computes every answer from the request and from panel-data.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Starts the stand-in server on 127.0.0.1 and sends each request to the panel, TMDB, config or speed-test part. */
public final class PanelServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final Pattern TMDB_SIZE = Pattern.compile("w(\\d+)|h(\\d+)|original");
    private static final byte[] TS_HEAD = {0x47, 0x1F, (byte) 0xFF, 0x10};

    final JsonObject data;
    final Path mediaDir;
    /** Epoch seconds at start; account dates are relative to it so that they stay fixed while the server runs. */
    final long startedAt = System.currentTimeMillis() / 1000;
    private final HttpServer http;
    private final ExecutorService pool;
    private final XtreamPanel panel;
    private final TmdbApi tmdb;
    private final SpeedTest speed;

    private PanelServer(int port, JsonObject data, Path mediaDir) throws IOException {
        this.data = data;
        this.mediaDir = mediaDir;
        this.panel = new XtreamPanel(this);
        this.tmdb = new TmdbApi(data.getAsJsonObject("tmdb"));
        this.speed = new SpeedTest(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "panel-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::route);
        http.start();
    }

    /** Starts on the given port (0 picks a free one) with the data file found by {@link #start(int, String)}. */
    public static PanelServer start(int port) {
        return start(port, null);
    }

    /**
     * Data file: the given path, else system property panel.data, else stubs/server/panel-data.json under the
     * working directory, else panel-data.json on the class path. Media files are read from media/ beside it.
     */
    public static PanelServer start(int port, String dataPath) {
        System.setProperty("java.awt.headless", "true");
        try {
            for (String candidate : new String[]{dataPath, System.getProperty("panel.data"), "stubs/server/panel-data.json"}) {
                if (candidate != null && Files.isRegularFile(Paths.get(candidate))) {
                    Path file = Paths.get(candidate).toAbsolutePath();
                    try (InputStream in = Files.newInputStream(file)) {
                        return new PanelServer(port, parse(in), file.getParent().resolve("media"));
                    }
                }
            }
            InputStream in = PanelServer.class.getResourceAsStream("panel-data.json");
            if (in == null) in = PanelServer.class.getResourceAsStream("/panel-data.json");
            if (in == null) throw new IllegalStateException("panel-data.json not found");
            try (InputStream res = in) {
                return new PanelServer(port, parse(res), Paths.get("stubs/server/media").toAbsolutePath());
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot start panel stand-in: " + e, e);
        }
    }

    private static JsonObject parse(InputStream in) {
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Usage: PanelServer [port [data-file]]; prints the base URL and serves until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        PanelServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : null);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL with a trailing slash, as the app stores server URLs, e.g. http://127.0.0.1:41234/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void route(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex);
            if (path.equals("/player_api.php")) panel.playerApi(ex, q);
            else if (path.equals("/xmltv.php")) panel.xmltv(ex, q);
            else if (path.equals("/get.php") || path.equals("/playlist.m3u")) panel.m3u(ex, q);
            else if (path.startsWith("/3/")) tmdb.handle(ex, path.substring(2), q);
            else if (path.startsWith("/t/p/")) tmdbImage(ex, path);
            else if (path.startsWith("/img/") && path.endsWith(".png")) png(ex, path.substring(5, path.length() - 4), 64, 64);
            else if (path.startsWith("/config/")) config(ex);
            else if (path.startsWith("/speedtest")) speed.handle(ex, path, q);
            else if (!panel.media(ex, path)) text(ex, 404, "Not Found");
        } catch (Exception e) {
            try {
                text(ex, 500, String.valueOf(e));
            } catch (IOException | RuntimeException ignored) {
                // headers were already sent; the client sees a cut body
            }
        } finally {
            ex.close();
        }
    }

    /** Query parameters, plus for the panel's .php documents the form fields of a url-encoded POST body. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        addPairs(q, ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        boolean panel = ex.getRequestURI().getPath().matches("/(player_api|xmltv|get)\\.php");
        if (panel && "POST".equals(ex.getRequestMethod()) && type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addPairs(q, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void addPairs(Map<String, String> q, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean none = body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, none ? -1 : body.length);
        if (!none) ex.getResponseBody().write(body);
    }

    static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void text(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    /** A JSON object from key, value pairs; values may be JSON elements, numbers, booleans, strings or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement e ? e : v == null ? JsonNull.INSTANCE : v instanceof Number n
                    ? new JsonPrimitive(n) : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The remote config document (the app's AppVersionModel), as the data file's config object holds it. */
    private void config(HttpExchange ex) throws IOException {
        if (!"GET".equals(ex.getRequestMethod()) && !"HEAD".equals(ex.getRequestMethod())) {
            text(ex, 405, "Method Not Allowed");
            return;
        }
        json(ex, 200, data.getAsJsonObject("config").deepCopy());
    }

    /** TMDB image host: /t/p/<size>/<file>; wN sets the width, hN the height, posters are 2:3. */
    private void tmdbImage(HttpExchange ex, String path) throws IOException {
        String[] seg = path.substring(5).split("/+");
        Matcher m = seg.length == 2 ? TMDB_SIZE.matcher(seg[0]) : null;
        if (m == null || !m.matches() || seg[1].isEmpty()) {
            text(ex, 404, "Not Found");
            return;
        }
        int w = m.group(1) != null ? Integer.parseInt(m.group(1)) : m.group(2) != null ? Integer.parseInt(m.group(2)) * 2 / 3 : 500;
        w = Math.max(1, Math.min(w, 780));
        png(ex, seg[1].replaceFirst("\\.[A-Za-z]+$", ""), w, w * 3 / 2);
    }

    /** A solid PNG whose colour follows from the name's hash, so one name always gives the same picture. */
    static void png(HttpExchange ex, String name, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int hash = name.hashCode();
        float hue = (hash & 0xFFFF) / 65535f;
        float sat = 0.45f + ((hash >>> 16) & 0xFF) / 255f * 0.4f;
        Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(), Color.HSBtoRGB(hue, sat, 0.8f));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        ex.getResponseHeaders().set("Cache-Control", "max-age=86400");
        send(ex, 200, "image/png", out.toByteArray());
    }

    /** Writes bytes [off, off+len) of a body. */
    interface Body {
        void write(OutputStream out, long off, long len) throws IOException;
    }

    /** A file from media/, or null when there is none for that kind and extension. */
    Path mediaFile(String kind, String ext) {
        Path exact = mediaDir.resolve(kind + "." + ext);
        return Files.isRegularFile(exact) ? exact : null;
    }

    static Body fileBody(Path file) {
        return (out, off, len) -> {
            try (RandomAccessFile raf = new RandomAccessFile(file.toFile(), "r")) {
                raf.seek(off);
                byte[] buf = new byte[64 * 1024];
                for (long left = len; left > 0; ) {
                    int n = raf.read(buf, 0, (int) Math.min(buf.length, left));
                    if (n < 0) break;
                    out.write(buf, 0, n);
                    left -= n;
                }
            }
        };
    }

    /**
     * A deterministic payload: with ts set, 188-byte MPEG-TS null packets (sync 0x47, PID 0x1FFF); else plain
     * bytes. The seed changes the filler so that each id gives its own bytes.
     */
    static Body generatedBody(long seed, boolean ts) {
        return (out, off, len) -> {
            byte[] buf = new byte[64 * 1024];
            for (long pos = off, end = off + len; pos < end; ) {
                int n = (int) Math.min(buf.length, end - pos);
                for (int i = 0; i < n; i++) {
                    long p = pos + i;
                    int k = (int) (p % 188);
                    buf[i] = ts && k < 4 ? TS_HEAD[k] : (byte) (p * 31 + seed * 17 + (p >> 8));
                }
                out.write(buf, 0, n);
                pos += n;
            }
        };
    }

    /** Sends a body of the given length, honouring a single "Range: bytes=a-b" header with 206 or 416. */
    static void sendRanged(HttpExchange ex, String type, long length, Body body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        long start = 0, end = length - 1;
        int code = 200;
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                start = Math.max(0, length - Long.parseLong(m.group(2)));
            } else {
                start = Long.parseLong(m.group(1));
                if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
            }
            if (start >= length || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        long len = end - start + 1;
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(len));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, len == 0 ? -1 : len);
        if (len > 0) body.write(ex.getResponseBody(), start, len);
    }
}
