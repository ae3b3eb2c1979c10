package neat.com.lotapp.Models.HandelData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;

/**
 * Holds the row layouts of the device detail form for several device kinds. Each layout is built
 * as a list of maps and then copied into the shared static list of adapter rows.
 */
public class DeviceListDataModel {

    /**
     * These strings are stored as "item_infor_category" on each row, so code reading a row can
     * tell which field it holds without relying on its title.
     */
    public static String Enterprise="Enterprise";//企业
    public static String Domain="Domain";//域
    public static String Buidling="Buidling";//建筑
    public static String Keypart="Keypart";//重点部位
    public static String DeviceCode="DeviceCode";//设备编码
    public static String DeviceName="DeviceName";//设备名称
    public static String Communication="CommunicationType";//联网方式
    public static String IMEINum="IMEINum";//IMEI
    public static String IMSINum="IMSINum";//IMSI
    public static String MapLocation="MapLocation";//GIS定位
    /**
     * This value and Principal are the Chinese titles themselves, not English keys like the
     * others. Any code that matches on the category must compare against this exact text.
     */
    public static String TelNum="联系电话";//联系人电话
    public static String Principal="负责人";//负责人
    public static String Ratio="Ratio";
    public static String DeviceAddress="DeviceAddress";//安装位置

    /**
     * This list is static and shared by every configer method. Each call only appends rows and
     * never removes earlier ones, so the rows of every call made so far stay in it.
     */
    private static ArrayList<NBDeviceDetailAdapterModel> data =new ArrayList<NBDeviceDetailAdapterModel>();

