/*
 * Holds one stream record and moves it through three routes: Gson fills it from panel or backup
 * JSON, with backdrop_path going through BackdropAdapter; Parcel carries it between Android
 * components through writeToParcel and CREATOR; and the mask constructor builds it from
 * Kotlin-style default arguments. writeToParcel and createFromParcel handle the same 37 fields in
 * the same order, and equals and hashCode cover those same 37, url included. Adding or removing a
 * field therefore means changing the field list, both constructors, equals, hashCode, both parcel
 * methods and the accessors together.
 */
package com.aldator.ultraxcplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One live channel, movie, series or episode as the panel, the playlist parser and the stream
 * tables hand it around. JSON names follow the panel's player_api keys; the alternates are the
 * keys the backup file writes.
 */
public final class StreamDataModel implements Parcelable {
    /**
     * Gson builds the object through the no-arg constructor, so when "userid" is missing from the
     * JSON the empty string set there stays; streamId and seriesId behave the same way.
     */
    @SerializedName("userid")
    @Expose
    private String userId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("stream_type")
    @Expose
    private String streamType;

    /**
     * Kept as text, so an id sent as a JSON number such as 123 is stored by Gson as "123".
     */
    @SerializedName("stream_id")
    @Expose
    private String streamId;

    @SerializedName("stream_icon")
    @Expose
    private String streamIcon;

    @SerializedName("epg_channel_id")
    @Expose
    private String epgChannelId;

    @SerializedName("added")
    @Expose
    private String added;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("series_id")
    @Expose
    private String seriesId;

    @SerializedName("container_extension")
    @Expose
    private String containerExtension;

    /**
     * A String as well, so a numeric or boolean JSON value is stored as its text: 1 becomes "1"
     * and true becomes "true".
     */
    @SerializedName("tv_archive")
    @Expose
    private String tvArchive;

    @SerializedName("cover")
    @Expose
    private String cover;

    @SerializedName("cover_big")
    @Expose
    private String coverBig;

    @SerializedName("movie_image")
    @Expose
    private String movieImage;

    /**
     * An int: Gson reads a JSON number or a numeric string such as "7" into it, throws on text
     * that is not a number, and leaves 0 when the key is absent.
     */
    @SerializedName("num")
    @Expose
    private int num;

    @SerializedName("plot")
    @Expose
    private String plot;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Gson reads either "cast" or "casts" into this field but always writes "cast"; if one object
     * has both keys, the one read last wins.
     */
    @SerializedName(value = "cast", alternate = {"casts"})
    @Expose
    private String cast;

    @SerializedName("actors")
    @Expose
    private String actors;

    @SerializedName("director")
    @Expose
    private String director;

    @SerializedName("genre")
    @Expose
    private String genre;

    /**
     * Same rule as cast: "releasedate" is accepted on input, but output always uses "releaseDate".
     */
    @SerializedName(value = "releaseDate", alternate = {"releasedate"})
    @Expose
    private String releaseDate;

    @SerializedName("last_modified")
    @Expose
    private String lastModified;

    @SerializedName("rating")
    @Expose
    private String rating;

    /**
     * Reads either key and writes "rating_5based"; the value stays a string, with no conversion to
     * a number.
     */
    @SerializedName(value = "rating_5based", alternate = {"rating_based_star"})
    @Expose
    private String rating5based;

    /**
     * Has its own adapter, so this field alone accepts a JSON array as well as a string;
     * BackdropAdapter below shows how an array is joined.
     */
    @SerializedName("backdrop_path")
    @Expose
    @JsonAdapter(BackdropAdapter.class)
    private String backdropPath;

    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("playlist_category_id")
    @Expose
    private String playlistCategoryId;

    @SerializedName("watchtime")
    @Expose
    private String watchTime;

    /** Filled from preferences when a row is read, never from JSON; checked by getUrl_2(). */
    private transient String url;

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("drm_license_type")
    @Expose
    private String drmLicenseType;

    @SerializedName("drm_license_key")
    @Expose
    private String drmLicenseKey;

    /**
     * Like num, episodeId and seasonNumber stay 0 when "episode_id" or "season" is missing, which
     * reads the same as a real 0.
     */
    @SerializedName("episode_id")
    @Expose
    private int episodeId;

    @SerializedName("season")
    @Expose
    private int seasonNumber;

