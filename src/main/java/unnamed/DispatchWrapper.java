/*
 * Packs many unrelated adapter and callback roles into one class. Each instance holds an int kind
 * and a target object, and each interface method casts target to the type its role expects, so
 * calling a method on an instance built for another role fails with ClassCastException.
 * Constructors set kind and target together. Most methods ignore kind, while then, get,
 * onSortSelected and toString branch on it. The roles cover ContentInfo wrapping and building,
 * full reads over an InputStream, crash report continuations, a compare-and-set state holder,
 * audio sink events reposted on a handler, and sort and resume dialog choices.
 */
package unnamed;

import android.content.ClipData;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.decoder.CryptoConfig;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.aldator.ultraxcplayer.ndplayer.activities.DetailActivity;
import com.aldator.ultraxcplayer.ndplayer.models.FileModel;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import com.aldator.ultraxcplayer.players.exo.FileExoPlayerActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

public final class DispatchWrapper implements ContentBuilder, ContentWrapper, ByteReader, SuccessContinuation, EventBundleHandler, InstanceProvider, ErrorAwareCallback, DrmSessionHandle, AudioSinkCallbacks, InsetsListener, ValueFunction, ErrorSource, MediaViewListener, SortChoiceListener, ResumeChoiceListener {
    /**
     * Selects the branch in then, get, onSortSelected and toString. It is fixed at construction.
     */
    public final int kind;
    /**
     * The object every role acts on. It is public and not final, so it can be replaced after
     * construction.
     */
    public Object target;

