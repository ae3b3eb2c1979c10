/*
 * A dialog without a window title bar that shows a layout containing a message text view, whose
 * text callers can replace.
 */
package neat.com.lotapp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import neat.com.lotapp.R;

/**
 * 加载中的等待框：转圈加一行提示文字（默认"加载中..."）
 */
public class Loading extends Dialog {

    private TextView mMessageTextView;

    public Loading(Context context) {
        super(context);
        // Has to come before setContentView, since window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        mMessageTextView = findViewById(R.id.loading_message_text_view);
    }

    /**
     * 更换提示文字，下次 show 时显示
     */
    public void setMessage(String message) {
        mMessageTextView.setText(message);
    }
}
