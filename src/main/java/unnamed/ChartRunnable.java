/*
 * Turns a list of measured values into a one-series achartengine dataset and swaps it into its
 * layout as a line chart drawn with the given renderer; with no layout it does nothing.
 */
package unnamed;

import android.widget.LinearLayout;

import com.aldator.ultraxcplayer.activities.SpeedTestActivity;

import org.achartengine.ChartFactory;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.util.List;

/**
 * Redraws one chart of the speed test (kind 0 ping, 1 download, 2 upload) from the values measured
 * so far, as a line chart in its area.
 */
public final class ChartRunnable implements Runnable {

    /**
     * Series titles indexed by kind, so kind must be 0, 1 or 2.
     */
    private static final String[] TITLES = {"ping", "download", "upload"};

    public final List values;

    public final SpeedTestActivity activity;

    public final XYMultipleSeriesRenderer renderer;

    public final LinearLayout layout;

    public final int kind;

    public ChartRunnable(List values, SpeedTestActivity activity, XYMultipleSeriesRenderer renderer,
            LinearLayout layout, int kind) {
        this.values = values;
        this.activity = activity;
        this.renderer = renderer;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.layout == null) {
            return;
        }
        XYSeries series = new XYSeries(TITLES[this.kind]);
        int i = 0;
        // Values are plotted in list order at x = 0, 1, 2 and each must be a Double: [12.0, 9.5]
        // gives points (0, 12.0) and (1, 9.5); toArray gives a copy of the list to loop over.
        for (Object value : this.values.toArray()) {
            series.add(i++, (Double) value);
        }
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(series);
        this.layout.removeAllViews();
        this.layout.addView(ChartFactory.getLineChartView(this.activity, dataset, this.renderer));
    }
}
