/*
 * Caps a RecyclerView's measured height at a size read from its XML attributes, and measures
 * normally when no size is set.
 */
package neat.com.lotapp.refactor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import neat.com.lotapp.R;

/**
 * 最大高度的RecyclerView
 */

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Built from code, no attributes are read, so mHeight stays 0 and the height is never capped.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttr(context, attrs);
    }

    private int mHeight;

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Index 0 is the first attribute of the MaxHeightRecyclerView styleable. A missing value
        // yields 0, which turns the cap off.
        mHeight = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 设置了最大高度时，高度不超过 mHeight
        super.onMeasure(widthSpec, mHeight > 0 ? View.MeasureSpec.makeMeasureSpec(mHeight, View.MeasureSpec.AT_MOST) : heightSpec);
    }
}
