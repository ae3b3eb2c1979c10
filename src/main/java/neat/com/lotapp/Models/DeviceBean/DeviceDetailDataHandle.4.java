package neat.com.lotapp.Models.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;

/**
 * Builds the rows of a device detail form as string maps, one map per row, and hands them to
 * exChangeData together with a rule array; each configer method fixes the full set of rows and
 * their order for one device kind.
 */
public class DeviceDetailDataHandle {
    /**
     * The static strings below are the category keys stored under "item_infor_category"; each one
     * names which device field a row shows or edits.
     */
    public static String DeviceCode = "DeviceCode";
    public static String DeviceName = "DeviceName";
    public static String Domain = "Domain";
    public static String Enterprise = "Enterprise";
    /**
     * The value "Buidling" is kept with its spelling as it stands, because the key text is the
     * value that gets compared.
     */
    public static String Buidling = "Buidling";
    public static String Keypart = "Keypart";
    public static String DeviceAddress = "DeviceAddress";

    public static String DeviceType = "DeviceType";
    public static String SingalType = "SingalType";
    public static String True_dis = "True_dis";
    public static String False_dis = "False_dis";
    public static String Unit = "Unit";
    public static String UpperLimit = "UpperLimit";
    public static String LowerLimit = "LowerLimit";
    public static String UpperUpperLimit = "UpperUpperLimit";
    public static String LowerLowerLimit = "LowerLowerLimit";

    public static String MinNum = "MinNum";
    /**
     * The field is MaxNum but the stored key is "MaxiNum"; anything that matches rows by category
     * has to use the string value, not the field name.
     */
    public static String MaxNum = "MaxiNum";

    /**
     * Unlike the other keys, this one starts with a lower-case letter, so any match against it
     * must use the same case.
     */
    public static String Manufacturer = "manufacturer";
    public static String Communication = "CommunicationType";
    public static String MapLocation = "MapLocation";

