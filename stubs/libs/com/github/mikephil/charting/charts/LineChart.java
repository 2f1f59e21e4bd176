// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): the line chart
// view (all drawing and touch handling is in Chart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends Chart directly; MPAndroidChart's LineChart extends BarLineChartBase.
 */
public class LineChart extends Chart {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
