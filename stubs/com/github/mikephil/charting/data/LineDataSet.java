// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting): a line with its circle settings.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    /**
     * This defaults to 0; MPAndroidChart keeps an indexed list of circle colours with a default
     * one.
     */
    private int circleColor;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }

    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }

    public void setCircleColor(int color) { circleColor = color; }

    public int getCircleColor() { return circleColor; }
}
