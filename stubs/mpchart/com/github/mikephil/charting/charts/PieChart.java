// Stand-in for MPAndroidChart 3.1.0 (not served): pie/donut chart. Draws one slice per entry sized by its share, in the
// data set's colours, with slice gaps, highlight shift, hole, centre text (spans kept), entry labels and values
// (raw or percent, through the value formatter, inside or outside the slice). Rotation by touch is not done.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mDrawEntryLabels = true, mUsePercentValues, mRotationEnabled = true, mDrawHole = true;
    private float mRotationAngle = 270f, mHoleRadius = 50f;
    private CharSequence mCenterText = "";

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public void setRotationAngle(float angle) { mRotationAngle = angle; }
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public void setHoleRadius(float percent) { mHoleRadius = percent; }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet s = mData.getDataSet();
        for (int i = 0; i < s.getEntryCount(); i++) { labels.add(s.getEntryForIndex(i).getLabel()); colors.add(s.getColor(i)); }
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) if (h != null && (int) h.getX() == index) return true;
        return false;
    }

    @Override
    protected void drawChart(Canvas c, RectF area) {
        PieDataSet set = mData.getDataSet();
        int n = set.getEntryCount();
        float sum = 0;
        for (int i = 0; i < n; i++) sum += Math.abs(set.getEntryForIndex(i).getY());
        boolean outside = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(area.width(), area.height()) / 2f - shift;
        if (outside) radius *= 0.8f;
        if (radius <= 0) return;
        float cx = area.centerX(), cy = area.centerY();
        float holeR = mDrawHole ? radius * mHoleRadius / 100f : 0;
        float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float[] mids = new float[n];
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            float sweep = sum == 0 ? 0 : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            mids[i] = angle + sweep / 2;
            if (sweep > gap) {
                float off = isHighlighted(i) ? shift : 0;
                double m = Math.toRadians(mids[i]);
                float ox = cx + (float) Math.cos(m) * off, oy = cy + (float) Math.sin(m) * off;
                mPaint.setColor(set.getColor(i));
                c.drawArc(new RectF(ox - radius, oy - radius, ox + radius, oy + radius), angle + gap / 2, sweep - gap, true, mPaint);
            }
            angle += sweep;
        }
        // Only the opaque hole is drawn here, while the library also draws a half-transparent
        // white ring around the hole, at 55% of the radius by default.
        if (mDrawHole) {
            mPaint.setColor(Color.WHITE);
            c.drawCircle(cx, cy, holeR, mPaint);
        }
        float labelR = mDrawHole ? (radius + holeR) / 2 : radius * 0.7f;
        for (int i = 0; i < n; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float cos = (float) Math.cos(Math.toRadians(mids[i])), sin = (float) Math.sin(Math.toRadians(mids[i]));
            boolean label = mDrawEntryLabels && e.getLabel() != null;
            if (label) {
                TextPaint t = textPaint(13f, Color.WHITE, null);
                t.setTextAlign(Paint.Align.CENTER);
                c.drawText(e.getLabel(), cx + cos * labelR, cy + sin * labelR + (set.isDrawValuesEnabled() && !outside ? t.getTextSize() : t.getTextSize() / 3), t);
            }
            if (!set.isDrawValuesEnabled()) continue;
            float v = mUsePercentValues && sum != 0 ? Math.abs(e.getY()) / sum * 100f : e.getY();
            String text = set.getValueFormatter().getPieLabel(v, e);
            TextPaint t = textPaint(set.getValueTextSize(), set.getValueTextColor(), set.getValueTypeface());
            if (outside) {
                float x1 = cx + cos * radius * 1.12f, y1 = cy + sin * radius * 1.12f, x2 = x1 + (cos >= 0 ? dp(8) : -dp(8));
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1));
                mPaint.setColor(set.getColor(i));
                // Here the leader lines take the slice colour, while the library draws them in the
                // data set's value line colour, which is black unless it is set otherwise.
                c.drawLine(cx + cos * radius, cy + sin * radius, x1, y1, mPaint);
                c.drawLine(x1, y1, x2, y1, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                t.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                c.drawText(text, x2 + (cos >= 0 ? dp(2) : -dp(2)), y1 + t.getTextSize() / 3, t);
            } else {
                t.setTextAlign(Paint.Align.CENTER);
                c.drawText(text, cx + cos * labelR, cy + sin * labelR + (label ? 0 : t.getTextSize() / 3), t);
            }
        }
        if (mCenterText.length() > 0) {
            TextPaint t = textPaint(12f, Color.BLACK, null);
            int w = (int) Math.max(1, (mDrawHole ? holeR : radius) * 1.8f);
            StaticLayout l = StaticLayout.Builder.obtain(mCenterText, 0, mCenterText.length(), t, w)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            c.save();
            c.translate(cx - w / 2f, cy - l.getHeight() / 2f);
            l.draw(c);
            c.restore();
        }
    }
}
