package neat.com.lotapp.Models.HandelData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;

/**
 * Builds the form rows for the gas detector device types and stores them in a shared list.
 */
public class DeviceListDataModel {

    /**
     * These constants become item_infor_category on each row and are how a row is found by meaning
     * rather than by position. The values are keys, so change them only together with whatever
     * reads them.
     */
    public static String Buidling = "Buidling";
    public static String Communication = "CommunicationType";
    public static String DeviceAddress = "DeviceAddress";
    public static String DeviceCode = "DeviceCode";
    public static String DeviceName = "DeviceName";
    public static String Domain = "Domain";
    public static String Enterprise = "Enterprise";
    public static String FlammableGasType = "flammableGasType";
    public static String IMEINum = "IMEINum";
    public static String Keypart = "Keypart";
    public static String MapLocation = "MapLocation";

    /**
     * One static list shared by every call. The configer methods only append to it and never clear
     * it, so building a second form without emptying it first leaves the earlier rows in place
     * ahead of the new ones.
     */
    private static ArrayList<NBDeviceDetailAdapterModel> data = new ArrayList<NBDeviceDetailAdapterModel>();

    /**
     * Carries the per-call options. Only isEdit is read by the builders shown here;
     * device_style_id, isAnalog and mMenuModel are passed through unread.
     */
    public static class ParmeterBean {
        public int device_style_id;
        public boolean isEdit;
        public boolean isAnalog;
        public MenuResult.MenuModel mMenuModel;

        public ParmeterBean(int device_style_id, boolean isAnalog, boolean isEdit, MenuResult.MenuModel mMenuModel) {
            this.device_style_id = device_style_id;
            this.isEdit = isEdit;
            this.isAnalog = isAnalog;
            this.mMenuModel = mMenuModel;
        }
    }

