// Stand-in for the Xtream Codes style IPTV panel (player_api.php, xmltv.php, get.php and the stream paths) that
// can't be had here. Every answer is looked up, filtered and built from panel-data.json and the request.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;

import static stubs.server.PanelServer.arr;
import static stubs.server.PanelServer.json;
import static stubs.server.PanelServer.num;
import static stubs.server.PanelServer.obj;
import static stubs.server.PanelServer.str;
import static stubs.server.PanelServer.text;

final class XtreamPanel {
    private static final DateTimeFormatter PANEL_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter XMLTV_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss xx");
    private static final DateTimeFormatter SHIFT_START = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm");
    private static final long DAY = 86400;

    private final PanelServer s;
    private final JsonObject server;
    private final ZoneId zone;
    /** Streams being sent per user name; reported as active_cons. */
    private final Map<String, AtomicInteger> streaming = new ConcurrentHashMap<>();

    private record Prog(long start, long stop, String title, String desc) { }

    XtreamPanel(PanelServer s) {
        this.s = s;
        this.server = s.data.getAsJsonObject("server");
        this.zone = ZoneId.of(str(server, "timezone").isEmpty() ? "UTC" : str(server, "timezone"));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private String time(long epoch, DateTimeFormatter f) {
        return f.format(ZonedDateTime.ofInstant(Instant.ofEpochSecond(epoch), zone));
    }

    private String img(String name) {
        return name.isEmpty() ? "" : s.baseUrl() + "img/" + name + ".png";
    }

    private String added(JsonObject o, String daysKey) {
        return String.valueOf(s.startedAt - num(o, daysKey) * DAY);
    }

    // ---- accounts

    /** The user with this name and password, or null. */
    private JsonObject account(String user, String pass) {
        if (user == null || pass == null) return null;
        for (JsonElement e : arr(s.data, "users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "username").equals(user) && str(u, "password").equals(pass)) return u;
        }
        return null;
    }

    private Long expDate(JsonObject u) {
        return u.has("expires_in_days") ? s.startedAt + num(u, "expires_in_days") * DAY : null;
    }

    private String status(JsonObject u) {
        if (u.has("disabled") && u.get("disabled").getAsBoolean()) return "Disabled";
        Long exp = expDate(u);
        return exp != null && exp <= now() ? "Expired" : "Active";
    }

    private AtomicInteger streams(String user) {
        return streaming.computeIfAbsent(user, k -> new AtomicInteger());
    }

    private JsonObject userInfo(JsonObject u) {
        Long exp = expDate(u);
        return obj("username", str(u, "username"), "password", str(u, "password"), "message", str(u, "message"), "auth", 1,
                "status", status(u), "exp_date", exp == null ? null : String.valueOf(exp),
                "is_trial", str(u, "is_trial").isEmpty() ? "0" : str(u, "is_trial"),
                "active_cons", String.valueOf(streams(str(u, "username")).get()), "created_at", added(u, "created_days_ago"),
                "max_connections", str(u, "max_connections"), "allowed_output_formats", arr(server, "allowed_output_formats").deepCopy());
    }

    private JsonObject serverInfo() {
        long t = now();
        return obj("url", "127.0.0.1", "port", String.valueOf(s.port()), "https_port", str(server, "https_port"), "server_protocol", "http",
                "rtmp_port", str(server, "rtmp_port"), "timezone", zone.getId(), "timestamp_now", t, "time_now", time(t, PANEL_TIME));
    }

    /** The panel's answer to unknown users and wrong passwords. */
    private static JsonObject refusal() {
        return obj("user_info", obj("auth", 0));
    }

    // ---- player_api.php

    void playerApi(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject u = account(q.get("username"), q.get("password"));
        String action = q.getOrDefault("action", "");
        if (u == null) {
            json(ex, action.isEmpty() ? 200 : 401, refusal());
            return;
        }
        JsonObject login = obj("user_info", userInfo(u));
        if (action.isEmpty()) {
            login.add("server_info", serverInfo());
            json(ex, 200, login);
            return;
        }
        if (!"Active".equals(status(u))) {
            json(ex, 403, login);
            return;
        }
        String cat = q.getOrDefault("category_id", "");
        switch (action) {
            case "get_live_categories" -> json(ex, 200, categories("live_categories"));
            case "get_vod_categories" -> json(ex, 200, categories("vod_categories"));
            case "get_series_categories" -> json(ex, 200, categories("series_categories"));
            case "get_live_streams" -> json(ex, 200, list("live", cat, this::liveItem));
            case "get_vod_streams" -> json(ex, 200, list("movies", cat, this::vodItem));
            case "get_series" -> json(ex, 200, list("series", cat, this::seriesItem));
            case "get_vod_info" -> json(ex, 200, vodInfo(q.get("vod_id")));
            case "get_series_info" -> json(ex, 200, seriesInfo(q.get("series_id")));
            case "get_short_epg" -> json(ex, 200, shortEpg(q.get("stream_id"), q.get("limit")));
            case "get_simple_data_table" -> json(ex, 200, simpleDataTable(q.get("stream_id")));
            default -> json(ex, 400, obj("error", "unknown action " + action));
        }
    }

    private JsonArray categories(String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(s.data, key)) {
            out.add(obj("category_id", str(e.getAsJsonObject(), "id"), "category_name", str(e.getAsJsonObject(), "name"), "parent_id", 0));
        }
        return out;
    }

    private String categoryName(String key, String id) {
        for (JsonElement e : arr(s.data, key)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return str(e.getAsJsonObject(), "name");
        }
        return "";
    }

    /** Items of one list, numbered by their place in the whole list, kept when category_id is empty or equal. */
    private JsonArray list(String key, String cat, BiFunction<JsonObject, Integer, JsonObject> item) {
        JsonArray all = arr(s.data, key), out = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (cat.isEmpty() || cat.equals(str(o, "category"))) out.add(item.apply(o, i + 1));
        }
        return out;
    }

