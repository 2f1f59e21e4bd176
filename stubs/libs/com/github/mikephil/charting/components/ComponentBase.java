// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): a chart part that can be
// switched on or off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
