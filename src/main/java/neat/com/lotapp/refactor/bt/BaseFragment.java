/*
 * lazyLoad runs on every onResume, not once, so a subclass must guard against repeated loading.
 */
package neat.com.lotapp.refactor.bt;

import androidx.fragment.app.Fragment;

/**
 * 懒加载的 Fragment：页面成为当前页（resumed）时才调用 lazyLoad 请求数据
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    public abstract void lazyLoad();
}
