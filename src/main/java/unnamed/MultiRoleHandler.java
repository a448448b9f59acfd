/*
 * One object implements many unrelated callback interfaces. target holds the single collaborator,
 * and type, an integer code set by the constructor, chooses which role the object plays. Methods
 * cast target to the class they expect, so a method from a role other than the constructed one
 * would throw ClassCastException. The roles shown include fanning session events out to listener
 * executors, handling RTP loader callbacks for a StreamingPeriod, building a multimap of request
 * headers, parsing XML playlists, logging profile install results and saving a sort choice.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.aldator.ultraxcplayer.activities.ParentalControlActivity;
import com.aldator.ultraxcplayer.activities.RecordingActivity;
import com.aldator.ultraxcplayer.activities.SeriesEpisodeActivity;

import java.io.IOException;
import java.io.Serializable;
import java.net.BindException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Lambda;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class MultiRoleHandler implements ValueConverter, DialogCallback, SessionListener, StateListener, MenuBuilder.Callback, FormatListener, PreparationListener, SegmentIndex, InstanceFactory, LoadCallback, InstallDiagnostics, SortCallback, UriParser, ConfirmCallback, ToggleListener {
    /**
     * The collaborator for the active role. Its runtime class depends on the constructor used, for
     * example an XmlPullParserFactory for code 29 or an EpgCallback header store for code 17.
     */
    public Object target;
    /**
     * Role code. The loader callbacks and setErrorState branch on it, treating 18 as an RTP load
     * and 20 as a session load.
     */
    public int type;

    @Override
    public long adjustTime(long n, long n2) {
        return 0L;
    }

    /**
     * Returns the second argument unchanged and ignores the first.
     */
    @Override
    public long computeSpeed(long n, long n2) {
        return n2;
    }

    /**
     * Each listener gets its own EventSnapshot.from result, posted to that listener's executor, so
     * every listener runs on the thread it registered with. Iterating a CopyOnWriteArraySet walks
     * a stable copy, so listeners added or removed during dispatch do not disturb the loop.
     */
    @Override
    public void dispatchEvent(SessionEvent event) {
        for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) ((ListenerRegistry) this.target).listeners) {
            final EventSnapshot snapshot = EventSnapshot.from(event);
            final ListenerRecord record = (ListenerRecord) entry;
            final SessionListener listener = record.listener;
            record.executor.execute(new ListenerTask(record, listener, snapshot, 10));
        }
    }

    /**
     * For RTP loads (code 18), an error before preparation becomes the preparation error. Once
     * prepared, a BindException cause is retried, and any other error becomes the playback error,
     * carrying the track uri. Session loads (code 20) and all other codes never retry; the default
     * path fails the pending load's result with the exception.
     */
    @Override
    public Loader.LoadErrorAction onLoadError(final Loadable ks, long n, long n2, final IOException exception, final int n3) {
        final int kind = this.type;
        switch (kind) {
            case 18: {
                final RtpLoadable rtpLoadable = (RtpLoadable)ks;
                final StreamingPeriod period = (StreamingPeriod)this.target;
                if (!period.prepared) {
                    period.preparationError = exception;
                }
                else if (exception.getCause() instanceof BindException) {
                    // The post-increment compares the old count: counts 0, 1 and 2 retry. The
                    // fourth bind failure sees 3 and falls through to DONT_RETRY.
                    n = period.bindRetryCount++;
                    if (n < 3L) {
                        return BiometricHelper.RETRY;
                    }
                }
                else {
                    period.playbackError = new StreamingException(rtpLoadable.track.uri.toString(), exception);
                }
                return BiometricHelper.DONT_RETRY;
            }
            case 20: {
                final SessionLoadable sessionLoadable = (SessionLoadable)ks;
                final SessionSource sessionSource = (SessionSource)this.target;
                if (!sessionSource.released) {
                    EpgCallbackAdapter epgCallbackAdapter = sessionSource.listener;
                }
                return BiometricHelper.DONT_RETRY;
            }
            default: {
                ((PendingLoad)this.target).result.setException(exception);
                return BiometricHelper.DONT_RETRY;
            }
        }
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public long getOffset(final long n, final long n2) {
        return 0L;
    }

    @Override
    public UriRange getPeriod(final long n) {
        return (UriRange)this.target;
    }

    @Override
    public long getUnsetTime(final long n, final long n2) {
        // C.TIME_UNSET tells callers that the time is unknown.
        return C.TIME_UNSET;
    }

    /**
     * Only a true flag adds bit n to the IntFlags; false leaves existing flags as they are, and
     * getClass only null-checks target.
     */
    public void handleSetting(final int n, final boolean b) {
        final IntFlags flags = (IntFlags)this.target;
        if (!b) {
            flags.getClass();
        }
        else {
            flags.add(n);
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean onMenuItemSelected(final MenuBuilder menu, final MenuItem menuItem) {
        final MenuItemClickListener listener = (MenuItemClickListener) ((DismissCallback)this.target).menuItemClickListener;
        if (listener != null) {
            listener.onMenuItemClick(menuItem);
        }
        return false;
    }

    @Override
    public void onMenuModeChange(final MenuBuilder menu) {
    }

    @Override
    public void onRefresh() {
        final StreamingPeriod period = (StreamingPeriod)this.target;
        period.handler.post(new PeriodTask(period, 1));
    }

    @Override
    public void onStateChanged(final boolean b) {
        ((ToggleListener)this.target).onStateChanged(b);
    }

    /**
     * Trims the name and canonicalizes it through HeaderNames, trims the value, then adds the
     * value to a per-name collection in the target EpgCallback's multimap. The map and each
     * collection (expected size 4) are created lazily on first use. A repeated name adds to the
     * existing collection rather than replacing it.
     */
    public void addHeader(final String s, final String s2) {
        final String name = HeaderNames.canonicalize(s.trim());
        final String trim = s2.trim();
        final EpgCallback epgCallback = (EpgCallback)this.target;
        epgCallback.getClass();
        ActivityUtil.checkEntryNotNull(name, trim);
        HeaderMultimap headerMap;
        if ((headerMap = (HeaderMultimap)epgCallback.headerMap) == null) {
            headerMap = HeaderMultimap.create();
            epgCallback.headerMap = headerMap;
        }
        ValueCollection value;
        if ((value = (ValueCollection) headerMap.get(name)) == null) {
            final SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
            ActivityUtil.checkNonNegative(4, "expectedSize");
            value = new ValueCollection(4);
            HeaderMultimap currentMap;
            if ((currentMap = (HeaderMultimap)epgCallback.headerMap) == null) {
                currentMap = HeaderMultimap.create();
                epgCallback.headerMap = currentMap;
            }
            currentMap.put(name, value);
        }
        value.add(trim);
    }

    @Override
    public void notifyListeners() {
        for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) ((ListenerRegistry) this.target).listeners) {
            final ListenerRecord record = (ListenerRecord) entry;
            final SessionListener listener = record.listener;
            final Executor executor = record.executor;
            Objects.requireNonNull(listener);
            executor.execute(new ListenerTask(listener, 2));
        }
    }

    @Override
    public void notifyStarted() {
        for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) ((ListenerRegistry) this.target).listeners) {
            final ListenerRecord record = (ListenerRecord) entry;
            final SessionListener listener = record.listener;
            final Executor executor = record.executor;
            Objects.requireNonNull(listener);
            executor.execute(new ListenerTask(listener, 1));
        }
    }

    @Override
    public Object parseXmlPlaylist(final Uri uri, final ParsableStream reader) throws IOException {
        try {
            final XmlPullParser parser = ((XmlPullParserFactory) this.target).newPullParser();
            parser.setInput(reader, null);
            final ManifestParser manifestParser = new ManifestParser(uri.toString());
            return manifestParser.parse(parser);
        }
        catch (final XmlPullParserException cause) {
            throw MalformedDataException.createForMalformedContent(null, cause);
        }
    }

    @Override
    public final void onParentalControlCheck() {
        final ParentalControlActivity parentalControlActivity = (ParentalControlActivity)this.target;
        final int n = ParentalControlActivity.DEFAULT_INT;
        parentalControlActivity.closeScreen();
    }

    @Override
    public void onParentalControlReset() {
        ((ParentalControlActivity)this.target).setupTabs();
    }

    @Override
    public void onInstallResult(final int n, final Serializable o) {
        String s = "";
        resolveName: {
            switch (n) {
                default: {
                    break;
                }
                case 11: {
                    s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                    break resolveName;
                }
                case 10: {
                    s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                    break resolveName;
                }
                case 8: {
                    s = "RESULT_PARSE_EXCEPTION";
                    break resolveName;
                }
                case 7: {
                    s = "RESULT_IO_EXCEPTION";
                    break resolveName;
                }
                case 6: {
                    s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                    break resolveName;
                }
                case 5: {
                    s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                    break resolveName;
                }
                case 4: {
                    s = "RESULT_NOT_WRITABLE";
                    break resolveName;
                }
                case 3: {
                    s = "RESULT_UNSUPPORTED_ART_VERSION";
                    break resolveName;
                }
                case 2: {
                    s = "RESULT_ALREADY_INSTALLED";
                    break resolveName;
                }
                case 1: {
                    s = "RESULT_INSTALL_SUCCESS";
                    break resolveName;
                }
            }
        }
        boolean failure;
        if (n != 6 && n != 7 && n != 8) {
            failure = false;
        }
        else {
            failure = true;
        }
        if (failure) {
            Log.e("ProfileInstaller", s, (Throwable)o);
        }
        else {
            Log.d("ProfileInstaller", s);
        }
        ((ProfileInstallReceiver)this.target).setResultCode(n);
    }

    @Override
    public void onLoadCanceled(final Loadable ks, long n, final long n2, final int n3) {
        switch (this.type) {}
    }

    @Override
    public void onLoadCompleted(final Loadable ks, long n, long n2, final boolean b) {
        final int kind = this.type;
        switch (kind) {
            case 18: {
                final RtpLoadable rtpLoadable = (RtpLoadable)ks;
                return;
            }
            case 20: {
                final SessionLoadable sessionLoadable = (SessionLoadable)ks;
                return;
            }
        }
    }

    @Override
    public void onLoadFinished(final Loadable ks, final long n, final long n2) {
        int n3 = 0;
        final int kind = this.type;
        switch (kind) {
            case 18: {
                final RtpLoadable rtpLoadable = (RtpLoadable)ks;
                final StreamingPeriod period = (StreamingPeriod)this.target;
                if (period.getBufferedPositionUs() == 0L) {
                    if (!period.usingTcp) {
                        StreamingPeriod.retryWithTcp(period);
                    }
                    return;
                }
                while (true) {
                    final ArrayList wrappers = period.loaderWrappers;
                    if (n3 >= wrappers.size()) {
                        break;
                    }
                    final LoaderWrapper wrapper = (LoaderWrapper) wrappers.get(n3);
                    // Identity comparison finds the exact wrapper for this loadable, and only the
                    // first match is canceled.
                    if (wrapper.loadInfo.loadable == rtpLoadable) {
                        wrapper.cancelLoad();
                        break;
                    }
                    ++n3;
                }
                period.client.state = 1;
                return;
            }
            case 20: {
                final SessionLoadable sessionLoadable = (SessionLoadable)ks;
                return;
            }
            default: {
                // If the flag read under the lock is false, the pending result fails with an
                // IOException wrapping ConcurrentModificationException. Otherwise the load
                // completes normally.
                final PendingLoad pendingLoad = (PendingLoad)this.target;
                boolean consistent;
                synchronized (Intrinsics.d) {
                    consistent = Intrinsics.e;
                }
                if (!consistent) {
                    final IOException error = new IOException(new ConcurrentModificationException());
                    pendingLoad.result.setException(error);
                }
                else {
                    pendingLoad.complete();
                }
                return;
            }
        }
    }

    private void onLoadProgress(final Loadable ks, long n, long n2, final int n3) {
    }

    private void onLoadStarted(final Loadable ks, final long n, final long n2, final boolean b) {
    }

    private void onLoadRetried(final Loadable ks, final long n, final long n2, final int n3) {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onSeriesEpisodeAction() {
        final SeriesEpisodeActivity seriesEpisodeActivity = (SeriesEpisodeActivity)this.target;
        final int n = SeriesEpisodeActivity.DEFAULT_INT;
        seriesEpisodeActivity.refreshEpisodeList();
    }

    /**
     * Applies a new list of track timings in three passes. First, any selected track whose uri
     * path is missing from the list makes the source unseekable and drops a pending seek. Second,
     * each active loadable matching a timing's uri takes its first RTP timestamp and sequence
     * number, unless its extractor is already initialized. Third, a pending seek that matches the
     * request is cleared, a changed one is reissued, and otherwise a saved TCP-retry seek is
     * replayed.
     */
    public void onTracksChanged(final long n, final ImmutableSequence mn) {
        final ArrayList list = new ArrayList<>(mn.size());
        for (int i = 0; i < mn.size(); i++) {
            final String path = ((TrackTiming) mn.get(i)).uri.getPath();
            // Throws if a timing's uri has no path, before any state is changed.
            path.getClass();
            list.add(path);
        }
        for (int j = 0; j < ((StreamingPeriod) this.target).selectedLoadInfos.size(); j++) {
            if (!list.contains(((LoadInfo) ((StreamingPeriod) this.target).selectedLoadInfos.get(j)).loadable.track.uri.getPath())) {
                final StreamingMediaSource source = (StreamingMediaSource) ((StreamingPeriod) this.target).sourceListener.mediaSource;
                // seekable is cleared before refreshSourceInfo so the refreshed info reports the
                // source as unseekable.
                source.seekable = false;
                source.refreshSourceInfo();
                if (((StreamingPeriod) this.target).isSeekPending()) {
                    final StreamingPeriod period = (StreamingPeriod) this.target;
                    // Resetting all three seek positions abandons the pending seek, and
                    // notifyDiscontinuity records that playback position jumps.
                    period.notifyDiscontinuity = true;
                    period.pendingSeekPositionUs = C.TIME_UNSET;
                    period.requestedSeekPositionUs = C.TIME_UNSET;
                    period.pendingTcpRetrySeekUs = C.TIME_UNSET;
                }
            }
        }
        for (int k = 0; k < mn.size(); k++) {
            final TrackTiming timing = (TrackTiming) mn.get(k);
            final StreamingPeriod period = (StreamingPeriod) this.target;
            final Uri uri = timing.uri;
            int n2 = 0;
            RtpLoadable rtpLoadable;
            // Find the active (not canceled) loadable streaming this track's uri.
            while (true) {
                final ArrayList wrappers = period.loaderWrappers;
                if (n2 >= wrappers.size()) {
                    rtpLoadable = null;
                    break;
                }
                if (!((LoaderWrapper) wrappers.get(n2)).canceled) {
                    final LoadInfo loadInfo = ((LoaderWrapper) wrappers.get(n2)).loadInfo;
                    if (loadInfo.loadable.track.uri.equals(uri)) {
                        rtpLoadable = loadInfo.loadable;
                        break;
                    }
                }
                n2++;
            }
            if (rtpLoadable != null) {
                final long timestamp = timing.rtpTimestamp;
                // A timing without an RTP timestamp (TIME_UNSET) leaves the extractor's first
                // timestamp untouched.
                if (timestamp != C.TIME_UNSET) {
                    final RtpExtractor extractor = rtpLoadable.extractor;
                    extractor.getClass();
                    if (!extractor.initialized) {
                        rtpLoadable.extractor.firstTimestamp = timestamp;
                    }
                }
                final int sequenceNumber = timing.sequenceNumber;
                final RtpExtractor extractor = rtpLoadable.extractor;
                extractor.getClass();
                if (!extractor.initialized) {
                    rtpLoadable.extractor.firstSequenceNumber = sequenceNumber;
                }
                if (((StreamingPeriod) this.target).isSeekPending()) {
                    final StreamingPeriod current = (StreamingPeriod) this.target;
                    // The seek position is attached only while the pending seek still equals the
                    // requested one, for example both at 5000000 us. If the request has since
                    // changed, the final block reissues it instead.
                    if (current.pendingSeekPositionUs == current.requestedSeekPositionUs) {
                        final long rtpTimestamp = timing.rtpTimestamp;
                        rtpLoadable.seekPositionUs = n;
                        rtpLoadable.rtpTimestamp = rtpTimestamp;
                    }
                }
            }
        }
        if (((StreamingPeriod) this.target).isSeekPending()) {
            final StreamingPeriod period = (StreamingPeriod) this.target;
            final long pending = period.pendingSeekPositionUs;
            final long requested = period.requestedSeekPositionUs;
            // A matched seek has already been handed to the loadables above, so both positions are
            // simply reset.
            if (pending == requested) {
                period.pendingSeekPositionUs = C.TIME_UNSET;
                period.requestedSeekPositionUs = C.TIME_UNSET;
                return;
            }
            // The pending position is cleared before seekToUs so that the new request starts from
            // a clean state.
            period.pendingSeekPositionUs = C.TIME_UNSET;
            period.seekToUs(requested);
            return;
        }
        final StreamingPeriod period = (StreamingPeriod) this.target;
        final long retrySeek = period.pendingTcpRetrySeekUs;
        // A seek saved for a TCP retry is replayed only after the switch to TCP, then cleared so
        // it runs once.
        if (retrySeek != C.TIME_UNSET && period.usingTcp) {
            period.seekToUs(retrySeek);
            ((StreamingPeriod) this.target).pendingTcpRetrySeekUs = C.TIME_UNSET;
        }
    }

    private void onUpstreamDiscarded(final Loadable ks, final long n, final long n2, final int n3) {
    }

    /**
     * Hands the snapshot to the publisher's executor as ErrorRunnable code 12, instead of
     * delivering it on the caller's thread.
     */
    public void postMetadata(final EventSnapshot snapshot) {
        ((MetadataPublisher)this.target).executor.execute(new ErrorRunnable(12, this, snapshot));
    }

    /**
     * Every code takes the default branch. It builds an IOException with the message, chaining
     * cause when one is given, and stores it as the period's preparation error.
     */
    public void setErrorState(final String str, final IOException cause) {
        final int kind = this.type;
        switch (kind) {
            default: {
                IOException error;
                if (cause == null) {
                    error = new IOException(str);
                }
                else {
                    error = new IOException(str, cause);
                }
                ((StreamingPeriod)this.target).preparationError = error;
            }
        }
    }

    /**
     * An UnsupportedTransportException while not on TCP triggers a TCP retry instead of an error.
     * On TCP, or for any other exception, the exception becomes the playback error.
     */
    public void setPlayerError(final StreamingException v) {
        final boolean unsupported = v instanceof UnsupportedTransportException;
        final StreamingPeriod period = (StreamingPeriod)this.target;
        if (unsupported && !period.usingTcp) {
            StreamingPeriod.retryWithTcp(period);
            return;
        }
        period.playbackError = v;
    }

    /**
     * Only settings_version 3 uses ListFactory(0). Every other version logs an error and falls
     * back to DefaultSettingsTransform(1), so version 2, for example, gets default values. A
     * missing settings_version throws JSONException from getInt.
     */
    public SettingsData parseSettings(final JSONObject jsonObject) throws JSONException {
        final int version = jsonObject.getInt("settings_version");
        SettingsTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", (Throwable)null);
            transform = new DefaultSettingsTransform(1);
        }
        else {
            transform = new ListFactory(0);
        }
        return transform.buildFromJson((TimeProvider)this.target, jsonObject);
    }

    @Override
    public void dispatchUpdate(final SessionUpdate update) {
        for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) ((ListenerRegistry) this.target).listeners) {
            final ListenerRecord record = (ListenerRecord) entry;
            final SessionListener listener = record.listener;
            record.executor.execute(new ErrorRunnable(4, listener, update));
        }
    }

    @Override
    public long getAdjustedPosition(final long n) {
        return 1L;
    }

    @Override
    public long getAvailableCount(final long n, final long n2) {
        return 1L;
    }

    @Override
    public long getBufferedPosition(final long n) {
        return 0L;
    }

    @Override
    public Object wrapValue(final Object o) {
        final ResponseBody body = (ResponseBody) o;
        return Optional.ofNullable(((ValueConverter)this.target).wrapValue(body));
    }

    @Override
    public void onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Object apply(final DependencyContainer container) {
        return ((UnaryFunction) (Lambda) this.target).invoke(container);
    }

    @Override
    public void saveSortOrder(final int n) {
        final SharedPreferences.Editor editor = ViewUtils.editor;
        if (editor != null) {
            editor.putInt("videodetailsort", n);
        }
        final SharedPreferences.Editor editor2 = ViewUtils.editor;
        if (editor2 != null) {
            editor2.apply();
        }
        ((RecordingActivity)this.target).showRecordings();
    }

    /**
     * The boolean is ignored and target stays null, so only methods that do not read target work
     * with this instance.
     */
    public MultiRoleHandler(int kind, final boolean b) {
        this.type = kind;
    }

    public MultiRoleHandler(final Object o, int n) {
        this.type = n;
        this.target = o;
    }

    /**
     * Creates the collaborator from the code. 29 makes an XmlPullParserFactory, wrapping a
     * creation failure in RuntimeException; 17 makes the EpgCallback header store; 16 makes a
     * LinkedHashSet. Any other code gets IntFlags(3).
     */
    public MultiRoleHandler(int n) {
        this.type = n;
        switch (n) {
            case 29: {
                try {
                    this.target = (Object)XmlPullParserFactory.newInstance();
                    return;
                }
                catch (final XmlPullParserException cause) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", cause);
                }
            }
            case 17: {
                this.target = (Object)new EpgCallback(6);
                return;
            }
            case 16: {
                this.target = (Object)new LinkedHashSet<Object>();
                return;
            }
            default: {
                this.target = (Object)new IntFlags(3);
            }
        }
    }

    /**
     * Fixes the code at 12 and keeps only the UUID; the other arguments are not stored.
     */
    public MultiRoleHandler(final UUID target, final int n, final byte[] array, final UUID[] array2) {
        this.type = 12;
        this.target = target;
    }

    /**
     * Builds the header set for a request. It first becomes code 17 so that target is a header
     * store, then adds User-Agent, and CSeq as the decimal form of n, so n = 2 gives "2". Session
     * is added only when s is non-null.
     */
    public MultiRoleHandler(final String name, final String s, final int n) {
        this(17);
        this.type = 17;
        this.addHeader("User-Agent", name);
        this.addHeader("CSeq", String.valueOf(n));
        if (s != null) {
            this.addHeader("Session", s);
        }
    }

    /**
     * Splits each line at its first colon and drops one optional space after it; lines without a
     * colon are skipped. For example, "X: a:b" adds X with value "a:b", because the limit of 2
     * stops at the first colon.
     */
    public void parseHeaders(final List list) {
        int i = 0;
        while (i < list.size()) {
            final String line = (String) list.get(i);
            final String separator = MessageText.SEPARATOR;
            final String[] split = line.split(":\\s?", 2);
            if (split.length == 2) {
                this.addHeader(split[0], split[1]);
            }
            ++i;
        }
    }

    public MultiRoleHandler(final UnaryFunction unaryFunction) {
        this.type = 15;
        this.target = (Lambda)unaryFunction;
    }

    /**
     * Wraps an existing WindowInsetsController in the API 30 controller without a view.
     */
    public MultiRoleHandler(final WindowInsetsController windowInsetsController) {
        this.type = 28;
        final InsetsControllerApi30 controller = new InsetsControllerApi30((View) null);
        controller.insetsController = windowInsetsController;
        this.target = controller;
    }

    /**
     * On API 30 and above the platform insets controller path is used; older releases get the
     * legacy implementation built from the view.
     */
    public MultiRoleHandler(final View view) {
        this.type = 28;
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            final InsetsControllerApi30 controller = new InsetsControllerApi30(view);
            controller.view = view;
            this.target = controller;
        }
        else {
            this.target = new InsetsControllerLegacy(view);
        }
    }
}
