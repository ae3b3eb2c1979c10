/*
 * A dialog with an optional title, message and two buttons, built on AlertDialog with its own
 * layout. The constructors only store the strings, and one of them also stores two listeners.
 * onCreate, run when the dialog is first shown, finds the views, and configerUI applies the
 * strings, hiding each view whose string is null or empty. The left button reports a cancel to the
 * stored OnCancelListener, the right one forwards a click, and both then dismiss the dialog.
 */
package neat.com.lotapp.component;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import neat.com.lotapp.R;

public class SimpleAlertDialog extends AlertDialog implements View.OnClickListener {

    private TextView title_text_view;
    private TextView message_text_view;
    private Button left_action_button;
    private Button right_action_button;

    private String mLeftActionName;
    private String mRightActionName;
    private String mMessage;
    private String mTitle;

    private OnCancelListener mOnCancelListener;
    private android.view.View.OnClickListener mOnClickListener;

    private static final String TAG = "SimpleAlertDialog";

    /**
     * In every constructor the message parameter comes before the title.
     */
    public SimpleAlertDialog(Context context, String message,String title, String leftActionName,String rightActionName) {
        super(context);
        mTitle = title;
        mMessage = message;
        mLeftActionName = leftActionName;
        mRightActionName = rightActionName;

    }

    /**
     * The cancel listener is also passed to the superclass, which registers it for ordinary
     * cancels such as the back key when the dialog is cancelable, so it can run both from the left
     * button and from such a cancel.
     */
    public SimpleAlertDialog(Context context, String message,String title, String leftActionName,String rightActionName,boolean isCancelable,OnCancelListener onCancelListener,android.view.View.OnClickListener onClickListener) {
        super(context,isCancelable,onCancelListener);
        mTitle = title;
        mMessage = message;
        mLeftActionName = leftActionName;
        mRightActionName = rightActionName;
        mOnCancelListener = onCancelListener;
        mOnClickListener = onClickListener;
    }

    public SimpleAlertDialog(Context context, String message,String title, String leftActionName,String rightActionName, int themeResId) {
        super(context,themeResId);
        mTitle = title;
        mMessage = message;
        mLeftActionName = leftActionName;
        mRightActionName = rightActionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simpler_alert_dialog);
        title_text_view = findViewById(R.id.dialog_title_text_view);
        message_text_view = findViewById(R.id.dialog_message_text_view);
        left_action_button = findViewById(R.id.left_action_button);
        right_action_button = findViewById(R.id.right_action_button);

        configerUI();
    }

    private void configerUI(){
        Log.e(TAG,"mMessage: "+mMessage);
        // A null or empty title hides the title view instead of leaving a blank line; the message
        // and both buttons follow the same rule.
        if(!TextUtils.isEmpty(mTitle)) {
            title_text_view.setText(mTitle);
        }else{
            title_text_view.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(mMessage)) {
            message_text_view.setText(mMessage);
        }else{
            message_text_view.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(mLeftActionName)) {
            left_action_button.setText(mLeftActionName);
        }else{
            left_action_button.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(mRightActionName)) {
            right_action_button.setText(mRightActionName);
        }else{
            right_action_button.setVisibility(View.GONE);
        }

        left_action_button.setOnClickListener(this);
        right_action_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.left_action_button) {
            // Listeners are only set by the constructor that takes them
            if(mOnCancelListener != null) {
                // The dialog itself is passed as the DialogInterface; dismiss follows, and dismiss
                // alone does not call onCancel.
                mOnCancelListener.onCancel(this);
            }
            this.dismiss();
        }else if(v.getId() == R.id.right_action_button){
            if(mOnClickListener != null) {
                // The listener receives the right button as its clicked view.
                mOnClickListener.onClick(right_action_button);
            }
            this.dismiss();
        }
    }
}
