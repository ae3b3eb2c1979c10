// Stand-in for MPAndroidChart 3.1.0 (not served): base chart View. Holds the data, description, legend and x axis,
// draws "no data", the legend and the description, and leaves the plot itself to drawChart(). No gestures or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected Highlight[] mIndicesToHighlight;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private boolean mTouchEnabled = true;
    private float mOffLeft, mOffTop, mOffRight, mOffBottom;

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mOffLeft = left; mOffTop = top; mOffRight = right; mOffBottom = bottom;
    }

    public void setData(T data) { mData = data; mIndicesToHighlight = null; invalidate(); }
    public void notifyDataSetChanged() { invalidate(); }
    /**
     * Highlights are only stored; nothing here draws them, while the library's line chart draws
     * highlight indicators at each highlighted value.
     */
    public void highlightValues(Highlight[] highs) { mIndicesToHighlight = highs; invalidate(); }

    /** Draws the plot into area (the view minus padding, extra offsets and legend). */
    protected abstract void drawChart(Canvas c, RectF area);

    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (IDataSet<?> s : mData.getDataSets()) { labels.add(s.getLabel()); colors.add(s.getColor()); }
    }

    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    protected TextPaint textPaint(float sizeDp, int color, Typeface tf) {
        mTextPaint.reset();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(dp(sizeDp));
        mTextPaint.setColor(color);
        mTextPaint.setTypeface(tf);
        return mTextPaint;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (mData == null || mData.getEntryCount() == 0) {
            TextPaint t = textPaint(12f, Color.rgb(247, 189, 51), null);
            t.setTextAlign(Paint.Align.CENTER);
            c.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, t);
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(mOffLeft), getPaddingTop() + dp(mOffTop),
                getWidth() - getPaddingRight() - dp(mOffRight), getHeight() - getPaddingBottom() - dp(mOffBottom));
        if (mLegend.isEnabled()) drawLegend(c, area);
        if (mDescription.isEnabled()) {
            TextPaint t = textPaint(mDescription.getTextSize(), mDescription.getTextColor(), null);
            t.setTextAlign(Paint.Align.RIGHT);
            c.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(mDescription.getXOffset()),
                    getHeight() - getPaddingBottom() - dp(mDescription.getYOffset()), t);
        }
        // The plot is drawn last, over the legend and description, whereas the library draws the
        // legend and description after the data; only the legend's space is taken out of area.
        drawChart(c, area);
    }

    private void drawLegend(Canvas c, RectF area) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        TextPaint t = textPaint(mLegend.getTextSize(), mLegend.getTextColor(), null);
        float form = dp(8), gap = dp(6), lineH = t.getFontSpacing();
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float w = 0;
        for (String l : labels) {
            float lw = form + gap / 2 + t.measureText(l == null ? "" : l);
            // A horizontal legend is measured and drawn as a single line however wide it gets; the
            // library breaks it into several lines once it passes its maximum share of the chart
            // width.
            w = vertical ? Math.max(w, lw) : w + lw + gap;
        }
        float h = vertical ? lineH * labels.size() : lineH;
        Legend.LegendHorizontalAlignment ha = mLegend.getHorizontalAlignment();
        Legend.LegendVerticalAlignment va = mLegend.getVerticalAlignment();
        float x = ha == Legend.LegendHorizontalAlignment.LEFT ? area.left
                : ha == Legend.LegendHorizontalAlignment.RIGHT ? area.right - w : area.centerX() - w / 2;
        float y = va == Legend.LegendVerticalAlignment.TOP ? area.top
                : va == Legend.LegendVerticalAlignment.BOTTOM ? area.bottom - h : area.centerY() - h / 2;
        if (vertical && ha == Legend.LegendHorizontalAlignment.RIGHT) area.right -= w + gap;
        else if (vertical && ha == Legend.LegendHorizontalAlignment.LEFT) area.left += w + gap;
        else if (va == Legend.LegendVerticalAlignment.TOP) area.top += h;
        else if (va == Legend.LegendVerticalAlignment.BOTTOM) area.bottom -= h;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < labels.size(); i++) {
            String l = labels.get(i) == null ? "" : labels.get(i);
            mPaint.setColor(colors.get(i));
            c.drawRect(x, y + (lineH - form) / 2, x + form, y + (lineH + form) / 2, mPaint);
            c.drawText(l, x + form + gap / 2, y + lineH - t.descent(), t);
            if (vertical) y += lineH;
            else x += form + gap / 2 + t.measureText(l) + gap;
        }
    }
}
