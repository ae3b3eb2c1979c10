/*
 * Shows the handling history of a single maintenance order. onCreate reads the order's
 * MaintenanceHandleBean from the intent, builds the list, and then calls getRec, which requests
 * the history by orderId. On success the records are appended to the list and the empty view is
 * set if there are none; on failure an error message is shown. The history is fetched once per
 * creation of the activity.
 */
package neat.com.lotapp.activitys.maintenance;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHandleBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHistoryBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHistoryResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.MaintenanceAdaptes.MaintenanceOrderHistoryAdaptes;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class MaintenanceOrderHistoryActivity extends BaseActivity {

    /**
     * Intent extra key; callers must put a serializable MaintenanceHandleBean under it.
     */
    public static String maintenanceOrderBean = "maintenanceOrderBean";
    MaintenanceHandleBean handleBean;

    ListView mContainListView;
    ImageView mBackImageView;
    MaintenanceOrderHistoryAdaptes mAdaptes;
    ArrayList<MaintenanceOrderHistoryBean> mDataSource = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_order_history);
        // getRec reads handleBean.orderId, so this screen needs the extra to be present when it
        // starts.
        if (getIntent().hasExtra(maintenanceOrderBean)) {
            handleBean = (MaintenanceHandleBean) getIntent().getSerializableExtra(maintenanceOrderBean);
        }
        configerUI();
        getRec();
    }


    void configerUI() {
        mContainListView = (ListView)findViewById(R.id.rec_list_view);
        mBackImageView = (ImageView)findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);
        mAdaptes = new MaintenanceOrderHistoryAdaptes(this,mDataSource);
        mContainListView.setAdapter(mAdaptes);
    }

    void getRec() {
        NetHandle.getInstance().getOrderHandlerHistory(handleBean.orderId, this, new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                MaintenanceOrderHistoryResponseBean responseBean = (MaintenanceOrderHistoryResponseBean) response;
                // Records are appended, not swapped in; this works because the list starts empty
                // and getRec runs only once, from onCreate.
                mDataSource.addAll(responseBean.resultBean.historyBeans);
                mAdaptes.notifyDataSetChanged();
                if(mDataSource.size() == 0) {
                    mContainListView.setEmptyView(findViewById(R.id.list_empty_view));
                }
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error,MaintenanceOrderHistoryActivity.this);
            }
        });
    }

}
