/*
 * A settings card that shows one channel's name and unit and lets the user edit its upper and
 * lower limit values, writing the edits back into a SmartPowerSetBean. cofigerData binds the bean
 * and fills the four views. Each edit box copies its text into the bean only when it loses focus.
 * The keyboard's Done action clears focus and hides the keyboard, and that focus loss is what
 * triggers the save. cofigerData must run before either box loses focus, because the focus handler
 * writes into the bound bean.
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
     设定页面的通道卡片
*/
public class SmartChanelSetCard extends ConstraintLayout implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

    /**
     * Channel name and value unit come from the bound bean and are display-only.
     */
    private TextView chanleNameTextView;
    private TextView chanleTypeTextView;
    /**
     * The view ids of these two boxes are what onFocusChange and onEditorAction compare against to
     * decide which bean field to update.
     */
    private EditText upperEditText;
    private EditText lowerEditText;

    /**
     * Kept from the constructor to inflate the layout and to look up the input method service.
     */
    private Context mContext;
    /**
     * Set only in cofigerData; edits are written into this same object, so the caller reads the
     * new limits from the bean it passed in.
     */
    private SmartPowerSetBean currentInforBean;

    /**
     * All three constructors run initUI, so the card is wired up whether it is built in code or
     * inflated from XML.
     */
    public SmartChanelSetCard(Context context) {
        super(context);
        mContext = context;
        initUI();
    }

    public SmartChanelSetCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        initUI();
    }

    public SmartChanelSetCard(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        mContext = context;
        initUI();
    }

    private void initUI() {
        // Inflating with this card as parent makes the layout's views children of the card, so the
        // findViewById calls below can resolve them.
        LayoutInflater.from(mContext).inflate(R.layout.smart_power_chanle_set_card, this);
        chanleNameTextView = findViewById(R.id.chanale_num_text_view);
        chanleTypeTextView = findViewById(R.id.unit_text_view);
        upperEditText = findViewById(R.id.chanale_max_unit_text_view);
        lowerEditText = findViewById(R.id.chanale_min_unit_text_view);

        // 监听焦点是否发生改变
        upperEditText.setOnFocusChangeListener(this);
        lowerEditText.setOnFocusChangeListener(this);

        // 监听点击完成事件
        upperEditText.setOnEditorActionListener(this);
        lowerEditText.setOnEditorActionListener(this);
    }

    // 通过对应的bean配置当前的卡片
    public void cofigerData(SmartPowerSetBean currentBeanData) {
        // Keeps a reference rather than a copy of the values.
        currentInforBean = currentBeanData;
        chanleNameTextView.setText(currentInforBean.chanleName);
        chanleTypeTextView.setText(currentInforBean.inforUnit);
        upperEditText.setText(currentInforBean.topEditText);
        lowerEditText.setText(currentInforBean.bottomEditText);
        // Select-all on focus means typing replaces the old value instead of appending to it.
        upperEditText.setSelectAllOnFocus(true);
        lowerEditText.setSelectAllOnFocus(true);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // 输入框失去焦点时把输入内容保存到bean中
        if (view.getId() == R.id.chanale_max_unit_text_view) {
            // Only the focus-lost case (b false) saves; gaining focus changes nothing.
            if (!b) {
                currentInforBean.topEditText = upperEditText.getText().toString();
            }
        } else if (view.getId() == R.id.chanale_min_unit_text_view) {
            if (!b) {
                currentInforBean.bottomEditText = lowerEditText.getText().toString();
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 点击完成时使输入控件失去焦点并隐藏键盘
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // 点击键盘的完成
            if (view.getId() == R.id.chanale_max_unit_text_view) {
                // Calling clearFocus on the card drops focus from the focused box, which fires
                // onFocusChange and saves its text before the keyboard is hidden.
                clearFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(upperEditText.getWindowToken(), 0);
            } else if (view.getId() == R.id.chanale_min_unit_text_view) {
                clearFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(lowerEditText.getWindowToken(), 0);
            }
            // Returns false for Done and for every other action, so the editor action is never
            // reported as consumed.
            return false;
        }
        return false;
    }
}
