/*
 * Draws a round gauge: a full background ring, a 270-degree range arc split into a normal part and
 * a warning part, tick marks, text labels, a triangular needle and a center dot. The constructors
 * read colors and text sizes from XML attributes, set default values and build the paints, in that
 * order. onLayout derives every radius, stroke width and bounding rectangle from the measured
 * size, and draw paints the layers from those values. updateDasboardInfor stores the labels, works
 * out how much of the sweep is normal, and starts an animation from minRange to the new value.
 * Each animation frame rewrites currentValue and the needle angle scaleNum, then asks for a
 * redraw.
 */
package neat.com.lotapp.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.text.DecimalFormat;

import neat.com.lotapp.R;

public class DashboardView extends View {

    private  int color_background_ring; //背景圆弧颜色

    private  int color_normal_nterval; //正常范围的颜色

    private  int color_caveat_nterval; //警告范围的颜色

    private  int color_font; //字体颜色

    private  int color_hand; //指针颜色

    private  int color_pointer_dot; //指针中心原点颜色

    private  int color_tick_mark; //刻度颜色

    private  String text_chanle_kind; //显示通道字符

    private  String text_highest_range; //显示正常范围最大值

    private  String text_minimum_range_text; //显示正常范围最小值

    private  String text_unit_measure; //显示测量单位

    private  String text_realtime_value; //显示实时测量值

    private static final int DEFAULT_TEXT_SIZE_REALTIME_VALUE = 14;// 实时数据默认字体大小

    private static final int DEFAULT_TEXT_SIZE_MINIMUM_RANGE_TEXT = 14;// 最小值字体大小

    private static final int DEFAULT_TEXT_SIZE_HIGHEST_RANGE_TEXT = 14;// 最大值字体大小

    private static final int DEFAULT_TEXT_SIZE_CHANLE_KIND = 14;// 通道字符字体大小

    private static final int DEFAULT_TEXT_SIZE_UNIT_MEASURE = 14;// 单位字体大小

    private int text_size_realtime_value; //通道实时值字体大小

    private int text_size_minimum_range_text; //显示正常范围最小值字体大小

    private int text_size_highest_range_text; //显示正常范围最大值字体大小

    private int text_size_chanle_kind; //通道类型字符字体大小

    private int text_size_unit_measure; //通道测量单位字体大小

    private static final int DEFAULT_COLOR_BACKGROUND_RING = Color.rgb(238, 237, 238);// 背景圆弧默认颜色

    private static final int DEFAULT_COLOR_NORMAL_NTERVAL = Color.rgb(80, 215, 98);// 正常范围圆弧默认颜色

    private static final int DEFAULT_COLOR_CAVEAT_NTERVAL = Color.rgb(247, 129, 131);// 警告范围圆弧默认颜色

    private static final int DEFAULT_COLOR_POINTER_DOT = Color.rgb( 51, 207, 249);// 指针中心原点默认颜色

    private static final int DEFAULT_COLOR_HAND = Color.rgb(247, 129, 131);// 指针默认颜色

    private static final int DEFAULT_COLOR_FONT = Color.rgb(57, 57, 59);// 字体默认颜色

    private static final int DEFAULT_COLOR_TICK_MARK = Color.rgb(255, 255, 255);// 刻度默认颜色



    /**
     * Radius of the outer background ring, set by onLayout to 0.4 of the view width, so the ring
     * spans 0.8 of the width.
     */
    private float bacgroudRadio;

    /**
     * Stroke width of the background ring, 10% of bacgroudRadio.
     */
    private float BackgroudCirclePaintWidth;

    /**
     * Stroke width of the normal and warning arcs, 15% of bacgroudRadio. It is still 0 when
     * initPaint runs, which is why drawBgCircle sets the stroke widths again on every frame.
     */
    private float RangeCiclePaintWidth;

    /**
     * Radius of the center dot, 10% of bacgroudRadio; it also sets the size of the needle's base.
     */
    private float midRadio;

