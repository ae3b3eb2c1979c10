package neat.com.lotapp.Models.HandelData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;

/**
 * Builds the item lists for the device detail screens, filling the shared data list
 * from the user's enterprise and domain information and from the parameters passed in.
 */
public class DeviceListDataModel {
    //设备编码
    public static String DeviceCode = "DeviceCode";
    //设备名称
    public static String DeviceName = "DeviceName";
    //所属中心
    public static String Domain = "Domain";
    //所属单位
    public static String Enterprise = "Enterprise";
    //所属建筑
    public static String Buidling = "Buidling";
    //所属部位
    public static String Keypart = "Keypart";
    //安装位置
    public static String DeviceAddress = "DeviceAddress";
    //GIS定位
    public static String MapLocation = "MapLocation";
    //设备类型
    public static String DeviceType = "DeviceType";
    /**
     * Shared by every configer method and kept across calls. Each call appends to it, so the
     * caller owns clearing it between screens.
     */
    private static ArrayList<NBDeviceDetailAdapterModel> data = new ArrayList<>();
    /**
     * Must be set before CheckEntAndDomain.invoke runs, or invoke throws NullPointerException.
     */
    private static LoginResult.UserInforModel mUserInforModel;

    /**
     * 配置nb8368
     *
     * @param bean      配置依赖
     * @param inforList 配置参数list
     */
    private static void configerNb8368(ParmeterBean bean, ArrayList<String> inforList) {
        // One editability value is shared by every row except domain, enterprise and the device
        // type row.
        String item_edit_able;
        //是否编辑状态
        if (bean.isEdit) {
            item_edit_able = ItemEditAble.able;

        } else {
            item_edit_able = ItemEditAble.enAble;
        }
        ArrayList<Map<String, String>> datalist = new ArrayList<>();
        //必须配置的字段
        //设备编码
        Map<String, String> item1 = new HashMap<>();
        item1.put("item_title", "设备编码");
        item1.put("item_place_holder", "扫描或输入设备编码");
        item1.put("item_edit_type", EditTypeEnum.InputType);
        item1.put("item_edit_able", item_edit_able);
        item1.put("item_infor", "");
        item1.put("item_infor_category", DeviceCode);
        //设备名称
        Map<String, String> item2 = new HashMap<>();
        item2.put("item_title", "设备名称");
        item2.put("item_place_holder", "请输入设备名称");
        item2.put("item_edit_type", EditTypeEnum.InputType);
        item2.put("item_edit_able", item_edit_able);
        item2.put("item_infor", "");
        item2.put("item_infor_category", DeviceName);

        // The domain and enterprise rows take their editability from the user's account, not from
        // bean.isEdit. So a user bound to an enterprise cannot change them even in edit mode.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String domainAble = checkEntAndDomain.getDomainAble();
        String domainName = checkEntAndDomain.getDomainName();
        String entAble = checkEntAndDomain.getEntAble();
        String entName = checkEntAndDomain.getEntName();

        //所属中心
        Map<String, String> item3 = new HashMap<>();
        item3.put("item_title", "所属中心");
        item3.put("item_place_holder", "请选择所属中心");
        item3.put("item_edit_type", EditTypeEnum.SelectType);
        item3.put("item_edit_able", domainAble);
        item3.put("item_infor", domainName);
        item3.put("item_infor_category", Domain);
        //所属单位
        Map<String, String> item4 = new HashMap<>();
        item4.put("item_title", "所属单位");
        item4.put("item_place_holder", "请选择所属单位");
        item4.put("item_edit_type", EditTypeEnum.SelectType);
        item4.put("item_edit_able", entAble);
        item4.put("item_infor", entName);
        item4.put("item_infor_category", Enterprise);
        //所属建筑
        Map<String, String> item5 = new HashMap<>();
        item5.put("item_title", "所属建筑");
        item5.put("item_place_holder", "请选择所属建筑");
        item5.put("item_edit_type", EditTypeEnum.SelectType);
        item5.put("item_edit_able", item_edit_able);
        item5.put("item_infor", "");
        item5.put("item_infor_category", Buidling);
        //所属部位
        Map<String, String> item6 = new HashMap<>();
        item6.put("item_title", "所属部位");
        item6.put("item_place_holder", "请选择所属部位");
        item6.put("item_edit_type", EditTypeEnum.SelectType);
        item6.put("item_edit_able", item_edit_able);
        item6.put("item_infor", "");
        item6.put("item_infor_category", Keypart);
        //安装位置
        Map<String, String> item7 = new HashMap<>();
        item7.put("item_title", "安装位置");
        item7.put("item_place_holder", "请输入安装位置");
        item7.put("item_edit_type", EditTypeEnum.InputType);
        item7.put("item_edit_able", item_edit_able);
        item7.put("item_infor", "");
        item7.put("item_infor_category", DeviceAddress);
        // The add order sets the on-screen order and the index each inforList entry maps to.
        datalist.add(item1);
        datalist.add(item2);
        datalist.add(item3);
        datalist.add(item4);
        datalist.add(item5);
        datalist.add(item6);
        datalist.add(item7);

        for (int i = 0; i < datalist.size(); i++) {
            Map<String, String> item = datalist.get(i);
            NBDeviceDetailAdapterModel nbDeviceDetailAdapterModel = new NBDeviceDetailAdapterModel();
            nbDeviceDetailAdapterModel.item_title = (item.get("item_title"));
            // The values in inforList are matched to rows by position, not by category, so their
            // order must follow datalist. A null or short list falls back to each row's default,
            // so a list of 3 fills only the first three rows.
            if (inforList != null && inforList.size() > i) {
                nbDeviceDetailAdapterModel.item_infor = inforList.get(i);
            } else {
                nbDeviceDetailAdapterModel.item_infor = (item.get("item_infor"));
            }
            nbDeviceDetailAdapterModel.item_place_holder = (item.get("item_place_holder"));
            nbDeviceDetailAdapterModel.item_edit_able = (item.get("item_edit_able"));
            nbDeviceDetailAdapterModel.item_infor_category = (item.get("item_infor_category"));
            nbDeviceDetailAdapterModel.item_edit_type = (item.get("item_edit_type"));
            // Rows are appended to the shared static list and it is not cleared here. A second
            // call without clearing adds a duplicate set of rows.
            data.add(nbDeviceDetailAdapterModel);
        }
    }

