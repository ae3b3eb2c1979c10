/*
 * A circular progress ring: a full ring in the default color, with an arc drawn over it from the
 * top, clockwise, whose length is mSweepAngle times 360 degrees. The ring geometry is computed in
 * onLayout, so drawing relies on a layout pass having run first. setmSweepAngle triggers the
 * redraw.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import neat.com.lotapp.R;

public class ProgressCircle extends View {
    private Paint mPaint;

    private int mViewCenterX;

    private int mViewCenterY;

    private RectF mRectF;

    private float mCircelWidth;

    private int mRingDefaultColor;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width=getMeasuredWidth();
        int height=getMeasuredHeight();
        //中心点与圆环宽度
        mCircelWidth=(float) (width*0.08);
        mViewCenterX=width/2;
        mViewCenterY=height/2;
        // Insetting by half the stroke keeps the stroke inside the view; for a 200 px view, the
        // arc path runs from 8 to 192.
        mRectF=new RectF(mCircelWidth/2,mCircelWidth/2,width-mCircelWidth/2,height-mCircelWidth/2);
    }

    public float getmSweepAngle() {
        return mSweepAngle;
    }

    public void setmSweepAngle(float mSweepAngle) {
        this.mSweepAngle = mSweepAngle;
        invalidate();
    }

    private int mRingLightColor;

    /**
     * This is a fraction of the full circle, not degrees: 0.25 draws a quarter ring.
     */
    public float mSweepAngle;

    /**
     * All constructors chain to the three-argument one, which creates mPaint and reads attributes.
     */
    public ProgressCircle(Context context) {
        this(context, null);
    }

    public ProgressCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        TypedArray tp=context.obtainStyledAttributes(attrs,R.styleable.ProgressCircle,defStyleAttr,0);
        mCircelWidth=tp.getFloat(2,20);
        mRingDefaultColor=tp.getColor(0,Color.WHITE);
        mRingLightColor=tp.getColor(1,Color.BLUE);
        tp.recycle();

        mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawNormalRing(canvas);
        drawColorRing(canvas);
    }
    private void drawNormalRing(Canvas canvas){
        // The copy of mPaint keeps these stroke settings out of the shared paint.
        Paint backgroundPaint = new Paint(mPaint);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(mCircelWidth);
        backgroundPaint.setColor(mRingDefaultColor);
        canvas.drawArc(mRectF, 0, 360, false, backgroundPaint);
    }
    private void drawColorRing(Canvas canvas){
        float currentAngle=mSweepAngle*360;
        Paint colorPaint = new Paint(mPaint);
        colorPaint.setStyle(Paint.Style.STROKE);
        colorPaint.setStrokeWidth(mCircelWidth);
        colorPaint.setARGB(255,65,152,177);
        // 270 degrees is the top of the oval in Android's angle convention, and a positive sweep
        // goes clockwise.
        canvas.drawArc(mRectF, 270, currentAngle, false, colorPaint);
    }
}