    /**
     * Builds the ten-row form for the gas detector and appends it to data. The row order here is
     * the index order that the list argument must follow: IMEI, name, network mode, gas type,
     * domain, enterprise, building, keypart, install address, map location.
     */
    private static void configerGasDetector(ParmeterBean parmeter,ArrayList<String>list){
        String string;
        // isEdit turns into the "able" or "enAble" flag for every row except domain and
        // enterprise. Those two rows take their flags from CheckEntAndDomain, so they can stay
        // locked or open regardless of isEdit.
        if (parmeter.isEdit)
            string = "able";
        else
            string = "enAble";


        List<Map<String, String>> deviceList = new ArrayList<>();


        Map<String, String> IMEI = new HashMap<String, String>();
        IMEI.put("item_title","IMEI");
        IMEI.put("item_place_holder","扫描或输入IMEI号");
        IMEI.put("item_edit_type","EditType");
        IMEI.put("item_edit_able",string);
        IMEI.put("item_infor","");
        IMEI.put("item_infor_category",IMEINum);

        Map<String, String> deviceName = new HashMap<String, String>();
        deviceName.put("item_title","设备名称");
        deviceName.put("item_place_holder","请输入设备名称");
        deviceName.put("item_edit_type","EditType");
        deviceName.put("item_edit_able",string);
        deviceName.put("item_infor","");
        deviceName.put("item_infor_category",DeviceName);

        Map<String, String> networkMode = new HashMap<String, String>();
        networkMode.put("item_title","联网方式");
        networkMode.put("item_place_holder","请选择联网方式");
        networkMode.put("item_edit_type","SelectType");
        networkMode.put("item_edit_able",string);
        networkMode.put("item_infor","");
        networkMode.put("item_infor_category",Communication);

        Map<String, String> gasType = new HashMap<String, String>();
        gasType.put("item_title","探测气体");
        gasType.put("item_place_holder","请选择探测气体类型");
        gasType.put("item_edit_type","SelectType");
        gasType.put("item_edit_able",string);
        gasType.put("item_infor","");
        gasType.put("item_infor_category", FlammableGasType);



        // The domain and enterprise rows get their flag and their default text from
        // CheckEntAndDomain instead of from isEdit and an empty string. This is the only source of
        // non-empty defaults in this form.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String domainAble = checkEntAndDomain.getDomainAble();
        String domainName = checkEntAndDomain.getDomainName();
        String entAble = checkEntAndDomain.getEntAble();
        String entName = checkEntAndDomain.getEntName();

        Map<String,String>domainMap = new HashMap<String,String>();
        domainMap.put("item_title","所属中心");
        domainMap.put("item_place_holder","请选择所属中心");
        domainMap.put("item_edit_type","SelectType");
        domainMap.put("item_edit_able",domainAble);
        domainMap.put("item_infor",domainName);
        domainMap.put("item_infor_category",Domain);

        Map<String,String>entMap = new HashMap<String,String>();
        entMap.put("item_title","所属单位");
        entMap.put("item_place_holder","请选择所属单位");
        entMap.put("item_edit_type","SelectType");
        entMap.put("item_edit_able",entAble);
        entMap.put("item_infor",entName);
        entMap.put("item_infor_category",Enterprise);


        Map<String, String> buildingName = new HashMap<String, String>();
        buildingName.put("item_title", "所属建筑");
        buildingName.put("item_place_holder", "请选择所属建筑");
        buildingName.put("item_edit_type", "SelectType");
        buildingName.put("item_edit_able", string);
        buildingName.put("item_infor", "");
        buildingName.put("item_infor_category", Buidling);

        Map<String, String> place = new HashMap<String, String>();
        place.put("item_title", "所属部位");
        place.put("item_place_holder", "请选择所属部位");
        place.put("item_edit_type", "SelectType");
        place.put("item_edit_able", string);
        place.put("item_infor", "");
        place.put("item_infor_category", Keypart);

        Map<String, String> installPlace = new HashMap<String, String>();
        installPlace.put("item_title", "安装位置");
        installPlace.put("item_place_holder", "请输入安装位置");
        installPlace.put("item_edit_type", "EditType");
        installPlace.put("item_edit_able", string);
        installPlace.put("item_infor", "");
        installPlace.put("item_infor_category", DeviceAddress);

        Map<String, String> latitudeLontitude = new HashMap<String, String>();
        latitudeLontitude.put("item_title", "GIS定位");
        latitudeLontitude.put("item_place_holder", "点击进入地图描点");
        latitudeLontitude.put("item_edit_type", "MapLocationType");
        latitudeLontitude.put("item_edit_able",string);
        latitudeLontitude.put("item_infor", "");
        latitudeLontitude.put("item_infor_category", MapLocation);

        // The order of these add calls sets each row's index, both on screen and for matching
        // against list.
        deviceList.add(IMEI);
        deviceList.add(deviceName);
        deviceList.add(networkMode);

        deviceList.add(gasType);

        deviceList.add(domainMap);
        deviceList.add(entMap);
        deviceList.add(buildingName);
        deviceList.add(place);
        deviceList.add(installPlace);
        deviceList.add(latitudeLontitude);

        // Copies each map into a row model. item_infor is the only field a caller can override;
        // the title, placeholder, edit flag, category and edit type always come from the map.
        for(int i = 0;i<deviceList.size();++i){
            Map<String,String> deviceConfiger = deviceList.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = deviceConfiger.get("item_title");
            // Values from list replace the defaults by position, not by category, so list.get(i)
            // lands on row i of deviceList. A shorter list leaves the later rows at their
            // defaults, and a null list keeps every default. Reordering or inserting rows shifts
            // every caller's saved values onto different fields.
            if(list !=null && list.size()>i)
                model.item_infor = list.get(i);
            else
                model.item_infor =deviceConfiger.get("item_infor");
            model.item_place_holder = deviceConfiger.get("item_place_holder");
            model.item_edit_able = deviceConfiger.get("item_edit_able");
            model.item_infor_category = deviceConfiger.get("item_infor_category");
            model.item_edit_type = deviceConfiger.get("item_edit_type");
            data.add(model);

        }
    }

