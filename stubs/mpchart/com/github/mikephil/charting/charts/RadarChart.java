// Stand-in for MPAndroidChart 3.1.0 (not served): radar chart. Draws the web (spokes in the web colour, one ring per
// y-axis label value in the inner web colour), one polygon per data set in its colour, values, the x-axis labels from
// the axis formatter (value = axis index) and optional y labels. The first axis points up, the rest go clockwise.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis();
    private int mWebColor = Color.rgb(122, 122, 122), mWebColorInner = Color.rgb(122, 122, 122);

    public RadarChart(Context context) { super(context); }
    public RadarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public RadarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getYAxis() { return mYAxis; }
    public void setWebColor(int color) { mWebColor = color; }
    public void setWebColorInner(int color) { mWebColorInner = color; }

    @Override
    protected void drawChart(Canvas c, RectF area) {
        int n = mData.getMaxEntryCount();
        float[] b = mData.getBounds();
        float range = b[3] != b[2] ? b[3] - b[2] : Math.max(1f, Math.abs(b[3]));
        float yMin = mYAxis.isAxisMinCustom() ? mYAxis.getAxisMinimum() : b[2] - range * 0.1f;
        // The top of the scale is always the data maximum plus 10% of the range, because this axis
        // takes no custom maximum, while the library's axis also has setAxisMaximum.
        float yMax = b[3] + range * 0.1f;
        if (yMax <= yMin) yMax = yMin + 1f;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        String[] labels = new String[n];
        TextPaint t = textPaint(mXAxis.getTextSize(), mXAxis.getTextColor(), null);
        float maxW = 0, th = xLabels ? t.getTextSize() : 0;
        if (xLabels) {
            for (int i = 0; i < n; i++) {
                labels[i] = mXAxis.getValueFormatter().getAxisLabel(i, mXAxis);
                maxW = Math.max(maxW, t.measureText(labels[i]));
            }
        }
        float radius = Math.min(area.width() / 2 - maxW - dp(6), area.height() / 2 - th - dp(6));
        if (radius <= 0) return;
        float cx = area.centerX(), cy = area.centerY(), step = 360f / n;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(150);
        mPaint.setStrokeWidth(dp(1.5f));
        for (int i = 0; i < n; i++) c.drawLine(cx, cy, x(cx, radius, step * i), y(cy, radius, step * i), mPaint);
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(150);
        mPaint.setStrokeWidth(dp(0.75f));
        List<Float> levels = mYAxis.labelValues(yMin, yMax);
        for (float v : levels) {
            if (v <= yMin) continue;
            float r = radius * (v - yMin) / (yMax - yMin);
            Path ring = new Path();
            for (int i = 0; i < n; i++) {
                if (i == 0) ring.moveTo(x(cx, r, 0), y(cy, r, 0)); else ring.lineTo(x(cx, r, step * i), y(cy, r, step * i));
            }
            ring.close();
            c.drawPath(ring, mPaint);
        }

        for (IRadarDataSet s : mData.getDataSets()) {
            Path poly = new Path();
            float[] px = new float[s.getEntryCount()], py = new float[s.getEntryCount()];
            for (int i = 0; i < px.length; i++) {
                float r = Math.max(0, radius * (s.getEntryForIndex(i).getY() - yMin) / (yMax - yMin));
                px[i] = x(cx, r, step * i); py[i] = y(cy, r, step * i);
                if (i == 0) poly.moveTo(px[i], py[i]); else poly.lineTo(px[i], py[i]);
            }
            poly.close();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(s.getColor());
            mPaint.setStrokeWidth(dp(s.getLineWidth()));
            c.drawPath(poly, mPaint);
            if (s.isDrawValuesEnabled()) {
                TextPaint vt = textPaint(s.getValueTextSize(), s.getValueTextColor(), s.getValueTypeface());
                vt.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < px.length; i++) c.drawText(s.getValueFormatter().getPointLabel(s.getEntryForIndex(i)), px[i], py[i] - dp(5), vt);
            }
        }

        if (xLabels) {
            t = textPaint(mXAxis.getTextSize(), mXAxis.getTextColor(), null);
            float r = radius + dp(6);
            for (int i = 0; i < n; i++) {
                double a = Math.toRadians(270 + step * i);
                float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
                t.setTextAlign(cos > 0.1f ? Paint.Align.LEFT : cos < -0.1f ? Paint.Align.RIGHT : Paint.Align.CENTER);
                float base = sin > 0.1f ? th : sin < -0.1f ? 0 : th / 3;
                c.drawText(labels[i], cx + cos * r + dp(mXAxis.getXOffset()), cy + sin * r + base + dp(mXAxis.getYOffset()), t);
            }
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            t = textPaint(mYAxis.getTextSize(), mYAxis.getTextColor(), null);
            for (float v : levels) c.drawText(mYAxis.getValueFormatter().getAxisLabel(v, mYAxis), cx + dp(2), cy - radius * (v - yMin) / (yMax - yMin), t);
        }
    }

    private static float x(float cx, float r, float deg) { return cx + r * (float) Math.cos(Math.toRadians(270 + deg)); }
    private static float y(float cy, float r, float deg) { return cy + r * (float) Math.sin(Math.toRadians(270 + deg)); }
}
