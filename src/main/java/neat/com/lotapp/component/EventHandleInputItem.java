/*
 * Shows a titled text input for an event-handling item and writes the typed text back into the
 * bound EventHandleInforItemBean when the keyboard's Done action fires. configerUI binds the bean
 * and fills the hint, text and separator. onEditorAction then clears focus, hides the soft
 * keyboard and copies the field's text into inforText. configerUI must run before Done is pressed,
 * because the handler writes into the bean it stored.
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

import neat.com.lotapp.Models.PublicBean.HandleEvent.EventHandleInforItemBean;
import neat.com.lotapp.R;

public class EventHandleInputItem extends ConstraintLayout implements TextView.OnEditorActionListener{
    TextView mTitleTextView;
    public EditText mInputEditText;
    View mSepLine;
    Context mContext;
    /**
     * Bean from the latest configerUI call; it receives the field's text on Done.
     */
    EventHandleInforItemBean currentBean;

    public EventHandleInputItem(Context context) {
        super(context);
        initUI(context);
    }

    public EventHandleInputItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public EventHandleInputItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    void initUI(Context context){
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.event_handle_input_item,this);
        mTitleTextView = findViewById(R.id.title_text_view);
        mInputEditText = findViewById(R.id.infor_edit_text);
        mInputEditText.setOnEditorActionListener(this);
        mSepLine = findViewById(R.id.sep_line);
    }

    public void configerUI(EventHandleInforItemBean bean){
        currentBean = bean;

        // A non-empty hintText takes priority: the field shows only that hint and inforText is not
        // loaded. hintText must be non-null.
        if (!bean.hintText.isEmpty()){
            mInputEditText.setHint(bean.hintText);
        }else{
            mInputEditText.setText(bean.inforText);
        }
        mTitleTextView.setText(bean.titleText);
         if (bean.isShowSepLine){
             mSepLine.setVisibility(View.VISIBLE);
         }else{
             mSepLine.setVisibility(View.GONE);
         }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE is handled. Returning false leaves the action unconsumed, so the
        // editor's default handling still runs.
        switch (actionId){
            case EditorInfo.IME_ACTION_DONE:
                mInputEditText.clearFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Copies the current text into a plain String, so the bean holds text rather than
                // the field's editable buffer.
                StringBuilder resultStr = new StringBuilder(v.getText().length()).append(v.getText());
                currentBean.inforText = resultStr.toString();
                // Writing the value back sets the field to exactly what was saved in the bean.
                mInputEditText.setText(currentBean.inforText);
                break;
        }
        return false;
    }
}
