// Stand-in for MPAndroidChart's RadarDataSet: entries plus fill and line settings.
package com.github.mikephil.charting.data;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> {
    private int fillColor;
    private boolean drawFilled;
    private float lineWidth = 1f;

    public RadarDataSet(List<RadarEntry> values, String label) {
        super(values, label);
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    /**
     * Unclamped and unconverted, unlike the library's 0..10 dp clamp.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }
}