    /*
         <item>设备名称</item>
        <item>变比系数</item>
        <item>负责人</item>
        <item>联系电话</item>
        <item>所属中心</item>
        <item>所属单位</item>
        <item>所属建筑</item>
        <item>所属部位</item>
        <item>安装位置</item>*/
    private static void configerSmartGateway(ParmeterBean parmeterBean, ArrayList<String> arrayList) {
        // Builds nine rows in a fixed order: name, ratio, principal, phone, domain, enterprise,
        // building, key part and address. arrayList fills the rows by position, so moving a block
        // below changes which value lands in which row.
        String enterprise;
        String domain;
        String entAble;
        String domainAble;
        List<Map<String, String>> deviceList;
        String Enable;
        // "able" marks a row as editable and "enAble" as not editable. Every row takes this value
        // except domain and enterprise, which take their own flags.
        if (parmeterBean.isEdit) {
            Enable = "able";
        } else {
            Enable = "enAble";
        }

        deviceList = new ArrayList<Map<String, String>>();
        Map<String, String> kongqiwenshiCode = new HashMap<String, String>();
        kongqiwenshiCode.put("item_title", "设备名称");
        kongqiwenshiCode.put("item_place_holder", "请输入设备名称");
        kongqiwenshiCode.put("item_edit_type", "EditType");
        kongqiwenshiCode.put("item_edit_able", Enable);
        kongqiwenshiCode.put("item_infor", "");
        kongqiwenshiCode.put("item_infor_category", DeviceName);
        deviceList.add(kongqiwenshiCode);

        Map<String, String> kongqiwenshiRatio = new HashMap<String, String>();
        kongqiwenshiRatio.put("item_title", "变比系数");
        kongqiwenshiRatio.put("item_place_holder", "输入变比系数");
        kongqiwenshiRatio.put("item_edit_type", "EditType");
        kongqiwenshiRatio.put("item_edit_able", Enable);
        kongqiwenshiRatio.put("item_infor", "");
        kongqiwenshiRatio.put("item_infor_category", Ratio);
        deviceList.add(kongqiwenshiRatio);

        Map<String, String> kongqiwenshiPrincipal = new HashMap<String, String>();
        kongqiwenshiPrincipal.put("item_title", "负责人");
        kongqiwenshiPrincipal.put("item_place_holder", "输入负责人");
        kongqiwenshiPrincipal.put("item_edit_type", "EditType");
        kongqiwenshiPrincipal.put("item_edit_able", Enable);
        kongqiwenshiPrincipal.put("item_infor", "");
        kongqiwenshiPrincipal.put("item_infor_category", Principal);
        deviceList.add(kongqiwenshiPrincipal);

        Map<String, String> kongqiwenshiTelNum = new HashMap<String, String>();
        kongqiwenshiTelNum.put("item_title", "联系电话");
        kongqiwenshiTelNum.put("item_place_holder", "输入联系电话");
        kongqiwenshiTelNum.put("item_edit_type", "EditType");
        kongqiwenshiTelNum.put("item_edit_able", Enable);
        kongqiwenshiTelNum.put("item_infor", "");
        kongqiwenshiTelNum.put("item_infor_category", TelNum);
        deviceList.add(kongqiwenshiTelNum);


        // The domain and enterprise rows ignore isEdit. Both their editability and their preset
        // value come from this object. Changing isEdit therefore never locks or unlocks these two
        // rows.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        domainAble = checkEntAndDomain.getDomainAble();
        domain = checkEntAndDomain.getDomainName();
        entAble = checkEntAndDomain.getEntAble();
        enterprise = checkEntAndDomain.getEntName();

        Map<String, String> kongqiwenshiDomain = new HashMap<String, String>();
        kongqiwenshiDomain.put("item_title", "所属中心");
        kongqiwenshiDomain.put("item_place_holder", "请选择所属中心");
        kongqiwenshiDomain.put("item_edit_type", "SelectType");
        // Both the flag and the preset text come from CheckEntAndDomain. This row is the only
        // place in the layout where a value is filled in before arrayList is applied.
        kongqiwenshiDomain.put("item_edit_able", domainAble);
        kongqiwenshiDomain.put("item_infor", domain);
        kongqiwenshiDomain.put("item_infor_category", Domain);
        deviceList.add(kongqiwenshiDomain);


        Map<String, String> kongqiwenshiEnterprise = new HashMap<String, String>();
        kongqiwenshiEnterprise.put("item_title", "所属单位");
        kongqiwenshiEnterprise.put("item_place_holder", "请选择所属单位");
        kongqiwenshiEnterprise.put("item_edit_type", "SelectType");
        kongqiwenshiEnterprise.put("item_edit_able", entAble);
        kongqiwenshiEnterprise.put("item_infor", enterprise);
        kongqiwenshiEnterprise.put("item_infor_category", Enterprise);
        deviceList.add(kongqiwenshiEnterprise);

        Map<String, String> kongqiwenshiBuilding = new HashMap<String, String>();
        kongqiwenshiBuilding.put("item_title", "所属建筑");
        kongqiwenshiBuilding.put("item_place_holder", "请选择所属建筑");
        kongqiwenshiBuilding.put("item_edit_type", "SelectType");
        kongqiwenshiBuilding.put("item_edit_able", Enable);
        kongqiwenshiBuilding.put("item_infor", "");
        kongqiwenshiBuilding.put("item_infor_category", Buidling);
        deviceList.add(kongqiwenshiBuilding);

        Map<String, String> kongqiwenshiKeypart = new HashMap<String, String>();
        kongqiwenshiKeypart.put("item_title", "所属部位");
        kongqiwenshiKeypart.put("item_place_holder", "请选择所属部位");
        kongqiwenshiKeypart.put("item_edit_type", "SelectType");
        kongqiwenshiKeypart.put("item_edit_able", Enable);
        kongqiwenshiKeypart.put("item_infor", "");
        kongqiwenshiKeypart.put("item_infor_category", Keypart);
        deviceList.add(kongqiwenshiKeypart);

        Map<String, String> kongqiwenshiAddress = new HashMap<String, String>();
        kongqiwenshiAddress.put("item_title", "安装位置");
        kongqiwenshiAddress.put("item_place_holder", "请输入安装位置");
        kongqiwenshiAddress.put("item_edit_type", "EditType");
        kongqiwenshiAddress.put("item_edit_able", Enable);
        kongqiwenshiAddress.put("item_infor", "");
        kongqiwenshiAddress.put("item_infor_category", DeviceAddress);
        deviceList.add(kongqiwenshiAddress);


        // Row i takes arrayList.get(i) when that index exists, otherwise its default "item_infor".
        // For example, with three strings in arrayList, name, ratio and principal are filled, and
        // phone onward keep their defaults. A null or empty arrayList keeps every default,
        // including the preset domain and enterprise values.
        for (int i = 0; i < deviceList.size(); i++) {
            Map<String, String> mMap = deviceList.get(i);

            NBDeviceDetailAdapterModel mNBDeviceDetailAdapterModel = new NBDeviceDetailAdapterModel();
            mNBDeviceDetailAdapterModel.item_title = mMap.get("item_title");
            // A supplied value replaces the default even for domain and enterprise. An arrayList
            // long enough to reach index 4 or 5 overrides the values taken from CheckEntAndDomain.
            if (arrayList != null && arrayList.size() > i) {
                mNBDeviceDetailAdapterModel.item_infor = arrayList.get(i);
            } else {
                mNBDeviceDetailAdapterModel.item_infor = mMap.get("item_infor");
            }
            mNBDeviceDetailAdapterModel.item_place_holder = mMap.get("item_place_holder");
            mNBDeviceDetailAdapterModel.item_edit_able = mMap.get("item_edit_able");
            mNBDeviceDetailAdapterModel.item_infor_category = mMap.get("item_infor_category");

            // The edit type decides how the row behaves. "EditType" rows take typed text,
            // "SelectType" rows open a choice, and "MapLocationType" rows open the map.
            mNBDeviceDetailAdapterModel.item_edit_type = mMap.get("item_edit_type");
            data.add(mNBDeviceDetailAdapterModel);
        }
    }

