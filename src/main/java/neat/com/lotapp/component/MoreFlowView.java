/*
 * An expand/collapse footer made of a caption and an arrow icon. configer(true) shows the
 * "collapse upward" caption and plays the down-rotation animation. configer(false) shows the
 * "expand all" caption and plays the up-rotation animation. Both animations are loaded once in
 * initUI, so configer must not run before a constructor has finished.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.R;

public class MoreFlowView extends ConstraintLayout {
    private TextView titleTextView;
    private ImageView flowArrowImageView;
    private Context mContext;

    private Animation rotate_arrow_up;
    private Animation rotate_arrow_down;

    public MoreFlowView(Context context) {
        super(context);
        mContext = context;
        initUI();
    }

    public MoreFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initUI();
    }

    public MoreFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initUI();
    }

    private void initUI() {
        LayoutInflater.from(mContext).inflate(R.layout.device_data_more_item, this);
        titleTextView = (TextView)findViewById(R.id.title_text_view);
        flowArrowImageView = (ImageView)findViewById(R.id.arrow_image_view);

        //添加动画
        rotate_arrow_down = AnimationUtils.loadAnimation(mContext, R.anim.rotate_arrow_down_anim);
        // The two Animation objects are reused on every configer call rather than loaded each
        // time.
        rotate_arrow_up = AnimationUtils.loadAnimation(mContext, R.anim.rotate_arrow_up_anim);
    }

    /**
     * isUp true means the content is currently expanded, so the caption offers to collapse it;
     * false offers to expand it.
     */
    public void configer(boolean isUp) {
        if (isUp) {
            titleTextView.setText("向上收起");
            // Clearing first stops a rotation that is still running, so the new one starts from a
            // fresh state when the user toggles quickly.
            flowArrowImageView.clearAnimation();
            flowArrowImageView.startAnimation(rotate_arrow_down);
        }else {
            titleTextView.setText("展开全部");
            flowArrowImageView.clearAnimation();
            flowArrowImageView.startAnimation(rotate_arrow_up);
        }
    }

}
