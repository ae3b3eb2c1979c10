/*
 * Shows a loading dialog built from view_custom_loading. The constructor stores the message, and
 * onCreate inflates the layout and writes the message into loading_text.
 */
package neat.com.lotapp.component;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import neat.com.lotapp.R;

/**
 * 自定义加载视图dialog
 */
public class CustomLoadingView extends android.app.AlertDialog {

    private Context mContext;
    private TextView mTitleTextView;
    private String mMessage;

    public CustomLoadingView(Context context, String message) {
        // Passing false makes the dialog non-cancelable, so back press and outside touches do not
        // dismiss it, and no cancel listener is attached.
        super(context, false, null);
        mContext = mContext;
        mMessage = message;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_custom_loading);

        mTitleTextView = (TextView) findViewById(R.id.loading_text);
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mMessage)) {
            mTitleTextView.setText(mMessage);
        }
    }

}
