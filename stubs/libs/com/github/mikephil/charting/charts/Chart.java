// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): the chart view.
// It scales the data sets' entries into its content area, draws each line (straight or as cubic
// curves), animates the build-up along x, highlights the entry nearest a touch (telling the value
// listener and drawing the marker there) and reports touch gestures. No zoom or axis labels.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Unlike MPAndroidChart's generic Chart, this one works on LineData only.
 */
public abstract class Chart extends ViewGroup {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private LineData data;
    private IMarker marker;
    private Highlight highlight;
    private OnChartValueSelectedListener valueSelectedListener;
    private OnChartGestureListener gestureListener;
    private ChartGesture lastGesture = ChartGesture.NONE;
    private boolean touchEnabled = true;
    private boolean dragXEnabled = true;
    private boolean dragYEnabled = true;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean highlightPerDrag = true;
    private float minOffset = 15f;
    private float phaseX = 1f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                lastGesture = ChartGesture.LONG_PRESS;
                if (gestureListener != null) gestureListener.onChartLongPressed(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                lastGesture = ChartGesture.SINGLE_TAP;
                if (gestureListener != null) gestureListener.onChartSingleTapped(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                lastGesture = ChartGesture.DOUBLE_TAP;
                if (gestureListener != null) gestureListener.onChartDoubleTapped(e);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastGesture = ChartGesture.FLING;
                if (gestureListener != null) gestureListener.onChartFling(e1, e2, velocityX, velocityY);
                return true;
            }
        });
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setDragEnabled(boolean enabled) {
        dragXEnabled = enabled;
        dragYEnabled = enabled;
    }

    public boolean isDragEnabled() { return dragXEnabled || dragYEnabled; }

    public void setDragXEnabled(boolean enabled) { dragXEnabled = enabled; }

    public boolean isDragXEnabled() { return dragXEnabled; }

    public void setDragYEnabled(boolean enabled) { dragYEnabled = enabled; }

    public boolean isDragYEnabled() { return dragYEnabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }

    /** The least space (dp) between the view's edges and the plotted line. */
    public void setMinOffset(float offset) {
        minOffset = offset;
        invalidate();
    }

    /** Shows the whole data range (the only range this chart draws). */
    public void fitScreen() {
        invalidate();
    }

    public void setMarker(IMarker marker) { this.marker = marker; }

    public IMarker getMarker() { return marker; }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public LineData getData() { return data; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        valueSelectedListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    /** Draws the lines growing along x over durationMillisX (y is drawn at once). */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillisX);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    public void highlightValues(Highlight[] highlights) {
        // Only the first highlight is kept, and the value listener is told of it. MPAndroidChart
        // keeps every highlight given and calls no listener here.
        highlightValue(highlights == null || highlights.length == 0 ? null : highlights[0]);
    }

    /**
     * Calls the value listener on every change. MPAndroidChart's one-argument highlightValue
     * passes callListener false and calls none.
     */
    public void highlightValue(Highlight h) {
        Entry entry = h == null ? null : entryFor(h);
        highlight = entry == null ? null : h;
        if (valueSelectedListener != null) {
            if (highlight == null) valueSelectedListener.onNothingSelected();
            else valueSelectedListener.onValueSelected(entry, highlight);
        }
        invalidate();
    }

    /** The entry of the first data set nearest to x (pixels), or null without data. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null || data.getDataSets().isEmpty()) return null;
        // Searches only the first data set and only by x distance. The library's highlighter
        // weighs every data set and the touch's y as well.
        List<Entry> entries = data.getDataSetByIndex(0).getEntries();
        Entry nearest = null;
        for (Entry e : entries) {
            if (nearest == null || Math.abs(pixelX(e.getX()) - x) < Math.abs(pixelX(nearest.getX()) - x)) nearest = e;
        }
        return nearest == null ? null : new Highlight(nearest.getX(), nearest.getY(), 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        // A single tap highlights nothing here. In MPAndroidChart a tap highlights the nearest
        // value when per-tap highlighting is on, which it is by default.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastGesture = ChartGesture.NONE;
                if (gestureListener != null) gestureListener.onChartGestureStart(event, lastGesture);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragEnabled() && highlightPerDrag) {
                    lastGesture = ChartGesture.DRAG;
                    highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) gestureListener.onChartGestureEnd(event, lastGesture);
                break;
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        for (LineDataSet set : data.getDataSets()) drawDataSet(canvas, set);
        // The legend and description are never drawn, whereas the library draws both when they are
        // enabled.
        if (highlight != null) drawHighlight(canvas);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        int count = (int) Math.ceil(entries.size() * phaseX);
        if (count == 0) return;
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float x = pixelX(entries.get(i).getX());
            float y = pixelY(entries.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float px = pixelX(entries.get(i - 1).getX());
                float py = pixelY(entries.get(i - 1).getY());
                // Control points sit at the x midpoint between entries, while the library places
                // them by the data set's cubic intensity.
                path.cubicTo((px + x) / 2f, py, (px + x) / 2f, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setColor(set.getColor());
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(pixelX(entries.get(count - 1).getX()), contentBottom());
            fill.lineTo(pixelX(entries.get(0).getX()), contentBottom());
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        float[] dash = set.getLineDash();
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[] { dash[0], dash[1] }, dash[2]));
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            float x = pixelX(entries.get(i).getX());
            float y = pixelY(entries.get(i).getY());
            if (set.isDrawCirclesEnabled()) {
                // Circles have fixed radii of 4 and 2 dp, whereas the library takes the circle and
                // hole radii from the data set.
                canvas.drawCircle(x, y, dp(4f), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, dp(2f), paint);
                    paint.setColor(set.getColor());
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setTextSize(dp(9f));
                // Values are printed with String.valueOf, not through the data set's value
                // formatter as in the library.
                canvas.drawText(String.valueOf(entries.get(i).getY()), x, y - dp(6f), paint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        LineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        float x = pixelX(highlight.getX());
        float y = pixelY(highlight.getY());
        highlight.setDraw(x, y);
        if (set.isDrawHighlightIndicators()) {
            paint.setColor(set.getHighLightColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            float[] dash = set.getHighlightDash();
            paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[] { dash[0], dash[1] }, dash[2]));
            canvas.drawLine(x, contentTop(), x, contentBottom(), paint);
            paint.setPathEffect(null);
        }
        Entry entry = entryFor(highlight);
        if (marker != null && entry != null) {
            marker.refreshContent(entry, highlight);
            marker.draw(canvas, x, y);
        }
    }

    private Entry entryFor(Highlight h) {
        if (data == null || h.getDataSetIndex() >= data.getDataSets().size()) return null;
        for (Entry e : data.getDataSetByIndex(h.getDataSetIndex()).getEntries()) {
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    private float[] range(boolean xValues) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                float v = xValues ? e.getX() : e.getY();
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        return new float[] { min, max == min ? min + 1f : max };
    }

    private float pixelX(float x) {
        float[] r = range(true);
        float left = getPaddingLeft() + dp(minOffset);
        float width = getWidth() - getPaddingRight() - dp(minOffset) - left;
        return left + (x - r[0]) / (r[1] - r[0]) * width;
    }

    private float pixelY(float y) {
        float[] r = range(false);
        return contentBottom() - (y - r[0]) / (r[1] - r[0]) * (contentBottom() - contentTop());
    }

    private float contentTop() {
        return getPaddingTop() + dp(minOffset);
    }

    private float contentBottom() {
        return getHeight() - getPaddingBottom() - dp(minOffset);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
