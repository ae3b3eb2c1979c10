/*
 * Shows and edits the configuration of one device. It loads the device's config entries over HTTP
 * and turns them into a flat list of header, value and switch rows for a RecyclerView, then sends
 * switch changes back to the server. Intent extras supply the device id, model, child model and
 * starting switch state; the child model decides which entry kinds become rows and which range
 * each label shows. After each load, row 0 is the device on/off switch, and both the toggle
 * handler and the click handler index the shared dataList by adapter position. A successful write
 * flips a locally stored status and rewrites that row; a failed one restores the old status.
 */
package neat.com.lotapp.activitys.newAddDevice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.DeviceAdaptes.NewDeviceSetAdapter;
import neat.com.lotapp.bean.DeviceSetConfigeBean;
import neat.com.lotapp.bean.NewDeviceSetBean;
import neat.com.lotapp.bean.RefreshDeviceSetBean;
import neat.com.lotapp.bean.RefreshDeviceSwitchBean;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.AppAlertView;
import neat.com.lotapp.view.Loading;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own HTTP callback, adapter switch listener and item click listener, so replies for
 * all three request kinds land in requestSuccess or requestFail and are told apart by action id.
 */
public class NewDeviceSetActivity extends BaseActivity implements OkHttpUtils.HttpCallBack, NewDeviceSetAdapter.onCheckedChangedInterface, BaseQuickAdapter.OnItemClickListener{

    private static final String TAG = "NewDeviceSetActivity";
    private RecyclerView rv_set;
    private Loading loading;
    /**
     * Extra keys that other screens use when starting this activity; initView reads each one back.
     */
    public static String title_bundle = "title";
    public static String switch_bundle = "switchStatus";
    public static String equipId_bundle = "equipId";
    public static String isDeviceLevel_bundle = "isDeviceLevel";
    public static String model_bundle = "model";
    public static String child_model_bundle = "child_model";

    /**
     * Rows backing the adapter in display order; positions reported by the adapter are indexes
     * into this list.
     */
    private ArrayList<NewDeviceSetBean> dataList = new ArrayList<>();
    private NewDeviceSetAdapter adapter;

