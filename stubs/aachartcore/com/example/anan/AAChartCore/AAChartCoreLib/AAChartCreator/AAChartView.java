// Stand-in for AAChartCore (not served; the real view renders Highcharts in a WebView). This View draws the options
// itself: title, y axis with round ticks and grid, categories along the x axis, and each series as a line, spline,
// area/areaspline (solid or gradient fill) or column, with markers and optional data labels. A scrollable plot area
// wider than the view is drawn at its scroll position (no scroll gesture); tooltips are not shown.
package com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions;

import java.text.DecimalFormat;
import java.util.Map;

public class AAChartView extends View {
    private static final int[] PALETTE = {0xff7cb5ec, 0xff434348, 0xff90ed7d, 0xfff7a35c, 0xff8085e9};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mText = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mFormat = new DecimalFormat("0.##");
    private AAOptions mOptions;

    public AAChartView(Context context) { super(context); }
    public AAChartView(Context context, AttributeSet attrs) { super(context, attrs); }
    public AAChartView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void aa_drawChartWithChartOptions(AAOptions options) { mOptions = options; invalidate(); }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        AAOptions o = mOptions;
        if (o == null || o.series == null) return;
        float w = getWidth() - getPaddingLeft() - getPaddingRight(), h = getHeight() - getPaddingTop() - getPaddingBottom();
        float min = 0, max = 0;
        int count = o.categories == null ? 0 : o.categories.length;
        for (Object s : o.series) {
            if (!(s instanceof AASeriesElement) || ((AASeriesElement) s).data == null) continue;
            Object[] data = ((AASeriesElement) s).data;
            count = Math.max(count, data.length);
            // Because min and max start at 0, the y axis here always reaches zero, whereas
            // Highcharts fits a line chart's axis to its data. For example, values from 100 to 110
            // give step 50 and an axis from 0 to 150 in this stub.
            for (Object v : data) if (v instanceof Number) { min = Math.min(min, ((Number) v).floatValue()); max = Math.max(max, ((Number) v).floatValue()); }
        }
        if (count == 0 || w <= 0 || h <= 0) return;
        double raw = max > min ? (max - min) / 5 : 1, mag = Math.pow(10, Math.floor(Math.log10(raw))), m = raw / mag;
        float step = (float) ((m <= 1 ? 1 : m <= 2 ? 2 : m <= 5 ? 5 : 10) * mag);
        float axisMin = (float) Math.floor(min / step) * step, axisMax = (float) Math.ceil(max / step) * step;
        if (axisMax <= axisMin) axisMax = axisMin + step;

        mText.setTextSize(dp(11));
        mText.setColor(Color.rgb(102, 102, 102));
        float textH = mText.getFontSpacing(), top = getPaddingTop() + dp(10), labelW = 0;
        if (o.title != null && !o.title.isEmpty()) {
            mText.setTextSize(dp(16));
            mText.setTextAlign(Paint.Align.CENTER);
            c.drawText(o.title, getPaddingLeft() + w / 2, top + mText.getTextSize(), mText);
            top += mText.getFontSpacing();
            mText.setTextSize(dp(11));
        }
        mText.setTextAlign(Paint.Align.LEFT);
        if (o.yAxisTitle != null && !o.yAxisTitle.isEmpty()) {
            c.drawText(o.yAxisTitle, getPaddingLeft(), top + mText.getTextSize(), mText);
            top += textH;
        }
        for (float v = axisMin; v <= axisMax + step / 2; v += step) labelW = Math.max(labelW, mText.measureText(mFormat.format(v)));
        labelW += dp(6);
        float left = getPaddingLeft() + labelW, right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom() - (o.categories != null ? textH + dp(6) : dp(6));
        if (bottom <= top || right <= left) return;

