// Stand-in for MPAndroidChart 3.1.0 (not served): line chart. Scales the entries to the view and draws the grid
// background, left/right y axes, x axis, each data set as a straight or cubic line with point circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private boolean mDrawGridBackground;
    private final RectF mPlot = new RectF();
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    private float px(float x) { return mXMax == mXMin ? mPlot.centerX() : mPlot.left + (x - mXMin) / (mXMax - mXMin) * mPlot.width(); }
    private float py(float y) { return mPlot.bottom - (y - mYMin) / (mYMax - mYMin) * mPlot.height(); }

    @Override
    protected void drawChart(Canvas c, RectF area) {
        float[] b = mData.getBounds();
        mXMin = b[0]; mXMax = b[1];
        // Only the left axis's custom minimum is honored; a custom maximum, or any custom limit
        // set on the right axis, is ignored, while the library applies each axis's own limits.
        boolean customMin = mAxisLeft.isAxisMinCustom();
        mYMin = customMin ? mAxisLeft.getAxisMinimum() : b[2];
        mYMax = b[3];
        float range = mYMax != mYMin ? Math.abs(mYMax - mYMin) : Math.max(1f, Math.abs(mYMax));
        mYMax += range * 0.1f;
        if (!customMin) mYMin -= range * 0.1f;
        if (mYMax <= mYMin) mYMax = mYMin + 1f;

        mPlot.set(area);
        mPlot.inset(dp(5), dp(5));
        List<Float> yVals = mAxisLeft.labelValues(mYMin, mYMax);
        mPlot.left += labelWidth(mAxisLeft, yVals);
        // The right axis is sized and labeled with the left axis's values; the library computes
        // the right axis from the data sets bound to it, falling back to the left's range only
        // when none are.
        mPlot.right -= labelWidth(mAxisRight, yVals);
        float xh = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? dp(mXAxis.getTextSize()) + dp(4) : 0;
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) mPlot.bottom -= xh; else mPlot.top += xh;
        if (mPlot.width() <= 0 || mPlot.height() <= 0) return;

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(mPlot, mPaint);
        }
        drawYAxis(c, mAxisLeft, yVals, true);
        drawYAxis(c, mAxisRight, yVals, false);
        drawXAxis(c);
        for (ILineDataSet s : mData.getDataSets()) drawDataSet(c, s);
    }

    private float labelWidth(YAxis axis, List<Float> vals) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0;
        TextPaint t = textPaint(axis.getTextSize(), axis.getTextColor(), null);
        float w = 0;
        for (float v : vals) w = Math.max(w, t.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        return w + dp(axis.getXOffset());
    }

    private void drawYAxis(Canvas c, YAxis axis, List<Float> vals, boolean left) {
        if (!axis.isEnabled()) return;
        float x = left ? mPlot.left : mPlot.right;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        if (axis.isDrawGridLinesEnabled()) {
            mPaint.setColor(Color.rgb(220, 220, 220));
            for (float v : vals) c.drawLine(mPlot.left, py(v), mPlot.right, py(v), mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            c.drawLine(x, mPlot.top, x, mPlot.bottom, mPaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            TextPaint t = textPaint(axis.getTextSize(), axis.getTextColor(), null);
            t.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float off = dp(axis.getXOffset());
            for (float v : vals) c.drawText(axis.getValueFormatter().getAxisLabel(v, axis), left ? x - off : x + off, py(v) + t.getTextSize() / 3, t);
        }
    }

    private void drawXAxis(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        List<Float> vals = mXAxis.labelValues(mXMin, mXMax);
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? mPlot.bottom : mPlot.top;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        if (mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(Color.rgb(220, 220, 220));
            for (float v : vals) c.drawLine(px(v), mPlot.top, px(v), mPlot.bottom, mPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            c.drawLine(mPlot.left, y, mPlot.right, y, mPaint);
        }
        if (mXAxis.isDrawLabelsEnabled()) {
            TextPaint t = textPaint(mXAxis.getTextSize(), mXAxis.getTextColor(), null);
            t.setTextAlign(Paint.Align.CENTER);
            float base = bottom ? y + dp(2) + t.getTextSize() : y - dp(4);
            for (float v : vals) c.drawText(mXAxis.getValueFormatter().getAxisLabel(v, mXAxis), px(v), base, t);
        }
    }

    private void drawDataSet(Canvas c, ILineDataSet s) {
        int n = s.getEntryCount();
        if (n == 0) return;
        float[] xs = new float[n], ys = new float[n];
        for (int i = 0; i < n; i++) { Entry e = s.getEntryForIndex(i); xs[i] = px(e.getX()); ys[i] = py(e.getY()); }
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < n; i++) {
            // Every mode other than CUBIC_BEZIER is drawn as straight segments, so the library's
            // stepped and horizontal-bezier modes are not reproduced.
            if (s.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                int pp = Math.max(i - 2, 0), nx = Math.min(i + 1, n - 1);
                path.cubicTo(xs[i - 1] + (xs[i] - xs[pp]) * 0.2f, ys[i - 1] + (ys[i] - ys[pp]) * 0.2f,
                        xs[i] - (xs[nx] - xs[i - 1]) * 0.2f, ys[i] - (ys[nx] - ys[i - 1]) * 0.2f, xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(s.getLineWidth()));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(s.getColor());
        c.drawPath(path, mPaint);
        float r = dp(s.getCircleRadius());
        if (r > 0) {
            // Points are drawn as solid discs, whereas the library by default draws each circle
            // with a white hole in its middle.
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(s.getCircleColor());
            for (int i = 0; i < n; i++) c.drawCircle(xs[i], ys[i], r, mPaint);
        }
        if (s.isDrawValuesEnabled()) {
            TextPaint t = textPaint(s.getValueTextSize(), s.getValueTextColor(), s.getValueTypeface());
            t.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) c.drawText(s.getValueFormatter().getPointLabel(s.getEntryForIndex(i)), xs[i], ys[i] - r - dp(3), t);
        }
    }
}
