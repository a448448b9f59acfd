/*
 * Static helpers for a streaming player. They build movie, live, episode, catch-up and EPG
 * addresses from the login values in LoginPreferences.settings and AppPreferences.prefs, and pick
 * the in-app player activities, an external player or a Cast session to start playback. They also
 * build the SQL text that list, count, preview and search screens run against the local stream
 * tables. Alongside these sit parsers and builders for AAC audio configs and motion-photo XMP
 * metadata, converters for stored backoff, network, quota and work-state codes, ObjectInputStream
 * readers for serialized tables and URI sets, and small numeric and string utilities. The URL
 * builders and user-scoped queries re-read preferences on every call and fall back to fixed
 * defaults when the preference objects or values are null. The movie, live, episode and timeshift
 * URL builders finish with encodeSpaces.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;

import androidx.media3.common.C;
import androidx.media3.common.util.BackgroundExecutor;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.XmlPullParserUtil;
import androidx.work.WorkManager;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.ExternalPlayerActivity;
import com.aldator.ultraxcplayer.activities.PlayExternalPlayerActivity;
import com.aldator.ultraxcplayer.models.EpgListing;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import com.aldator.ultraxcplayer.players.exo.StreamExoPlayerActivity;
import com.aldator.ultraxcplayer.players.exo.StreamLiveExoPlayerActivity;
import com.github.angads25.filepicker.model.FileListItem;
import com.github.angads25.filepicker.utils.ExtensionFilter;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/**
 * Abstract only because of processList; every other member is static and used without an instance,
 * so the static fields below are process-wide.
 */
public abstract class BrowserLauncher {
    /**
     * Cache written by getAudioManager, either directly or by the task it queues on
     * BackgroundExecutor; that method then reads it back and requires it to be non-null, all under
     * the class lock.
     */
    public static AudioManager audioManager;
    public static boolean initialized;
    public static boolean enabled;
    /** Set once the app-version check has run in this process (MultiUserActivity). */
    public static boolean launched;
    public static int initTrigger;
    public static final int ZERO;
    public static final int NONE = 0;
    /**
     * Value of Trace.TRACE_TAG_APP, read by reflection once in isTraceTagEnabled on API levels
     * below 29 and passed to the reflected isTagEnabled.
     */
    public static long traceTag;
    /** Stands for null inside state flows, so a compare-and-set can match a null value. */
    public static final Symbol nullValue = new Symbol("NULL");
    /**
     * Cached reflective handle; once non-null, later calls to isTraceTagEnabled skip both getField
     * and getMethod and only invoke.
     */
    public static Method isTagEnabledMethod;
    public static Method traceTagMethod;
    public static Method traceEnableMethod;
    /**
     * Sampling rates in Hz indexed by the 4-bit sampling frequency index of an MPEG-4 audio
     * config: index 0 is 96000 and index 12 is 7350. readSamplingFrequency rejects 13 and 14 and
     * treats 15 as an explicit rate, and buildAacConfig looks rates up here to get their index.
     */
    public static final int[] samplingFrequencies;
    /**
     * Channel counts indexed by the 4-bit channel configuration, with -1 marking configurations
     * parseAudioSpecificConfig rejects. The sixteen entries cover every value four bits can hold,
     * so that lookup cannot go out of bounds.
     */
    public static final int[] channelConfigs;
    public static final StateToken DEFAULT_TOKEN;
    public static final NamedToken NULL_TOKEN;
    public static final NamedToken UNINITIALIZED_TOKEN;
    /**
     * Attribute names tried in order on each rdf:Description; within each group the first one
     * present decides, and the Camera prefix is tried before GCamera.
     */
    public static final String[] motionPhotoKeys;
    public static final String[] motionPhotoTimestampKeys;
    public static final String[] microVideoOffsetKeys;

