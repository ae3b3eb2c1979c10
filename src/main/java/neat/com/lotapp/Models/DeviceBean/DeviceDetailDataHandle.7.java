package neat.com.lotapp.Models.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;

/**
 * Builds the field rows for each device model's detail form. Each row is a map with the same six
 * string keys, and rows are passed to exChangeData in the order the form shows them.
 */
public class DeviceDetailDataHandle {

    /**
     * Values stored under item_infor_category. Each row is tagged with one of these constants, so
     * changing a constant's text changes the tag on every row that uses it.
     */
    public static String Buidling = "Buidling";
    public static String Keypart = "Keypart";
    public static String Domain = "Domain";
    public static String Enterprise = "Enterprise";

    public static String DeviceName = "DeviceName";
    public static String DeviceType = "DeviceType";
    public static String DeviceCode = "DeviceCode";
    public static String DeviceAddress = "DeviceAddress";
    public static String MapLocation = "MapLocation";

    public static String PersonName = "PersonName";
    public static String Tel1 = "Tel1";
    public static String Tel2 = "Tel2";
    public static String Tel3 = "Tel3";
    /**
     * The field name and its value differ: rows are tagged "CommunicationType", not
     * "Communication".
     */
    public static String Communication = "CommunicationType";
    /**
     * This value is lowercase ("des"), unlike the other category constants.
     */
    public static String Des = "des";
    public static String Pic = "Pic";