    /**
     * Sets the defaults that both Gson and CREATOR start from: "" for userId, streamId and
     * seriesId, 0 for the three ints, null for every other field.
     */
    public StreamDataModel() {
        this.userId = "";
        this.name = null;
        this.streamType = null;
        this.streamId = "";
        this.streamIcon = null;
        this.epgChannelId = null;
        this.added = null;
        this.categoryId = null;
        this.categoryName = null;
        this.seriesId = "";
        this.containerExtension = null;
        this.tvArchive = null;
        this.cover = null;
        this.coverBig = null;
        this.movieImage = null;
        this.num = 0;
        this.plot = null;
        this.description = null;
        this.cast = null;
        this.actors = null;
        this.director = null;
        this.genre = null;
        this.releaseDate = null;
        this.lastModified = null;
        this.rating = null;
        this.rating5based = null;
        this.backdropPath = null;
        this.youtubeTrailer = null;
        this.duration = null;
        this.playlistCategoryId = null;
        this.watchTime = null;
        this.url = null;
        this.tmdbId = null;
        this.drmLicenseType = null;
        this.drmLicenseKey = null;
        this.episodeId = 0;
        this.seasonNumber = 0;
    }

    /**
     * Constructor in the form the Kotlin defaults take: a set bit in mask1/mask2 (fields 0-31, 32-36)
     * leaves that field at its default value.
     */
    public StreamDataModel(String userId,
            String name,
            String streamType,
            String streamId,
            String streamIcon,
            String epgChannelId,
            String added,
            String categoryId,
            String categoryName,
            String seriesId,
            String containerExtension,
            String tvArchive,
            String cover,
            String coverBig,
            String movieImage,
            int num,
            String plot,
            String description,
            String cast,
            String actors,
            String director,
            String genre,
            String releaseDate,
            String lastModified,
            String rating,
            String rating5based,
            String backdropPath,
            String youtubeTrailer,
            String duration,
            String playlistCategoryId,
            String watchTime,
            String url,
            String tmdbId,
            String drmLicenseType,
            String drmLicenseKey,
            int episodeId,
            int seasonNumber,
            int mask1, int mask2, DefaultConstructorMarker marker) {
        // Starts from the no-arg defaults, so a field whose mask bit is set keeps "", 0 or null
        // rather than the argument.
        this();
        // Bit n of mask1 guards parameter n, counting userId as 0: for example mask1 = 2 | 512 =
        // 514 skips name and seriesId, leaving name null and seriesId "" whatever was passed.
        if ((mask1 & 1) == 0) this.userId = userId;
        if ((mask1 & 2) == 0) this.name = name;
        if ((mask1 & 4) == 0) this.streamType = streamType;
        if ((mask1 & 8) == 0) this.streamId = streamId;
        if ((mask1 & 16) == 0) this.streamIcon = streamIcon;
        if ((mask1 & 32) == 0) this.epgChannelId = epgChannelId;
        if ((mask1 & 64) == 0) this.added = added;
        if ((mask1 & 128) == 0) this.categoryId = categoryId;
        if ((mask1 & 256) == 0) this.categoryName = categoryName;
        if ((mask1 & 512) == 0) this.seriesId = seriesId;
        if ((mask1 & 1024) == 0) this.containerExtension = containerExtension;
        if ((mask1 & 2048) == 0) this.tvArchive = tvArchive;
        if ((mask1 & 4096) == 0) this.cover = cover;
        if ((mask1 & 8192) == 0) this.coverBig = coverBig;
        if ((mask1 & 16384) == 0) this.movieImage = movieImage;
        if ((mask1 & 32768) == 0) this.num = num;
        if ((mask1 & 65536) == 0) this.plot = plot;
        if ((mask1 & 131072) == 0) this.description = description;
        if ((mask1 & 262144) == 0) this.cast = cast;
        if ((mask1 & 524288) == 0) this.actors = actors;
        if ((mask1 & 1048576) == 0) this.director = director;
        if ((mask1 & 2097152) == 0) this.genre = genre;
        if ((mask1 & 4194304) == 0) this.releaseDate = releaseDate;
        if ((mask1 & 8388608) == 0) this.lastModified = lastModified;
        if ((mask1 & 16777216) == 0) this.rating = rating;
        if ((mask1 & 33554432) == 0) this.rating5based = rating5based;
        if ((mask1 & 67108864) == 0) this.backdropPath = backdropPath;
        if ((mask1 & 134217728) == 0) this.youtubeTrailer = youtubeTrailer;
        if ((mask1 & 268435456) == 0) this.duration = duration;
        if ((mask1 & 536870912) == 0) this.playlistCategoryId = playlistCategoryId;
        if ((mask1 & 1073741824) == 0) this.watchTime = watchTime;
        // 1 << 31 is the sign bit (Integer.MIN_VALUE) and guards the 32nd parameter, url, so any
        // negative mask1 skips url.
        if ((mask1 & (1 << 31)) == 0) this.url = url;
        // mask2 carries on from parameter 32: bit 0 (value 1) is tmdbId up to bit 4 (value 16) for
        // seasonNumber; higher bits of mask2 are not tested.
        if ((mask2 & 1) == 0) this.tmdbId = tmdbId;
        if ((mask2 & 2) == 0) this.drmLicenseType = drmLicenseType;
        if ((mask2 & 4) == 0) this.drmLicenseKey = drmLicenseKey;
        if ((mask2 & 8) == 0) this.episodeId = episodeId;
        if ((mask2 & 16) == 0) this.seasonNumber = seasonNumber;
    }

