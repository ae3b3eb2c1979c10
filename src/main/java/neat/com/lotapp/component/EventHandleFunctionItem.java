/*
 * Shows a title-and-value row for an event-handling item and reports taps on the value text to an
 * OnFunctionClickListener. init inflates the layout and makes the value text clickable right away.
 * configerUI then fills both texts from an EventHandleInforItemBean and shows or hides the
 * separator line. The listener, set through setOnClickHistoryListener, must be present before the
 * value is tapped.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.PublicBean.HandleEvent.EventHandleInforItemBean;
import neat.com.lotapp.R;

public class EventHandleFunctionItem extends ConstraintLayout implements View.OnClickListener {
    TextView mTitleTextView;
    TextView mInforTextView;
    View mSepView;

    private OnFunctionClickListener listener;

    public void setOnClickHistoryListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    public EventHandleFunctionItem(Context context) {
        super(context);
        init(context);
    }

    public EventHandleFunctionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EventHandleFunctionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.event_handle_material_add, this);
        mTitleTextView = findViewById(R.id.title_text_view);
        mInforTextView = findViewById(R.id.infor_text_view);
        // The click target is wired here, so it is live even before configerUI runs.
        mInforTextView.setOnClickListener(this);
        mSepView = findViewById(R.id.sep_line);
    }

    public void configerUI(EventHandleInforItemBean bean) {
        mTitleTextView.setText(bean.titleText);
        mInforTextView.setText(bean.inforText);
        // isShowSepLine switches between VISIBLE and GONE. GONE removes the line from the layout
        // rather than leaving blank space.
        if (bean.isShowSepLine) {
            mSepView.setVisibility(View.VISIBLE);
        } else {
            mSepView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        listener.onFunctionItemClick();
    }

    public interface OnFunctionClickListener {
        void onFunctionItemClick();
    }
}
