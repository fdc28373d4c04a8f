// Stand-in for MPAndroidChart's DataSet: a labelled list of entries.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class DataSet<E extends Entry> {
    private final List<E> values;
    private final String label;
    protected boolean drawValues = true;

    public DataSet(List<E> values, String label) {
        // Keeps a null list, whereas MPAndroidChart substitutes an empty one.
        this.values = values;
        this.label = label;
    }

    public List<E> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }
}
