/*
 * Shows, as a list, the entries returned by getSmartGatewayRec for one gateway, which is passed in
 * as a DeviceInforBean under GatewayInforBean. onCreate binds a SmartPowerRecAdapter to mData and
 * then starts the request with the gateway's device_id. On success, configerData turns each
 * response entry into a SmartPowerRecBean row and notifies the adapter. With no rows, the empty
 * view is shown and the title bar is hidden.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import neat.com.lotapp.Models.DeviceBean.SmartPowerRecBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerRecResponseBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.DeviceAdaptes.SmartPowerRecAdapter;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class SmartPowerRecActivity extends BaseActivity {
    //Constants
    public static final String GatewayInforBean = "GatewayInforBean";

    //UI Components
    private ImageView mBackImageView;
    private ListView mContainerListView;
    private LinearLayout mTitleLayout;

    //Data Components
    private SmartPowerRecActivity mThis = this;
    /**
     * Stays null if the launching intent lacks the extra; getRecList reads device_id from it.
     */
    private DeviceInforBean deviceInforBean;
    /**
     * The same list object the adapter was built with; configerData appends to it, and the list
     * redraws after notifyDataSetChanged.
     */
    private ArrayList<SmartPowerRecBean> mData;

    private SmartPowerRecAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_power_rec);
        configerUI();
    }

    private void configerUI(){
        mData = new ArrayList<>();
        //Data Binder
        Intent intent = getIntent();
        if (intent.hasExtra(GatewayInforBean)){
            deviceInforBean = (DeviceInforBean) intent.getSerializableExtra(GatewayInforBean);
        }

        mBackImageView = findViewById(R.id.nav_left_image_view);
        mContainerListView = findViewById(R.id.container_list_view);
        mTitleLayout = findViewById(R.id.title_zone);

        mAdapter = new SmartPowerRecAdapter(mData, this);
        mContainerListView.setAdapter(mAdapter);

        mBackImageView.setOnClickListener(this);

        getRecList();
    }

    /**
     * Called once from configerUI; on failure, only the error message is shown and the list stays
     * empty.
     */
    private void getRecList(){
        NetHandle.getInstance().getSmartGatewayRec(deviceInforBean.device_id, this,
                new NetHandleCallBack() {
                    @Override
                    public void success(Object object) {
                        SmartPowerRecResponseBean bean = (SmartPowerRecResponseBean) object;
                        configerData(bean);
                    }

                    @Override
                    public void failed(String str) {
                        showErrorMessage(str, mThis);
                    }
                });
    }

    private void configerData(SmartPowerRecResponseBean bean){
        // Category, end time and description are copied as-is; finished only decides isSuccess,
        // because the description is used as the result text in both branches.
        for (int i = 0; i < bean.dataInfor.size(); i++) {
            SmartPowerRecResponseBean.RecBean temBean = bean.dataInfor.get(i);
            SmartPowerRecBean recBean = new SmartPowerRecBean();
            recBean.mCategory = temBean.recType;
            recBean.mTime = temBean.endTime;
            if (temBean.finished){
                recBean.isSuccess = true;
                recBean.mResult = temBean.description;
            } else {
                recBean.isSuccess = false;
                recBean.mResult = temBean.description;
            }
            // Every row except the last draws a separator; for three entries, rows 0 and 1 show it
            // and row 2 does not.
            if (i == bean.dataInfor.size() - 1){
                recBean.isShowSepLine = false;
            } else{
                recBean.isShowSepLine = true;
            }
            mData.add(recBean);
        }
        // The empty view is attached only here, after the data has been mapped, and the title bar
        // is hidden with it.
        if (mData.size() == 0){
            mContainerListView.setEmptyView(findViewById(R.id.list_empty_view));
            mTitleLayout.setVisibility(View.GONE);
        } else {
            mTitleLayout.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }
}