    /**
     * Same ten rows in the same order as configerGasDetector, so the list indexes line up between
     * the two. The difference is that the network mode row is locked and comes with a preset
     * value.
     */
    private static void configerJTMGasDetector(ParmeterBean parmeter,ArrayList<String>list){
        String string;
        if (parmeter.isEdit)
            string = "able";
        else
            string = "enAble";


        List<Map<String, String>> deviceList = new ArrayList<>();


        Map<String, String> IMEI = new HashMap<String, String>();
        IMEI.put("item_title","IMEI");
        IMEI.put("item_place_holder","扫描或输入IMEI号");
        IMEI.put("item_edit_type","EditType");
        IMEI.put("item_edit_able",string);
        IMEI.put("item_infor","");
        IMEI.put("item_infor_category",IMEINum);

        Map<String, String> deviceName = new HashMap<String, String>();
        deviceName.put("item_title","设备名称");
        deviceName.put("item_place_holder","请输入设备名称");
        deviceName.put("item_edit_type","EditType");
        deviceName.put("item_edit_able",string);
        deviceName.put("item_infor","");
        deviceName.put("item_infor_category",DeviceName);

        // The network mode is fixed to the AEP platform and cannot be edited
        Map<String, String> networkMode = new HashMap<String, String>();
        networkMode.put("item_title","联网方式");
        networkMode.put("item_place_holder","请选择联网方式");
        networkMode.put("item_edit_type","SelectType");
        // Set to "enAble" directly instead of string, so this row stays locked even when isEdit is
        // true.
        networkMode.put("item_edit_able","enAble");
        networkMode.put("item_infor","电信AEP平台");
        networkMode.put("item_infor_category",Communication);

        Map<String, String> gasType = new HashMap<String, String>();
        gasType.put("item_title","探测气体");
        gasType.put("item_place_holder","请选择探测气体类型");
        gasType.put("item_edit_type","SelectType");
        gasType.put("item_edit_able",string);
        gasType.put("item_infor","");
        gasType.put("item_infor_category", FlammableGasType);



        // The domain and enterprise defaults and locks are worked out the same way as in
        // configerGasDetector.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String domainAble = checkEntAndDomain.getDomainAble();
        String domainName = checkEntAndDomain.getDomainName();
        String entAble = checkEntAndDomain.getEntAble();
        String entName = checkEntAndDomain.getEntName();

        Map<String,String>domainMap = new HashMap<String,String>();
        domainMap.put("item_title","所属中心");
        domainMap.put("item_place_holder","请选择所属中心");
        domainMap.put("item_edit_type","SelectType");
        domainMap.put("item_edit_able",domainAble);
        domainMap.put("item_infor",domainName);
        domainMap.put("item_infor_category",Domain);

        Map<String,String>entMap = new HashMap<String,String>();
        entMap.put("item_title","所属单位");
        entMap.put("item_place_holder","请选择所属单位");
        entMap.put("item_edit_type","SelectType");
        entMap.put("item_edit_able",entAble);
        entMap.put("item_infor",entName);
        entMap.put("item_infor_category",Enterprise);


        Map<String, String> buildingName = new HashMap<String, String>();
        buildingName.put("item_title", "所属建筑");
        buildingName.put("item_place_holder", "请选择所属建筑");
        buildingName.put("item_edit_type", "SelectType");
        buildingName.put("item_edit_able", string);
        buildingName.put("item_infor", "");
        buildingName.put("item_infor_category", Buidling);

        Map<String, String> place = new HashMap<String, String>();
        place.put("item_title", "所属部位");
        place.put("item_place_holder", "请选择所属部位");
        place.put("item_edit_type", "SelectType");
        place.put("item_edit_able", string);
        place.put("item_infor", "");
        place.put("item_infor_category", Keypart);

        Map<String, String> installPlace = new HashMap<String, String>();
        installPlace.put("item_title", "安装位置");
        installPlace.put("item_place_holder", "请输入安装位置");
        installPlace.put("item_edit_type", "EditType");
        installPlace.put("item_edit_able", string);
        installPlace.put("item_infor", "");
        installPlace.put("item_infor_category", DeviceAddress);

        Map<String, String> latitudeLontitude = new HashMap<String, String>();
        latitudeLontitude.put("item_title", "GIS定位");
        latitudeLontitude.put("item_place_holder", "点击进入地图描点");
        latitudeLontitude.put("item_edit_type", "MapLocationType");
        latitudeLontitude.put("item_edit_able",string);
        latitudeLontitude.put("item_infor", "");
        latitudeLontitude.put("item_infor_category", MapLocation);

        // The index order matches configerGasDetector, which lets one saved list fill either form.
        deviceList.add(IMEI);
        deviceList.add(deviceName);
        deviceList.add(networkMode);

        deviceList.add(gasType);

        deviceList.add(domainMap);
        deviceList.add(entMap);
        deviceList.add(buildingName);
        deviceList.add(place);
        deviceList.add(installPlace);
        deviceList.add(latitudeLontitude);

        // The positional override works as in configerGasDetector. Index 2 is the locked network
        // mode row.
        for(int i = 0;i<deviceList.size();++i){
            Map<String,String> deviceConfiger = deviceList.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = deviceConfiger.get("item_title");
            // The network mode row at index 2 still takes list.get(2) when list is long enough, so
            // a caller value can replace the fixed default text even though the row stays
            // "enAble".
            if(list !=null && list.size()>i)
                model.item_infor = list.get(i);
            else
                model.item_infor =deviceConfiger.get("item_infor");
            model.item_place_holder = deviceConfiger.get("item_place_holder");
            model.item_edit_able = deviceConfiger.get("item_edit_able");
            model.item_infor_category = deviceConfiger.get("item_infor_category");
            model.item_edit_type = deviceConfiger.get("item_edit_type");
            data.add(model);

        }
    }