        float plotW = right - left - dp(10), shift = 0;
        if (o.scrollablePlotArea != null && o.scrollablePlotArea.minWidth != null && dp(o.scrollablePlotArea.minWidth) > w) {
            plotW = dp(o.scrollablePlotArea.minWidth) - labelW - dp(10);
            Float pos = o.scrollablePlotArea.scrollPositionX;
            shift = (plotW - (right - left - dp(10))) * (pos == null ? 0 : Math.max(0, Math.min(1, pos)));
        }
        RectF plot = new RectF(left, top, left + plotW, bottom);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        mPaint.setColor(Color.rgb(230, 230, 230));
        mText.setTextAlign(Paint.Align.RIGHT);
        for (float v = axisMin; v <= axisMax + step / 2; v += step) {
            float y = py(plot, v, axisMin, axisMax);
            c.drawLine(left, y, right, y, mPaint);
            c.drawText(mFormat.format(v), left - dp(4), y + mText.getTextSize() / 3, mText);
        }

        c.save();
        c.clipRect(left, 0, right, getHeight());
        c.translate(-shift, 0);
        float slot = plot.width() / count, base = py(plot, Math.max(axisMin, Math.min(axisMax, 0)), axisMin, axisMax);
        String type = o.chartType == null ? "line" : o.chartType;
        int seriesCount = o.series.length;
        for (int si = 0; si < seriesCount; si++) {
            if (!(o.series[si] instanceof AASeriesElement) || ((AASeriesElement) o.series[si]).data == null) continue;
            AASeriesElement s = (AASeriesElement) o.series[si];
            int color = parseColor(s.color, PALETTE[si % PALETTE.length]);
            Object[] data = s.data;
            // Types other than column and the line, spline and area families, such as bar or pie,
            // fall through to the line drawing below. Highcharts instead draws bars horizontally
            // and pie as slices.
            if (type.equals("column")) {
                float bw = slot * 0.7f / seriesCount;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(color);
                for (int i = 0; i < data.length; i++) {
                    if (!(data[i] instanceof Number)) continue;
                    float x = plot.left + slot * i + slot * 0.15f + bw * si, y = py(plot, ((Number) data[i]).floatValue(), axisMin, axisMax);
                    c.drawRect(x, Math.min(y, base), x + bw, Math.max(y, base), mPaint);
                }
                drawDataLabels(c, o, plot, data, slot, axisMin, axisMax);
                continue;
            }
            Path line = new Path();
            float[] xs = new float[data.length], ys = new float[data.length];
            int n = 0;
            for (int i = 0; i < data.length; i++) {
                // Only plain numbers are drawn; a point given as an object or an [x, y] array is
                // skipped, where Highcharts would plot it.
                if (!(data[i] instanceof Number)) continue;
                xs[n] = plot.left + slot * (i + 0.5f);
                ys[n++] = py(plot, ((Number) data[i]).floatValue(), axisMin, axisMax);
            }
            if (n == 0) continue;
            line.moveTo(xs[0], ys[0]);
            for (int i = 1; i < n; i++) {
                if (type.contains("spline")) {
                    int pp = Math.max(i - 2, 0), nx = Math.min(i + 1, n - 1);
                    line.cubicTo(xs[i - 1] + (xs[i] - xs[pp]) * 0.2f, ys[i - 1] + (ys[i] - ys[pp]) * 0.2f,
                            xs[i] - (xs[nx] - xs[i - 1]) * 0.2f, ys[i] - (ys[nx] - ys[i - 1]) * 0.2f, xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            if (type.startsWith("area")) {
                Path fill = new Path(line);
                fill.lineTo(xs[n - 1], base);
                fill.lineTo(xs[0], base);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                applyFill(s.fillColor, color, plot);
                c.drawPath(fill, mPaint);
                mPaint.setShader(null);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(s.lineWidth == null ? 2f : s.lineWidth));
            mPaint.setColor(color);
            c.drawPath(line, mPaint);
            float r = dp(4);
            for (int i = 0; i < n; i++) {
                boolean blank = "borderBlank".equals(o.markerSymbolStyle);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(blank ? Color.WHITE : color);
                c.drawCircle(xs[i], ys[i], r, mPaint);
                if (blank) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp(2));
                    mPaint.setColor(color);
                    c.drawCircle(xs[i], ys[i], r, mPaint);
                } else if ("innerBlank".equals(o.markerSymbolStyle)) {
                    mPaint.setColor(Color.WHITE);
                    c.drawCircle(xs[i], ys[i], r / 2, mPaint);
                }
            }
            drawDataLabels(c, o, plot, data, slot, axisMin, axisMax);
        }
        if (o.categories != null) {
            mText.setTextAlign(Paint.Align.CENTER);
            float widest = 0;
            for (String cat : o.categories) widest = Math.max(widest, mText.measureText(cat == null ? "" : cat));
            int every = Math.max(1, (int) Math.ceil((widest + dp(4)) / slot));
            for (int i = 0; i < o.categories.length; i += every) {
                if (o.categories[i] != null) c.drawText(o.categories[i], plot.left + slot * (i + 0.5f), bottom + dp(4) + mText.getTextSize(), mText);
            }
        }
        c.restore();
    }

