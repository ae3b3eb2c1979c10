/*
 * Shows a web page in a WebView under a title bar, with the page and the title both taken from the
 * launching intent. JavaScript is turned on before the load, so scripts on the page run from the
 * first load.
 */
package neat.com.lotapp.refactor.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import neat.com.lotapp.R;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * Opens the page it is given ("weburl") under its title ("title"), e.g. the daily fire report.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("weburl"));
    }
}
