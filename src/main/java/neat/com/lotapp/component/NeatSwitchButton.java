/*
 * A two-state switch drawn entirely on a Canvas: a rounded track, a white knob at the right when
 * checked or at the left when not, a short label, and a small mark inside the knob. Tapping does
 * not change the state. onClick only reports the opposite state to the NeatSwitchChangeListener,
 * and the view redraws when the owner calls setmCheck. Sizes come from dp and sp conversions, and
 * onMeasure falls back to 70 by 40 dp when either measure mode is AT_MOST.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import neat.com.lotapp.interfaces.NeatSwitchChangeListener;

public class NeatSwitchButton extends View implements View.OnClickListener {

    private Context mContext;
    private float centerIconStrockWidth=6;
    private NeatSwitchChangeListener mChangeListener;
    /**
     * This is a public mirror of isChecked; setmCheck writes both, and ismCheck reads isChecked.
     */
    public boolean mCheck;
    private boolean isChecked=false;
    private int SwitchUnCheckColor=Color.argb(255,175,177,179);
    private int SwitchUnCheckCenterColor=SwitchUnCheckColor;
    private int SwitchCheckColor=Color.argb(255,6,74,163);
    private int SwitchCheckCenterColor=SwitchCheckColor;
    private int SwitchTextColor=Color.WHITE;
    private int SwitchCheckCircleColor=Color.WHITE;

    public NeatSwitchChangeListener getmChangeListener() {
        return mChangeListener;
    }

    public void setmChangeListener(NeatSwitchChangeListener mChangeListener){
        this.mChangeListener = mChangeListener;
    }

    public boolean ismCheck() {
        return isChecked;
    }

    public void setmCheck(boolean mCheck) {
        this.mCheck = mCheck;
        isChecked=mCheck;
        // invalidate makes the new state visible, because onDraw picks the track color and the
        // knob side from isChecked.
        invalidate();
    }


    /**
     * One Paint is reused for every shape, and onDraw changes its color, text settings and style
     * as it goes.
     */
    private Paint mPaint=null;

    public NeatSwitchButton(Context context) {
        super(context);
        mContext=context;
        prepareDraw();
        this.setOnClickListener(this);
    }

    public NeatSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        prepareDraw();
        this.setOnClickListener(this);
    }

    public NeatSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        prepareDraw();
        this.setOnClickListener(this);
    }
    private void prepareDraw(){
        mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft=getPaddingLeft();
        int paddingRight=getPaddingRight();
        int paddingTop=getPaddingTop();
        int paddingBottom=getPaddingBottom();

        float drawW=((float) (getWidth()-paddingLeft-paddingRight));
        float drawH=((float)(getHeight()-paddingBottom-paddingTop));
        // Worked numbers at density 2 with no padding and a 140 by 80 px area: round is 40, which
        // gives full semicircle ends. mChangeRadius, used as the knob's diameter, is 56. drawLen
        // is (80-56)/2 = 12, the knob's inset. circleU is (80-28)/2 = 26.
        float round=drawH/2;
        float font=sp2px(mContext,12f);
        float mChangeRadius=(float) dip2px(mContext,28f);
        float mChangeRadiusH=mChangeRadius/2;
        float drawLen=(drawH-mChangeRadius)/2;
        float circleU=(drawH-mChangeRadiusH)/2;
        if(isChecked){
            mPaint.setColor(SwitchCheckColor);
            RectF rectF=new RectF(paddingLeft,paddingTop,paddingLeft+drawW,paddingTop+drawH);
            canvas.drawRoundRect(rectF,round,round,mPaint);
            mPaint.setColor(SwitchCheckCircleColor);

            // The knob sits at the right end; with the numbers above, its box runs from x 72 to
            // 128 and from y 12 to 68.
            RectF rectF2=new RectF(paddingLeft+(drawW-drawLen)-mChangeRadius,paddingTop+drawLen,paddingLeft+(drawW-drawLen),paddingTop+drawH-drawLen);
            mPaint.setColor(SwitchCheckCircleColor);
            canvas.drawArc(rectF2,0,360,true,mPaint);

            mPaint.setColor(SwitchTextColor);
            mPaint.setTextSize(font);
            mPaint.setTextAlign(Paint.Align.CENTER);

            // The text box runs from round to drawW-3*round, so with the numbers above centerX is
            // (40+20)/2 = 30, left of the knob.
            RectF rectFText=new RectF(paddingLeft+round,paddingTop,paddingLeft+drawW-round*3,paddingTop+drawH);
            Paint.FontMetrics fontMetrics=mPaint.getFontMetrics();
            float fontTotalH=fontMetrics.bottom-fontMetrics.top;
            // Shifts the baseline so the glyphs' top-to-bottom extent is centred on the box's
            // centerY.
            float offY=fontTotalH/2-fontMetrics.bottom;
            float newY=rectFText.centerY()+offY;
            canvas.drawText("开",rectFText.centerX(),newY,mPaint);
            mPaint.setColor(SwitchCheckCenterColor);
            // Draws a 6 px wide bar whose left edge is the knob's centre x, spanning the middle
            // half of the knob's height; with the numbers above it covers x 100 to 106 and y 26 to
            // 54.
            canvas.drawRoundRect(new RectF(rectF2.left+mChangeRadiusH,(float) (drawLen+0.25*mChangeRadius)+paddingTop,centerIconStrockWidth+(rectF2.left+mChangeRadiusH),(float) (0.5*mChangeRadius)+((float) (drawLen+0.25*mChangeRadius)+paddingTop)),2,2,mPaint);


        }else {
            mPaint.setColor(SwitchUnCheckColor);
            RectF rectF=new RectF(paddingLeft,paddingTop,paddingLeft+drawW,paddingTop+drawH);
            canvas.drawRoundRect(rectF,round,round,mPaint);
            mPaint.setColor(SwitchCheckCircleColor);

            // The knob sits at the left end, inset by drawLen on each side: x 12 to 68 and y 12 to
            // 68 with the numbers above.
            RectF rectF2=new RectF(paddingLeft+drawLen,paddingTop+drawLen,paddingLeft+drawLen+mChangeRadius,paddingTop+drawH-drawLen);
            canvas.drawArc(rectF2,0,360,true,mPaint);

            mPaint.setColor(SwitchTextColor);
            mPaint.setTextSize(font);
            mPaint.setTextAlign(Paint.Align.CENTER);

            // With the numbers above, this box spans 120 to 100, so the label's centre is x 110,
            // right of the knob.
            RectF rectFText=new RectF(paddingLeft+round*3,paddingTop,drawW-round+paddingRight,paddingTop+drawH);
            Paint.FontMetrics fontMetrics=mPaint.getFontMetrics();
            float fontTotalH=fontMetrics.bottom-fontMetrics.top;
            float offY=fontTotalH/2-fontMetrics.bottom;
            float newY=rectFText.centerY()+offY;
            canvas.drawText("关",rectFText.centerX(),newY,mPaint);
            mPaint.setColor(SwitchUnCheckCenterColor);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeWidth(centerIconStrockWidth);
            // A stroked circle half the knob's size and concentric with it: with no padding it
            // spans 26 to 54 and is centred at 40, 40, like the knob.
            canvas.drawArc(new RectF(paddingLeft+circleU,paddingTop+circleU,circleU+mChangeRadiusH+paddingRight,paddingTop+drawH-circleU),0,360,true,mPaint);
            // Restores FILL so that the next onDraw fills the track and knob instead of stroking
            // their outlines.
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(2);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When both modes are EXACTLY, none of the branches below runs and the size from
        // super.onMeasure stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidth=MeasureSpec.getSize(widthMeasureSpec);
        int mWidthMode=MeasureSpec.getMode(widthMeasureSpec);
        int mHeight=MeasureSpec.getSize(heightMeasureSpec);
        int mHeightMode=MeasureSpec.getMode(heightMeasureSpec);

        int wrapW=dip2px(mContext,70);
        int wrapH=dip2px(mContext,40);
        // An AT_MOST mode in either dimension replaces both sizes with the 70 by 40 dp default,
        // e.g. 140 by 80 px at density 2.
        if(mWidthMode==MeasureSpec.AT_MOST&&mHeightMode==MeasureSpec.AT_MOST){

            setMeasuredDimension(wrapW,wrapH);
        }else if(mWidthMode==MeasureSpec.AT_MOST){
            setMeasuredDimension(wrapW,wrapH);
        }else if(mHeightMode==MeasureSpec.AT_MOST){
            setMeasuredDimension(wrapW,wrapH);
        }
    }
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest integer, e.g. 70
        // dp at density 1.75 is 122.5, and 123.0 truncates to 123.
        return (int) (dipValue * scale + 0.5f);
    }
    /**
     * 根据设备的像素密度将px单位的值转换成dip单位的值
     *
     * @param context
     *            上下文环境
     * @param pxValue
     *            需要转换的px单位的值
     * @return 返回转换得到的dip单位的值
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据设备的像素密度将px单位的值转换成sp单位的值
     *
     * @param context
     *            上下文环境
     * @param pxValue
     *            需要转换的px单位的值
     * @return 返回转换得到的sp单位的值
     */
    public static int px2sp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据设备的像素密度将sp单位的值转换成px单位的值
     *
     * @param context
     *            上下文环境
     * @param spValue
     *            需要转换的sp单位的值
     * @return 返回转换得到的px单位的值
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font scale, so the 12 sp label grows with the system
        // text-size setting.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    @Override
    public void onClick(View v) {
        // Only the requested state is reported; isChecked stays unchanged until setmCheck is
        // called, so with no listener a tap changes nothing.
        boolean newState=!isChecked;
        if(mChangeListener!=null){
            mChangeListener.switchButtonCheckChange(newState);
        }
    }
}