    private void drawDataLabels(Canvas c, AAOptions o, RectF plot, Object[] data, float slot, float min, float max) {
        if (!Boolean.TRUE.equals(o.dataLabelsEnabled)) return;
        mText.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.length; i++) {
            if (data[i] instanceof Number) c.drawText(mFormat.format(data[i]), plot.left + slot * (i + 0.5f), py(plot, ((Number) data[i]).floatValue(), min, max) - dp(6), mText);
        }
    }

    private static float py(RectF plot, float v, float min, float max) { return plot.bottom - (v - min) / (max - min) * plot.height(); }

    /** Solid colour string, a {linearGradient, stops} map over the plot box, or the series colour at 75% opacity. */
    private void applyFill(Object fill, int seriesColor, RectF plot) {
        if (fill instanceof Map && ((Map<?, ?>) fill).get("stops") instanceof Object[][]) {
            Map<?, ?> box = (Map<?, ?>) ((Map<?, ?>) fill).get("linearGradient");
            Object[][] stops = (Object[][]) ((Map<?, ?>) fill).get("stops");
            int[] colors = new int[stops.length];
            float[] positions = new float[stops.length];
            for (int i = 0; i < stops.length; i++) { positions[i] = ((Number) stops[i][0]).floatValue(); colors[i] = parseColor(stops[i][1], seriesColor); }
            mPaint.setColor(Color.BLACK);
            mPaint.setShader(new LinearGradient(plot.left + f(box, "x1") * plot.width(), plot.top + f(box, "y1") * plot.height(),
                    plot.left + f(box, "x2") * plot.width(), plot.top + f(box, "y2") * plot.height(), colors, positions, Shader.TileMode.CLAMP));
        } else {
            mPaint.setColor(fill instanceof String ? parseColor(fill, seriesColor)
                    : Color.argb(191, Color.red(seriesColor), Color.green(seriesColor), Color.blue(seriesColor)));
        }
    }

    private static float f(Map<?, ?> box, String key) {
        Object v = box == null ? null : box.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : 0f;
    }

    private static int parseColor(Object value, int fallback) {
        if (!(value instanceof String)) return fallback;
        String s = ((String) value).trim();
        try {
            if (s.startsWith("rgb")) {
                String[] p = s.substring(s.indexOf('(') + 1, s.indexOf(')')).split(",");
                int a = p.length > 3 ? Math.round(Float.parseFloat(p[3].trim()) * 255) : 255;
                return Color.argb(a, Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()));
            }
            // Color.parseColor rejects three-digit hex such as "#f00", so such a colour falls back
            // to the series or palette colour here, while the browser behind the real view accepts
            // it.
            return Color.parseColor(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