    //NbSmoke 配置
    private static ArrayList<DeviceDetailItemBean> configerNbSmoke(DeviceListDataModel.ParmeterBean entity, ArrayList<String> entity_device) {
        // "able" is chosen only when entity.isEdit is true; otherwise the state is "enAble". Rows
        // that use IsAble follow this flag, while rows with a literal ignore it.
        String IsAble;
        if (entity.isEdit) {
            IsAble = "able";
        } else {
            IsAble = "enAble";
        }

        // Insertion order below is the row order handed to exChangeData, not the order the maps
        // are built in.
        ArrayList<Map<String, String>> arrayList = new ArrayList<>();

        //设备编码
        Map<String, String> deviceEntity = new HashMap<>();
        deviceEntity.put("item_title", "设备编码");
        deviceEntity.put("item_place_holder", "扫描或输入设备编码");
        deviceEntity.put("item_edit_type", "EditType");
        // The device code row is fixed at "enAble" whatever isEdit is, so it does not follow the
        // edit flag.
        deviceEntity.put("item_edit_able", "enAble");
        deviceEntity.put("item_infor", "");
        deviceEntity.put("item_infor_category", DeviceCode);


        //设备名称
        Map<String, String> DeviceCodeEntity = new HashMap<>();
        DeviceCodeEntity.put("item_title", "设备名称");
        DeviceCodeEntity.put("item_place_holder", "请输入设备名称");
        DeviceCodeEntity.put("item_edit_type", "EditType");
        // The name row follows the edit flag.
        DeviceCodeEntity.put("item_edit_able", IsAble);
        DeviceCodeEntity.put("item_infor", "");
        DeviceCodeEntity.put("item_infor_category", DeviceName);

        //设备类型
        Map<String, String> DeviceNameEntity = new HashMap<>();
        DeviceNameEntity.put("item_title", "设备类型");
        DeviceNameEntity.put("item_place_holder", "请选择设备类型");
        DeviceNameEntity.put("item_edit_type", "SelectType");
        DeviceNameEntity.put("item_edit_able", "enAble");
        DeviceNameEntity.put("item_infor", "");
        DeviceNameEntity.put("item_infor_category", DeviceType);

        //所属域
        Map<String, String> DeviceDomainEntity = new HashMap<>();
        DeviceDomainEntity.put("item_title", "所属中心");
        DeviceDomainEntity.put("item_place_holder", "请选择所属中心");
        DeviceDomainEntity.put("item_edit_type", "SelectType");
        // Domain and Enterprise rows do not take IsAble directly. Their state comes from
        // getEditAbleState, which receives the device style id, the row's category and IsAble.
        DeviceDomainEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Domain, IsAble));
        DeviceDomainEntity.put("item_infor", "");
        DeviceDomainEntity.put("item_infor_category", Domain);

        Map<String, String> DeviceDomainEntErayEntity = new HashMap<>();
        DeviceDomainEntErayEntity.put("item_title", "所属企业");
        DeviceDomainEntErayEntity.put("item_place_holder", "请选择所属企业");
        DeviceDomainEntErayEntity.put("item_edit_type", "SelectType");
        DeviceDomainEntErayEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Enterprise, IsAble));
        DeviceDomainEntErayEntity.put("item_infor", "");
        DeviceDomainEntErayEntity.put("item_infor_category", Enterprise);
        //所属建筑
        Map<String, String> DeviceBuilingEntity = new HashMap<>();
        DeviceBuilingEntity.put("item_title", "所属建筑");
        DeviceBuilingEntity.put("item_place_holder", "请选择所属建筑");
        DeviceBuilingEntity.put("item_edit_type", "SelectType");
        DeviceBuilingEntity.put("item_edit_able", IsAble);
        DeviceBuilingEntity.put("item_infor", "");
        DeviceBuilingEntity.put("item_infor_category", Buidling);

        //所属部位
        Map<String, String> DeviceKeypartEntity = new HashMap<>();
        DeviceKeypartEntity.put("item_title", "所属部位");
        DeviceKeypartEntity.put("item_place_holder", "请选择所属部位");
        DeviceKeypartEntity.put("item_edit_type", "SelectType");
        DeviceKeypartEntity.put("item_edit_able", IsAble);
        DeviceKeypartEntity.put("item_infor", "");
        DeviceKeypartEntity.put("item_infor_category", Keypart);

        //安装位置
        Map<String, String> DeviceAddressEntity = new HashMap<>();
        DeviceAddressEntity.put("item_title", "安装位置");
        DeviceAddressEntity.put("item_place_holder", "请输入安装位置");
        DeviceAddressEntity.put("item_edit_type", "EditType");
        DeviceAddressEntity.put("item_edit_able", IsAble);
        DeviceAddressEntity.put("item_infor", "");
        DeviceAddressEntity.put("item_infor_category", DeviceAddress);

        //GIS 定位
        Map<String, String> DeviceMapLoactionEntity = new HashMap<>();
        DeviceMapLoactionEntity.put("item_title", "GIS定位");
        DeviceMapLoactionEntity.put("item_place_holder", "点击进入地图描点");
        // The only row with "MapLocationType" as its edit type.
        DeviceMapLoactionEntity.put("item_edit_type", "MapLocationType");
        DeviceMapLoactionEntity.put("item_edit_able", IsAble);
        DeviceMapLoactionEntity.put("item_infor", "");
        DeviceMapLoactionEntity.put("item_infor_category", MapLocation);

        //通讯方式
        Map<String, String> communicationEntity = new HashMap<>();
        communicationEntity.put("item_title", "通讯方式");
        // Communication has an empty placeholder and a fixed "enAble" state, independent of
        // isEdit.
        communicationEntity.put("item_place_holder", "");
        communicationEntity.put("item_edit_type", "SelectType");
        communicationEntity.put("item_edit_able", "enAble");
        communicationEntity.put("item_infor", "");
        communicationEntity.put("item_infor_category", Communication);

        // Row order here is the form order. The communication row sits between type and domain
        // even though it was built last.
        arrayList.add(deviceEntity);
        arrayList.add(DeviceCodeEntity);
        arrayList.add(DeviceNameEntity);
        arrayList.add(communicationEntity);
        arrayList.add(DeviceDomainEntity);
        arrayList.add(DeviceDomainEntErayEntity);
        arrayList.add(DeviceBuilingEntity);
        arrayList.add(DeviceKeypartEntity);
        arrayList.add(DeviceAddressEntity);
        arrayList.add(DeviceMapLoactionEntity);

        // entity_device is passed through unchanged; this method does not read it.
        return exChangeData(arrayList, entity_device);
    }

    //SN203  配置
    private static ArrayList<DeviceDetailItemBean> configerSN203NData(DeviceListDataModel.ParmeterBean entity, ArrayList<String> entity_device) {
        // Same edit-flag rule as the other builders: "able" only when isEdit is true.
        String IsAble;
        if (entity.isEdit) {
            IsAble = "able";
        } else {
            IsAble = "enAble";
        }

        ArrayList<Map<String, String>> arrayList = new ArrayList<>();

        //设备编码
        Map<String, String> deviceEntity = new HashMap<>();
        deviceEntity.put("item_title", "设备编码");
        deviceEntity.put("item_place_holder", "扫描或输入设备编码");
        deviceEntity.put("item_edit_type", "EditType");
        // Device code is again fixed at "enAble", regardless of the edit flag.
        deviceEntity.put("item_edit_able", "enAble");
        deviceEntity.put("item_infor", "");
        deviceEntity.put("item_infor_category", DeviceCode);


        //设备名称
        Map<String, String> DeviceCodeEntity = new HashMap<>();
        DeviceCodeEntity.put("item_title", "设备名称");
        DeviceCodeEntity.put("item_place_holder", "请输入设备名称");
        DeviceCodeEntity.put("item_edit_type", "EditType");
        DeviceCodeEntity.put("item_edit_able", IsAble);
        DeviceCodeEntity.put("item_infor", "");
        DeviceCodeEntity.put("item_infor_category", DeviceName);


        //所属域
        Map<String, String> DeviceDomainEntity = new HashMap<>();
        DeviceDomainEntity.put("item_title", "所属中心");
        DeviceDomainEntity.put("item_place_holder", "请选择所属中心");
        DeviceDomainEntity.put("item_edit_type", "SelectType");
        // Domain and Enterprise take their state from getEditAbleState, keyed by device_style_id,
        // exactly as in the NbSmoke form.
        DeviceDomainEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Domain, IsAble));
        DeviceDomainEntity.put("item_infor", "");
        DeviceDomainEntity.put("item_infor_category", Domain);

        Map<String, String> DeviceDomainEntErayEntity = new HashMap<>();
        DeviceDomainEntErayEntity.put("item_title", "所属企业");
        DeviceDomainEntErayEntity.put("item_place_holder", "请选择所属企业");
        DeviceDomainEntErayEntity.put("item_edit_type", "SelectType");
        DeviceDomainEntErayEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Enterprise, IsAble));
        DeviceDomainEntErayEntity.put("item_infor", "");
        DeviceDomainEntErayEntity.put("item_infor_category", Enterprise);
        //所属建筑
        Map<String, String> DeviceBuilingEntity = new HashMap<>();
        DeviceBuilingEntity.put("item_title", "所属建筑");
        DeviceBuilingEntity.put("item_place_holder", "请选择所属建筑");
        DeviceBuilingEntity.put("item_edit_type", "SelectType");
        DeviceBuilingEntity.put("item_edit_able", IsAble);
        DeviceBuilingEntity.put("item_infor", "");
        DeviceBuilingEntity.put("item_infor_category", Buidling);

        //所属部位
        Map<String, String> DeviceKeypartEntity = new HashMap<>();
        DeviceKeypartEntity.put("item_title", "所属部位");
        DeviceKeypartEntity.put("item_place_holder", "请选择所属部位");
        DeviceKeypartEntity.put("item_edit_type", "SelectType");
        DeviceKeypartEntity.put("item_edit_able", IsAble);
        DeviceKeypartEntity.put("item_infor", "");
        DeviceKeypartEntity.put("item_infor_category", Keypart);

        //安装位置
        Map<String, String> DeviceAddressEntity = new HashMap<>();
        DeviceAddressEntity.put("item_title", "安装位置");
        DeviceAddressEntity.put("item_place_holder", "请输入安装位置");
        DeviceAddressEntity.put("item_edit_type", "EditType");
        DeviceAddressEntity.put("item_edit_able", IsAble);
        DeviceAddressEntity.put("item_infor", "");
        DeviceAddressEntity.put("item_infor_category", DeviceAddress);

        //GIS 定位
        Map<String, String> DeviceMapLoactionEntity = new HashMap<>();
        DeviceMapLoactionEntity.put("item_title", "GIS定位");
        DeviceMapLoactionEntity.put("item_place_holder", "点击进入地图描点");
        DeviceMapLoactionEntity.put("item_edit_type", "MapLocationType");
        DeviceMapLoactionEntity.put("item_edit_able", IsAble);
        DeviceMapLoactionEntity.put("item_infor", "");
        DeviceMapLoactionEntity.put("item_infor_category", MapLocation);

        // Without a type row, name is followed directly by domain.
        arrayList.add(deviceEntity);
        arrayList.add(DeviceCodeEntity);
        arrayList.add(DeviceDomainEntity);
        arrayList.add(DeviceDomainEntErayEntity);
        arrayList.add(DeviceBuilingEntity);
        arrayList.add(DeviceKeypartEntity);
        arrayList.add(DeviceAddressEntity);
        arrayList.add(DeviceMapLoactionEntity);

        return exChangeData(arrayList, entity_device);
    }

    //NB8368 配置
    private static ArrayList<DeviceDetailItemBean> configerNB8368Data(DeviceListDataModel.ParmeterBean entity, ArrayList<String> entity_device) {
        String IsAble;
        if (entity.isEdit) {
            IsAble = "able";
        } else {
            IsAble = "enAble";
        }

        ArrayList<Map<String, String>> arrayList = new ArrayList<>();

        //设备编码
        Map<String, String> deviceEntity = new HashMap<>();
        deviceEntity.put("item_title", "设备编码");
        deviceEntity.put("item_place_holder", "扫描或输入设备编码");
        deviceEntity.put("item_edit_type", "EditType");
        // Device code is fixed at "enAble" here too.
        deviceEntity.put("item_edit_able", "enAble");
        deviceEntity.put("item_infor", "");
        deviceEntity.put("item_infor_category", DeviceCode);


        //设备名称
        Map<String, String> DeviceCodeEntity = new HashMap<>();
        DeviceCodeEntity.put("item_title", "设备名称");
        DeviceCodeEntity.put("item_place_holder", "请输入设备名称");
        DeviceCodeEntity.put("item_edit_type", "EditType");
        DeviceCodeEntity.put("item_edit_able", IsAble);
        DeviceCodeEntity.put("item_infor", "");
        DeviceCodeEntity.put("item_infor_category", DeviceName);

        //所属域
        Map<String, String> DeviceDomainEntity = new HashMap<>();
        DeviceDomainEntity.put("item_title", "所属中心");
        DeviceDomainEntity.put("item_place_holder", "请选择所属中心");
        DeviceDomainEntity.put("item_edit_type", "SelectType");
        // Domain and Enterprise again go through getEditAbleState rather than taking IsAble
        // directly.
        DeviceDomainEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Domain, IsAble));
        DeviceDomainEntity.put("item_infor", "");
        DeviceDomainEntity.put("item_infor_category", Domain);

        Map<String, String> DeviceDomainEntErayEntity = new HashMap<>();
        DeviceDomainEntErayEntity.put("item_title", "所属企业");
        DeviceDomainEntErayEntity.put("item_place_holder", "请选择所属企业");
        DeviceDomainEntErayEntity.put("item_edit_type", "SelectType");
        DeviceDomainEntErayEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Enterprise, IsAble));
        DeviceDomainEntErayEntity.put("item_infor", "");
        DeviceDomainEntErayEntity.put("item_infor_category", Enterprise);
        //所属建筑
        Map<String, String> DeviceBuilingEntity = new HashMap<>();
        DeviceBuilingEntity.put("item_title", "所属建筑");
        DeviceBuilingEntity.put("item_place_holder", "请选择所属建筑");
        DeviceBuilingEntity.put("item_edit_type", "SelectType");
        DeviceBuilingEntity.put("item_edit_able", IsAble);
        DeviceBuilingEntity.put("item_infor", "");
        DeviceBuilingEntity.put("item_infor_category", Buidling);

        //所属部位
        Map<String, String> DeviceKeypartEntity = new HashMap<>();
        DeviceKeypartEntity.put("item_title", "所属部位");
        DeviceKeypartEntity.put("item_place_holder", "请选择所属部位");
        DeviceKeypartEntity.put("item_edit_type", "SelectType");
        DeviceKeypartEntity.put("item_edit_able", IsAble);
        DeviceKeypartEntity.put("item_infor", "");
        DeviceKeypartEntity.put("item_infor_category", Keypart);

        //安装位置
        Map<String, String> DeviceAddressEntity = new HashMap<>();
        DeviceAddressEntity.put("item_title", "安装位置");
        DeviceAddressEntity.put("item_place_holder", "请输入安装位置");
        DeviceAddressEntity.put("item_edit_type", "EditType");
        DeviceAddressEntity.put("item_edit_able", IsAble);
        DeviceAddressEntity.put("item_infor", "");
        DeviceAddressEntity.put("item_infor_category", DeviceAddress);


        // Seven rows in total; address is the last one.
        arrayList.add(deviceEntity);
        arrayList.add(DeviceCodeEntity);
        arrayList.add(DeviceDomainEntity);
        arrayList.add(DeviceDomainEntErayEntity);
        arrayList.add(DeviceBuilingEntity);
        arrayList.add(DeviceKeypartEntity);
        arrayList.add(DeviceAddressEntity);
        return exChangeData(arrayList, entity_device);
    }

    //NbSmokeSY 配置
    private static ArrayList<DeviceDetailItemBean> configerNbSmokeSY(DeviceListDataModel.ParmeterBean entity, ArrayList<String> entity_device) {
        // Same edit-flag rule: "able" only when isEdit is true, otherwise "enAble".
        String IsAble;
        if (entity.isEdit) {
            IsAble = "able";
        } else {
            IsAble = "enAble";
        }

        ArrayList<Map<String, String>> arrayList = new ArrayList<>();

        //设备编码
        Map<String, String> deviceEntity = new HashMap<>();
        deviceEntity.put("item_title", "设备编码");
        deviceEntity.put("item_place_holder", "扫描或输入设备编码");
        deviceEntity.put("item_edit_type", "EditType");
        // Device code is fixed at "enAble" regardless of isEdit.
        deviceEntity.put("item_edit_able", "enAble");
        deviceEntity.put("item_infor", "");
        deviceEntity.put("item_infor_category", DeviceCode);


        //设备名称
        Map<String, String> DeviceCodeEntity = new HashMap<>();
        DeviceCodeEntity.put("item_title", "设备名称");
        DeviceCodeEntity.put("item_place_holder", "请输入设备名称");
        DeviceCodeEntity.put("item_edit_type", "EditType");
        DeviceCodeEntity.put("item_edit_able", IsAble);
        DeviceCodeEntity.put("item_infor", "");
        DeviceCodeEntity.put("item_infor_category", DeviceName);

        //设备类型
        Map<String, String> DeviceNameEntity = new HashMap<>();
        DeviceNameEntity.put("item_title", "设备类型");
        DeviceNameEntity.put("item_place_holder", "请选择设备类型");
        DeviceNameEntity.put("item_edit_type", "SelectType");
        DeviceNameEntity.put("item_edit_able", "enAble");
        DeviceNameEntity.put("item_infor", "");
        DeviceNameEntity.put("item_infor_category", DeviceType);

        //所属域
        Map<String, String> DeviceDomainEntity = new HashMap<>();
        DeviceDomainEntity.put("item_title", "所属中心");
        DeviceDomainEntity.put("item_place_holder", "请选择所属中心");
        DeviceDomainEntity.put("item_edit_type", "SelectType");
        // Domain and Enterprise use getEditAbleState with the device style id, like every other
        // builder.
        DeviceDomainEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Domain, IsAble));
        DeviceDomainEntity.put("item_infor", "");
        DeviceDomainEntity.put("item_infor_category", Domain);

        Map<String, String> DeviceDomainEntErayEntity = new HashMap<>();
        DeviceDomainEntErayEntity.put("item_title", "所属企业");
        DeviceDomainEntErayEntity.put("item_place_holder", "请选择所属企业");
        DeviceDomainEntErayEntity.put("item_edit_type", "SelectType");
        DeviceDomainEntErayEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Enterprise, IsAble));
        DeviceDomainEntErayEntity.put("item_infor", "");
        DeviceDomainEntErayEntity.put("item_infor_category", Enterprise);

        //所属建筑
        Map<String, String> DeviceBuilingEntity = new HashMap<>();
        DeviceBuilingEntity.put("item_title", "所属建筑");
        DeviceBuilingEntity.put("item_place_holder", "请选择所属建筑");
        DeviceBuilingEntity.put("item_edit_type", "SelectType");
        DeviceBuilingEntity.put("item_edit_able", IsAble);
        DeviceBuilingEntity.put("item_infor", "");
        DeviceBuilingEntity.put("item_infor_category", Buidling);

        //所属部位
        Map<String, String> DeviceKeypartEntity = new HashMap<>();
        DeviceKeypartEntity.put("item_title", "所属部位");
        DeviceKeypartEntity.put("item_place_holder", "请选择所属部位");
        DeviceKeypartEntity.put("item_edit_type", "SelectType");
        DeviceKeypartEntity.put("item_edit_able", IsAble);
        DeviceKeypartEntity.put("item_infor", "");
        DeviceKeypartEntity.put("item_infor_category", Keypart);

        //安装位置
        Map<String, String> DeviceAddressEntity = new HashMap<>();
        DeviceAddressEntity.put("item_title", "安装位置");
        DeviceAddressEntity.put("item_place_holder", "请输入安装位置");
        DeviceAddressEntity.put("item_edit_type", "EditType");
        DeviceAddressEntity.put("item_edit_able", IsAble);
        DeviceAddressEntity.put("item_infor", "");
        DeviceAddressEntity.put("item_infor_category", DeviceAddress);

        //GIS 定位
        Map<String, String> DeviceMapLoactionEntity = new HashMap<>();
        DeviceMapLoactionEntity.put("item_title", "GIS定位");
        DeviceMapLoactionEntity.put("item_place_holder", "点击进入地图描点");
        DeviceMapLoactionEntity.put("item_edit_type", "MapLocationType");
        DeviceMapLoactionEntity.put("item_edit_able", IsAble);
        DeviceMapLoactionEntity.put("item_infor", "");
        DeviceMapLoactionEntity.put("item_infor_category", MapLocation);

        //业主姓名
        Map<String, String> DevicePersonNameEntity = new HashMap<>();
        DevicePersonNameEntity.put("item_title", "业主姓名");
        DevicePersonNameEntity.put("item_place_holder", "请输入业主姓名");
        DevicePersonNameEntity.put("item_edit_type", "EditType");
        DevicePersonNameEntity.put("item_edit_able", IsAble);
        DevicePersonNameEntity.put("item_infor", "");
        DevicePersonNameEntity.put("item_infor_category", PersonName);

        //联系电话1
        Map<String, String> DeviceTel1Entity = new HashMap<>();
        DeviceTel1Entity.put("item_title", "联系电话1");
        DeviceTel1Entity.put("item_place_holder", "请输入联系电话1");
        DeviceTel1Entity.put("item_edit_type", "EditType");
        DeviceTel1Entity.put("item_edit_able", IsAble);
        DeviceTel1Entity.put("item_infor", "");
        DeviceTel1Entity.put("item_infor_category", Tel1);
        //联系电话2
        Map<String, String> DeviceTel2Entity = new HashMap<>();
        DeviceTel2Entity.put("item_title", "联系电话2");
        DeviceTel2Entity.put("item_place_holder", "请输入联系电话2");
        DeviceTel2Entity.put("item_edit_type", "EditType");
        DeviceTel2Entity.put("item_edit_able", IsAble);
        DeviceTel2Entity.put("item_infor", "");
        DeviceTel2Entity.put("item_infor_category", Tel2);
        //联系电话3
        Map<String, String> DeviceTel3Entity = new HashMap<>();
        DeviceTel3Entity.put("item_title", "联系电话3");
        DeviceTel3Entity.put("item_place_holder", "请输入联系电话3");
        DeviceTel3Entity.put("item_edit_type", "EditType");
        DeviceTel3Entity.put("item_edit_able", IsAble);
        DeviceTel3Entity.put("item_infor", "");
        DeviceTel3Entity.put("item_infor_category", Tel3);

        // The remark row is a "SelectType" row rather than free text, and its placeholder lists
        // the choices shown to the user. It is tagged with Des, whose value is "des".
        Map<String, String> deviceDesEntity = new HashMap<>();
        deviceDesEntity.put("item_title", "备注");
        deviceDesEntity.put("item_place_holder", "购买/赠送");
        deviceDesEntity.put("item_edit_type", "SelectType");
        deviceDesEntity.put("item_edit_able", IsAble);
        deviceDesEntity.put("item_infor", "");
        deviceDesEntity.put("item_infor_category", Des);

        // The only row using "PicSelectType". Its placeholder is empty.
        Map<String, String> devicePicEndity = new HashMap<>();
        devicePicEndity.put("item_title", "安装图片");
        devicePicEndity.put("item_place_holder", "");
        devicePicEndity.put("item_edit_type", "PicSelectType");
        devicePicEndity.put("item_edit_able", IsAble);
        devicePicEndity.put("item_infor", "");
        devicePicEndity.put("item_infor_category", Pic);

        //通讯方式
        Map<String, String> communicationEntity = new HashMap<>();
        communicationEntity.put("item_title", "通讯方式");
        communicationEntity.put("item_place_holder", "");
        communicationEntity.put("item_edit_type", "SelectType");
        communicationEntity.put("item_edit_able", "enAble");
        communicationEntity.put("item_infor", "");
        communicationEntity.put("item_infor_category", Communication);

        // The first ten rows repeat NbSmoke's order exactly, with communication in fourth place.
        // The owner, phones, remark and picture rows follow in that order, and the picture row
        // comes last.
        arrayList.add(deviceEntity);
        arrayList.add(DeviceCodeEntity);
        arrayList.add(DeviceNameEntity);
        arrayList.add(communicationEntity);
        arrayList.add(DeviceDomainEntity);
        arrayList.add(DeviceDomainEntErayEntity);
        arrayList.add(DeviceBuilingEntity);
        arrayList.add(DeviceKeypartEntity);
        arrayList.add(DeviceAddressEntity);
        arrayList.add(DeviceMapLoactionEntity);
        arrayList.add(DevicePersonNameEntity);
        arrayList.add(DeviceTel1Entity);
        arrayList.add(DeviceTel2Entity);
        arrayList.add(DeviceTel3Entity);
        arrayList.add(deviceDesEntity);
        arrayList.add(devicePicEndity);
        // entity_device is passed through to exChangeData untouched.
        return exChangeData(arrayList, entity_device);
    }

}