    private JsonObject find(String key, String id) {
        if (id == null) return null;
        for (JsonElement e : arr(s.data, key)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Adds category_id and category_ids to o. */
    private static JsonObject common(JsonObject o, JsonObject src) {
        JsonArray ids = new JsonArray();
        ids.add(Integer.parseInt(str(src, "category")));
        o.addProperty("category_id", str(src, "category"));
        o.add("category_ids", ids);
        return o;
    }

    private JsonArray images(String name) {
        JsonArray a = new JsonArray();
        a.add(img(name));
        return a;
    }

    private static double rating5(JsonObject o) {
        String r = str(o, "rating");
        return r.isEmpty() ? 0 : Math.round(Double.parseDouble(r) * 5) / 10.0;
    }

    private static String hms(long secs) {
        return String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60);
    }

    private JsonObject liveItem(JsonObject c, int n) {
        return common(obj("num", n, "name", str(c, "name"), "stream_type", "live", "stream_id", num(c, "id"),
                "stream_icon", img(str(c, "logo")), "epg_channel_id", str(c, "epg_id"), "added", added(c, "added_days_ago"),
                "is_adult", "0", "custom_sid", "", "tv_archive", num(c, "archive_days") > 0 ? 1 : 0, "direct_source", "",
                "tv_archive_duration", num(c, "archive_days"), "thumbnail", ""), c);
    }

    private JsonObject vodItem(JsonObject m, int n) {
        return common(obj("num", n, "name", str(m, "name"), "stream_type", "movie", "stream_id", num(m, "id"),
                "stream_icon", img(str(m, "poster")), "rating", str(m, "rating"), "rating_5based", rating5(m),
                "tmdb", num(m, "tmdb_id") > 0 ? str(m, "tmdb_id") : "", "added", added(m, "added_days_ago"), "is_adult", "0",
                "container_extension", str(m, "ext"), "custom_sid", "", "direct_source", ""), m);
    }

    /** The fields get_series and get_series_info's "info" share. */
    private JsonObject seriesFields(JsonObject o, JsonObject se) {
        JsonObject f = obj("name", str(se, "name"), "cover", img(str(se, "cover")), "plot", str(se, "plot"), "cast", str(se, "cast"),
                "director", str(se, "director"), "genre", str(se, "genre"), "releaseDate", str(se, "releaseDate"),
                "last_modified", added(se, "modified_days_ago"), "rating", str(se, "rating"), "rating_5based", rating5(se),
                "backdrop_path", images(str(se, "backdrop")), "youtube_trailer", str(se, "trailer"),
                "tmdb_id", num(se, "tmdb_id") > 0 ? str(se, "tmdb_id") : "", "episode_run_time", str(se, "episode_run_time"));
        f.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return common(o, se);
    }

    private JsonObject seriesItem(JsonObject se, int n) {
        return seriesFields(obj("num", n, "series_id", num(se, "id")), se);
    }

    private JsonObject vodInfo(String id) {
        JsonObject m = find("movies", id);
        if (m == null) return obj("info", new JsonArray(), "movie_data", new JsonArray());
        JsonObject info = obj("tmdb_id", num(m, "tmdb_id") > 0 ? str(m, "tmdb_id") : "", "name", str(m, "name"), "o_name", str(m, "name"),
                "cover_big", img(str(m, "poster")), "movie_image", img(str(m, "poster")), "releasedate", str(m, "releasedate"),
                "youtube_trailer", str(m, "trailer"), "director", str(m, "director"), "actors", str(m, "cast"), "cast", str(m, "cast"),
                "description", str(m, "plot"), "plot", str(m, "plot"), "age", "", "country", "", "genre", str(m, "genre"),
                "backdrop_path", images(str(m, "backdrop")), "duration_secs", num(m, "duration_secs"),
                "duration", hms(num(m, "duration_secs")), "bitrate", 0, "rating", str(m, "rating"));
        JsonObject data = common(obj("stream_id", num(m, "id"), "name", str(m, "name"), "added", added(m, "added_days_ago")), m);
        data.addProperty("container_extension", str(m, "ext"));
        data.addProperty("custom_sid", "");
        data.addProperty("direct_source", "");
        return obj("info", info, "movie_data", data);
    }

    private JsonObject seriesInfo(String id) {
        JsonObject se = find("series", id);
        if (se == null) return obj("seasons", new JsonArray(), "info", new JsonArray(), "episodes", new JsonArray());
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject();
        for (JsonElement e : arr(se, "seasons")) {
            JsonObject sn = e.getAsJsonObject();
            long number = num(sn, "season");
            JsonArray eps = arr(sn, "episodes"), out = new JsonArray();
            seasons.add(obj("air_date", str(sn, "air_date"), "episode_count", eps.size(), "id", num(se, "id") * 100 + number,
                    "name", "Season " + number, "overview", "", "season_number", number, "cover", img(str(se, "cover")),
                    "cover_big", img(str(se, "cover"))));
            for (int i = 0; i < eps.size(); i++) {
                JsonObject ep = eps.get(i).getAsJsonObject();
                JsonObject info = obj("releasedate", str(sn, "air_date"), "plot", str(ep, "plot"), "duration_secs", num(ep, "duration_secs"),
                        "duration", hms(num(ep, "duration_secs")), "movie_image", img(str(se, "cover")), "bitrate", 0,
                        "rating", str(se, "rating"), "season", number);
                out.add(obj("id", str(ep, "id"), "episode_num", i + 1,
                        "title", String.format("%s - S%02dE%02d - %s", str(se, "name"), number, i + 1, str(ep, "title")),
                        "container_extension", str(ep, "ext"), "info", info, "custom_sid", "", "added", added(se, "modified_days_ago"),
                        "season", number, "direct_source", ""));
            }
            episodes.add(String.valueOf(number), out);
        }
        return obj("seasons", seasons, "info", seriesFields(new JsonObject(), se), "episodes", episodes);
    }

    /** The episode with this id and its series, or null. */
    private JsonObject[] episode(String id) {
        for (JsonElement se : arr(s.data, "series")) {
            for (JsonElement sn : arr(se.getAsJsonObject(), "seasons")) {
                for (JsonElement ep : arr(sn.getAsJsonObject(), "episodes")) {
                    if (str(ep.getAsJsonObject(), "id").equals(id)) return new JsonObject[]{se.getAsJsonObject(), ep.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    // ---- guide

    /** The channel's programmes, repeated back to back from the epoch, that overlap [from, to). */
    private static List<Prog> schedule(JsonObject ch, long from, long to) {
        JsonArray ps = arr(ch, "programmes");
        List<Prog> out = new ArrayList<>();
        long cycle = 0;
        for (JsonElement p : ps) cycle += num(p.getAsJsonObject(), "minutes") * 60;
        if (cycle <= 0) return out;
        for (long t = Math.floorDiv(from, cycle) * cycle; t < to; ) {
            for (JsonElement e : ps) {
                JsonObject p = e.getAsJsonObject();
                long start = t;
                t += num(p, "minutes") * 60;
                if (t > from && start < to) out.add(new Prog(start, t, str(p, "title"), str(p, "desc")));
            }
        }
        return out;
    }

    private static String b64(String v) {
        return Base64.getEncoder().encodeToString(v.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject listing(JsonObject ch, Prog p) {
        return obj("id", String.valueOf(p.start / 60 * 1000 + num(ch, "id") % 1000), "epg_id", "1", "title", b64(p.title), "lang", "en",
                "start", time(p.start, PANEL_TIME), "end", time(p.stop, PANEL_TIME), "description", b64(p.desc),
                "channel_id", str(ch, "epg_id"), "start_timestamp", String.valueOf(p.start), "stop_timestamp", String.valueOf(p.stop));
    }

    private long dayStart(long t) {
        return Instant.ofEpochSecond(t).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond();
    }

    /** The programme on now and the next ones, limit entries (4 when absent or not a positive number). */
    private JsonObject shortEpg(String streamId, String limit) {
        JsonObject ch = find("live", streamId);
        JsonArray out = new JsonArray();
        if (ch != null) {
            int max;
            try {
                max = Integer.parseInt(limit);
            } catch (NumberFormatException e) {
                max = 4;
            }
            long t = now();
            for (Prog p : schedule(ch, t, t + 2 * DAY)) {
                if (out.size() >= (max > 0 ? max : 4)) break;
                out.add(listing(ch, p));
            }
        }
        return obj("epg_listings", out);
    }

    /** The whole guide from the start of the archive window to the end of tomorrow, with now_playing and has_archive. */
    private JsonObject simpleDataTable(String streamId) {
        JsonObject ch = find("live", streamId);
        JsonArray out = new JsonArray();
        if (ch != null) {
            long t = now(), days = num(ch, "archive_days");
            for (Prog p : schedule(ch, dayStart(t) - days * DAY, dayStart(t) + 2 * DAY)) {
                JsonObject l = listing(ch, p);
                l.addProperty("now_playing", p.start <= t && t < p.stop ? 1 : 0);
                l.addProperty("has_archive", days > 0 && p.start < t && p.start >= t - days * DAY ? 1 : 0);
                out.add(l);
            }
        }
        return obj("epg_listings", out);
    }

    private static String xml(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Checks the account of a document request; false after sending the refusal. */
    private boolean allowed(HttpExchange ex, JsonObject u) throws IOException {
        if (u == null) text(ex, 401, "Unauthorized");
        else if (!"Active".equals(status(u))) text(ex, 403, "Forbidden");
        return u != null && "Active".equals(status(u));
    }

    void xmltv(HttpExchange ex, Map<String, String> q) throws IOException {
        if (!allowed(ex, account(q.get("username"), q.get("password")))) return;
        long t = now(), days = 1;
        for (JsonElement c : arr(s.data, "live")) days = Math.max(days, num(c.getAsJsonObject(), "archive_days"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE tv SYSTEM \"xmltv.dtd\">\n");
        sb.append("<tv generator-info-name=\"panel-stand-in\" generator-info-url=\"").append(s.baseUrl()).append("\">\n");
        for (JsonElement e : arr(s.data, "live")) {
            JsonObject c = e.getAsJsonObject();
            sb.append("  <channel id=\"").append(xml(str(c, "epg_id"))).append("\">\n    <display-name>").append(xml(str(c, "name")))
                    .append("</display-name>\n    <icon src=\"").append(xml(img(str(c, "logo")))).append("\"/>\n  </channel>\n");
        }
        for (JsonElement e : arr(s.data, "live")) {
            JsonObject c = e.getAsJsonObject();
            for (Prog p : schedule(c, dayStart(t) - days * DAY, dayStart(t) + 2 * DAY)) {
                sb.append("  <programme start=\"").append(time(p.start, XMLTV_TIME)).append("\" stop=\"").append(time(p.stop, XMLTV_TIME))
                        .append("\" channel=\"").append(xml(str(c, "epg_id"))).append("\">\n    <title lang=\"en\">").append(xml(p.title))
                        .append("</title>\n    <desc lang=\"en\">").append(xml(p.desc)).append("</desc>\n  </programme>\n");
            }
        }
        sb.append("</tv>\n");
        PanelServer.send(ex, 200, "application/xml; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- get.php playlist

    private static void entry(StringBuilder sb, boolean plus, String tvgId, String name, String logo, String group, String url) {
        if (plus) {
            sb.append("#EXTINF:-1 tvg-id=\"").append(tvgId).append("\" tvg-name=\"").append(name).append("\" tvg-logo=\"")
                    .append(logo).append("\" group-title=\"").append(group).append("\",").append(name).append('\n');
        } else {
            sb.append("#EXTINF:-1,").append(name).append('\n');
        }
        sb.append(url).append('\n');
    }

    void m3u(HttpExchange ex, Map<String, String> q) throws IOException {
        String user = q.get("username"), pass = q.get("password"), type = q.getOrDefault("type", "m3u_plus");
        if (!allowed(ex, account(user, pass))) return;
        if (!type.equals("m3u_plus") && !type.equals("m3u")) {
            text(ex, 400, "unknown type " + type);
            return;
        }
        String output = q.getOrDefault("output", "ts");
        String liveExt = output.equals("m3u8") || output.equals("hls") ? "m3u8" : "ts";
        boolean plus = type.equals("m3u_plus");
        String base = s.baseUrl(), cred = user + "/" + pass + "/";
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        for (JsonElement e : arr(s.data, "live")) {
            JsonObject c = e.getAsJsonObject();
            entry(sb, plus, str(c, "epg_id"), str(c, "name"), img(str(c, "logo")), categoryName("live_categories", str(c, "category")),
                    base + "live/" + cred + str(c, "id") + "." + liveExt);
        }
        for (JsonElement e : arr(s.data, "movies")) {
            JsonObject m = e.getAsJsonObject();
            entry(sb, plus, "", str(m, "name"), img(str(m, "poster")), categoryName("vod_categories", str(m, "category")),
                    base + "movie/" + cred + str(m, "id") + "." + str(m, "ext"));
        }
        for (JsonElement e : arr(s.data, "series")) {
            JsonObject se = e.getAsJsonObject();
            for (JsonElement sn : arr(se, "seasons")) {
                JsonArray eps = arr(sn.getAsJsonObject(), "episodes");
                for (int i = 0; i < eps.size(); i++) {
                    JsonObject ep = eps.get(i).getAsJsonObject();
                    String name = String.format("%s S%02d E%02d", str(se, "name"), num(sn.getAsJsonObject(), "season"), i + 1);
                    entry(sb, plus, "", name, img(str(se, "cover")), categoryName("series_categories", str(se, "category")),
                            base + "series/" + cred + str(ep, "id") + "." + str(ep, "ext"));
                }
            }
        }
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"playlist.m3u\"");
        PanelServer.send(ex, 200, "audio/x-mpegurl; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- streams

    private static String contentType(String ext) {
        return switch (ext) {
            case "ts" -> "video/mp2t";
            case "m3u8" -> "application/vnd.apple.mpegurl";
            case "mp4" -> "video/mp4";
            case "mkv" -> "video/x-matroska";
            case "avi" -> "video/x-msvideo";
            default -> "application/octet-stream";
        };
    }

    /**
     * /live|movie|series/u/p/id.ext, /timeshift/u/p/minutes/yyyy-MM-dd:HH-mm/id.ext and the bare /u/p/id live form.
     * Returns false when the path is none of these.
     */
    boolean media(HttpExchange ex, String path) throws IOException {
        String[] seg = path.substring(1).split("/", -1);
        String kind, user, pass, file;
        if (seg.length == 4 && (seg[0].equals("live") || seg[0].equals("movie") || seg[0].equals("series"))) {
            kind = seg[0];
        } else if (seg.length == 6 && seg[0].equals("timeshift")) {
            kind = seg[0];
        } else if (seg.length == 3 && !seg[2].isEmpty() && account(seg[0], seg[1]) != null) {
            kind = "bare";
        } else {
            return false;
        }
        int o = kind.equals("bare") ? 0 : 1;
        user = seg[o];
        pass = seg[o + 1];
        file = seg[seg.length - 1];
        if (kind.equals("bare")) kind = "live";
        JsonObject u = account(user, pass);
        if (!allowed(ex, u)) return true;
        int dot = file.lastIndexOf('.');
        String id = dot < 0 ? file : file.substring(0, dot);
        String ext = dot >= 0 ? file.substring(dot + 1).toLowerCase() : kind.equals("live") || kind.equals("timeshift") ? "ts" : "";
        boolean live = kind.equals("live") || kind.equals("timeshift");
        JsonObject item = live ? find("live", id) : kind.equals("movie") ? find("movies", id) : episode(id) == null ? null : episode(id)[1];
        if (item == null || ext.isEmpty() || live && !ext.equals("ts") && !ext.equals("m3u8")) {
            text(ex, 404, "Not Found");
            return true;
        }
        long seed = Long.parseLong(id), minutes = 0;
        if (kind.equals("timeshift")) {
            long start, days = num(item, "archive_days");
            try {
                minutes = Long.parseLong(seg[3]);
                start = LocalDateTime.parse(seg[4], SHIFT_START).atZone(zone).toEpochSecond();
            } catch (NumberFormatException | DateTimeParseException e) {
                text(ex, 400, "Bad Request");
                return true;
            }
            if (minutes <= 0 || days <= 0 || start > now() || start < now() - days * DAY) {
                text(ex, 404, "Not Found");
                return true;
            }
            seed ^= start;
        }
        if (ext.equals("m3u8")) {
            hls(ex, id, minutes);
            return true;
        }
        Path f = s.mediaFile(kind, ext);
        if (f == null && kind.equals("timeshift")) f = s.mediaFile("live", ext);
        // active_cons counts only the streams this process is sending at the moment.
        // max_connections is never checked before a stream starts, so any number of streams per
        // account is served, unlike a real panel, which refuses streams beyond the limit.
        AtomicInteger count = streams(user);
        count.incrementAndGet();
        try {
            // Without a matching file in media/, the body is SampleMedia's stream, which has no
            // audio or video, or else generated bytes, never a channel's real content. Live and
            // timeshift samples last the requested minutes, or one hour when none are given.
            byte[] sample = f == null ? SampleMedia.of(ext, seed, live ? (minutes > 0 ? minutes * 60 : 3600) : num(item, "duration_secs")) : null;
            if (f != null) PanelServer.sendRanged(ex, contentType(ext), Files.size(f), PanelServer.fileBody(f));
            else if (sample != null) PanelServer.sendRanged(ex, contentType(ext), sample.length, (out, off, len) -> out.write(sample, (int) off, (int) len));
            else PanelServer.sendRanged(ex, contentType(ext), live ? 188 * 2048 : 512 * 1024, PanelServer.generatedBody(seed, ext.equals("ts")));
        } finally {
            count.decrementAndGet();
        }
        return true;
    }

    /** An HLS media playlist over the id's .ts: a sliding live window, or a finished one for a catch-up of some minutes. */
    private void hls(HttpExchange ex, String id, long minutes) throws IOException {
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n");
        long segments = minutes > 0 ? (minutes * 60 + 9) / 10 : 3;
        // The media sequence is the clock in ten-second steps, so a live window seems to slide
        // even though its three entries never change.
        sb.append("#EXT-X-MEDIA-SEQUENCE:").append(minutes > 0 ? 0 : now() / 10).append('\n');
        if (minutes > 0) sb.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        // Every segment line names the same id.ts URL, so each segment fetch serves the whole
        // stream again rather than a distinct ten-second piece as real HLS output would.
        for (long i = 0; i < segments; i++) sb.append("#EXTINF:10.0,\n").append(id).append(".ts\n");
        if (minutes > 0) sb.append("#EXT-X-ENDLIST\n");
        PanelServer.send(ex, 200, contentType("m3u8"), sb.toString().getBytes(StandardCharsets.UTF_8));
    }
}
