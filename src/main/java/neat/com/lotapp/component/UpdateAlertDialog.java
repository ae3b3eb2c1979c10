/*
 * An update prompt dialog showing a version string and scrollable release notes, with one or two
 * buttons and a progress bar that starts hidden. The constructor stores the texts, the cancelable
 * flag and the listeners. onCreate inflates the layout and calls configerUI, which shows the left
 * button only when the dialog is cancelable. The right button hands control to the caller's click
 * listener. The caller then drives the download with didStartDownload, updateProgressPro and
 * resetUpdateAlertDialog, all of which use views found in onCreate and so need the dialog to have
 * been created first.
 */
package neat.com.lotapp.component;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;

import neat.com.lotapp.R;

/*
    自定义的更新弹出框
*/
public class UpdateAlertDialog extends AlertDialog implements View.OnClickListener {

    private String version_code;
    private String version_infor;
    /**
     * Decides whether the left button is shown, and is also passed to AlertDialog as its
     * cancelable flag.
     */
    private boolean isCancelable;
    private DialogInterface.OnCancelListener mOnCancelListener;
    private DialogInterface.OnClickListener mOnClickListener;

    private TextView version_text_view;
    private TextView version_infor_text_view;
    private Button left_action_Btn;
    private Button right_action_Btn;

    private NumberProgressBar progressBar;

    // 重置这个弹出框(改变按钮的显示状态)
    public void resetUpdateAlertDialog() {
        progressBar.setVisibility(View.GONE);
        // Restores the button layout configerUI chose: only the right button when not cancelable,
        // both when cancelable.
        if (!isCancelable) {
            right_action_Btn.setVisibility(View.VISIBLE);
        } else {
            left_action_Btn.setVisibility(View.VISIBLE);
            right_action_Btn.setVisibility(View.VISIBLE);
        }
    }

    // 更新进度条的进度
    public void updateProgressPro(int progress) {
        // The value goes straight to the bar with no range check here.
        progressBar.setProgress(progress);
    }

    // 开始下载时隐藏按钮并显示进度条
    public void didStartDownload() {
        if (!isCancelable) {
            right_action_Btn.setVisibility(View.GONE);
        } else {
            left_action_Btn.setVisibility(View.GONE);
            right_action_Btn.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.VISIBLE);
        // Starting from 0 keeps a bar reused after resetUpdateAlertDialog from showing old
        // progress.
        progressBar.setProgress(0);
    }

    public UpdateAlertDialog(Context context, String version_code, String version_infor, boolean isCancelable, DialogInterface.OnCancelListener onCancelListener, DialogInterface.OnClickListener onClickListener) {
        // AlertDialog applies the flag and cancel listener, so back or outside-touch cancelling
        // happens only when isCancelable is true and then fires onCancelListener.
        super(context, isCancelable, onCancelListener);
        this.version_code = version_code;
        this.version_infor = version_infor;
        this.isCancelable = isCancelable;
        mOnCancelListener = onCancelListener;
        mOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_alert_dialog);

        version_text_view = (TextView) findViewById(R.id.version_code_text_view);
        version_infor_text_view = (TextView) findViewById(R.id.version_infor);
        left_action_Btn = (Button) findViewById(R.id.left_action_button);
        right_action_Btn = (Button) findViewById(R.id.right_action_button);

        progressBar = (NumberProgressBar) findViewById(R.id.progress_horizontal);
        progressBar.setReachedBarHeight(15);
        progressBar.setUnreachedBarHeight(15);
        progressBar.setProgressTextSize(35);

        left_action_Btn.setOnClickListener(this);
        right_action_Btn.setOnClickListener(this);

        // Called with the flag stored by the constructor.
        configerUI(isCancelable);
    }

    // 配置当前的UI页面
    public void configerUI(boolean isCancelable) {
        if (!isCancelable) {
            left_action_Btn.setVisibility(View.GONE);
            right_action_Btn.setVisibility(View.VISIBLE);
        } else {
            left_action_Btn.setVisibility(View.VISIBLE);
            right_action_Btn.setVisibility(View.VISIBLE);
        }
        progressBar.setVisibility(View.GONE);
        version_text_view.setText(version_code);
        version_infor_text_view.setText(version_infor);
        // Lets long release notes scroll inside the text view.
        version_infor_text_view.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.left_action_button) {
            // Uses dismiss rather than cancel, so the cancel listener is not invoked.
            dismiss();
        } else if (view.getId() == R.id.right_action_button) {
            // Passes which = 0 rather than a BUTTON_ constant and leaves the dialog open, so the
            // listener can start the download and show progress in it.
            mOnClickListener.onClick(UpdateAlertDialog.this, 0);
        }
    }
}
