// Stand-in for the TMDB v3 API (api.themoviedb.org/3) that can't be had here: search, details, credits, images,
// videos and people, looked up in the "tmdb" part of panel-data.json and checked against its api_key.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import static stubs.server.PanelServer.arr;
import static stubs.server.PanelServer.json;
import static stubs.server.PanelServer.num;
import static stubs.server.PanelServer.obj;
import static stubs.server.PanelServer.str;

final class TmdbApi {
    private final JsonObject tmdb;

    TmdbApi(JsonObject tmdb) {
        this.tmdb = tmdb;
    }

    private static JsonObject status(int code, String message) {
        return obj("success", false, "status_code", code, "status_message", message);
    }

    private static void notFound(HttpExchange ex) throws IOException {
        json(ex, 404, status(34, "The resource you requested could not be found."));
    }

    /** path is what follows /3, e.g. /movie/9001/credits. */
    void handle(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        // Only the api_key query parameter is checked here, while TMDB also accepts a bearer token
        // in the Authorization header; such a request gets status 7 in this stub.
        if (!str(tmdb, "api_key").equals(q.get("api_key"))) {
            json(ex, 401, status(7, "Invalid API key: You must be granted a valid key."));
            return;
        }
        String[] seg = path.substring(1).split("/");
        if (seg.length == 2 && seg[0].equals("search") && (seg[1].equals("movie") || seg[1].equals("tv"))) {
            search(ex, seg[1], q);
            return;
        }
        String kind = seg[0], list = kind.equals("movie") ? "movies" : kind.equals("tv") ? "tv" : kind.equals("person") ? "people" : null;
        JsonObject item = list == null || seg.length < 2 || seg.length > 3 ? null : find(list, seg[1]);
        String sub = seg.length == 3 ? seg[2] : null;
        // Sub-resources other than credits, images and videos (only images for a person) give 404
        // here, though TMDB serves many more, such as a person's movie_credits.
        if (item == null || sub != null && !(kind.equals("person") ? sub.equals("images") : sub.matches("credits|images|videos"))) {
            notFound(ex);
            return;
        }
        if (sub != null) {
            JsonObject o = part(kind, item, sub);
            o.addProperty("id", num(item, "id"));
            json(ex, 200, o);
            return;
        }
        JsonObject o = kind.equals("person") ? person(item) : details(kind, item);
        for (String extra : q.getOrDefault("append_to_response", "").split(",")) {
            if (kind.equals("person") ? extra.equals("images") : extra.matches("credits|images|videos")) o.add(extra, part(kind, item, extra));
        }
        json(ex, 200, o);
    }

