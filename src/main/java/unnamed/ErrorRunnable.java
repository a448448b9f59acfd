package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.Surface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.android.billingclient.api.Purchase;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.SpeedTestActivity;
import com.aldator.ultraxcplayer.subs.SubActivity;
import com.aldator.ultraxcplayer.subs.SubsModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * One Runnable whose job is chosen by kind, with first and second cast to the types that kind
 * expects. A wrong pairing fails with ClassCastException only when run() executes.
 */
public final class ErrorRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ErrorRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Creates a kind-11 task that writes bytes to writer's output stream.
     */
    public ErrorRunnable(SocketWriter writer, byte[] bytes, ArrayBackedList message) {
        this.kind = 11;
        this.first = writer;
        this.second = bytes;
    }

    private final void runSpeedTest() {
        SpeedTestActivity activity = (SpeedTestActivity) this.first;
        activity.runOnUiThread(new StatusRunnable(activity, 1));
        // Waits up to 600 polls of 100 ms, about 60 s, for the server list. Once the list thread
        // is done, the inner loop never comes back here.
        int attempts = 600;
        do {
            SpeedTestThread hostsThread = activity.speedTestThread;
            if (hostsThread.done) {
                HashMap serverUrls = activity.speedTestThread.serverUrls;
                HashMap serverDetails = activity.speedTestThread.serverDetails;
                double selfLat = activity.speedTestThread.selfLat;
                double selfLon = activity.speedTestThread.selfLon;
                // upper bound for the closest-server search, in meters
                double minDistance = 1.9349458E07;
                double distance = 0.0;
                int bestKey = 0;
                // Picks the nearest non-excluded server. Element 5 of the details is the host
                // checked against exclusions, and elements 0 and 1 are latitude and longitude
                // strings that parseDouble rejects if malformed.
                for (Integer key : (Set<Integer>) serverUrls.keySet()) {
                    HashSet excludedHosts = activity.pendingTasks;
                    Object details = serverDetails.get(key);
                    if (!excludedHosts.contains(((List) details).get(5))) {
                        Location source = new Location("Source");
                        source.setLatitude(selfLat);
                        source.setLongitude(selfLon);
                        List info = (List) serverDetails.get(key);
                        Location dest = new Location("Dest");
                        dest.setLatitude(Double.parseDouble((String) info.get(0)));
                        dest.setLongitude(Double.parseDouble((String) info.get(1)));
                        double current = source.distanceTo(dest);
                        // Strict comparison keeps the first server found among equal distances.
                        if (minDistance > current) {
                            bestKey = key;
                            distance = current;
                            minDistance = distance;
                        }
                    }
                }
                String s = (String) serverUrls.get(bestKey);
                List list = (List) serverDetails.get(bestKey);
                if (list == null) {
                    activity.runOnUiThread(new StatusRunnable(activity, 0));
                } else {
                    activity.runOnUiThread(new ServerInfoRunnable(activity, list, distance));
                }
                LinearLayout layout = (LinearLayout) activity.findViewById(R.id.ping);
                XYSeriesRenderer renderer = new XYSeriesRenderer();
                XYSeriesRenderer.FillOutsideLine.Type type = XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL;
                XYSeriesRenderer.FillOutsideLine line = new XYSeriesRenderer.FillOutsideLine(type);
                line.setColor(Color.parseColor("#4d5a6a"));
                renderer.addFillOutsideLine(line);
                renderer.setDisplayChartValues(false);
                renderer.setShowLegendItem(false);
                renderer.setColor(Color.parseColor("#04D9F5"));
                renderer.setLineWidth(5.0F);
                // The ping chart pans on both axes, while the download and upload charts below do
                // not.
                XYMultipleSeriesRenderer renderer1 = new XYMultipleSeriesRenderer();
                renderer1.setXLabels(0);
                renderer1.setYLabels(0);
                renderer1.setZoomEnabled(false);
                renderer1.setXAxisColor(Color.parseColor("#647488"));
                renderer1.setYAxisColor(Color.parseColor("#2F3C4C"));
                renderer1.setPanEnabled(true, true);
                renderer1.setZoomButtonsVisible(false);
                // Alpha 0 makes the chart margins fully transparent.
                renderer1.setMarginsColor(Color.argb(0, 255, 0, 0));
                renderer1.addSeriesRenderer(renderer);
                LinearLayout layout1 = (LinearLayout) activity.findViewById(R.id.download);
                XYSeriesRenderer renderer2 = new XYSeriesRenderer();
                XYSeriesRenderer.FillOutsideLine line1 = new XYSeriesRenderer.FillOutsideLine(type);
                line1.setColor(Color.parseColor("#4d5a6a"));
                renderer2.addFillOutsideLine(line1);
                renderer2.setDisplayChartValues(false);
                renderer2.setColor(Color.parseColor("#04D9F5"));
                renderer2.setShowLegendItem(false);
                renderer2.setLineWidth(5.0F);
                XYMultipleSeriesRenderer renderer3 = new XYMultipleSeriesRenderer();
                renderer3.setXLabels(0);
                renderer3.setYLabels(0);
                renderer3.setZoomEnabled(false);
                renderer3.setXAxisColor(Color.parseColor("#647488"));
                renderer3.setYAxisColor(Color.parseColor("#2F3C4C"));
                renderer3.setPanEnabled(false, false);
                renderer3.setZoomButtonsVisible(false);
                renderer3.setMarginsColor(Color.argb(0, 255, 0, 0));
                renderer3.addSeriesRenderer(renderer2);
                LinearLayout layout2 = (LinearLayout) activity.findViewById(R.id.upload);
                XYSeriesRenderer renderer4 = new XYSeriesRenderer();
                XYSeriesRenderer.FillOutsideLine line2 = new XYSeriesRenderer.FillOutsideLine(type);
                line2.setColor(Color.parseColor("#4d5a6a"));
                renderer4.addFillOutsideLine(line2);
                renderer4.setDisplayChartValues(false);
                renderer4.setColor(Color.parseColor("#04D9F5"));
                renderer4.setShowLegendItem(false);
                renderer4.setLineWidth(5.0F);
                XYMultipleSeriesRenderer renderer5 = new XYMultipleSeriesRenderer();
                renderer5.setXLabels(0);
                renderer5.setYLabels(0);
                renderer5.setZoomEnabled(false);
                renderer5.setXAxisColor(Color.parseColor("#647488"));
                renderer5.setYAxisColor(Color.parseColor("#2F3C4C"));
                renderer5.setPanEnabled(false, false);
                renderer5.setZoomButtonsVisible(false);
                renderer5.setMarginsColor(Color.argb(0, 255, 0, 0));
                renderer5.addSeriesRenderer(renderer4);
                activity.runOnUiThread(new ChartLayoutRunnable(activity, layout, layout1, layout2, 3));
                ArrayList pingValues = new ArrayList<>();
                ArrayList downloadValues = new ArrayList<>();
                ArrayList uploadValues = new ArrayList<>();
                // Element 6 of the details is the ping target, with ":8080" passed for replacement
                // by an empty string.
                String host = ((String) list.get(6)).replace(":8080", "");
                PingTask ping = new PingTask();
                new HashMap<>();
                ping.host = host;
                ping.packetCount = 6;
                String downloadUrl;
                // The text after the last "/" of s is passed as the part to replace with an empty
                // string. Example: for ".../speedtest/upload.php" that part is "upload.php".
                if (s != null) {
                    downloadUrl = s.replace(
                            ((String[]) StringsKt.split(s, new String[]{"/"}, false, 0).toArray(new String[0]))[StringsKt.split(s,
                            new String[]{"/"}, false, 0).toArray(new String[0]).length - 1], "");
                } else {
                    downloadUrl = null;
                }
                HttpDownloadTest download = new HttpDownloadTest();
                download.startTime = 0L;
                download.elapsedTime = 0.0;
                download.downloadedBytes = 0;
                download.finalRate = 0.0;
                download.finished = false;
                download.instantRate = 0.0;
                download.timeout = 15;
                download.connection = null;
                download.fileUrl = downloadUrl;
                HttpUploadTest upload = new HttpUploadTest();
                upload.finished = false;
                upload.finalRate = 0.0;
                upload.fileUrl = s;
                boolean pingStarted = false;
                boolean pingDone = false;
                boolean downloadStarted = false;
                boolean uploadStarted = false;
                boolean downloadDone = false;
                boolean uploadDone = false;
                // Phases run strictly in sequence: download starts only after ping is done, and
                // upload only after download is done. Each running phase posts its live value and
                // a chart update on every pass.
                while (true) {
                    if (!pingStarted) {
                        ping.start();
                        pingStarted = true;
                    }
                    if (pingDone && !downloadStarted) {
                        download.start();
                        downloadStarted = true;
                    }
                    if (downloadDone && !uploadStarted) {
                        upload.start();
                        uploadStarted = true;
                    }
                    DecimalFormat format = (DecimalFormat) this.second;
                    if (pingDone) {
                        if (ping.averageRtt == 0.0) {
                            System.out.println((Object) "Ping error...");
                        } else {
                            activity.runOnUiThread(new PingResultRunnable(format, ping, activity, 0));
                        }
                    } else {
                        pingValues.add(Double.valueOf(ping.lastLatency));
                        activity.runOnUiThread(new PingResultRunnable(format, ping, activity, 1));
                        activity.runOnUiThread(new ChartRunnable(pingValues, activity, renderer1, layout, 0));
                    }
                    if (pingDone) {
                        if (downloadDone) {
                            double finalRate = download.finalRate;
                            double rounded = 0.0;
                            try {
                                rounded = new BigDecimal(finalRate).setScale(2, RoundingMode.HALF_UP).doubleValue();
                            } catch (Exception e) {
                                // a NaN or infinite rate is reported as an error
                            }
                            if (rounded == 0.0) {
                                System.out.println((Object) "Download error...");
                            } else {
                                activity.runOnUiThread(new SpeedTestUpdater(format, download, activity));
                            }
                        } else {
                            double instantRate = download.instantRate;
                            downloadValues.add(Double.valueOf(instantRate));
                            activity.currentSpeed = SpeedTestActivity.toGaugeAngle(instantRate);
                            activity.runOnUiThread(new SpeedTestUpdater(activity, format, download));
                            activity.targetSpeed = activity.currentSpeed;
                            activity.runOnUiThread(new ChartRunnable(downloadValues, activity, renderer3, layout1, 1));
                        }
                    }
                    if (downloadDone) {
                        if (uploadDone) {
                            double finalRate = upload.finalRate;
                            double rounded = 0.0;
                            try {
                                rounded = new BigDecimal(finalRate).setScale(2, RoundingMode.HALF_UP).doubleValue();
                            } catch (Exception e) {
                                // a NaN or infinite rate is reported as an error
                            }
                            if (rounded == 0.0) {
                                System.out.println((Object) "Upload error...");
                            } else {
                                activity.runOnUiThread(new SpeedTestUpdater2(format, upload, activity));
                            }
                        } else {
                            double instantRate = upload.instantUploadRate();
                            uploadValues.add(Double.valueOf(instantRate));
                            activity.currentSpeed = SpeedTestActivity.toGaugeAngle(instantRate);
                            activity.runOnUiThread(new SpeedTestUpdater2(activity, format, upload));
                            activity.targetSpeed = activity.currentSpeed;
                            activity.runOnUiThread(new ChartRunnable(uploadValues, activity, renderer5, layout2, 2));
                        }
                    }
                    // Finishes once ping and download are done and upload reports finished,
                    // posting status 2.
                    if (pingDone && downloadDone && upload.finished) {
                        activity.runOnUiThread(new StatusRunnable(activity, 2));
                        return;
                    }
                    // The done flags change only at the end of a pass. A phase's final result is
                    // therefore shown on the pass after it finishes, which is also when the next
                    // phase starts.
                    if (ping.finished) {
                        pingDone = true;
                    }
                    if (download.finished) {
                        downloadDone = true;
                    }
                    if (upload.finished) {
                        uploadDone = true;
                    }
                    // Polls every 300 ms while ping runs and every 100 ms afterwards.
                    if (pingStarted && !pingDone) {
                        try {
                            Thread.sleep(300L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            attempts--;
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } while (attempts > 0);
        // Reached only when the server list never finished. The thread field is cleared after
        // status 3 is posted.
        activity.runOnUiThread(new StatusRunnable(activity, 3));
        activity.speedTestThread = null;
    }

    private final void showPurchaseInfo() {
        SubActivity activity = (SubActivity) this.first;
        ActivitySubBinding binding = (ActivitySubBinding) activity.getBinding();
        String string = activity.getString(R.string.order_id);
        Purchase purchase = (Purchase) this.second;
        String orderId = purchase.getOrderId();
        String status = "";
        // A null order id is shown as an empty value.
        Spanned spanned = SubActivity.buildStyledText(string, orderId == null ? "" : orderId);
        binding.orderIdText.setText(spanned);
        String string1 = activity.getString(R.string.DOP);
        Spanned spanned1 = SubActivity.buildStyledText(string1, AppUtils.formatDate(purchase.getPurchaseTime()));
        binding.purchaseDateText.setText(spanned1);
        String string2 = activity.getString(R.string.status);
        // Without a billing client the status is shown empty. Purchase state 1 reads PURCHASED, 2
        // PENDING, and anything else NOT PURCHASE.
        if (activity.billingClient != null) {
            int state = purchase.getPurchaseState();
            status = state != 1 ? state != 2 ? "NOT PURCHASE" : "PENDING" : "PURCHASED";
        }
        Spanned spanned2 = SubActivity.buildStyledText(string2, status);
        binding.statusText.setText(spanned2);
        AppUtils.setVisible(binding.purchaseDetails, true);
        // The auto-renewal text is set only for renewing purchases; otherwise the view keeps
        // whatever it showed.
        if (purchase.isAutoRenewing()) {
            TextView autoRenewalText = binding.autoRenewalText;
            if (autoRenewalText != null) {
                autoRenewalText.setText(activity.getString(R.string.auto_renewal));
            }
        }
    }

    private final void updatePlanPrice() {
        SubActivity activity = (SubActivity) this.first;
        ActivitySubBinding binding = (ActivitySubBinding) activity.getBinding();
        SubsModel model = (SubsModel) this.second;
        String billingPeriod = model.getBillingPeriod();
        // Billing periods are ISO 8601 durations. Only P1M, P6M and P1Y are handled, and any other
        // period changes nothing.
        boolean monthly = Objects.equals(billingPeriod, "P1M");
        ArrayList subsModels = activity.subsModels;
        Object found = null;
        if (monthly) {
            for (Object item : subsModels) {
                if (Objects.equals(((SubsModel) item).getBillingPeriod(), "P1M")) {
                    found = item;
                    break;
                }
            }
            SubsModel plan = (SubsModel) found;
            if (plan != null) {
                plan.setFormattedPrice(model.getFormattedPrice());
                plan.setBasePlanId(model.getBasePlanId());
                plan.setVisible(true);
                SubsAdapter adapter = activity.subsAdapter;
                if (adapter != null) {
                    // Adapter positions 0, 1 and 2 match P1M, P6M and P1Y, so the list must keep
                    // that order. Only the first model with the period is updated.
                    adapter.notifyItemChanged(0);
                    return;
                }
            }
            return;
        }
        if (Objects.equals(billingPeriod, "P6M")) {
            for (Object item : subsModels) {
                if (Objects.equals(((SubsModel) item).getBillingPeriod(), "P6M")) {
                    found = item;
                    break;
                }
            }
            SubsModel plan = (SubsModel) found;
            if (plan != null) {
                plan.setFormattedPrice(model.getFormattedPrice());
                plan.setBasePlanId(model.getBasePlanId());
                plan.setVisible(true);
                SubsAdapter adapter = activity.subsAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(1);
                    return;
                }
            }
            return;
        }
        if (Objects.equals(billingPeriod, "P1Y")) {
            for (Object item : subsModels) {
                if (Objects.equals(((SubsModel) item).getBillingPeriod(), "P1Y")) {
                    found = item;
                    break;
                }
            }
            SubsModel plan = (SubsModel) found;
            if (plan != null) {
                plan.setFormattedPrice(model.getFormattedPrice());
                plan.setBasePlanId(model.getBasePlanId());
                plan.setVisible(true);
                SubsAdapter adapter = activity.subsAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(2);
                    return;
                }
            }
            return;
        }
    }

    private final void showToast() {
        String message = (String) this.first;
        // Null and empty messages show no toast.
        if (message != null && message.length() != 0) {
            ToastContext context = (ToastContext) this.second;
            if (message.length() != 0) {
                ToastHelper.makeToast(context, 3000, 3, message).show();
            }
        }
    }

    private final void runTask() {
        ThrowingTask task = (ThrowingTask) this.second;
        TaskErrorHandler handler = (TaskErrorHandler) this.first;
        try {
            task.run();
            return;
        } catch (Exception e) {
            // Exceptions go to the handler and are not rethrown. Errors are not caught and still
            // propagate.
            handler.onError(e);
            return;
        }
    }

    private final void notifyVideoSizeChanged() {
        VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.first;
        InternalPlayer player = ((ComponentListener) dispatcher.listener).player;
        VideoDimensions videoSize = (VideoDimensions) this.second;
        // The size is stored before the event is sent, so listeners reading player.videoSize see
        // the new value.
        player.videoSize = videoSize;
        ListenerEvent event = new ListenerEvent(videoSize, 20);
        player.listeners.sendEvent(25, event);
    }

    private final void notifyVideoCodecError() {
        VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.first;
        AnalyticsDispatcher analytics = ((ComponentListener) dispatcher.listener).player.analyticsCollector;
        EventTimeInfo eventTime = analytics.readingEventTime();
        analytics.sendEvent(eventTime, 1030, new AnalyticsEvent(eventTime, (Exception) this.second, 21));
    }

    private final void notifyDecoderReleased() {
        VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.first;
        AnalyticsDispatcher analytics = ((ComponentListener) dispatcher.listener).player.analyticsCollector;
        EventTimeInfo eventTime = analytics.readingEventTime();
        analytics.sendEvent(eventTime, 1019, new AnalyticsTextEvent(eventTime, (String) this.second, 1));
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResultConsumer) this.first).accept(this.second);
                return;
            case 1:
                {
                    HttpFactoryHolder holder = (HttpFactoryHolder) this.first;
                    IntentFilter filter = new IntentFilter();
                    // Registers on the Context in second, so later connectivity broadcasts reach a
                    // receiver owned by holder.
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    ConnectivityReceiver receiver = new ConnectivityReceiver(holder, 4);
                    ((Context) this.second).registerReceiver(receiver, filter);
                    return;
                }
            case 2:
                {
                    HttpFactoryHolder holder = (HttpFactoryHolder) ((ConnectivityReceiver) this.first).owner;
                    Context context = (Context) this.second;
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    int networkType = 0;
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo = null;
                        boolean readable = true;
                        // getActiveNetworkInfo can throw SecurityException. In that case, and when
                        // the service is null, the type reported stays 0.
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException e) {
                            readable = false;
                        }
                        if (readable) {
                            // No active network, or one that is not connected, reports 1.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                            } else {
                                // These are the platform's ConnectivityManager types: 1 Wi-Fi, 6
                                // WiMAX and 9 Ethernet. For the mobile types 0, 4 and 5 the
                                // subtype decides, and every other type reports 8.
                                int type = activeNetworkInfo.getType();
                                if (type == 1) {
                                    networkType = 2;
                                } else if (type == 6) {
                                    networkType = 5;
                                } else if (type == 9) {
                                    networkType = 7;
                                } else if (type != 0 && type != 4 && type != 5) {
                                    networkType = 8;
                                } else {
                                    // Subtypes are TelephonyManager network types: 13 is LTE, 18
                                    // IWLAN and 20 NR. Unlisted subtypes report 6.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break;
                                        case 13:
                                            networkType = 5;
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break;
                                        case 20:
                                            // The NR constant exists only from API 29, so older
                                            // releases report 0 for it.
                                            networkType = Build.VERSION.SDK_INT >= 29 ? 9 : 0;
                                            break;
                                        default:
                                            networkType = 6;
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    // On API 31 and later a result of 5 is not reported from here. A
                    // DisplayInfoCallback on holder.executor is registered instead, and only a
                    // RuntimeException on that path reports 5 directly.
                    if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            Objects.requireNonNull(telephonyManager);
                            DisplayInfoCallback callback = new DisplayInfoCallback(holder);
                            telephonyManager.registerTelephonyCallback((Executor) holder.executor, callback);
                            telephonyManager.unregisterTelephonyCallback(callback);
                        } catch (RuntimeException e) {
                            holder.updateNetworkType(5);
                        }
                    } else {
                        holder.updateNetworkType(networkType);
                    }
                    return;
                }
            case 3:
                {
                    String text = (String) this.first;
                    // Null or empty text is not passed on.
                    if (text != null && text.length() != 0) {
                        ((TextConsumer) this.second).consume(text);
                    }
                    return;
                }
            case 4:
                ((PlaybackListener) this.first).onVideoSizeChanged((VideoDimensions) this.second);
                return;
            case 5:
                PlayerView.a((PlayerView) this.first, (Bitmap) this.second);
                return;
            case 6:
                {
                    ListenerHolder holder = (ListenerHolder) this.first;
                    Event event = (Event) this.second;
                    // Every callback runs while holder.lock is held. A callback that waits on
                    // another thread needing this lock would block.
                    synchronized (holder.lock) {
                        for (ListenerCallback callback : (ArrayList<ListenerCallback>) holder.callbacks) {
                            callback.onEvent(event, false);
                        }
                    }
                    return;
                }
            case 7:
                ((Dispatcher) this.first).dispatch((Payload) this.second);
                return;
            case 8:
                {
                    CacheInitializer cacheInitializer = (CacheInitializer) this.first;
                    try {
                        Histogram histogram = cacheInitializer.histogram;
                        Priority2 priority2 = Priority2.HIGHEST;
                        Entry entry = ((Entry) histogram.base).withPriority(priority2);
                        AppServices.getInstance().uploader.upload(entry, 1);
                    } catch (Exception e) {
                        // failures are ignored; the latch is released either way
                    }
                    ((CountDownLatch) this.second).countDown();
                    return;
                }
            case 9:
                ((FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 10:
                {
                    EpgCallbackAdapter epgCallbackAdapter = (EpgCallbackAdapter) this.first;
                    ReadOnlyList lines = (ReadOnlyList) this.second;
                    RtspClient rtspClient = (RtspClient) epgCallbackAdapter.client;
                    CharSequence firstLine = (CharSequence) lines.get(0);
                    Pattern statusPattern = RtspMessageUtil.STATUS_LINE_PATTERN;
                    boolean matches = statusPattern.matcher(firstLine).matches();
                    RtspSession rtspSession = rtspClient.session;
                    if (matches) {
                        Matcher matcher = statusPattern.matcher((CharSequence) lines.get(0));
                        LogHelper.checkArgument(matcher.matches());
                        String group = matcher.group(1);
                        Objects.requireNonNull(group);
                        int parseInt = Integer.parseInt(group);
                        // The blank line separates headers from body, so it must exist after the
                        // start line. Example: ["RTSP/1.0 200 OK", "CSeq: 3", "", "v=0"] gives
                        // index 2, headers from lines 1..1 and a body from line 3 on.
                        int indexOf = lines.indexOf("");
                        LogHelper.checkArgument(indexOf > 0);
                        List subList = lines.subList(1, indexOf);
                        MultiRoleHandler headerBuilder = new MultiRoleHandler(17);
                        headerBuilder.addAll(subList);
                        RtspHeaders rtspHeaders = new RtspHeaders(headerBuilder);
                        TextJoiner joiner = new TextJoiner(RtspMessageUtil.CRLF, 5);
                        indexOf++;
                        String body = joiner.join(lines.subList(indexOf, lines.size()));
                        String cseqText = rtspHeaders.get("CSeq");
                        Objects.requireNonNull(cseqText);
                        // A missing CSeq fails requireNonNull and a non-numeric one fails
                        // parseInt. Both are thrown here, before the try below, so they leave
                        // run() rather than becoming an RtspError.
                        int cseq = Integer.parseInt(cseqText);
                        SparseArray pendingRequests = rtspClient.pendingRequests;
                        RtspRequestInfo rtspRequestInfo = (RtspRequestInfo) pendingRequests.get(cseq);
                        // Only replies whose CSeq matches an outstanding request are handled; any
                        // other reply is dropped without notice.
                        if (rtspRequestInfo != null) {
                            // The request is removed before the status is examined, so each CSeq
                            // is acted on at most once, whatever the outcome.
                            pendingRequests.remove(cseq);
                            MultiRoleHandler sessionListener = rtspClient.sessionListener;
                            int method = rtspRequestInfo.method;
                            Exception error;
                            try {
                                if (parseInt != 200) {
                                    if (parseInt != 401) {
                                        if (parseInt != 461) {
                                            if (parseInt != 301 && parseInt != 302) {
                                                RtspClient.dispatchRtspError(rtspClient, new RtspError(RtspMessageUtil.toMethodString(method) + " " + parseInt));
                                                return;
                                            }
                                            // A redirect moves the state back to 0 unless it is
                                            // -1. The request sent next is method 2, the same
                                            // method the Public check below calls DESCRIBE.
                                            if (rtspClient.rtspState != -1) {
                                                rtspClient.rtspState = 0;
                                            }
                                            String location = rtspHeaders.get("Location");
                                            if (location == null) {
                                                sessionListener.onSessionError("Redirection without new location.", null);
                                                return;
                                            }
                                            rtspClient.uri = Uri.parse(location);
                                            // User info embedded in the new location replaces the
                                            // stored credentials. Without any, the previous
                                            // credentials stay in use.
                                            MediaSourceFactory userInfo = RtspMessageUtil.parseUserInfo(rtspClient.uri);
                                            if (userInfo != null) {
                                                rtspClient.credentials = userInfo;
                                            }
                                            Uri uri = rtspClient.uri;
                                            String sessionId = rtspClient.sessionId;
                                            rtspSession.sendRequest(rtspSession.buildRequest(2, sessionId, KeyValueMap.fromPairs(1, new Object[]{"Accept", "application/sdp"}, null), uri));
                                            return;
                                        }
                                        String message = RtspMessageUtil.toMethodString(method) + " " + parseInt;
                                        // A 461 reply to method 10 whose request did not ask for
                                        // TCP transport is raised as
                                        // UnsupportedTransportException. Every other 461 becomes a
                                        // plain RtspError.
                                        String transport = rtspRequestInfo.headers.get("Transport");
                                        Objects.requireNonNull(transport);
                                        RtspClient.dispatchRtspError(rtspClient, method == 10 && !transport.contains("TCP") ? new UnsupportedTransportException(message) : new RtspError(message));
                                        return;
                                    }
                                    // A 401 is retried once, and only when credentials are known.
                                    // receivedAuthorizationRequest stays set afterwards, so a
                                    // second 401 falls through to the generic error below.
                                    if (rtspClient.credentials != null && !rtspClient.receivedAuthorizationRequest) {
                                        ReadOnlyList challenges = rtspHeaders.values.get(RtspHeaders.normalizeName("WWW-Authenticate"));
                                        if (challenges.isEmpty()) {
                                            throw MalformedDataException.malformed("Missing WWW-Authenticate header in a 401 response.", null);
                                        }
                                        // Challenges are parsed in order and the first with
                                        // mechanism 2 stops the search. When none has it, the last
                                        // challenge parsed is the one kept.
                                        for (int index = 0; index < challenges.size(); index++) {
                                            rtspClient.authenticationInfo = RtspMessageUtil.parseAuthenticationHeader((String) challenges.get(index));
                                            if (rtspClient.authenticationInfo.mechanism == 2) {
                                                break;
                                            }
                                        }
                                        // The flag is set after the retry is queued. Moving it
                                        // earlier does not change the outcome, but dropping it
                                        // would retry forever.
                                        rtspSession.retryLastRequest();
                                        rtspClient.receivedAuthorizationRequest = true;
                                        return;
                                    }
                                    RtspClient.dispatchRtspError(rtspClient, new RtspError(RtspMessageUtil.toMethodString(method) + " " + parseInt));
                                    return;
                                }
                                switch (method) {
                                    case 1:
                                    case 3:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 11:
                                    case 12:
                                        return;
                                    case 2:
                                        epgCallbackAdapter.onDescribeResponse(new ErrorRunnableHolder(24, rtspHeaders, SdpParser.parse(body)));
                                        return;
                                    case 4:
                                        {
                                            ReadOnlyList publicMethods = ReadOnlyList.copyOf(RtspMessageUtil.parsePublicHeader(rtspHeaders.get("Public")));
                                            // Once a keep-alive monitor exists, this reply
                                            // triggers nothing. DESCRIBE follows it only before
                                            // the first method-6 reply has created the monitor.
                                            if (rtspClient.keepAliveMonitor != null) {
                                                return;
                                            }
                                            // An empty or absent Public list still proceeds to
                                            // DESCRIBE. Only a list that names other methods but
                                            // not 2 is a session error.
                                            if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                                sessionListener.onSessionError("DESCRIBE not supported.", null);
                                                return;
                                            }
                                            Uri uri = rtspClient.uri;
                                            String sessionId = rtspClient.sessionId;
                                            rtspSession.sendRequest(rtspSession.buildRequest(2, sessionId, KeyValueMap.fromPairs(1, new Object[]{"Accept", "application/sdp"}, null), uri));
                                            return;
                                        }
                                    case 5:
                                        epgCallbackAdapter.onPauseResponse();
                                        return;
                                    case 6:
                                        {
                                            // A missing Range falls back to RtspTiming.DEFAULT. A
                                            // missing or unparsable RTP-Info yields an empty
                                            // per-track timing list instead of failing the reply.
                                            String range = rtspHeaders.get("Range");
                                            RtspTiming timing = range == null ? RtspTiming.DEFAULT : RtspTiming.parse(range);
                                            ArrayBackedList trackTimings;
                                            try {
                                                String rtpInfo = rtspHeaders.get("RTP-Info");
                                                if (rtpInfo == null) {
                                                    trackTimings = ArrayBackedList.EMPTY;
                                                } else {
                                                    trackTimings = RtpInfoParser.parse(rtspClient.uri, rtpInfo);
                                                }
                                            } catch (MalformedDataException e) {
                                                trackTimings = ArrayBackedList.EMPTY;
                                            }
                                            ReadOnlyList timingList = ReadOnlyList.copyOf(trackTimings);
                                            int state = rtspClient.rtspState;
                                            // This reply is accepted only in state 1 or 2, and it
                                            // always leaves the state at 2. Any other state throws
                                            // IllegalStateException, which the catches below do
                                            // not take.
                                            LogHelper.checkState(state == 1 || state == 2);
                                            rtspClient.rtspState = 2;
                                            if (rtspClient.keepAliveMonitor == null) {
                                                // Keep-alives fire at half the session timeout, e.g.
                                                // 60000 ms gives 30000 ms. The monitor is created
                                                // and posted once, and later replies reuse it.
                                                long interval = rtspClient.sessionTimeoutMs / 2L;
                                                KeepAliveMonitor monitor = new KeepAliveMonitor(rtspClient, interval);
                                                rtspClient.keepAliveMonitor = monitor;
                                                if (!monitor.started) {
                                                    monitor.started = true;
                                                    monitor.handler.postDelayed(monitor, interval);
                                                }
                                            }
                                            // The value is Long.MIN_VALUE + 1, and it is written
                                            // before listeners hear that playback started.
                                            rtspClient.pendingSeekPositionUs = -9223372036854775807L;
                                            rtspClient.playbackListener.onPlaybackStarted(TimeUtil.msToUs(timing.startTimeMs), timingList);
                                            return;
                                        }
                                    case 10:
                                        {
                                            String sessionHeader = rtspHeaders.get("Session");
                                            String transport = rtspHeaders.get("Transport");
                                            // Both Session and Transport are required. Missing
                                            // either is reported below as an RtspError.
                                            if (sessionHeader == null || transport == null) {
                                                throw MalformedDataException.malformed("Missing mandatory session or transport header", null);
                                            }
                                            PlayerOptions sessionInfo = RtspMessageUtil.parseSessionHeader(sessionHeader);
                                            // A state of -1 throws here. Otherwise the state
                                            // becomes 1 and the session id and timeout are stored
                                            // before setup continues.
                                            LogHelper.checkState(rtspClient.rtspState != -1);
                                            rtspClient.rtspState = 1;
                                            rtspClient.sessionId = (String) sessionInfo.sessionId;
                                            rtspClient.sessionTimeoutMs = sessionInfo.timeoutMs;
                                            rtspClient.continueSetup();
                                            return;
                                        }
                                    // A method with no branch throws IllegalStateException, which
                                    // escapes run() instead of reaching the RtspError path.
                                    default:
                                        throw new IllegalStateException();
                                }
                            } catch (MalformedDataException e) {
                                // Malformed headers and illegal arguments from any branch above
                                // end up in one RtspError dispatched to the client.
                                error = e;
                            } catch (IllegalArgumentException e) {
                                error = e;
                            }
                            RtspClient.dispatchRtspError(rtspClient, new RtspError(error));
                        }
                    } else {
                        // requests from the server are answered with 405 Method Not Allowed
                        CharSequence requestLine = (CharSequence) lines.get(0);
                        Matcher matcher = RtspMessageUtil.REQUEST_LINE_PATTERN.matcher(requestLine);
                        LogHelper.checkArgument(matcher.matches());
                        String methodText = matcher.group(1);
                        Objects.requireNonNull(methodText);
                        RtspMessageUtil.parseMethodString(methodText);
                        String uriText = matcher.group(2);
                        Objects.requireNonNull(uriText);
                        Uri.parse(uriText);
                        int indexOf = lines.indexOf("");
                        LogHelper.checkArgument(indexOf > 0);
                        List subList = lines.subList(1, indexOf);
                        MultiRoleHandler headerBuilder = new MultiRoleHandler(17);
                        headerBuilder.addAll(subList);
                        RtspHeaders rtspHeaders = new RtspHeaders(headerBuilder);
                        TextJoiner joiner = new TextJoiner(RtspMessageUtil.CRLF, 5);
                        indexOf++;
                        joiner.join(lines.subList(indexOf, lines.size()));
                        String cseqText = rtspHeaders.get("CSeq");
                        Objects.requireNonNull(cseqText);
                        int cseq = Integer.parseInt(cseqText);
                        RtspClient owner = (RtspClient) rtspSession.payload;
                        MultiRoleHandler responseHeaderBuilder = new MultiRoleHandler(owner.userAgent, owner.sessionId, cseq);
                        RtspSession response = new RtspSession(405, new RtspHeaders(responseHeaderBuilder), "", 13);
                        RtspHeaders responseHeaders = (RtspHeaders) response.headers;
                        LogHelper.checkArgument(responseHeaders.get("CSeq") != null);
                        ReadOnlyListBuilder builder = new ReadOnlyListBuilder(4);
                        int status = response.number;
                        String reason;
                        // Only 405 is produced here, and any status missing from this table throws
                        // IllegalArgumentException.
                        switch (status) {
                            case 200:
                                reason = "OK";
                                break;
                            case 301:
                                reason = "Move Permanently";
                                break;
                            case 302:
                                reason = "Move Temporarily";
                                break;
                            case 400:
                                reason = "Bad Request";
                                break;
                            case 401:
                                reason = "Unauthorized";
                                break;
                            case 404:
                                reason = "Not Found";
                                break;
                            case 405:
                                reason = "Method Not Allowed";
                                break;
                            case 454:
                                reason = "Session Not Found";
                                break;
                            case 455:
                                reason = "Method Not Valid In This State";
                                break;
                            case 456:
                                reason = "Header Field Not Valid";
                                break;
                            case 457:
                                reason = "Invalid Range";
                                break;
                            case 461:
                                reason = "Unsupported Transport";
                                break;
                            case 500:
                                reason = "Internal Server Error";
                                break;
                            case 505:
                                reason = "RTSP Version Not Supported";
                                break;
                            default:
                                throw new IllegalArgumentException();
                        }
                        // Wire layout is the status line, one "name: value" line per header value,
                        // an empty line, then the body, which is empty here. Locale.US keeps the
                        // formatting independent of the device locale.
                        builder.add("RTSP/1.0 " + status + " " + reason);
                        HeaderMultimap headerValues = responseHeaders.values;
                        Iterator iterator = headerValues.map.keySet().unmodifiableIterator();
                        while (iterator.hasNext()) {
                            String name = (String) iterator.next();
                            ReadOnlyList values = headerValues.get(name);
                            for (int index = 0; index < values.size(); index++) {
                                Object[] objArr = {name, values.get(index)};
                                builder.add(String.format(Locale.US, "%s: %s", objArr));
                            }
                        }
                        builder.add("");
                        builder.add((String) response.payload);
                        ArrayBackedList message = builder.build();
                        owner.messageChannel.send(message);
                        int lastSequence = rtspSession.number;
                        cseq++;
                        // Keeps the client's next CSeq above anything the server used. Example:
                        // last 4 and server CSeq 7 gives 8; last 9 and server CSeq 7 keeps 9.
                        rtspSession.number = Math.max(lastSequence, cseq);
                    }
                    return;
                }
            case 11:
                {
                    SocketWriter socketWriter = (SocketWriter) this.first;
                    byte[] bytes = (byte[]) this.second;
                    try {
                        socketWriter.outputStream.write(bytes);
                    } catch (Exception e) {
                        if (!socketWriter.connection.closed) {
                            EpgCallbackAdapter epgCallbackAdapter = socketWriter.connection.messageListener;
                        }
                    }
                    return;
                }
            case 12:
                for (EventListenerEntry entry : (CopyOnWriteArraySet<EventListenerEntry>) ((PlayerComponents) ((MultiRoleHandler) this.first).target).eventDispatcher.listeners) {
                    ListenerEntry listenerEntry = (ListenerEntry) entry;
                    PlaybackListener listener = listenerEntry.listener;
                    // Each listener is notified on its own executor, not on this thread.
                    listenerEntry.executor.execute(new ListenerTask(listenerEntry, listener, (TrackPayload) this.second, 10));
                }
                return;
            case 13:
                runSpeedTest();
                return;
            case 14:
                {
                    SurfaceTextureHolder holder = (SurfaceTextureHolder) this.first;
                    SurfaceTexture oldTexture = holder.surfaceTexture;
                    Surface oldSurface = holder.surface;
                    SurfaceTexture texture = (SurfaceTexture) this.second;
                    Surface surface = new Surface(texture);
                    // The new surface is handed to every listener before the old texture and
                    // surface are released. No player is therefore left pointing at a released
                    // surface.
                    holder.surfaceTexture = texture;
                    holder.surface = surface;
                    for (ComponentListener listener : (CopyOnWriteArrayList<ComponentListener>) holder.listeners) {
                        listener.player.setSurface(surface);
                    }
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    return;
                }
            case 15:
                {
                    MediaListFragment mediaListFragment = (MediaListFragment) this.first;
                    MediaAdapter adapter = mediaListFragment.adapter;
                    if (adapter != null) {
                        Collection items = mediaListFragment.items;
                        if (items != null && !items.isEmpty()) {
                            // Filtering runs only once the adapter exists and there are items to
                            // filter.
                            new ListFilter(adapter, 3).filter(((CharSequence) this.second).toString());
                        }
                    }
                    return;
                }
            case 16:
                showPurchaseInfo();
                return;
            case 17:
                updatePlanPrice();
                return;
            case 18:
                ((ResultHandler) ((TaskWrapper) this.first).target).handle((ResultData) this.second, 3);
                return;
            case 19:
                showToast();
                return;
            case 20:
                {
                    Runnable runnable = (Runnable) this.first;
                    ItemSource itemSource = (ItemSource) this.second;
                    try {
                        runnable.run();
                    } finally {
                        // scheduleNext runs even when the runnable throws, and the exception still
                        // propagates afterwards.
                        itemSource.scheduleNext();
                    }
                    return;
                }
            case 21:
                runTask();
                return;
            case 22:
                notifyVideoSizeChanged();
                return;
            case 23:
                notifyVideoCodecError();
                return;
            case 24:
                notifyDecoderReleased();
                return;
            // Any kind outside 0 to 24 is treated as a SessionHolder event sent to every listener
            // of its source.
            default:
                {
                    SessionHolder sessionHolder = (SessionHolder) this.first;
                    String value = (String) this.second;
                    SpeedtestV2 speedtestV2 = sessionHolder.source;
                    Iterator<PlayerListener2> iterator = speedtestV2.getListeners().iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onEvent(speedtestV2.getInstance(), value);
                    }
                    return;
                }
        }
    }
}
