// Stand-in for MPAndroidChart's Legend: a chart part that can be turned off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
