/*
 * Shows a list of views one at a time, flipping to the next on a timer with roll-in and roll-out
 * animations, and reports clicks with each view's position. setViews replaces the children and
 * starts flipping. setInterval and setOnItemClickListener may be called before or after it.
 */
package neat.com.lotapp.refactor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

import neat.com.lotapp.R;

/**
 * 上下滚动视图
 */

public class UpRollView extends ViewFlipper {

    /**
     * Flip interval in milliseconds, 3000 by default.
     */
    private int Interval = 3000;
    private Context content;

    public UpRollView(Context context) {
        super(context);
        init(context);
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        content = context;
        setFlipInterval(Interval);
        setInAnimation(context, R.anim.anim_roll_in);
        setOutAnimation(context, R.anim.anim_roll_out);
    }

    public void setInterval(int time) {
        Interval = time;
        setFlipInterval(Interval);
    }

    public void setViews(final List<View> views) {
        // A null or empty list returns early, leaving any views already shown in place.
        if (views == null || views.size() == 0)
            return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Each click handler captures its own position, so the first view reports 0 and the
            // third reports 2.
            final int position = i;
            views.get(position).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read at click time, so a listener set after setViews
                    // still receives clicks.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            // A view that already has a parent makes addView throw, so the list must hold detached
            // views.
            addView(views.get(i));
        }
        startFlipping();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
