// Stand-in for the speed-test servers (client config, server list, latency, download and upload) that can't be
// had here. The server list comes from the "speedtest" part of panel-data.json and points back at this server.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.PanelServer.arr;
import static stubs.server.PanelServer.str;
import static stubs.server.PanelServer.text;

final class SpeedTest {
    /** Largest download one request may ask for. */
    private static final long MAX_BYTES = 64L << 20;
    private static final Pattern RANDOM = Pattern.compile("random(\\d+)x(\\d+)\\.jpg");

    private final PanelServer s;
    private final JsonObject conf;

    SpeedTest(PanelServer s) {
        this.s = s;
        this.conf = s.data.getAsJsonObject("speedtest");
    }

    private static String attr(String name, String value) {
        return " " + name + "=\"" + value.replace("&", "&amp;").replace("\"", "&quot;") + "\"";
    }

    /**
     * /speedtest-config.php (client position), /speedtest-servers-static.php (server list, one element a line),
     * and per server /speedtest/<id>/latency.txt, /speedtest/<id>/random<W>x<H>.jpg (2·W·H bytes),
     * /speedtest/<id>/download?size=N and POST /speedtest/<id>/upload.php (answers size=<bytes received>).
     */
    void handle(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String[] seg = path.substring(1).split("/");
        String name = seg[seg.length - 1];
        if (name.equals("speedtest-config.php")) {
            JsonObject c = conf.getAsJsonObject("client");
            // The client's lat, lon, isp and country come from panel-data.json, and isprating,
            // rating and the averages are fixed values in this stub, where the real config reports
            // them for the caller's own network.
            String ip = ex.getRemoteAddress().getAddress().getHostAddress();
            xml(ex, "<client" + attr("ip", ip) + attr("lat", str(c, "lat")) + attr("lon", str(c, "lon")) + attr("isp", str(c, "isp"))
                    + " isprating=\"3.7\" rating=\"0\" ispdlavg=\"0\" ispulavg=\"0\" loggedin=\"0\"" + attr("country", str(c, "country")) + " />\n");
            return;
        }
        if (name.equals("speedtest-servers-static.php") || name.equals("speedtest-servers.php")) {
            StringBuilder sb = new StringBuilder("<servers>\n");
            // Every server in this stub lists this same local host and an upload URL back to this
            // server, where the real list names separate remote hosts.
            String host = "127.0.0.1:" + s.port();
            for (JsonElement e : arr(conf, "servers")) {
                JsonObject v = e.getAsJsonObject();
                sb.append("<server").append(attr("url", s.baseUrl() + "speedtest/" + str(v, "id") + "/upload.php"))
                        .append(attr("lat", str(v, "lat"))).append(attr("lon", str(v, "lon"))).append(attr("name", str(v, "name")))
                        .append(attr("country", str(v, "country"))).append(attr("cc", str(v, "cc"))).append(attr("sponsor", str(v, "sponsor")))
                        .append(attr("id", str(v, "id"))).append(attr("host", host)).append(" />\n");
            }
            xml(ex, sb.append("</servers>\n").toString());
            return;
        }
        if (seg.length != 3 || !seg[0].equals("speedtest") || !known(seg[1])) {
            text(ex, 404, "Not Found");
            return;
        }
        Matcher random = RANDOM.matcher(name);
        if (name.equals("latency.txt")) {
            text(ex, 200, "test=test\n");
        } else if (name.equals("upload.php")) {
            long count = 0;
            InputStream in = ex.getRequestBody();
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) > 0; ) count += n;
            text(ex, 200, "size=" + count);
        } else if (random.matches()) {
            // Any W and H are accepted, and the body is generated bytes labelled image/jpeg rather
            // than an actual JPEG picture.
            download(ex, "image/jpeg", 2 * Long.parseLong(random.group(1)) * Long.parseLong(random.group(2)));
        } else if (name.equals("download") && q.getOrDefault("size", "").matches("\\d{1,12}")) {
            download(ex, "application/octet-stream", Long.parseLong(q.get("size")));
        } else {
            text(ex, 404, "Not Found");
        }
    }

    private boolean known(String id) {
        for (JsonElement e : arr(conf, "servers")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return true;
        }
        return false;
    }

    private static void download(HttpExchange ex, String type, long size) throws IOException {
        if (size > MAX_BYTES) {
            text(ex, 413, "at most " + MAX_BYTES + " bytes");
            return;
        }
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        PanelServer.sendRanged(ex, type, size, PanelServer.generatedBody(size, false));
    }

    private static void xml(HttpExchange ex, String body) throws IOException {
        String doc = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n" + body + "</settings>\n";
        PanelServer.send(ex, 200, "text/xml; charset=utf-8", doc.getBytes(StandardCharsets.UTF_8));
    }
}