    /**
     * 配置TPSE设备设备详情的菜单
     * @param parameRuleArray 菜单规则数组
     * @return 菜单
     */
    private static ArrayList<DeviceDetailItemBean> configerTPSEWaterMonitoring(DeviceListDataModel.ParmeterBean deviceBean, ArrayList<String> parameRuleArray){
        // Rows are added to this list in display order, and that order is handed unchanged to
        // exChangeData.
        ArrayList<Map<String,String>> array = new ArrayList<>();


        String able;

        // isEdit sets a single "able" or "enAble" string that every row shares unless that row
        // fixes its own value.
        if (deviceBean.isEdit){
            able = "able";
        }else {
            able = "enAble";
        }

        Map<String,String> parameMap1 = new HashMap<>();{
            parameMap1.put("item_title","设备编码");
            parameMap1.put("item_place_holder","扫描或输入设备编码");
            parameMap1.put("item_edit_type","EditType");
            // The code row does not take the plain edit flag; getEditAbleState decides it from
            // device_style_id and the DeviceCode key, and may override "able".
            parameMap1.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,DeviceCode,able));
            parameMap1.put("item_infor","");
            parameMap1.put("item_infor_category",DeviceCode);
        };

        Map<String,String> parameMap2 = new HashMap<>();{
            parameMap2.put("item_title","设备名称");
            parameMap2.put("item_place_holder","请输入设备名称");
            parameMap2.put("item_edit_type","EditType");
            // The name, building, part, address and map rows use the edit flag directly, while the
            // code, manufacturer, network, centre and enterprise rows go through getEditAbleState.
            parameMap2.put("item_edit_able",able);
            parameMap2.put("item_infor","");
            parameMap2.put("item_infor_category",DeviceName);

        };


        Map<String,String> parameMap3 = new HashMap<>();{
            parameMap3.put("item_title","生产厂商");
            parameMap3.put("item_place_holder","");
            parameMap3.put("item_edit_type","EditType");
            parameMap3.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,Manufacturer,able));
            parameMap3.put("item_infor","");
            parameMap3.put("item_infor_category",Manufacturer);
        };

        Map<String,String> parameMap4 = new HashMap<>();{
            parameMap4.put("item_title","联网方式");
            parameMap4.put("item_place_holder","请选择联网方式");
            // SelectType rows are filled by choosing a value from a list, not by typing, which is
            // why their placeholders say "请选择".
            parameMap4.put("item_edit_type","SelectType");
            parameMap4.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,Communication,able));
            parameMap4.put("item_infor","");
            parameMap4.put("item_infor_category",Communication);
        };

        Map<String,String> parameMap5 = new HashMap<>();{
            parameMap5.put("item_title","所属中心");
            parameMap5.put("item_place_holder","请选择所属中心");
            parameMap5.put("item_edit_type","SelectType");
            parameMap5.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,Domain,able));
            parameMap5.put("item_infor","");
            parameMap5.put("item_infor_category",Domain);
        };

        Map<String,String> parameMap6 = new HashMap<>();{
            parameMap6.put("item_title","所属企业");
            parameMap6.put("item_place_holder","请选择所属企业");
            parameMap6.put("item_edit_type","SelectType");
            parameMap6.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,Enterprise,able));
            parameMap6.put("item_infor","");
            parameMap6.put("item_infor_category",Enterprise);
        };

        Map<String,String> parameMap7 = new HashMap<>();{
            parameMap7.put("item_title","所属建筑");
            parameMap7.put("item_place_holder","请选择所属建筑");
            parameMap7.put("item_edit_type","SelectType");
            parameMap7.put("item_edit_able",able);
            parameMap7.put("item_infor","");
            parameMap7.put("item_infor_category",Buidling);
        };

        Map<String,String> parameMap8 = new HashMap<>();{
            parameMap8.put("item_title","所属部位");
            parameMap8.put("item_place_holder","请选择所属部位");
            parameMap8.put("item_edit_type","SelectType");
            parameMap8.put("item_edit_able",able);
            parameMap8.put("item_infor","");
            parameMap8.put("item_infor_category",Keypart);
        };


        Map<String,String> parameMap9 = new HashMap<>();{
            parameMap9.put("item_title","安装位置");
            parameMap9.put("item_place_holder","请输入安装位置");
            parameMap9.put("item_edit_type","EditType");
            parameMap9.put("item_edit_able",able);
            parameMap9.put("item_infor","");
            parameMap9.put("item_infor_category",DeviceAddress);
        };

        Map<String,String> parameMap10 = new HashMap<>();{
            parameMap10.put("item_title","GIS定位");
            parameMap10.put("item_place_holder","点击进入地图描点");
            // MapLocationType is the only edit type that appears in this method alone; the GIS row
            // is placed last in the list.
            parameMap10.put("item_edit_type","MapLocationType");
            parameMap10.put("item_edit_able",able);
            parameMap10.put("item_infor","");
            parameMap10.put("item_infor_category",MapLocation);
        };

        array.add(parameMap1);
        array.add(parameMap2);
        array.add(parameMap3);
        array.add(parameMap4);
        array.add(parameMap5);
        array.add(parameMap6);
        array.add(parameMap7);
        array.add(parameMap8);
        array.add(parameMap9);
        array.add(parameMap10);


        // Each item_infor is empty here, so exChangeData receives only the row layout and the rule
        // array, with no device values in it.
        return exChangeData(array,parameRuleArray);
    }

    /**
     * 配置水信号设备详情的菜单
     * @param parameRuleArray 规则数组
     * @return 菜单
     */
    private static ArrayList<DeviceDetailItemBean> configerWaterSignal(DeviceListDataModel.ParmeterBean deviceBean, ArrayList<String> parameRuleArray){
        ArrayList<Map<String,String>> dataArray = new ArrayList<>();

        String able;

        if (deviceBean.isEdit){
            able = "able";
        }else {
            able = "enAble";
        }

        Map<String,String> parameMap1 = new HashMap<>();{
            parameMap1.put("item_title","信号编码");
            parameMap1.put("item_place_holder","扫描或输入信号编码");
            parameMap1.put("item_edit_type","EditType");
            // Unlike in the TPSE form, the signal code row here is always fixed to "enAble",
            // whatever isEdit says.
            parameMap1.put("item_edit_able","enAble");
            parameMap1.put("item_infor","");
            parameMap1.put("item_infor_category",DeviceCode);
        };

        Map<String,String> parameMap2 = new HashMap<>();{
            parameMap2.put("item_title","信号名称");
            parameMap2.put("item_place_holder","请输入信号名称");
            parameMap2.put("item_edit_type","EditType");
            parameMap2.put("item_edit_able",able);
            parameMap2.put("item_infor","");
            parameMap2.put("item_infor_category",DeviceName);
            // This name row also carries switch titles; they are only meaningful if the view used
            // for EditType reads them.
            parameMap2.put("switch_left_title","送风机");
            parameMap2.put("switch_right_title","消防水泵");
        };


        Map<String,String> parameMap9 = new HashMap<>();{
            parameMap9.put("item_title","信号类型");
            parameMap9.put("item_place_holder","");
            parameMap9.put("item_edit_type","RadioGroupType");
            parameMap9.put("item_edit_able",able);
            // The signal type row is the only row here with a non-empty initial value, "0". The
            // RadioGroupType row chooses between the left option (模拟量) and the right option (数字量).
            parameMap9.put("item_infor","0");
            parameMap9.put("item_infor_category",SingalType);
            parameMap9.put("switch_left_title","模拟量");
            parameMap9.put("switch_right_title","数字量");
        };

        // Variable numbers do not match display order. parameMap9 (signal type) is added before
        // parameMap3, and parameMap3 (device type) only appears in the analog list.
        Map<String,String> parameMap3 = new HashMap<>();{
            parameMap3.put("item_title","设备类型");
            parameMap3.put("item_place_holder","请选择设备类型");
            parameMap3.put("item_edit_type","SelectType");
            parameMap3.put("item_edit_able",able);
            parameMap3.put("item_infor","");
            parameMap3.put("item_infor_category",DeviceType);
        };

        Map<String,String> parameMap4 = new HashMap<>();{
            parameMap4.put("item_title","所属建筑");
            parameMap4.put("item_place_holder","请选择所属建筑");
            parameMap4.put("item_edit_type","SelectType");
            parameMap4.put("item_edit_able",able);
            parameMap4.put("item_infor","");
            parameMap4.put("item_infor_category",Buidling);
        };

        Map<String,String> parameMap5 = new HashMap<>();{
            parameMap5.put("item_title","所属部位");
            parameMap5.put("item_place_holder","请选择所属部位");
            parameMap5.put("item_edit_type","SelectType");
            parameMap5.put("item_edit_able",able);
            parameMap5.put("item_infor","");
            parameMap5.put("item_infor_category",Keypart);
        };


        Map<String,String> parameMap6 = new HashMap<>();{
            parameMap6.put("item_title","安装位置");
            parameMap6.put("item_place_holder","请输入安装位置");
            parameMap6.put("item_edit_type","EditType");
            parameMap6.put("item_edit_able",able);
            parameMap6.put("item_infor","");
            parameMap6.put("item_infor_category",DeviceAddress);
        };

        Map<String,String> parameMap7 = new HashMap<>();{
            parameMap7.put("item_title","真(1)值含义");
            parameMap7.put("item_place_holder","请输入真值含义");
            parameMap7.put("item_edit_type","EditType");
            parameMap7.put("item_edit_able",able);
            parameMap7.put("item_infor","");
            parameMap7.put("item_infor_category",True_dis);
        };

        Map<String,String> parameMap8 = new HashMap<>();{
            parameMap8.put("item_title","假(0)值含义");
            parameMap8.put("item_place_holder","请输入假值含义");
            parameMap8.put("item_edit_type","EditType");
            parameMap8.put("item_edit_able",able);
            parameMap8.put("item_infor","");
            parameMap8.put("item_infor_category",False_dis);
        };

        //模拟量
        Map<String,String> parameMap10 = new HashMap<>();{
            parameMap10.put("item_title","单位");
            parameMap10.put("item_place_holder","");
            parameMap10.put("item_edit_type","EditType");
            // The unit row is fixed to "enAble" even in edit mode.
            parameMap10.put("item_edit_able","enAble");
            parameMap10.put("item_infor","");
            parameMap10.put("item_infor_category",Unit);
        };

        Map<String,String> parameMap11 = new HashMap<>();{
            parameMap11.put("item_title","阈值下限");
            parameMap11.put("item_place_holder","请输入阈值下限值");
            parameMap11.put("item_edit_type","EditType");
            parameMap11.put("item_edit_able",able);
            parameMap11.put("item_infor","");
            parameMap11.put("item_infor_category",MinNum);
        };

        Map<String,String> parameMap12 = new HashMap<>();{
            parameMap12.put("item_title","阈值上限");
            parameMap12.put("item_place_holder","请输入阈值上限值");
            parameMap12.put("item_edit_type","EditType");
            parameMap12.put("item_edit_able",able);
            parameMap12.put("item_infor","");
            parameMap12.put("item_infor_category",MaxNum);
        };


        // The four alarm rows are added in the order lower-lower, lower, upper, upper-upper. This
        // ordering does not check that the entered values are in ascending order.
        Map<String,String> parameMap13 = new HashMap<>();{
            parameMap13.put("item_title","下下限报警值");
            parameMap13.put("item_place_holder","请输入下下限报警值");
            parameMap13.put("item_edit_type","EditType");
            parameMap13.put("item_edit_able",able);
            parameMap13.put("item_infor","");
            parameMap13.put("item_infor_category",LowerLowerLimit);
        };


        Map<String,String> parameMap14 = new HashMap<>();{
            parameMap14.put("item_title","下限报警值");
            parameMap14.put("item_place_holder","请输入下限报警值");
            parameMap14.put("item_edit_type","EditType");
            parameMap14.put("item_edit_able",able);
            parameMap14.put("item_infor","");
            parameMap14.put("item_infor_category",LowerLimit);
        };


        Map<String,String> parameMap15 = new HashMap<>();{
            parameMap15.put("item_title","上限报警值");
            parameMap15.put("item_place_holder","请输入上限报警值");
            parameMap15.put("item_edit_type","EditType");
            parameMap15.put("item_edit_able",able);
            parameMap15.put("item_infor","");
            parameMap15.put("item_infor_category",UpperLimit);
        };


        Map<String,String> parameMap16 = new HashMap<>();{
            parameMap16.put("item_title","上上限报警值");
            parameMap16.put("item_place_holder","请输入上上限报警值");
            parameMap16.put("item_edit_type","EditType");
            parameMap16.put("item_edit_able",able);
            parameMap16.put("item_infor","");
            parameMap16.put("item_infor_category",UpperUpperLimit);
        };



        // isAnalog picks between two row sets. The analog set has 14 rows: code, name, signal
        // type, device type, building, part, address, unit, the min/max thresholds and the four
        // alarm limits. The digital set has 8 rows: code, name, signal type, building, part,
        // address, and the true and false meanings. Only isAnalog is read here; the "0" in the
        // signal type row has no effect on this choice.
        if (deviceBean.isAnalog){

            dataArray.add(parameMap1);
            dataArray.add(parameMap2);
            dataArray.add(parameMap9);
            dataArray.add(parameMap3);
            dataArray.add(parameMap4);
            dataArray.add(parameMap5);
            dataArray.add(parameMap6);
            dataArray.add(parameMap10);
            dataArray.add(parameMap11);
            dataArray.add(parameMap12);
            dataArray.add(parameMap13);
            dataArray.add(parameMap14);
            dataArray.add(parameMap15);
            dataArray.add(parameMap16);

        }else{

            dataArray.add(parameMap1);
            dataArray.add(parameMap2);
            dataArray.add(parameMap9);
            dataArray.add(parameMap4);
            dataArray.add(parameMap5);
            dataArray.add(parameMap6);
            dataArray.add(parameMap7);
            dataArray.add(parameMap8);

        }



        // Both branches go through the same exChangeData call, so the rule array is applied to
        // whichever set was chosen.
        return exChangeData(dataArray,parameRuleArray);
    }





    /**
     * 配置水设备详情的菜单
     * @param parameRuleArray 规则数组
     * @return 菜单
     */
    private static ArrayList<DeviceDetailItemBean> configerWaterEquipment(DeviceListDataModel.ParmeterBean deviceBean, ArrayList<String> parameRuleArray){
        // This is the water equipment form. It has seven rows and no manufacturer, network or GIS
        // rows.
        String able;

        if (deviceBean.isEdit){
            able = "able";
        }else {
            able = "enAble";
        }
        ArrayList<Map<String,String>> array = new ArrayList<>();

        //设备编号
        Map<String,String> parameMap1 = new HashMap<>();{
            parameMap1.put("item_title","设备编码");
            parameMap1.put("item_place_holder","扫描或输入设备编码");
            parameMap1.put("item_edit_type","EditType");
            // Here the code row is always "enAble". The TPSE form instead asks getEditAbleState
            // for it.
            parameMap1.put("item_edit_able","enAble");
            parameMap1.put("item_infor","");
            parameMap1.put("item_infor_category",DeviceCode);
        };

        //设备名称
        Map<String,String> parameMap2 = new HashMap<>();{
            parameMap2.put("item_title","设备名称");
            parameMap2.put("item_place_holder","请输入设备名称");
            parameMap2.put("item_edit_type","EditType");
            parameMap2.put("item_edit_able",able);
            parameMap2.put("item_infor","");
            parameMap2.put("item_infor_category",DeviceName);
        };

        //所属中心
        Map<String,String> parameMap3 = new HashMap<>();{
            parameMap3.put("item_title","所属中心");
            parameMap3.put("item_place_holder","请选择所属中心");
            parameMap3.put("item_edit_type","SelectType");
            // Only the centre and enterprise rows depend on device_style_id in this form.
            parameMap3.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,Domain,able));
            parameMap3.put("item_infor","");
            parameMap3.put("item_infor_category",Domain);
        };

        //所属企业
        Map<String,String> parameMap4 = new HashMap<>();{
            parameMap4.put("item_title","所属企业");
            parameMap4.put("item_place_holder","请选择所属企业");
            parameMap4.put("item_edit_type","SelectType");
            parameMap4.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,Enterprise,able));
            parameMap4.put("item_infor","");
            parameMap4.put("item_infor_category",Enterprise);
        };

        //所属建筑
        Map<String,String> parameMap5 = new HashMap<>();{
            parameMap5.put("item_title","所属建筑");
            parameMap5.put("item_place_holder","请选择所属建筑");
            parameMap5.put("item_edit_type","SelectType");
            parameMap5.put("item_edit_able",able);
            parameMap5.put("item_infor","");
            parameMap5.put("item_infor_category",Buidling);
        };

        //所属部位
        Map<String,String> parameMap6 = new HashMap<>();{
            parameMap6.put("item_title","所属部位");
            parameMap6.put("item_place_holder","请选择所属部位");
            parameMap6.put("item_edit_type","SelectType");
            parameMap6.put("item_edit_able",able);
            parameMap6.put("item_infor","");
            parameMap6.put("item_infor_category",Keypart);
        };

        //安装位置
        Map<String,String> parameMap7 = new HashMap<>();{
            parameMap7.put("item_title","安装位置");
            parameMap7.put("item_place_holder","请输入安装位置");
            parameMap7.put("item_edit_type","EditType");
            parameMap7.put("item_edit_able",able);
            parameMap7.put("item_infor","");
            parameMap7.put("item_infor_category",DeviceAddress);
        };


        array.add(parameMap1);
        array.add(parameMap2);
        array.add(parameMap3);
        array.add(parameMap4);
        array.add(parameMap5);
        array.add(parameMap6);
        array.add(parameMap7);

        // The rows are returned in the order code, name, centre, enterprise, building, part,
        // address.
        return exChangeData(array,parameRuleArray);
    }

}
