package neat.com.lotapp.Models.DeviceBean;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.DevicePublicBean.HostDeviceItemBean;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;
import neat.com.lotapp.R;
import neat.com.lotapp.component.deviceBasicInforView.BasicInforBean;
import neat.com.lotapp.component.deviceDataInforView.DataInforItemModel;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.netHandle.NetHandle;

/**
 * Builds the rows for the device detail screen from the device's style id and its live data. Every
 * style yields a header row (itemType 0), then an info row (itemType 1) holding the list of info
 * items. A footer row (itemType 2) follows only when there are more than four info items, and an
 * end row (itemType 3) is always last.
 */
public class DeviceDetailDataHandle {

    /**
     * parmeterBean picks the layout through device_style_id, and boolBean supplies every displayed
     * value. Styles not listed below still get an end row, and nothing else is added for them.
     * Branches that loop over boolBean.dataItems need it to be non-null, or the for-each throws.
     */
    public static ArrayList<DeviceDetailItemBean> getDeviceDetailDataSource(Context context, DeviceListDataModel.ParmeterBean parmeterBean, DeviceInforBean boolBean) {
        ArrayList<DeviceDetailItemBean> dataSource = new ArrayList<>();
        // The token is joined with "&token=", so this only forms a valid query when pictureUrl
        // already ends in a query string. The token is read from the NetHandle singleton at call
        // time, so the URL holds whatever token is current when the list is built.
        String deviceIconUrl = boolBean.pictureUrl + "&token=" + NetHandle.getInstance().TOKEN;
        BasicInforBean modelBean = new BasicInforBean();
        ArrayList<Object> infrmationArr = new ArrayList<>();

        //基础头视图数据模型
        DeviceDetailItemBean basicDeviceBean = new DeviceDetailItemBean();
        // The itemType values 0, 1, 2 and 3 mark the header, info, footer and end rows. The list
        // adapter tells row kinds apart by this value, so keep each value paired with the row it
        // marks.
        basicDeviceBean.itemType = 0;
        //设备数据值展示模型
        DeviceDetailItemBean deviceDataBean = new DeviceDetailItemBean();
        deviceDataBean.itemType = 1;
        //始终追加在列表末尾
        DeviceDetailItemBean endBean = new DeviceDetailItemBean();
        endBean.itemType = 3;
        //信息项多于4条时追加
        DeviceDetailItemBean footerBean = new DeviceDetailItemBean();
        footerBean.itemType = 2;

        modelBean.device_icon_url = deviceIconUrl;
        modelBean.device_name = boolBean.device_name;
        modelBean.device_type = parmeterBean.device_style_id;
        // The default status list comes from the style id and boolBean. The branch for styles 25
        // and 37 replaces it with a single alarm state for most device types.
        modelBean.deviceStatus = DeviceDetailDataHandle.getDeviceStatesArr(parmeterBean.device_style_id, boolBean);
        Log.e("111", "getDeviceDetailDataSource: " + parmeterBean.device_style_id);

        // Each branch fills the header model (modelBean), sets the function button, and builds
        // infrmationArr. The items appear on screen in the order they are added, so reordering add
        // calls changes the display order.
        if (parmeterBean.device_style_id == 62) {
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getBatteryStatBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getDoorStatus(boolBean));

            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);

        } else if (parmeterBean.device_style_id == 58) {
            basicDeviceBean.itemType = 0;
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn;
            // Door magnetic status 0 offers "撤防" and 1 offers "布防". Any other value shows an
            // empty, disabled button, so an unknown state cannot be acted on.
            if(boolBean.doorMegneticStatus==0){
                modelBean.function_button_text = "撤防";
                modelBean.isFunctionAble = true;
            }else if(boolBean.doorMegneticStatus==1){
                modelBean.function_button_text = "布防";
                modelBean.isFunctionAble = true;
            }else{
                modelBean.function_button_text = "";
                modelBean.isFunctionAble = false;
            }

            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getBatteryStatBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getDoorMegneticStatus(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getDoorStatus(boolBean));

            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);

        }  else if (parmeterBean.device_style_id == 51) {
            basicDeviceBean.itemType = 0;
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn;
            modelBean.isFunctionAble = true;
            modelBean.function_button_text = "设置";
            basicDeviceBean.dataObjec = modelBean;

            DataInforItemModel itemModel = new DataInforItemModel();
            itemModel.titleText = "设备开关";
            itemModel.isCanClick = false;
            // Only switchStatus 1 reads as "开". Any other value, including unexpected ones, shows
            // "关".
            if(boolBean.switchStatus==1){
                itemModel.valueText = "开";
            }else{
                itemModel.valueText = "关";
            }
            infrmationArr.add(itemModel);

            //数值型的值保留两位小数，无法解析时原样显示
            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel1 = new DataInforItemModel();
                String  valueStr= valueBean.itemValue;
                try {
                    double valuedouble = Double.parseDouble(valueBean.itemValue);
                    valueStr = String.format("%.2f",valuedouble);
                }catch (Exception e){}
                itemModel1.titleText = valueBean.itemName;
                // The unit is appended straight after the value with no space, for example "20.00"
                // and "℃" give "20.00℃". It is left off only when itemUnit is null.
                if (valueBean.itemUnit == null) {
                    itemModel1.valueText = valueStr;
                } else {
                    itemModel1.valueText = valueStr + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel1);
            }
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        }  else if (parmeterBean.device_style_id == 50) {
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);

        } else if (parmeterBean.device_style_id == 0) {
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);

        } else if (parmeterBean.device_style_id == 1) {
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            dataSource.add(basicDeviceBean);
        } else if (parmeterBean.device_style_id == 3) {
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            // Signal state is added before connect state here. Several branches below keep the
            // same signal-then-connect order.
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 4) {
            basicDeviceBean.itemType = 0;
            // Style 4 shows the raw value with no unit. A null or empty value shows "-" so the
            // header never displays blank text.
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                modelBean.current_value = boolBean.value;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            // getCurrentValueBean reads modelBean, so current_value has to be set above before
            // this call.
            infrmationArr.add(DeviceDetailDataHandle.getCurrentValueBean(modelBean));
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 12) {
            basicDeviceBean.itemType = 0;
            // For these styles the unit is concatenated directly after the value, for example "25"
            // and "℃" give "25℃". The "-" placeholder is used only when the value is null or
            // empty.
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                modelBean.current_value = boolBean.value + boolBean.unitOfMeasurement;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            // Connect, signal, battery and current value give four items, which equals the
            // threshold at line 828. So these styles get no footer row.
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getCurrentValueBean(modelBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 13) {
            basicDeviceBean.itemType = 0;
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                modelBean.current_value = boolBean.value + boolBean.unitOfMeasurement;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getCurrentValueBean(modelBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 14) {
            basicDeviceBean.itemType = 0;
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                modelBean.current_value = boolBean.value + boolBean.unitOfMeasurement;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getCurrentValueBean(modelBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 38) || (parmeterBean.device_style_id == 26) || (parmeterBean.device_style_id == 35) || (parmeterBean.device_style_id == 33) || (parmeterBean.device_style_id == 34) || (parmeterBean.device_style_id == 32) || (parmeterBean.device_style_id == 31)) {
            basicDeviceBean.itemType = 0;
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                modelBean.current_value = boolBean.value + boolBean.unitOfMeasurement;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getCurrentValueBean(modelBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 15) {
            basicDeviceBean.itemType = 0;
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                modelBean.current_value = boolBean.value + boolBean.unitOfMeasurement;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getCurrentValueBean(modelBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 16) {
            basicDeviceBean.itemType = 0;
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                modelBean.current_value = boolBean.value + boolBean.unitOfMeasurement;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getCurrentValueBean(modelBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 6) {
            modelBean.function_image_able = R.mipmap.wh_able;
            modelBean.function_image_enAble = R.mipmap.wh_enable;
            modelBean.function_button_text = "维护";
            // The maintenance button is enabled only when onlineStatus is exactly 2. Every other
            // status leaves it disabled.
            if(boolBean.onlineStatus==2){
                modelBean.isFunctionAble = true;
            }else{
                modelBean.isFunctionAble = false;
            }
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 10) {
            modelBean.function_image_able = R.mipmap.wh_able;
            modelBean.function_image_enAble = R.mipmap.wh_enable;
            modelBean.function_button_text = "复位";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 19) {
            modelBean.function_image_able =  R.mipmap.cs_able;
            modelBean.function_image_enAble = R.mipmap.cs_enable;
            modelBean.function_button_text = "自检";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 42) || (parmeterBean.device_style_id == 60)) {
            modelBean.function_image_able = R.mipmap.wh_able;
            modelBean.function_image_enAble = R.mipmap.wh_enable;
            modelBean.function_button_text = "复位";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 43) || (parmeterBean.device_style_id == 61)) {
            // Style 61 shares this branch with style 43 but shows no function button. Only style
            // 43 gets the self-test button.
            if (parmeterBean.device_style_id == 61) {
                modelBean.function_button_text = "";
                modelBean.isFunctionAble = false;
            } else {
                modelBean.function_image_able = R.mipmap.cs_able;
                modelBean.function_image_enAble = R.mipmap.cs_enable;
                modelBean.function_button_text = "自检";
                modelBean.isFunctionAble = true;
            }
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 44) {
            modelBean.function_image_able = R.mipmap.wh_able;
            modelBean.function_image_enAble = R.mipmap.wh_enable;
            modelBean.function_button_text = "操作";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);

            // The relay count is taken from boolBean.relayNum as a string and shown without
            // formatting.
            DataInforItemModel itemModel4 = new DataInforItemModel();
            itemModel4.valueText = boolBean.relayNum;
            itemModel4.titleText = "中继数";
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel2);
            // The display order is signal, battery, relay count, then sub-count.
            infrmationArr.add(itemModel4);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 54) {
            modelBean.function_image_able = R.mipmap.wh_able;
            modelBean.function_image_enAble = R.mipmap.wh_enable;
            modelBean.function_button_text = "操作";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 45) {
            modelBean.function_image_able = R.mipmap.cs_able;
            modelBean.function_image_enAble = R.mipmap.cs_enable;
            modelBean.function_button_text = "自检";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 9) || (parmeterBean.device_style_id == 46)) {
            modelBean.function_image_able = R.mipmap.xy_able;
            modelBean.function_image_enAble = R.mipmap.xy_enable;
            modelBean.function_button_text = "消音";
            // The silence button is enabled only while alarmStatus is 1. For any other alarm state
            // it stays visible but disabled.
            if(boolBean.alarmStatus==1){
                modelBean.isFunctionAble = true;
            }else{
                modelBean.isFunctionAble = false;
            }
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 39) {
            modelBean.function_image_able = R.mipmap.xy_able;
            modelBean.function_image_enAble = R.mipmap.xy_enable;
            modelBean.function_button_text = "操作";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 64) {
            modelBean.function_image_able = R.mipmap.xy_able;
            modelBean.function_image_enAble = R.mipmap.xy_enable;
            modelBean.function_button_text = "操作";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            // Style 64 adds smoke status and pollution level to the usual three items. That makes
            // five items, so this style always gets the footer row.
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getSmokeStatusBean(boolBean);
            DataInforItemModel itemModel4 = DeviceDetailDataHandle.getPollutionLevelBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            infrmationArr.add(itemModel4);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 30) || (parmeterBean.device_style_id == 40)) {
            modelBean.function_image_able = R.mipmap.xy_able;
            modelBean.function_image_enAble = R.mipmap.xy_enable;
            modelBean.function_button_text = "操作";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 29) || (parmeterBean.device_style_id == 41)) {
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 17) {
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));

            // The branches that list data items copy itemValue as-is with no number formatting.
            // Only style 51 rounds values to two decimals.
            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 22) {
            modelBean.function_image_able = R.mipmap.handle_btn;
            modelBean.function_image_enAble = R.mipmap.handle_btn;
            modelBean.isFunctionAble = true;
            modelBean.function_button_text = "操作";
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 23) {
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn_enable;
            modelBean.function_button_text = "操作";
            // The operate button is enabled only when onlineStatus is 2.
            if(boolBean.onlineStatus==2){
                modelBean.isFunctionAble = true;
            }else{
                modelBean.isFunctionAble = false;
            }
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 47) {
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn_enable;
            modelBean.function_button_text = "操作";
            if(boolBean.onlineStatus==2){
                modelBean.isFunctionAble = true;
            }else{
                modelBean.isFunctionAble = false;
            }
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 59) {
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn_enable;
            // Style 59 always enables its threshold button, whatever the online status.
            modelBean.function_button_text = "阈值";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 18) {
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 21) || (parmeterBean.device_style_id == 28) || (parmeterBean.device_style_id == 27) || (parmeterBean.device_style_id == 52) || (parmeterBean.device_style_id == 55)) {
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn;
            modelBean.isFunctionAble = true;
            modelBean.function_button_text = "操作";
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));
            // Style 55 is the only style in this group that also shows connect state, and it is
            // added after signal state.
            if (parmeterBean.device_style_id == 55) {
                infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));
            }
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 57) {
            modelBean.function_image_able = R.mipmap.handle_btn;
            modelBean.function_image_enAble = R.mipmap.handle_btn;
            modelBean.isFunctionAble = true;
            modelBean.function_button_text = "操作";
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 56) || (parmeterBean.device_style_id == 63)) {
            // Styles 56 and 63 set no button image or text and only disable the button. The header
            // relies on isFunctionAble being false to hide or grey it.
            modelBean.isFunctionAble = false;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 20) {
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn;
            modelBean.isFunctionAble = true;
            modelBean.function_button_text = "操作";
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 24) {
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            infrmationArr.add(DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean));
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 36) {
            modelBean.function_image_able = R.mipmap.handle_btn;
            modelBean.function_image_enAble = R.mipmap.handle_btn;
            modelBean.isFunctionAble = true;
            modelBean.function_button_text = "配置";
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            infrmationArr.add(DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean));
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 25) || (parmeterBean.device_style_id == 37)) {
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            // device_type is compared with equals, so boolBean.device_type must be non-null for
            // styles 25 and 37. Types "15" and "16" take the data-item listing in the else branch.
            // All other types show power, mode and run state.
            if ((!boolBean.device_type.equals("15")) && (!boolBean.device_type.equals("16"))){
                //设备状态只显示报警状态
                HostDeviceItemBean.EquipRunState alarmBean = new HostDeviceItemBean.EquipRunState();
                // For these types the header status list holds only the alarm state. It replaces
                // the list set earlier from getDeviceStatesArr.
                alarmBean.flag = boolBean.alarmStatus;
                alarmBean.title = PublicEnum.checkAlarmStateName(boolBean.alarmStatus);

                ArrayList<HostDeviceItemBean.EquipRunState> arr = new ArrayList<>();
                arr.add(alarmBean);
                modelBean.deviceStatus = arr;

                // Only device type "1" gets a start/stop button. Other types show the status rows
                // with no function button settings from this branch.
                if(boolBean.device_type.equals("1")){
                    //电源与手自动状态均为1时才可启停
                    if(boolBean.powerStatus==1&&boolBean.operatingStatus==1){
                        // runStatus 1 means the device is running: the button reads "停止" and the
                        // header icon rotates. runStatus 2 shows "启动" with a still icon. Any other
                        // runStatus leaves the button fields unset.
                        if(boolBean.runStatus==1){
                            modelBean.function_image_able = R.mipmap.stop_btn;
                            modelBean.function_image_enAble = R.mipmap.stop_btn;
                            modelBean.isFunctionAble = true;
                            modelBean.is_device_icon_rotate = true;
                            modelBean.function_button_text = "停止";
                        }else  if(boolBean.runStatus==2){
                            modelBean.function_image_able = R.mipmap.start_btn;
                            modelBean.function_image_enAble = R.mipmap.start_btn;
                            modelBean.isFunctionAble = true;
                            modelBean.is_device_icon_rotate = false;
                            modelBean.function_button_text = "启动";
                        }
                    }

                }else{
                    String device_type = boolBean.device_type;
                }

                // These three rows show the server-supplied description strings as-is, not the
                // numeric status codes.
                DataInforItemModel powerBean = new DataInforItemModel();
                powerBean.titleText = "电源状态";
                powerBean.valueText = boolBean.powerStatusDesc;
                DataInforItemModel operateBean = new DataInforItemModel();
                operateBean.titleText = "手自动状态";
                operateBean.valueText = boolBean.operatingStatusDesc;
                DataInforItemModel runStateBean = new DataInforItemModel();
                runStateBean.titleText = "运行状态";
                runStateBean.valueText = boolBean.runStatusDesc;
                infrmationArr.add(powerBean);
                infrmationArr.add(operateBean);
                infrmationArr.add(runStateBean);
            }else{
                // Types "15" and "16" list every real-time data item with its unit appended
                // directly. The unit is left off when it is null.
                for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                    DataInforItemModel itemModel = new DataInforItemModel();
                    itemModel.titleText = valueBean.itemName;
                    if (valueBean.itemUnit == null) {
                        itemModel.valueText = valueBean.itemValue;
                    } else {
                        itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                    }
                    infrmationArr.add(itemModel);
                }
            }
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        }

        // The footer is added only for more than four info items. For example, five items add it
        // and four do not. Styles that never fill infrmationArr never get a footer.
        if (infrmationArr.size() > 4) {
            dataSource.add(footerBean);
        }
        //最后一个元素
        dataSource.add(endBean);
        return dataSource;
    }
}