    /**
     * Last confirmed device on/off state as "0" or "1". initView replaces it with the intent
     * extra, and it is flipped only after the server accepts a command.
     */
    private String switchStatus = "0";
    /**
     * Last confirmed leakage protection enable state ("0"/"1"), taken from the Lc entry's shield
     * value when rows are built.
     */
    private String shieStatus = "0";
    private String equipId;
    private int isDeviceLevel;
    private String model;
    private String child_model;
    /**
     * Position of the leakage enable row whose change is in flight, so the reply can update that
     * same row.
     */
    private int shiePostion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_device_set);
        // Registered here and unregistered in onDestroy, so refresh events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        initView();

        // The loading dialog is not cancelable, so it blocks input until requestSuccess or
        // requestFail dismisses it.
        loading.show();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDeviceSetBean bean){
        loadData();
    }

    private void initView() {
        switchStatus = getIntent().getStringExtra(switch_bundle);
        String title = getIntent().getStringExtra(title_bundle);
        equipId = getIntent().getStringExtra(equipId_bundle);
        // Falls back to 1 when the extra is absent.
        isDeviceLevel = getIntent().getIntExtra(isDeviceLevel_bundle,1);
        model = getIntent().getStringExtra(model_bundle);
        child_model = getIntent().getStringExtra(child_model_bundle);

        Log.e(TAG, "child_model: "+child_model );


        loading = new Loading(this);
        loading.setCancelable(false);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView)findViewById(R.id.tv_title)).setText(title);

        rv_set = (RecyclerView) findViewById(R.id.rv_set);

        rv_set.setLayoutManager(new LinearLayoutManager(this));

        adapter = new NewDeviceSetAdapter(dataList);
        rv_set.setAdapter(adapter);
        adapter.setOnCheckedChangeListener(this);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Requests the config entries of this device; the reply comes back in requestSuccess under the
     * list action id.
     */
    private void loadData(){
        HttpParams params = new HttpParams();
        params.put("equipId", equipId);
        params.put("isDeviceLevel", isDeviceLevel);
        params.put("model", model);
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.GetGatewayConfigListForMobile_URL, params, this);
    }

    @Override
    public void requestSuccess(int mActionId, String result) {
        loading.dismiss();
        if(mActionId == HttpConstant.GetGatewayConfigListForMobile_URL){
            // Cleared before parsing so that a reload replaces the rows rather than appending a
            // second set.
            dataList.clear();
            DeviceSetConfigeBean setConfigeBean = new Gson().fromJson(result, DeviceSetConfigeBean.class);
            List<DeviceSetConfigeBean.ResultBean> list = setConfigeBean.getResult();

            // Item type 1 is a switch row. Adding it first keeps the device switch at position 0,
            // which the toggle and failure handlers rely on.
            NewDeviceSetBean switchBean = new NewDeviceSetBean(1,"设备开关");
            switchBean.switchStatus = switchStatus;
            dataList.add(switchBean);
            setData(list);


        }else if(mActionId == HttpConstant.DownCommandForMobile_URL){
            // The new state is derived by flipping the stored one rather than from the requested
            // value, so a stored "0" with a successful command becomes "1".
            if(switchStatus.equals("0")){
                switchStatus = "1";
            }else{
                switchStatus = "0";
            }

            dataList.get(0).switchStatus = switchStatus;

            // Waits 1000 ms before announcing the switch change with a RefreshDeviceSwitchBean
            // event.
            new Handler().postDelayed(
                    () -> EventBus.getDefault().post(new RefreshDeviceSwitchBean()),1000);
        }else if(mActionId == HttpConstant.PutGatewayConfigListForMobile_URL){
            // Same flip as for the device switch, applied to the leakage enable row saved in
            // shiePostion.
            if(shieStatus.equals("0")){
                shieStatus = "1";
            }else{
                shieStatus = "0";
            }

            dataList.get(shiePostion).switchStatus = shieStatus;
        }
    }

    @Override
    public void requestFail(int mActionId, int code, String errorMsg) {
        loading.dismiss();
        T.showShort(this, errorMsg);
        // Writing the unchanged stored status back and notifying the adapter returns the toggled
        // switch to its last confirmed state.
        if(mActionId == HttpConstant.DownCommandForMobile_URL){
            dataList.get(0).switchStatus = switchStatus;
            adapter.notifyDataSetChanged();
        }else if(mActionId == HttpConstant.PutGatewayConfigListForMobile_URL){
            dataList.get(shiePostion).switchStatus = shieStatus;
            adapter.notifyDataSetChanged();
        }
    }

    private void setData(List<DeviceSetConfigeBean.ResultBean> list) {
        for(int i=0;i<list.size();i++){
            DeviceSetConfigeBean.ResultBean bean = list.get(i);
            if(child_model.equals("1P_H")){
                addTData(bean);
                addIData(bean);
                addUData(bean);
            }else if(child_model.equals("1PN_H")){
                addLcData(bean);
                addTData(bean);
                addIData(bean);
                addUData(bean);
            }else if(child_model.equals("2P_H")){
                addTData(bean);
                addIData(bean);
                addUData(bean);
            }else if(child_model.equals("3P_N_H")){
                addTData(bean);
                addIData(bean);
                addUData(bean);
            }else if(child_model.equals("3PN_H")){
                addLcData(bean);
                addTData(bean);
                addIData(bean);
                addUData(bean);
            }
        }
        // A single notify after all groups are added refreshes the whole list.
        adapter.notifyDataSetChanged();
    }

    private void addTData(DeviceSetConfigeBean.ResultBean bean) {
        if(bean.getCode().substring(0,1).equals("T")){
            // Type 2 rows are section headers; type 3 rows show one value with its unit.
            NewDeviceSetBean itemBean = new NewDeviceSetBean(2,"过温设置");
            NewDeviceSetBean setBean = new NewDeviceSetBean(3,"过温值(50~250)℃");
            setBean.unit = "℃";
            // The value is rounded to a whole number, so 85.6 shows as "86".
            setBean.content = ""+ Math.round(bean.getProtectUpper());
            setBean.isShowLine = false;
            // The key tells the server which setting a row writes; the builders use 1 to 8, one
            // per value or switch row.
            setBean.key = 2;
            setBean.isEdit = true;
            setDeviceSetBeanData(setBean,bean);


            dataList.add(itemBean);
            dataList.add(setBean);
        }
    }

    private void addIData(DeviceSetConfigeBean.ResultBean bean) {
        if(bean.getCode().substring(0,1).equals("I")){
            NewDeviceSetBean itemBean = new NewDeviceSetBean(2,"过载设置");

            NewDeviceSetBean setBean1 = null;
            NewDeviceSetBean setBean2 = null;
            // Only the labels change with the child model, and they carry the range shown to the
            // user: 3P_N_H lets the duration start at 0, and 3PN_H lets the current reach 80.
            if(child_model.equals("1P_H")){
                setBean1 = new NewDeviceSetBean(3,"额定电流(1~63)A");
                setBean2 = new NewDeviceSetBean(3,"过载持续时间(1~10)s");
            }else if(child_model.equals("1PN_H")){
                setBean1 = new NewDeviceSetBean(3,"额定电流(1~63)A");
                setBean2 = new NewDeviceSetBean(3,"过载持续时间(1~10)s");
            }else if(child_model.equals("2P_H")){
                setBean1 = new NewDeviceSetBean(3,"额定电流(1~63)A");
                setBean2 = new NewDeviceSetBean(3,"过载持续时间(1~10)s");
            }else if(child_model.equals("3P_N_H")){
                setBean1 = new NewDeviceSetBean(3,"额定电流(1~63)A");
                setBean2 = new NewDeviceSetBean(3,"过载持续时间(0~10)s");
            }else if(child_model.equals("3PN_H")){
                setBean1 = new NewDeviceSetBean(3,"额定电流(1~80)A");
                setBean2 = new NewDeviceSetBean(3,"过载持续时间(1~10)s");
            }
            setBean1.content = ""+Math.round(bean.getUpperLimit());
            setBean2.content = ""+Math.round(bean.getUpperDuration());
            setBean2.isShowLine = false;
            setBean1.unit = "A";
            setBean2.unit = "s";
            setBean1.key = 1;
            setBean2.key = 5;

            setDeviceSetBeanData(setBean1,bean);
            setDeviceSetBeanData(setBean2,bean);

            dataList.add(itemBean);
            dataList.add(setBean1);
            dataList.add(setBean2);
        }
    }

    private void addUData(DeviceSetConfigeBean.ResultBean bean) {
        if(bean.getCode().substring(0,1).equals("U")){
            NewDeviceSetBean itemBean = new NewDeviceSetBean(2,"过压设置");
            NewDeviceSetBean setBean1 = null;
            NewDeviceSetBean setBean2 = null;
            if(child_model.equals("1P_H")){
                setBean1 = new NewDeviceSetBean(3,"过压值(250~300)V");
                setBean2 = new NewDeviceSetBean(3,"欠压值(140~180)V");
            }else if(child_model.equals("1PN_H")){
                setBean1 = new NewDeviceSetBean(3,"过压值(240~280)V");
                setBean2 = new NewDeviceSetBean(3,"欠压值(150~200)V");
            }else if(child_model.equals("2P_H")){
                setBean1 = new NewDeviceSetBean(3,"过压值(250~300)V");
                setBean2 = new NewDeviceSetBean(3,"欠压值(140~180)V");
            }else if(child_model.equals("3P_N_H")){
                setBean1 = new NewDeviceSetBean(3,"过压值(250~300)V");
                setBean2 = new NewDeviceSetBean(3,"欠压值(140~180)V");
            }else if(child_model.equals("3PN_H")){
                setBean1 = new NewDeviceSetBean(3,"过压值(240~280)V");
                setBean2 = new NewDeviceSetBean(3,"欠压值(150~200)V");
            }
            // The first row uses the entry's upper limit and the second its lower limit.
            setBean1.content = ""+Math.round(bean.getUpperLimit());
            setBean2.content = ""+Math.round(bean.getLowerLimit());
            setBean2.isShowLine = false;
            setBean1.unit = "V";
            setBean2.unit = "V";
            setBean1.key = 3;
            setBean2.key = 4;
            setDeviceSetBeanData(setBean1,bean);
            setDeviceSetBeanData(setBean2,bean);
            dataList.add(itemBean);
            dataList.add(setBean1);
            dataList.add(setBean2);
        }
    }

    private void addLcData(DeviceSetConfigeBean.ResultBean bean) {
        // Matched on the full code, unlike the other builders, which test only the first letter.
        if(bean.getCode().equals("Lc")){
            NewDeviceSetBean itemBean = new NewDeviceSetBean(2,"漏电设置");
            NewDeviceSetBean setBean1 = new NewDeviceSetBean(3,"漏电预警值(5~300)mA");
            NewDeviceSetBean setBean2 = new NewDeviceSetBean(3,"漏电保护值(5~300)mA");
            NewDeviceSetBean switchBean = new NewDeviceSetBean(1,"漏电流保护使能");
            switchBean.switchStatus = bean.getShield()+"";
            // Also stores the shield state as the screen-wide leakage enable status, so if there
            // is more than one Lc entry, the last one built wins.
            shieStatus = bean.getShield()+"";
            setBean1.content = ""+Math.round(bean.getUpperLimit());
            setBean2.content = ""+Math.round(bean.getProtectUpper());
            setBean2.isShowLine = true;
            setBean1.unit = "mA";
            setBean2.unit = "mA";
            setBean1.key = 6;
            setBean2.key = 7;
            switchBean.key = 8;
            setBean1.isEdit = true;
            setBean2.isEdit = true;

            setDeviceSetBeanData(setBean1,bean);
            setDeviceSetBeanData(setBean2,bean);
            setDeviceSetBeanData(switchBean,bean);

            dataList.add(itemBean);
            dataList.add(setBean1);
            dataList.add(setBean2);
            dataList.add(switchBean);
        }
    }

    /**
     * Copies the ids that requestEditConfig sends: the gateway id goes out as equipId, and the
     * line id goes inside configerInfor.
     */
    private void setDeviceSetBeanData(NewDeviceSetBean setBean2, DeviceSetConfigeBean.ResultBean bean) {
        setBean2.lineId = bean.getLineId();
        setBean2.id = bean.getId();
        setBean2.gatewayId = bean.getGatewayId();
    }

    @Override
    public void setOnCheckedChangeListener(int position,boolean isChecked) {
        Log.e(TAG, "setOnCheckedChangeListener: "+isChecked);
        Log.e(TAG, "setOnCheckedChangeListener: "+position);
        // Position 0 is the device switch; any other switch position is treated as a config
        // setting identified by its row's key.
        if(position == 0){
            //开关

            final AppAlertView appAlertView = new AppAlertView(NewDeviceSetActivity.this);
            appAlertView.setCancelable(false);
            appAlertView.setTitle("风险提示");
            appAlertView.setMessage("因网路传输存在不确定性，可能会出现App中开关状态"
                    + "与设备实际开关状态不符的情况发生；为规避风险，指令下"
                    + "发后最好与现场人员确认设备是否开关成功！");
            appAlertView.setBtn_ok(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    appAlertView.dismiss();
                    // The command is sent only on confirm; until the reply arrives, the row keeps
                    // its toggled look.
                    requestSwitchChange(isChecked);
                }
            },"确定下发");

            appAlertView.setBtn_cancel(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    appAlertView.dismiss();
                    // Cancel restores the last confirmed state so that the switch flips back.
                    dataList.get(0).switchStatus = switchStatus;
                    adapter.notifyDataSetChanged();
                }
            },"取消下发");
            appAlertView.show();

        }else{
            NewDeviceSetBean setBean = dataList.get(position);
            if(setBean.key == 8){
                // Only the leakage enable row is tracked, because the put reply updates a row only
                // through shiePostion.
                shiePostion = position;
            }
            // Sends "1" for on and "0" for off.
            requestEditConfig(setBean,isChecked?"1":"0");
        }
    }

    /**
     * Builds a JSON body with the device-level fields at the top and the single changed setting
     * (line id, key, value) nested under configerInfor. The reply arrives under the put action id.
     */
    private void requestEditConfig(NewDeviceSetBean setBean, String value) {
        loading.setMessage("正在下发");
        loading.show();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("equipId",setBean.gatewayId);
            jsonObject1.put("model",model);
            jsonObject1.put("isDeviceLevel",isDeviceLevel);
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("lineId",setBean.lineId);
            jsonObject2.put("key",setBean.key);
            jsonObject2.put("value",value);
            jsonObject1.put("configerInfor",jsonObject2);
            OkHttpUtils.getInstance().doHttpPost(HttpConstant.PutGatewayConfigListForMobile_URL,jsonObject1,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void requestSwitchChange(boolean isChecked) {
        loading.setMessage("正在下发");
        loading.show();
        HttpParams params = new HttpParams();
        params.put("isDeviceLevel", isDeviceLevel);
        params.put("model", model);

        // Uses commandType 2, with commandValue 2 for on and 1 for off; these differ from the
        // "1"/"0" used for the stored status.
        params.put("commandType", 2);
        if (isChecked) {
            params.put("commandValue", 2);
        } else {
            params.put("commandValue", 1);
        }

        params.put("equipmentID", equipId);

        OkHttpUtils.getInstance().doHttpPost(HttpConstant.DownCommandForMobile_URL, params, this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewDeviceSetBean bean = dataList.get(position);
        // Only value rows (type 3) with isEdit set open the editor; headers, switch rows and value
        // rows without isEdit ignore the click.
        if(bean.getItemType() == 3){
            if(!bean.isEdit){
                return;
            }
            // Passes the whole row bean, with its ids and key, along with the model, child model
            // and device level.
            Intent intent = new Intent(NewDeviceSetActivity.this, SetEditActivity.class);
            intent.putExtra(SetEditActivity.DeviceSetBean_Bundle, bean);
            intent.putExtra(SetEditActivity.model_Bundle,model);
            intent.putExtra(SetEditActivity.child_model_Bundle,child_model);
            intent.putExtra(SetEditActivity.isDeviceLevel_Bundle,isDeviceLevel);
            startActivity(intent);
        }
    }
}