    //家用网关
    /*
        <item>设备编码</item>
        <item>IMEI</item>
        <item>设备名称</item>
        <item>联网方式</item>
        <item>所属中心</item>
        <item>所属单位</item>
        <item>所属建筑</item>
        <item>所属部位</item>
        <item>安装位置</item>
        <item>GIS定位</item>*/
    private static void configerHomeGateway(ParmeterBean parmeterBean, ArrayList<String> arrayList) {
        // Builds ten rows in this order: code, IMEI, name, communication, domain, enterprise,
        // building, key part, address and GIS location. arrayList is matched to the rows by this
        // index order.
        String enterprise;
        String domain;
        String entAble;
        String domainAble;
        List<Map<String, String>> deviceList;
        String Enable;
        // Same flag convention as the smart gateway: "able" when editing, "enAble" otherwise.
        if (parmeterBean.isEdit) {
            Enable = "able";
        } else {
            Enable = "enAble";
        }
        deviceList = new ArrayList<Map<String, String>>();
        Map<String, String> kongqiwenshiCode = new HashMap<String, String>();
        kongqiwenshiCode.put("item_title", "设备编码");
        kongqiwenshiCode.put("item_place_holder", "扫描或输入设备编码");
        kongqiwenshiCode.put("item_edit_type", "EditType");
        kongqiwenshiCode.put("item_edit_able", Enable);
        kongqiwenshiCode.put("item_infor", "");
        kongqiwenshiCode.put("item_infor_category", DeviceCode);
        deviceList.add(kongqiwenshiCode);

        Map<String, String> kongqiwenshiIMEINum = new HashMap<String, String>();
        kongqiwenshiIMEINum.put("item_title", "IMEI");
        kongqiwenshiIMEINum.put("item_place_holder", "扫描或输入IMEI号");
        kongqiwenshiIMEINum.put("item_edit_type", "EditType");
        kongqiwenshiIMEINum.put("item_edit_able", Enable);
        kongqiwenshiIMEINum.put("item_infor", "");
        kongqiwenshiIMEINum.put("item_infor_category", IMEINum);
        deviceList.add(kongqiwenshiIMEINum);

        Map<String, String> kongqiwenshiTitle = new HashMap<String, String>();
        kongqiwenshiTitle.put("item_title", "设备名称");
        kongqiwenshiTitle.put("item_place_holder", "请输入设备名称");
        kongqiwenshiTitle.put("item_edit_type", "EditType");
        kongqiwenshiTitle.put("item_edit_able", Enable);
        kongqiwenshiTitle.put("item_infor", "");
        kongqiwenshiTitle.put("item_infor_category", DeviceName);
        deviceList.add(kongqiwenshiTitle);

        //联网方式始终可选
        Map<String, String> kongqiwenshiCommunication = new HashMap<String, String>();
        // The communication row keeps its editability fixed at "able" instead of using Enable. It
        // stays selectable even when isEdit is false.
        kongqiwenshiCommunication.put("item_title", "联网方式");
        kongqiwenshiCommunication.put("item_place_holder", "请选择联网方式");
        kongqiwenshiCommunication.put("item_edit_type", "SelectType");
        kongqiwenshiCommunication.put("item_edit_able", "able");
        kongqiwenshiCommunication.put("item_infor", "");
        kongqiwenshiCommunication.put("item_infor_category", Communication);
        deviceList.add(kongqiwenshiCommunication);


        // As in the other layouts, the domain and enterprise rows take their flags and values from
        // this object rather than from isEdit.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        domainAble = checkEntAndDomain.getDomainAble();
        domain = checkEntAndDomain.getDomainName();
        entAble = checkEntAndDomain.getEntAble();
        enterprise = checkEntAndDomain.getEntName();

        Map<String, String> kongqiwenshiDomain = new HashMap<String, String>();
        kongqiwenshiDomain.put("item_title", "所属中心");
        kongqiwenshiDomain.put("item_place_holder", "请选择所属中心");
        kongqiwenshiDomain.put("item_edit_type", "SelectType");
        kongqiwenshiDomain.put("item_edit_able", domainAble);
        kongqiwenshiDomain.put("item_infor", domain);
        kongqiwenshiDomain.put("item_infor_category", Domain);
        deviceList.add(kongqiwenshiDomain);


        Map<String, String> kongqiwenshiEnterprise = new HashMap<String, String>();
        kongqiwenshiEnterprise.put("item_title", "所属单位");
        kongqiwenshiEnterprise.put("item_place_holder", "请选择所属单位");
        kongqiwenshiEnterprise.put("item_edit_type", "SelectType");
        kongqiwenshiEnterprise.put("item_edit_able", entAble);
        kongqiwenshiEnterprise.put("item_infor", enterprise);
        kongqiwenshiEnterprise.put("item_infor_category", Enterprise);
        deviceList.add(kongqiwenshiEnterprise);

        Map<String, String> kongqiwenshiBuilding = new HashMap<String, String>();
        kongqiwenshiBuilding.put("item_title", "所属建筑");
        kongqiwenshiBuilding.put("item_place_holder", "请选择所属建筑");
        kongqiwenshiBuilding.put("item_edit_type", "SelectType");
        kongqiwenshiBuilding.put("item_edit_able", Enable);
        kongqiwenshiBuilding.put("item_infor", "");
        kongqiwenshiBuilding.put("item_infor_category", Buidling);
        deviceList.add(kongqiwenshiBuilding);

        Map<String, String> kongqiwenshiKeypart = new HashMap<String, String>();
        kongqiwenshiKeypart.put("item_title", "所属部位");
        kongqiwenshiKeypart.put("item_place_holder", "请选择所属部位");
        kongqiwenshiKeypart.put("item_edit_type", "SelectType");
        kongqiwenshiKeypart.put("item_edit_able", Enable);
        kongqiwenshiKeypart.put("item_infor", "");
        kongqiwenshiKeypart.put("item_infor_category", Keypart);
        deviceList.add(kongqiwenshiKeypart);

        Map<String, String> kongqiwenshiAddress = new HashMap<String, String>();
        kongqiwenshiAddress.put("item_title", "安装位置");
        kongqiwenshiAddress.put("item_place_holder", "请输入安装位置");
        kongqiwenshiAddress.put("item_edit_type", "EditType");
        kongqiwenshiAddress.put("item_edit_able", Enable);
        kongqiwenshiAddress.put("item_infor", "");
        kongqiwenshiAddress.put("item_infor_category", DeviceAddress);
        deviceList.add(kongqiwenshiAddress);

        // This is the only layout with a GIS row. It is last, so it takes arrayList index 9 and
        // needs ten supplied values before the map position can be prefilled.
        Map<String, String> kongqiwenshiLocation = new HashMap<String, String>();
        kongqiwenshiLocation.put("item_title", "GIS定位");
        kongqiwenshiLocation.put("item_place_holder", "点击进入地图描点");
        kongqiwenshiLocation.put("item_edit_type", "MapLocationType");
        kongqiwenshiLocation.put("item_edit_able", Enable);
        kongqiwenshiLocation.put("item_infor", "");
        kongqiwenshiLocation.put("item_infor_category", MapLocation);
        deviceList.add(kongqiwenshiLocation);


        // Same positional fill as the smart gateway. Index i of arrayList goes to row i, and
        // missing indexes fall back to the default text.
        for (int i = 0; i < deviceList.size(); i++) {
            Map<String, String> mMap = deviceList.get(i);
            NBDeviceDetailAdapterModel mNBDeviceDetailAdapterModel = new NBDeviceDetailAdapterModel();
            mNBDeviceDetailAdapterModel.item_title = mMap.get("item_title");
            if (arrayList != null && arrayList.size() > i) {
                mNBDeviceDetailAdapterModel.item_infor = arrayList.get(i);
            } else {
                mNBDeviceDetailAdapterModel.item_infor = mMap.get("item_infor");
            }
            mNBDeviceDetailAdapterModel.item_place_holder = mMap.get("item_place_holder");
            mNBDeviceDetailAdapterModel.item_edit_able = mMap.get("item_edit_able");
            mNBDeviceDetailAdapterModel.item_infor_category = mMap.get("item_infor_category");
            mNBDeviceDetailAdapterModel.item_edit_type = mMap.get("item_edit_type");
            data.add(mNBDeviceDetailAdapterModel);
        }
    }

