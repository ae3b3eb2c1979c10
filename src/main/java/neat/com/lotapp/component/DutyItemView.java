/*
 * Displays one shift from a shift-calendar response as a title and description row. The
 * constructors inflate the layout and cache the child views, then configerView copies the shift's
 * type name and description into them.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.DutyCalendarBeans.ShiftCalendarResponse;
import neat.com.lotapp.R;

public class DutyItemView extends ConstraintLayout {
    private TextView mTitleTextView;
    private TextView mInforTextView;
    private View mSepLineView;
    private Context mContext;

    public DutyItemView(Context context) {
        super(context);
        mContext = context;
        configerUI();
    }

    public DutyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        configerUI();
    }

    public DutyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        configerUI();
    }

    /**
     * Inflates item_duty into this view and caches its children; content arrives later through
     * configerView.
     */
    private void configerUI() {
        LayoutInflater.from(mContext).inflate(R.layout.item_duty,this);

        mTitleTextView = findViewById(R.id.title_text_view);
        mInforTextView = findViewById(R.id.infor_text_view);
        mSepLineView = findViewById(R.id.sep_line_view);
    }

    /**
     * Takes the shift's fields as they are; a null model throws NullPointerException when its
     * fields are read.
     */
    public void configerView(ShiftCalendarResponse.ShiftBean model){
        mTitleTextView.setText(model.shiftTypeName);
        mInforTextView.setText(model.shiftDes);
    }
}