    /**
     * Radius of the centerline of the range arcs, so the arc's outer edge meets the inner edge of
     * the background stroke. Example: width 500 gives bacgroudRadio 200, widths 20 and 30, so
     * rangeRadio = 200 - 15 - 10 = 175.
     */
    private float rangeRadio;

    private int ScalePaintShortWidth = 1; // 短刻度宽度

    private int ScalePaintLongWidth = 2; // 长刻度宽度

    public String unit; //单位

    /**
     * Parsed as a float on every animation frame, so it must hold a number once
     * updateDasboardInfor has been called.
     */
    public String maxRange;//通道正常范围的最大值

    public String minRange;//通道正常范围的最小值

    /**
     * Text drawn as the big bold value; on each animation frame it is replaced by the animated
     * value.
     */
    public String currentValue;//通道的当前值

    public float warningValue; //特殊范围的最小值

    private Paint pointPaint, circleDotPaint, scalPaint, textPaint, bgCirclePaint, normalRangeCirclePaint, caveatRangeCirclePaint; //各种paint

    private Path pointPath;

    private RectF mRangRect;

    private RectF mBgRect;

    /**
     * Android measures arc angles clockwise from 3 o'clock, so 135 puts the start of the range arc
     * at the lower left.
     */
    private float startAngle;

    /**
     * Needle angle in degrees past startAngle; a value equal to maxRange gives the full totalAngle
     * of 270.
     */
    private float scaleNum;

    private float totalAngle;

    private int viewWidth, mViewCenterX, mViewCenterY; // 控件宽度、中心(X,Y)

    /**
     * Fraction of totalAngle drawn in the normal color. It stays 0 until updateDasboardInfor runs,
     * so at first the whole range arc is drawn in the warning color.
     */
    float warningAngle;