        /*
        <item>设备编码</item>
        <item>设备名称</item>
        <item>联网方式</item>
        <item>IMEI</item>
        <item>IMSI</item>
        <item>所属中心</item>
        <item>所属单位</item>
        <item>所属建筑</item>
        <item>所属部位</item>
        <item>安装位置</item>*/
    private static void configerWXWaterMonitoring(ParmeterBean parmeterBean, ArrayList<String> arrayList) {
        // Builds ten rows in this order: code, name, communication, IMEI, IMSI, domain,
        // enterprise, building, key part and address. IMEI comes after communication here, unlike
        // the home gateway layout, so the same arrayList gives different rows in the two layouts.
        String enterprise;
        String domain;
        String entAble;
        String domainAble;
        List<Map<String, String>> deviceList;
        String Enable;
        if (parmeterBean.isEdit) {
            Enable = "able";
        } else {
            Enable = "enAble";
        }
        deviceList = new ArrayList<Map<String, String>>();
        Map<String, String> kongqiwenshiCode = new HashMap<String, String>();
        kongqiwenshiCode.put("item_title", "设备编码");
        kongqiwenshiCode.put("item_place_holder", "扫描或输入设备编码");
        kongqiwenshiCode.put("item_edit_type", "EditType");
        kongqiwenshiCode.put("item_edit_able", Enable);
        kongqiwenshiCode.put("item_infor", "");
        kongqiwenshiCode.put("item_infor_category", DeviceCode);
        deviceList.add(kongqiwenshiCode);
        
        Map<String, String> kongqiwenshiTitle = new HashMap<String, String>();
        kongqiwenshiTitle.put("item_title", "设备名称");
        kongqiwenshiTitle.put("item_place_holder", "请输入设备名称");
        kongqiwenshiTitle.put("item_edit_type", "EditType");
        kongqiwenshiTitle.put("item_edit_able", Enable);
        kongqiwenshiTitle.put("item_infor", "");
        kongqiwenshiTitle.put("item_infor_category", DeviceName);
        deviceList.add(kongqiwenshiTitle);
        
        // Unlike the home gateway, this communication row follows Enable and is locked when isEdit
        // is false.
        Map<String, String> kongqiwenshiCommunication = new HashMap<String, String>();
        kongqiwenshiCommunication.put("item_title", "联网方式");
        kongqiwenshiCommunication.put("item_place_holder", "请选择联网方式");
        kongqiwenshiCommunication.put("item_edit_type", "SelectType");
        kongqiwenshiCommunication.put("item_edit_able", Enable);
        kongqiwenshiCommunication.put("item_infor", "");
        kongqiwenshiCommunication.put("item_infor_category", Communication);
        deviceList.add(kongqiwenshiCommunication);

        Map<String, String> kongqiwenshiIMEINum = new HashMap<String, String>();
        kongqiwenshiIMEINum.put("item_title", "IMEI");
        kongqiwenshiIMEINum.put("item_place_holder", "请输入IMEI");
        kongqiwenshiIMEINum.put("item_edit_type", "EditType");
        kongqiwenshiIMEINum.put("item_edit_able", Enable);
        kongqiwenshiIMEINum.put("item_infor", "");
        kongqiwenshiIMEINum.put("item_infor_category", IMEINum);
        deviceList.add(kongqiwenshiIMEINum);

        Map<String, String> kongqiwenshiIMSINum = new HashMap<String, String>();
        kongqiwenshiIMSINum.put("item_title", "IMSI");
        kongqiwenshiIMSINum.put("item_place_holder", "请输入IMSI");
        kongqiwenshiIMSINum.put("item_edit_type", "EditType");
        kongqiwenshiIMSINum.put("item_edit_able", Enable);
        kongqiwenshiIMSINum.put("item_infor", "");
        kongqiwenshiIMSINum.put("item_infor_category", IMSINum);
        deviceList.add(kongqiwenshiIMSINum);


        // The domain and enterprise rows are set from this object, as in the other layouts.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        domainAble = checkEntAndDomain.getDomainAble();
        domain = checkEntAndDomain.getDomainName();
        entAble = checkEntAndDomain.getEntAble();
        enterprise = checkEntAndDomain.getEntName();

        Map<String, String> kongqiwenshiDomain = new HashMap<String, String>();
        kongqiwenshiDomain.put("item_title", "所属中心");
        kongqiwenshiDomain.put("item_place_holder", "请选择所属中心");
        kongqiwenshiDomain.put("item_edit_type", "SelectType");
        kongqiwenshiDomain.put("item_edit_able", domainAble);
        kongqiwenshiDomain.put("item_infor", domain);
        kongqiwenshiDomain.put("item_infor_category", Domain);
        deviceList.add(kongqiwenshiDomain);


        Map<String, String> kongqiwenshiEnterprise = new HashMap<String, String>();
        kongqiwenshiEnterprise.put("item_title", "所属单位");
        kongqiwenshiEnterprise.put("item_place_holder", "请选择所属单位");
        kongqiwenshiEnterprise.put("item_edit_type", "SelectType");
        kongqiwenshiEnterprise.put("item_edit_able", entAble);
        kongqiwenshiEnterprise.put("item_infor", enterprise);
        kongqiwenshiEnterprise.put("item_infor_category", Enterprise);
        deviceList.add(kongqiwenshiEnterprise);

        Map<String, String> kongqiwenshiBuilding = new HashMap<String, String>();
        kongqiwenshiBuilding.put("item_title", "所属建筑");
        kongqiwenshiBuilding.put("item_place_holder", "请选择所属建筑");
        kongqiwenshiBuilding.put("item_edit_type", "SelectType");
        kongqiwenshiBuilding.put("item_edit_able", Enable);
        kongqiwenshiBuilding.put("item_infor", "");
        kongqiwenshiBuilding.put("item_infor_category", Buidling);
        deviceList.add(kongqiwenshiBuilding);

        Map<String, String> kongqiwenshiKeypart = new HashMap<String, String>();
        kongqiwenshiKeypart.put("item_title", "所属部位");
        kongqiwenshiKeypart.put("item_place_holder", "请选择所属部位");
        kongqiwenshiKeypart.put("item_edit_type", "SelectType");
        kongqiwenshiKeypart.put("item_edit_able", Enable);
        kongqiwenshiKeypart.put("item_infor", "");
        kongqiwenshiKeypart.put("item_infor_category", Keypart);
        deviceList.add(kongqiwenshiKeypart);

        Map<String, String> kongqiwenshiAddress = new HashMap<String, String>();
        kongqiwenshiAddress.put("item_title", "安装位置");
        kongqiwenshiAddress.put("item_place_holder", "请输入安装位置");
        kongqiwenshiAddress.put("item_edit_type", "EditType");
        kongqiwenshiAddress.put("item_edit_able", Enable);
        kongqiwenshiAddress.put("item_infor", "");
        kongqiwenshiAddress.put("item_infor_category", DeviceAddress);
        deviceList.add(kongqiwenshiAddress);


        // Same positional fill. Index 5 holds the domain and index 6 the enterprise, so a caller
        // must keep its value list in this row order.
        for (int i = 0; i < deviceList.size(); i++) {
            Map<String, String> mMap = deviceList.get(i);
            NBDeviceDetailAdapterModel mNBDeviceDetailAdapterModel = new NBDeviceDetailAdapterModel();
            mNBDeviceDetailAdapterModel.item_title = mMap.get("item_title");
            if (arrayList != null && arrayList.size() > i) {
                mNBDeviceDetailAdapterModel.item_infor = arrayList.get(i);
            } else {
                mNBDeviceDetailAdapterModel.item_infor = mMap.get("item_infor");
            }
            mNBDeviceDetailAdapterModel.item_place_holder = mMap.get("item_place_holder");
            mNBDeviceDetailAdapterModel.item_edit_able = mMap.get("item_edit_able");
            mNBDeviceDetailAdapterModel.item_infor_category = mMap.get("item_infor_category");
            mNBDeviceDetailAdapterModel.item_edit_type = mMap.get("item_edit_type");
            data.add(mNBDeviceDetailAdapterModel);
        }
    }


    /**
     * Carries the options a caller passes in when building a layout. Only isEdit is read by the
     * configer methods shown here. It chooses between "able" and "enAble" for the rows that follow
     * Enable.
     */
    public static class ParmeterBean {


        public boolean isEdit;
        public boolean isAnalog;
        public int device_style_id;
        public MenuResult.MenuModel mMenuModel;
        /**
         * Note that the argument order differs from the field order, with isAnalog before isEdit.
         * Callers passing two booleans must keep that order.
         */
        public ParmeterBean(int device_style_id, boolean isAnalog, boolean isEdit,MenuResult.MenuModel mMenuModel) {
            this.device_style_id = device_style_id;
            this.isEdit = isEdit;
            this.isAnalog = isAnalog;
            this.mMenuModel=mMenuModel;
        }
    }
}
