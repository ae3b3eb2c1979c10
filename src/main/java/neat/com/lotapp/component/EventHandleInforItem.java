/*
 * A read-only row that shows a title and a value from an EventHandleInforItemBean, with a
 * separator line shown or removed according to the bean. initUI inflates the layout and finds the
 * three children, and configerUI copies the bean's texts and applies isShowSepLine.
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

public class EventHandleInforItem extends ConstraintLayout {
    TextView mTitleTextView;
    TextView mInforTextView;
    View mSepView;

    public EventHandleInforItem(Context context) {
        super(context);
        initUI(context);
    }

    public EventHandleInforItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public EventHandleInforItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    void initUI(Context context){
        LayoutInflater.from(context).inflate(R.layout.event_handle_infor_item,this);
        mTitleTextView = findViewById(R.id.title_text_view);
        mInforTextView = findViewById(R.id.infor_text_view);
        mSepView = findViewById(R.id.sep_line);
    }

    public void configerUI(EventHandleInforItemBean bean){
        mTitleTextView.setText(bean.titleText);
        mInforTextView.setText(bean.inforText);
        // VISIBLE and GONE are inherited from View through ConstraintLayout; GONE also frees the
        // space the line would take.
        if (bean.isShowSepLine){
            mSepView.setVisibility(VISIBLE);
        }else {
            mSepView.setVisibility(GONE);
        }
    }


}
