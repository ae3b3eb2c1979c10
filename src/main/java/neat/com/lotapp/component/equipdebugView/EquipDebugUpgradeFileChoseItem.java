/*
 * Row view for choosing an upgrade file. It inflates a layout with name, version and date text
 * views and a radio button, and exposes them as public fields for the caller to fill. Its
 * Checkable methods forward to the radio button, so a list that calls setChecked on its rows moves
 * the radio selection; each call is also logged.
 */
package neat.com.lotapp.component.equipdebugView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.R;
import neat.com.lotapp.utils.LogUtil;

public class EquipDebugUpgradeFileChoseItem  extends ConstraintLayout implements Checkable {
    private Context mContext;
    /**
     * Public so callers set the file name, version and date texts directly after construction.
     */
    public TextView update_tv,ver_name_tv,ver_code_tv;
    public RadioButton checkTextButton;

    public EquipDebugUpgradeFileChoseItem(Context context) {
        super(context);
        mContext = context;
        initUI();
    }

    public EquipDebugUpgradeFileChoseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initUI();
    }

    public EquipDebugUpgradeFileChoseItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initUI();
    }

    private void initUI(){
        LayoutInflater.from(mContext).inflate(R.layout.item_upgrade_file_chose, this);
        ver_name_tv = findViewById(R.id.upgrade_file_name);
        ver_code_tv = findViewById(R.id.upgrade_ver);
        update_tv = findViewById(R.id.upload_date);
        // The Checkable methods below call into checkTextButton, so the inflated layout must
        // contain chose_radio or they will fail with a null reference.
        checkTextButton = findViewById(R.id.chose_radio);
    }


    @Override
    public void setChecked(boolean checked) {
        LogUtil.d("setChecked");
        checkTextButton.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        LogUtil.d("isChecked");
        return checkTextButton.isChecked();
    }

    @Override
    public void toggle() {
        LogUtil.d("toggle");
        checkTextButton.toggle();
    }
}
