/*
 * Shows a description block for event handling made of three parts. The first is a title. The
 * second is an optional clickable subtitle whose parenthesised part is coloured red. The third is
 * a text field that is either read-only with preset text or editable with a hint. configerUI fills
 * all three from an EventHandleDesBean, and taps on the subtitle go to an OnHistoryClickListener
 * set by the caller. Callers read the typed text directly from the public mEditText.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.MaintenanceBeans.EventHandleDesBean;
import neat.com.lotapp.R;

public class EventHandleDesView extends ConstraintLayout implements View.OnClickListener {

    TextView mTitleTextView;
    TextView mSubTitleTextView;
    public EditText mEditText;

    private OnHistoryClickListener listener;

    public void setOnClickHistoryListener(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    public EventHandleDesView(Context context) {
        super(context);
        init(context);
    }

    public EventHandleDesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EventHandleDesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.event_handle_des_zone, this);
        mTitleTextView = findViewById(R.id.title_text_view);
        mSubTitleTextView = findViewById(R.id.sub_title_text_view);
        mEditText = findViewById(R.id.des_edit_text);
    }

    //标题   点击  描述
    public void configerUI(EventHandleDesBean bean){
        mTitleTextView.setText(bean.titleStr);
        // subTitleStr must be non-null; an empty string hides the subtitle.
        if (!bean.subTitleStr.isEmpty()) {
            mSubTitleTextView.setVisibility(View.VISIBLE);
            String typeNameStr = bean.subTitleStr;
            int length = 0;
            int startIndex = 0;
            // Finds the text between the first '(' and the next ')' so it can be coloured. For
            // "Records(12) view", the split gives "Records", so startIndex is 8. Then "12) view"
            // split on ')' gives "12", so length is 2 and characters 8 to 9 turn red.
            String[] typeNameArray = typeNameStr.split("\\(");
            // When the subtitle contains no '(', startIndex and length both stay 0.
            if (typeNameArray.length > 1) {
                startIndex = typeNameArray[0].length() + 1;
                String[] lengthArray = typeNameArray[1].split("\\)");
                if (lengthArray.length > 0) {
                    length = lengthArray[0].length();
                }
            }
            SpannableString mSpannableString = new SpannableString(bean.subTitleStr);
            mSpannableString.setSpan(new ForegroundColorSpan(Color.RED), startIndex, length + startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSubTitleTextView.setText(mSpannableString);
            mSubTitleTextView.setOnClickListener(this);
        } else {
            mSubTitleTextView.setVisibility(View.GONE);
        }

        // A read-only field with text shows that text and loses focusability, so it cannot be
        // edited. An editable field only gets the hint, and any text already typed is left alone.
        // A read-only field with empty text is not touched.
        if (!bean.desText.isEmpty() && !bean.isCanEdit){
            mEditText.setText(bean.desText);
            mEditText.setOnTouchListener(null);
            mEditText.setFocusable(false);
        }else if (bean.isCanEdit){
            mEditText.setHint(bean.holderStr);
        }

    }

    @Override
    public void onClick(View view) {
        // Forwards subtitle taps; the listener has to be set before the user taps the subtitle.
        listener.onClickHistoryItem();
    }

    public interface OnHistoryClickListener {
        void onClickHistoryItem();
    }
}