    /**
     * The accessors do no checking; setters accept null even for userId, streamId and seriesId,
     * whose constructor defaults are empty strings.
     */
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getStreamType() { return streamType; }
    public void setStreamType(String streamType) { this.streamType = streamType; }
    public String getStreamId() { return streamId; }
    public void setStreamId(String streamId) { this.streamId = streamId; }
    public String getStreamIcon() { return streamIcon; }
    public void setStreamIcon(String streamIcon) { this.streamIcon = streamIcon; }
    public String getEpgChannelId() { return epgChannelId; }
    public void setEpgChannelId(String epgChannelId) { this.epgChannelId = epgChannelId; }
    public String getAdded() { return added; }
    public void setAdded(String added) { this.added = added; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getSeriesId() { return seriesId; }
    public void setSeriesId(String seriesId) { this.seriesId = seriesId; }
    public String getContainerExtension() { return containerExtension; }
    public void setContainerExtension(String containerExtension) { this.containerExtension = containerExtension; }
    public String getTvArchive() { return tvArchive; }
    public void setTvArchive(String tvArchive) { this.tvArchive = tvArchive; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getCoverBig() { return coverBig; }
    public void setCoverBig(String coverBig) { this.coverBig = coverBig; }
    public String getMovieImage() { return movieImage; }
    public void setMovieImage(String movieImage) { this.movieImage = movieImage; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public String getPlot() { return plot; }
    public void setPlot(String plot) { this.plot = plot; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCast() { return cast; }
    public void setCast(String cast) { this.cast = cast; }
    public String getActors() { return actors; }
    public void setActors(String actors) { this.actors = actors; }
    public String getDirector() { return director; }
    public void setDirector(String director) { this.director = director; }
    public String getGenre() { return genre; }
    public void setGenre(String genre) { this.genre = genre; }
    public String getReleaseDate() { return releaseDate; }
    public void setReleaseDate(String releaseDate) { this.releaseDate = releaseDate; }
    public String getLastModified() { return lastModified; }
    public void setLastModified(String lastModified) { this.lastModified = lastModified; }
    public String getRating() { return rating; }
    public void setRating(String rating) { this.rating = rating; }
    public String getRating5based() { return rating5based; }
    public void setRating5based(String rating5based) { this.rating5based = rating5based; }
    public String getBackdropPath() { return backdropPath; }
    public void setBackdropPath(String backdropPath) { this.backdropPath = backdropPath; }
    public String getYoutubeTrailer() { return youtubeTrailer; }
    public void setYoutubeTrailer(String youtubeTrailer) { this.youtubeTrailer = youtubeTrailer; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getPlaylistCategoryId() { return playlistCategoryId; }
    public void setPlaylistCategoryId(String playlistCategoryId) { this.playlistCategoryId = playlistCategoryId; }
    public String getWatchTime() { return watchTime; }
    public void setWatchTime(String watchTime) { this.watchTime = watchTime; }
    /**
     * url has a setter but no plain getter; apart from the parcel methods, equals and hashCode,
     * only getUrl_2 reads it.
     */
    public void setUrl(String url) { this.url = url; }
    public String getTmdbId() { return tmdbId; }
    public void setTmdbId(String tmdbId) { this.tmdbId = tmdbId; }
    public String getDrmLicenseType() { return drmLicenseType; }
    public void setDrmLicenseType(String drmLicenseType) { this.drmLicenseType = drmLicenseType; }
    public String getDrmLicenseKey() { return drmLicenseKey; }
    public void setDrmLicenseKey(String drmLicenseKey) { this.drmLicenseKey = drmLicenseKey; }
    public int getEpisodeId() { return episodeId; }
    public void setEpisodeId(int episodeId) { this.episodeId = episodeId; }
    public int getSeasonNumber() { return seasonNumber; }
    public void setSeasonNumber(int seasonNumber) { this.seasonNumber = seasonNumber; }

    /** True when the url filled in from preferences names this app's package. */
    public boolean getUrl_2() {
        // Calling equals on the constant means a null url returns false instead of throwing.
        return "com.aldator.ultraxcplayer".equals(url);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits to true; the instanceof test below also makes null
        // return false.
        if (this == other) return true;
        if (!(other instanceof StreamDataModel)) return false;
        StreamDataModel that = (StreamDataModel) other;
        // All 37 fields take part, url included, so two copies of one stream are unequal when only
        // one has its url set, or when their episodeId differs, say 0 against 5.
        return Objects.equals(userId, that.userId)
            && Objects.equals(name, that.name)
            && Objects.equals(streamType, that.streamType)
            && Objects.equals(streamId, that.streamId)
            && Objects.equals(streamIcon, that.streamIcon)
            && Objects.equals(epgChannelId, that.epgChannelId)
            && Objects.equals(added, that.added)
            && Objects.equals(categoryId, that.categoryId)
            && Objects.equals(categoryName, that.categoryName)
            && Objects.equals(seriesId, that.seriesId)
            && Objects.equals(containerExtension, that.containerExtension)
            && Objects.equals(tvArchive, that.tvArchive)
            && Objects.equals(cover, that.cover)
            && Objects.equals(coverBig, that.coverBig)
            && Objects.equals(movieImage, that.movieImage)
            && num == that.num
            && Objects.equals(plot, that.plot)
            && Objects.equals(description, that.description)
            && Objects.equals(cast, that.cast)
            && Objects.equals(actors, that.actors)
            && Objects.equals(director, that.director)
            && Objects.equals(genre, that.genre)
            && Objects.equals(releaseDate, that.releaseDate)
            && Objects.equals(lastModified, that.lastModified)
            && Objects.equals(rating, that.rating)
            && Objects.equals(rating5based, that.rating5based)
            && Objects.equals(backdropPath, that.backdropPath)
            && Objects.equals(youtubeTrailer, that.youtubeTrailer)
            && Objects.equals(duration, that.duration)
            && Objects.equals(playlistCategoryId, that.playlistCategoryId)
            && Objects.equals(watchTime, that.watchTime)
            && Objects.equals(url, that.url)
            && Objects.equals(tmdbId, that.tmdbId)
            && Objects.equals(drmLicenseType, that.drmLicenseType)
            && Objects.equals(drmLicenseKey, that.drmLicenseKey)
            && episodeId == that.episodeId
            && seasonNumber == that.seasonNumber;
    }

    @Override
    public int hashCode() {
        // Hashes the same 37 fields that equals compares, boxing the three ints, so equal records
        // always give equal hashes.
        return Objects.hash(userId, name, streamType, streamId, streamIcon, epgChannelId, added, categoryId, categoryName, seriesId, containerExtension, tvArchive, cover, coverBig, movieImage, num, plot, description, cast, actors, director, genre, releaseDate, lastModified, rating, rating5based, backdropPath, youtubeTrailer, duration, playlistCategoryId, watchTime, url, tmdbId, drmLicenseType, drmLicenseKey, episodeId, seasonNumber);
    }

    @Override
    public int describeContents() {
        // None of the written values is a file descriptor, so the flag mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format: createFromParcel reads in exactly this
        // sequence, and moving one line shifts every later value into the wrong field.
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(streamType);
        dest.writeString(streamId);
        dest.writeString(streamIcon);
        dest.writeString(epgChannelId);
        dest.writeString(added);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(seriesId);
        dest.writeString(containerExtension);
        dest.writeString(tvArchive);
        dest.writeString(cover);
        dest.writeString(coverBig);
        dest.writeString(movieImage);
        // num is an int between strings; the readInt at the same position in CREATOR keeps the two
        // sides aligned.
        dest.writeInt(num);
        dest.writeString(plot);
        dest.writeString(description);
        dest.writeString(cast);
        dest.writeString(actors);
        dest.writeString(director);
        dest.writeString(genre);
        dest.writeString(releaseDate);
        dest.writeString(lastModified);
        dest.writeString(rating);
        dest.writeString(rating5based);
        dest.writeString(backdropPath);
        dest.writeString(youtubeTrailer);
        dest.writeString(duration);
        dest.writeString(playlistCategoryId);
        dest.writeString(watchTime);
        // url is written even though Gson skips it as transient, so a value set from preferences
        // survives being passed to another component.
        dest.writeString(url);
        dest.writeString(tmdbId);
        dest.writeString(drmLicenseType);
        dest.writeString(drmLicenseKey);
        // The record ends with two ints, matching the two readInt calls that close
        // createFromParcel.
        dest.writeInt(episodeId);
        dest.writeInt(seasonNumber);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object, so it
     * must mirror writeToParcel.
     */
    public static final Creator<StreamDataModel> CREATOR = new Creator<StreamDataModel>() {
        @Override
        public StreamDataModel createFromParcel(Parcel in) {
            // Starts from the no-arg defaults, but every field is overwritten below, so a
            // parcelled null userId comes back null, not "".
            StreamDataModel model = new StreamDataModel();
            model.userId = in.readString();
            model.name = in.readString();
            model.streamType = in.readString();
            model.streamId = in.readString();
            model.streamIcon = in.readString();
            model.epgChannelId = in.readString();
            model.added = in.readString();
            model.categoryId = in.readString();
            model.categoryName = in.readString();
            model.seriesId = in.readString();
            model.containerExtension = in.readString();
            model.tvArchive = in.readString();
            model.cover = in.readString();
            model.coverBig = in.readString();
            model.movieImage = in.readString();
            model.num = in.readInt();
            model.plot = in.readString();
            model.description = in.readString();
            model.cast = in.readString();
            model.actors = in.readString();
            model.director = in.readString();
            model.genre = in.readString();
            model.releaseDate = in.readString();
            model.lastModified = in.readString();
            model.rating = in.readString();
            model.rating5based = in.readString();
            model.backdropPath = in.readString();
            model.youtubeTrailer = in.readString();
            model.duration = in.readString();
            model.playlistCategoryId = in.readString();
            model.watchTime = in.readString();
            model.url = in.readString();
            model.tmdbId = in.readString();
            model.drmLicenseType = in.readString();
            model.drmLicenseKey = in.readString();
            model.episodeId = in.readInt();
            model.seasonNumber = in.readInt();
            return model;
        }

        @Override
        public StreamDataModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill.
            return new StreamDataModel[size];
        }
    };

    /**
     * The panel sends backdrop_path as a list of image URLs (series, movie info) or as one string;
     * a list is kept joined with commas, as the repository's own parsers join it.
     */
    static final class BackdropAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            // A value that came from an array leaves as one comma-joined string, not as an array;
            // a null value is written as JSON null.
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            // Peeks first so the token type can choose the branch without consuming anything.
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                // The null token has to be consumed so the reader stays in step with the next key.
                in.nextNull();
                return null;
            }
            if (token != JsonToken.BEGIN_ARRAY) {
                // nextString also returns a JSON number as its text, so 12 gives "12", but it
                // throws on a boolean or an object.
                return in.nextString();
            }
            // Array items are joined in order with a comma between them: ["a.jpg","b.jpg"] gives
            // "a.jpg,b.jpg", and an empty array gives "".
            StringBuilder joined = new StringBuilder();
            in.beginArray();
            while (in.hasNext()) {
                if (joined.length() > 0) joined.append(',');
                // nextString throws on a null or nested element, so only arrays of strings or
                // numbers can be read.
                joined.append(in.nextString());
            }
            // endArray consumes the closing bracket so the reader moves on to the object's next
            // key.
            in.endArray();
            return joined.toString();
        }
    }
}