    /**
     * initPaint must follow initAttrs because the paints take the colors that initAttrs reads.
     */
    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initData();
        initPaint();
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initData();
        initPaint();
    }

    public DashboardView(Context context) {
        super(context);
    }

    /**
     * Values shown until updateDasboardInfor is called. A start angle of 135 with a 270-degree
     * sweep leaves a 90-degree gap centered at the bottom.
     */
    private void initData() {
        unit = "A";
        maxRange = "0";
        minRange = "200";
        currentValue = "0";
        scaleNum = 0;
        startAngle = 135;
        totalAngle = 270;

    }


    /**
     * Each color falls back to its DEFAULT_ constant. Each text field is null when its attribute
     * is missing. getDimension returns pixels, and the cast truncates them to int.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray arr =
                context.obtainStyledAttributes(attrs, R.styleable.DashboardView);
        color_background_ring = arr.getColor(
                R.styleable.DashboardView_color_background_ring,
                DEFAULT_COLOR_BACKGROUND_RING);
        color_normal_nterval = arr.getColor(
                R.styleable.DashboardView_color_normal_nterval,
                DEFAULT_COLOR_NORMAL_NTERVAL);
        color_caveat_nterval = arr.getColor(
                R.styleable.DashboardView_color_caveat_nterval,
                DEFAULT_COLOR_CAVEAT_NTERVAL);
        color_tick_mark = arr.getColor(
                R.styleable.DashboardView_color_tick_mark,
                DEFAULT_COLOR_TICK_MARK);
        color_pointer_dot = arr.getColor(
                R.styleable.DashboardView_color_pointer_dot,
                DEFAULT_COLOR_POINTER_DOT);
        color_hand = arr.getColor(R.styleable.DashboardView_color_hand,
                DEFAULT_COLOR_HAND);
        color_font = arr.getColor(R.styleable.DashboardView_color_font,
                DEFAULT_COLOR_FONT);
        text_chanle_kind = arr.getString(R.styleable.DashboardView_text_chanle_kind);
        text_minimum_range_text = arr.getString(R.styleable.DashboardView_text_minimum_range_text);
        text_highest_range = arr.getString(R.styleable.DashboardView_text_highest_range);
        text_unit_measure = arr.getString(R.styleable.DashboardView_text_unit_measure);
        text_realtime_value = arr.getString(R.styleable.DashboardView_text_realtime_value);
        text_size_chanle_kind = (int) arr.getDimension(
                R.styleable.DashboardView_text_size_chanle_kind, DEFAULT_TEXT_SIZE_CHANLE_KIND);
        text_size_minimum_range_text = (int) arr.getDimension(
                R.styleable.DashboardView_text_size_chanle_kind, DEFAULT_TEXT_SIZE_MINIMUM_RANGE_TEXT);
        text_size_highest_range_text = (int) arr.getDimension(
                R.styleable.DashboardView_text_size_chanle_kind, DEFAULT_TEXT_SIZE_HIGHEST_RANGE_TEXT);
        text_size_unit_measure = (int) arr.getDimension(
                R.styleable.DashboardView_text_size_chanle_kind, DEFAULT_TEXT_SIZE_UNIT_MEASURE);
        text_size_realtime_value = (int) arr.getDimension(
                R.styleable.DashboardView_text_size_chanle_kind, DEFAULT_TEXT_SIZE_REALTIME_VALUE);
    }

    private void initPaint() {
        // 初始化文字画笔
        textPaint = new TextPaint();
        textPaint.setColor(color_font);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        //指针画笔
        pointPath = new Path();
        pointPaint = new Paint();
        pointPaint.setColor(color_hand);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setAntiAlias(true);

        //指针中心点画笔
        circleDotPaint = new Paint();
        circleDotPaint.setAntiAlias(true);
        circleDotPaint.setStyle(Paint.Style.FILL);
        circleDotPaint.setColor(color_pointer_dot);

        //正常颜色范围画笔
        normalRangeCirclePaint = new Paint();
        normalRangeCirclePaint.setAntiAlias(false);
        normalRangeCirclePaint.setStyle(Paint.Style.STROKE);
        normalRangeCirclePaint.setStrokeWidth(RangeCiclePaintWidth);
        normalRangeCirclePaint.setColor(color_normal_nterval);

        //警告颜色范围画笔
        caveatRangeCirclePaint = new Paint();
        caveatRangeCirclePaint.setAntiAlias(true);
        caveatRangeCirclePaint.setStyle(Paint.Style.STROKE);
        caveatRangeCirclePaint.setStrokeWidth(RangeCiclePaintWidth);
        caveatRangeCirclePaint.setColor(color_caveat_nterval);

        //背景画笔
        bgCirclePaint = new Paint();
        bgCirclePaint.setAntiAlias(true);
        bgCirclePaint.setStyle(Paint.Style.STROKE);
        bgCirclePaint.setStrokeWidth(BackgroudCirclePaintWidth);
        bgCirclePaint.setColor(color_background_ring);

        //刻度画笔
        scalPaint = new Paint();
        scalPaint.setAntiAlias(true);
        scalPaint.setStyle(Paint.Style.STROKE);
        scalPaint.setColor(color_tick_mark);

    }

    /**
     * The radii depend only on the width; the height only centers the gauge vertically. Example:
     * 500x600 gives center (250,300), bacgroudRadio 200, rangeRadio 175 and midRadio 20.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        mViewCenterX = viewWidth / 2;
        mViewCenterY = viewHeight / 2;

        bacgroudRadio = viewWidth*0.4F;
        BackgroudCirclePaintWidth = bacgroudRadio*0.1F;
        RangeCiclePaintWidth = bacgroudRadio*0.15F;
        rangeRadio = bacgroudRadio - RangeCiclePaintWidth/2 - BackgroudCirclePaintWidth/2;
        midRadio = bacgroudRadio*0.1F;

        // A left edge of 0.1 of the width, plus a diameter of 0.8 of the width, centers the ring
        // horizontally.
        float bgLeft = viewWidth * 0.1f;
        float bgTop = (viewHeight - 2*bacgroudRadio)/2;
        // The range rectangle is inset by half of both stroke widths, so it shares the view's
        // center. In the 500x600 example, mBgRect is (50,100,450,500) and mRangRect is
        // (75,125,425,475), both centered on (250,300).
        float rangeCiceRectLeft = BackgroudCirclePaintWidth/2 + bgLeft + RangeCiclePaintWidth/2;
        float rangeCiceRectTop = BackgroudCirclePaintWidth/2 + bgTop + RangeCiclePaintWidth/2;

        mBgRect = new RectF(bgLeft, bgTop,  bgLeft + 2*bacgroudRadio, bgTop + 2*bacgroudRadio);
        mRangRect = new RectF(rangeCiceRectLeft, rangeCiceRectTop, rangeCiceRectLeft + 2*rangeRadio, rangeCiceRectTop+ 2*rangeRadio);
    }

    /**
     * Order sets the stacking: arcs first, ticks over the arcs, then text and the needle, with the
     * center dot last so it covers the needle's base.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawBgCircle(canvas);
        drawScaleLine(canvas);
        drawText(canvas);
        drawPoint(canvas);
        drawCircle(canvas);
    }


    /**
     * Strokes the outlines of both bounding rectangles with a freshly made pink paint.
     */
    private void drawRect(Canvas canvas) {
        Paint bottmPaint = new Paint();
        bottmPaint.setAntiAlias(true);
        bottmPaint.setStyle(Paint.Style.STROKE);
        bottmPaint.setARGB(0xFF, 0xFF, 0x80, 0x80);
        canvas.drawRect(mBgRect, bottmPaint);
        canvas.drawRect(mRangRect,  bottmPaint);
    }

    /**
     * @Description: 画外面的背景圆弧，和中间的范围圆弧
     */
    private void drawBgCircle(Canvas canvas) {
        canvas.save();
        // The normal arc runs from startAngle for warningAngle*270 degrees, and the warning arc
        // covers the rest. Example: warningAngle 0.75 gives a normal sweep of 202.5 degrees,
        // ending at 337.5, and a warning sweep of 67.5 degrees from 337.5.
        float startArcRangeAngle = startAngle + warningAngle*totalAngle;
        float sweepWarningAngle = totalAngle - warningAngle*totalAngle;
        float sweepNormalAngle = warningAngle*totalAngle;
        bgCirclePaint.setStrokeWidth(BackgroudCirclePaintWidth);//底色背景宽度
        canvas.drawArc(mBgRect, 0 , 360, false, this.bgCirclePaint);
        caveatRangeCirclePaint.setStrokeWidth(RangeCiclePaintWidth);//警告范围宽度
        canvas.drawArc(mRangRect, startArcRangeAngle , sweepWarningAngle, false, this.caveatRangeCirclePaint);
        normalRangeCirclePaint.setStrokeWidth(RangeCiclePaintWidth);//正常范围宽度
        canvas.drawArc(mRangRect, startAngle , sweepNormalAngle, false, this.normalRangeCirclePaint);

    }

    /**
     * @Description: 画中心原点
     */
    private void drawCircle(Canvas canvas) {
        canvas.save();
        canvas.drawCircle(mViewCenterX, mViewCenterY, midRadio, this.circleDotPaint);
    }

    /**
     * @Description: 画中心指针
     */
    private void drawPoint(Canvas canvas) {
        canvas.save();
        // The needle path points along +x from the center, so rotating the canvas by startAngle +
        // scaleNum aims it at the value. With scaleNum 0 it points at the start of the arc.
        canvas.rotate(startAngle + scaleNum , mViewCenterX, mViewCenterY);
        // The tip reaches the centerline of the range arc. The base sits 1.5*midRadio behind the
        // center and is 1.4*midRadio wide.
        float startX = mViewCenterX + rangeRadio;
        float startY = mViewCenterY;
        pointPath.moveTo(startX, startY);
        pointPath.lineTo((float)(mViewCenterX - midRadio*1.5), (float)(mViewCenterY - midRadio * 0.7));
        pointPath.lineTo((float)(mViewCenterX - midRadio*1.5), (float)(mViewCenterY + midRadio * 0.7));
        pointPath.close();
        canvas.drawPath(this.pointPath, this.pointPaint);
        canvas.restore();
    }

    /**
     * @Description: 画刻度
     */
    private void drawScaleLine(Canvas canvas) {
        // Ticks start at 150 degrees and step 2.4 degrees. Their 100 steps cover 240 degrees,
        // ending at 390 (30 degrees).
        canvas.rotate(150, this.mViewCenterX, this.mViewCenterY);

        // Long ticks span the full width of the range arc stroke. Short ticks start 5 px further
        // out and end 10 px further in.
        float mTickStartX = mViewCenterX + rangeRadio - RangeCiclePaintWidth/2 + 0;
        float mTickStartY = mViewCenterY + 0;
        float mTickEndX = mViewCenterX + rangeRadio + RangeCiclePaintWidth/2 + 0;
        float mTickEndY = mViewCenterY + 0;

        float mTickMidStartX = (mViewCenterX + rangeRadio - RangeCiclePaintWidth/2) + 5;
        float mTickMidStartY = mViewCenterY + 0;
        float mTickMidEndX = (mViewCenterX + rangeRadio + RangeCiclePaintWidth/2) - 10;
        float mTickMidEndY = mViewCenterY + 0;


        for (int i = 0; i < 101; i ++) {
            // Every tenth tick is long, which gives 11 long ticks at i = 0, 10, ..., 100.
            if(i % 10 == 0){
                this.scalPaint.setStrokeWidth(ScalePaintLongWidth);
                canvas.drawLine(mTickStartX, mTickStartY, mTickEndX,
                        mTickEndY, this.scalPaint);
            }else {
                this.scalPaint.setStrokeWidth(ScalePaintShortWidth);
                canvas.drawLine(mTickMidStartX, mTickMidStartY, mTickMidEndX, mTickMidEndY, scalPaint);
            }
            canvas.rotate( (float) 2.4 ,
                    this.mViewCenterX, this.mViewCenterY);
        }
        canvas.restore();
    }

    /**
     * @Description: 画文字
     */
    private void drawText(Canvas canvas) {
        //测量类型
        float textMaxrangeX, textMaxrangeY;
        textMaxrangeX = mViewCenterX;
        // The center of mRangRect lies rangeRadio below its top, so 0.6*rangeRadio puts this label
        // above the center. The later labels at 1.45, 1.6 and 1.9 fall below it.
        textMaxrangeY = mRangRect.top + 0.6F*rangeRadio;
        // Every text size is a fixed fraction of rangeRadio, truncated to int and used as
        // pixels, so the text scales with the dial.
        textPaint.setTextSize((int) ((int) rangeRadio/9.45F));
        textPaint.setFakeBoldText(false);
        // The label comes from unit: "A" shows the word for current, "mA" the word for leakage
        // current, and any other unit the word for temperature. Calling unit.equals requires unit
        // to be non-null.
        if (unit.equals("A"))
            canvas.drawText("电流", textMaxrangeX, textMaxrangeY, textPaint);
        else if(unit.equals("mA"))
            canvas.drawText("漏电流", textMaxrangeX, textMaxrangeY, textPaint);
        else
            canvas.drawText("温度", textMaxrangeX, textMaxrangeY, textPaint);

        //测量单位
        float textChannelKindX, textChannelKindY;
        textChannelKindX = mViewCenterX;
        textChannelKindY = mRangRect.top + 1.45F*rangeRadio;
        textPaint.setTextSize((int) ((int) rangeRadio/11.8125F));
        canvas.drawText(unit, textChannelKindX, textChannelKindY, textPaint);

        //通道的标准范围最小值
        double degreeToRadius_min = (3.141592653589793D/2);
        float textUnitMeasureX, textUnitMeasureY;
        textUnitMeasureX = mViewCenterX - (float) Math.sin(degreeToRadius_min)*rangeRadio*0.5F;
        textUnitMeasureY = mRangRect.top + 1.6F*rangeRadio;
        textPaint.setTextSize((int) ((int) rangeRadio/14.538462F));
        textPaint.setFakeBoldText(false);
        canvas.drawText(minRange, textUnitMeasureX, textUnitMeasureY, textPaint);

        //通道的标准范围最大值
        float textRealTimeValueX, textRealTimeValueY;
        textRealTimeValueX = mViewCenterX + (float) Math.sin(degreeToRadius_min)*rangeRadio*0.5F;
        textRealTimeValueY = mRangRect.top + 1.6F*rangeRadio;
        textPaint.setTextSize((int) ((int) rangeRadio/14.538462F));
        textPaint.setFakeBoldText(false);
        canvas.drawText(maxRange, textRealTimeValueX, textRealTimeValueY, textPaint);

        //当前通道测量值
        float textValueX, textValueY;
        textValueX = mViewCenterX;
        textValueY = mRangRect.top + 1.9F*rangeRadio;
        textPaint.setTextSize((int) ((int) rangeRadio/9.947369F));
        // Bold stays set on the shared textPaint until the next frame turns it off at the top of
        // drawText.
        textPaint.setFakeBoldText(true);
        canvas.drawText(currentValue, textValueX, textValueY, textPaint);
    }

    /**
     * currentValue is only a placeholder here; the first animation frame overwrites it. All four
     * numeric strings go through Float parsing, which throws on null or non-numeric text.
     */
    public void updateDasboardInfor(String unit, String maxRange, String minRange, String currentValue, String warningValueStr){
        this.currentValue = "0";
        this.unit = unit;
        this.maxRange = maxRange;
        this.minRange = minRange;
        this.warningValue = Float.parseFloat(warningValueStr);
        float a = Float.valueOf(maxRange);
        float b = this.warningValue;
        // c is the size of a negative minRange, and 0 when minRange is zero or positive.
        float c = Math.abs(Math.min(Float.valueOf(minRange), 0F));
        // Fraction of the sweep covered by the normal (green) arc, with a negative minRange's
        // magnitude added as an offset, as for the needle. Example: maxRange 100, warning 70,
        // minRange -20 gives (70+20)/(100+20) = 0.75, so 202.5 of the 270 degrees are normal.
        // A zero span yields Infinity or NaN here.
        this.warningAngle = (b + c) / (a + c);

        // The animation always starts at minRange, so every update sweeps the needle up from the
        // minimum rather than from its last position.
        startProgressAnim(Float.parseFloat(minRange), Float.parseFloat(currentValue));
    }


    /**
     * The startAngle parameter holds the minRange value and hides the field of the same name; the
     * listener below reads the parameter.
     */
    private void startProgressAnim(float startAngle, float currentValue) {
        ValueAnimator angleAnim = ValueAnimator.ofFloat(startAngle, currentValue);
        angleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        angleAnim.setDuration(1500);
        angleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float angle = (float) animation.getAnimatedValue();
                // "0.0#" shows one or two decimals: 5 shows as "5.0" and 3.14159 as "3.14".
                DecimalFormat df = new DecimalFormat("0.0#");
                DashboardView.this.currentValue = df.format(angle);

                // currentAngle holds the maxRange value. When minRange is negative, the value and
                // the max both shift up by its size, so the scale starts at 0. Example: min -20,
                // max 100, value 40 gives (60/120)*270 = 135 degrees. Example: min 0, max 200,
                // value 50 gives 67.5 degrees.
                float currentAngle = Float.valueOf(maxRange);
                if (startAngle < 0){
                    angle = angle + Math.abs(startAngle);
                    currentAngle += Math.abs(startAngle);
                }

                float a = angle;
                float b = currentAngle;
                scaleNum = (a/b) * totalAngle;
                // postInvalidate schedules a redraw, so draw picks up the new scaleNum and
                // currentValue.
                postInvalidate();
            }
        });
        angleAnim.start();
    }
}
