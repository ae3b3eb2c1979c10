/*
 * Header view that inflates its own layout when constructed and shows a model's title and
 * subtitle.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.DeviceBean.DeviceConfigerBean;
import neat.com.lotapp.R;

public class DeviceConfigerHeaderView extends ConstraintLayout {

    private Context mContext;
    private TextView mSubTitleText, mTitleTextView;

    public DeviceConfigerHeaderView(@NonNull Context context) {
        super(context);
        mContext = context;
        initUI();
    }

    /**
     * Takes its parameters as (attrs, context), not the (Context, AttributeSet) order that XML
     * inflation looks for.
     */
    public DeviceConfigerHeaderView(@Nullable AttributeSet attrs, Context context) {
        super(context, attrs);
        mContext = context;
        initUI();
    }

    public DeviceConfigerHeaderView(@Nullable AttributeSet attrs, int defStyleAttr, Context context) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initUI();
    }

    private void initUI(){

        // Passing this as the root attaches the inflated views as children, so the findViewById
        // calls below can find them.
        LayoutInflater.from(mContext).inflate(R.layout.device_configer_header_view, this);

        mTitleTextView = findViewById(R.id.title_text_view);
        mSubTitleText = findViewById(R.id.sub_title_text_view);

    }

    /**
     * Every constructor runs initUI, so the text views exist here. model must be non-null.
     */
    public void configerUI(DeviceConfigerBean model){
        mTitleTextView.setText(model.titleStr);
        mSubTitleText.setText(model.subTitleStr);
    }


}
