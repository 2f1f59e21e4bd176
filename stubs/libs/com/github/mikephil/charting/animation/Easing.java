// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): easing curves for the chart's
// build-up animation.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInCubic = input -> input * input * input;
}
