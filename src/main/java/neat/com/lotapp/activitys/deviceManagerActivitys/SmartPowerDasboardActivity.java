/*
 * Displays live channel readings for one smart power gateway in a grid. configerUI reads the
 * device bean from the intent, binds an adapter to an initially empty list, and requests the
 * channel values once. The success callback turns each channel into a dashboard item, with a unit
 * chosen from its type, and then refreshes the grid. A failed request shows an error through
 * mThis, the activity captured in the constructor.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

import neat.com.lotapp.Models.DeviceBean.SmartPowerDasboardBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerValueResponseBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.DeviceAdaptes.SmartPowerDasbordAdapter;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class SmartPowerDasboardActivity extends BaseActivity {



    public static final String GatewayInforBean = "GatewayInforBean";




    private ImageView mBackImageView;
    private GridView containGridView;

    private SmartPowerDasbordAdapter mAdapter;
    private ArrayList<SmartPowerDasboardBean> data;


    /**
     * Keeps a reference to the activity so the anonymous callbacks, where this means the callback
     * object, can pass it to showErrorMessage.
     */
    private SmartPowerDasboardActivity mThis;

    private DeviceInforBean deviceInforBean;


    public SmartPowerDasboardActivity()
    {
        super();
        mThis = this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_power_dasboard);
        configerUI();
    }


    private void configerUI()
    {
        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        containGridView = (GridView)findViewById(R.id.dashboard_gridview);
        // The adapter is built on this list, so configerData fills it and calls
        // notifyDataSetChanged instead of replacing it.
        data = new ArrayList<>();

        Intent intent = getIntent();
        if(intent.hasExtra(GatewayInforBean))
        {
            deviceInforBean = (DeviceInforBean) intent.getSerializableExtra(GatewayInforBean);
        }

        mAdapter = new SmartPowerDasbordAdapter(this,data);
        containGridView.setAdapter(mAdapter);


        mBackImageView.setOnClickListener(this);

        // Runs during setup, after deviceInforBean has been read. The extra must be present,
        // because its device_id is used directly.
        getChanleData();
    }

    private  void getChanleData()
    {
        NetHandle.getInstance().getSmartGatewayChanleValues(deviceInforBean.device_id, this, new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                SmartPowerValueResponseBean bean = (SmartPowerValueResponseBean) response;
                configerData(bean);
            }

            @Override
            public void failed(String message) {
                showErrorMessage(message,mThis);
            }
        });
    }

    private void configerData(SmartPowerValueResponseBean pBean)
    {
        // Creates one grid item per channel, in response order, and appends each item to data.
        for(int i = 0; i < pBean.dataInfor.size(); i++)
        {
            SmartPowerValueResponseBean.ChanleDataBean infor = pBean.dataInfor.get(i);

            SmartPowerDasboardBean m = new SmartPowerDasboardBean();

            m.chanleName = infor.chanleCode;
            m.currentValue = infor.currentValue;
            m.maxRange = infor.maxValue;
            m.minRange = infor.minValue;

            // The unit depends on the channel type code: 9 gives "A", 128 gives "mA", 3 gives the
            // Celsius string, and any other type leaves unit unset.
            if(infor.chanleType == 9)
            {
                m.unit = "A";
            }
            else if(infor.chanleType == 128)
            {
                m.unit = "mA";
            }
            else if(infor.chanleType == 3)
            {
                m.unit = "\u02daC";
            }

            m.warningValue = infor.upperValue;
            m.updateTime = infor.updateTime;
            data.add(m);
        }

        // The empty view is attached only when the response had no channels, so before the reply
        // arrives an empty grid shows nothing.
        if(data.size() == 0) containGridView.setEmptyView(findViewById(R.id.list_empty_view));
        mAdapter.notifyDataSetChanged();
    }

}
