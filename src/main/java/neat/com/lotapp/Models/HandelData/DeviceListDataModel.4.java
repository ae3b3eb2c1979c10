package neat.com.lotapp.Models.HandelData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;

public class DeviceListDataModel {
    /**
     * Shared by every configer method, which only ever appends rows to it, so nothing here empties
     * it between calls. Without clearing elsewhere, a second call adds its rows after the first
     * call's rows instead of replacing them.
     */
    private static ArrayList<NBDeviceDetailAdapterModel> data = new ArrayList<>();
    /**
     * The values of these constants are the item_infor_category tags stored on each row. Other
     * code may match rows by these strings, so changing a value also changes which rows it finds.
     * Des is "des" and Communication is "CommunicationType", so the value is not always the field
     * name.
     */
    public static String Pic = "Pic";
    public static String Tel1 = "Tel1";
    public static String Tel2 = "Tel2";
    public static String Tel3 = "Tel3";
    public static String PersonName = "PersonName";
    public static String Des = "des";
    public static String Keypart = "Keypart";
    public static String Enterprise = "Enterprise";
    public static String Domain = "Domain";
    public static String DeviceType = "DeviceType";
    public static String DeviceName = "DeviceName";
    public static String DeviceCode = "DeviceCode";
    public static String Buidling = "Buidling";
    public static String MapLocation = "MapLocation";
    public static String DeviceAddress = "DeviceAddress";
    public static String Communication = "CommunicationType";
    public static String IMEINum = "IMEINum";

    /**
     * Carries the per-screen options into the configer methods. Only isEdit is read by the methods
     * shown.
     */
    public static class ParmeterBean {
        public int device_style_id;
        public boolean isEdit;
        public boolean isAnalog;
        public MenuResult.MenuModel mMenuModel;

        /**
         * The constructor takes isAnalog before isEdit, which is the reverse of the field order.
         * Callers passing two booleans must follow this argument order, or the flags are silently
         * swapped.
         */
        public ParmeterBean(int device_style_id, boolean isAnalog, boolean isEdit, MenuResult.MenuModel mMenuModel) {
            this.device_style_id = device_style_id;
            this.isEdit = isEdit;
            this.isAnalog = isAnalog;
            this.mMenuModel = mMenuModel;
        }
    }

