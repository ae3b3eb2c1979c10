/*
 * Shows a local terms page in a WebView. The title passed in the intent goes into the nav bar and
 * also picks which bundled asset page is loaded. The back arrow closes the screen.
 */
package neat.com.lotapp.activitys.PublicActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import neat.com.lotapp.R;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * 显示隐私政策、服务协议页面，按 "NavTitleText" 选择 assets 中对应的本地页面
 */
public class WebActivity extends BaseActivity {

    private ImageView mBackImageView;
    private TextView mNavTitleTextView;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mNavTitleTextView = (TextView) findViewById(R.id.nav_title_text_view);
        mWebView = (WebView) findViewById(R.id.web_view);

        Intent intent = getIntent();
        // A missing extra gives null. That shows an empty title, and because equals is called on
        // the literal, it falls through to the agreement page without an exception.
        String navTitle = intent.getStringExtra("NavTitleText");
        mNavTitleTextView.setText(navTitle);
        //隐私政策页面，其余为服务协议页面
        if ("隐私政策".equals(navTitle)) {
            mWebView.loadUrl("file:///android_asset/privacy.html");
        } else {
            mWebView.loadUrl("file:///android_asset/agreement.html");
        }

        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Just finishes; this screen returns no result.
                finish();
            }
        });
    }
}
