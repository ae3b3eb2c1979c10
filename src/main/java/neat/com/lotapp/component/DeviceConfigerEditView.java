/*
 * Shows one configuration item as a title and an editable value, and writes every edit straight
 * back into the bound DeviceConfigerBean's uploadStr. configerUI binds a bean and fills both
 * views, and the text watcher then keeps the bean in step with the field as the user types. The
 * bean is held by reference, so edits land in the caller's own object with no separate save step.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.DeviceBean.DeviceConfigerBean;
import neat.com.lotapp.R;

//配置项中需要输入数值的项：输入框里的内容即是上传的值（uploadStr）
public class DeviceConfigerEditView extends ConstraintLayout {

    private TextView mTitleTextView;
    private EditText mInforEditText;

    /**
     * Null until configerUI is first called, so the watcher ignores any text change before then.
     */
    private DeviceConfigerBean currentConfigerBean;
    private Context mContext;

    public DeviceConfigerEditView(Context context) {
        super(context);
        mContext = context;
        initUI();
    }

    private void initUI() {
        LayoutInflater.from(mContext).inflate(R.layout.device_configer_edit_view, this);
        mTitleTextView = findViewById(R.id.item_title_text_view);
        mInforEditText = findViewById(R.id.item_edit_text_view);
        mInforEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (currentConfigerBean != null) {
                    currentConfigerBean.uploadStr = s.toString();
                }
            }
        });
    }

    /**
     * 显示当前值（inforStr），未改动时上传的也是它
     */
    public void configerUI(DeviceConfigerBean inforBean) {
        // Assigned before setText because setText fires the watcher, which then copies inforStr
        // into this bean's uploadStr rather than into the previously bound bean.
        currentConfigerBean = inforBean;
        mTitleTextView.setText(inforBean.titleStr);
        mInforEditText.setText(inforBean.inforStr);
    }
}
