/*
 * Runs one of several UI-related jobs chosen by an integer kind, with two untyped arguments whose
 * types depend on that kind. Kind 13 is a blocking speed-test driver: it waits for a server list,
 * picks the nearest usable server, then runs ping, download and upload tests in sequence while
 * polling them and posting chart, gauge and status updates to the activity's UI thread. Kinds 16
 * and 17 fill subscription screens from a purchase or a priced plan, kind 19 shows a toast, and
 * kind 15 filters a media list. Kind 13 sleeps and loops, while the other kinds update views, an
 * adapter or a toast directly without posting.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.text.Spanned;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.text.StringsKt;

import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public final class ErrorRunnable implements Runnable {
    /**
     * Selects the branch in run; any kind other than 13, 15, 16, 17 or 19 does nothing.
     */
    public final int kind;
    /**
     * Per-kind argument: the speed-test activity for 13, the media list fragment for 15, the
     * subscription activity for 16 and 17, and the message string for 19.
     */
    public final Object first;
    /**
     * Per-kind argument: the number format for 13, the filter text for 15, the purchase for 16,
     * the priced plan model for 17, and the context for 19.
     */
    public final Object second;

    public ErrorRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Polls every 100 ms, up to 600 times (about a minute), until the activity's server-list
     * thread reports done. It then runs the whole test and returns from inside the loop, so the
     * code after the loop runs only when the wait times out.
     */
    private final void runSpeedTest() {
        SpeedTestActivity activity = (SpeedTestActivity) this.first;
        // Status 1 is posted before waiting for the server list.
        activity.runOnUiThread(new StatusRunnable(activity, 1));
        int attempts = 600;
        do {
            SpeedTestThread hostsThread = activity.speedTestThread;
            // Once the thread reports done, the server maps and own coordinates are all read from
            // that same thread object.
            if (hostsThread.done) {
                HashMap serverUrls = activity.speedTestThread.serverUrls;
                HashMap serverDetails = activity.speedTestThread.serverDetails;
                double selfLat = activity.speedTestThread.selfLat;
                double selfLon = activity.speedTestThread.selfLon;
                // upper bound for the closest-server search, in meters
                double minDistance = 1.9349458E07;
                double distance = 0.0;
                int bestKey = 0;
                // Entries whose detail item 5 is in the activity's pendingTasks set are skipped.
                // Each other entry is measured from own latitude and longitude to detail items 0
                // and 1, parsed from strings, with Location.distanceTo. For example, servers at
                // 1200 m and 800 m leave bestKey on the 800 m one.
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
                        // The comparison is strict, so on equal distances the first key yielded by
                        // the HashMap iteration wins.
                        if (minDistance > current) {
                            bestKey = key;
                            distance = current;
                            minDistance = distance;
                        }
                    }
                }
                // If no server passed the filter, bestKey stays 0 and both lookups use key 0.
                String s = (String) serverUrls.get(bestKey);
                List list = (List) serverDetails.get(bestKey);
                // When the details are missing, status 0 is posted and the run ends without any
                // test.
                if (list == null) {
                    activity.runOnUiThread(new StatusRunnable(activity, 0));
                    return;
                } else {
                    // Shows the chosen server's details together with the measured distance.
                    activity.runOnUiThread(new ServerInfoRunnable(activity, list, distance));
                }
                // Three similar renderer pairs follow for the ping, download and upload charts.
                // Only the ping chart allows panning. Labels are hidden with zero label counts,
                // and margins are fully transparent.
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
                XYMultipleSeriesRenderer renderer1 = new XYMultipleSeriesRenderer();
                renderer1.setXLabels(0);
                renderer1.setYLabels(0);
                renderer1.setZoomEnabled(false);
                renderer1.setXAxisColor(Color.parseColor("#647488"));
                renderer1.setYAxisColor(Color.parseColor("#2F3C4C"));
                renderer1.setPanEnabled(true, true);
                renderer1.setZoomButtonsVisible(false);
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
                // The three chart containers are handed to the UI thread before any samples are
                // plotted.
                activity.runOnUiThread(new ChartLayoutRunnable(activity, layout, layout1, layout2, 3));
                ArrayList pingValues = new ArrayList<>();
                ArrayList downloadValues = new ArrayList<>();
                ArrayList uploadValues = new ArrayList<>();
                // The ping target is detail item 6 with ":8080" removed, so "srv:8080" becomes
                // "srv".
                String host = ((String) list.get(6)).replace(":8080", "");
                PingTask ping = new PingTask();
                new HashMap<>();
                ping.host = host;
                ping.packetCount = 6;
                String downloadUrl;
                // The download base URL is the upload URL minus its last path segment, so
                // ".../speedtest/upload.php" becomes ".../speedtest/". String.replace removes
                // every occurrence of that segment's text, not only the trailing one.
                if (s != null) {
                    downloadUrl = s.replace(
                            ((String[]) StringsKt.split(s, new String[]{"/"}, false, 0).toArray(new String[0]))[StringsKt.split(s,
                            new String[]{"/"}, false, 0).toArray(new String[0]).length - 1], "");
                } else {
                    downloadUrl = null;
                }
                // Every download field is reset by hand, with a timeout of 15, before the test is
                // started.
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
                // Upload posts to the full URL s, whereas download uses the trimmed base.
                upload.fileUrl = s;
                // The started flags make each start() call happen only once. The done flags are
                // copied from the tests' finished fields at the end of each pass.
                boolean pingStarted = false;
                boolean pingDone = false;
                boolean downloadStarted = false;
                boolean uploadStarted = false;
                boolean downloadDone = false;
                boolean uploadDone = false;
                // Stages run strictly in the order ping, download, upload, because each start
                // waits for the previous stage's done flag. Done flags are updated after
                // reporting, so the pass after a stage finishes reports its final result and
                // starts the next stage.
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
                    // While ping runs, each pass appends the latest latency to the chart series
                    // and posts an interim result. Once it is done, every later pass reposts the
                    // final average, or prints an error when the average is 0.0.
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
                                // The rate is rounded to two decimals half-up, so 0.004 becomes
                                // 0.0 and is reported as an error, while 0.005 becomes 0.01 and is
                                // shown.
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
                            // Each live download sample is appended for the chart and converted to
                            // a gauge angle. currentSpeed and targetSpeed are set to that same
                            // angle from this worker thread.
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
                            // The live upload rate comes from a method call rather than from a
                            // field, as it does for download.
                            double instantRate = upload.instantUploadRate();
                            uploadValues.add(Double.valueOf(instantRate));
                            activity.currentSpeed = SpeedTestActivity.toGaugeAngle(instantRate);
                            activity.runOnUiThread(new SpeedTestUpdater2(activity, format, upload));
                            activity.targetSpeed = activity.currentSpeed;
                            activity.runOnUiThread(new ChartRunnable(uploadValues, activity, renderer5, layout2, 2));
                        }
                    }
                    // Finishes once ping, download and upload are all done,
                    // posting status 2.
                    if (pingDone && downloadDone && uploadDone) {
                        activity.runOnUiThread(new StatusRunnable(activity, 2));
                        return;
                    }
                    // These flag updates come after the exit check, so the loop needs one more
                    // pass after upload finishes, to report its result and exit.
                    if (ping.finished) {
                        pingDone = true;
                    }
                    if (download.finished) {
                        downloadDone = true;
                    }
                    if (upload.finished) {
                        uploadDone = true;
                    }
                    // The poll interval is 300 ms while ping runs and 100 ms afterwards.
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
            // Counts down the wait for the server list, starting from 600.
            attempts--;
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } while (attempts > 0);
        // Reached only when the server list never became ready: status 3 is posted and the
        // activity's thread field is cleared.
        activity.runOnUiThread(new StatusRunnable(activity, 3));
        activity.speedTestThread = null;
    }

    /**
     * Fills the order id, purchase date and status lines from the purchase, reveals the details
     * panel, and sets the auto-renewal label when the purchase renews.
     */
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
        // Status stays empty when billingManager is null. Otherwise state 1 maps to PURCHASED, 2
        // to PENDING, and any other value to NOT PURCHASE.
        if (activity.billingManager != null) {
            int state = purchase.getPurchaseState();
            status = state != 1 ? state != 2 ? "NOT PURCHASE" : "PENDING" : "PURCHASED";
        }
        Spanned spanned2 = SubActivity.buildStyledText(string2, status);
        binding.statusText.setText(spanned2);
        ViewUtils.setVisible(binding.purchaseDetails, true);
        // For a non-renewing purchase, the auto-renewal label is left unchanged.
        if (purchase.isAutoRenewing()) {
            TextView autoRenewalText = binding.autoRenewalText;
            if (autoRenewalText != null) {
                autoRenewalText.setText(activity.getString(R.string.auto_renewal));
            }
        }
    }

    /**
     * Copies the price and base plan id from the incoming model onto the first listed model with
     * the same billing period (P1M, P6M or P1Y, as ISO 8601 durations). It makes that model
     * visible and refreshes adapter row 0, 1 or 2. The row is fixed per period, not the index
     * where the model was found. Other periods, or no match, change nothing.
     */
    private final void updatePlanPrice() {
        SubActivity activity = (SubActivity) this.first;
        ActivitySubBinding binding = (ActivitySubBinding) activity.getBinding();
        SubsModel model = (SubsModel) this.second;
        String billingPeriod = model.getBillingPeriod();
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

    /**
     * The first argument is shown as a toast, with 3000 and 3 passed to ToastHelper, only when it
     * is non-null and non-empty.
     */
    private final void showToast() {
        String message = (String) this.first;
        if (message != null && message.length() != 0) {
            Context context = (Context) this.second;
            if (message.length() != 0) {
                ToastHelper.makeToast(context, 3000, 3, message).show();
            }
        }
    }

    @Override
    public final void run() {
        // Kinds without a case fall out of the switch and return without doing anything.
        switch (this.kind) {
            case 13:
                runSpeedTest();
                return;
            case 15:
                {
                    // Filtering happens only when the adapter exists and has at least one item;
                    // otherwise the text is ignored.
                    MediaListFragment mediaListFragment = (MediaListFragment) this.first;
                    MediaListAdapter adapter = mediaListFragment.adapter;
                    if (adapter != null) {
                        Collection items = adapter.allItems;
                        if (items != null && !items.isEmpty()) {
                            // The second argument must be a CharSequence, and only its string form
                            // is used as the filter text.
                            new ItemFilter(adapter, 2).filter(((CharSequence) this.second).toString());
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
            case 19:
                showToast();
                return;
        }
    }
}