    /**
     * 配置nb语音灯
     *
     * @param bean      配置依赖
     * @param inforList 配置参数list
     */
    private static void configerNbVoiceLight(ParmeterBean bean, ArrayList<String> inforList) {
        String item_edit_able;
        //是否编辑状态
        if (bean.isEdit) {
            item_edit_able = ItemEditAble.able;

        } else {
            item_edit_able = ItemEditAble.enAble;
        }
        ArrayList<Map<String, String>> datalist = new ArrayList<>();

        //必须配置的字段
        //设备编码
        Map<String, String> item1 = new HashMap<>();
        item1.put("item_title", "设备编码");
        item1.put("item_place_holder", "扫描或输入设备编码");
        item1.put("item_edit_type", EditTypeEnum.InputType);
        item1.put("item_edit_able", item_edit_able);
        item1.put("item_infor", "");
        item1.put("item_infor_category", DeviceCode);
        //设备名称
        Map<String, String> item2 = new HashMap<>();
        item2.put("item_title", "设备名称");
        item2.put("item_place_holder", "请输入设备名称");
        item2.put("item_edit_type", EditTypeEnum.InputType);
        item2.put("item_edit_able", item_edit_able);
        item2.put("item_infor", "");
        item2.put("item_infor_category", DeviceName);
        //设备类型 (built but not added to the list)
        Map<String, String> item3 = new HashMap<>();
        item3.put("item_title", "设备类型");
        item3.put("item_place_holder", "请选择设备类型");
        item3.put("item_edit_type", EditTypeEnum.SelectType);
        // Always read-only, whatever bean.isEdit says.
        item3.put("item_edit_able", ItemEditAble.enAble);
        item3.put("item_infor", "");
        item3.put("item_infor_category", DeviceType);


        // As in configerNb8368, the domain and enterprise rows ignore bean.isEdit and follow the
        // user's account.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String domainAble = checkEntAndDomain.getDomainAble();
        String domainName = checkEntAndDomain.getDomainName();
        String entAble = checkEntAndDomain.getEntAble();
        String entName = checkEntAndDomain.getEntName();

        //所属中心
        Map<String, String> item4 = new HashMap<>();
        item4.put("item_title", "所属中心");
        item4.put("item_place_holder", "请选择所属中心");
        item4.put("item_edit_type", EditTypeEnum.SelectType);
        item4.put("item_edit_able", domainAble);
        item4.put("item_infor", domainName);
        item4.put("item_infor_category", Domain);

        //所属单位
        Map<String, String> item5 = new HashMap<>();
        item5.put("item_title", "所属单位");
        item5.put("item_place_holder", "请选择所属单位");
        item5.put("item_edit_type", EditTypeEnum.SelectType);
        item5.put("item_edit_able", entAble);
        item5.put("item_infor", entName);
        item5.put("item_infor_category", Enterprise);
        //所属建筑
        Map<String, String> item6 = new HashMap<>();
        item6.put("item_title", "所属建筑");
        item6.put("item_place_holder", "请选择所属建筑");
        item6.put("item_edit_type", EditTypeEnum.SelectType);
        item6.put("item_edit_able", item_edit_able);
        item6.put("item_infor", "");
        item6.put("item_infor_category", Buidling);
        //所属部位
        Map<String, String> item7 = new HashMap<>();
        item7.put("item_title", "所属部位");
        item7.put("item_place_holder", "请选择所属部位");
        item7.put("item_edit_type", EditTypeEnum.SelectType);
        item7.put("item_edit_able", item_edit_able);
        item7.put("item_infor", "");
        item7.put("item_infor_category", Keypart);
        //安装位置
        Map<String, String> item8 = new HashMap<>();
        item8.put("item_title", "安装位置");
        item8.put("item_place_holder", "请输入安装位置");
        item8.put("item_edit_type", EditTypeEnum.InputType);
        item8.put("item_edit_able", item_edit_able);
        item8.put("item_infor", "");
        item8.put("item_infor_category", DeviceAddress);

        //GIS定位
        Map<String, String> item9 = new HashMap<>();
        item9.put("item_title", "GIS定位");
        item9.put("item_place_holder", "点击进入地图描点");
        item9.put("item_edit_type", EditTypeEnum.MapLocationType);
        item9.put("item_edit_able", item_edit_able);
        item9.put("item_infor", "");
        item9.put("item_infor_category", MapLocation);
        datalist.add(item1);
        datalist.add(item2);
        // item3 (device type) is built above but never added, so the screen shows eight rows
        // starting domain, enterprise after the name.
        datalist.add(item4);
        datalist.add(item5);
        datalist.add(item6);
        datalist.add(item7);
        datalist.add(item8);
        datalist.add(item9);

        for (int i = 0; i < datalist.size(); i++) {
            Map<String, String> item = datalist.get(i);
            NBDeviceDetailAdapterModel nbDeviceDetailAdapterModel = new NBDeviceDetailAdapterModel();
            nbDeviceDetailAdapterModel.item_title = (item.get("item_title"));
            // The indices follow datalist, not the item numbers. item3 is skipped, so
            // inforList.get(2) fills the domain row (item4), not the device type row.
            if (inforList != null && inforList.size() > i) {
                nbDeviceDetailAdapterModel.item_infor = inforList.get(i);
            } else {
                nbDeviceDetailAdapterModel.item_infor = (item.get("item_infor"));
            }
            nbDeviceDetailAdapterModel.item_place_holder = (item.get("item_place_holder"));
            nbDeviceDetailAdapterModel.item_edit_able = (item.get("item_edit_able"));
            nbDeviceDetailAdapterModel.item_infor_category = (item.get("item_infor_category"));
            nbDeviceDetailAdapterModel.item_edit_type = (item.get("item_edit_type"));
            data.add(nbDeviceDetailAdapterModel);
        }
    }

