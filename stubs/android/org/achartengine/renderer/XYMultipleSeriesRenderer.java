/*
 * Stand-in for AChartEngine's org.achartengine.renderer.XYMultipleSeriesRenderer (the chart library
 * is not served by Maven Central). Plain holder of the chart settings the speed test sets and of its
 * series renderers; it draws nothing.
 */
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * These settings are only stored and nothing reads them, whereas AChartEngine's chart draws its
 * labels and axis and margin colours and applies zoom and pan from them.
 */
public class XYMultipleSeriesRenderer {

    private final List<XYSeriesRenderer> seriesRenderers = new ArrayList<>();
    private int xLabels = 5;
    private int yLabels = 5;
    private boolean zoomEnabled = true;
    private boolean zoomButtonsVisible;
    private boolean panX = true;
    private boolean panY = true;
    private int xAxisColor;
    private int yAxisColor;
    private int marginsColor;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        seriesRenderers.add(renderer);
    }

    public XYSeriesRenderer[] getSeriesRenderers() {
        return seriesRenderers.toArray(new XYSeriesRenderer[0]);
    }

    public void setXLabels(int labels) {
        this.xLabels = labels;
    }

    public void setYLabels(int labels) {
        this.yLabels = labels;
    }

    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    public void setZoomButtonsVisible(boolean visible) {
        this.zoomButtonsVisible = visible;
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {
        this.panX = enabledX;
        this.panY = enabledY;
    }

    public void setXAxisColor(int color) {
        this.xAxisColor = color;
    }

    public void setYAxisColor(int color) {
        this.yAxisColor = color;
    }

    public void setMarginsColor(int color) {
        this.marginsColor = color;
    }

}