    private JsonObject find(String list, String id) {
        for (JsonElement e : arr(tmdb, list)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject part(String kind, JsonObject item, String sub) {
        return switch (sub) {
            case "credits" -> credits(kind, item);
            case "videos" -> videos(item);
            default -> kind.equals("person") ? personImages(item) : images(item);
        };
    }

    /** Titles (movie) or names (tv) that hold the query, ignoring case; year / first_air_date_year narrow it. */
    private void search(HttpExchange ex, String kind, Map<String, String> q) throws IOException {
        String query = q.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            JsonArray errors = new JsonArray();
            errors.add("query must be provided");
            json(ex, 422, obj("errors", errors));
            return;
        }
        boolean movie = kind.equals("movie");
        String year = q.getOrDefault(movie ? "year" : "first_air_date_year", "");
        int page = q.getOrDefault("page", "1").matches("\\d{1,3}") ? Integer.parseInt(q.getOrDefault("page", "1")) : 1;
        JsonArray results = new JsonArray();
        for (JsonElement e : arr(tmdb, movie ? "movies" : "tv")) {
            JsonObject it = e.getAsJsonObject();
            // Matching is a plain case-insensitive substring test, not TMDB's own search.
            if (str(it, movie ? "title" : "name").toLowerCase(Locale.ROOT).contains(query)
                    && str(it, movie ? "release_date" : "first_air_date").startsWith(year)) {
                JsonObject r = summary(kind, it);
                JsonArray genreIds = new JsonArray();
                for (JsonElement g : arr(it, "genres")) genreIds.add(g.getAsJsonObject().get("id"));
                r.add("genre_ids", genreIds);
                results.add(r);
            }
        }
        // All matches go on page 1 and any other page is empty, so total_pages is 0 or 1, unlike
        // TMDB, which splits results into pages of 20.
        json(ex, 200, obj("page", page, "results", page == 1 ? results : new JsonArray(), "total_pages", results.isEmpty() ? 0 : 1,
                "total_results", results.size()));
    }

    private static JsonObject summary(String kind, JsonObject it) {
        String title = kind.equals("movie") ? "title" : "name", date = kind.equals("movie") ? "release_date" : "first_air_date";
        return obj("adult", false, "id", num(it, "id"), title, str(it, title), "original_" + title, str(it, title), "original_language", "en",
                "overview", str(it, "overview"), date, str(it, date), "poster_path", it.get("poster_path"),
                "backdrop_path", it.get("backdrop_path"), "popularity", it.get("popularity"));
    }

    private JsonObject details(String kind, JsonObject it) {
        JsonObject o = summary(kind, it);
        o.add("genres", arr(it, "genres").deepCopy());
        o.addProperty("homepage", str(it, "homepage"));
        o.addProperty("status", kind.equals("movie") ? "Released" : "Returning Series");
        if (kind.equals("movie")) {
            o.add("runtime", it.get("runtime"));
        } else {
            o.add("episode_run_time", arr(it, "episode_run_time").deepCopy());
            JsonArray createdBy = new JsonArray();
            JsonObject creator = it.has("director") ? find("people", str(it, "director")) : null;
            if (creator != null) createdBy.add(personRef(creator));
            o.add("created_by", createdBy);
        }
        return o;
    }

    private static JsonObject personRef(JsonObject p) {
        return obj("adult", false, "gender", p.get("gender"), "id", num(p, "id"), "known_for_department", str(p, "known_for_department"),
                "name", str(p, "name"), "original_name", str(p, "name"), "popularity", p.get("popularity"), "profile_path", p.get("profile_path"));
    }

    private JsonObject credits(String kind, JsonObject it) {
        JsonArray cast = new JsonArray(), crew = new JsonArray();
        JsonArray roles = arr(it, "cast");
        for (int i = 0; i < roles.size(); i++) {
            JsonObject role = roles.get(i).getAsJsonObject(), p = find("people", str(role, "person"));
            if (p == null) continue;
            JsonObject c = personRef(p);
            if (kind.equals("movie")) c.addProperty("cast_id", i + 1);
            c.addProperty("character", str(role, "character"));
            c.addProperty("credit_id", String.format("%08x%08x%08x", num(it, "id"), num(p, "id"), 1));
            c.addProperty("order", i);
            cast.add(c);
        }
        JsonObject director = it.has("director") ? find("people", str(it, "director")) : null;
        if (director != null) {
            JsonObject c = personRef(director);
            c.addProperty("credit_id", String.format("%08x%08x%08x", num(it, "id"), num(director, "id"), 2));
            c.addProperty("department", "Directing");
            c.addProperty("job", "Director");
            crew.add(c);
        }
        return obj("cast", cast, "crew", crew);
    }

    private static JsonObject image(String path, int w, int h) {
        return obj("aspect_ratio", Math.round(w * 1000.0 / h) / 1000.0, "height", h, "iso_639_1", null, "file_path", path,
                "vote_average", 0, "vote_count", 0, "width", w);
    }

    private static JsonObject images(JsonObject it) {
        JsonArray backdrops = new JsonArray(), posters = new JsonArray();
        if (!str(it, "backdrop_path").isEmpty()) backdrops.add(image(str(it, "backdrop_path"), 1920, 1080));
        if (!str(it, "poster_path").isEmpty()) posters.add(image(str(it, "poster_path"), 1000, 1500));
        // At most one backdrop (fixed 1920×1080) and one poster (fixed 1000×1500) are listed, with
        // logos always empty and votes zero.
        return obj("backdrops", backdrops, "logos", new JsonArray(), "posters", posters);
    }

    private static JsonObject personImages(JsonObject p) {
        JsonArray profiles = new JsonArray();
        for (JsonElement e : arr(p, "images")) profiles.add(image(e.getAsString(), 500, 750));
        return obj("profiles", profiles);
    }

    private static JsonObject videos(JsonObject it) {
        JsonArray results = new JsonArray();
        for (JsonElement e : arr(it, "videos")) {
            JsonObject v = e.getAsJsonObject();
            // Every video is reported as an official 1080 YouTube trailer in en-US, with an id
            // hashed from its key instead of TMDB's own id.
            results.add(obj("iso_639_1", "en", "iso_3166_1", "US", "name", str(v, "name"), "key", str(v, "key"), "site", "YouTube",
                    "size", 1080, "type", "Trailer", "official", true, "id", String.format("%08x", str(v, "key").hashCode())));
        }
        return obj("results", results);
    }

    private static JsonObject person(JsonObject p) {
        JsonObject o = personRef(p);
        o.add("also_known_as", new JsonArray());
        o.addProperty("biography", str(p, "biography"));
        o.add("birthday", p.get("birthday"));
        o.add("deathday", null);
        o.add("homepage", null);
        o.addProperty("place_of_birth", str(p, "place_of_birth"));
        return o;
    }
}
