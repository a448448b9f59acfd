/*
 * Turns the full text of an M3U playlist into a list of StreamDataModel entries, one for each
 * #EXTINF chunk. parsePlaylist reads the text whole and splits it on #EXTINF. For each chunk it
 * reports progress, reads the quoted attributes, cuts out the title, picks the stream URL (with
 * DRM licence fields when #KODIPROP lines are present) and guesses the stream type. It also saves
 * a URL from the header chunk as the EPG address in AppPreferences when none is stored yet.
 * extractUrl is the shared helper that pulls web URLs out of a fragment, and a chunk that throws
 * is printed and left out while parsing goes on.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;

import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.regex.Matcher;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class PlaylistParser {
    public static String extractUrl(String inputString, boolean firstMatch) {
        String url = "";
        try {
            ArrayList urls = new ArrayList();
            Matcher matcher = Patterns.WEB_URL.matcher(inputString);
            while (matcher.find()) {
                String url2 = matcher.group();
                Log.d("url", "URL extracted: " + url2);
                Intrinsics.checkNotNull(url2);
                urls.add(url2);
            }
            if (!urls.isEmpty()) {
                return firstMatch ? (String) CollectionsKt.first(urls) : (String) CollectionsKt.last(urls);
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

    public final MultiUserDatabase database;

    public PlaylistParser(MultiUserDatabase multiUserDataBase) {
        Intrinsics.checkNotNullParameter(multiUserDataBase, "multiUserDataBase");
        this.database = multiUserDataBase;
    }

    /**
     * Runs on the calling thread and calls progressListener once per chunk outside any try block,
     * so a null listener throws out of this method; entries come back in playlist order.
     */
    public static ArrayList parsePlaylist(String inputStream, ProgressListener progressListener) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        ArrayList streamDataList = new ArrayList();
        String string;
        try {
            // The \A delimiter makes next() return the whole input as one token. Empty input makes
            // next() throw, which, like running out of memory, leaves the text empty and the
            // result an empty list.
            string = new Scanner(inputStream).useDelimiter("\\A").next();
        } catch (OutOfMemoryError e) {
            string = "";
        } catch (Exception e2) {
            e2.printStackTrace();
            string = "";
        }
        // Text before the first #EXTINF, normally the #EXTM3U header, becomes chunk 0; each later
        // chunk holds the attributes, title and URL of one entry.
        String[] strArr = (String[]) StringUtils.split(string, new String[]{"#EXTINF"}).toArray(new String[0]);
        int length = strArr.length;
        // num is a 1-based count of chunks that includes skipped ones, so with the header as chunk
        // 0 the first stream gets num 2. The progress text uses the 0-based index instead, e.g.
        // "Loading: 0/3" up to "Loading: 2/3" for three chunks.
        int num = 0;
        for (int index = 0; index < strArr.length; index++) {
            num++;
            progressListener.onProgress("Loading: " + index + "/" + length);
            String s = strArr[index];
            // A fresh model per chunk keeps values from one entry out of the next.
            StreamDataModel streamDataModel = new StreamDataModel(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 0, 0, -1, 31, null);
            try {
                // The playlist header may carry the EPG address
                if (StringUtils.contains(s, "#EXTM3U", false)) {
                    // Only the first URL of the header is considered, a URL ending in png is not
                    // saved, and a stored non-empty epg_url is never replaced. When
                    // AppPreferences.prefs is null the stored value counts as empty, but nothing
                    // is written unless the editor exists.
                    String extractUrl = extractUrl(s, true);
                    if (!StringsKt.endsWith(extractUrl, "png", false)) {
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        String string2 = sharedPreferences != null ? sharedPreferences.getString("epg_url", "") : null;
                        if (string2 == null) {
                            string2 = "";
                        }
                        if (string2.length() == 0) {
                            SharedPreferences.Editor editor = AppPreferences.editor;
                            if (editor != null) {
                                editor.putString("epg_url", extractUrl);
                                editor.apply();
                            }
                        }
                    }
                }
                // The header chunk, an empty chunk and a lone "#" produce no entry, though they
                // were already counted in num.
                if (StringUtils.contains(s, "#EXTM3U", false) || s.equals("") || s.equals("#")) {
                    continue;
                }
                if (StringUtils.contains(s, "tvg-logo", false) || StringUtils.contains(s, "tvg-group", false)
                        || StringUtils.contains(s, "group-title", false) || StringUtils.contains(s, "tvg-name", false)) {
                    // Splitting on the double quote alternates key fragments with their values.
                    // For example, ":-1 tvg-id="7" tvg-name="News" group-title="UK",News" gives
                    // [":-1 tvg-id=", "7", " tvg-name=", "News", " group-title=", "UK", ",News"],
                    // so each key's value is the next element, or empty when the key ends the
                    // array.
                    String[] strArr2 = (String[]) StringUtils.split(s, new String[]{"\""}).toArray(new String[0]);
                    // Each attribute key is followed by its quoted value
                    for (int i6 = 0; i6 < strArr2.length; i6++) {
                        // Every element is tested, values included, with keys checked in this
                        // order: tvg-id or tvg-ID, then tvg-name, tvg-logo, then group-title or
                        // tvg-group. Only the first matching key is used for a fragment.
                        if (!StringUtils.contains(strArr2[i6], "tvg-id", false) && !StringUtils.contains(strArr2[i6], "tvg-ID", false)) {
                            if (StringUtils.contains(strArr2[i6], "tvg-name", false)) {
                                int next = i6 + 1;
                                if (next < strArr2.length) {
                                    // This name is replaced later by the title cut from the chunk.
                                    streamDataModel.setName(strArr2[next]);
                                } else {
                                    streamDataModel.setName("");
                                }
                            } else if (StringUtils.contains(strArr2[i6], "tvg-logo", false)) {
                                int next = i6 + 1;
                                if (next < strArr2.length) {
                                    streamDataModel.setStreamIcon(strArr2[next]);
                                } else {
                                    streamDataModel.setStreamIcon("");
                                }
                            } else if (StringUtils.contains(strArr2[i6], "group-title", false) || StringUtils.contains(strArr2[i6], "tvg-group", false)) {
                                int next = i6 + 1;
                                if (next < strArr2.length) {
                                    String str4 = strArr2[next];
                                    streamDataModel.setCategoryName(str4);
                                    if (!Intrinsics.areEqual(str4, "")) {
                                        streamDataModel.setCategoryName(str4);
                                        // The category id is the Base64 of the name's UTF-8 bytes
                                        // with line breaks removed. "UK" encodes to "VUs=\n" under
                                        // flag 0 and is stored as "VUs=", so equal group titles
                                        // share one id.
                                        Charset charset3 = StandardCharsets.UTF_8;
                                        Intrinsics.checkNotNullExpressionValue(charset3, "UTF_8");
                                        byte[] bytes3 = str4.getBytes(charset3);
                                        Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                                        String encodeToString3 = Base64.encodeToString(bytes3, 0);
                                        Intrinsics.checkNotNullExpressionValue(encodeToString3, "encodeToString(...)");
                                        streamDataModel.setCategoryId(StringsKt.replace(encodeToString3, "\n", "", false).toString());
                                    }
                                } else {
                                    streamDataModel.setCategoryName("");
                                }
                            }
                        } else {
                            int next = i6 + 1;
                            if (next < strArr2.length) {
                                streamDataModel.setEpgChannelId(strArr2[next]);
                            } else {
                                streamDataModel.setEpgChannelId("");
                            }
                        }
                    }
                }
                // The title sits between the attribute list and the stream URL
                String title;
                if (StringUtils.contains(s, "tvg-logo", false) || StringUtils.contains(s, "group-title", false)
                        || StringUtils.contains(s, "tvg-group", false) || StringUtils.contains(s, "tvg-name", false)) {
                    if (StringUtils.contains(s, "http://", false)) {
                        try {
                            String substring = s.substring(StringUtils.indexOf(s, "\",", 0, false, 6) + 2, StringUtils.lastIndexOf(6, s, "http://"));
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            title = StringsKt.replace(substring, "\n", "", false);
                        } catch (Exception e) {
                            // If this fallback cut also throws, the exception reaches the outer
                            // handler and the whole chunk is dropped.
                            String substring = s.substring(StringUtils.indexOf(s, "\",", 0, false, 6) + 2, StringUtils.lastIndexOf(6, s, "\n"));
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            title = StringsKt.replace(substring, "\n", "", false);
                        }
                    } else if (StringUtils.contains(s, "https://", false)) {
                        try {
                            String substring = s.substring(StringUtils.indexOf(s, "\",", 0, false, 6) + 2, StringUtils.lastIndexOf(6, s, "https://"));
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            title = StringsKt.replace(substring, "\n", "", false);
                        } catch (Exception e) {
                            String substring = s.substring(StringUtils.indexOf(s, "\",", 0, false, 6) + 2, StringUtils.lastIndexOf(6, s, "\n"));
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            title = StringsKt.replace(substring, "\n", "", false);
                        }
                    } else {
                        title = "";
                    }
                } else if (StringUtils.contains(s, "http://", false)) {
                    try {
                        // Without attributes the title runs from the first comma to the URL; a
                        // failed cut leaves the title empty.
                        String substring3 = s.substring(StringUtils.indexOf(s, ",", 0, false, 6) + 1, StringUtils.lastIndexOf(6, s, "http://"));
                        Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                        title = StringsKt.replace(substring3, "\n", "", false);
                    } catch (Exception e) {
                        title = "";
                    }
                } else if (StringUtils.contains(s, "https://", false)) {
                    try {
                        String substring4 = s.substring(StringUtils.indexOf(s, ",", 0, false, 6) + 1, StringUtils.lastIndexOf(6, s, "https://"));
                        Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                        title = StringsKt.replace(substring4, "\n", "", false);
                    } catch (Exception e) {
                        title = "";
                    }
                } else {
                    title = "";
                }
                String streamUrl;
                // For #KODIPROP chunks each line is scanned. The text after the first "=" of a
                // license_type= or license_key= line fills the DRM fields, and the URL is the
                // first URL of the last line starting with http; with no such line the URL stays
                // empty.
                if (StringUtils.contains(s, "#KODIPROP", false)) {
                    Iterator it2 = StringUtils.split(s, new String[]{"\n"}).iterator();
                    streamUrl = "";
                    while (it2.hasNext()) {
                        String str6 = (String) it2.next();
                        if (StringUtils.contains(str6, "license_type=", false)) {
                            String substring5 = str6.substring(StringUtils.indexOf(str6, "=", 0, false, 6) + 1);
                            Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                            streamDataModel.setDrmLicenseType(substring5);
                        }
                        if (StringUtils.contains(str6, "license_key=", false)) {
                            String substring6 = str6.substring(StringUtils.indexOf(str6, "=", 0, false, 6) + 1);
                            Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
                            streamDataModel.setDrmLicenseKey(substring6);
                        }
                        if (StringsKt.startsWith(str6, "http", false)) {
                            streamUrl = extractUrl(str6, true);
                        }
                    }
                } else {
                    // Otherwise the last URL in the chunk is used, so a tvg-logo URL earlier in
                    // the chunk is passed over for the one nearest the end.
                    streamUrl = extractUrl(s, false);
                }
                if (StringUtils.contains(title, "\"http", true)) {
                    String substring7 = title.substring(0, StringUtils.indexOf(title, "\"http", 0, false, 6));
                    Intrinsics.checkNotNullExpressionValue(substring7, "substring(...)");
                    title = StringUtils.trim(substring7).toString();
                } else if (StringUtils.contains(title, "http", true)) {
                    String substring8 = title.substring(0, StringUtils.indexOf(title, "http", 0, false, 6));
                    Intrinsics.checkNotNullExpressionValue(substring8, "substring(...)");
                    title = StringUtils.trim(substring8).toString();
                }
                // A #KODIPROP line caught in the title is cut off here without trimming.
                if (StringUtils.contains(title, "#KODIPROP", false)) {
                    title = title.substring(0, StringUtils.indexOf(title, "#KODIPROP", 0, false, 6));
                    Intrinsics.checkNotNullExpressionValue(title, "substring(...)");
                }
                streamDataModel.setNum(num);
                try {
                    if (title.length() == 0) {
                        title = "";
                    } else {
                        title = StringsKt.replace(title, "[^-+*.-$#@…]*", "", false);
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // The title replaces any tvg-name set above, and the URL also serves as the stream
                // id.
                streamDataModel.setName(title);
                streamDataModel.setStreamId(streamUrl);
                // Guess the stream type from the URL path, the file extension and season/episode markers in the name
                String str10 = "movie";
                if (!StringUtils.contains(streamUrl, "/movie/", false) && !StringUtils.contains(streamUrl, "/vod/filme", false)
                        && !StringUtils.contains(streamUrl, "/flim/", false) && !StringUtils.contains(streamUrl, "/flims/", false)
                        && !StringUtils.contains(streamUrl, "/filme/", false)) {
                    if (StringUtils.contains(streamUrl, "/series/", false) || StringUtils.contains(streamUrl, "/serie/", false)) {
                        str10 = "series";
                    } else if (StringUtils.contains(streamUrl, "/live/", false) || StringUtils.contains(streamUrl, "/aovivo/", false)
                            || StringUtils.contains(streamUrl, "/radio/", false)) {
                        str10 = "live";
                    } else if (!StringsKt.endsWith(streamUrl, "mp4", false) && !StringsKt.endsWith(streamUrl, "mkv", false)
                            && !StringsKt.endsWith(streamUrl, "avi", false)) {
                        str10 = "live";
                    } else {
                        String name = streamDataModel.getName();
                        // The name is non-null here because it was just set from the title; a
                        // blank name matches none of the markers.
                        if (!(name == null || StringUtils.isBlank(name)) && StringUtils.contains(streamDataModel.getName(), "S0", false)) {
                            str10 = "series";
                        }
                        String name2 = streamDataModel.getName();
                        Intrinsics.checkNotNull(name2);
                        if (StringUtils.contains(name2, "S1", false)) {
                            str10 = "series";
                        }
                        String name3 = streamDataModel.getName();
                        Intrinsics.checkNotNull(name3);
                        if (StringUtils.contains(name3, "S2", false)) {
                            str10 = "series";
                        }
                        String name4 = streamDataModel.getName();
                        Intrinsics.checkNotNull(name4);
                        if (StringUtils.contains(name4, "S3", false)) {
                            str10 = "series";
                        }
                        String name5 = streamDataModel.getName();
                        Intrinsics.checkNotNull(name5);
                        if (StringUtils.contains(name5, "S4", false)) {
                            str10 = "series";
                        }
                        String name6 = streamDataModel.getName();
                        Intrinsics.checkNotNull(name6);
                        if (StringUtils.contains(name6, "S5", false)) {
                            str10 = "series";
                        }
                        String name7 = streamDataModel.getName();
                        Intrinsics.checkNotNull(name7);
                        if (StringUtils.contains(name7, "E0", false)) {
                            str10 = "series";
                        }
                    }
                }
                streamDataModel.setStreamType(str10);
                streamDataList.add(streamDataModel);
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
        return streamDataList;
    }
}
