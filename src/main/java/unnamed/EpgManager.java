/*
 * Finds what a channel is airing and pushes its title and elapsed progress to an EpgCallback, or
 * fills the now and next rows of an EpgView from a listing. loadEpg reads the external_epg
 * preference to choose between the local SQLite table epg, read through queryPrograms and
 * parseXmltvTime, and a remote request made through ApiHelper whose reply goes to a
 * ResponseCallback. The two percent helpers return the share still remaining, and every caller
 * turns that into elapsed progress by subtracting it from 100 unless the result is 0. Exceptions
 * in the load and fill paths are caught and shown as the no-program text with zero progress.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.EPGModel;
import com.aldator.ultraxcplayer.models.EpgListing;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.LocalDateTime;

/**
 * Manages EPG data retrieval and display logic.
 */
public final class EpgManager {

    /**
     * Supplies the SQLite handle for queryPrograms; its db field is overwritten with that handle
     * on each query.
     */
    @NonNull public final EpgDataBase epgDataBase;
    /**
     * Used here only to resolve string resources such as the now, next and no-program labels.
     */
    @NonNull public final ToastMaker toastMaker;
    /**
     * Performs the remote EPG request in loadXtreamEpg.
     */
    @NonNull public final ApiHelper apiHelper;

    public EpgManager(
        @NonNull EpgDataBase epgDataBase,
        @NonNull DispatcherProvider dispatcherProvider,
        @NonNull ToastMaker toastMaker,
        @NonNull ApiHelper apiHelper
    ) {
        this.epgDataBase = epgDataBase;
        this.toastMaker = toastMaker;
        this.apiHelper = apiHelper;
    }

