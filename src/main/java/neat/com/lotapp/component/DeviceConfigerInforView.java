/*
 * Row view that inflates its own layout when constructed and shows a model's title and information
 * text side by side.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.DeviceBean.DeviceConfigerBean;
import neat.com.lotapp.R;

public class DeviceConfigerInforView extends ConstraintLayout {

    /**
     * Holds the last model passed to configerUI; that method is the only reader.
     */
    private DeviceConfigerBean currentBean;
    private TextView mTitleTextView;
    private TextView  mInforTextView;

    private Context mContext;

    public DeviceConfigerInforView(Context context) {
        super(context);
        mContext = context;
        initUI();
    }

    public DeviceConfigerInforView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initUI();
    }

    public DeviceConfigerInforView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initUI();
    }

    private  void initUI(){
        // Inflating into this attaches the layout's views as children, so the two lookups below
        // can find them.
        LayoutInflater.from(mContext).inflate(R.layout.device_configer_infor_view, this);

        mTitleTextView = findViewById(R.id.item_title_text_view);
        mInforTextView = findViewById(R.id.item_text_view);

    }

    /**
     * Every constructor runs initUI before this, so both text views exist. model must be non-null.
     */
    public void configerUI(DeviceConfigerBean model){
        currentBean = model;
        mTitleTextView.setText(currentBean.titleStr);
        mInforTextView.setText(currentBean.inforStr);
    }

}
