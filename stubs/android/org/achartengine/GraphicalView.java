/*
 * Stand-in for AChartEngine's org.achartengine.GraphicalView (the chart library is not served by
 * Maven Central): a plain view drawing each series as a line scaled to the view, in the colour and
 * width of its series renderer.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Unlike AChartEngine's view, which draws a full chart with axes, labels and legend, this one
 * draws only bare lines for each series, scaled from zero up to the last x and the largest y.
 */
public class GraphicalView extends View {

    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        XYSeriesRenderer[] renderers = renderer.getSeriesRenderers();
        for (int s = 0; s < dataset.getSeriesCount() && s < renderers.length; s++) {
            XYSeries series = dataset.getSeriesAt(s);
            int count = series.getItemCount();
            if (count < 2) {
                continue;
            }
            double maxX = series.getX(count - 1), maxY = 0;
            for (int i = 0; i < count; i++) {
                maxY = Math.max(maxY, series.getY(i));
            }
            if (maxX <= 0 || maxY <= 0) {
                continue;
            }
            paint.setColor(renderers[s].getColor());
            paint.setStrokeWidth(renderers[s].getLineWidth());
            float w = getWidth(), h = getHeight();
            for (int i = 1; i < count; i++) {
                canvas.drawLine((float) (series.getX(i - 1) / maxX * w), (float) (h - series.getY(i - 1) / maxY * h),
                        (float) (series.getX(i) / maxX * w), (float) (h - series.getY(i) / maxY * h), paint);
            }
        }
    }
}
