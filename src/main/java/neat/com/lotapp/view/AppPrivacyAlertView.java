/*
 * Builds a dialog without a title bar that has a message view and two buttons. Unlike
 * AppAlertView, both buttons stay visible whatever their text, and nothing here dismisses the
 * dialog on a click.
 */
package neat.com.lotapp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import neat.com.lotapp.R;

/**
 * 首次启动时的用户协议与隐私政策弹框：内容由调用方通过 getTv_message 填入（可含协议链接），
 * 同意与不同意两个按钮的动作也由调用方给出。
 */
public class AppPrivacyAlertView extends Dialog {

    private TextView tv_message;
    private Button btn_ok;
    private Button btn_cancel;

    public AppPrivacyAlertView(Context context) {
        super(context);
        // Requested before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app_privacy_alert);
        tv_message = findViewById(R.id.tv_privacy_message);
        btn_ok = findViewById(R.id.btn_privacy_ok);
        btn_cancel = findViewById(R.id.btn_privacy_cancel);
    }

    /**
     * Hands out the view itself rather than a setter, so callers can set spans or link handling on
     * it directly.
     */
    public TextView getTv_message() {
        return tv_message;
    }

    public void setBtn_ok(View.OnClickListener listener, String text) {
        btn_ok.setText(text);
        btn_ok.setOnClickListener(listener);
    }

    public void setBtn_cancel(View.OnClickListener listener, String text) {
        btn_cancel.setText(text);
        btn_cancel.setOnClickListener(listener);
    }
}
