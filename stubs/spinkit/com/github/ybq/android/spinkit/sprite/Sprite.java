/*
 * Stand-in for Android-SpinKit (not served): a Drawable that animates itself while running. It redraws
 * every frame and hands subclasses the phase (0..1) of the current cycle. ProgressBar starts and stops it.
 */
package com.github.ybq.android.spinkit.sprite;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public abstract class Sprite extends Drawable implements Animatable {
    private static final long FRAME = 16;
    private final Runnable frame = this::nextFrame;
    private boolean running;
    private long startTime;
    protected int alpha = 255;

    protected abstract long duration();

    protected float phase() {
        return running ? (SystemClock.uptimeMillis() - startTime) % duration() / (float) duration() : 0f;
    }

    private void nextFrame() {
        invalidateSelf();
        if (running) scheduleSelf(frame, SystemClock.uptimeMillis() + FRAME);
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        startTime = SystemClock.uptimeMillis();
        nextFrame();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(frame);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