    static {
        ZERO = 0;
        samplingFrequencies = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        channelConfigs = new int[]{0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
        DEFAULT_TOKEN = new StateToken(0);
        NULL_TOKEN = new NamedToken("NULL", 10, false);
        UNINITIALIZED_TOKEN = new NamedToken("UNINITIALIZED", 10, false);
        motionPhotoKeys = new String[]{"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
        motionPhotoTimestampKeys = new String[]{"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
                "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
        microVideoOffsetKeys = new String[]{"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};
    }

    /**
     * Returns the playable address for a stream: the raw stream id for the m3u login type, the
     * path from buildLiveStreamUrl for live and radio, and a movie path for every other stream
     * type. A null model gives an empty string.
     */
    public static final String getStreamUrl(StreamDataModel model) {
        String password = "";
        if (model != null) {
            // login_type falls back to the API form when prefs are not loaded or the value is
            // null, so only an explicit m3u setting takes the raw-id path.
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            String loginType = "xtream code api";
            if (sharedPreferences != null) {
                String value = sharedPreferences.getString("login_type", "xtream code api");
                if (value != null) {
                    loginType = value;
                }
            }
            if (!loginType.equals("xtream code m3u")) {
                String streamType = model.getStreamType();
                // Objects.equals keeps a null stream type on the movie path instead of throwing.
                if (!Objects.equals(streamType, "radio") && !Objects.equals(streamType, "live")) {
                    String streamId = model.getStreamId();
                    String containerExtension = model.getContainerExtension();
                    SharedPreferences settings = LoginPreferences.settings;
                    String url;
                    // The stored url is joined to the path with nothing in between, so it must
                    // already end with a slash; missing settings yield empty parts rather than the
                    // text null.
                    if (settings == null || (url = settings.getString("url", "")) == null) {
                        url = "";
                    }
                    SharedPreferences settings1 = LoginPreferences.settings;
                    String username;
                    if (settings1 == null || (username = settings1.getString("username", "")) == null) {
                        username = "";
                    }
                    SharedPreferences settings2 = LoginPreferences.settings;
                    if (settings2 != null) {
                        String value = settings2.getString("password", "");
                        if (value != null) {
                            password = value;
                        }
                    }
                    // With url U/, user a, password p, stream id 7 and no container extension this
                    // yields U/movie/a/p/7.mp4, and spaces anywhere become %20.
                    return encodeSpaces(url + "movie/" + username + "/" + password + "/" + streamId + "."
                            + (containerExtension == null ? "mp4" : containerExtension));
                }
                return buildLiveStreamUrl(model.getStreamId());
            }
            // In m3u mode the stream id holds the full address, so it is returned as it is; a null
            // id falls through to the empty string.
            String streamId = model.getStreamId();
            if (streamId != null) {
                return streamId;
            }
        }
        return "";
    }

    /**
     * Opens the store details page for packageName through a VIEW intent. startActivity throws
     * when nothing can handle the intent; the exception is printed and the device_not_supported
     * text is shown, unless that string resource is empty.
     */
    public static void openPlayStore(Context context, String packageName) {
        try {
            Intent intent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
            );
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            String message = context.getString(R.string.device_not_supported);
            if (message != null && message.length() != 0)
                StringBuilderAppendHelper.showMessage(3000, 3, message);
        }
    }

    /**
     * Separates failures of the reflected method itself from failures to reach it. An
     * InvocationTargetException means the target ran and threw, so its cause is rethrown:
     * unchanged when it is a RuntimeException, wrapped otherwise, Errors included. Lookup and
     * access failures are only logged at verbose level, so the caller keeps its fallback value.
     */
    public static void logReflectionError(String methodName, Exception e) {
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", e);
    }

    /**
     * Linear search of array from lo inclusive to hi exclusive, returning the first matching index
     * or -1. For {4, 7, 7}, target 7 and range 0 to 3 it returns 1; an empty range, lo at or above
     * hi, returns -1 without touching the array.
     */
    public static int indexOfInRange(int[] array, int target, int lo, int hi) {
        for (int i = lo; i < hi; i++) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Maps a stored backoff policy code to its enum code.
     */
    public static final int convertBackoffPolicy(int code) {
        // Code 0 gives 1 and code 1 gives 2; anything else, negatives included, throws
        // IllegalArgumentException with the code in its message.
        if (code != 0) {
            if (code == 1) return 2;
            throw new IllegalArgumentException(LoggerUtils.formatMessage(code, "Could not convert ", " to BackoffPolicy"));
        }
        return 1;
    }

    /**
     * Maps a stored network type code to its enum code; code 5 needs API 30.
     */
    public static final int convertNetworkType(int code) {
        // Stored codes 0 to 4 map to one more than themselves, and code 5 maps to 6 only when the
        // device runs API 30 or later.
        switch (code) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                if (android.os.Build.VERSION.SDK_INT >= 30) {
                    return 6;
                }
                // below API 30 this code cannot be converted
            default:
                break;
        }
        throw new IllegalArgumentException(LoggerUtils.formatMessage(code, "Could not convert ", " to NetworkType"));
    }

    /**
     * Same shape as convertBackoffPolicy: 0 gives 1, 1 gives 2, and any other code throws
     * IllegalArgumentException naming OutOfQuotaPolicy.
     */
    public static final int convertOutOfQuotaPolicy(int code) {
        if (code != 0) {
            if (code == 1) return 2;
            throw new IllegalArgumentException(LoggerUtils.formatMessage(code, "Could not convert ", " to OutOfQuotaPolicy"));
        }
        return 1;
    }

    /**
     * Stored state codes 0 through 5 become 1 through 6, so a code and its result differ by one;
     * codes outside that range throw rather than map to a default state.
     */
    public static final int convertWorkState(int stateCode) {
        switch (stateCode) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                throw new IllegalArgumentException(
                        LoggerUtils.formatMessage(stateCode, "Could not convert ", " to State"));
        }
    }

    /**
     * Reports whether app tracing is on. API 29 and later use the public Trace.isEnabled. Older
     * releases reach the tag field and isTagEnabled(long) through reflection, looked up once and
     * cached in traceTag and isTagEnabledMethod. A lookup failure leaves the result false, while
     * an exception thrown by isTagEnabled itself propagates through logReflectionError.
     */
    public static boolean isTraceTagEnabled() {
        boolean enabled = false;
        if (Build.VERSION.SDK_INT >= 29) {
            enabled = Trace.isEnabled();
        } else {
            try {
                if (isTagEnabledMethod == null) {
                    // traceTag is written before the method lookup, so if getMethod fails the
                    // handle stays null and the whole lookup repeats on the next call.
                    traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                    isTagEnabledMethod =
                            Trace.class.getMethod("isTagEnabled", Long.TYPE);
                }
                enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTag);
            } catch (Exception e) {
                logReflectionError("isTagEnabled", e);
            }
        }
        return enabled;
    }

    /**
     * Merges two strings character by character, alternating between them.
     * Appends an extra character from the first string at the end (if lengths differ)
     * <p>
     * The first string must be as long as the second or one character longer.
     */
    public static String interleave(String s1, String s2) {
        // Only a length difference of 0 or 1 is accepted. For "abc" and "de" the loop yields a, d,
        // b, e, c and returns "adbec"; a first string shorter than the second is rejected before
        // any work.
        int lenDiff = s1.length() - s2.length();
        if (lenDiff < 0 || lenDiff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder longer = new StringBuilder(s1.length() + s2.length());

        // The loop runs over s1, which is never the shorter string, so every character of s2 is
        // used before it ends.
        for (int i = 0; i < s1.length(); i++) {
            longer.append(s1.charAt(i));
            // Only add s2 char if available
            if (s2.length() > i) {
                longer.append(s2.charAt(i));
            }
        }
        return longer.toString();
    }

    /**
     * Parses an MPEG-4 Audio Specific Config.
     *
     * @param bitArray                     Bits of the AAC config.
     * @param isExplicitHierarchicalSbrAac Whether the object type specific part is checked as well.
     * @throws MalformedDataException if the config is unsupported or invalid
     */
    public static AudioConfig parseAudioSpecificConfig(ParsableBitArray bitArray, boolean isExplicitHierarchicalSbrAac) throws MalformedDataException {
        // The object type is a 5-bit field where 31 escapes to a 6-bit extension offset by 32, so
        // escape bits 000000 give type 32 and 111111 give 95.
        int audioObjectType = bitArray.readBits(5);
        if (audioObjectType == 31) {
            audioObjectType = bitArray.readBits(6) + 32;
        }
        // The sampling rate comes before the 4-bit channel configuration in the bit stream, so
        // these reads must stay in this order.
        int sampleRate = readSamplingFrequency(bitArray);
        int channelConfig = bitArray.readBits(4);
        // The MIME string is built from the first object type, before the SBR or parametric stereo
        // branch can replace it, so an explicit SBR config with type 5 reports mp4a.40.5.
        String mimeType = "mp4a.40." + audioObjectType;

        // Types 5 and 29 signal SBR and parametric stereo. The extension sampling rate that
        // follows replaces sampleRate, and the underlying object type is read again with the same
        // escape rule; only type 22 carries a second channel configuration here.
        if (audioObjectType == 5
                || audioObjectType == 29) {
            sampleRate = readSamplingFrequency(bitArray);
            audioObjectType = bitArray.readBits(5);
            if (audioObjectType == 31) {
                audioObjectType = bitArray.readBits(6) + 32;
            }
            if (audioObjectType == 22) {
                channelConfig = bitArray.readBits(4);
            }
        }

        // When the flag is set, the object-type specific config is walked and checked, and
        // unsupported types throw before the channel lookup. When it is clear, those bits are left
        // unread.
        if (isExplicitHierarchicalSbrAac) {
            switch (audioObjectType) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    if (bitArray.readBit()) { // frameLengthFlag
                        androidx.media3.common.util.Log.w("AacUtil", "Unexpected frameLengthFlag = 1");
                    }
                    // A set dependsOnCoreCoder bit means a 14-bit core coder delay follows, which
                    // is skipped.
                    if (bitArray.readBit()) {
                        bitArray.skipBits(14);
                    }
                    boolean extensionFlag = bitArray.readBit();
                    // Channel configuration 0 means the layout comes from a program config
                    // element, which this parser does not read, so it throws
                    // UnsupportedOperationException rather than MalformedDataException.
                    if (channelConfig == 0) {
                        throw new UnsupportedOperationException();
                    } else {
                        // Types 6 and 20 carry a 3-bit layer number, skipped here.
                        if (audioObjectType == 6 || audioObjectType == 20) {
                            bitArray.skipBits(3);
                        }
                        // With extensionFlag set, type 22 skips 16 bits of sub-frame and layer
                        // length fields, the error-resilient types 17, 19, 20 and 23 skip three
                        // resilience flags, and one more extension bit is skipped for every type.
                        if (extensionFlag) {
                            if (audioObjectType == 22) {
                                bitArray.skipBits(16);
                            }
                            if (audioObjectType == 17
                                    || audioObjectType == 19
                                    || audioObjectType == 20
                                    || audioObjectType == 23) {
                                bitArray.skipBits(3);
                            }
                            bitArray.skipBits(1);
                        }
                    }
                    // Error-resilient types then read a 2-bit epConfig: values 0 and 1 pass and
                    // values 2 and 3 are rejected. Other types leave this switch without reading
                    // anything.
                    switch (audioObjectType) {
                        case 17:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            int epConfig = bitArray.readBits(2);
                            if (epConfig == 2 || epConfig == 3) {
                                throw MalformedDataException.createForMessage("Unsupported epConfig: " + epConfig);
                            }
                    }
                    break;
                default:
                    throw MalformedDataException.createForMessage("Unsupported audio object type: " + audioObjectType);
            }
        }

        // channelConfig is at most 15, so the lookup stays inside the table, and a -1 entry
        // throws. Configuration 2 gives 2 channels and configuration 7 gives 8.
        int channelCount = channelConfigs[channelConfig];
        if (channelCount == -1) {
            throw MalformedDataException.createForUnexpected(null, null);
        }
        return new AudioConfig(sampleRate, channelCount, mimeType);
    }

    /**
     * Reads the motion-photo layout from an XMP packet. The root must be x:xmpmeta; then each
     * rdf:Description and each Container or GContainer directory inside it updates the timestamp
     * and the item list until the closing x:xmpmeta. Returns null when the packet marks no motion
     * photo or yields no items, and malformed numbers throw NumberFormatException.
     */
    public static MotionPhotoMetadata parseXmpMetadata(String data) throws IOException, XmlPullParserException {
        XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
        XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();
        StringReader stringReader = new StringReader(data);
        xmlPullParser.setInput(stringReader);

        // A single next() moves from the document start to the first tag, so any element before
        // x:xmpmeta fails this check.
        xmlPullParser.next();
        if (!XmlPullParserUtil.isStartTag(xmlPullParser, "x:xmpmeta")) {
            throw MalformedDataException.createForUnexpected(null, "Couldn't find xmp metadata");
        }
        AbstractCollection containerItems = ImmutableList.of();
        long presentationTimestampUs = C.TIME_UNSET;
        do {
            xmlPullParser.next();
            if (XmlPullParserUtil.isStartTag(xmlPullParser, "rdf:Description")) {
                // A Description must carry one of motionPhotoKeys. The first present key decides,
                // and a value other than 1 returns null at once. A Description with none of the
                // keys also ends parsing with null, even if later elements would match.
                boolean isMotionPhoto = false;
                for (String key : motionPhotoKeys) {
                    String value = XmlPullParserUtil.getAttributeValue(xmlPullParser, key);
                    if (value == null) {
                        continue;
                    }
                    if (Integer.parseInt(value) != 1) {
                        return null;
                    }
                    isMotionPhoto = true;
                    break;
                }
                if (!isMotionPhoto) {
                    return null;
                }

                // The first timestamp attribute present wins. A value of -1 leaves the timestamp
                // unset, and it still stops the search just as a real value does.
                long timestampUs = C.TIME_UNSET;
                for (String key : motionPhotoTimestampKeys) {
                    String value = XmlPullParserUtil.getAttributeValue(xmlPullParser, key);
                    if (value == null) {
                        continue;
                    }
                    long timestamp = Long.parseLong(value);
                    if (timestamp != -1L) {
                        timestampUs = timestamp;
                    }
                    break;
                }

                // The list is reset for each Description. The first offset attribute present then
                // yields a JPEG entry with zero sizes and an MP4 entry whose second field, the one
                // parseDirectory fills from Length, holds the offset value.
                containerItems = ImmutableList.of();
                for (String offsetKey : microVideoOffsetKeys) {
                    String value = XmlPullParserUtil.getAttributeValue(xmlPullParser, offsetKey);
                    if (value == null) {
                        continue;
                    }
                    long videoStartPosition = Long.parseLong(value);
                    containerItems =
                            ImmutableList.of(
                                    new MediaEntry(
                                            "image/jpeg",
                                            0L,
                                            0L),
                                    new MediaEntry(
                                            "video/mp4",
                                            videoStartPosition,
                                            0L)
                            );
                    break;
                }
                presentationTimestampUs = timestampUs;
            } else if (XmlPullParserUtil.isStartTag(xmlPullParser, "Container:Directory")) {
                // A later directory element replaces whatever list a Description built, so the
                // last matching element in document order wins.
                containerItems = parseDirectory(xmlPullParser, "Container", "Item");
            } else if (XmlPullParserUtil.isStartTag(xmlPullParser, "GContainer:Directory")) {
                containerItems = parseDirectory(xmlPullParser, "GContainer", "GContainerItem");
            }
        } while (!XmlPullParserUtil.isEndTag(xmlPullParser, "x:xmpmeta"));

        // An empty list, left when there is no offset attribute and no usable directory, returns
        // null rather than metadata with no items.
        return containerItems.isEmpty()
                ? null
                : new MotionPhotoMetadata(
                        presentationTimestampUs,
                        containerItems,
                        3);
    }

    /**
     * Collects items from a container directory until its closing tag. Item elements are named
     * namespace:Item and their attributes carry the itemNamespace prefix. So the call with
     * Container and Item matches Container:Item elements and reads Item:Mime, Item:Semantic,
     * Item:Length and Item:Padding.
     */
    public static ImmutableList parseDirectory(XmlPullParser xmlPullParser,
                                               String namespace,
                                               String itemNamespace)
            throws IOException, XmlPullParserException {
        ImmutableList.Builder containerItemBuilder = ImmutableList.builder();
        String containerItemNamespace = namespace + ":Item";
        String containerDirectoryItemNamespace = namespace + ":Directory";

        do {
            xmlPullParser.next();
            if (XmlPullParserUtil.isStartTag(xmlPullParser, containerItemNamespace)) {
                String mime =
                        XmlPullParserUtil.getAttributeValue(xmlPullParser, itemNamespace + ":Mime");
                String semantic =
                        XmlPullParserUtil.getAttributeValue(xmlPullParser, itemNamespace + ":Semantic");
                String length =
                        XmlPullParserUtil.getAttributeValue(xmlPullParser, itemNamespace + ":Length");
                String padding =
                        XmlPullParserUtil.getAttributeValue(xmlPullParser, itemNamespace + ":Padding");
                // An item missing Mime or Semantic discards the whole directory by returning an
                // empty list at once, leaving the parser inside the directory. Semantic is checked
                // only for presence.
                if (mime == null || semantic == null) {
                    return ImmutableList.of();
                }
                // An absent Length or Padding defaults to 0; a present but non-numeric value
                // throws NumberFormatException to the caller.
                containerItemBuilder.add(
                        new MediaEntry(
                                mime,
                                length != null ? Long.parseLong(length) : 0L,
                                padding != null ? Long.parseLong(padding) : 0L));
            }
        } while (!XmlPullParserUtil.isEndTag(xmlPullParser, containerDirectoryItemNamespace));

        return containerItemBuilder.build();
    }

    /**
     * Dispatches on stream type: movie goes to playMovie, live and radio go to playLiveStream, and
     * null or any other type, series included, also goes to playMovie.
     */
    public static final void playStream(Context context, StreamDataModel model, String id, String str) {
        String streamType = model.getStreamType();
        if (streamType != null) {
            switch (streamType) {
                case "movie":
                    playMovie(context, model, id, str);
                    return;
                case "radio":
                case "live":
                    playLiveStream(context, model, id, str);
                    return;
                default:
                    break;
            }
        }
        playMovie(context, model, id, str);
    }

    /**
     * Starts a live or radio stream with whichever player live_player_name selects. Every failure
     * is printed and swallowed, so callers get no signal when nothing started.
     */
    public static final void playLiveStream(Context context, StreamDataModel model, String id, String str) {
        try {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            String appName = "Native Player";
            String checkType;
            if (sharedPreferences == null || (checkType = sharedPreferences.getString("live_player_name", "Native Player")) == null) {
                checkType = "Native Player";
            }
            // Default Player and Native Player both mean the in-app player. Any other name is
            // treated as an external app whose package is read from live_player_package_name.
            boolean isDefaultPlayer = checkType.equals("Default Player");
            String endPart = "ultraxcplayer";
            if (!isDefaultPlayer && !checkType.equals("Native Player")) {
                Intent playWithExternalPlayer = new Intent(context, PlayExternalPlayerActivity.class);
                SharedPreferences sharedPreferences1 = AppPreferences.prefs;
                String packageName;
                if (sharedPreferences1 == null || (packageName = sharedPreferences1.getString("live_player_package_name", "Native Player")) == null) {
                    packageName = "Native Player";
                }
                playWithExternalPlayer.putExtra("package_name", packageName);
                SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                if (sharedPreferences2 != null) {
                    String live2 = sharedPreferences2.getString("live_player_name", "Native Player");
                    if (live2 != null) {
                        appName = live2;
                    }
                }
                playWithExternalPlayer.putExtra("app_name", appName);
                SharedPreferences sharedPreferences3 = AppPreferences.prefs;
                String loginType = "xtream code api";
                if (sharedPreferences3 != null) {
                    String string = sharedPreferences3.getString("login_type", "xtream code api");
                    if (string != null) {
                        loginType = string;
                    }
                }
                // In m3u mode the stream id is itself the address; otherwise getStreamUrl builds
                // it.
                if (loginType.equals("xtream code m3u")) {
                    playWithExternalPlayer.putExtra("url", model.getStreamId());
                } else {
                    playWithExternalPlayer.putExtra("url", getStreamUrl(model));
                }
                SharedPreferences sharedPreferences4 = LoginPreferences.settings;
                if (sharedPreferences4 != null) {
                    String liveStringFinal = sharedPreferences4.getString("endPart", "ultraxcplayer");
                    if (liveStringFinal != null) {
                        endPart = liveStringFinal;
                    }
                }
                // The activity starts only when the fixed package string ends with the stored
                // endPart setting, compared case-sensitively. The default value passes; a stored
                // value that is not such a suffix makes this method return without doing anything.
                if (StringsKt.endsWith("com.aldator.ultraxcplayer", endPart, false)) {
                    context.startActivity(playWithExternalPlayer);
                    return;
                }
            } else {
                Intent launchLiveStream;
                // A model that is neither live nor radio and reaches this method directly still
                // gets StreamExoPlayerActivity; playStream only sends live and radio here.
                if (!Objects.equals(model.getStreamType(), "live") && !Objects.equals(model.getStreamType(), "radio")) {
                    launchLiveStream = new Intent(context, StreamExoPlayerActivity.class);
                } else {
                    launchLiveStream = new Intent(context, StreamLiveExoPlayerActivity.class);
                }
                // type and category_id are passed through unchanged for the player activity. The
                // model travels in the intent, so StreamDataModel must be a type Intent extras
                // accept.
                launchLiveStream.putExtra("type", str);
                launchLiveStream.putExtra("player_type", "Exo Player");
                launchLiveStream.putExtra("category_id", id);
                launchLiveStream.putExtra("model", model);
                SharedPreferences sharedPreferences5 = LoginPreferences.settings;
                if (sharedPreferences5 != null) {
                    String value = sharedPreferences5.getString("endPart", "ultraxcplayer");
                    if (value != null) {
                        endPart = value;
                    }
                }
                if (StringsKt.endsWith("com.aldator.ultraxcplayer", endPart, false)) {
                    context.startActivity(launchLiveStream);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same selection as playLiveStream but keyed by movie_player_name, and always
     * StreamExoPlayerActivity for the in-app case. Failures are printed and swallowed.
     */
    public static final void playMovie(Context context, StreamDataModel model, String id, String str) {
        try {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            String appName = "Native Player";
            String playerType;
            if (sharedPreferences == null || (playerType = sharedPreferences.getString("movie_player_name", "Native Player")) == null) {
                playerType = "Native Player";
            }
            boolean isDefaultPlayer = playerType.equals("Default Player");
            String endPart = "ultraxcplayer";
            if (!isDefaultPlayer && !playerType.equals("Native Player")) {
                Intent playWithExternalPlayer = new Intent(context, PlayExternalPlayerActivity.class);
                SharedPreferences sharedPreferences1 = AppPreferences.prefs;
                String packageName;
                // The package key is read exactly as Movie_player_package_name. Preference keys
                // are case-sensitive, so this is a different key from any lower-case spelling.
                if (sharedPreferences1 == null || (packageName = sharedPreferences1.getString("Movie_player_package_name", "Native Player")) == null) {
                    packageName = "Native Player";
                }
                playWithExternalPlayer.putExtra("package_name", packageName);
                SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                if (sharedPreferences2 != null) {
                    String nextPlayerName = sharedPreferences2.getString("movie_player_name", "Native Player");
                    if (nextPlayerName != null) {
                        appName = nextPlayerName;
                    }
                }
                playWithExternalPlayer.putExtra("app_name", appName);
                SharedPreferences sharedPreferences3 = AppPreferences.prefs;
                String loginType = "xtream code api";
                if (sharedPreferences3 != null) {
                    String nextLoginType = sharedPreferences3.getString("login_type", "xtream code api");
                    if (nextLoginType != null) {
                        loginType = nextLoginType;
                    }
                }
                if (loginType.equals("xtream code m3u")) {
                    playWithExternalPlayer.putExtra("url", model.getStreamId());
                } else {
                    playWithExternalPlayer.putExtra("url", getStreamUrl(model));
                }
                SharedPreferences sharedPreferences4 = LoginPreferences.settings;
                if (sharedPreferences4 != null) {
                    String endPart12 = sharedPreferences4.getString("endPart", "ultraxcplayer");
                    if (endPart12 != null) {
                        endPart = endPart12;
                    }
                }
                if (StringsKt.endsWith("com.aldator.ultraxcplayer", endPart, false)) {
                    context.startActivity(playWithExternalPlayer);
                    return;
                }
            } else {
                Intent convertToRemoteMedia = new Intent(context, StreamExoPlayerActivity.class);
                convertToRemoteMedia.putExtra("type", str);
                // The type is also recorded in the static ExoPlayerContext.playType, state shared
                // outside the intent. It is set before the endPart check, so it changes even when
                // no activity starts.
                ExoPlayerContext.playType = str;
                convertToRemoteMedia.putExtra("player_type", "Exo Player");
                convertToRemoteMedia.putExtra("category_id", id);
                convertToRemoteMedia.putExtra("model", model);
                SharedPreferences sharedPreferences5 = LoginPreferences.settings;
                if (sharedPreferences5 != null) {
                    String endPart2 = sharedPreferences5.getString("endPart", "ultraxcplayer");
                    if (endPart2 != null) {
                        endPart = endPart2;
                    }
                }
                if (StringsKt.endsWith("com.aldator.ultraxcplayer", endPart, false)) {
                    context.startActivity(convertToRemoteMedia);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays one series episode with the player series_player_name selects. Unlike the movie and
     * live paths it has no endPart check and no exception handling, so a failing startActivity
     * reaches the caller. The external player gets the address from getEepisodeUrl; the in-app
     * player gets both models with type series.
     */
    public static final void playEpisode(Context context, EpisodeSeasonModel episodeSeasonModel, StreamDataModel streamDataModel) {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        String appName = "Native Player";
        String seriesPlayerName;
        if (sharedPreferences == null || (seriesPlayerName = sharedPreferences.getString("series_player_name", "Native Player")) == null) {
            seriesPlayerName = "Native Player";
        }
        if (!seriesPlayerName.equals("Default Player") && !seriesPlayerName.equals("Native Player")) {
            Intent checkType = new Intent(context, PlayExternalPlayerActivity.class);
            SharedPreferences sharedPreferences2 = AppPreferences.prefs;
            String seriesPlayerPackageName;
            if (sharedPreferences2 == null || (seriesPlayerPackageName = sharedPreferences2.getString("series_player_package_name", "Native Player")) == null) {
                seriesPlayerPackageName = "Native Player";
            }
            checkType.putExtra("package_name", seriesPlayerPackageName);
            SharedPreferences sharedPreferences3 = AppPreferences.prefs;
            if (sharedPreferences3 != null) {
                String seriesPlayerName2 = sharedPreferences3.getString("series_player_name", "Native Player");
                if (seriesPlayerName2 != null) {
                    appName = seriesPlayerName2;
                }
            }
            checkType.putExtra("app_name", appName);
            checkType.putExtra("url", getEepisodeUrl(episodeSeasonModel));
            context.startActivity(checkType);
            return;
        }
        Intent playExoPlayer = new Intent(context, StreamExoPlayerActivity.class);
        playExoPlayer.putExtra("episode_model", episodeSeasonModel);
        playExoPlayer.putExtra("model", streamDataModel);
        playExoPlayer.putExtra("player_type", "Exo Player");
        playExoPlayer.putExtra("type", "series");
        context.startActivity(playExoPlayer);
    }

    /**
     * Sends playback to a connected Cast session when one exists, else to local playback through
     * playStream. Nothing happens at all unless DeviceUtils.isSupportedDevice() holds and
     * isUserFullLogin is true; it is true by default when the preference or the preference object
     * is missing.
     */
    public static final void playWithCast(Context context, StreamDataModel streamDataModel, String id, String str) {
        if (DeviceUtils.isSupportedDevice()) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            boolean isUserFullLogin = sharedPreferences != null ? sharedPreferences.getBoolean("isUserFullLogin", true) : true;
            if (isUserFullLogin) {
                SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                // On TV, flagged by isAppRunningInTV, casting is skipped and the stream plays
                // locally.
                boolean notRunningOnTv = sharedPreferences2 != null ? !sharedPreferences2.getBoolean("isAppRunningInTV", false) : true;
                if (notRunningOnTv) {
                    try {
                        CastContext sharedInstance = CastContext.getSharedInstance();
                        SessionManager sessionManager;
                        CastSession currentCastSession;
                        // A missing shared CastContext or SessionManager is treated the same as
                        // having no session.
                        if (sharedInstance != null && (sessionManager = sharedInstance.getSessionManager()) != null) {
                            currentCastSession = sessionManager.getCurrentCastSession();
                        } else {
                            currentCastSession = null;
                        }
                        if (currentCastSession != null && currentCastSession.isConnected()) {
                            CastStreamHelper.castStream(context, currentCastSession, streamDataModel);
                            return;
                        }
                        playStream(context, streamDataModel, id, str);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        playStream(context, streamDataModel, id, str);
                        return;
                    }
                }
                playStream(context, streamDataModel, id, str);
            }
        }
    }

    public static final void openInPlayer(Context context, String url, String externalPlayer) {
        launchExternalPlayer(context, url, externalPlayer);
    }

    /**
     * Hands the address and the chosen player name to ExternalPlayerActivity. No preference reads
     * or URL building happen here, so url must already be complete.
     */
    public static final void launchExternalPlayer(Context context, String url, String externalPlayer) {
        Intent openExternalPlayer = new Intent(context, ExternalPlayerActivity.class);
        openExternalPlayer.putExtra("player_type", externalPlayer);
        openExternalPlayer.putExtra("url", url);
        context.startActivity(openExternalPlayer);
    }

    /**
     * Appends an entry for each readable file or directory in dir that fileSelector accepts. It
     * then sorts the whole list, including entries it held before, and returns that same list
     * object.
     */
    public static ArrayList listReadableFiles(ArrayList fileList, File dir, ExtensionFilter fileSelector) {
        try {
            // listFiles returns null when dir cannot be listed, and iterating that null throws the
            // NullPointerException caught below.
            for (File file : dir.listFiles(fileSelector)) {
                if (file.canRead()) {
                    FileListItem fileEntry = new FileListItem();
                    fileEntry.setFilename(file.getName());
                    fileEntry.setDirectory(file.isDirectory());
                    fileEntry.setLocation(file.getAbsolutePath());
                    fileEntry.setTime(file.lastModified());
                    fileList.add(fileEntry);
                }
            }
            // Collections.sort needs FileListItem to be Comparable, and its compareTo sets the
            // order.
            Collections.sort(fileList);
            return fileList;
        } catch (NullPointerException nde) {
            nde.printStackTrace();
            return new ArrayList();
        }
    }

    /**
     * Saturates instead of wrapping: 3000000000 gives Integer.MAX_VALUE where a plain cast would
     * give -1294967296, and -3000000000 gives Integer.MIN_VALUE.
     */
    public static int clampToInt(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * Returns the index from BitUtils.stateIndex unchanged for 0 through 5. Any other index throws
     * NoWhenBranchMatchedException, so a new state needs a case here first.
     */
    public static final int mapStateCode(int state) {
        int index = BitUtils.stateIndex(state);
        switch (index) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Unboxes a collection of numbers. An IntArrayView copies just its start-to-end slice of the
     * backing array, the fast path for lists from asIntList. Anything else goes through toArray: a
     * null element throws NullPointerException, a non-Number throws ClassCastException, and wider
     * values are truncated by intValue, so 4294967297L becomes 1.
     */
    public static int[] toIntArray(Collection collection) {
        if (collection instanceof IntArrayView) {
            IntArrayView cast = (IntArrayView) collection;
            return Arrays.copyOfRange(cast.array, cast.start, cast.end);
        }
        Object[] boxedArray = collection.toArray();
        int len = boxedArray.length;
        int[] array = new int[len];
        for (int i = 0; i < len; i++) {
            Object o = boxedArray[i];
            Objects.requireNonNull(o);
            array[i] = ((Number) o).intValue();
        }
        return array;
    }

    /**
     * Rebuilds a SparseTable from ObjectInputStream data laid out as a count and that many ints of
     * packed values, then a count and that many ints of mask. Below API 28, or for empty input, it
     * returns new SparseTable(null) without reading. The SDK check runs first, so null bytes only
     * fail on API 28 and up.
     */
    public static final SparseTable deserializeTable(byte[] bytes) {
        try {
            if (Build.VERSION.SDK_INT >= 28 && bytes.length != 0) {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                SparseTable table;
                try {
                    ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                    try {
                        // A negative count throws NegativeArraySizeException, and a count larger
                        // than the data runs into EOFException; both reach sneakyThrow below.
                        int packedCount = objectInputStream.readInt();
                        int[] packedValues = new int[packedCount];
                        for (int i = 0; i < packedCount; i++) {
                            packedValues[i] = objectInputStream.readInt();
                        }
                        int maskCount = objectInputStream.readInt();
                        int[] orderEncounteredMask = new int[maskCount];
                        for (int i = 0; i < maskCount; i++) {
                            orderEncounteredMask[i] = objectInputStream.readInt();
                        }
                        // The arrays are read packed first and mask second, but the call takes the
                        // mask first.
                        table = DeviceUtils.createFromArrays(orderEncounteredMask, packedValues);
                    } catch (Throwable e) {
                        // On any failure the stream is closed with the original exception kept,
                        // and that exception is rethrown; the success path closes explicitly once
                        // the table exists.
                        CloseUtils.closeFinally(objectInputStream, e);
                        throw e;
                    }
                    objectInputStream.close();
                } catch (Throwable e) {
                    CloseUtils.closeFinally(byteArrayInputStream, e);
                    throw e;
                }
                byteArrayInputStream.close();
                return table;
            }
            return new SparseTable(null);
        } catch (Throwable e) {
            // Checked IOExceptions leave unwrapped through sneakyThrow, although the method
            // declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Keeps at most the first 127 chars: a 200-char string becomes its first 127, and anything
     * shorter, the empty string included, is returned as it is.
     */
    public static String truncateTo127(String s) {
        return s.length() <= 127 ? s : s.substring(0, 127);
    }

    /**
     * Parses an optional minus sign and base-10 digits into an Integer, returning null instead of
     * throwing on anything else: an empty string, a lone minus, a plus sign, an inner non-digit,
     * or a value outside int range. A null argument still throws NullPointerException.
     */
    public static Integer parseIntOrNull(String s) {
        Objects.requireNonNull(s);
        Long parsed = null;
        if (!s.isEmpty()) {
            boolean negative = s.charAt(0) == '-';
            int index = negative ? 1 : 0;
            if (index != s.length()) {
                char first = s.charAt(index);
                int next = index + 1;
                // Chars from 128 up are rejected outright. Lower chars are looked up in
                // AsciiDigits.values, and only entries from 0 to 9 count as digits.
                byte digit = first < '\u0080' ? AsciiDigits.values[first] : -1;
                if (digit >= 0 && digit < 10) {
                    // accumulate negatively so that Long.MIN_VALUE fits
                    long accumulator = -digit;
                    // If the accumulator is already below Long.MIN_VALUE / 10, multiplying by ten
                    // would overflow, so the parse is marked invalid instead.
                    long limit = Long.MIN_VALUE / 10;
                    boolean valid = true;
                    while (next < s.length()) {
                        char c = s.charAt(next++);
                        byte nextDigit = c < '\u0080' ? AsciiDigits.values[c] : -1;
                        if (nextDigit < 0 || nextDigit >= 10 || accumulator < limit) {
                            valid = false;
                            break;
                        }
                        accumulator *= 10;
                        // After scaling, subtracting the digit must not pass Long.MIN_VALUE.
                        // Digits 1 then 2 after a minus sign go to -1, then -10, then -12, and the
                        // sign flag returns -12.
                        if (accumulator < nextDigit + Long.MIN_VALUE) {
                            valid = false;
                            break;
                        }
                        accumulator -= nextDigit;
                    }
                    if (valid) {
                        if (negative) {
                            parsed = accumulator;
                        } else if (accumulator != Long.MIN_VALUE) {
                            parsed = -accumulator;
                        }
                    }
                }
            }
        }
        // A parsed long is kept only if it fits an int: 2147483647 returns itself and 2147483648
        // returns null.
        if (parsed != null && parsed.longValue() == parsed.intValue()) {
            return parsed.intValue();
        }
        return null;
    }

    /**
     * Checks only indices 0 to 2, so the array needs at least three elements. Float == treats 0.0
     * and -0.0 as equal and any NaN as unequal, so a NaN anywhere gives false.
     */
    public static boolean areAllEqual(float[] values) {
        float first = values[0];
        float second = values[1];
        return first == second && second == values[2];
    }

    /**
     * An empty array gets the shared immutable empty list. Otherwise the whole array is wrapped in
     * an IntArrayView from 0 to its length, the form toIntArray copies directly.
     */
    public static List asIntList(int... array) {
        return array.length == 0 ? Collections.emptyList() : new IntArrayView(array, 0, array.length);
    }

    /**
     * Opens url in whatever app handles VIEW. A blank url is ignored silently, and a failure shows
     * device_not_supported as openPlayStore does.
     */
    public static void openUrl(Context context, String url) {
        try {
            if (!StringUtils.isBlank(url)) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = context.getString(R.string.device_not_supported);
            if (message != null && message.length() != 0)
                StringBuilderAppendHelper.showMessage(3000, 3, message);
        }
    }

    /**
     * Builds the two-byte AAC-LC audio config for a rate and a channel count: 44100 Hz is index 4
     * and 2 channels is configuration 2, so the result is {0x12, 0x10}. Both loops scan the whole
     * table and keep the last matching index.
     */
    public static byte[] buildAacConfig(int sampleRate, int channelCount) {
        final int AAC_OBJECT_TYPE = 2;
        int sampleRateIndex = -1;
        for (int i = 0; i < 13; i++) {
            if (sampleRate == samplingFrequencies[i]) {
                sampleRateIndex = i;
            }
        }

        int channelConfig = -1;
        for (int i = 0; i < 16; i++) {
            if (channelCount == channelConfigs[i]) {
                channelConfig = i;
            }
        }

        // A rate or count missing from the tables leaves its index at -1 and throws
        // IllegalArgumentException naming both values.
        if (sampleRateIndex == -1 || channelConfig == -1) {
            throw new IllegalArgumentException("Invalid sample rate or number of channels: " + sampleRate + ", " + channelCount);
        }
        return packAudioConfig(AAC_OBJECT_TYPE, sampleRateIndex, channelConfig);
    }

    /**
     * Packs 5 bits of object type, 4 bits of rate index split across the byte boundary, and 4 bits
     * of channel configuration. Byte one holds the type in its top five bits and the index's top
     * three bits. Byte two holds the index's low bit at the top, then the configuration. With 2, 4
     * and 2, (16 | 2) gives 0x12 and (0 | 16) gives 0x10. The masks silently cut inputs that are
     * out of range.
     */
    public static byte[] packAudioConfig(int objectType, int sampleRateIndex, int channelConfig) {
        return new byte[]{(byte) ((objectType << 3 & 248)
                | sampleRateIndex >> 1 & 7),
                (byte) ((sampleRateIndex << 7 & 128)
                    | channelConfig << 3 & 120)};
    }

    /**
     * Reads the ObjectInputStream form of a trigger set: an int count, then for each entry a UTF
     * URI string and a boolean, added as a ContentUriTrigger. The LinkedHashSet keeps read order
     * and drops entries its equality treats as duplicates, and empty input gives an empty set.
     */
    public static final LinkedHashSet deserializeUriSet(byte[] bytes) {
        try {
            LinkedHashSet uriSet = new LinkedHashSet();
            if (bytes.length != 0) {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                try {
                    try {
                        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                        try {
                            int uriSize = objectInputStream.readInt();
                            for (int i = 0; i < uriSize; ++i) {
                                Uri uri = Uri.parse(objectInputStream.readUTF());
                                boolean isTrue = objectInputStream.readBoolean();
                                uriSet.add(new ContentUriTrigger(uri, isTrue));
                            }
                        } catch (Throwable e) {
                            CloseUtils.closeFinally(objectInputStream, e);
                            throw e;
                        }
                        objectInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    CloseUtils.closeFinally(byteArrayInputStream, e);
                    throw e;
                }
                byteArrayInputStream.close();
            }
            return uriSet;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Cancels a work item and every work that depends on it, walking dependents breadth first from
     * a queue (WorkManager's own cancel does the walk).
     */
    public static final void cancelWork(WorkManager workManager, String id) {
        // UUID.fromString throws IllegalArgumentException on a malformed id before WorkManager is
        // called.
        workManager.cancelWorkById(UUID.fromString(id));
    }

    /**
     * Unlike clampToInt, this refuses to narrow. 2147483648 fails the round-trip test and throws
     * IllegalArgumentException reading Out of range: 2147483648, while any value within int range
     * comes back unchanged.
     */
    public static int checkedToInt(long value) {
        int result = (int) value;
        Preconditions.checkArgument(result == value, "Out of range: %s", value);
        return result;
    }

    /**
     * Orders nulls first. The same reference, including two nulls, gives 0 without calling
     * compareTo; null against a value gives -1, and a value against null gives 1. Otherwise
     * a.compareTo(b) decides, and it throws ClassCastException when the two types cannot be
     * compared.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        } else if (a == null) {
            return -1;
        } else {
            return b == null ? 1 : a.compareTo(b);
        }
    }

    /**
     * launch and showHelp both only forward to sendSupportEmail.
     */
    public static void launch(Context context, boolean fromLogin) {
        sendSupportEmail(context, fromLogin);
    }

    public static void showHelp(Context context, boolean fromLogin) {
        sendSupportEmail(context, fromLogin);
    }

    /**
     * Opens a chooser for a SENDTO mailto intent addressed to the email preference. The subject is
     * chosen by fromLogin, and the body carries the Android release, the app's versionName, and
     * the device brand and model. Any failure, including a missing package entry for the app
     * itself, is printed and nothing is shown.
     */
    public static void sendSupportEmail(Context context, boolean fromLogin) {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        String defaultEmail = "support@mail.example";
        String emailFinal;
        if (sharedPreferences == null || (emailFinal = sharedPreferences.getString("email", "support@mail.example")) == null) {
            emailFinal = "support@mail.example";
        }

        // An empty stored email also falls back to the default address, so the recipient array
        // never holds an empty string.
        String[] emails = new String[]{emailFinal.length() != 0 ? emailFinal : defaultEmail};
        String text = context.getString(R.string.app_name);

        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            String body = context.getString(R.string.help) + " (" + Build.VERSION.RELEASE + "\n  App v" + versionName + "\n Device: " + Build.BRAND + ", " + Build.MODEL;
            Intent email = new Intent("android.intent.action.SENDTO");
            // The mailto: data limits the chooser to apps that handle mail, and the address goes
            // in EXTRA_EMAIL as an array.
            email.setData(Uri.parse("mailto:"));
            email.putExtra("android.intent.extra.EMAIL", emails);
            if (fromLogin) {
                email.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.login_problem) + " - " + text);
            } else {
                email.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_support) + " - " + text);
            }
            email.putExtra("android.intent.extra.TEXT", body);
            context.startActivity(Intent.createChooser(email, "Send email:"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to java.util.concurrent.TimeUnit.convert, which truncates toward zero and
     * saturates at Long.MAX_VALUE or Long.MIN_VALUE, so 90 seconds converted to minutes gives 1,
     * not 2.
     */
    public static final long convertTime(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return DurationUnitKt.toTimeUnit(targetUnit).convert(value, DurationUnitKt.toTimeUnit(sourceUnit));
    }

    public static String getCreateTableQuery(String tableName) {
        return createTableSql(tableName);
    }

    /**
     * Builds the DDL for one stream table, with tableName inserted verbatim, so it must be a valid
     * identifier. Every column except the INTEGER primary key id is TEXT, which is why the list
     * queries sort num with cast(num as REAL). IF NOT EXISTS makes a repeat call on an existing
     * table do nothing, so column changes here do not reach tables already created.
     */
    public static String createTableSql(String tableName) {
        String query = "CREATE TABLE IF NOT EXISTS ";
        String columns = "(id INTEGER PRIMARY KEY," +
                "num TEXT," +
                "userid TEXT," +
                "name TEXT," +
                "stream_type TEXT," +
                "stream_id TEXT," +
                "series_id TEXT," +
                "last_modified TEXT," +
                "stream_icon TEXT," +
                "added TEXT," +
                "category_id TEXT," +
                "category_name TEXT," +
                "container_extension TEXT," +
                "plot TEXT," +
                "casts TEXT," +
                "director TEXT," +
                "genre TEXT," +
                "releaseDate TEXT," +
                "rating TEXT," +
                "rating_based_star TEXT," +
                "youtube_trailer TEXT," +
                "actors TEXT," +
                "cover TEXT," +
                "cover_big TEXT," +
                "movie_image TEXT," +
                "backdrop_path TEXT," +
                "description TEXT," +
                "epg_channel_id TEXT," +
                "tv_archive TEXT " +
                ",duration TEXT)";

        return query + tableName + columns;
    }

    /**
     * Combines four bytes big-endian: 0x12, 0x34, 0x56 and 0x78 give 0x12345678. b, c and d are
     * masked so sign extension cannot fill higher bits. a needs no mask because shifting left by
     * 24 drops every sign-extended bit above its own eight, so an a of 0xFF gives a negative
     * result.
     */
    public static int bytesToInt(byte a, byte b, byte c, byte d) {
        int B = (b & 0xFF) << 16;
        int C = (c & 0xFF) << 8;
        int D = (d & 0xFF);

        return a << 24 | B | C | D;
    }

    /**
     * Returns an AudioManager from the application context, serialized by the class lock. A thread
     * with its own Looper, other than the main one, queues a ContextRunnable on
     * BackgroundExecutor, blocks on the ConditionVariable, then reads audioManager, which must be
     * set by then. The main thread and threads without a Looper call getSystemService directly and
     * store the result.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            audioManager = null;
        }
        AudioManager cached = audioManager;
        if (cached != null) {
            return cached;
        }
        Looper looper = Looper.myLooper();
        if (looper != null && looper != Looper.getMainLooper()) {
            // load on the executor and wait for it
            ConditionVariable result = new ConditionVariable();
            // The wait holds the class lock for its whole duration, so the queued task must not
            // call this method.
            BackgroundExecutor.get().execute(new ContextRunnable(1, applicationContext, result));
            result.blockUninterruptible();
            AudioManager loaded = audioManager;
            Objects.requireNonNull(loaded);
            return loaded;
        }
        // The string audio is the value of Context.AUDIO_SERVICE.
        AudioManager systemService = (AudioManager) applicationContext.getSystemService("audio");
        audioManager = systemService;
        Objects.requireNonNull(systemService);
        return systemService;
    }

    /**
     * Builds the SQL for a four-row preview of one section. type matters only for favourite:
     * movie, live or series also filter by stream_type, and any other value shows all of the
     * user's favourites. The other sections match category_id '-2' in the table getTableName
     * picks, or playlist category '-2'.
     */
    public static String buildPreviewQuery(String tab, String type) {
        String userId = "-1";
        switch (tab) {
            case "playlist": {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    // userId falls back to -1 when prefs are missing, so rows are matched against
                    // that value rather than skipped.
                    String value = sharedPreferences.getString("userId", "-1");
                    if (value != null) {
                        userId = value;
                    }
                }
                return "SELECT * FROM table_playlist_stream WHERE userid='" + userId + "' AND playlist_category_id='-2' LIMIT 4";
            }
            case "tv_archive":
                return "SELECT * FROM table_live_stream WHERE category_id='-2' AND tv_archive='1' AND epg_channel_id IS NOT NULL LIMIT 4";
            case "favourite": {
                if (!type.equals("movie") && !type.equals("live") && !type.equals("series")) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences != null) {
                        String value = sharedPreferences.getString("userId", "-1");
                        if (value != null) {
                            userId = value;
                        }
                    }
                    return "SELECT * FROM table_favorite WHERE userid='" + userId + "' LIMIT 4";
                }
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("userId", "-1");
                    if (value != null) {
                        userId = value;
                    }
                }
                return "SELECT * FROM table_favorite WHERE userid='" + userId + "' AND stream_type='" + type + "' LIMIT 4";
            }
            default:
                return "SELECT * FROM " + getTableName(tab) + " WHERE category_id='-2' LIMIT 4";
        }
    }

    /**
     * In m3u mode the EPG address is whatever epg_url holds, or empty. Otherwise it is xmltv.php
     * under the server url with the credentials as query parameters; unlike the stream URLs, it is
     * not passed through encodeSpaces.
     */
    public static final String getEpgUrl() {
        String password = "";
        if (AppUtils.isM3uLoginType()) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            if (sharedPreferences != null) {
                String epgString = sharedPreferences.getString("epg_url", "");
                if (epgString != null) {
                    return epgString;
                }
            }
            return "";
        }
        SharedPreferences settings = LoginPreferences.settings;
        String url;
        if (settings == null || (url = settings.getString("url", "")) == null) {
            url = "";
        }
        SharedPreferences settings1 = LoginPreferences.settings;
        String username;
        if (settings1 == null || (username = settings1.getString("username", "")) == null) {
            username = "";
        }
        SharedPreferences settings2 = LoginPreferences.settings;
        if (settings2 != null) {
            String value = settings2.getString("password", "");
            if (value != null) {
                password = value;
            }
        }
        return url + "xmltv.php?username=" + username + "&password=" + password;
    }

    /**
     * Replaces only spaces with %20, so "a b" becomes "a%20b", and every other character is left
     * as it is. The pattern is compiled on every call.
     */
    public static final String encodeSpaces(String url) {
        Pattern pattern = Pattern.compile(" ");
        return pattern.matcher(url).replaceAll("%20");
    }

    /**
     * Builds a live address from the login settings. With live_format empty the path is url +
     * user/password/id with no live/ segment and no extension. Otherwise it is url +
     * live/user/password/id followed directly by the format, so the format carries its own dot:
     * url U/, user a, password p, id 42 and format .ts give U/live/a/p/42.ts.
     */
    public static final String buildLiveStreamUrl(String streamId) {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        String password = "";
        String format;
        if (sharedPreferences == null || (format = sharedPreferences.getString("live_format", "")) == null) {
            format = "";
        }
        SharedPreferences settings = LoginPreferences.settings;
        String url;
        if (settings == null || (url = settings.getString("url", "")) == null) {
            url = "";
        }
        SharedPreferences settings1 = LoginPreferences.settings;
        String username;
        if (settings1 == null || (username = settings1.getString("username", "")) == null) {
            username = "";
        }
        SharedPreferences settings2 = LoginPreferences.settings;
        if (settings2 != null) {
            String value = settings2.getString("password", "");
            if (value != null) {
                password = value;
            }
        }
        if (format.length() == 0) {
            return encodeSpaces(url + username + "/" + password + "/" + streamId);
        }
        return encodeSpaces(url + "live/" + username + "/" + password + "/" + streamId + format);
    }

    /** The list query of searchStreams: type is the tab (table) and streamType the stream type. */
    public static String getSearchQuery(String streamType, String type, String categoryId, String search) {
        return buildListQuery(categoryId, type, streamType, search);
    }

    /**
     * Builds the SELECT for a list screen. tab picks the branch and table, type feeds getSortOrder
     * and the stream_type filter, categoryId selects special lists by fixed values, and search
     * adds a name filter in some branches. Sort codes read 1 as newest first, 2 and 3 as name
     * ascending and descending, and 4 and 5 as numeric num ascending and descending; branches drop
     * the codes they do not support.
     */
    public static String buildListQuery(String categoryId, String tab, String type, String search) {
        // Sort order is looked up by type, not tab, and before escaping; a null type is read as an
        // empty string and so gets the default 0.
        String sortOrder = getSortOrder(type == null ? "" : type);
        // categoryId and type have single quotes doubled so they cannot end the quoted literals
        // they are placed in, and a null stays null.
        categoryId = escapeSqlLiteral(categoryId);
        type = escapeSqlLiteral(type);
        String userId = "-1";
        switch (tab) {
            case "favourite": {
                // type all lists every favourite regardless of user and ignores search and sort.
                if (Objects.equals(type, "all")) {
                    return "SELECT * FROM table_favorite ORDER BY id  DESC";
                }
                String order;
                switch (sortOrder) {
                    case "2":
                        order = " ORDER BY name ASC";
                        break;
                    case "3":
                        order = " ORDER BY name DESC";
                        break;
                    case "4":
                        // num is TEXT, so the cast makes 10 sort after 9 instead of right after 1.
                        order = " ORDER BY cast(num as REAL) ASC";
                        break;
                    case "5":
                        order = " ORDER BY cast(num as REAL) DESC";
                        break;
                    default:
                        order = " ORDER BY id DESC";
                        break;
                }
                if (type != null && (type.equals("series") || type.equals("live") || type.equals("movie"))) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences != null) {
                        String value = sharedPreferences.getString("userId", "-1");
                        if (value != null) {
                            userId = value;
                        }
                    }
                    return "SELECT * FROM table_favorite WHERE userid='" + userId + "' AND stream_type='" + type + "'"
                            + buildSearchClause(search) + order;
                }
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("userId", "-1");
                    if (value != null) {
                        userId = value;
                    }
                }
                return "SELECT * FROM table_favorite WHERE userid='" + userId + "'" + buildSearchClause(search) + order;
            }
            case "recent_watch_movie": {
                // all returns every recent watch. Any other category shows only the current user's
                // rows, newest id first, and search and sort are ignored.
                if (Objects.equals(categoryId, "all")) {
                    return "SELECT * FROM table_recent_watches ORDER BY id DESC";
                }
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("userId", "-1");
                    if (value != null) {
                        userId = value;
                    }
                }
                return "SELECT * FROM table_recent_watches WHERE userid='" + userId + "' ORDER BY id DESC";
            }
            case "tv_archive":
                // Category -1 drops the category filter. Sort codes 1 to 5 also require a
                // non-empty epg_channel_id, but any other code returns the bare tv_archive filter
                // without that condition.
                if (Objects.equals(categoryId, "-1")) {
                    switch (sortOrder) {
                        case "1":
                            return "SELECT * FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  added DESC";
                        case "2":
                            return "SELECT * FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  name ASC";
                        case "3":
                            return "SELECT * FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  name DESC";
                        case "4":
                            return "SELECT * FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  cast(num as REAL) ASC";
                        case "5":
                            return "SELECT * FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  cast(num as REAL) DESC";
                        default:
                            break;
                    }
                    return "SELECT * FROM table_live_stream WHERE tv_archive='1'";
                }
                // For a specific category the epg_channel_id condition holds whatever the sort
                // code.
                switch (sortOrder) {
                    case "1":
                        return "SELECT * FROM table_live_stream WHERE category_id='" + categoryId
                                + "' AND tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!=''  ORDER BY  added DESC ";
                    case "2":
                        return "SELECT * FROM table_live_stream WHERE category_id='" + categoryId
                                + "' AND tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!=''  ORDER BY  name ASC ";
                    case "3":
                        return "SELECT * FROM table_live_stream WHERE category_id='" + categoryId
                                + "' AND tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  name DESC ";
                    case "4":
                        return "SELECT * FROM table_live_stream WHERE category_id='" + categoryId
                                + "' AND tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  cast(num as REAL) ASC ";
                    case "5":
                        return "SELECT * FROM table_live_stream WHERE category_id='" + categoryId
                                + "' AND tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  cast(num as REAL) DESC ";
                    default:
                        break;
                }
                return "SELECT * FROM table_live_stream WHERE category_id='" + categoryId
                        + "' AND tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!=''";
            case "recent_watch_series": {
                if (Objects.equals(categoryId, "all")) {
                    return "SELECT * FROM table_series_recent_watch ORDER BY id DESC";
                }
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("userId", "-1");
                    if (value != null) {
                        userId = value;
                    }
                }
                return "SELECT * FROM table_series_recent_watch WHERE userid='" + userId + "' ORDER BY id DESC";
            }
            case "playlist": {
                // Playlists support only name sorting; code 1 and the numeric codes fall back to
                // newest id first.
                String order;
                switch (sortOrder) {
                    case "2":
                        order = " ORDER BY name ASC";
                        break;
                    case "3":
                        order = " ORDER BY name DESC";
                        break;
                    default:
                        order = " ORDER BY id DESC";
                        break;
                }
                // all ignores user, search and sort; -1 lists every playlist category for the
                // user; any other value must match playlist_category_id.
                if (Objects.equals(categoryId, "all")) {
                    return "SELECT * FROM table_playlist_stream ORDER BY id DESC";
                }
                if (Objects.equals(categoryId, "-1")) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences != null) {
                        String value = sharedPreferences.getString("userId", "-1");
                        if (value != null) {
                            userId = value;
                        }
                    }
                    return "SELECT * FROM table_playlist_stream WHERE userid='" + userId + "'" + buildSearchClause(search) + order;
                }
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("userId", "-1");
                    if (value != null) {
                        userId = value;
                    }
                }
                return "SELECT * FROM table_playlist_stream WHERE userid='" + userId
                        + "' AND playlist_category_id='" + categoryId + "'" + buildSearchClause(search) + order;
            }
            case "backdrop":
                return "SELECT * FROM table_back_drop";
            default:
                break;
        }
        String table;
        // Category -3 switches the table to favourites whatever the tab. Other tabs use
        // getTableName, which sends unknown tabs to the movie table.
        if (Objects.equals(categoryId, "-3")) {
            table = "table_favorite";
        } else {
            table = getTableName(tab);
        }
        // For sort code 1, series rows are dated by last_modified and all others by added.
        String dateColumn = tab.equals("series") ? "last_modified" : "added";
        String order;
        switch (sortOrder) {
            case "1":
                order = " ORDER BY " + dateColumn + " DESC";
                break;
            case "2":
                order = " ORDER BY name ASC";
                break;
            case "3":
                order = " ORDER BY name DESC";
                break;
            case "4":
                order = " ORDER BY cast(num as REAL) ASC";
                break;
            case "5":
                order = " ORDER BY cast(num as REAL) DESC";
                break;
            default:
                order = "";
                break;
        }
        // -1 lists everything except categories the user has under parental control, with search
        // and sort applied.
        if (Objects.equals(categoryId, "-1")) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            if (sharedPreferences != null) {
                String value = sharedPreferences.getString("userId", "-1");
                if (value != null) {
                    userId = value;
                }
            }
            return "SELECT * FROM " + table
                    + " WHERE category_id NOT IN (SELECT category_id FROM table_parental_control WHERE userid='" + userId
                    + "')" + buildSearchClause(search) + order;
        }
        // -3 lists the user's favourites of this stream type. Search is not applied here, and code
        // 1 falls to newest id.
        if (Objects.equals(categoryId, "-3")) {
            String favouriteOrder;
            switch (sortOrder) {
                case "2":
                    favouriteOrder = " ORDER BY name ASC";
                    break;
                case "3":
                    favouriteOrder = " ORDER BY name DESC";
                    break;
                case "4":
                    favouriteOrder = " ORDER BY cast(num as REAL) ASC";
                    break;
                case "5":
                    favouriteOrder = " ORDER BY cast(num as REAL) DESC";
                    break;
                default:
                    favouriteOrder = " ORDER BY id  DESC";
                    break;
            }
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            if (sharedPreferences != null) {
                String value = sharedPreferences.getString("userId", "-1");
                if (value != null) {
                    userId = value;
                }
            }
            return "SELECT * FROM table_favorite WHERE userid='" + userId + "' AND stream_type='" + type + "'" + favouriteOrder;
        }
        // For ordinary categories, categoryId 12, tab movie, type movie with VODSort 2 and search
        // it's give SELECT * FROM table_movies_stream WHERE category_id='12' AND LOWER(name) LIKE
        // '%it''s%' ORDER BY name ASC. An unknown sort code adds no ORDER BY.
        return "SELECT * FROM " + table + " WHERE category_id='" + categoryId + "'" + buildSearchClause(search) + order;
    }

    /**
     * Returns the ten newest rows: series from the series table by last_modified, every other type
     * from the movie table by added. Categories under the user's parental control are left out,
     * and type must be non-null.
     */
    public static String buildLatestQuery(String type) {
        String table;
        String column;
        if (type.equals("series")) {
            table = "table_series_stream";
            column = "last_modified";
        } else {
            table = "table_movies_stream";
            column = "added";
        }
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        String userId = "-1";
        if (sharedPreferences != null) {
            String value = sharedPreferences.getString("userId", "-1");
            if (value != null) {
                userId = value;
            }
        }
        return "SELECT * FROM " + table
                + " WHERE category_id NOT IN (SELECT category_id FROM table_parental_control WHERE userid='" + userId
                + "') ORDER BY " + column + " DESC LIMIT 10";
    }

    /**
     * Reads the 4-bit sampling frequency index. Indices 0 to 12 come from samplingFrequencies, so
     * index 3 gives 48000. Index 15 means a literal 24-bit rate follows, and the remaining bits
     * are checked first. Indices 13 and 14 throw.
     */
    public static int readSamplingFrequency(ParsableBitArray bitArray) throws MalformedDataException {
        final int AAC_SAMPLING_FREQUENCIES_LIMIT = 13;
        final int EXPLICIT_FREQUENCY = 15;
        final int SAMPLING_FREQUENCY_BIT_COUNT = 24;

        int index = bitArray.readBits(4);
        if (index == EXPLICIT_FREQUENCY) {
            if (bitArray.bitsLeft() < SAMPLING_FREQUENCY_BIT_COUNT) {
                throw MalformedDataException.createForUnexpected(null, "AAC header insufficient data");
            }
            return bitArray.readBits(SAMPLING_FREQUENCY_BIT_COUNT);
        } else {
            if (index < AAC_SAMPLING_FREQUENCIES_LIMIT) {
                return samplingFrequencies[index];
            }
            throw MalformedDataException.createForUnexpected(null, "AAC header wrong Sampling Frequency Index");
        }
    }

    /**
     * Blank search text adds nothing. Otherwise single quotes are doubled so the text stays one
     * literal, and it is wrapped in % for a contains match; % and _ typed by the user keep their
     * LIKE wildcard meaning. The clause starts with AND, so it must follow an existing WHERE.
     */
    public static String buildSearchClause(String search) {
        if (!StringUtils.isBlank(search)) {
            return " AND LOWER(name) LIKE '%" + search.replace("'", "''") + "%'";
        }

        return "";
    }

    /**
     * getEpisodeUrl and episodeUrl both only forward to getEepisodeUrl.
     */
    public static final String getEpisodeUrl(EpisodeSeasonModel episodeSeasonModel) {
        return getEepisodeUrl(episodeSeasonModel);
    }

    public static final String episodeUrl(EpisodeSeasonModel episodeSeasonModel) {
        return getEepisodeUrl(episodeSeasonModel);
    }

    /**
     * Builds url + series/user/password/id.extension from the login settings, with mp4 as the
     * default extension. With url U/, user a, password p, id 55 and extension mkv it gives
     * U/series/a/p/55.mkv. A null id prints as null, and a null model gives an empty string.
     */
    public static final String getEepisodeUrl(EpisodeSeasonModel episodeSeasonModel) {
        String password = "";
        if (episodeSeasonModel != null) {
            SharedPreferences settings = LoginPreferences.settings;
            String url;
            if (settings == null || (url = settings.getString("url", "")) == null) {
                url = "";
            }
            SharedPreferences settings1 = LoginPreferences.settings;
            String username;
            if (settings1 == null || (username = settings1.getString("username", "")) == null) {
                username = "";
            }
            SharedPreferences settings2 = LoginPreferences.settings;
            if (settings2 != null) {
                String value = settings2.getString("password", "");
                if (value != null) {
                    password = value;
                }
            }
            Integer episodeId = episodeSeasonModel.getId();
            String containerExtension = episodeSeasonModel.getContainerExtension();
            String extension = containerExtension == null ? "mp4" : containerExtension;
            return encodeSpaces(url + "series/" + username + "/" + password + "/" + episodeId + "." + extension);
        }
        return "";
    }

    /**
     * Maps a screen type to its stored sort code. series and movie default to 1 and every other
     * known type to 0. live and tv_archive share LiveSort through the break below, and unknown
     * types return 0 without reading prefs. A null type throws NullPointerException at the switch.
     */
    public static String getSortOrder(String type) {
        switch (type) {
            case "favourite": {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("favoriteSort", "0");
                    return value == null ? "0" : value;
                }
                return "0";
            }
            case "type_EPISODE": {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("episodeSort", "0");
                    return value == null ? "0" : value;
                }
                return "0";
            }
            case "movie_category": {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("movieCatSort", "0");
                    return value == null ? "0" : value;
                }
                return "0";
            }
            case "playlist_category": {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("playListCatSort", "0");
                    return value == null ? "0" : value;
                }
                return "0";
            }
            case "series": {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("SeriesSort", "1");
                    return value == null ? "1" : value;
                }
                return "1";
            }
            case "live_category": {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("liveCatSort", "0");
                    return value == null ? "0" : value;
                }
                return "0";
            }
            // These two leave the switch and reach the shared LiveSort lookup after it.
            case "live":
            case "tv_archive":
                break;
            case "movie": {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("VODSort", "1");
                    return value == null ? "1" : value;
                }
                return "1";
            }
            case "series_category": {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("seriesCatSort", "0");
                    return value == null ? "0" : value;
                }
                return "0";
            }
            case "playlist": {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("playListSubCatSort", "0");
                    return value == null ? "0" : value;
                }
                return "0";
            }
            default:
                return "0";
        }
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        if (sharedPreferences != null) {
            String value = sharedPreferences.getString("LiveSort", "0");
            return value == null ? "0" : value;
        }
        return "0";
    }

    /**
     * Maps a type to its local table; anything unlisted, movie included, falls to
     * table_movies_stream. recent_added_movie maps to the recent-watches table, and live, radio
     * and radio_streams share the live table.
     */
    public static String getTableName(String type) {
        switch (type) {
            case "series":
                return "table_series_stream";
            case "live":
            case "radio":
            case "radio_streams":
                return "table_live_stream";
            case "favourite":
                return "table_favorite";
            case "recent_added_movie":
                return "table_recent_watches";
            case "backdrop":
                return "table_back_drop";
            case "playlist":
                return "table_playlist_stream";
            default:
                return "table_movies_stream";
        }
    }

    /**
     * buildCatchUpUrl and buildStreamUrl both only forward to buildTimeshiftUrl.
     */
    public static final String buildCatchUpUrl(EpgListing epgListing, String streamId) {
        return buildTimeshiftUrl(epgListing, streamId);
    }

    public static final String buildStreamUrl(EpgListing epgListing, String streamId) {
        return buildTimeshiftUrl(epgListing, streamId);
    }

    /**
     * Builds a catch-up address, url + timeshift/user/password/minutes/start/key + extension, for
     * an EPG listing. Start and end must both be non-empty, or the result is empty. A listing from
     * 20:00:00 to 21:30:00 on one day gives 90 minutes and a start of that day's date followed by
     * :20-00, so with key 42 and no live_format the tail reads /90/<start>/42.ts.
     */
    public static final String buildTimeshiftUrl(EpgListing epgListing, String key) {
        String startTime = epgListing.getStart();
        String endTime = epgListing.getEnd();
        String password = "";
        if (startTime != null && startTime.length() != 0 && endTime != null && endTime.length() != 0) {
            // Locale.US keeps the digits and fields in one fixed form whatever the device locale,
            // and both times are parsed in the same default time zone.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            long durationMinutes;
            try {
                Date endDate = dateFormat.parse(endTime);
                Date startDate = dateFormat.parse(startTime);
                // Milliseconds become whole minutes, truncated. An end before the start gives a
                // negative duration, and a parse failure gives 0.
                durationMinutes = (endDate.getTime() - startDate.getTime()) / 1000 / 60;
            } catch (ParseException e) {
                e.printStackTrace();
                durationMinutes = 0L;
            }
            String duration = String.valueOf(durationMinutes);
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
            String start;
            try {
                // The start is parsed again and formatted as yyyy-MM-dd:HH-mm; if it cannot be
                // parsed, the segment is empty and leaves a double slash in the address.
                start = outputFormat.format(inputFormat.parse(startTime));
            } catch (ParseException e) {
                e.printStackTrace();
                start = "";
            }
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            String extension;
            if (sharedPreferences == null || (extension = sharedPreferences.getString("live_format", "")) == null) {
                extension = "";
            }
            // An empty live_format means .ts here, whereas buildLiveStreamUrl drops both the
            // extension and the live/ segment in that case.
            if (extension.length() == 0) {
                extension = ".ts";
            }
            SharedPreferences settings = LoginPreferences.settings;
            String url;
            if (settings == null || (url = settings.getString("url", "")) == null) {
                url = "";
            }
            SharedPreferences settings1 = LoginPreferences.settings;
            String username;
            if (settings1 == null || (username = settings1.getString("username", "")) == null) {
                username = "";
            }
            SharedPreferences settings2 = LoginPreferences.settings;
            if (settings2 != null) {
                String value = settings2.getString("password", "");
                if (value != null) {
                    password = value;
                }
            }
            StringBuilder builder = new StringBuilder();
            builder.append(url);
            builder.append("timeshift/");
            builder.append(username);
            builder.append("/");
            builder.append(password);
            builder.append("/").append(duration).append("/").append(start);
            return encodeSpaces(builder.append("/").append(key).append(extension).toString());
        }
        return "";
    }

    /**
     * Builds the COUNT(*) query for category badges. key picks the playlist, archive or favourites
     * branch. Otherwise categoryId -4, -3 and -1 count recent watches, favourites, and all but
     * parental-control categories for this stream type, and any other value counts one category of
     * getTableName(key). A null key throws at the switch.
     */
    public static String buildCountQuery(String categoryId, String key, String type) {
        String userId = "-1";
        categoryId = escapeSqlLiteral(categoryId);
        type = escapeSqlLiteral(type);
        switch (key) {
            case "playlist": {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("userId", "-1");
                    if (value != null) {
                        userId = value;
                    }
                }
                return "SELECT COUNT(*) FROM table_playlist_stream WHERE userid='" + userId
                        + "' AND playlist_category_id='" + categoryId + "'";
            }
            case "tv_archive":
                if (Objects.equals(categoryId, "-1")) {
                    return "SELECT COUNT(*) FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL";
                }
                return "SELECT COUNT(*) FROM table_live_stream WHERE category_id='" + categoryId
                        + "' AND tv_archive='1' AND epg_channel_id IS NOT NULL";
            case "favourite": {
                if (!type.equals("series") && !type.equals("live") && !type.equals("movie")) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences != null) {
                        String value = sharedPreferences.getString("userId", "-1");
                        if (value != null) {
                            userId = value;
                        }
                    }
                    return "SELECT COUNT(*) FROM table_favorite WHERE userid='" + userId + "'";
                }
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String value = sharedPreferences.getString("userId", "-1");
                    if (value != null) {
                        userId = value;
                    }
                }
                return "SELECT COUNT(*) FROM table_favorite WHERE userid='" + userId + "' AND stream_type='" + type + "'";
            }
            default:
                break;
        }
        if (categoryId != null) {
            switch (categoryId) {
                case "-4": {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences != null) {
                        String value = sharedPreferences.getString("userId", "-1");
                        if (value != null) {
                            userId = value;
                        }
                    }
                    return "SELECT COUNT(*) FROM table_recent_watches WHERE userid='" + userId
                            + "' AND stream_type='" + type + "'";
                }
                case "-3": {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences != null) {
                        String value = sharedPreferences.getString("userId", "-1");
                        if (value != null) {
                            userId = value;
                        }
                    }
                    return "SELECT COUNT(*) FROM table_favorite WHERE userid='" + userId + "' AND stream_type='"
                            + type + "'";
                }
                case "-1": {
                    String table = getTableName(key);
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences != null) {
                        String value = sharedPreferences.getString("userId", "-1");
                        if (value != null) {
                            userId = value;
                        }
                    }
                    // The stream_type filter sits inside the parental-control subquery, so only
                    // blocked categories of that type are excluded.
                    return "SELECT COUNT(*) FROM " + table
                            + " WHERE category_id NOT IN (SELECT category_id FROM table_parental_control WHERE userid='" + userId
                            + "' AND stream_type='" + type + "')";
                }
                default:
                    break;
            }
        }
        // A null categoryId skips the switch above and ends up as the text null inside the quotes
        // here.
        return "SELECT COUNT(*) FROM " + getTableName(key) + " WHERE category_id='" + categoryId + "'";
    }

    /**
     * The only abstract member; each subclass decides what to do with the list it is given.
     */
    public abstract void processList(ArrayList list);

    // Doubles single quotes so the value stays inside a quoted SQL string literal.
    private static String escapeSqlLiteral(String value) {
        // O'Neil becomes O''Neil, and null passes through so callers can keep their Objects.equals
        // checks.
        return value == null ? null : value.replace("'", "''");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException at each call site, lets checked
        // exceptions pass without a throws clause. The RuntimeException return type lets callers
        // write throw sneakyThrow(e), so the compiler sees the path end.
        throw (T) thrown;
    }
}
