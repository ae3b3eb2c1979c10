/*
 * A card with a title and a single edit box for one value, bound to a SmartPowerSetBean whose
 * topEditTextTitle is the label and topEditText the value. cofigerData binds the bean and fills
 * the views. Losing focus copies the typed text back into topEditText. The keyboard's Done action
 * clears focus, which causes that save, and then hides the keyboard.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.DeviceBean.SmartPowerSetBean;
import neat.com.lotapp.R;

/*
   频率设定卡片
*/
public class SmartFreSetCard extends ConstraintLayout implements View.OnFocusChangeListener,  TextView.OnEditorActionListener {

    /**
     * Title shows topEditTextTitle; the edit box holds topEditText.
     */
    private TextView titleTextView;
    private EditText inforEditText;

    private Context mContext;
    /**
     * Set by cofigerData, which must run before the box can lose focus, because onFocusChange
     * writes into it.
     */
    private SmartPowerSetBean currentInforBean;

    public SmartFreSetCard(Context context) {
        super(context);
        mContext = context;
        initUI();
    }


    public SmartFreSetCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        initUI();
    }


    public SmartFreSetCard(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        mContext = context;
        initUI();
    }

    private void initUI() {
        // Inflated with the card as parent so findViewById can reach the title and edit box.
        LayoutInflater.from(mContext).inflate(R.layout.item_smart_power_set, this);
        titleTextView = findViewById(R.id.title);
        inforEditText = findViewById(R.id.info_text);

        // 监听焦点是否发生改变
        inforEditText.setOnFocusChangeListener(this);

        // 监听点击完成事件
        inforEditText.setOnEditorActionListener(this);
    }

    // 通过对应的bean配置当前的卡片
    public void cofigerData(SmartPowerSetBean currentBeanData) {
        currentInforBean = currentBeanData;
        titleTextView.setText(currentInforBean.topEditTextTitle);
        // Select-all on focus makes typing replace the stored value rather than append to it.
        inforEditText.setText(currentInforBean.topEditText);
        inforEditText.setSelectAllOnFocus(true);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // 输入框失去焦点时把输入内容保存到bean中
        if (!b) {
            // There is only one box, so the view id is not checked; any focus loss saves its text.
            currentInforBean.topEditText = inforEditText.getText().toString();
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 点击完成时使输入控件失去焦点并隐藏键盘
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // 点击键盘的完成
            inforEditText.clearFocus();
            // Hides the keyboard using the edit box's window token, after clearFocus above has
            // already saved the value.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inforEditText.getWindowToken(), 0);
        }
        // Returns true for every action, Done or not, so the editor treats each action as handled.
        return true;
    }
}
