// Stand-in for MPAndroidChart's Description: a chart part that can be turned off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
