// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): the x axis settings.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
    boolean drawGridLines = true;
    boolean drawLabels = true;
    boolean drawAxisLine = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }
}
