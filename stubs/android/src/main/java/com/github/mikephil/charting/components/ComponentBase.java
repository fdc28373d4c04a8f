// Stand-in for MPAndroidChart's ComponentBase: enabled flag, text size and colour of a chart part.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = 0xFF000000;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextSize(float size) {
        // Kept raw; the library clamps to 6–24 and converts dp to pixels.
        this.textSize = size;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
