/*
 * Wraps a search text field with a search icon and a clear icon, and forwards searches and clears
 * to an InspectionSearchInterface set through setmSearchInterface. configerUI inflates the layout,
 * wires both icons to onClick and adds two listeners to the field: the keyboard search action
 * submits non-empty text, and a text watcher shows the clear icon only while the field has text.
 * The interface must be set before the user searches or clears, since neither path checks it for
 * null.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.InspectionSearchInterface;
import neat.com.lotapp.utils.LogUtil;

public class SearchBar extends ConstraintLayout implements View.OnClickListener{

    private Context mContext;
    public EditText mEditText;

    private ImageView mSearchImageView;
    private ImageView mClearImageView;

    private InputMethodManager imm;

    public InspectionSearchInterface mSearchInterface;

    public SearchBar(Context context) {
        super(context);
        this.mContext = context;
        configerUI();
    }
    public SearchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        configerUI();
    }

    public SearchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        configerUI();
    }

    private void configerUI(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_search_view,this);
        // Fetched once so both the keyboard action and the icon click can hide the soft keyboard.
        imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mEditText = view.findViewById(R.id.search_edit_text);
        mSearchImageView = view.findViewById(R.id.search_icon_image_view);
        mSearchImageView.setOnClickListener(this);
        mClearImageView = view.findViewById(R.id.clear_image_view);
        mClearImageView.setOnClickListener(this);
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    //点击搜索的时候隐藏软键盘
                    if(mEditText.getText()!=null) {
                        // Empty text is not submitted from the keyboard, but the keyboard is still
                        // hidden below.
                        if(!TextUtils.isEmpty(mEditText.getText().toString())) {
                            mSearchInterface.searchAction(mEditText.getText().toString());
                        }
                    }
                    imm.hideSoftInputFromWindow(mEditText.getWindowToken(),0);
                }

                // Returning false leaves the action unconsumed, so the system's default handling
                // for the search key still runs.
                return false;
            }
        });

        mEditText.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.d("输入文字中的状态，count是输入字符数");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d("输入文本之前的状态");
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.d("输入文字后的状态");

                // Runs after every edit, including the setText("") in onClick, so the clear icon
                // hides as soon as the field is emptied.
                if(TextUtils.isEmpty(mEditText.getText())){
                    mClearImageView.setVisibility(GONE);
                }else{
                    mClearImageView.setVisibility(VISIBLE);

                }
            }
        });

    }

    public InspectionSearchInterface getmSearchInterface() {
        return mSearchInterface;
    }

    public void setmSearchInterface(InspectionSearchInterface mSearchInterface) {
        this.mSearchInterface = mSearchInterface;
    }

    @Override
    public void onClick(View v) {
        // The search icon submits the text as it is, even when it is empty, unlike the keyboard
        // search action.
        if(v.getId() == R.id.search_icon_image_view) {
            mEditText.clearFocus();
            //隐藏软键盘
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(),0);

            String key = mEditText.getText().toString();
            mSearchInterface.searchAction(key);
        }else{
            // Any other click comes from the clear icon; setText fires the watcher, which hides
            // the clear icon before searchClear is called.
            mEditText.setText("");
            mSearchInterface.searchClear();
        }
    }
}
