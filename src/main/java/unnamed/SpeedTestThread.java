package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads the speed-test client position and server list on its own thread. serverUrls maps an index to a server's
 * upload URL; serverDetails maps the same index to [lat, lon, name, country, cc, sponsor, host]. done turns true
 * once both documents were read. The servers' base address is the system property "uxp.speedtest.url" when set
 * (a test or a developer run points it at a local server), else the public one.
 */
public final class SpeedTestThread extends Thread {

    public static final String PROPERTY = "uxp.speedtest.url";
    public static final String DEFAULT_BASE_URL = "https://www.speedtest.net/";

    private static final Pattern CLIENT = Pattern.compile("<client\\b([^>]*)>");
    private static final Pattern SERVER = Pattern.compile("<server\\b([^>]*)>");
    private static final Pattern ATTR = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    public final HashMap<Integer, String> serverUrls = new HashMap<>();
    public final HashMap<Integer, List<String>> serverDetails = new HashMap<>();
    public double selfLat;
    public double selfLon;
    public volatile boolean done;

    public static String baseUrl() {
        String url = System.getProperty(PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    @Override
    public final void run() {
        try {
            String base = baseUrl();
            Matcher client = CLIENT.matcher(fetch(base + "speedtest-config.php"));
            if (!client.find()) {
                return;
            }
            HashMap<String, String> self = attributes(client.group(1));
            this.selfLat = Double.parseDouble(self.get("lat"));
            this.selfLon = Double.parseDouble(self.get("lon"));
            Matcher server = SERVER.matcher(fetch(base + "speedtest-servers-static.php"));
            int index = 0;
            while (server.find()) {
                HashMap<String, String> a = attributes(server.group(1));
                List<String> details = new ArrayList<>(Arrays.asList(a.get("lat"), a.get("lon"), a.get("name"),
                        a.get("country"), a.get("cc"), a.get("sponsor"), a.get("host")));
                this.serverUrls.put(index, a.get("url"));
                this.serverDetails.put(index, details);
                index++;
            }
            this.done = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static HashMap<String, String> attributes(String text) {
        HashMap<String, String> map = new HashMap<>();
        Matcher m = ATTR.matcher(text);
        while (m.find()) {
            map.put(m.group(1), m.group(2).replace("&quot;", "\"").replace("&amp;", "&"));
        }
        return map;
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
