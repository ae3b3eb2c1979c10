/*
 * onDraw draws both arcs from the current size each time. setProgress only stores the value and
 * requests a redraw.
 */
package neat.com.lotapp.refactor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import neat.com.lotapp.R;

/**
 * 环形进度：灰色底环上从12点钟方向顺时针画出 progress（0~100）所占的弧
 */
public class CircleProgressView extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRectF = new RectF();
    private int mProgress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side, and the oval is inset by half the stroke so
        // the ring stays inside the view. A 200px view gives a 20px stroke inset by 10px.
        float strokeWidth = Math.min(getWidth(), getHeight()) * 0.1f;
        mRectF.set(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(getResources().getColor(R.color.circle_progress_bg_color));
        canvas.drawArc(mRectF, 0, 360, false, mPaint);
        mPaint.setColor(getResources().getColor(R.color.circle_progress_color));
        // Angle 270 is the top of the ring, so progress 25 sweeps 90 degrees clockwise from there.
        // Values outside 0 to 100 are not clamped.
        canvas.drawArc(mRectF, 270, mProgress * 360 / 100f, false, mPaint);
    }
}
