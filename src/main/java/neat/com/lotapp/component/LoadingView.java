/*
 * In-page placeholder with two stacked zones: a spinner zone and a failure zone that shows a
 * message. showFaileView swaps to the failure zone. Tapping that zone hides it, shows the spinner
 * again and asks the listener to reload. If setmListener was never called, a tap only returns the
 * view to its loading look.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import neat.com.lotapp.R;

/**
 * 页面内的加载视图：加载中显示转圈；加载失败时盖上失败提示，点击失败提示回到加载中并通知 mListener 重新加载
 */
public class LoadingView extends FrameLayout implements View.OnClickListener {

    private Context mContext;
    private View mLoadingZone;
    private View mFaileZone;
    private TextView mFaileTextView;

    /**
     * Optional; when null, a tap on the failure zone only resets the view.
     */
    private LoadingViewListenner mListener;

    public interface LoadingViewListenner {
        //点击加载失败视图
        void onFailedClickListener();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initUI();
    }

    private void initUI() {
        LayoutInflater.from(mContext).inflate(R.layout.view_loading_view, this);
        mLoadingZone = findViewById(R.id.loading_zone);
        mFaileZone = findViewById(R.id.faile_zone);
        mFaileTextView = findViewById(R.id.faile_text_view);
        mFaileZone.setOnClickListener(this);
    }

    public void setmListener(LoadingViewListenner mListener) {
        this.mListener = mListener;
    }

    /**
     * 显示加载失败及原因
     */
    public void showFaileView(String message) {
        mFaileTextView.setText(message);
        mFaileZone.setVisibility(VISIBLE);
        mLoadingZone.setVisibility(GONE);
    }

    /**
     * 把加载中视图复位，失败提示仍盖在上面，点击后即是加载中的样子
     */
    public void resetLoadView() {
        mLoadingZone.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Hidden first so the spinner shown next is not covered. The listener runs last, so a
        // reload that fails at once can call showFaileView again and its state is the one that
        // stays.
        mFaileZone.setVisibility(GONE);
        resetLoadView();
        if (mListener != null) {
            mListener.onFailedClickListener();
        }
    }
}