    /**
     * Parses XMLTV format time: "yyyyMMddHHmmss +0000" or "yyyyMMddHHmmss"
     */
    public static long parseXmltvTime(String time) {
        // Null or empty input returns 0, the same value any parse failure returns.
        if (time == null || time.length() == 0) return 0;
        try {
            int tzOffset = 0;
            boolean negativeOffset = false;
            // Parse timezone offset if present
            if (time.length() >= 18) {
                // e.g. "20230101120000 +0100"
                char tzSign = time.charAt(15);
                // Index 15 is the sign after the 14 digits and a space.
                negativeOffset = tzSign == '-';
                // For '+' the substring skips the sign; otherwise it starts at the sign itself, so
                // a '-' offset parses negative and any other character throws and the method
                // returns 0.
                int offsetHours = Integer.parseInt(time.substring(tzSign == '+' ? 16 : 15, 18));
                tzOffset = offsetHours * 60;
            }
            if (time.length() >= 19) {
                // Minutes take the sign from the hours: " +0130" gives 60 + 30 = 90, and " -0130"
                // gives -60 - 30 = -90.
                int offsetMinutes = Integer.parseInt(time.substring(18));
                tzOffset += negativeOffset ? -offsetMinutes : offsetMinutes;
            }

            // Use only the first 14 chars for parsing with SimpleDateFormat
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            // The digits are read as UTC and the offset is then subtracted to reach epoch millis;
            // an offset of +0100 gives tzOffset 60, so the result is one hour before the digits
            // read as UTC.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Input shorter than 14 characters throws here and falls through to return 0.
            String datePart = time.substring(0, 14);
            Date date = sdf.parse(datePart);
            long millis = date != null ? date.getTime() : 0;
            // Converts the offset from minutes to milliseconds before subtracting.
            return millis - (tzOffset * 60 * 1000);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the remaining share of the program in percent (100 = not started yet, 0 = over),
     * measured against the clock shifted by the app's time offset.
     */
    public static int progressPercent(long start, long end) {
        try {
            // The Joda local time converted back through the default zone gives the current epoch
            // millis, and the app's configured offset is then added.
            long now = LocalDateTime.now().toDateTime().getMillis() + AppUtils.getTimeOffset();
            // Empty or inverted ranges and programs that have ended all give 0.
            if (start >= end || now >= end) return 0;
            if (now <= start) return 100;
            // Example: start 0, end 1000, now 250 gives 750 * 100 / 1000 = 75 percent remaining.
            return (int) ((end - now) * 100 / (end - start));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the remaining share of the program in percent (100 = not started yet, 0 = over),
     * measured against the system clock.
     */
    public static int currentProgressPercent(long start, long end) {
        try {
            // Uses the raw system clock with no app offset, unlike progressPercent, so the two can
            // disagree when an offset is set.
            long now = System.currentTimeMillis();
            if (start >= end || now >= end) return 0;
            if (now <= start) return 100;
            return (int) ((end - now) * 100 / (end - start));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Puts the no-program text and zero progress on the callback; a null callback is ignored.
     */
    public final void showNoProgram(@Nullable EpgCallback callBack) {
        if (callBack == null) return;
        String noProgram = toastMaker.getString(R.string.no_program_found);
        callBack.showTitle(noProgram);
        callBack.showProgress(0);
    }

    /**
     * Queries external EPG from the local SQLite DB and returns up to pLoad programs airing now.
     */
    @Nullable
    public final ArrayList<EpgListing> queryPrograms(
            final int pLoad,
            @NonNull final StreamDataModel pAllKeyModel
    ) {
        final String epgChannelId = pAllKeyModel.getEpgChannelId();
        // Falls back to the channel name when the EPG id is null or empty, and a null name becomes
        // the empty string so the query argument is never null.
        final String channelId = (epgChannelId == null || epgChannelId.length() == 0) ? pAllKeyModel.getName() : pAllKeyModel.getEpgChannelId();
        final String safeChannelId = (channelId == null) ? "" : channelId;

        final ArrayList<EPGModel> epgModelList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The handle is written to epgDataBase.db as well as used locally.
            SQLiteDatabase db = epgDataBase.getWritableDatabase();
            epgDataBase.db = db;
            if (db != null) {
                // The channel id is passed as a bound argument, so it is matched literally.
                cursor = db.rawQuery("SELECT * FROM epg WHERE channel_id=?", new String[]{safeChannelId});
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    EPGModel epgModel = new EPGModel();
                    // getColumnIndex returns -1 for a missing column, which makes getString throw;
                    // rows read before that point stay in the list.
                    epgModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                    epgModel.setStart(cursor.getString(cursor.getColumnIndex("start")));
                    epgModel.setStop(cursor.getString(cursor.getColumnIndex("stop")));
                    epgModel.setDesc(cursor.getString(cursor.getColumnIndex("description")));
                    epgModel.setChannel(cursor.getString(cursor.getColumnIndex("channel_id")));
                    epgModelList.add(epgModel);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(epgDataBase, String.valueOf(e.getCause()));
            Logger2.logException("", e);
        } finally {
            if (cursor != null) {
                // Closed in finally so the cursor is released even when reading a row fails.
                cursor.close();
            }
        }

        // Stays null when the table has no rows for the channel, but becomes an empty list when
        // rows exist and none is airing now; callers must handle both.
        ArrayList<EpgListing> programList = null;
        if (!epgModelList.isEmpty()) {
            programList = new ArrayList<>();
            for (EPGModel epgModel : epgModelList) {
                long start = parseXmltvTime(epgModel.getStart());
                long finish = parseXmltvTime(epgModel.getStop());
                // The time is taken per row with the same offset as progressPercent, so the airing
                // test and the progress bar agree.
                long now = LocalDateTime.now().toDateTime().getMillis() + AppUtils.getTimeOffset();
                
                // Both ends are inclusive; a row whose stop time failed to parse has finish 0 and
                // never matches.
                if (start <= now && now <= finish) {
                    epgModel.setStartTimeStamp(start);
                    epgModel.setEndTimeStamp(finish);
                    
                    EpgListing epg = new EpgListing();
                    epg.setStart(epgModel.getStart());
                    epg.setEnd(epgModel.getStop());
                    epg.setExternalStartTimeStamp(epgModel.getStartTimeStamp());
                    epg.setExternalStopTimeStamp(epgModel.getEndTimeStamp());
                    epg.setExternalEpg(true);
                    epg.setTitle(epgModel.getTitle());
                    epg.setDescription(epgModel.getDesc());
                    programList.add(epg);
                    // The size check runs after adding, so a pLoad of 0 or less still returns one
                    // program; with pLoad 1 the first airing row in cursor order wins.
                    if (programList.size() >= pLoad) break;
                }
            }
        }
        return programList;
    }

    /**
     * Loads EPG data for the given channel (Xtream API or External/SQL).
     *
     * @param model    channel model
     * @param callBack callback to update UI
     */
    public final void loadEpg(
        @NonNull final StreamDataModel model,
        @NonNull final EpgCallback callBack
    ) {
        try {
            boolean isExternalEpg = true;
            SharedPreferences localSp = AppPreferences.sharedPreferences;
            if (localSp != null) {
                // Without loaded preferences or the key, the local-table path is used.
                isExternalEpg = localSp.getBoolean("external_epg", true);
            }
            
            if (isExternalEpg) {
                loadExternalEpg(model, callBack);
            } else {
                loadXtreamEpg(model, callBack);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showNoProgram(callBack);
        }
    }

    public final void loadExternalEpg(
        @NonNull final StreamDataModel model,
        @Nullable final EpgCallback callBack
    ) {
        // Only one airing program is needed for the title and the progress.
        ArrayList<EpgListing> programList = queryPrograms(1, model);
        // Covers both the null result (no rows) and the empty one (none airing).
        if (programList == null || programList.isEmpty()) {
            showNoProgram(callBack);
            return;
        }
        try {
            EpgListing epg = programList.get(0);
            if (epg != null) {
                String title = epg.getTitle();
                if (title == null || title.length() == 0) {
                    title = toastMaker.getString(R.string.no_program_found);
                }
                if (callBack != null) {
                    callBack.showTitle(title);
                }

                long mStartTimeStampList0 = epg.getExternalStartTimeStamp();
                long mEndTimeStampList0 = epg.getExternalStopTimeStamp();
                // Progress is shown only when both timestamps are positive, meaning both times
                // parsed.
                if (mStartTimeStampList0 > 0L && mEndTimeStampList0 > 0L) {
                    int progress = progressPercent(mStartTimeStampList0, mEndTimeStampList0);
                    // Turns the remaining share into elapsed progress: 75 left becomes 25, while 0
                    // stays 0, so an ended program shows 0.
                    if (progress != 0) progress = 100 - progress;
                    if (callBack != null) {
                        callBack.showProgress(progress);
                    }
                } else if (callBack != null) {
                    callBack.showProgress(0);
                }
                return;
            }
            // No program found
            if (callBack != null) {
                String noProgram = toastMaker.getString(R.string.no_program_found);
                callBack.showTitle(noProgram);
                callBack.showProgress(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showNoProgram(callBack);
        }
    }

    public final void loadXtreamEpg(
        @NonNull final StreamDataModel model,
        @Nullable final EpgCallback callBack
    ) {
        String url = "";
        final String liveStreamId;
        
        SharedPreferences mSP = AppPreferences.sharedPreferences;
        String loginType = null;
        // Defaults to the plain API login type when the store or the key is missing.
        if (mSP != null) loginType = mSP.getString("login_type", "xtream code api");
        if (loginType == null) loginType = "xtream code api";

        // The server URL comes from AppPrefs, a separate store from the one holding the login
        // type.
        SharedPreferences appPref = AppPrefs.sharedPreferences;
        if (appPref != null) {
            String storedUrl = appPref.getString("url", "");
            if (storedUrl != null) {
                url = storedUrl;
            }
        }
        
        if (loginType.equals("xtream code m3u")) {
            // For the m3u login type the stored URL and the stream id are both reduced by AppUtils
            // helpers before the request.
            url = AppUtils.toServerUrl(url);
            liveStreamId = AppUtils.extractStreamId(model.getStreamId());
        } else {
            liveStreamId = model.getStreamId();
        }

        // Returns without calling the callback, so it gets no update when the URL or the stream id
        // is missing.
        if (url.length() == 0 || liveStreamId == null || liveStreamId.length() == 0) {
            return;
        }

        // The reply, this manager and the callback all go to one ResponseCallback.
        apiHelper.fetchEpg(url, liveStreamId, new ResponseCallback(11, this, callBack));
    }

    /**
     * Fills the EPG info views with formatted data from the provided EpgListing.
     */
    public final void fillTimeInfo(boolean isNext, @Nullable EpgListing epgListing, @NonNull EpgView views) {
        // isNext picks both the label and which row of views is written; only the now row has a
        // progress bar.
        int resId = isNext ? R.string.next : R.string.now;
        try {
            // A null listing blanks the chosen row with the no-program text and, for the now row,
            // zero progress.
            if (epgListing == null) {
                String noProgram = toastMaker.getString(R.string.no_program_found);
                if (isNext) {
                    views.setNextTitle(noProgram);
                    views.setNextTime("");
                } else {
                    views.setNowTitle(noProgram);
                    views.setNowTime("");
                    views.setProgress(0);
                }
                return;
            }

            String title = epgListing.getTitle();
            String titleText = toastMaker.getString(resId) + ": " + 
                    ((title == null || title.length() == 0) ? toastMaker.getString(R.string.no_program_found) : title);

            if (isNext) {
                views.setNextTitle(titleText);
            } else {
                views.setNowTitle(titleText);
            }

            // Uses the epoch-millis timestamps that queryPrograms sets on local-table listings;
            // listings without them get an empty time text.
            long mStartTimeStampList0 = epgListing.getExternalStartTimeStamp();
            long mEndTimeStampList0 = epgListing.getExternalStopTimeStamp();

            if (mStartTimeStampList0 > 0L && mEndTimeStampList0 > 0L) {
                if (!isNext) {
                    int percent = progressPercent(mStartTimeStampList0, mEndTimeStampList0);
                    if (percent != 0) percent = 100 - percent;
                    views.setProgress(percent);
                }
                String timeText = ViewUtils.formatTimestamp(mStartTimeStampList0) + "-" + ViewUtils.formatTimestamp(mEndTimeStampList0);
                if (isNext) {
                    views.setNextTime(timeText);
                } else {
                    views.setNowTime(timeText);
                }
            } else {
                if (isNext) views.setNextTime(""); else views.setNowTime("");
            }

        } catch (Exception e) {
            // Resets only the row being filled, unlike fillEpgInfo, which resets both rows.
            e.printStackTrace();
            if (isNext) {
                views.setNextTitle(toastMaker.getString(R.string.no_program_found));
                views.setNextTime("");
            } else {
                views.setNowTitle(toastMaker.getString(R.string.no_program_found));
                views.setNowTime("");
                views.setProgress(0);
            }
        }
    }

    /**
     * Fills the EPG info views from the listing's start/end strings; does nothing without a listing.
     */
    public final void fillEpgInfo(boolean isNext, @Nullable EpgListing epgListing, @NonNull EpgView views) {
        // Works from the listing's start and end strings and the system clock, and decodes the
        // title through AppUtils.decodeText.
        int resId = isNext ? R.string.next : R.string.now;
        // A null listing leaves both rows untouched, unlike fillTimeInfo.
        if (epgListing == null) {
            return;
        }
        try {
            String title = epgListing.getTitle();
            String titleText = toastMaker.getString(resId) + ": " + 
                    ((title == null || title.length() == 0) ? toastMaker.getString(R.string.no_program_found) : AppUtils.decodeText(title));

            if (isNext) {
                views.setNextTitle(titleText);
            } else {
                views.setNowTitle(titleText);
            }

            String start = epgListing.getStart();
            String end = epgListing.getEnd();

            // Missing times clear only the time text; the title set above stays.
            if (start == null || start.length() == 0 || end == null || end.length() == 0) {
                if (isNext) views.setNextTime(""); else views.setNowTime("");
                return;
            }

            long startTime = ViewUtils.parseDateTime(start);
            long stopTime = ViewUtils.parseDateTime(end);

            // Progress here uses the system clock without the app offset.
            int percent = currentProgressPercent(startTime, stopTime);
            // Same conversion to elapsed progress as elsewhere: 30 left becomes 70, and 0 stays 0.
            if (percent != 0) percent = 100 - percent;
            // Computed for both rows but applied only to the now row.
            if (!isNext) views.setProgress(percent);

            String timeText = ViewUtils.formatTime(startTime) + "-" + ViewUtils.formatTime(stopTime);
            
            if (isNext) {
                views.setNextTime(timeText);
            } else {
                views.setNowTime(timeText);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure blanks both rows and the progress, even when only the next row was being
            // filled.
            String noProgram = toastMaker.getString(R.string.no_program_found);
            views.setNowTitle(noProgram);
            views.setNowTime("");
            views.setNextTitle(noProgram);
            views.setNextTime("");
            views.setProgress(0);
        }
    }
}
