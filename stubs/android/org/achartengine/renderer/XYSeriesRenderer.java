/*
 * Stand-in for AChartEngine's org.achartengine.renderer.XYSeriesRenderer (the chart library is not
 * served by Maven Central). Plain holder of the series look the speed test sets; it draws nothing.
 */
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYSeriesRenderer {

    private final List<FillOutsideLine> fillOutsideLines = new ArrayList<>();
    private boolean displayChartValues;
    private boolean showLegendItem = true;
    private int color;
    private float lineWidth = 1.0f;

    public void addFillOutsideLine(FillOutsideLine line) {
        fillOutsideLines.add(line);
    }

    public void setDisplayChartValues(boolean display) {
        this.displayChartValues = display;
    }

    public void setShowLegendItem(boolean show) {
        this.showLegendItem = show;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** The area filled between the line and a bound. */
    public static class FillOutsideLine {

        public enum Type { NONE, BOUNDS_ALL, BOUNDS_BELOW, BOUNDS_ABOVE, BELOW, ABOVE }

        private final Type type;
        private int color;

        public FillOutsideLine(Type type) {
            this.type = type;
        }

        public void setColor(int color) {
            this.color = color;
        }

    }
}