    /**
     * Builds an eleven-row form that starts with a device code row before IMEI. The other rows
     * match configerGasDetector in content and relative order.
     */
    private static void configer8135GasDetector(ParmeterBean parmeter,ArrayList<String>list){
        String string;
        if (parmeter.isEdit)
            string = "able";
        else
            string = "enAble";


        List<Map<String, String>> deviceList = new ArrayList<>();
        Map<String, String> deviceCode = new HashMap<String, String>();
        deviceCode.put("item_title", "设备编码");
        deviceCode.put("item_place_holder", "扫描或输入设备编码");
        deviceCode.put("item_edit_type", "EditType");
        deviceCode.put("item_edit_able", string);
        deviceCode.put("item_infor", "");
        deviceCode.put("item_infor_category", DeviceCode);

        Map<String, String> IMEI = new HashMap<String, String>();
        IMEI.put("item_title","IMEI");
        IMEI.put("item_place_holder","扫描或输入IMEI号");
        IMEI.put("item_edit_type","EditType");
        IMEI.put("item_edit_able",string);
        IMEI.put("item_infor","");
        IMEI.put("item_infor_category",IMEINum);

        Map<String, String> deviceName = new HashMap<String, String>();
        deviceName.put("item_title","设备名称");
        deviceName.put("item_place_holder","请输入设备名称");
        deviceName.put("item_edit_type","EditType");
        deviceName.put("item_edit_able",string);
        deviceName.put("item_infor","");
        deviceName.put("item_infor_category",DeviceName);

        Map<String, String> networkMode = new HashMap<String, String>();
        networkMode.put("item_title","联网方式");
        networkMode.put("item_place_holder","请选择联网方式");
        networkMode.put("item_edit_type","SelectType");
        networkMode.put("item_edit_able",string);
        networkMode.put("item_infor","");
        networkMode.put("item_infor_category",Communication);

        Map<String, String> gasType = new HashMap<String, String>();
        gasType.put("item_title","探测气体");
        gasType.put("item_place_holder","请选择探测气体类型");
        gasType.put("item_edit_type","SelectType");
        gasType.put("item_edit_able",string);
        gasType.put("item_infor","");
        gasType.put("item_infor_category", FlammableGasType);



        // The domain and enterprise defaults and locks are worked out the same way as in the other
        // two builders.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String domainAble = checkEntAndDomain.getDomainAble();
        String domainName = checkEntAndDomain.getDomainName();
        String entAble = checkEntAndDomain.getEntAble();
        String entName = checkEntAndDomain.getEntName();

        Map<String,String>domainMap = new HashMap<String,String>();
        domainMap.put("item_title","所属中心");
        domainMap.put("item_place_holder","请选择所属中心");
        domainMap.put("item_edit_type","SelectType");
        domainMap.put("item_edit_able",domainAble);
        domainMap.put("item_infor",domainName);
        domainMap.put("item_infor_category",Domain);

        Map<String,String>entMap = new HashMap<String,String>();
        entMap.put("item_title","所属单位");
        entMap.put("item_place_holder","请选择所属单位");
        entMap.put("item_edit_type","SelectType");
        entMap.put("item_edit_able",entAble);
        entMap.put("item_infor",entName);
        entMap.put("item_infor_category",Enterprise);


        Map<String, String> buildingName = new HashMap<String, String>();
        buildingName.put("item_title", "所属建筑");
        buildingName.put("item_place_holder", "请选择所属建筑");
        buildingName.put("item_edit_type", "SelectType");
        buildingName.put("item_edit_able", string);
        buildingName.put("item_infor", "");
        buildingName.put("item_infor_category", Buidling);

        Map<String, String> place = new HashMap<String, String>();
        place.put("item_title", "所属部位");
        place.put("item_place_holder", "请选择所属部位");
        place.put("item_edit_type", "SelectType");
        place.put("item_edit_able", string);
        place.put("item_infor", "");
        place.put("item_infor_category", Keypart);

        Map<String, String> installPlace = new HashMap<String, String>();
        installPlace.put("item_title", "安装位置");
        installPlace.put("item_place_holder", "请输入安装位置");
        installPlace.put("item_edit_type", "EditType");
        installPlace.put("item_edit_able", string);
        installPlace.put("item_infor", "");
        installPlace.put("item_infor_category", DeviceAddress);

        Map<String, String> latitudeLontitude = new HashMap<String, String>();
        latitudeLontitude.put("item_title", "GIS定位");
        latitudeLontitude.put("item_place_holder", "点击进入地图描点");
        latitudeLontitude.put("item_edit_type", "MapLocationType");
        latitudeLontitude.put("item_edit_able",string);
        latitudeLontitude.put("item_infor", "");
        latitudeLontitude.put("item_infor_category", MapLocation);

        // The device code row added at index 0 shifts IMEI to index 1 and the map location row to
        // index 10.
        deviceList.add(deviceCode);
        deviceList.add(IMEI);
        deviceList.add(deviceName);
        deviceList.add(networkMode);

        deviceList.add(gasType);

        deviceList.add(domainMap);
        deviceList.add(entMap);
        deviceList.add(buildingName);
        deviceList.add(place);
        deviceList.add(installPlace);
        deviceList.add(latitudeLontitude);

        for(int i = 0;i<deviceList.size();++i){
            Map<String,String> deviceConfiger = deviceList.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = deviceConfiger.get("item_title");
            // This method puts the device code row first, so index 0 of list is the device code
            // and every later value sits one index higher than in configerGasDetector. A list
            // built for the ten-row layout would be applied one row off here.
            if(list !=null && list.size()>i)
                model.item_infor = list.get(i);
            else
                model.item_infor =deviceConfiger.get("item_infor");
            model.item_place_holder = deviceConfiger.get("item_place_holder");
            model.item_edit_able = deviceConfiger.get("item_edit_able");
            model.item_infor_category = deviceConfiger.get("item_infor_category");
            model.item_edit_type = deviceConfiger.get("item_edit_type");
            data.add(model);

        }
    }



}
