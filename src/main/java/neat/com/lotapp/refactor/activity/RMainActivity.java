/*
 * Hosts three tab fragments in one container and switches tabs by showing one fragment and hiding
 * the others, so each keeps its state while hidden. Fragments are looked up by the tags "0", "1"
 * and "2", which equal their index in fragmentArray, so fragments restored by the FragmentManager
 * are reused rather than duplicated. onTabClicked sets index, and setTab moves the selection from
 * currentIndex to it. Results from started activities are forwarded to the home and work
 * fragments.
 */
package neat.com.lotapp.refactor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.fragment.HomeFragment;
import neat.com.lotapp.refactor.fragment.MyFragment;
import neat.com.lotapp.refactor.fragment.WorkFragment;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.FileDownloadManagerUtil;
import neat.com.lotapp.utils.FileManagerUtil;

public class RMainActivity extends BaseActivity {

    private static final String TAG = "RMainActivity";

    private Fragment[] fragmentArray;
    private int currentIndex = 0;
    private int index = 0;

    private TextView tv_main_1;
    private TextView tv_main_2;
    private TextView tv_main_3;

    private ImageView[] tabArray = new ImageView[3];
    private TextView[] textArray = new TextView[3];

    private HomeFragment homeFragment;
    private WorkFragment workFragment;
    private MyFragment myFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rmain);

        ImmersionBar.with(this).init();

        FileManagerUtil.getManager().init();

        initView();

        // The update check runs only when the inherited user model and its id_num are present.
        if (mUserInforModel != null && mUserInforModel.id_num != null) {
            FileDownloadManagerUtil.getInstance().setmContext(this);
            FileDownloadManagerUtil.getInstance().checkUpdata();
        }

    }

    private void initView() {
        tv_main_1 = findViewById(R.id.tv_main_1);
        tv_main_2 = findViewById(R.id.tv_main_2);
        tv_main_3 = findViewById(R.id.tv_main_3);

        // After the activity is recreated, the FragmentManager has already re-added fragments
        // under these tags; reusing them keeps a second copy from stacking in the container.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("0");
        workFragment = (WorkFragment) getSupportFragmentManager().findFragmentByTag("1");
        myFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag("2");
        if (homeFragment == null) homeFragment = new HomeFragment();
        if (workFragment == null) workFragment = new WorkFragment();
        if (myFragment == null) myFragment = new MyFragment();

        ImageView iv_main_1 = findViewById(R.id.iv_main_1);
        ImageView iv_main_2 = findViewById(R.id.iv_main_2);
        ImageView iv_main_3 = findViewById(R.id.iv_main_3);

        // Tab 0 starts selected, which matches currentIndex and index both starting at 0.
        iv_main_1.setSelected(true);
        tv_main_1.setSelected(true);

        fragmentArray = new Fragment[]{homeFragment, workFragment, myFragment};
        FragmentTransaction initTrx = getSupportFragmentManager().beginTransaction();
        // Only home is added at start. Work and my are added by setTab the first time they are
        // chosen, and they are hidden here only if they were restored.
        if (!homeFragment.isAdded()) {
            initTrx.add(R.id.fragment_container, homeFragment, "0");
        }
        initTrx.show(homeFragment);
        if (workFragment.isAdded()) {
            initTrx.hide(workFragment);
        }
        if (myFragment.isAdded()) {
            initTrx.hide(myFragment);
        }
        initTrx.commit();

        tabArray[0] = iv_main_1;
        tabArray[1] = iv_main_2;
        tabArray[2] = iv_main_3;

        textArray[0] = tv_main_1;
        textArray[1] = tv_main_2;
        textArray[2] = tv_main_3;

    }

    /**
     * An id other than the three tabs leaves index unchanged, so setTab just reapplies the current
     * selection.
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_1:
                index = 0;
                break;
            case R.id.rl_2:
                index = 1;
                break;
            case R.id.rl_3:
                index = 2;
                break;
        }

        setTab();
    }

    private void setTab() {
        // Re-tapping the current tab skips the transaction. For example, going from 0 to 2 adds
        // the my fragment with tag "2" if needed, shows it and hides home.
        if (currentIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            if (!fragmentArray[index].isAdded()) {
                trx.add(R.id.fragment_container, fragmentArray[index], String.valueOf(index));
            }
            trx.show(fragmentArray[index]).hide(fragmentArray[currentIndex]).commit();
        }

        // Clearing the old selection before setting the new one keeps the result right when both
        // indexes are equal.
        tabArray[currentIndex].setSelected(false);
        textArray[currentIndex].setSelected(false);

        tabArray[index].setSelected(true);
        textArray[index].setSelected(true);

        currentIndex = index;

    }

    /**
     * Forwards results to the home and work fragments only; myFragment does not receive them here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        homeFragment.onActivityResult(requestCode, resultCode, data);
        workFragment.onActivityResult(requestCode, resultCode, data);
    }
}
