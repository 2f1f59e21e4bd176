// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