    /**
     * Appends eight rows to data in this order: code, name, center, unit, building, part, address,
     * GIS. parmeters.get(i) fills row i by position, not by category. Example: parmeters ["A",
     * "B"] sets the code row to A and the name row to B, and every later row keeps its default.
     */
    private static void configerNbSmoke(ParmeterBean mParmeterBean, ArrayList<String> parmeters) {
        // "able" marks a row as editable and "enAble" as not editable. When isEdit is false, the
        // rows that use ableString are all locked.
        String ableString = "enAble";
        if (mParmeterBean.isEdit) {
            ableString = "able";
        }
        ArrayList<Map<String, Object>> list = new ArrayList<>();

        Map<String, Object> m1 = new HashMap<>();
        m1.put("item_title", "设备编码");
        m1.put("item_place_holder", "扫描或输入设备编码");
        m1.put("item_edit_type", "EditType");
        m1.put("item_edit_able", ableString);
        m1.put("item_infor", "");
        m1.put("item_infor_category", DeviceCode);

        Map<String, Object> m2 = new HashMap<>();
        m2.put("item_title", "设备名称");
        m2.put("item_place_holder", "请输入设备名称");
        m2.put("item_edit_type", "EditType");
        m2.put("item_edit_able", ableString);
        m2.put("item_infor", "");
        m2.put("item_infor_category", DeviceName);

        Map<String, Object> m3 = new HashMap<>();
        m3.put("item_title", "设备类型");
        m3.put("item_place_holder", "请选择设备类型");
        m3.put("item_edit_type", "SelectType");
        // The device type row is fixed to "enAble" whatever isEdit is.
        m3.put("item_edit_able", "enAble");
        m3.put("item_infor", "");
        m3.put("item_infor_category", DeviceType);

        // Center and unit take their editability and initial text from CheckEntAndDomain rather
        // than from isEdit. This is the only place a row can start with non-empty item_infor when
        // parmeters does not reach it.
        DeviceListDataModel.CheckEntAndDomain mCheckEntAndDomain = new DeviceListDataModel.CheckEntAndDomain().invoke();
        String domainAble = mCheckEntAndDomain.getDomainAble();
        String domainName = mCheckEntAndDomain.getDomainName();
        String entAble = mCheckEntAndDomain.getEntAble();
        String entName = mCheckEntAndDomain.getEntName();


        Map<String, Object> m4 = new HashMap<>();
        m4.put("item_title", "所属中心");
        m4.put("item_place_holder", "请选择所属中心");
        m4.put("item_edit_type", "SelectType");
        m4.put("item_edit_able", domainAble);
        m4.put("item_infor", domainName);
        m4.put("item_infor_category", Domain);

        Map<String, Object> m5 = new HashMap<>();
        m5.put("item_title", "所属单位");
        m5.put("item_place_holder", "请选择所属单位");
        m5.put("item_edit_type", "SelectType");
        m5.put("item_edit_able", entAble);
        m5.put("item_infor", entName);
        m5.put("item_infor_category", Enterprise);


        Map<String, Object> m6 = new HashMap<>();
        m6.put("item_title", "所属建筑");
        m6.put("item_place_holder", "请选择所属建筑");
        m6.put("item_edit_type", "SelectType");
        m6.put("item_edit_able", ableString);
        m6.put("item_infor", "");
        m6.put("item_infor_category", Buidling);

        Map<String, Object> m7 = new HashMap<>();
        m7.put("item_title", "所属部位");
        m7.put("item_place_holder", "请选择所属部位");
        m7.put("item_edit_type", "SelectType");
        m7.put("item_edit_able", ableString);
        m7.put("item_infor", "");
        m7.put("item_infor_category", Keypart);


        Map<String, Object> m8 = new HashMap<>();
        m8.put("item_title", "安装位置");
        m8.put("item_place_holder", "请输入安装位置");
        m8.put("item_edit_type", "EditType");
        m8.put("item_edit_able", ableString);
        m8.put("item_infor", "");
        m8.put("item_infor_category", DeviceAddress);

        Map<String, Object> m9 = new HashMap<>();
        m9.put("item_title", "GIS定位");
        m9.put("item_place_holder", "点击进入地图描点");
        m9.put("item_edit_type", "MapLocationType");
        m9.put("item_edit_able", ableString);
        m9.put("item_infor", "");
        m9.put("item_infor_category", MapLocation);


        // The order of these adds is the contract with parmeters. Inserting, removing or
        // reordering a row shifts which caller value lands in every later row.
        list.add(m1);
        list.add(m2);
        list.add(m4);
        list.add(m5);
        list.add(m6);
        list.add(m7);
        list.add(m8);
        list.add(m9);
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> maps = list.get(i);
            NBDeviceDetailAdapterModel mMode = new NBDeviceDetailAdapterModel();
            // The casts assume every value put in the maps is a String. Putting any other type
            // under these keys would throw ClassCastException here.
            mMode.item_title = (String) maps.get("item_title");
            // A null or short parmeters list is allowed. Positions past its end fall back to the
            // map's item_infor, which is "" except for center and unit. Extra entries beyond the
            // row count are ignored.
            if (parmeters != null && parmeters.size() > i) {
                mMode.item_infor = parmeters.get(i);
            } else {
                mMode.item_infor = (String) maps.get("item_infor");
            }
            mMode.item_place_holder = (String) maps.get("item_place_holder");
            mMode.item_edit_able = (String) maps.get("item_edit_able");
            mMode.item_infor_category = (String) maps.get("item_infor_category");
            mMode.item_edit_type = (String) maps.get("item_edit_type");
            data.add(mMode);
        }

    }

    /**
     * Appends ten rows: code, IMEI, name, network mode, center, unit, building, part, address,
     * GIS. parmeters index 1 is the IMEI and index 3 is the network mode. This differs from
     * configerNbSmoke, where index 1 is the name, so callers must build parmeters for the specific
     * method.
     */
    private static void configer8141NbSmoke(ParmeterBean mParmeterBean, ArrayList<String> parmeters) {
        String ableString = "enAble";
        if (mParmeterBean.isEdit) {
            ableString = "able";
        }
        ArrayList<Map<String, Object>> list = new ArrayList<>();

        Map<String, Object> m1 = new HashMap<>();
        m1.put("item_title", "设备编码");
        m1.put("item_place_holder", "扫描或输入设备编码");
        m1.put("item_edit_type", "EditType");
        m1.put("item_edit_able", ableString);
        m1.put("item_infor", "");
        m1.put("item_infor_category", DeviceCode);

        Map<String, Object> m2 = new HashMap<>();
        m2.put("item_title", "联网方式");
        m2.put("item_place_holder", "请选择联网方式");
        m2.put("item_edit_type", "SelectType");
        // The network mode row is always "able", so it stays editable even when isEdit is false.
        m2.put("item_edit_able", "able");
        m2.put("item_infor", "");
        m2.put("item_infor_category", Communication);

        Map<String, Object> xx1 = new HashMap<>();
        xx1.put("item_title", "IMEI");
        xx1.put("item_place_holder", "扫描或输入IMEI号");
        xx1.put("item_edit_type", "EditType");
        xx1.put("item_edit_able", ableString);
        xx1.put("item_infor", "");
        xx1.put("item_infor_category", IMEINum);

        Map<String, Object> m3 = new HashMap<>();
        m3.put("item_title", "设备名称");
        m3.put("item_place_holder", "请输入设备名称");
        m3.put("item_edit_type", "EditType");
        m3.put("item_edit_able", ableString);
        m3.put("item_infor", "");
        m3.put("item_infor_category", DeviceName);

        Map<String, Object> m4 = new HashMap<>();
        m4.put("item_title", "设备类型");
        m4.put("item_place_holder", "请选择设备类型");
        m4.put("item_edit_type", "SelectType");
        // Fixed to "enAble" regardless of isEdit.
        m4.put("item_edit_able", "enAble");
        m4.put("item_infor", "");
        m4.put("item_infor_category", DeviceType);

        // Center and unit editability and default text come from CheckEntAndDomain, not from
        // isEdit.
        DeviceListDataModel.CheckEntAndDomain mCheckEntAndDomain = new DeviceListDataModel.CheckEntAndDomain().invoke();
        String domainAble = mCheckEntAndDomain.getDomainAble();
        String domainName = mCheckEntAndDomain.getDomainName();
        String entAble = mCheckEntAndDomain.getEntAble();
        String entName = mCheckEntAndDomain.getEntName();


        Map<String, Object> m5 = new HashMap<>();
        m5.put("item_title", "所属中心");
        m5.put("item_place_holder", "请选择所属中心");
        m5.put("item_edit_type", "SelectType");
        m5.put("item_edit_able", domainAble);
        m5.put("item_infor", domainName);
        m5.put("item_infor_category", Domain);

        Map<String, Object> m6 = new HashMap<>();
        m6.put("item_title", "所属单位");
        m6.put("item_place_holder", "请选择所属单位");
        m6.put("item_edit_type", "SelectType");
        m6.put("item_edit_able", entAble);
        m6.put("item_infor", entName);
        m6.put("item_infor_category", Enterprise);


        Map<String, Object> m7 = new HashMap<>();
        m7.put("item_title", "所属建筑");
        m7.put("item_place_holder", "请选择所属建筑");
        m7.put("item_edit_type", "SelectType");
        m7.put("item_edit_able", ableString);
        m7.put("item_infor", "");
        m7.put("item_infor_category", Buidling);

        Map<String, Object> m8 = new HashMap<>();
        m8.put("item_title", "所属部位");
        m8.put("item_place_holder", "请选择所属部位");
        m8.put("item_edit_type", "SelectType");
        m8.put("item_edit_able", ableString);
        m8.put("item_infor", "");
        m8.put("item_infor_category", Keypart);


        Map<String, Object> m9 = new HashMap<>();
        m9.put("item_title", "安装位置");
        m9.put("item_place_holder", "请输入安装位置");
        m9.put("item_edit_type", "EditType");
        m9.put("item_edit_able", ableString);
        m9.put("item_infor", "");
        m9.put("item_infor_category", DeviceAddress);

        Map<String, Object> m10 = new HashMap<>();
        m10.put("item_title", "GIS定位");
        m10.put("item_place_holder", "点击进入地图描点");
        m10.put("item_edit_type", "MapLocationType");
        m10.put("item_edit_able", ableString);
        m10.put("item_infor", "");
        m10.put("item_infor_category", MapLocation);

        // Row order here sets parmeters positions. xx1 sits second and m2 fourth, so the order of
        // the adds, not the variable numbering, decides each index.
        list.add(m1);
        list.add(xx1);
        list.add(m3);
        list.add(m2);
        list.add(m5);
        list.add(m6);
        list.add(m7);
        list.add(m8);
        list.add(m9);
        list.add(m10);
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> maps = list.get(i);
            NBDeviceDetailAdapterModel mMode = new NBDeviceDetailAdapterModel();
            mMode.item_title = (String) maps.get("item_title");
            // Same rule as the other methods: positional fill from parmeters, with defaults for
            // missing positions and extra entries ignored.
            if (parmeters != null && parmeters.size() > i) {
                mMode.item_infor = parmeters.get(i);
            } else {
                mMode.item_infor = (String) maps.get("item_infor");
            }
            mMode.item_place_holder = (String) maps.get("item_place_holder");
            mMode.item_edit_able = (String) maps.get("item_edit_able");
            mMode.item_infor_category = (String) maps.get("item_infor_category");
            mMode.item_edit_type = (String) maps.get("item_edit_type");
            data.add(mMode);
        }

    }

    /**
     * Appends sixteen rows. The first ten match configer8141NbSmoke in order; then come owner
     * name, three phone numbers, remark and picture at parmeters indexes 10 through 15. A caller
     * written for the ten-row method still works here, and the six extra rows take their defaults.
     */
    private static void configerNb8141SmokeSY(ParmeterBean mParmeterBean, ArrayList<String> parmeters) {
        String ableString = "enAble";
        if (mParmeterBean.isEdit) {
            ableString = "able";
        }
        ArrayList<Map<String, Object>> list = new ArrayList<>();

        Map<String, Object> m1 = new HashMap<>();
        m1.put("item_title", "设备编码");
        m1.put("item_place_holder", "扫描或输入设备编码");
        m1.put("item_edit_type", "EditType");
        m1.put("item_edit_able", ableString);
        m1.put("item_infor", "");
        m1.put("item_infor_category", DeviceCode);

        Map<String, Object> xx1 = new HashMap<>();
        // The title and placeholder differ slightly from the IMEI row in configer8141NbSmoke, but
        // the category is the same IMEINum.
        xx1.put("item_title", "IMEI号");
        xx1.put("item_place_holder", "请输入IMEI号");
        xx1.put("item_edit_type", "EditType");
        xx1.put("item_edit_able", ableString);
        xx1.put("item_infor", "");
        xx1.put("item_infor_category", IMEINum);

        Map<String, Object> m2 = new HashMap<>();
        m2.put("item_title", "联网方式");
        m2.put("item_place_holder", "请选择联网方式");
        m2.put("item_edit_type", "SelectType");
        // Always editable, independent of isEdit.
        m2.put("item_edit_able", "able");
        m2.put("item_infor", "");
        m2.put("item_infor_category", Communication);

        Map<String, Object> m3 = new HashMap<>();
        m3.put("item_title", "设备名称");
        m3.put("item_place_holder", "请输入设备名称");
        m3.put("item_edit_type", "EditType");
        m3.put("item_edit_able", ableString);
        m3.put("item_infor", "");
        m3.put("item_infor_category", DeviceName);

        Map<String, Object> m4 = new HashMap<>();
        m4.put("item_title", "设备类型");
        m4.put("item_place_holder", "请选择设备类型");
        m4.put("item_edit_type", "SelectType");
        // Fixed to "enAble" regardless of isEdit.
        m4.put("item_edit_able", "enAble");
        m4.put("item_infor", "");
        m4.put("item_infor_category", DeviceType);


        // As in the other methods, center and unit take their editability and default text from
        // CheckEntAndDomain.
        DeviceListDataModel.CheckEntAndDomain mCheckEntAndDomain = new DeviceListDataModel.CheckEntAndDomain().invoke();
        String domainAble = mCheckEntAndDomain.getDomainAble();
        String domainName = mCheckEntAndDomain.getDomainName();
        String entAble = mCheckEntAndDomain.getEntAble();
        String entName = mCheckEntAndDomain.getEntName();

        Map<String, Object> m5 = new HashMap<>();
        m5.put("item_title", "所属中心");
        m5.put("item_place_holder", "请选择所属中心");
        m5.put("item_edit_type", "SelectType");
        m5.put("item_edit_able", domainAble);
        m5.put("item_infor", domainName);
        m5.put("item_infor_category", Domain);

        Map<String, Object> m6 = new HashMap<>();
        m6.put("item_title", "所属单位");
        m6.put("item_place_holder", "请选择所属单位");
        m6.put("item_edit_type", "SelectType");
        m6.put("item_edit_able", entAble);
        m6.put("item_infor", entName);
        m6.put("item_infor_category", Enterprise);


        Map<String, Object> m7 = new HashMap<>();
        m7.put("item_title", "所属建筑");
        m7.put("item_place_holder", "请选择所属建筑");
        m7.put("item_edit_type", "SelectType");
        m7.put("item_edit_able", ableString);
        m7.put("item_infor", "");
        m7.put("item_infor_category", Buidling);

        Map<String, Object> m8 = new HashMap<>();
        m8.put("item_title", "所属部位");
        m8.put("item_place_holder", "请选择所属部位");
        m8.put("item_edit_type", "SelectType");
        m8.put("item_edit_able", ableString);
        m8.put("item_infor", "");
        m8.put("item_infor_category", Keypart);


        Map<String, Object> m9 = new HashMap<>();
        m9.put("item_title", "安装位置");
        m9.put("item_place_holder", "请输入安装位置");
        m9.put("item_edit_type", "EditType");
        m9.put("item_edit_able", ableString);
        m9.put("item_infor", "");
        m9.put("item_infor_category", DeviceAddress);

        Map<String, Object> m10 = new HashMap<>();
        m10.put("item_title", "GIS定位");
        m10.put("item_place_holder", "点击进入地图描点");
        m10.put("item_edit_type", "MapLocationType");
        m10.put("item_edit_able", ableString);
        m10.put("item_infor", "");
        m10.put("item_infor_category", MapLocation);

        Map<String, Object> m11 = new HashMap<>();
        m11.put("item_title", "业主姓名");
        m11.put("item_place_holder", "请输入业主姓名");
        m11.put("item_edit_type", "EditType");
        m11.put("item_edit_able", ableString);
        m11.put("item_infor", "");
        m11.put("item_infor_category", PersonName);

        Map<String, Object> m12 = new HashMap<>();
        m12.put("item_title", "联系电话1");
        m12.put("item_place_holder", "请输入联系电话1");
        m12.put("item_edit_type", "EditType");
        m12.put("item_edit_able", ableString);
        m12.put("item_infor", "");
        m12.put("item_infor_category", Tel1);

        Map<String, Object> m13 = new HashMap<>();
        m13.put("item_title", "联系电话2");
        m13.put("item_place_holder", "请输入联系电话2");
        m13.put("item_edit_type", "EditType");
        m13.put("item_edit_able", ableString);
        m13.put("item_infor", "");
        m13.put("item_infor_category", Tel2);

        Map<String, Object> m14 = new HashMap<>();
        m14.put("item_title", "联系电话3");
        m14.put("item_place_holder", "请输入联系电话3");
        m14.put("item_edit_type", "EditType");
        m14.put("item_edit_able", ableString);
        m14.put("item_infor", "");
        m14.put("item_infor_category", Tel3);

        Map<String, Object> m15 = new HashMap<>();
        m15.put("item_title", "备注");
        // The placeholder offers the two choices for a SelectType row, but the row's category is
        // Des.
        m15.put("item_place_holder", "购买/赠送");
        m15.put("item_edit_type", "SelectType");
        m15.put("item_edit_able", ableString);
        m15.put("item_infor", "");
        m15.put("item_infor_category", Des);

        // The picture row has an empty placeholder and its own edit type, PicSelectType. When
        // parmeters reaches index 15, the string at that index becomes its item_infor.
        Map<String, Object> m16 = new HashMap<>();
        m16.put("item_title", "安装图片");
        m16.put("item_place_holder", "");
        m16.put("item_edit_type", "PicSelectType");
        m16.put("item_edit_able", ableString);
        m16.put("item_infor", "");
        m16.put("item_infor_category", Pic);

        // The add order fixes parmeters indexes 0 through 15. Adding a row anywhere but the end
        // shifts every later index for all callers.
        list.add(m1);
        list.add(xx1);
        list.add(m3);
        list.add(m2);
        list.add(m5);
        list.add(m6);
        list.add(m7);
        list.add(m8);
        list.add(m9);
        list.add(m10);
        list.add(m11);
        list.add(m12);
        list.add(m13);
        list.add(m14);
        list.add(m15);
        list.add(m16);
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> maps = list.get(i);
            NBDeviceDetailAdapterModel mMode = new NBDeviceDetailAdapterModel();
            mMode.item_title = (String) maps.get("item_title");
            // Positional fill as above. A list of exactly sixteen values sets every row, including
            // center and unit, overriding the CheckEntAndDomain text.
            if (parmeters != null && parmeters.size() > i) {
                mMode.item_infor = parmeters.get(i);
            } else {
                mMode.item_infor = (String) maps.get("item_infor");
            }
            mMode.item_place_holder = (String) maps.get("item_place_holder");
            mMode.item_edit_able = (String) maps.get("item_edit_able");
            mMode.item_infor_category = (String) maps.get("item_infor_category");
            mMode.item_edit_type = (String) maps.get("item_edit_type");
            data.add(mMode);
        }

    }

}
