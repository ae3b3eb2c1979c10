/*
 * Lets the user pick one software version for a smart power gateway and start its upgrade. The
 * version list is fetched on create. mSoftwareList and mVersionList are filled in the same order,
 * so one list position indexes both. A tap marks that entry's selectState, and confirm posts the
 * selected softId with the gateway's device_id.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.DeviceBean.SmartPowerSoftwareBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerSoftwareResponseBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * 智能配电网关软件升级：从服务器上的版本中选一个，下发升级任务
 */
public class SmartPowerSetUpdateActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    //Constants
    public static final String GatewayInforBean = "GatewayInforBean";

    //UI Components
    private ListView mContainerListView;
    private TextView mDeviceCodeTextView;

    //Data Components
    private SmartPowerSetUpdateActivity mThis = this;
    private DeviceInforBean deviceInforBean;
    /**
     * Runs parallel to mVersionList: the entry at index i here backs row i of the list.
     */
    private ArrayList<SmartPowerSoftwareBean> mSoftwareList = new ArrayList<>();
    private ArrayList<String> mVersionList = new ArrayList<>();
    /**
     * Wraps mVersionList directly, so refilling that list and calling notifyDataSetChanged is
     * enough to redraw the rows.
     */
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_power_set_update);
        configerUI();
        getSoftwareList();
    }

    private void configerUI() {
        ImageView backImageView = findViewById(R.id.nav_left_image_view);
        mDeviceCodeTextView = findViewById(R.id.device_code_text_view);
        mContainerListView = findViewById(R.id.container_list_view);
        TextView confirmTextView = findViewById(R.id.confirm_text_view);
        backImageView.setOnClickListener(this);
        confirmTextView.setOnClickListener(this);

        // The single-choice row layout draws the check mark. The selection that gets sent is
        // tracked separately in onItemClick.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, mVersionList);
        mContainerListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mContainerListView.setAdapter(mAdapter);
        mContainerListView.setOnItemClickListener(this);
        // Shown whenever the adapter is empty, both before the fetch returns and when the server
        // lists no versions.
        mContainerListView.setEmptyView(findViewById(R.id.list_empty_view));

        Intent intent = getIntent();
        if (intent.hasExtra(GatewayInforBean)) {
            deviceInforBean = (DeviceInforBean) intent.getSerializableExtra(GatewayInforBean);
            mDeviceCodeTextView.setText(deviceInforBean.device_code);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nav_left_image_view) {
            finish();
        } else if (view.getId() == R.id.confirm_text_view) {
            postUpgrade();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Resets every other flag, so at most one entry is selected; tapping row 2 leaves only
        // index 2 true.
        for (int i = 0; i < mSoftwareList.size(); i++) {
            mSoftwareList.get(i).selectState = i == position;
        }
    }

    private void getSoftwareList() {
        // No loading dialog is shown for this fetch, unlike the upgrade post, and a failure only
        // shows the error message.
        NetHandle.getInstance().getSmartGatewayUpgradeFile("", this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                SmartPowerSoftwareResponseBean bean = (SmartPowerSoftwareResponseBean) object;
                // Both lists are cleared together to keep their positions aligned. A null
                // dataInfor leaves them empty.
                mSoftwareList.clear();
                mVersionList.clear();
                if (bean.dataInfor != null) {
                    for (SmartPowerSoftwareResponseBean.SoftwareInforBean infor : bean.dataInfor) {
                        SmartPowerSoftwareBean software = new SmartPowerSoftwareBean();
                        software.softId = infor.softwareId;
                        software.softVersion = infor.softwareVersion;
                        mSoftwareList.add(software);
                        // Row text is the version, four spaces, then its update time.
                        mVersionList.add(infor.softwareVersion + "    " + infor.updateTime);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error, mThis);
            }
        });
    }

    private void postUpgrade() {
        SmartPowerSoftwareBean selected = null;
        // onItemClick keeps at most one flag set, so this scan finds the single chosen entry.
        for (SmartPowerSoftwareBean software : mSoftwareList) {
            if (software.selectState) selected = software;
        }
        // No row has been tapped yet, so no upgrade is sent.
        if (selected == null) {
            showErrorMessage("请选择升级版本", mThis);
            return;
        }
        showLoadingDialog(this, "");
        // Uses the gateway from the intent; the id of the chosen version is all that is taken from
        // the list.
        NetHandle.getInstance().postSmartGatewayUpgrade(deviceInforBean.device_id, selected.softId, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoadingDialog();
                // Shows the server's own message text on success rather than a fixed string.
                showErrorMessage(((BaseResponseBean) object).message, mThis);
            }

            @Override
            public void failed(String error) {
                hidenLoadingDialog();
                showErrorMessage(error, mThis);
            }
        });
    }
}