    /**
     * Creates the target from the kind alone: 9 gets a new ProxyFactory(28), 14 an asynchronous
     * main-looper Handler, 29 no target, and every other value a state flow starting at
     * InitialState.INSTANCE.
     */
    public DispatchWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.target = new ProxyFactory(28);
                return;
            case 14:
                Handler handler;
                Looper mainLooper = Looper.getMainLooper();
                // From API 28 the platform offers asynchronous handlers directly. Earlier levels
                // reach the hidden Handler(Looper, Callback, boolean) constructor by reflection,
                // with true asking for asynchronous messages.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.createAsync(mainLooper);
                } else {
                    try {
                        handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If reflection cannot reach that constructor, this falls back to an
                        // ordinary synchronous main-looper Handler instead of failing.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // When the constructor itself threw, its cause is rethrown so callers see
                        // the original unchecked exception or error. A checked cause is wrapped in
                        // RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        }
                        if (cause instanceof Error) {
                            throw ((Error) cause);
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                return;
            case 29:
                this.target = null;
                return;
            default:
                this.target = StateFlows.create(InitialState.INSTANCE);
                return;
        }
    }

    /** Wraps a target for the role kind selects (kind 16: the video detail screen's sort choice; restoreWatchtime reads no kind). */
    public DispatchWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Role kind 0 holds a platform ContentInfo.Builder for the clip and source value i. The
     * setters and build below act on it.
     */
    public DispatchWrapper(ClipData clipData, int i) {
        this.kind = 0;
        this.target = BuilderCompat.createContentInfoBuilder(clipData, i);
    }

    /**
     * Role kind 1 wraps a finished ContentInfo. A null value is rejected here rather than at first
     * use.
     */
    public DispatchWrapper(ContentInfo contentInfo) {
        this.kind = 1;
        Objects.requireNonNull(contentInfo);
        this.target = (ContentInfo) contentInfo;
    }

    public DispatchWrapper(EditText editText) {
        this.kind = 20;
        this.target = new EditTextHelper(editText);
    }

    public DispatchWrapper(TextView textView) {
        this.kind = 21;
        this.target = new TextViewHelper(textView);
    }

    /**
     * Role kind 4, read by then at crash time. The CrashTask supplies the controller whose pending
     * reports are collected and sent once settings arrive.
     */
    public DispatchWrapper(CrashTask crashTask, String s) {
        this.kind = 4;
        this.target = crashTask;
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        InsetsCoordinatorLayout coordinatorLayout = (InsetsCoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets;
            boolean hasTopInset = insets.getTopInset() > 0;
            coordinatorLayout.mDrawStatusBarBackground = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewStateStore.registry;
                    if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public DrmError getError() {
        return (DrmError) this.target;
    }

    @Override
    public int read(int length, byte[] buffer) throws IOException {
        InputStream inputStream = (InputStream) this.target;
        int count = 0;
        int offset = 0;
        while (true) {
            if (offset >= length) {
                break;
            }
            count = inputStream.read(buffer, offset, length - offset);
            if (count == -1) {
                break;
            }
            offset += count;
        }
        // Because count starts at 0, a length of 0 never reads and returns 0 without throwing.
        if (offset == 0 && count == -1) {
            throw new EndOfStreamException();
        }
        return offset;
    }

    @Override
    public short readUInt8() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read == -1) {
            throw new EndOfStreamException();
        }
        return (short) read;
    }

    @Override
    public int readUInt16() throws IOException {
        // Big-endian, since Java evaluates the left read first. For example, bytes 0x01 then 0x02
        // give 258.
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public long skip(long total) throws IOException {
        if (total < 0L) {
            return 0L;
        }
        long remaining = total;
        while (remaining > 0L) {
            InputStream inputStream = (InputStream) this.target;
            long skipped = inputStream.skip(remaining);
            if (skipped > 0L) {
                remaining -= skipped;
                continue;
            }
            if (inputStream.read() == -1) {
                break;
            }
            remaining -= 1L;
        }
        return total - remaining;
    }

    @Override
    public CryptoConfig getCryptoConfig() {
        // This session role exposes no crypto configuration. It only reports a fixed state and the
        // DrmError held as target.
        return null;
    }

    @Override
    public Task then(Object obj) {
        CrashController controller;
        switch (this.kind) {
            case 4:
                AppSettings settings = (AppSettings) obj;
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
                    return Tasks.forResult(null);
                }
                controller = ((CrashTask) this.target).controller;
                return Tasks.whenAll(CrashController.collectPendingReports(controller), controller.reportUploader.sendReports((TaskQueue) controller.backgroundWorker.queue, null));
            default:
                StartupTask startupTask = (StartupTask) this.target;
                AppSettings startupSettings = (AppSettings) obj;
                if (startupSettings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                    return Tasks.forResult(null);
                }
                CrashController.collectPendingReports((CrashController) startupTask.controller);
                controller = (CrashController) startupTask.controller;
                controller.reportUploader.sendReports((TaskQueue) controller.backgroundWorker.queue, null);
                // Marks startup handling done as soon as sending has been started, not when it has
                // finished.
                controller.unsentReportsHandled.trySetResult(null);
                return Tasks.forResult(null);
        }
    }

    @Override
    public void onEvent(Bundle bundle) {
        AnalyticsBridgeImpl bridge = (AnalyticsBridgeImpl) this.target;
        if (!EventFilters.restrictedOrigins.contains("clx") && !EventFilters.restrictedEvents.contains("_ae")) {
            CompactList params = EventFilters.restrictedParams;
            int count = params.count;
            for (int i = 0; i < count; i++) {
                if (bundle.containsKey((String) params.get(i))) {
                    return;
                }
            }
            // The caller's bundle is modified in place before it is passed on.
            bundle.putLong("_r", 1L);
            bridge.measurement.logEvent("clx", "_ae", bundle);
        }
    }

    /**
     * Reads the flow created by the default-kind constructor, casting its value unchecked to
     * PlayState.
     */
    public PlayState currentState() {
        return (PlayState) ((AtomicStateFlow) this.target).getValue();
    }

    @Override
    public UUID getSchemeUuid() {
        // Every instance returns the same shared default scheme UUID, whatever its target.
        return DrmSchemes.defaultUuid;
    }

    /**
     * Holds the controller's monitor while it queues a CrashTask on the controller's background
     * queue and waits on it through TaskAwaiter.await. Concurrent calls on one controller are
     * therefore handled one at a time. A timeout or any other exception is only logged, so the
     * method returns either way.
     */
    public void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable th) {
        CrashController controller = (CrashController) this.target;
        synchronized (controller) {
            String str = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            // Taken before queueing, so the CrashTask receives the handling time rather than the
            // time it later runs.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = ((TaskQueue) controller.backgroundWorker.queue).submit(new CrashTask(controller, currentTimeMillis, th, thread, settingsProvider));
            try {
                TaskAwaiter.await(task);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public boolean requiresSecureDecoder(String str) {
        return false;
    }

    @Override
    public boolean allowsClearPlayback() {
        return false;
    }

    @Override
    public Object apply(Object obj) {
        Void ignored = (Void) obj;
        Object value = this.target;
        ResultHolder holder = (ResultHolder) value;
        return value;
    }

    @Override
    public int getState() {
        return 1;
    }

    @Override
    public void acquire(DrmEventDispatcher eventDispatcher) {
    }

    @Override
    public void release(DrmEventDispatcher eventDispatcher) {
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 22: {
                ProviderPair pair = (ProviderPair) this.target;
                ContextSource first = (ContextSource) pair.first;
                ConfigSource second = (ConfigSource) pair.second;
                return new PairedService(first, second);
            }
            default: {
                Object token = CompositeService.token;
                ServiceInputs inputs = (ServiceInputs) this.target;
                ValueSource primary = (ValueSource) inputs.primary;
                FactorySource firstFactory = (FactorySource) inputs.firstFactory;
                FactorySource secondFactory = (FactorySource) inputs.secondFactory;
                ValueSource secondary = (ValueSource) inputs.secondary;
                ValueSource tertiary = (ValueSource) inputs.tertiary;
                ValueSource quaternary = (ValueSource) inputs.quaternary;
                ConfigSource config = (ConfigSource) inputs.config;
                return new CompositeService(primary, secondary, tertiary, quaternary, firstFactory, secondFactory, config);
            }
        }
    }

    /**
     * Merges newState into the shared flow with a compare-and-set retry loop, so an update made
     * between the read and the write forces a retry instead of being overwritten. An IdleState or
     * the initial state is replaced outright. A RankedState is replaced only by a strictly higher
     * level, so current 3 with new 5 becomes 5 and with new 2 stays 3. A TerminalState is kept.
     * Any other type throws.
     */
    public void updateState(PlayState newState) {
        Checks.checkParam(newState, "newState");
        AtomicStateFlow stateFlow;
        Object value;
        Object next;
        do {
            stateFlow = (AtomicStateFlow) this.target;
            value = stateFlow.getValue();
            PlayState current = (PlayState) value;
            next = current;
            if (next instanceof IdleState || Checks.areEqual(next, InitialState.INSTANCE)) {
                next = newState;
            } else if (next instanceof RankedState) {
                if (newState.level > current.level) {
                    next = newState;
                }
            } else if (!(next instanceof TerminalState)) {
                throw new UnmatchedBranchException(7);
            }
            // Null on either side is replaced by the shared nullValue symbol before compareAndSet,
            // so null is compared and stored as that symbol.
            Symbol nullValue = BrowserLauncher.nullValue;
            if (value == null) {
                value = nullValue;
            }
            if (next == null) {
                next = nullValue;
            }
        } while (!stateFlow.compareAndSet(value, next));
    }

    @Override
    public void restoreWatchtime(int buttonId) {
        FileExoPlayerActivity fileExoPlayerActivity = (FileExoPlayerActivity) this.target;
        if (buttonId == 1) {
            ExoPlayerContext.resumePosition = 0L;
            fileExoPlayerActivity.launchPlayer();
            return;
        }
        if (buttonId != 2) {
            if (buttonId != 3) {
                return;
            }
            fileExoPlayerActivity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        String sessionTag = ExoPlayerContext.sessionTag;
        PlayerViewModel playerViewModel = (PlayerViewModel) fileExoPlayerActivity.viewModel$delegate.getValue();
        FileModel fileModel = FileExoPlayerActivity.currentFile;
        String id;
        // With no current file or no id, the query uses an empty id.
        if (fileModel == null || (id = fileModel.getId()) == null) {
            id = "";
        }
        AppRepo appRepo = playerViewModel.repo;
        SQLiteDatabase readableDatabase = appRepo.dbHelper.getReadableDatabase();
        Checks.checkValue(readableDatabase, "getReadableDatabase(...)");
        String str = "SELECT *FROM table_audio_video WHERE id=? LIMIT 1";
        long watchtime = 0L;
        try {
            // LIMIT 1 returns at most one row. With no row, watchtime stays 0 and playback starts
            // from the beginning.
            Cursor cursor = readableDatabase.rawQuery(str, new String[]{id});
            Checks.checkValue(cursor, "rawQuery(...)");
            if (cursor.moveToFirst()) {
                while (true) {
                    watchtime = cursor.getLong(cursor.getColumnIndex("watchtime"));
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The position goes into the shared static field before launchPlayer is called, the same
        // order as button 1.
        ExoPlayerContext.resumePosition = watchtime;
        fileExoPlayerActivity.launchPlayer();
    }

    @Override
    public void onSortSelected(int sortOrder) {
        switch (this.kind) {
            case 16: {
                SharedPreferences.Editor editor = Prefs.editor;
                if (editor != null) {
                    editor.putInt("videodetailsort", sortOrder);
                }
                SharedPreferences.Editor applyEditor = Prefs.editor;
                if (applyEditor != null) {
                    applyEditor.apply();
                }
                ((DetailActivity) this.target).loadVideos();
                return;
            }
            default: {
                SharedPreferences.Editor editor = Prefs.editor;
                if (editor != null) {
                    editor.putInt("foldersort", sortOrder);
                }
                SharedPreferences.Editor applyEditor = Prefs.editor;
                if (applyEditor != null) {
                    applyEditor.apply();
                }
                ((FolderList) this.target).refreshList();
                return;
            }
        }
    }

    @Override
    public Object unwrap() {
        return this.target;
    }

    /**
     * These getters are for kind 1 only and read straight through to the wrapped ContentInfo.
     */
    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new DispatchWrapper(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void setLinkUri(Uri uri) {
        BuilderCompat.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void setExtras(Bundle bundle) {
        BuilderCompat.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void setFlags(int flags) {
        BuilderCompat.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public ItemLoader createLoader(LoaderRegistry registry) {
        return new CachingLoader((ProxyFactory) this.target, 1);
    }

    @Override
    public void teardown() {
    }

    @Override
    public void onAudioSessionId(int sessionId) {
        AudioEventDispatcher dispatcher = ((DecodingAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new IntEventRunnable(sessionId, 1, dispatcher));
        }
    }

    @Override
    public void onSkipSilenceChanged(boolean enabled) {
        AudioEventDispatcher dispatcher = ((DecodingAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new SkipSilenceRunnable(dispatcher, enabled));
        }
    }

    @Override
    public void onPositionAdvancing(long playoutStartTime) {
        AudioEventDispatcher dispatcher = ((DecodingAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new PositionRunnable(dispatcher, playoutStartTime, 0));
        }
    }

    @Override
    public void onSilenceSkipped() {
        ((DecodingAudioRenderer) this.target).hasPendingReportedSkippedSilence = true;
    }

    @Override
    public void onTrackInitialized(AudioTrackConfig config) {
        AudioEventDispatcher dispatcher = ((DecodingAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new TrackEventRunnable(dispatcher, config, 1));
        }
    }

    @Override
    public void onTrackReleased(AudioTrackConfig config) {
        AudioEventDispatcher dispatcher = ((DecodingAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new TrackEventRunnable(dispatcher, config, 0));
        }
    }

    @Override
    public void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        AudioEventDispatcher dispatcher = ((DecodingAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new UnderrunRunnable(dispatcher, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs, 0));
        }
    }

    @Override
    public void onSinkError(Exception e) {
        LogUtil.error("DecoderAudioRenderer", "Audio sink error", e);
        AudioEventDispatcher dispatcher = ((DecodingAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new SinkErrorRunnable(dispatcher, e));
        }
    }

    @Override
    public void onCapabilitiesChanged() {
        ((DecodingAudioRenderer) this.target).onRendererCapabilitiesChanged();
    }

    @Override
    public void onDiscontinuity() {
        ((DecodingAudioRenderer) this.target).onPositionDiscontinuity();
    }

    @Override
    public void onBufferEmptying() {
    }

    @Override
    public void onBufferFull() {
    }

    @Override
    public void onComplete(MediaView view) {
        MediationNativeAdCallback adCallback = ((NativeAdAdapter) this.target).adCallback;
        if (adCallback != null) {
            adCallback.onVideoComplete();
        }
    }

    @Override
    public void onEnterFullscreen(MediaView view) {
    }

    @Override
    public void onExitFullscreen(MediaView view) {
    }

    @Override
    public void onFullscreenBackground(MediaView view) {
    }

    @Override
    public void onFullscreenForeground(MediaView view) {
    }

    @Override
    public void onPause(MediaView view) {
    }

    @Override
    public void onPlay(MediaView view) {
    }

    @Override
    public void onVolumeChange(MediaView view, float volume) {
    }
}
