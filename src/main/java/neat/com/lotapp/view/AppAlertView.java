/*
 * Builds a dialog without the window's own title bar from a layout, then fills its title, message
 * and two buttons through setters that also decide whether each view is shown.
 */
package neat.com.lotapp.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import neat.com.lotapp.R;

/**
 * 提示框：标题（设置了才显示）、内容、确定与取消两个按钮。
 * 按钮文字为空时该按钮不显示；按钮点击只回调，关闭由调用方 dismiss。
 */
public class AppAlertView extends Dialog {

    private TextView tv_title;
    private TextView tv_message;
    private Button btn_ok;
    private Button btn_cancel;

    public AppAlertView(Context context) {
        super(context);
        // Must come before setContentView, because the platform rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app_alert);
        tv_title = findViewById(R.id.tv_alert_title);
        tv_message = findViewById(R.id.tv_alert_message);
        btn_ok = findViewById(R.id.btn_alert_ok);
        btn_cancel = findViewById(R.id.btn_alert_cancel);
    }

    @Override
    public void setTitle(CharSequence title) {
        tv_title.setText(title);
        // Overrides Dialog.setTitle so that an empty or null title hides the text view instead of
        // leaving a blank line.
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String message) {
        tv_message.setText(message);
    }

    public void setBtn_ok(View.OnClickListener listener, String text) {
        setButton(btn_ok, listener, text);
    }

    public void setBtn_cancel(View.OnClickListener listener, String text) {
        setButton(btn_cancel, listener, text);
    }

    private void setButton(Button button, View.OnClickListener listener, String text) {
        button.setText(text);
        button.setOnClickListener(listener);
        // The listener is set even when the text is empty, but a button that is GONE cannot be
        // clicked.
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
