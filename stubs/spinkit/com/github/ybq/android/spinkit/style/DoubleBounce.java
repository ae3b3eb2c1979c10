/*
 * Stand-in for Android-SpinKit (not served): two overlaid circles that grow and shrink in turn,
 * half a cycle apart, in the middle of the drawable's bounds.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class DoubleBounce extends Sprite {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DoubleBounce() {
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected long duration() {
        return 2000;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float phase = phase();
        float radius = Math.min(b.width(), b.height()) / 2f;
        paint.setAlpha(alpha * 153 / 255);
        for (int i = 0; i < 2; i++) {
            // scale runs 0 -> 1 -> 0 over a cycle; the second circle is half a cycle behind
            double scale = (1 - Math.cos(2 * Math.PI * (phase + i * 0.5f))) / 2;
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), (float) (radius * scale), paint);
        }
    }
}