    public class EditTypeEnum {
        //图片选择类型
        public static final String PicSelectType = "PicSelectType";
        //选项型
        public static final String SelectType = "SelectType";
        //map location类型
        public static final String MapLocationType = "MapLocationType";
        //输入型
        public static final String InputType = "EditType";
        //单选框类型
        public static final String RadioGroupType = "RadioGroupType";
    }

    /**
     * 判断是否可编辑的枚举
     */
    public class ItemEditAble {
        /**
         * These strings are also written literally in CheckEntAndDomain.invoke, so changing one
         * here means changing them there too.
         */
        public static final String able = "able";
        public static final String enAble = "enAble";
    }

    public class ItemTypeEnum {
        //开关类型
        public static final int SWITCH_TYPE = 1;
        //普通类型
        public static final int NORMAL_TYPE = 2;
    }

    /**
     * Carries the options the configer methods read. Only isEdit is read in this file.
     */
    public static class ParmeterBean {
        //设备类型id
        public int device_style_id;
        //是否模拟
        public  boolean isAnalog;
        //是否编辑状态
        public boolean isEdit;
        public MenuResult.MenuModel mMenuModel;

        public ParmeterBean(int device_style_id, boolean isAnalog, boolean isEdit, MenuResult.MenuModel menuModel) {
            this.device_style_id = device_style_id;
            this.isEdit = isEdit;
            this.isAnalog = isAnalog;
            mMenuModel=menuModel;

        }
    }

    /**
     * 判断企业字段和所属中心是否可编辑
     */
    private static class CheckEntAndDomain {
        /**
         * All four fields stay null until invoke is called, and invoke sets every one of them on
         * each branch.
         */
        private String domainAble;
        private String domainName;
        private String entAble;
        private String entName;

        public String getDomainAble() {
            return domainAble;
        }

        public String getDomainName() {
            return domainName;
        }

        public String getEntAble() {
            return entAble;
        }

        public String getEntName() {
            return entName;
        }

        public CheckEntAndDomain invoke() {
            // The entity name counts as set only if it is non-null, non-empty and not the literal
            // text "null". When set, both domain and enterprise are locked to the user's own
            // values. When only a child domain name exists, both become selectable and start
            // empty. Otherwise the domain is locked to the user's domain and the enterprise stays
            // selectable. Reads mUserInforModel directly, so it must be assigned before any
            // configer method runs.
            if (mUserInforModel.entName != null && !mUserInforModel.entName.isEmpty() && !mUserInforModel.entName.equals("null")) {
                entAble = "enAble";
                entName = mUserInforModel.entName;
                domainAble = "enAble";
                domainName = mUserInforModel.domainName;
            } else if (mUserInforModel.childDomainName != null) {
                domainAble = "able";
                entAble = "able";
                domainName = "";
                entName = "";
            } else {
                domainAble = "enAble";
                entAble = "able";
                domainName = mUserInforModel.domainName;
                entName = "";
            }
            return this;
        }
    }
}
