/*
 * Turns a numeric device style into an ordered list of form rows for a device detail screen, and
 * turns a DeviceInforBean into the ordered strings that fill such rows. getDataSourceByDevice
 * clears the shared static data list and loads the signed-in user into mUserInforModel. It then
 * runs one private builder chosen by device_style_id; each builder describes its rows as string
 * maps, copies them into NBDeviceDetailAdapterModel objects and appends them to data. Values reach
 * rows only by position: entry i of the passed string list fills row i, and rows past the end of
 * that list keep their map defaults. CheckEntAndDomain reads mUserInforModel to decide whether the
 * centre and enterprise rows are locked and prefilled, so it gives results only after
 * getDataSourceByDevice has set that field. getInforDataWithBean works the other way round: it
 * picks a handler by category, and that handler reads the bean's fields into a list, mostly
 * putting empty text in place of missing values.
 */
package neat.com.lotapp.Models.HandelData;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.utils.PerferencesUtil;

/**
 * Builds the form rows for the gas detector device types and stores them in a shared list.
 */
/**
* 关于设备相关数据和方法工具类
* 主要解决设备列表和详情的数据管理， 包括数据的转换和不同设备信息的处理
*/
/**
 * Builds the item lists for the device detail screens, filling the shared data list
 * from the user's enterprise and domain information and from the parameters passed in.
 */
/**
 * 根据不同的设备类型，自动生成一个界面信息列表，用于设备详情界面操作显示。
 */

public class DeviceListDataModel {
    /**
     * Row-spec keys. Each builder stores a row's title, hint, edit mode, editability, default
     * value and category under these keys. Most later builders write the same strings as literals
     * instead of using the constants, so a map built either way is read the same by the copy
     * loops.
     */
    public static final String item_title = "item_title";
    public static final String item_place_holder = "item_place_holder";
    /**
     * Holds able or enAble. Every builder maps isEdit true to able and false to enAble, so enAble
     * marks a read-only row.
     */
    public static final String item_edit_able = "item_edit_able";
    /**
     * Holds the edit mode as text, one of the strings listed in EditTypeEnum, such as EditType for
     * a typed field or SelectType for a pick list.
     */
    public static final String item_edit_type = "item_edit_type";
    /**
     * Holds the row's default value. The copy loops use it only when the caller's list has no
     * entry at that row's index.
     */
    public static final String item_infor = "item_infor";
    /**
     * Holds one of the category tags declared below, which tells the screen which device field the
     * row edits.
     */
    public static final String item_infor_category = "item_infor_category";

    /**
     * Plain mutable ints, so any code can reassign them. ItemTypeEnum holds the same values 1 and
     * 2 as final constants. RadioGroupType here is a number, while the rows carry their edit mode
     * as the text RadioGroupType.
     */
    public static int SWITCH_TYPE = 1;
    public static int NORMAL_TYPE = 2;
    public static int RadioGroupType = 3;
    /**
     * Keys for the left and right captions of a radio row. configerWaterSignal and
     * configerPumpRoomGatewayDeviceData put them into the row map, and their copy loops move them
     * onto the model only when the row's edit type is RadioGroupType.
     */
    public static final String switch_left_title = "switch_left_title";
    public static final String switch_right_title = "switch_right_title";
    /**
     * The signed-in user's info, reloaded from PerferencesUtil at the start of every
     * getDataSourceByDevice call. CheckEntAndDomain.invoke and
     * configerIntegratedSmartPowerGatewayDT240 read its entName, domainName and childDomainName
     * without checking the model itself for null, so each builder relies on that load having run
     * first.
     */
    private static LoginResult.UserInforModel mUserInforModel;
    /**
     * The one list that every builder appends to. getDataSourceByDevice clears it and returns this
     * same instance each time, so a caller that keeps a returned list will see its contents
     * replaced by the next call.
     */
    private static ArrayList<NBDeviceDetailAdapterModel> data=new ArrayList<>();

    /**
     * Category tags written into item_infor_category. The stored text is the string value, not the
     * field name: Manufacturer stores a lower-case tag and MaxNum stores MaxiNum. Compare against
     * these constants rather than retyping the names.
     */
    public static String DeviceName = "DeviceName";
    public static String DeviceCode = "DeviceCode";
    public static String DeviceType = "DeviceType";
    public static String MessageProtocol = "MessageProtocol";
    /**
     * Tags the manufacturer pick-list row in the style 0 and style 1 forms.
     */
    public static String Manufacturer = "manufacturer";
    /**
     * Domain and Enterprise tag the centre and enterprise rows. In most builders these are the
     * only rows whose editability comes from CheckEntAndDomain instead of isEdit.
     */
    public static String Domain = "Domain";
    public static String Enterprise = "Enterprise";
    /**
     * Buidling, Keypart and DeviceAddress tag the building, part and address rows that nearly
     * every form carries in that order.
     */
    public static String Buidling = "Buidling";
    public static String Keypart = "Keypart";
    public static String DeviceAddress = "DeviceAddress";

    /**
     * Tags every IMEI row, whether it is the first row of a form or sits after the code row.
     */
    public static String IMEINum = "IMEINum";

    public static String UploadFre = "UploadFre";//上传频率
    /**
     * MaxNum, MinNum and Unit tag the range and unit rows of the analog branch of
     * configerWaterSignal.
     */
    public static String MaxNum = "MaxiNum";//最大值
    public static String MinNum = "MinNum";//最小值
    public static String Unit = "Unit";//单位
    /**
     * Numeric edit modes. The rows themselves carry the edit mode as the text SelectType or
     * EditType, as listed in EditTypeEnum.
     */
    public static int SelectType = 1;
    public static int EditType = 0;


    //可燃气体
    public static String FlammableGasType = "flammableGasType";
    /**
     * These four limit tags mark the alarm threshold rows of the analog signal form.
     * FlammableGasType above tags the detected-gas row in the three gas detector forms.
     */
    public static String UpperLimit = "UpperLimit";
    public static String LowerLimit = "LowerLimit";
    public static String UpperUpperLimit = "UpperUpperLimit";
    public static String LowerLowerLimit = "LowerLowerLimit";
    /**
     * SwitchSingle is 1 and AnalogSingle takes the int default 0. Both are non-final.
     */
    public static int SwitchSingle = 1;
    public static int AnalogSingle;
    /**
     * Numeric form of the map location mode. The rows use the text MapLocationType instead.
     */
    public static int MapLocationType = 2;
    /**
     * Tags the radio row in configerWaterSignal and in configerPumpRoomGatewayDeviceData.
     */
    public static String SingalType = "SingalType";
    /**
     * TelNum and Principal store Chinese text as their tag rather than an ASCII word. Each value
     * equals the title of the configerSmartGateway row that it tags.
     */
    public static String TelNum = "联系电话";
    /**
     * Tel1 to Tel3 and PersonName tag the owner contact rows in the two smoke forms that carry
     * owner details, configerNb8141SmokeSY and configerNbSmokeSY.
     */
    public static String Tel1 = "Tel1";
    public static String Tel2 = "Tel2";
    public static String Tel3 = "Tel3";
    public static String PersonName = "PersonName";
    /**
     * Pic tags the PicSelectType picture row and Des the remark row, both in those same two smoke
     * forms. MapLocation below tags every GIS row.
     */
    public static String Pic = "Pic";
    public static String Des = "des";
    public static String MapLocation = "MapLocation";
    /**
     * Tags the ratio row, which appears only in configerSmartGateway.
     */
    public static String Ratio = "Ratio";
    /**
     * True_dis and False_dis tag the rows for the meaning of value 1 and value 0 in the digital
     * branch of configerWaterSignal.
     */
    public static String True_dis="True_dis";
    public static String False_dis="False_dis";
    public static String Principal="负责人";
    public static String SIMCardNum="SIMCardNum";
    /**
     * Communication tags every network-mode row, and IMSINum tags the IMSI row of
     * configerWXWaterMonitoring.
     */
    public static String Communication="CommunicationType";
    public static String Model="Model";
    public static String SoftwareVersion="SoftwareVersion";
    public static String IMSINum="IMSINum";
    public static String OwnerService="OwnerService";
    public static String GasDetectorReportFre="GasDetectorReportFre";

    /**
     * Builds the form for one device style and returns the shared data list. It clears data,
     * reloads the user info, then runs the builder matched by device_style_id; several ids share a
     * builder, and an id that matches no branch returns the list empty. dataList supplies current
     * values by position: for style 3, a list of three strings fills the code, name and centre
     * rows, while the rest keep their defaults. isEdit picks able or enAble for most rows, and
     * isAnalog matters only for style 4.
     */
    public static ArrayList<NBDeviceDetailAdapterModel> getDataSourceByDevice(Context context,ParmeterBean parmeterBean,ArrayList<String> dataList) {
        // Builders only append, so clearing first stops rows from the previous form from staying
        // in front of the new ones.
        data.clear();
        // Must run before any builder, because CheckEntAndDomain.invoke and the DT240 builder read
        // this field to set the centre and enterprise rows.
        mUserInforModel= PerferencesUtil.getInstance().getUserInfor(context);
        // Style 0 gets the ten-row form with protocol and manufacturer rows. It is one of only
        // three builders that turn a null value into empty text; the two pump room builders are
        // the others.
        if (parmeterBean.device_style_id ==0){
            configerIntegrationData(parmeterBean,dataList);
        }

        else
        if (parmeterBean.device_style_id ==1){
            // Style 1 gets the seven-row host form. That form has no centre or enterprise rows, so
            // it never consults CheckEntAndDomain.
            configerIntegrationHostData(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==3){
            // Style 3 gets seven rows: code, name, centre, enterprise, building, part and address.
            configerWaterEquipment(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==4){
            // Style 4 gets the signal form, whose set of rows depends on isAnalog.
            configerWaterSignal(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==12){
            // Styles 12, 13 and 14 all use the same eight-row form, which ends in a GIS row.
            configerTPSEWaterMonitoring(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==13){
            configerTPSEWaterMonitoring(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==14){
            configerTPSEWaterMonitoring(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==26){
            // Styles 26, 38, 31 and 32 to 35 share the ten-row form whose first row is titled as a
            // device ID. Its network-mode and IMEI rows come before the centre row.
            configerMK8617cGatewayInfor(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==38){
            configerMK8617cGatewayInfor(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==32||parmeterBean.device_style_id ==33||
                parmeterBean.device_style_id ==34||parmeterBean.device_style_id ==35){

            configerMK8617cGatewayInfor(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==31){
            configerMK8617cGatewayInfor(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==15){
            // Styles 15 and 16 share the form with network-mode, IMEI and IMSI rows and no GIS
            // row.
            configerWXWaterMonitoring(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==16){
            configerWXWaterMonitoring(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==6){
            // Style 6 gets a form that starts with the name row rather than a code row, so entry 0
            // of dataList fills the name.
            configerSmartGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==10){
            // Styles 10, 60, 42 and 44 share the home gateway form, whose network-mode row stays
            // selectable even in view mode.
            configerHomeGateway(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==60){
            configerHomeGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==42){
            configerHomeGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==44){
            configerHomeGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==9){
            // Style 9 gets the eight-row smoke form with no IMEI or network-mode row.
            configerNbSmoke(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==39){
            // Styles 39, 64, 41 and 40 share the ten-row smoke form with IMEI and network-mode
            // rows.
            configer8141NbSmoke(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==64){
            configer8141NbSmoke(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==41){
            configer8141NbSmoke(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==40){
            configer8141NbSmoke(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==49){
            // Style 49 gets the sixteen-row smoke form with owner, phone, remark and picture rows.
            // Style 48 below gets a fourteen-row form with the same extras but no IMEI or
            // network-mode row.
            configerNb8141SmokeSY(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==48){
            configerNbSmokeSY(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==17){
            // Styles 17, 22, 23 and 18 share the nine-row power gateway form, which opens with the
            // IMEI row.
            configerIntegratedSmartPowerGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==22){
            configerIntegratedSmartPowerGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==23){
            configerIntegratedSmartPowerGateway(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==47||parmeterBean.device_style_id ==59){
            // Styles 47 and 59 get the eight-row variant without a network-mode row. Its centre
            // and enterprise rows follow their own rules instead of CheckEntAndDomain.
            configerIntegratedSmartPowerGatewayDT240(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==18) {
            configerIntegratedSmartPowerGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==21) {
            // Styles 21, 52 and 20 share the ten-row gas detector form. Styles 63 and 57 below use
            // variants: one with a fixed network mode, the other with an extra code row in front.
            configerGasDetector(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==63) {
            configerJTMGasDetector(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==57) {
            configer8135GasDetector(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==52) {
            configerGasDetector(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==20)
        {
            configerGasDetector(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==24)
        {
            // Styles 24 and 36 get the seven-row pump room gateway form. Styles 25 and 37 get the
            // six-row form for devices under such a gateway.
            configerPumpRoomGatewayData(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==36)
        {
            configerPumpRoomGatewayData(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==25)
        {
            configerPumpRoomGatewayDeviceData(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==37)
        {
            configerPumpRoomGatewayDeviceData(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==30)
        {
            // Style 30 gets the voice light form and style 29 the report form. Style 58 gets a
            // seven-row form without GIS, and style 62 a form with the same rows as style 29.
            configerNbVoiceLight(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==29)
        {
            configerNbReport(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==58)
        {
            configerNb8368(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==62)
        {
            configerSN203N(parmeterBean,dataList);
        }
        // Returned by reference; the next call clears and refills this same list.
        return data;
    }



    /**设备（编码、名称、类型、报文协议、厂商、中心、单位、建筑、部位、安装位置）**/
    private static void configerIntegrationData(ParmeterBean parmeterBean,ArrayList<String> datas) {
        // Builds ten rows: code, name, type, protocol, manufacturer, centre, enterprise, building,
        // part and address. Every row except centre and enterprise takes its editability from
        // isEdit. Entry i of datas fills row i, and a null entry becomes empty text rather than
        // null.
        String boolType = "";
        if (parmeterBean.isEdit){
            boolType = "able";
        }else {
            boolType = "enAble";
        }
        // Raw Map types, so the copy loop has to cast each value back to String.
        ArrayList<Map> maps = new ArrayList<>();
        Map map_item_0 = new HashMap<String,String>();
        map_item_0.put(item_title,"设备编码");
        map_item_0.put(item_place_holder,"扫描或输入设备编码");
        // Edit mode is stored as text: EditType is a typed field and SelectType a pick list, the
        // same strings EditTypeEnum lists.
        map_item_0.put(item_edit_type,"EditType");
        map_item_0.put(item_edit_able,boolType);
        // Default value, used only when datas has no entry at this row's index.
        map_item_0.put(item_infor,"");
        map_item_0.put(item_infor_category,DeviceCode);
        Map map_item_1 = new HashMap<String,String>();
        map_item_1.put(item_title,"设备名称");
        map_item_1.put(item_place_holder,"请输入设备名称");
        map_item_1.put(item_edit_type,"EditType");
        map_item_1.put(item_edit_able,boolType);
        map_item_1.put(item_infor,"");
        map_item_1.put(item_infor_category,DeviceName);
        Map map_item_2 = new HashMap<String,String>();
        map_item_2.put(item_title,"设备类型");
        map_item_2.put(item_place_holder,"请选择设备类型");
        // Type, protocol and manufacturer are pick-list rows, chosen rather than typed.
        map_item_2.put(item_edit_type,"SelectType");
        map_item_2.put(item_edit_able,boolType);
        map_item_2.put(item_infor,"");
        map_item_2.put(item_infor_category,DeviceType);
        Map map_item_3 = new HashMap<String,String>();
        map_item_3.put(item_title,"报文协议");
        map_item_3.put(item_place_holder,"请选择报文协议");
        map_item_3.put(item_edit_type,"SelectType");
        map_item_3.put(item_edit_able,boolType);
        map_item_3.put(item_infor,"");
        map_item_3.put(item_infor_category,MessageProtocol);
        Map map_item_4 = new HashMap<String,String>();
        map_item_4.put(item_title,"生产厂商");
        map_item_4.put(item_place_holder,"请选择生产厂商");
        map_item_4.put(item_edit_type,"SelectType");
        map_item_4.put(item_edit_able,boolType);
        map_item_4.put(item_infor,"");
        map_item_4.put(item_infor_category,Manufacturer);

        //所属中心与所属单位的可编辑状态及默认值
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        // The centre and enterprise rows take both editability and default value from
        // CheckEntAndDomain and ignore isEdit; invoke describes the three cases.
        String is_domain = checkEntAndDomain.getDomainAble();
        String domain_name = checkEntAndDomain.getDomainName();
        String is_ent= checkEntAndDomain.getEntAble();
        String ent_name = checkEntAndDomain.getEntName();
        Map map_item_5 = new HashMap<String,String>();
        map_item_5.put(item_title,"所属中心");
        map_item_5.put(item_place_holder,"请选择所属中心");
        map_item_5.put(item_edit_type,"SelectType");
        map_item_5.put(item_edit_able,is_domain);
        map_item_5.put(item_infor,domain_name);
        map_item_5.put(item_infor_category,Domain);

        Map map_item_6 = new HashMap<String,String>();
        map_item_6.put(item_title,"所属单位");
        map_item_6.put(item_place_holder,"请选择所属单位");
        map_item_6.put(item_edit_type,"SelectType");
        map_item_6.put(item_edit_able,is_ent);
        map_item_6.put(item_infor,ent_name);
        map_item_6.put(item_infor_category,Enterprise);

        Map map_item_7 = new HashMap<String,String>();
        map_item_7.put(item_title,"所属建筑");
        map_item_7.put(item_place_holder,"请选择所属建筑");
        map_item_7.put(item_edit_type,"SelectType");
        map_item_7.put(item_edit_able,boolType);
        map_item_7.put(item_infor,"");
        map_item_7.put(item_infor_category,Buidling);

        Map map_item_8 = new HashMap<String,String>();
        map_item_8.put(item_title,"所属部位");
        map_item_8.put(item_place_holder,"请选择所属部位");
        map_item_8.put(item_edit_type,"SelectType");
        map_item_8.put(item_edit_able,boolType);
        map_item_8.put(item_infor,"");
        map_item_8.put(item_infor_category,Keypart);

        Map map_item_9 = new HashMap<String,String>();
        map_item_9.put(item_title,"安装位置");
        map_item_9.put(item_place_holder,"请输入安装位置");
        map_item_9.put(item_edit_type,"EditType");
        map_item_9.put(item_edit_able,boolType);
        map_item_9.put(item_infor,"");
        map_item_9.put(item_infor_category,DeviceAddress);

        // Add order is row order, and so it sets the index each datas entry lands on. It matches
        // the order in which handleIntegratedInfor builds its list, so category 0 data fills this
        // form row for row.
        maps.add(map_item_0);
        maps.add(map_item_1);
        maps.add(map_item_2);
        maps.add(map_item_3);
        maps.add(map_item_4);
        maps.add(map_item_5);
        maps.add(map_item_6);
        maps.add(map_item_7);
        maps.add(map_item_8);
        maps.add(map_item_9);




        // Copies each row spec onto a new adapter model and appends it to the shared list, after
        // any rows already there.
        for (int i = 0;i<maps.size();i++){
            Map m = maps.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = (String) m.get(item_title);
            // A list shorter than the form leaves the later rows on their defaults. For example,
            // with three values the centre row still shows the name from CheckEntAndDomain.
            // Entries past the last row are ignored.
            if (datas !=null&&datas.size()>i){
                // A null entry is shown as empty text instead of null.
                if (datas.get(i)==null){
                    model.item_infor = "";
                }
                else {
                    model.item_infor = datas.get(i);
                }
            }else {
                // Falls back to the row default. That default is empty text for every row here
                // except centre and enterprise.
                model.item_infor =(String) m.get(item_infor);
            }
            model.item_place_holder = (String) m.get(item_place_holder);
            model.item_edit_able = (String) m.get(item_edit_able);
            model.item_infor_category = (String) m.get(item_infor_category);
            model.item_edit_type = (String) m.get(item_edit_type);
            // Appended after whatever data already holds; getDataSourceByDevice cleared it before
            // this call.
            data.add(model);
        }


    }

    /**主机（编码、名称、类别、厂商、建筑、部位、安装位置）**/
    private static void configerIntegrationHostData(ParmeterBean parmeterBean,ArrayList<String> datas) {
        // Builds seven host rows: code, name, category, manufacturer, building, part and address,
        // each editable only when isEdit is set. There are no centre or enterprise rows, so
        // CheckEntAndDomain is not called. The order matches handleIntegratedHostInfor, so the
        // category 1 list fills the rows one for one.
        String boolType = "";
        if (parmeterBean.isEdit){
            boolType = "able";
        }else {
            boolType = "enAble";
        }
        // Raw Map list again; the loop casts each value.
        ArrayList<Map> maps = new ArrayList<>();
        Map map_item_0 = new HashMap<String,String>();
        map_item_0.put(item_title,"主机编码");
        map_item_0.put(item_place_holder,"扫描或输入主机编码");
        map_item_0.put(item_edit_type,"EditType");
        map_item_0.put(item_edit_able,boolType);
        map_item_0.put(item_infor,"");
        map_item_0.put(item_infor_category,DeviceCode);


        Map map_item_1 = new HashMap<String,String>();
        map_item_1.put(item_title,"主机名称");
        map_item_1.put(item_place_holder,"请输入主机名称");
        map_item_1.put(item_edit_type,"EditType");
        map_item_1.put(item_edit_able,boolType);
        map_item_1.put(item_infor,"");
        map_item_1.put(item_infor_category,DeviceName);

        Map map_item_2 = new HashMap<String,String>();
        map_item_2.put(item_title,"主机类别");
        map_item_2.put(item_place_holder,"请选择主机类别");
        map_item_2.put(item_edit_type,"SelectType");
        map_item_2.put(item_edit_able,boolType);
        map_item_2.put(item_infor,"");
        map_item_2.put(item_infor_category,DeviceType);



        //生产厂商
        Map map_item_3 = new HashMap<String,String>();
        map_item_3.put(item_title,"生产厂商");
        map_item_3.put(item_place_holder,"请选择生产厂商");
        map_item_3.put(item_edit_type,"SelectType");
        map_item_3.put(item_edit_able,boolType);
        map_item_3.put(item_infor,"");
        map_item_3.put(item_infor_category,Manufacturer);



        //所属建筑
        Map map_item_4 = new HashMap<String,String>();
        map_item_4.put(item_title,"所属建筑");
        map_item_4.put(item_place_holder,"请选择所属建筑");
        map_item_4.put(item_edit_type,"SelectType");
        map_item_4.put(item_edit_able,boolType);
        map_item_4.put(item_infor,"");
        map_item_4.put(item_infor_category,Buidling);


        //所属部位
        Map map_item_5 = new HashMap<String,String>();
        map_item_5.put(item_title,"所属部位");
        map_item_5.put(item_place_holder,"请选择所属部位");
        map_item_5.put(item_edit_type,"SelectType");
        map_item_5.put(item_edit_able,boolType);
        map_item_5.put(item_infor,"");
        map_item_5.put(item_infor_category,Keypart);

        //设备安装位置
        Map map_item_6 = new HashMap<String,String>();
        map_item_6.put(item_title,"安装位置");
        map_item_6.put(item_place_holder,"请输入安装位置");
        map_item_6.put(item_edit_type,"EditType");
        map_item_6.put(item_edit_able,boolType);
        map_item_6.put(item_infor,"");
        map_item_6.put(item_infor_category,DeviceAddress);

        maps.add(map_item_0);
        maps.add(map_item_1);
        maps.add(map_item_2);
        maps.add(map_item_3);
        maps.add(map_item_4);
        maps.add(map_item_5);
        maps.add(map_item_6);

        // Row i takes entry i of datas, or its empty default when datas is null or too short.
        for (int i = 0;i<maps.size();i++){
            Map m = maps.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = (String) m.get(item_title);
            // Unlike in the ten-row device form, a null entry here is copied into item_infor as
            // null.
            if (datas !=null&&datas.size()>i){
                model.item_infor = datas.get(i);
            }else {
                model.item_infor =(String) m.get(item_infor);
            }
            model.item_place_holder = (String) m.get(item_place_holder);
            model.item_edit_able = (String) m.get(item_edit_able);
            model.item_infor_category = (String) m.get(item_infor_category);
            model.item_edit_type = (String) m.get(item_edit_type);
            data.add(model);
        }


    }


    /**设备（编码、名称、中心、单位、建筑、部位、安装位置）**/
    private static void configerWaterEquipment(ParmeterBean parmeterBean,ArrayList<String> datas) {

        // Builds seven rows: code, name, centre, enterprise, building, part and address. The order
        // matches handleNeatGatewayInfor, which getInforDataWithBean picks for category 3, so that
        // list fills the form entry for entry.
        String boolType = "";
        if (parmeterBean.isEdit){
            boolType = "able";
        }else {
            boolType = "enAble";
        }

        ArrayList<Map> maps = new ArrayList<>();
        //设备编码
        Map map_item_0 = new HashMap<String,String>();
        map_item_0.put(item_title,"设备编码");
        map_item_0.put(item_place_holder,"扫描或输入设备编码");
        map_item_0.put(item_edit_type,"EditType");
        map_item_0.put(item_edit_able,boolType);
        map_item_0.put(item_infor,"");
        map_item_0.put(item_infor_category,DeviceCode);
        //设备名称
        Map map_item_1 = new HashMap<String,String>();
        map_item_1.put(item_title,"设备名称");
        map_item_1.put(item_place_holder,"请输入设备名称");
        map_item_1.put(item_edit_type,"EditType");
        map_item_1.put(item_edit_able,boolType);
        map_item_1.put(item_infor,"");
        map_item_1.put(item_infor_category,DeviceName);



        //所属中心与所属单位的可编辑状态及默认值
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        // These two rows ignore isEdit. For example, a user who belongs to an enterprise gets both
        // rows locked and filled even in edit mode.
        String is_domain = checkEntAndDomain.getDomainAble();
        String domain_name = checkEntAndDomain.getDomainName();
        String is_ent= checkEntAndDomain.getEntAble();
        String ent_name = checkEntAndDomain.getEntName();

        //所属中心
        Map map_item_2 = new HashMap<String,String>();
        map_item_2.put(item_title,"所属中心");
        map_item_2.put(item_place_holder,"请选择所属中心");
        map_item_2.put(item_edit_type,"SelectType");
        map_item_2.put(item_edit_able,is_domain);
        map_item_2.put(item_infor,domain_name);
        map_item_2.put(item_infor_category,Domain);
        //所属单位
        Map map_item_3 = new HashMap<String,String>();
        map_item_3.put(item_title,"所属单位");
        map_item_3.put(item_place_holder,"请选择所属单位");
        map_item_3.put(item_edit_type,"SelectType");
        map_item_3.put(item_edit_able,is_ent);
        map_item_3.put(item_infor,ent_name);
        map_item_3.put(item_infor_category,Enterprise);



        Map map_item_4 = new HashMap<String,String>();
        map_item_4.put(item_title,"所属建筑");
        map_item_4.put(item_place_holder,"请选择所属建筑");
        map_item_4.put(item_edit_type,"SelectType");
        map_item_4.put(item_edit_able,boolType);
        map_item_4.put(item_infor,"");
        map_item_4.put(item_infor_category,Buidling);

        Map map_item_5 = new HashMap<String,String>();
        map_item_5.put(item_title,"所属部位");
        map_item_5.put(item_place_holder,"请选择所属部位");
        map_item_5.put(item_edit_type,"SelectType");
        map_item_5.put(item_edit_able,boolType);
        map_item_5.put(item_infor,"");
        map_item_5.put(item_infor_category,Keypart);

        Map map_item_6 = new HashMap<String,String>();
        map_item_6.put(item_title,"安装位置");
        map_item_6.put(item_place_holder,"请输入安装位置");
        map_item_6.put(item_edit_type,"EditType");
        map_item_6.put(item_edit_able,boolType);
        map_item_6.put(item_infor,"");
        map_item_6.put(item_infor_category,DeviceAddress);

        // Add order: code 0, name 1, centre 2, enterprise 3, building 4, part 5, address 6.
        maps.add(map_item_0);
        maps.add(map_item_1);
        maps.add(map_item_2);
        maps.add(map_item_3);
        maps.add(map_item_4);
        maps.add(map_item_5);
        maps.add(map_item_6);

        for (int i = 0;i<maps.size();i++){
            Map m = maps.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = (String) m.get(item_title);
            // Fills by position. With seven entries in datas, every row shows bean data, and the
            // centre and enterprise values replace the CheckEntAndDomain defaults while those rows
            // keep their CheckEntAndDomain editability.
            if (datas !=null&&datas.size()>i){
                model.item_infor = datas.get(i);
            }else {
                model.item_infor =(String) m.get(item_infor);
            }
            model.item_place_holder = (String) m.get(item_place_holder);
            model.item_edit_able = (String) m.get(item_edit_able);
            model.item_infor_category = (String) m.get(item_infor_category);
            model.item_edit_type = (String) m.get(item_edit_type);
            data.add(model);
        }
    }


    /**
     * Inputs for getDataSourceByDevice. device_style_id picks the builder, isEdit picks able or
     * enAble for ordinary rows, and isAnalog picks the analog or digital row set in the signal
     * form. The constructor takes isAnalog before isEdit, so two swapped boolean arguments still
     * compile.
     */
    public static class ParmeterBean{

        public ParmeterBean(int device_style_id, boolean isAnalog, boolean isEdit, MenuResult.MenuModel mMenuModel) {
            this.device_style_id = device_style_id;
            this.isEdit = isEdit;
            this.isAnalog = isAnalog;

            this.mMenuModel = mMenuModel;
        }
        public int device_style_id;
        public boolean isAnalog;
        public boolean isEdit;
        public MenuResult.MenuModel mMenuModel;
    }


    /**
     * Builds the signal form. With isAnalog it has fourteen rows: code, name, type radio, device
     * type, building, part, address, unit, min, max and four alarm thresholds. Otherwise it has
     * eight rows: code, name, type radio, building, part, address and the two value-meaning rows.
     * These orders match the two lists handleNeatSignalInfor returns, so the caller must set
     * isAnalog the same way as the bean's single_type.
     */
    private static void configerWaterSignal(ParmeterBean pb, ArrayList<String> strings) {

        // Among all the builders, only this one reads isAnalog.
        boolean isEdit = pb.isEdit;
        boolean isAnalog = pb.isAnalog;

        // able marks an editable row and enAble a read-only one.
        String item_edit_able = isEdit ?  "able" : "enAble";
        ArrayList<Map<String, String>> values = new ArrayList<>();

        //--------------------------配置信息
        String item_infor = "";


        // Uses literal key strings with the same text as the item_* constants, so the loop below
        // reads them with literals too.
        Map<String, String> signalCoding = new HashMap<>();
        signalCoding.put("item_title", "信号编码");
        signalCoding.put("item_place_holder", "扫描或输入信号编码");
        signalCoding.put("item_edit_type", "EditType");
        signalCoding.put("item_edit_able", item_edit_able);
        signalCoding.put("item_infor", item_infor);
        signalCoding.put("item_infor_category", DeviceCode);

        Map<String, String> SignalName = new HashMap<>();
        SignalName.put("item_title", "信号名称");
        SignalName.put("item_place_holder", "请输入信号名称");
        SignalName.put("item_edit_type", "EditType");
        SignalName.put("item_edit_able", item_edit_able);
        SignalName.put("item_infor", item_infor);
        SignalName.put("item_infor_category", DeviceName);

        Map<String, String> signalType = new HashMap<>();

        // Radio row with default value 0 and two captions. It is the only row in this form that
        // carries switch titles.
        signalType.put("item_title", "信号类型");
        signalType.put("item_place_holder", "");
        signalType.put("item_edit_type", "RadioGroupType");
        signalType.put("item_edit_able", item_edit_able);
        signalType.put("item_infor", "0");
        signalType.put("item_infor_category", SingalType);
        signalType.put("switch_left_title", "模拟量");
        signalType.put("switch_right_title", "数字量");

        Map<String, String> deviceType = new HashMap<>();

        deviceType.put("item_title", "设备类型");
        deviceType.put("item_place_holder", "请选择设备类型");
        deviceType.put("item_edit_type", "SelectType");
        deviceType.put("item_edit_able", item_edit_able);
        deviceType.put("item_infor",  "" );
        deviceType.put("item_infor_category", DeviceType);

        Map<String, String> buildingNumber = new HashMap<>();

        buildingNumber.put("item_title", "所属建筑");
        buildingNumber.put("item_place_holder", "请选择所属建筑");
        buildingNumber.put("item_edit_type", "SelectType");
        buildingNumber.put("item_edit_able", item_edit_able);
        buildingNumber.put("item_infor",  "" );
        buildingNumber.put("item_infor_category", Buidling);

        Map<String, String> keypartNumber = new HashMap<>();
        keypartNumber.put("item_title", "所属部位");
        keypartNumber.put("item_place_holder", "请选择所属部位");
        keypartNumber.put("item_edit_type", "SelectType");
        keypartNumber.put("item_edit_able", item_edit_able);
        keypartNumber.put("item_infor",  "" );
        keypartNumber.put("item_infor_category", Keypart);

        Map<String, String> installAddress = new HashMap<>();
        installAddress.put("item_title", "安装位置");
        installAddress.put("item_place_holder", "请输入安装位置");
        installAddress.put("item_edit_type", "EditType");
        installAddress.put("item_edit_able", item_edit_able);
        installAddress.put("item_infor",  "" );
        installAddress.put("item_infor_category", DeviceAddress);

        // The rows for the meaning of true and false are added only in the digital branch.
        Map<String, String> truth = new HashMap<>();
        truth.put("item_title", "真(1)值含义");
        truth.put("item_place_holder", "请输入真值含义");
        truth.put("item_edit_type", "EditType");
        truth.put("item_edit_able", item_edit_able);
        truth.put("item_infor",  "" );
        truth.put("item_infor_category", True_dis);

        Map<String, String> falses = new HashMap<>();
        falses.put("item_title", "假(0)值含义");
        falses.put("item_place_holder", "请输入假值含义");
        falses.put("item_edit_type", "EditType");
        falses.put("item_edit_able",  item_edit_able);
        falses.put("item_infor",  "" );
        falses.put("item_infor_category", False_dis);

        Map<String, String> uinitName = new HashMap<>();
        // The unit row is read-only whatever isEdit says.
        uinitName.put("item_title", "单位");
        uinitName.put("item_place_holder", "");
        uinitName.put("item_edit_type", "EditType");
        uinitName.put("item_edit_able", "enAble");
        uinitName.put("item_infor",  "" );
        uinitName.put("item_infor_category", Unit);

        Map<String, String> minValue = new HashMap<>();
        // Min and max rows come first, then four alarm rows in rising order from low-low to
        // high-high.
        minValue.put("item_title", "阈值下限");
        minValue.put("item_place_holder", "请输入阈值下限值");
        minValue.put("item_edit_type", "EditType");
        minValue.put("item_edit_able", item_edit_able);
        minValue.put("item_infor",  "" );
        minValue.put("item_infor_category", MinNum);

        Map<String, String> maxValue = new HashMap<>();
        maxValue.put("item_title", "阈值上限");
        maxValue.put("item_place_holder", "请输入阈值上限值");
        maxValue.put("item_edit_type", "EditType");
        maxValue.put("item_edit_able",  item_edit_able);
        maxValue.put("item_infor",  "" );
        maxValue.put("item_infor_category", MaxNum);

        Map<String, String> lowerWarningValue = new HashMap<>();
        lowerWarningValue.put("item_title", "下下限报警值");
        lowerWarningValue.put("item_place_holder", "请输入下下限报警值");
        lowerWarningValue.put("item_edit_type", "EditType");
        lowerWarningValue.put("item_edit_able", item_edit_able);
        lowerWarningValue.put("item_infor",  "" );
        lowerWarningValue.put("item_infor_category", LowerLowerLimit);

        Map<String, String> loWarningValue = new HashMap<>();
        loWarningValue.put("item_title", "下限报警值");
        loWarningValue.put("item_place_holder", "请输入下限报警值");
        loWarningValue.put("item_edit_type", "EditType");
        loWarningValue.put("item_edit_able", item_edit_able);
        loWarningValue.put("item_infor",  "" );
        loWarningValue.put("item_infor_category", LowerLimit);

        Map<String, String> highWarningValue = new HashMap<>();
        highWarningValue.put("item_title", "上限报警值");
        highWarningValue.put("item_place_holder", "请输入上限报警值");
        highWarningValue.put("item_edit_type", "EditType");
        highWarningValue.put("item_edit_able", item_edit_able);
        highWarningValue.put("item_infor",  "" );
        highWarningValue.put("item_infor_category", UpperLimit);

        Map<String, String> highHighWarningValue = new HashMap<>();
        highHighWarningValue.put("item_title", "上上限报警值");
        highHighWarningValue.put("item_place_holder", "请输入上上限报警值");
        highHighWarningValue.put("item_edit_type", "EditType");
        highHighWarningValue.put("item_edit_able", item_edit_able);
        highHighWarningValue.put("item_infor",  "" );
        highHighWarningValue.put("item_infor_category", UpperUpperLimit);


        // The two row sets differ in length, so the same index means different rows. For example,
        // index 3 is the device type in the analog form but the building in the digital form.
        if (isAnalog ){
            values.add(signalCoding);
            values.add(SignalName);
            values.add(signalType);
            values.add(deviceType);
            values.add(buildingNumber);
            values.add(keypartNumber);
            values.add(installAddress);
            values.add(uinitName);
            values.add(minValue);
            values.add(maxValue);
            values.add(lowerWarningValue);
            values.add(loWarningValue);
            values.add(highWarningValue);
            values.add(highHighWarningValue);

        }else {
            // Digital order: code 0, name 1, type 2, building 3, part 4, address 5, true meaning
            // 6, false meaning 7.
            values.add(signalCoding);
            values.add(SignalName);
            values.add(signalType);
            values.add(buildingNumber);
            values.add(keypartNumber);
            values.add(installAddress);
            values.add(truth);
            values.add(falses);

        }

        for (int i = 0; i <values.size() ; i++){
            Map<String,String> stringStringMap =  values.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = stringStringMap.get("item_title");
            // Fills by position. Rows past the end of strings take their defaults, so the type
            // radio shows 0 when fewer than three values are given.
            if (strings != null && strings.size() > i) {
                model.item_infor = strings.get(i);
            }else {
                model.item_infor = stringStringMap.get("item_infor");
            }
            model.item_place_holder = stringStringMap.get("item_place_holder");
            model.item_edit_able = stringStringMap.get("item_edit_able");
            model.item_infor_category = stringStringMap.get("item_infor_category");
            model.item_edit_type = stringStringMap.get("item_edit_type");
            // Only the radio row copies its two captions onto the model; every other row leaves
            // them unset.
            if (model.item_edit_type == "RadioGroupType"){
                model.switch_left_title = stringStringMap.get("switch_left_title");
                model.switch_right_title = stringStringMap.get("switch_right_title");
            }

            data.add(model);
        }
    }

    /**
     * Builds eight rows: code, name, centre, enterprise, building, part, address and GIS. Centre
     * and enterprise come from CheckEntAndDomain, and the rest follow isEdit.
     */
    private static void configerTPSEWaterMonitoring(ParmeterBean pb,ArrayList<String> strings) {

        ArrayList<Map<String, String>> values = new ArrayList<>();
        boolean isEdit = pb.isEdit;
        String item_edit_able = isEdit ?  "able" : "enAble";

        //--------------------------配置信息
        String item_infor = "";




        Map<String, String> deviceCode = new HashMap<>();
        deviceCode.put("item_title", "设备编码");
        deviceCode.put("item_place_holder", "扫描或输入设备编码");
        deviceCode.put("item_edit_type", "EditType");
        deviceCode.put("item_edit_able", item_edit_able);
        deviceCode.put("item_infor", item_infor);
        deviceCode.put("item_infor_category", DeviceCode);

        Map<String, String> deviceName = new HashMap<>();
        deviceName.put("item_title", "设备名称");
        deviceName.put("item_place_holder", "请输入设备名称");
        deviceName.put("item_edit_type", "EditType");
        deviceName.put("item_edit_able", item_edit_able);
        deviceName.put("item_infor", item_infor);
        deviceName.put("item_infor_category", DeviceName);

        Map<String, String> communicationType = new HashMap<>();
        communicationType.put("item_title", "联网方式");
        communicationType.put("item_place_holder", "请选择联网方式");
        communicationType.put("item_edit_type", "SelectType");
        communicationType.put("item_edit_able", item_edit_able);
        communicationType.put("item_infor", item_infor);
        communicationType.put("item_infor_category", Communication);

        // Each of these rows is locked or selectable, and prefilled or empty, as invoke decides
        // from the user's enterprise and child centre.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String domainAble = checkEntAndDomain.getDomainAble();
        String domainName = checkEntAndDomain.getDomainName();
        String entAble = checkEntAndDomain.getEntAble();
        String entName = checkEntAndDomain.getEntName();

        Map<String, String> domainNumber = new HashMap<>();
        domainNumber.put("item_title", "所属中心");
        domainNumber.put("item_place_holder", "请选择所属中心");
        domainNumber.put("item_edit_type", "SelectType");
        domainNumber.put("item_edit_able", domainAble);
        domainNumber.put("item_infor",  domainName );
        domainNumber.put("item_infor_category", Domain);

        Map<String, String> entNumber = new HashMap<>();

        entNumber.put("item_title", "所属单位");
        entNumber.put("item_place_holder", "请选择所属单位");
        entNumber.put("item_edit_type", "SelectType");
        entNumber.put("item_edit_able", entAble);
        entNumber.put("item_infor",   entName );
        entNumber.put("item_infor_category", Enterprise);

        Map<String, String> buildingNumber = new HashMap<>();

        buildingNumber.put("item_title", "所属建筑");
        buildingNumber.put("item_place_holder", "请选择所属建筑");
        buildingNumber.put("item_edit_type", "SelectType");
        buildingNumber.put("item_edit_able", item_edit_able);
        buildingNumber.put("item_infor",  "" );
        buildingNumber.put("item_infor_category", Buidling);

        Map<String, String> keypartNumber = new HashMap<>();
        keypartNumber.put("item_title", "所属部位");
        keypartNumber.put("item_place_holder", "请选择所属部位");
        keypartNumber.put("item_edit_type", "SelectType");
        keypartNumber.put("item_edit_able", item_edit_able);
        keypartNumber.put("item_infor",  "" );
        keypartNumber.put("item_infor_category", Keypart);

        Map<String, String> installAddress = new HashMap<>();
        installAddress.put("item_title", "安装位置");
        installAddress.put("item_place_holder", "请输入安装位置");
        installAddress.put("item_edit_type", "EditType");
        installAddress.put("item_edit_able", item_edit_able);
        installAddress.put("item_infor",  "" );
        installAddress.put("item_infor_category", DeviceAddress);

        Map<String, String> mapLocation = new HashMap<>();
        mapLocation.put("item_title", "GIS定位");
        mapLocation.put("item_place_holder", "点击进入地图描点");
        mapLocation.put("item_edit_type", "MapLocationType");
        mapLocation.put("item_edit_able", item_edit_able);
        mapLocation.put("item_infor",  "" );
        mapLocation.put("item_infor_category", MapLocation);

        // Order sets the index each strings entry fills, with GIS last at index 7.
        values.add(deviceCode);
        values.add(deviceName);
        values.add(domainNumber);
        values.add(entNumber);
        values.add(buildingNumber);
        values.add(keypartNumber);
        values.add(installAddress);
        values.add(mapLocation);

        // Row i takes strings entry i when there is one, otherwise its map default.
        for (int i = 0; i <values.size() ; i++){
            Map<String,String> stringStringMap =  values.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = stringStringMap.get("item_title");
            if (strings != null && strings.size() > i) {
                model.item_infor = strings.get(i);
            }else {
                model.item_infor = stringStringMap.get("item_infor");
            }
            model.item_place_holder = stringStringMap.get("item_place_holder");
            model.item_edit_able = stringStringMap.get("item_edit_able");
            model.item_infor_category = stringStringMap.get("item_infor_category");
            model.item_edit_type = stringStringMap.get("item_edit_type");
            data.add(model);
        }
    }

    /**
     * Builds ten rows: device ID, name, network mode, IMEI, centre, enterprise, building, part,
     * address and GIS. The network-mode row follows isEdit here, unlike the home gateway, power
     * gateway and 8141 smoke forms, where it is always selectable.
     */
    private static void configerMK8617cGatewayInfor(ParmeterBean pb, ArrayList<String> strings) {
        ArrayList<Map<String, String>> values = new ArrayList<>();
        boolean isEdit = pb.isEdit;
        String item_edit_able = isEdit ?  "able" : "enAble";
        Map<String, String> deviceCode = new HashMap<>();

        //--------------------------配置信息
        String item_infor = "";




        // The title says device ID, but the row is still tagged DeviceCode, so it holds the same
        // field as the code rows of the other forms.
        deviceCode.put("item_title", "设备ID");
        deviceCode.put("item_place_holder", "扫描或输入设备ID");
        deviceCode.put("item_edit_type", "EditType");
        deviceCode.put("item_edit_able", item_edit_able);
        deviceCode.put("item_infor", item_infor);
        deviceCode.put("item_infor_category", DeviceCode);

        Map<String, String> deviceName = new HashMap<>();
        deviceName.put("item_title", "设备名称");
        deviceName.put("item_place_holder", "请输入设备名称");
        deviceName.put("item_edit_type", "EditType");
        deviceName.put("item_edit_able", item_edit_able);
        deviceName.put("item_infor", item_infor);
        deviceName.put("item_infor_category", DeviceName);

        Map<String, String> communicationType = new HashMap<>();
        communicationType.put("item_title", "联网方式");
        communicationType.put("item_place_holder", "请选择联网方式");
        communicationType.put("item_edit_type", "SelectType");
        communicationType.put("item_edit_able", item_edit_able);
        communicationType.put("item_infor", item_infor);
        communicationType.put("item_infor_category", Communication);

        Map<String, String> imeiNumber = new HashMap<>();
        imeiNumber.put("item_title", "IMEI号");
        imeiNumber.put("item_place_holder", "请输入IMEI号");
        imeiNumber.put("item_edit_type", "EditType");
        imeiNumber.put("item_edit_able", item_edit_able);
        imeiNumber.put("item_infor", item_infor);
        imeiNumber.put("item_infor_category", IMEINum);

        // Centre and enterprise defaults and editability come from the user, not from isEdit.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String domainAble = checkEntAndDomain.getDomainAble();
        String domainName = checkEntAndDomain.getDomainName();
        String entAble = checkEntAndDomain.getEntAble();
        String entName = checkEntAndDomain.getEntName();

        Map<String, String> domainNumber = new HashMap<>();
        domainNumber.put("item_title", "所属中心");
        domainNumber.put("item_place_holder", "请选择所属中心");
        domainNumber.put("item_edit_type", "SelectType");
        domainNumber.put("item_edit_able",  domainAble);
        domainNumber.put("item_infor",   domainName );
        domainNumber.put("item_infor_category", Domain);

        Map<String, String> entNumber = new HashMap<>();

        entNumber.put("item_title", "所属单位");
        entNumber.put("item_place_holder", "请选择所属单位");
        entNumber.put("item_edit_type", "SelectType");
        entNumber.put("item_edit_able",  entAble);
        entNumber.put("item_infor",  entName  );
        entNumber.put("item_infor_category", Enterprise);

        Map<String, String> buildingNumber = new HashMap<>();

        buildingNumber.put("item_title", "所属建筑");
        buildingNumber.put("item_place_holder", "请选择所属建筑");
        buildingNumber.put("item_edit_type", "SelectType");
        buildingNumber.put("item_edit_able", item_edit_able);
        buildingNumber.put("item_infor",   "" );
        buildingNumber.put("item_infor_category", Buidling);

        Map<String, String> keypartNumber = new HashMap<>();
        keypartNumber.put("item_title", "所属部位");
        keypartNumber.put("item_place_holder", "请选择所属部位");
        keypartNumber.put("item_edit_type", "SelectType");
        keypartNumber.put("item_edit_able", item_edit_able);
        keypartNumber.put("item_infor",   "" );
        keypartNumber.put("item_infor_category", Keypart);

        Map<String, String> installAddress = new HashMap<>();
        installAddress.put("item_title", "安装位置");
        installAddress.put("item_place_holder", "请输入安装位置");
        installAddress.put("item_edit_type", "EditType");
        installAddress.put("item_edit_able", item_edit_able);
        installAddress.put("item_infor",  "" );
        installAddress.put("item_infor_category", DeviceAddress);

        Map<String, String> mapLocation = new HashMap<>();
        mapLocation.put("item_title", "GIS定位");
        mapLocation.put("item_place_holder", "点击进入地图描点");
        mapLocation.put("item_edit_type", "MapLocationType");
        mapLocation.put("item_edit_able", item_edit_able);
        mapLocation.put("item_infor",  "" );
        mapLocation.put("item_infor_category", MapLocation);
        // Index order: ID 0, name 1, network mode 2, IMEI 3, centre 4, enterprise 5, building 6,
        // part 7, address 8, GIS 9.
        values.add(deviceCode);
        values.add(deviceName);
        values.add(communicationType);
        values.add(imeiNumber);
        values.add(domainNumber);
        values.add(entNumber);
        values.add(buildingNumber);
        values.add(keypartNumber);
        values.add(installAddress);
        values.add(mapLocation);
        for (int i = 0; i <values.size() ; i++){
            Map<String,String> stringStringMap =  values.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = stringStringMap.get("item_title");
            // Fill by position; a null or short list leaves the remaining rows on their defaults.
            if (strings != null && strings.size() > i) {
                model.item_infor = strings.get(i);
            }else {
                model.item_infor = stringStringMap.get("item_infor");
            }
            model.item_place_holder = stringStringMap.get("item_place_holder");
            model.item_edit_able = stringStringMap.get("item_edit_able");
            model.item_infor_category = stringStringMap.get("item_infor_category");
            model.item_edit_type = stringStringMap.get("item_edit_type");
            data.add(model);
        }
    }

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
        // Builds nine rows: name, ratio, principal, phone, centre, enterprise, building, part and
        // address. There is no code row and no GIS row, so entry 0 of arrayList fills the name.
        // Each row is appended to deviceList as soon as it is built, so build order is row order.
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
        kongqiwenshiCode.put("item_title", "设备名称");
        kongqiwenshiCode.put("item_place_holder", "请输入设备名称");
        kongqiwenshiCode.put("item_edit_type", "EditType");
        kongqiwenshiCode.put("item_edit_able", Enable);
        kongqiwenshiCode.put("item_infor", "");
        kongqiwenshiCode.put("item_infor_category", DeviceName);
        deviceList.add(kongqiwenshiCode);

        Map<String, String> kongqiwenshiRatio = new HashMap<String, String>();
        // Typed ratio row, tagged Ratio and editable only when isEdit is set.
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
        // Tagged with TelNum, whose value is the same Chinese text as this row's title.
        kongqiwenshiTelNum.put("item_infor_category", TelNum);
        deviceList.add(kongqiwenshiTelNum);


        // Centre and enterprise rows come from CheckEntAndDomain and ignore isEdit.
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


        for (int i = 0; i < deviceList.size(); i++) {
            Map<String, String> mMap = deviceList.get(i);

            NBDeviceDetailAdapterModel mNBDeviceDetailAdapterModel = new NBDeviceDetailAdapterModel();
            mNBDeviceDetailAdapterModel.item_title = mMap.get("item_title");
            // Value i of arrayList fills row i: index 1 is the ratio, 2 the principal, 3 the phone
            // and 4 the centre.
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
        // Builds ten rows: code, IMEI, name, network mode, centre, enterprise, building, part,
        // address and GIS, each appended as it is built. The network-mode row is set to able
        // whatever isEdit says, so in view mode it can still be changed along with whatever
        // CheckEntAndDomain unlocks.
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

        // The IMEI row sits at index 1, between code and name.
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
        kongqiwenshiCommunication.put("item_title", "联网方式");
        kongqiwenshiCommunication.put("item_place_holder", "请选择联网方式");
        kongqiwenshiCommunication.put("item_edit_type", "SelectType");
        kongqiwenshiCommunication.put("item_edit_able", "able");
        kongqiwenshiCommunication.put("item_infor", "");
        kongqiwenshiCommunication.put("item_infor_category", Communication);
        deviceList.add(kongqiwenshiCommunication);


        // The centre and enterprise rows follow invoke's case for this user, in edit and view mode
        // alike.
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

        Map<String, String> kongqiwenshiLocation = new HashMap<String, String>();
        kongqiwenshiLocation.put("item_title", "GIS定位");
        kongqiwenshiLocation.put("item_place_holder", "点击进入地图描点");
        kongqiwenshiLocation.put("item_edit_type", "MapLocationType");
        kongqiwenshiLocation.put("item_edit_able", Enable);
        kongqiwenshiLocation.put("item_infor", "");
        kongqiwenshiLocation.put("item_infor_category", MapLocation);
        deviceList.add(kongqiwenshiLocation);


        // Positional fill: index 3 is the network mode, index 4 the centre and index 9 the GIS
        // location.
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
        // Builds ten rows: code, name, network mode, IMEI, IMSI, centre, enterprise, building,
        // part and address, with no GIS row. Every row except centre and enterprise follows
        // isEdit, including the network-mode row.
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


        // Runs after the IMSI row is added, so the centre and enterprise rows sit at indexes 5 and
        // 6.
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


        // Row i takes entry i of arrayList, or its default when the list is null or shorter.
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
     * Builds eight rows: code, name, centre, enterprise, building, part, address and GIS. Rows are
     * added to list only at the end, so the add order, not the m numbering, sets each index.
     */
    private static void configerNbSmoke(ParmeterBean mParmeterBean, ArrayList<String> parmeters) {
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
        m3.put("item_edit_able", "enAble");
        m3.put("item_infor", "");
        m3.put("item_infor_category", DeviceType);

        // Fully qualified name of the same nested class the other builders use.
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


        // Index order: code 0, name 1, centre 2, enterprise 3, building 4, part 5, address 6, GIS
        // 7.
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
            mMode.item_title = (String) maps.get("item_title");
            // A null entry in parmeters is copied as null.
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
     * Builds ten rows: code, IMEI, name, network mode, centre, enterprise, building, part, address
     * and GIS. The network-mode row is always selectable. The others, except centre and
     * enterprise, follow isEdit.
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
        m2.put("item_edit_able", "able");
        m2.put("item_infor", "");
        m2.put("item_infor_category", Communication);

        Map<String, Object> imeiRow = new HashMap<>();
        imeiRow.put("item_title", "IMEI");
        imeiRow.put("item_place_holder", "扫描或输入IMEI号");
        imeiRow.put("item_edit_type", "EditType");
        imeiRow.put("item_edit_able", ableString);
        imeiRow.put("item_infor", "");
        imeiRow.put("item_infor_category", IMEINum);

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
        m4.put("item_edit_able", "enAble");
        m4.put("item_infor", "");
        m4.put("item_infor_category", DeviceType);

        // The centre and enterprise rows take the user-based editability and defaults from invoke.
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

        // Row order here sets parmeters positions. imeiRow sits second and m2 fourth, so the order of
        // the adds, not the variable numbering, decides each index.
        list.add(m1);
        list.add(imeiRow);
        list.add(m3);
        list.add(m2);
        list.add(m5);
        list.add(m6);
        list.add(m7);
        list.add(m8);
        list.add(m9);
        list.add(m10);
        // Copies each map into a model, casting each value from Object to String.
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> maps = list.get(i);
            NBDeviceDetailAdapterModel mMode = new NBDeviceDetailAdapterModel();
            mMode.item_title = (String) maps.get("item_title");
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
     * Builds sixteen rows: the ten rows of the 8141 smoke form in the same order, then owner name,
     * three phone numbers, a remark row and a picture row. The remark row is a SelectType row
     * whose hint names two options, and the picture row uses the PicSelectType mode.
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

        Map<String, Object> imeiRow = new HashMap<>();
        imeiRow.put("item_title", "IMEI号");
        imeiRow.put("item_place_holder", "请输入IMEI号");
        imeiRow.put("item_edit_type", "EditType");
        imeiRow.put("item_edit_able", ableString);
        imeiRow.put("item_infor", "");
        imeiRow.put("item_infor_category", IMEINum);

        Map<String, Object> m2 = new HashMap<>();
        m2.put("item_title", "联网方式");
        m2.put("item_place_holder", "请选择联网方式");
        m2.put("item_edit_type", "SelectType");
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
        m4.put("item_edit_able", "enAble");
        m4.put("item_infor", "");
        m4.put("item_infor_category", DeviceType);


        // Centre and enterprise follow invoke; every other row here follows isEdit, except the
        // always-selectable network mode.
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

        // The owner rows start at index 10, so a value list needs ten entries for the first part
        // of the form before any owner data.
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

        // Remark row, selected rather than typed and tagged Des.
        Map<String, Object> m15 = new HashMap<>();
        m15.put("item_title", "备注");
        m15.put("item_place_holder", "购买/赠送");
        m15.put("item_edit_type", "SelectType");
        m15.put("item_edit_able", ableString);
        m15.put("item_infor", "");
        m15.put("item_infor_category", Des);

        // Picture row with an empty hint, edited through the PicSelectType mode and tagged Pic.
        Map<String, Object> m16 = new HashMap<>();
        m16.put("item_title", "安装图片");
        m16.put("item_place_holder", "");
        m16.put("item_edit_type", "PicSelectType");
        m16.put("item_edit_able", ableString);
        m16.put("item_infor", "");
        m16.put("item_infor_category", Pic);

        // Index order: code 0, IMEI 1, name 2, network mode 3, centre 4, enterprise 5, building 6,
        // part 7, address 8, GIS 9, owner 10, phones 11 to 13, remark 14, picture 15.
        list.add(m1);
        list.add(imeiRow);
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
        // Row i takes entry i of parmeters, or its default when the list is null or too short.
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> maps = list.get(i);
            NBDeviceDetailAdapterModel mMode = new NBDeviceDetailAdapterModel();
            mMode.item_title = (String) maps.get("item_title");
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
     * Builds fourteen rows: code, name, centre, enterprise, building, part, address, GIS, owner
     * name, three phones, remark and picture. The titles and hints are written as Unicode escapes,
     * which the compiler reads as ordinary text. Categories, modes and editability follow the same
     * pattern as in the other smoke forms.
     */
    private static void configerNbSmokeSY(ParmeterBean parmeterBean , ArrayList<String> infor) {
        boolean isEdit = parmeterBean.isEdit;

        Map map_sb_bh = new HashMap() ;
        Map map_sb_mc = new HashMap() ;
        Map map_sb_lx = new HashMap() ;
        Map map_zs = new HashMap() ;
        Map map_dw = new HashMap() ;
        Map map_jz = new HashMap() ;
        Map map_bw = new HashMap() ;
        Map map_wz = new HashMap() ;
        Map map_gis = new HashMap() ;
        Map map_ywxm = new HashMap() ;
        Map map_dz1 = new HashMap() ;
        Map map_dz2 = new HashMap() ;
        Map map_dz3 = new HashMap() ;
        Map map_bz = new HashMap() ;
        Map map_pic = new HashMap() ;

        // Both edit modes are EditType, and both editability strings take the same value from
        // isEdit. The later rows reuse nb_sb_mc_el_able for their editability.
        String nb_sb_bh_el = "EditType";
        String nb_sb_mc_el = "EditType";
        String nb_sb_bh_el_able = "enAble";//可编辑属性
        String nb_sb_mc_el_able = "enAble";
        if(isEdit){
             nb_sb_bh_el_able = "able";//可编辑属性
             nb_sb_mc_el_able = "able";
        }

        List<Map> dataList = new ArrayList<Map>();

        map_sb_bh.put("item_title","\u8bbe\u5907\u7f16\u7801");
        map_sb_bh.put("item_place_holder","\u626b\u63cf\u6216\u8f93\u5165\u8bbe\u5907\u7f16\u7801");
        map_sb_bh.put("item_edit_type",nb_sb_bh_el);
        map_sb_bh.put("item_edit_able",nb_sb_bh_el_able);
        map_sb_bh.put("item_infor","");
        map_sb_bh.put("item_infor_category",DeviceCode  );


        map_sb_mc.put("item_title","\u8bbe\u5907\u540d\u79f0");
        map_sb_mc.put("item_place_holder","\u8bf7\u8f93\u5165\u8bbe\u5907\u540d\u79f0");
        map_sb_mc.put("item_edit_type",nb_sb_mc_el);
        map_sb_mc.put("item_edit_able",nb_sb_mc_el_able);
        map_sb_mc.put("item_infor","");
        map_sb_mc.put("item_infor_category", DeviceName  );

        map_sb_lx.put("item_title","\u8bbe\u5907\u7c7b\u578b");
        map_sb_lx.put("item_place_holder","\u8bf7\u9009\u62e9\u8bbe\u5907\u7c7b\u578b");
        map_sb_lx.put("item_edit_type","SelectType");
        map_sb_lx.put("item_edit_able","enAble");
        map_sb_lx.put("item_infor","");
        map_sb_lx.put("item_infor_category",DeviceType   );

        // 所属中心与所属单位的可编辑状态和默认值
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        // Centre and enterprise rows follow invoke's result for the current user rather than
        // isEdit.
        String domainAble = checkEntAndDomain.getDomainAble();
        String domainName = checkEntAndDomain.getDomainName();
        String entAble = checkEntAndDomain.getEntAble();
        String entName = checkEntAndDomain.getEntName();
        map_zs.put("item_title","\u6240\u5c5e\u4e2d\u5fc3");
        map_zs.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u4e2d\u5fc3");
        map_zs.put("item_edit_type","SelectType");
        map_zs.put("item_edit_able",domainAble);
        map_zs.put("item_infor",domainName);
        map_zs.put("item_infor_category", Domain  );

        map_dw.put("item_title","\u6240\u5c5e\u5355\u4f4d");
        map_dw.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u5355\u4f4d");
        map_dw.put("item_edit_type","SelectType");
        map_dw.put("item_edit_able",entAble);
        map_dw.put("item_infor",entName);
        map_dw.put("item_infor_category", Enterprise   );


        map_jz.put("item_title","\u6240\u5c5e\u5efa\u7b51");
        map_jz.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u5efa\u7b51");
        map_jz.put("item_edit_type","SelectType");
        map_jz.put("item_edit_able",nb_sb_mc_el_able);
        map_jz.put("item_infor","");
        map_jz.put("item_infor_category", Buidling   );


        map_bw.put("item_title","\u6240\u5c5e\u90e8\u4f4d");
        map_bw.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u90e8\u4f4d");
        map_bw.put("item_edit_type","SelectType");
        map_bw.put("item_edit_able",nb_sb_mc_el_able);
        map_bw.put("item_infor","");
        map_bw.put("item_infor_category",Keypart   );


        map_wz.put("item_title","\u5b89\u88c5\u4f4d\u7f6e");
        map_wz.put("item_place_holder","\u8bf7\u8f93\u5165\u5b89\u88c5\u4f4d\u7f6e");
        map_wz.put("item_edit_type","EditType");
        map_wz.put("item_edit_able",nb_sb_mc_el_able);
        map_wz.put("item_infor","");
        map_wz.put("item_infor_category", DeviceAddress   );


        map_gis.put("item_title","GIS\u5b9a\u4f4d");
        map_gis.put("item_place_holder","\u70b9\u51fb\u8fdb\u5165\u5730\u56fe\u63cf\u70b9");
        map_gis.put("item_edit_type","MapLocationType");
        map_gis.put("item_edit_able",nb_sb_mc_el_able);
        map_gis.put("item_infor","");
        map_gis.put("item_infor_category",MapLocation   );


        map_ywxm.put("item_title","\u4e1a\u4e3b\u59d3\u540d");
        map_ywxm.put("item_place_holder","\u8bf7\u8f93\u5165\u4e1a\u4e3b\u59d3\u540d");
        map_ywxm.put("item_edit_type","EditType");
        map_ywxm.put("item_edit_able",nb_sb_mc_el_able);
        map_ywxm.put("item_infor","");
        map_ywxm.put("item_infor_category", PersonName   );

        map_dz1.put("item_title","\u8054\u7cfb\u7535\u8bdd1");
        map_dz1.put("item_place_holder","\u8bf7\u8f93\u5165\u8054\u7cfb\u7535\u8bdd1");
        map_dz1.put("item_edit_type","EditType");
        map_dz1.put("item_edit_able",nb_sb_mc_el_able);
        map_dz1.put("item_infor","");
        map_dz1.put("item_infor_category", Tel1   );

        map_dz2.put("item_title","\u8054\u7cfb\u7535\u8bdd2");
        map_dz2.put("item_place_holder","\u8bf7\u8f93\u5165\u8054\u7cfb\u7535\u8bdd2");
        map_dz2.put("item_edit_type","EditType");
        map_dz2.put("item_edit_able",nb_sb_mc_el_able);
        map_dz2.put("item_infor","");
        map_dz2.put("item_infor_category", Tel2   );

        map_dz3.put("item_title","\u8054\u7cfb\u7535\u8bdd3");
        map_dz3.put("item_place_holder","\u8bf7\u8f93\u5165\u8054\u7cfb\u7535\u8bdd3");
        map_dz3.put("item_edit_type","EditType");
        map_dz3.put("item_edit_able",nb_sb_mc_el_able);
        map_dz3.put("item_infor","");
        map_dz3.put("item_infor_category", Tel3   );

        map_bz.put("item_title","\u5907\u6ce8");
        map_bz.put("item_place_holder","\u8d2d\u4e70/\u8d60\u9001");
        map_bz.put("item_edit_type","SelectType");
        map_bz.put("item_edit_able",nb_sb_mc_el_able);
        map_bz.put("item_infor","");
        map_bz.put("item_infor_category",Des);

        map_pic.put("item_title","\u5b89\u88c5\u56fe\u7247");
        map_pic.put("item_place_holder","");
        map_pic.put("item_edit_type","PicSelectType");
        map_pic.put("item_edit_able",nb_sb_mc_el_able);
        map_pic.put("item_infor","");
        map_pic.put("item_infor_category", Pic   );

        // Index order: code 0, name 1, centre 2, enterprise 3, building 4, part 5, address 6, GIS
        // 7, owner 8, phones 9 to 11, remark 12, picture 13. With no IMEI or network-mode rows,
        // each extra sits two places earlier than in the 8141 variant.
        dataList.add(map_sb_bh);
        dataList.add(map_sb_mc);
        dataList.add(map_zs);
        dataList.add(map_dw);
        dataList.add(map_jz);
        dataList.add(map_bw);
        dataList.add(map_wz);
        dataList.add(map_gis);
        dataList.add(map_ywxm);
        dataList.add(map_dz1);
        dataList.add(map_dz2);
        dataList.add(map_dz3);
        dataList.add(map_bz);
        dataList.add(map_pic);


//        设置界面数据模型
        for(int i =  0 ; i <  dataList.size() ; i++){
            Map item =  dataList.get(i)   ;
            NBDeviceDetailAdapterModel neAdapterModel = new NBDeviceDetailAdapterModel();
            neAdapterModel.item_title = (String) item.get("item_title");
            // Raw Map, so each value is cast back to String; a null entry in infor is kept as
            // null.
            if(infor != null && infor.size() > i ){
                neAdapterModel.item_infor = infor.get(i);
            }else{
                neAdapterModel.item_infor = (String) item.get("item_infor");
            }
            neAdapterModel.item_place_holder = (String) item.get("item_place_holder");
            neAdapterModel.item_edit_able = (String)item.get("item_edit_able");
            neAdapterModel.item_infor_category = (String)item.get("item_infor_category");
            neAdapterModel.item_edit_type = (String)item.get("item_edit_type");
            data.add(neAdapterModel)     ;
        }

    }



    /**
     * Builds eight rows: IMEI, name, centre, enterprise, building, part, address and GIS, with no
     * network-mode row. It sets the centre and enterprise rows itself: the centre depends only on
     * childDomainName and the enterprise only on entName. For a user with both an enterprise and a
     * child centre, CheckEntAndDomain would lock both rows, while here the centre is selectable
     * and empty and the enterprise is locked and filled.
     */
    private static void configerIntegratedSmartPowerGatewayDT240(ParmeterBean parmeterBean , ArrayList<String> infor) {
        boolean isEdit = parmeterBean.isEdit;

        Map map_imei_bh = new HashMap() ;       //imei号
        Map map_sb_mc = new HashMap() ;         //设备名称
        Map map_zs = new HashMap() ;
        Map map_dw = new HashMap() ;
        Map map_jz = new HashMap() ;
        Map map_bw = new HashMap() ;
        Map map_wz = new HashMap() ;
        Map map_gis = new HashMap() ;

        String nb_sb_bh_el = "EditType";
        String nb_sb_mc_el = "EditType";
        String nb_sb_bh_el_able = "enAble";//可编辑属性
        String nb_sb_mc_el_able = "enAble";
        if(isEdit){
            nb_sb_bh_el_able = "able";//可编辑属性
            nb_sb_mc_el_able = "able";
        }

        List<Map> dataList = new ArrayList<Map>();

        map_imei_bh.put("item_title","IMEI\u53f7");
        map_imei_bh.put("item_place_holder","\u8bf7\u8f93\u5165IMEI\u53f7");
        map_imei_bh.put("item_edit_type",nb_sb_bh_el);
        map_imei_bh.put("item_edit_able",nb_sb_bh_el_able);
        map_imei_bh.put("item_infor","");
        map_imei_bh.put("item_infor_category", IMEINum);


        map_sb_mc.put("item_title","\u8bbe\u5907\u540d\u79f0");
        map_sb_mc.put("item_place_holder","\u8bf7\u8f93\u5165\u8bbe\u5907\u540d\u79f0");
        map_sb_mc.put("item_edit_type",nb_sb_mc_el);
        map_sb_mc.put("item_edit_able",nb_sb_mc_el_able);
        map_sb_mc.put("item_infor","");
        map_sb_mc.put("item_infor_category", DeviceName);

        // 有下级中心时所属中心可选，否则固定为用户所属中心
        String domainName;
        String domainAble;

        // A child centre, even an empty one, makes the centre selectable and blank. The literal
        // text null counts as no child centre.
        if(mUserInforModel.childDomainName!= null && !mUserInforModel.childDomainName.equals("null")){
            domainAble = "able" ;
            domainName = "";
        }else{
            domainAble = "enAble" ;
            // The user's centre name is copied as is, so a null name on the user becomes a null
            // default.
            domainName = mUserInforModel.domainName;
        }

        map_zs.put("item_title","\u6240\u5c5e\u4e2d\u5fc3");
        map_zs.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u4e2d\u5fc3");
        map_zs.put("item_edit_type","SelectType");
        map_zs.put("item_edit_able",domainAble);
        map_zs.put("item_infor",domainName);
        map_zs.put("item_infor_category", Domain);

        String entName;
        String entAble;
        // An enterprise name that is null, empty or the text null leaves the row selectable and
        // blank; any other value locks the row to that name.
        if(mUserInforModel.entName== null || mUserInforModel.entName.isEmpty() || mUserInforModel.entName.equals("null")){
            entAble = "able" ;
            entName = "";
        }else{
            entAble = "enAble" ;
            entName = mUserInforModel.entName;
        }
        map_dw.put("item_title","\u6240\u5c5e\u5355\u4f4d");
        map_dw.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u5355\u4f4d");
        map_dw.put("item_edit_type","SelectType");
        map_dw.put("item_edit_able",entAble);
        map_dw.put("item_infor",entName);
        map_dw.put("item_infor_category", Enterprise);


        map_jz.put("item_title","\u6240\u5c5e\u5efa\u7b51");
        map_jz.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u5efa\u7b51");
        map_jz.put("item_edit_type","SelectType");
        map_jz.put("item_edit_able",nb_sb_mc_el_able);
        map_jz.put("item_infor","");
        map_jz.put("item_infor_category", Buidling   );


        map_bw.put("item_title","\u6240\u5c5e\u90e8\u4f4d");
        map_bw.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u90e8\u4f4d");
        map_bw.put("item_edit_type","SelectType");
        map_bw.put("item_edit_able",nb_sb_mc_el_able);
        map_bw.put("item_infor","");
        map_bw.put("item_infor_category",Keypart   );


        map_wz.put("item_title","\u5b89\u88c5\u4f4d\u7f6e");
        map_wz.put("item_place_holder","\u8bf7\u8f93\u5165\u5b89\u88c5\u4f4d\u7f6e");
        map_wz.put("item_edit_type","EditType");
        map_wz.put("item_edit_able",nb_sb_mc_el_able);
        map_wz.put("item_infor","");
        map_wz.put("item_infor_category", DeviceAddress   );


        map_gis.put("item_title","GIS\u5b9a\u4f4d");
        map_gis.put("item_place_holder","\u70b9\u51fb\u8fdb\u5165\u5730\u56fe\u63cf\u70b9");
        map_gis.put("item_edit_type","MapLocationType");
        map_gis.put("item_edit_able",nb_sb_mc_el_able);
        map_gis.put("item_infor","");
        map_gis.put("item_infor_category",MapLocation   );

        // Index order: IMEI 0, name 1, centre 2, enterprise 3, building 4, part 5, address 6, GIS
        // 7.
        dataList.add(map_imei_bh);
        dataList.add(map_sb_mc);
        dataList.add(map_zs);
        dataList.add(map_dw);
        dataList.add(map_jz);
        dataList.add(map_bw);
        dataList.add(map_wz);
        dataList.add(map_gis);


//        设置界面数据模型
        for(int i =  0 ; i <  dataList.size() ; i++){
            Map item =  dataList.get(i)   ;
            NBDeviceDetailAdapterModel neAdapterModel = new NBDeviceDetailAdapterModel();
            neAdapterModel.item_title = (String) item.get("item_title");
            // Row i takes entry i of infor, or its default when infor is null or shorter.
            if(infor != null && infor.size() > i ){
                neAdapterModel.item_infor = infor.get(i);
            }else{
                neAdapterModel.item_infor = (String) item.get("item_infor");
            }
            neAdapterModel.item_place_holder = (String) item.get("item_place_holder");
            neAdapterModel.item_edit_able = (String)item.get("item_edit_able");
            neAdapterModel.item_infor_category = (String)item.get("item_infor_category");
            neAdapterModel.item_edit_type = (String)item.get("item_edit_type");
            data.add(neAdapterModel)     ;
        }

    }

    /**
     * Builds nine rows: IMEI, name, network mode, centre, enterprise, building, part, address and
     * GIS. The network-mode row is able in every mode, and centre and enterprise come from
     * CheckEntAndDomain.
     */
    private static void configerIntegratedSmartPowerGateway(ParmeterBean parmeterBean , ArrayList<String> infor) {
        boolean isEdit = parmeterBean.isEdit;

        Map map_imei_bh = new HashMap() ;       //imei号
        Map map_sb_mc = new HashMap() ;         //设备名称
        Map map_lx = new HashMap() ;            //联网方式
        Map map_zs = new HashMap() ;
        Map map_dw = new HashMap() ;
        Map map_jz = new HashMap() ;
        Map map_bw = new HashMap() ;
        Map map_wz = new HashMap() ;
        Map map_gis = new HashMap() ;

        String nb_sb_bh_el = "EditType";
        String nb_sb_mc_el = "EditType";
        String nb_sb_bh_el_able = "enAble";//可编辑属性
        String nb_sb_mc_el_able = "enAble";
        if(isEdit){
            nb_sb_bh_el_able = "able";//可编辑属性
            nb_sb_mc_el_able = "able";
        }

        List<Map> dataList = new ArrayList<Map>();

        map_imei_bh.put("item_title","IMEI\u53f7");
        map_imei_bh.put("item_place_holder","\u8bf7\u8f93\u5165IMEI\u53f7");
        map_imei_bh.put("item_edit_type",nb_sb_bh_el);
        map_imei_bh.put("item_edit_able",nb_sb_bh_el_able);
        map_imei_bh.put("item_infor","");
        map_imei_bh.put("item_infor_category", IMEINum);


        map_sb_mc.put("item_title","\u8bbe\u5907\u540d\u79f0");
        map_sb_mc.put("item_place_holder","\u8bf7\u8f93\u5165\u8bbe\u5907\u540d\u79f0");
        map_sb_mc.put("item_edit_type",nb_sb_mc_el);
        map_sb_mc.put("item_edit_able",nb_sb_mc_el_able);
        map_sb_mc.put("item_infor","");
        map_sb_mc.put("item_infor_category", DeviceName);

        map_lx.put("item_title","\u8054\u7f51\u65b9\u5f0f");
        map_lx.put("item_place_holder","\u8bf7\u9009\u62e9\u8054\u7f51\u65b9\u5f0f");
        map_lx.put("item_edit_type","SelectType");
        map_lx.put("item_edit_able","able");
        map_lx.put("item_infor","");
        map_lx.put("item_infor_category",Communication);

        // 所属中心与所属单位的可编辑状态和默认值
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        // The centre and enterprise rows ignore isEdit and take their lock state and default from
        // invoke.
        String domainAble = checkEntAndDomain.getDomainAble();
        String domainName = checkEntAndDomain.getDomainName();
        String entAble = checkEntAndDomain.getEntAble();
        String entName = checkEntAndDomain.getEntName();
        map_zs.put("item_title","\u6240\u5c5e\u4e2d\u5fc3");
        map_zs.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u4e2d\u5fc3");
        map_zs.put("item_edit_type","SelectType");
        map_zs.put("item_edit_able",domainAble);
        map_zs.put("item_infor",domainName);
        map_zs.put("item_infor_category", Domain);


        map_dw.put("item_title","\u6240\u5c5e\u5355\u4f4d");
        map_dw.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u5355\u4f4d");
        map_dw.put("item_edit_type","SelectType");
        map_dw.put("item_edit_able",entAble);
        map_dw.put("item_infor",entName);
        map_dw.put("item_infor_category", Enterprise);


        map_jz.put("item_title","\u6240\u5c5e\u5efa\u7b51");
        map_jz.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u5efa\u7b51");
        map_jz.put("item_edit_type","SelectType");
        map_jz.put("item_edit_able",nb_sb_mc_el_able);
        map_jz.put("item_infor","");
        map_jz.put("item_infor_category", Buidling   );


        map_bw.put("item_title","\u6240\u5c5e\u90e8\u4f4d");
        map_bw.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u90e8\u4f4d");
        map_bw.put("item_edit_type","SelectType");
        map_bw.put("item_edit_able",nb_sb_mc_el_able);
        map_bw.put("item_infor","");
        map_bw.put("item_infor_category",Keypart   );


        map_wz.put("item_title","\u5b89\u88c5\u4f4d\u7f6e");
        map_wz.put("item_place_holder","\u8bf7\u8f93\u5165\u5b89\u88c5\u4f4d\u7f6e");
        map_wz.put("item_edit_type","EditType");
        map_wz.put("item_edit_able",nb_sb_mc_el_able);
        map_wz.put("item_infor","");
        map_wz.put("item_infor_category", DeviceAddress   );


        map_gis.put("item_title","GIS\u5b9a\u4f4d");
        map_gis.put("item_place_holder","\u70b9\u51fb\u8fdb\u5165\u5730\u56fe\u63cf\u70b9");
        map_gis.put("item_edit_type","MapLocationType");
        map_gis.put("item_edit_able",nb_sb_mc_el_able);
        map_gis.put("item_infor","");
        map_gis.put("item_infor_category",MapLocation   );

        // Index order: IMEI 0, name 1, network mode 2, centre 3, enterprise 4, building 5, part 6,
        // address 7, GIS 8.
        dataList.add(map_imei_bh);
        dataList.add(map_sb_mc);
        dataList.add(map_lx);
        dataList.add(map_zs);
        dataList.add(map_dw);
        dataList.add(map_jz);
        dataList.add(map_bw);
        dataList.add(map_wz);
        dataList.add(map_gis);


//        设置界面数据模型
        for(int i =  0 ; i <  dataList.size() ; i++){
            Map item =  dataList.get(i)   ;
            NBDeviceDetailAdapterModel neAdapterModel = new NBDeviceDetailAdapterModel();
            neAdapterModel.item_title = (String) item.get("item_title");
            // Fills by position, so a caller's list must start with the IMEI, not a device code.
            if(infor != null && infor.size() > i ){
                neAdapterModel.item_infor = infor.get(i);
            }else{
                neAdapterModel.item_infor = (String) item.get("item_infor");
            }
            neAdapterModel.item_place_holder = (String) item.get("item_place_holder");
            neAdapterModel.item_edit_able = (String)item.get("item_edit_able");
            neAdapterModel.item_infor_category = (String)item.get("item_infor_category");
            neAdapterModel.item_edit_type = (String)item.get("item_edit_type");
            data.add(neAdapterModel)     ;
        }

    }

    /**
     * Builds ten rows: IMEI, name, network mode, detected gas, centre, enterprise, building, part,
     * address and GIS. Every row except centre and enterprise follows isEdit, including network
     * mode and gas type.
     */
    private static void configerGasDetector(ParmeterBean parmeter,ArrayList<String>list){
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

        Map<String, String> networkMode = new HashMap<String, String>();
        networkMode.put("item_title","联网方式");
        networkMode.put("item_place_holder","请选择联网方式");
        networkMode.put("item_edit_type","SelectType");
        networkMode.put("item_edit_able",string);
        networkMode.put("item_infor","");
        networkMode.put("item_infor_category",Communication);

        Map<String, String> gasType = new HashMap<String, String>();
        // Gas type row, tagged FlammableGasType and chosen from a list rather than typed.
        gasType.put("item_title","探测气体");
        gasType.put("item_place_holder","请选择探测气体类型");
        gasType.put("item_edit_type","SelectType");
        gasType.put("item_edit_able",string);
        gasType.put("item_infor","");
        gasType.put("item_infor_category", FlammableGasType);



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

        // Index order: IMEI 0, name 1, network mode 2, gas 3, centre 4, enterprise 5, building 6,
        // part 7, address 8, GIS 9.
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
            // Value i of list fills row i; without one, the row default is used.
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
     * Builds the same ten rows in the same order as configerGasDetector. The only difference is
     * the network-mode row, which is read-only and carries a preset value.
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



        // Centre and enterprise rows follow invoke and ignore isEdit.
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

        deviceList.add(IMEI);
        deviceList.add(deviceName);
        // The preset network mode is only a default. If list has a third entry, that entry
        // replaces it, while the row stays read-only.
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
            // Row i takes entry i of list when present.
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
     * Builds the rows of configerGasDetector with a code row added in front, eleven in all, so
     * every later row sits one index further on: IMEI 1, name 2, network mode 3, gas 4, centre 5,
     * enterprise 6, building 7, part 8, address 9, GIS 10.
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



        // Centre and enterprise rows ignore isEdit and follow CheckEntAndDomain.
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
            // Value i of list fills row i, so index 0 here is a code, not an IMEI as in the other
            // two gas forms.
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
     *  泵房网关表单数据
     */
    private static void configerPumpRoomGatewayData(ParmeterBean parmeterBean, ArrayList<String> infor_datas) {
        // 是否可以编辑
        String isEdit = "enAble";
        // Builds the pump room gateway form. Rows other than centre and enterprise follow isEdit,
        // and a null entry in infor_datas shows as empty text.
        if (parmeterBean.isEdit) {
            isEdit = "able";
        }

        ArrayList<Map<String,String>> temp = new ArrayList<>();

        Map<String, String> deviceCodeRow = new HashMap<>();
        deviceCodeRow.put("item_title", "设备编码");
        deviceCodeRow.put("item_place_holder", "扫描或输入设备编码");
        deviceCodeRow.put("item_edit_type", "EditType");
        deviceCodeRow.put("item_edit_able", isEdit);
        deviceCodeRow.put("item_infor", "");
        deviceCodeRow.put("item_infor_category", DeviceCode);

        Map<String, String> deviceNameRow = new HashMap<>();
        deviceNameRow.put("item_title", "设备名称");
        deviceNameRow.put("item_place_holder", "请输入设备名称");
        deviceNameRow.put("item_edit_type", "EditType");
        deviceNameRow.put("item_edit_able", isEdit);
        deviceNameRow.put("item_infor", "");
        deviceNameRow.put("item_infor_category", DeviceName);

        //所属中心
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        // The editability and default of the centre and enterprise rows come from invoke,
        // whichever of its three cases the user falls into.
        String domainhEdit = checkEntAndDomain.getDomainAble();// 根据版块选择 控制是否可选
        String domainName = checkEntAndDomain.getDomainName();
        String companyEdit = checkEntAndDomain.getEntAble();  // 根据版块来控制企业是否可以选择
        String companyName = checkEntAndDomain.getEntName();

        Map<String, String> domainRow = new HashMap<>();
        domainRow.put("item_title", "所属中心");
        domainRow.put("item_place_holder", "请选择所属中心");
        domainRow.put("item_edit_type", "SelectType");
        domainRow.put("item_edit_able", domainhEdit);
        domainRow.put("item_infor", domainName);
        domainRow.put("item_infor_category", Domain);

        //所属单位
        Map<String, String> enterpriseRow = new HashMap<>();
        enterpriseRow.put("item_title", "所属单位");
        enterpriseRow.put("item_place_holder", "请选择所属单位");
        enterpriseRow.put("item_edit_type", "SelectType");
        enterpriseRow.put("item_edit_able", companyEdit);
        enterpriseRow.put("item_infor", companyName);
        enterpriseRow.put("item_infor_category", Enterprise);

        // 所属建筑
        Map<String, String> buildingName = new HashMap<>();
        buildingName.put("item_title", "所属建筑");
        buildingName.put("item_place_holder", "请选择所属建筑");
        buildingName.put("item_edit_type", "SelectType");
        buildingName.put("item_edit_able", isEdit);
        buildingName.put("item_infor", "");
        buildingName.put("item_infor_category", Buidling);

        // 所属部位
        Map<String, String> keyPartName = new HashMap<>();
        keyPartName.put("item_title", "所属部位");
        keyPartName.put("item_place_holder", "请选择所属部位");
        keyPartName.put("item_edit_type", "SelectType");
        keyPartName.put("item_edit_able", isEdit);
        keyPartName.put("item_infor", "");
        keyPartName.put("item_infor_category", Keypart);

        // 安装位置
        Map<String, String> address = new HashMap<>();
        address.put("item_title", "安装位置");
        address.put("item_place_holder", "请输入安装位置");
        address.put("item_edit_type", "EditType");
        address.put("item_edit_able", isEdit);
        address.put("item_infor", "");
        address.put("item_infor_category", DeviceAddress);

        // GIS定位
        Map<String, String> gisaddress = new HashMap<>();
        gisaddress.put("item_title", "GIS定位");
        gisaddress.put("item_place_holder", "点击进入地图描点");
        gisaddress.put("item_edit_type", "MapLocationType");
        gisaddress.put("item_edit_able", isEdit);
        gisaddress.put("item_infor", "");
        gisaddress.put("item_infor_category", MapLocation);

        // The deviceNameRow map (device name) is built but never added, so this form has seven rows and
        // no device name row. Index 1 of infor_datas therefore fills the centre row, not a name.
        temp.add(deviceCodeRow);
        temp.add(domainRow);
        temp.add(enterpriseRow);
        temp.add(buildingName);
        temp.add(keyPartName);
        temp.add(address);
        temp.add(gisaddress);

        // 设置数据
        for (int i = 0; i< temp.size(); i++){
            Map<String, String> temp_ = temp.get(i);
            NBDeviceDetailAdapterModel mm = new NBDeviceDetailAdapterModel();

            mm.item_title = temp_.get("item_title");
            // Null entries become empty text. Missing entries keep the row default, so the centre
            // and enterprise rows keep their CheckEntAndDomain names when the list stops before
            // them.
            if (infor_datas != null && infor_datas.size() > i){
                if (infor_datas.get(i) == null){
                    mm.item_infor = "";
                }else {
                    mm.item_infor = infor_datas.get(i);
                }
            } else {
                mm.item_infor = temp_.get("item_infor");
            }
            mm.item_place_holder = temp_.get("item_place_holder");
            mm.item_edit_able = temp_.get("item_edit_able");
            mm.item_infor_category = temp_.get("item_infor_category");
            mm.item_edit_type = temp_.get("item_edit_type");

            data.add(mm);
        }
    }

    /**
     *  泵房网关下设备表单数据
     */
    private static void configerPumpRoomGatewayDeviceData(ParmeterBean parmeterBean, ArrayList<String> infor_datas) {
        // 是否可以编辑
        String isEdit = "enAble";
        // Builds six rows: code, type radio, name, building, part and address. The code row is a
        // SelectType row here, picked rather than scanned or typed. There are no centre or
        // enterprise rows, so CheckEntAndDomain is not consulted.
        if (parmeterBean.isEdit) {
            isEdit = "able";
        }
        ArrayList<Map<String,String>> temp = new ArrayList<>();

        // 设备编码
        Map<String, String> deviceCodeRow = new HashMap<>();
        deviceCodeRow.put("item_title", "设备编码");
        deviceCodeRow.put("item_place_holder", "请选择设备编码");
        deviceCodeRow.put("item_edit_type", "SelectType");
        deviceCodeRow.put("item_edit_able", isEdit);
        deviceCodeRow.put("item_infor", "");
        deviceCodeRow.put("item_infor_category", DeviceCode);

        // 设备名称
        Map<String, String> deviceNameRow = new HashMap<>();
        deviceNameRow.put("item_title", "设备名称");
        deviceNameRow.put("item_place_holder", "请输入设备名称");
        deviceNameRow.put("item_edit_type", "EditType");
        deviceNameRow.put("item_edit_able", isEdit);
        deviceNameRow.put("item_infor", "");
        deviceNameRow.put("item_infor_category", DeviceName);

        // 所属建筑
        Map<String, String> buildingName = new HashMap<>();
        buildingName.put("item_title", "所属建筑");
        buildingName.put("item_place_holder", "请选择所属建筑");
        buildingName.put("item_edit_type", "SelectType");
        buildingName.put("item_edit_able", isEdit);
        buildingName.put("item_infor", "");
        buildingName.put("item_infor_category", Buidling);

        // 所属部位
        Map<String, String> keyPartName = new HashMap<>();
        keyPartName.put("item_title", "所属部位");
        keyPartName.put("item_place_holder", "请选择所属部位");
        keyPartName.put("item_edit_type", "SelectType");
        keyPartName.put("item_edit_able", isEdit);
        keyPartName.put("item_infor", "");
        keyPartName.put("item_infor_category", Keypart);

        // 安装位置
        Map<String, String> address = new HashMap<>();
        address.put("item_title", "安装位置");
        address.put("item_place_holder", "请输入安装位置");
        address.put("item_edit_type", "EditType");
        address.put("item_edit_able", isEdit);
        address.put("item_infor", "");
        address.put("item_infor_category", DeviceAddress);

        // GIS定位
        Map<String, String> gisaddress = new HashMap<>();
        gisaddress.put("item_title", "GIS定位");
        gisaddress.put("item_place_holder", "点击进入地图描点");
        gisaddress.put("item_edit_type", "MapLocationType");
        gisaddress.put("item_edit_able", isEdit);
        gisaddress.put("item_infor", "");
        gisaddress.put("item_infor_category", MapLocation);

        // 设备类型：风机 / 水泵
        Map<String, String> singalType = new HashMap<>();
        // Default value 1, placed at index 1 right after the code row, so a value list must put
        // the type there.
        singalType.put("item_title", "设备类型");
        singalType.put("item_place_holder", "");
        singalType.put("item_edit_type", "RadioGroupType");
        singalType.put("item_edit_able", isEdit);
        singalType.put("item_infor", "1");// 默认设置位1
        singalType.put("item_infor_category", SingalType);
        singalType.put("switch_left_title", "风机");
        singalType.put("switch_right_title", "水泵");

        // Index order: code 0, type 1, name 2, building 3, part 4, address 5.
        temp.add(deviceCodeRow);
        temp.add(singalType);
        temp.add(deviceNameRow);
        temp.add(buildingName);
        temp.add(keyPartName);
        temp.add(address);

        // 设置数据
        for (int i = 0; i< temp.size(); i++){
            Map<String, String> temp_ = temp.get(i);
            NBDeviceDetailAdapterModel mm = new NBDeviceDetailAdapterModel();

            mm.item_title = temp_.get("item_title");
            // Null entries become empty text; a list shorter than six leaves the type radio on its
            // default of 1.
            if (infor_datas != null && infor_datas.size() > i){
                if (infor_datas.get(i) == null){
                    mm.item_infor = "";
                }else {
                    mm.item_infor = infor_datas.get(i);
                }
            } else {
                mm.item_infor = temp_.get("item_infor");
            }
            mm.item_place_holder = temp_.get("item_place_holder");
            mm.item_edit_able = temp_.get("item_edit_able");
            mm.item_infor_category = temp_.get("item_infor_category");
            mm.item_edit_type = temp_.get("item_edit_type");

            // Only the radio row copies its captions onto the model.
            if (mm.item_edit_type == "RadioGroupType"){
                mm.switch_left_title = temp_.get("switch_left_title");
                mm.switch_right_title = temp_.get("switch_right_title");
            }

            data.add(mm);
        }
    }

    // 获取设备数据
    public static ArrayList<String> getInforDataWithBean(DeviceInforBean deviceInforBean, int category){
        // Turns a bean into the value list for one form, chosen by category. Categories 12 to 14
        // share one handler, and 15 and 16 share another. Categories 0, 1, 3 and 4 give lists in
        // the row order of the forms for device styles 0, 1, 3 and 4, so they can be passed back
        // to getDataSourceByDevice as dataList.
        ArrayList<String> result = new ArrayList<>();

        switch(category){
            case 0:// 综合设备
                result = handleIntegratedInfor(deviceInforBean);
                break;
            case 1:
                result = handleIntegratedHostInfor(deviceInforBean);
                break;
            case 3://智能网关
                result = handleNeatGatewayInfor(deviceInforBean);
                break;
            case 4:// neat传感器
                result = handleNeatSignalInfor(deviceInforBean);
                break;
            case 6:// 电表
                result = handleSmartEleInfor(deviceInforBean);
                break;
            case 9: // NB设备
                result = handleNBDeviceInfor(deviceInforBean);
                break;
            case 11://   智能网关设备
                result = handleIntegratedSmartGatewayDeviceInfor(deviceInforBean);
                break;
            case 12:
            case 13:
            case 14://  TPSE水源监测
                result = handleTPSEWatterSourceMonitoringInfor(deviceInforBean);
                break;
            case 15:
            case 16:
                result = handleWXWatterSourceMonitoringInfor(deviceInforBean);
                break;
            default:
                break;
        }
        // An unknown category falls to default and returns the empty list created above.
        return result;

    }

    /**
     * Returns nine strings: code, name, type name, centre, enterprise, building, part, address and
     * GIS address. Each missing field becomes empty text: text fields are tested with
     * TextUtils.isEmpty, while the type name is tested only for null.
     */
    private static ArrayList<String> handleNBDeviceInfor(DeviceInforBean deviceInforBean) {
        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code)){
            device_code = deviceInforBean.device_code;
        }

        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)){
            device_name = deviceInforBean.device_name;
        }

        // 关联设备
        String device_type_name = "";
        // Only null is replaced here; an empty type name passes through as the same empty text.
        if (deviceInforBean.device_type_name != null){
            device_type_name = deviceInforBean.device_type_name;
        }

        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)){
            domainName = deviceInforBean.domainName;
        }

        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)){
            enterpriseName = deviceInforBean.enterpriseName;
        }

        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)){
            buildingName = deviceInforBean.buildingName;
        }

        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)){
            keypartName = deviceInforBean.keypartName;
        }

        String address = "";
        if (!TextUtils.isEmpty(deviceInforBean.address)){
            address = deviceInforBean.address;
        }

        String gisaddress = "";
        if (!TextUtils.isEmpty(deviceInforBean.gisaddress)){
            gisaddress = deviceInforBean.gisaddress;
        }

        ArrayList<String> returnData = new ArrayList<>();
        returnData.add(device_code);
        returnData.add(device_name);
        returnData.add(device_type_name);
        returnData.add(domainName); // 版块
        returnData.add(enterpriseName); // 企业
        returnData.add(buildingName);
        returnData.add(keypartName);
        returnData.add(address);
        returnData.add(gisaddress);

        return returnData;
    }

    // 获取集成控制柜数据
    private static ArrayList<String> handleIntegratedHostInfor(DeviceInforBean deviceInforBean) {

        // Returns seven strings in the host form's order: code, name, type name, manufacturer,
        // building, part and address. Type name and manufacturer are replaced only when null, the
        // others when null or empty; either way the result is an empty string.
        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code)){
            device_code = deviceInforBean.device_code;
        }

        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)){
            device_name = deviceInforBean.device_name;
        }

        // 关联设备
        String device_type_name = "";
        if (deviceInforBean.device_type_name != null){
            device_type_name = deviceInforBean.device_type_name;
        }

        String manufacturerName = "";
        if (deviceInforBean.manufacturerName != null){
            manufacturerName = deviceInforBean.manufacturerName;
        }

        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)){
            buildingName = deviceInforBean.buildingName;
        }

        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)){
            keypartName = deviceInforBean.keypartName;
        }

        String address = "";
        if (!TextUtils.isEmpty(deviceInforBean.address)){
            address = deviceInforBean.address;
        }

        ArrayList<String> returnData = new ArrayList<>();
        returnData.add(device_code);
        returnData.add(device_name);
        returnData.add(device_type_name);
        returnData.add(manufacturerName);
        returnData.add(buildingName);
        returnData.add(keypartName);
        returnData.add(address);

        return returnData;
    }

    // 获取综合设备数据
    private static ArrayList<String> handleIntegratedInfor(DeviceInforBean deviceInforBean) {
        // Returns ten strings in the order of the style 0 form: code, name, type name, protocol,
        // manufacturer, centre, enterprise, building, part and address.
        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code)){
            device_code = deviceInforBean.device_code;
        }

        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)){
            device_name = deviceInforBean.device_name;
        }

        // 关联设备
        String device_type_name = "";
        if (deviceInforBean.device_type_name != null){
            device_type_name = deviceInforBean.device_type_name;
        }

        // 消息协议
        String message_protocol = "";
        // Protocol is replaced only when null and goes to index 3, the protocol row of the style 0
        // form.
        if (deviceInforBean.messageProtocol != null){
            message_protocol = deviceInforBean.messageProtocol;
        }

        String manufacturerName = "";
        if (deviceInforBean.manufacturerName != null){
            manufacturerName = deviceInforBean.manufacturerName;
        }

        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)){
            domainName = deviceInforBean.domainName;
        }

        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)){
            enterpriseName = deviceInforBean.enterpriseName;
        }

        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)){
            buildingName = deviceInforBean.buildingName;
        }

        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)){
            keypartName = deviceInforBean.keypartName;
        }

        String address = "";
        if (!TextUtils.isEmpty(deviceInforBean.address)){
            address = deviceInforBean.address;
        }

        ArrayList<String> returnData = new ArrayList<>();
        returnData.add(device_code);
        returnData.add(device_name);
        returnData.add(device_type_name);
        returnData.add(message_protocol);
        returnData.add(manufacturerName);
        returnData.add(domainName);
        returnData.add(enterpriseName);
        returnData.add(buildingName);
        returnData.add(keypartName);
        returnData.add(address);

        return returnData;
    }

    // 获取智能网关数据
    private static ArrayList<String> handleNeatGatewayInfor(DeviceInforBean deviceInforBean) {
        // Returns seven strings in the order of the style 3 form: code, name, centre, enterprise,
        // building, part and address; no type name is read.
        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code)){
            device_code = deviceInforBean.device_code;
        }

        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)){
            device_name = deviceInforBean.device_name;
        }

        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)){
            domainName = deviceInforBean.domainName;
        }

        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)){
            enterpriseName = deviceInforBean.enterpriseName;
        }

        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)){
            buildingName = deviceInforBean.buildingName;
        }

        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)){
            keypartName = deviceInforBean.keypartName;
        }

        String address = "";
        if (!TextUtils.isEmpty(deviceInforBean.address)){
            address = deviceInforBean.address;
        }

        ArrayList<String> returnData = new ArrayList<>();
        returnData.add(device_code);
        returnData.add(device_name);
        returnData.add(domainName);
        returnData.add(enterpriseName);
        returnData.add(buildingName);
        returnData.add(keypartName);
        returnData.add(address);

        return returnData;
    }

    // 获取 neat信号传输感应设备  数据
    public static ArrayList<String> handleNeatSignalInfor(DeviceInforBean deviceInforBean) {

        // Returns the values for the signal form. When single_type is true, it returns fourteen
        // entries in the analog form's order, ending with unit, min, max and the four thresholds
        // from lowest to highest. Otherwise it returns eight entries, ending with the meanings of
        // the true and false values.
        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code)) {
            device_code = deviceInforBean.device_code;
        }

        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)) {
            device_name = deviceInforBean.device_name;
        }

        // 关联设备
        String device_type_name = "";
        if (deviceInforBean.device_type_name != null) {
            device_type_name = deviceInforBean.device_type_name;
        }

        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)) {
            buildingName = deviceInforBean.buildingName;
        }

        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)) {
            keypartName = deviceInforBean.keypartName;
        }

        String address = "";
        if (!TextUtils.isEmpty(deviceInforBean.address)) {
            address = deviceInforBean.address;
        }

        // Ends as 1 when single_type is true and 0 otherwise; the starting 1 is always
        // overwritten.
        String typeS = "1";
        if (deviceInforBean.single_type){
            typeS = "1";
        } else {
            typeS = "0";
        }

        // 单位
        String unit = "";
        if (!TextUtils.isEmpty(deviceInforBean.unitOfMeasurement)) {
            unit = deviceInforBean.unitOfMeasurement;
        }

        // 量程
        String maxRange = "";
        String minRange = "";
        if (!TextUtils.isEmpty(deviceInforBean.max_num)) {
            maxRange = deviceInforBean.max_num;
        }
        if (!TextUtils.isEmpty(deviceInforBean.min_num)) {
            minRange = deviceInforBean.min_num;
        }

        // 高1
        boolean highAlamrmFirst = deviceInforBean.enableHighLimit1Alarm;
        // 高一预警值
        String highAlamrmFirstValue = "";
        // Each threshold is copied as text, and a null or empty one gives empty text.
        if (!TextUtils.isEmpty(deviceInforBean.upperLimit)){
            highAlamrmFirstValue = deviceInforBean.upperLimit;
        }

        // 高2
        boolean highAlamrmSecond = deviceInforBean.enableHighLimit2Alarm;
        // 高二预警值
        String highAlamrmSecondValue = "";
        if (!TextUtils.isEmpty(deviceInforBean.upperUpperLimit)){
            highAlamrmSecondValue = deviceInforBean.upperUpperLimit;
        }

        // 低1
        boolean lowAlamrmFirst = deviceInforBean.enableLowLimit1Alarm;
        // 低一预警值
        String lowAlamrmFirstValue = "";
        if (!TextUtils.isEmpty(deviceInforBean.lowerLimit)){
            lowAlamrmFirstValue = deviceInforBean.lowerLimit;
        }

        // 低2
        boolean lowAlamrmSecond = deviceInforBean.enableLowLimit2Alarm;
        // 低二预警值
        String lowAlamrmSecondValue = "";
        if (!TextUtils.isEmpty(deviceInforBean.lowerLowerLimit)){
            lowAlamrmSecondValue = deviceInforBean.lowerLowerLimit;
        }

        // 开关量设备---------
        // 开位描述
        String trueDis = "";
        if (!TextUtils.isEmpty(deviceInforBean.true_dis)) {
            trueDis = deviceInforBean.true_dis;
        }

        // 关位描述
        String falseDis = "";
        if (!TextUtils.isEmpty(deviceInforBean.false_dis)) {
            falseDis = deviceInforBean.false_dis;
        }
        boolean trueWarningReport = deviceInforBean.trueWarningReport;
        boolean falseWarningReport = deviceInforBean.falseWarningReport;

        ArrayList<String> returnData = new ArrayList<>();

        if (deviceInforBean.single_type) {
            returnData.add(device_code);
            returnData.add(device_name);
            returnData.add(typeS); // 0 是开关量；1是模拟量
            returnData.add(device_type_name);
            returnData.add(buildingName);
            returnData.add(keypartName);
            returnData.add(address);
            returnData.add(unit);

            // Order is min, max, low-low, low, high, high-high, matching the rows tagged MinNum,
            // MaxNum, LowerLowerLimit, LowerLimit, UpperLimit and UpperUpperLimit. For example, a
            // bean with lowerLowerLimit 5 and upperLimit 80 puts 5 at index 10 and 80 at index 12.
            returnData.add(minRange);
            returnData.add(maxRange);
            returnData.add(lowAlamrmSecondValue);
            returnData.add(lowAlamrmFirstValue);
            returnData.add(highAlamrmFirstValue);
            returnData.add(highAlamrmSecondValue);

        } else { // 开关量
            returnData.add(device_code);
            returnData.add(device_name);
            returnData.add(typeS);// 0 是开关量；1是模拟量
            returnData.add(buildingName);
            returnData.add(keypartName);
            returnData.add(address);

            // Digital entries: the true meaning at index 6 and the false meaning at index 7, the
            // positions of the True_dis and False_dis rows.
            returnData.add(trueDis);
            returnData.add(falseDis);

        }
        return returnData;
    }






    /**
     * 操作供水监测详情数据
     */
    public static ArrayList<String> handleTPSEWatterSourceMonitoringInfor(DeviceInforBean deviceInforBean){

        // Returns eleven strings: code, name, type name, manufacturer, network label, centre,
        // enterprise, building, part, address and unit. Besides building the list, it writes the
        // network label into the bean's communicationType field.
        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code))
        {
            device_code = deviceInforBean.device_code;
        }


        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name))
        {
            device_name = deviceInforBean.device_name;
        }


        String device_type_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_type_name))
        {
            device_type_name = deviceInforBean.device_type_name;
        }


        String manufacturerName ="";
        if (!TextUtils.isEmpty(deviceInforBean.manufacturerName)) {
            manufacturerName = deviceInforBean.manufacturerName;
        }


        // Starts as null. A non-empty connectionType that matches none of the four PublicEnum
        // values leaves it null, and that null is both stored in the bean and added to the list at
        // index 4.
        String communicationType =  null;
        if (!TextUtils.isEmpty(deviceInforBean.connectionType)) {

            // Each known connection type maps to a fixed Chinese display label.
            if (PublicEnum.CommunicationType.DirectConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "直连";
            }
            else if (PublicEnum.CommunicationType.MobileConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "中国移动";
            }
            else if (PublicEnum.CommunicationType.TelecommunConnectionType.equals(deviceInforBean.connectionType)) {

                communicationType = "中国电信";

            }
            else if (PublicEnum.CommunicationType.WFConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "潍坊平台";
            }
            deviceInforBean.communicationType =  communicationType;
        }
        else {
            // An empty or null connectionType gives empty text in both the bean and the list.
            deviceInforBean.communicationType ="";
            communicationType ="";
        }

        String imeiNum = "";
        if (!TextUtils.isEmpty(deviceInforBean.imeiNum)) {

            imeiNum = deviceInforBean.imeiNum;
        }

        String imsiNum = "";
        if (!TextUtils.isEmpty(deviceInforBean.imsiNum)) {

            imsiNum = deviceInforBean.imsiNum;
        }

        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)) {

            domainName = deviceInforBean.domainName;
        }


        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)) {

            enterpriseName = deviceInforBean.enterpriseName;
        }


        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)) {

            buildingName = deviceInforBean.buildingName;
        }


        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)) {

            keypartName = deviceInforBean.keypartName;
        }


        String address ="";
        if (!TextUtils.isEmpty(deviceInforBean.address)) {

            address = deviceInforBean.address;
        }



        String unitOfMeasurement ="";
        if (!TextUtils.isEmpty(deviceInforBean.unitOfMeasurement)) {

            unitOfMeasurement = deviceInforBean.unitOfMeasurement;
        }

        String max_num = String.valueOf(deviceInforBean.max_num);

        String min_num = String.valueOf(deviceInforBean.min_num);



        // A local list that shadows the shared static data field; the shared form list is not
        // touched.
        ArrayList<String> data = new ArrayList<>();
        data.add(device_code);
        data.add(device_name);
        data.add(device_type_name);
        data.add(manufacturerName);
        data.add(communicationType);
        data.add(domainName);
        data.add(enterpriseName);
        data.add(buildingName);
        data.add(keypartName);
        data.add(address);
        data.add(unitOfMeasurement);

        return data;



    }


    /**
     * 操作供水监测详情数据(含IMEI、IMSI)
     */
    public static ArrayList<String> handleWXWatterSourceMonitoringInfor(DeviceInforBean deviceInforBean){

        // Works like the TPSE handler, but the IMEI and IMSI follow the network label, giving
        // thirteen entries: code, name, type name, manufacturer, network label, IMEI, IMSI,
        // centre, enterprise, building, part, address and unit. It also writes the network label
        // into the bean.
        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code))
        {
            device_code = deviceInforBean.device_code;
        }


        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name))
        {
            device_name = deviceInforBean.device_name;
        }


        String device_type_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_type_name))
        {
            device_type_name = deviceInforBean.device_type_name;
        }


        String manufacturerName ="";
        if (!TextUtils.isEmpty(deviceInforBean.manufacturerName)) {
            manufacturerName = deviceInforBean.manufacturerName;
        }


        // Null by default, so an unmatched non-empty connectionType yields a null entry at index
        // 4.
        String communicationType =  null;
        if (!TextUtils.isEmpty(deviceInforBean.connectionType)) {

            if (PublicEnum.CommunicationType.DirectConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "直连";
            }
            else if (PublicEnum.CommunicationType.MobileConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "中国移动";
            }
            else if (PublicEnum.CommunicationType.TelecommunConnectionType.equals(deviceInforBean.connectionType)) {

                communicationType = "中国电信";

            }
            else if (PublicEnum.CommunicationType.WFConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "潍坊平台";
            }
            deviceInforBean.communicationType =  communicationType;
        }
        else {
            deviceInforBean.communicationType ="";
            communicationType ="";
        }

        String imeiNum = "";
        if (!TextUtils.isEmpty(deviceInforBean.imeiNum)) {

            imeiNum = deviceInforBean.imeiNum;
        }

        String imsiNum = "";
        if (!TextUtils.isEmpty(deviceInforBean.imsiNum)) {

            imsiNum = deviceInforBean.imsiNum;
        }

        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)) {

            domainName = deviceInforBean.domainName;
        }


        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)) {

            enterpriseName = deviceInforBean.enterpriseName;
        }


        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)) {

            buildingName = deviceInforBean.buildingName;
        }


        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)) {

            keypartName = deviceInforBean.keypartName;
        }


        String address ="";
        if (!TextUtils.isEmpty(deviceInforBean.address)) {

            address = deviceInforBean.address;
        }



        String unitOfMeasurement ="";
        if (!TextUtils.isEmpty(deviceInforBean.unitOfMeasurement)) {

            unitOfMeasurement = deviceInforBean.unitOfMeasurement;
        }

        String max_num = String.valueOf(deviceInforBean.max_num);

        String min_num = String.valueOf(deviceInforBean.min_num);



        // A local list, separate from the shared static data.
        ArrayList<String> data = new ArrayList<>();
        data.add(device_code);
        data.add(device_name);
        data.add(device_type_name);
        data.add(manufacturerName);
        data.add(communicationType);
        data.add(imeiNum);
        data.add(imsiNum);
        data.add(domainName);
        data.add(enterpriseName);
        data.add(buildingName);
        data.add(keypartName);
        data.add(address);
        data.add(unitOfMeasurement);

        return data;



    }











    /**
     * 操作智慧用电详情数据
     */
    private static ArrayList<String> handleSmartEleInfor(DeviceInforBean deviceInforBean){
        // Returns thirteen strings: code, SIM card, upload frequency, software version, name,
        // ratio, principal, phone, centre, enterprise, building, part and address. Each one is
        // empty when its bean field is null or empty.
        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code)) {
            device_code = deviceInforBean.device_code;
        }

        String sim_card = "";
        if (!TextUtils.isEmpty(deviceInforBean.sim_card)) {
            sim_card = deviceInforBean.sim_card;
        }


        /**
         * 上传频率
         */
        String upload_fre = "";
        if (!TextUtils.isEmpty(deviceInforBean.upload_fre)) {
            upload_fre = deviceInforBean.upload_fre;
        }




        /**
         * 软件版本
         */
        String software_version = "";
        if (!TextUtils.isEmpty(deviceInforBean.software_version)) {
            software_version = deviceInforBean.software_version;
        }
        String ratio = "";
        if (!TextUtils.isEmpty(deviceInforBean.ratio)) {
            ratio = deviceInforBean.ratio;
        }

         /**
         * 责任人
         */
        String principal = "";
        if (!TextUtils.isEmpty(deviceInforBean.principal)) {
            principal = deviceInforBean.principal;
        }
        String telNum = "";
        if (!TextUtils.isEmpty(deviceInforBean.telNum)) {
            telNum = deviceInforBean.telNum;
        }
        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)) {
            device_name = deviceInforBean.device_name;
        }
        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)) {
            domainName = deviceInforBean.domainName;
        }
        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)) {
            enterpriseName = deviceInforBean.enterpriseName;
        }
        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)) {
            buildingName = deviceInforBean.buildingName;
        }
        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)) {
            keypartName = deviceInforBean.keypartName;
        }
        String address = "";
        if (!TextUtils.isEmpty(deviceInforBean.address)) {
            address = deviceInforBean.address;
        }



        // The adds fix the index order: name at 4, ratio at 5, principal at 6 and phone at 7.
        ArrayList<String> data = new ArrayList<>();
        data.add(device_code);
        data.add(sim_card);
        data.add(upload_fre);
        data.add(software_version);
        data.add(device_name);
        data.add(ratio);
        data.add(principal);
        data.add(telNum);
        data.add(domainName);
        data.add(enterpriseName);
        data.add(buildingName);
        data.add(keypartName);
        data.add(address);
        return data;



    }



    /**
     * 操作一体化智能网关设备详情数据
     */
    private static ArrayList<String> handleIntegratedSmartGatewayDeviceInfor(DeviceInforBean deviceInforBean){
        // Returns eleven strings: IMEI, name, model, manufacturer, network label, centre,
        // enterprise, building, part, address and GIS address. It also writes the network label
        // into the bean.
        String imeiNum = "";
        if (!TextUtils.isEmpty(deviceInforBean.imeiNum)) {
            imeiNum = deviceInforBean.imeiNum;
        }

        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)) {
            device_name = deviceInforBean.device_name;
        }

        // Model and manufacturer start from fixed non-empty defaults, so a blank bean field shows
        // that default rather than empty text.
        String model = "sunshy";
        if (!TextUtils.isEmpty(deviceInforBean.model)) {
            model = deviceInforBean.model;
        }

        String manufacturerName = "示例厂商";
        if (!TextUtils.isEmpty(deviceInforBean.manufacturerName)) {
            manufacturerName = deviceInforBean.manufacturerName;
        }

        // Only three connection types are mapped here; any other non-empty value leaves the label
        // null in both the bean and the list.
        String communicationType =  null;
        if (!TextUtils.isEmpty(deviceInforBean.connectionType)) {

            if (PublicEnum.CommunicationType.DirectConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "直连";
            }
            else if (PublicEnum.CommunicationType.MobileConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "中国移动";
            }
            else if (PublicEnum.CommunicationType.TelecommunConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "中国电信";
            }
            deviceInforBean.communicationType =  communicationType;
        }
        else {
            deviceInforBean.communicationType ="";
            communicationType ="";
        }

        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)) {
            domainName = deviceInforBean.domainName;
        }
        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)) {
            enterpriseName = deviceInforBean.enterpriseName;
        }
        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)) {
            buildingName = deviceInforBean.buildingName;
        }
        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)) {
            keypartName = deviceInforBean.keypartName;
        }
        String address = "";
        if (!TextUtils.isEmpty(deviceInforBean.address)) {
            address = deviceInforBean.address;
        }
        String gisaddress = "";
        if (!TextUtils.isEmpty(deviceInforBean.gisaddress)) {
            gisaddress = deviceInforBean.gisaddress;
        }



        ArrayList<String> data = new ArrayList<>();
        data.add(imeiNum);
        data.add(device_name);
        data.add(model);
        data.add(manufacturerName);
        data.add(communicationType);
        data.add(domainName);
        data.add(enterpriseName);
        data.add(buildingName);
        data.add(keypartName);
        data.add(address);
        data.add(gisaddress);
        return data;

    }



    /**
     * 加载NB数据
     */
    private static void configerNbReport(ParmeterBean pb, ArrayList<String> strings) {

        // Builds eight rows: code, name, centre, enterprise, building, part, address and GIS, the
        // same set as configerSN203N.
        boolean isEdit = pb.isEdit;
        String enAble = "";
        if (isEdit)
        {
            enAble = "able";
        }
        else
        {
            enAble = "enAble";
        }

        ArrayList<Map<String, Object>> datas = new ArrayList<>();
        Map<String, Object> item_title = new HashMap<>();
        item_title.put("item_title", "设备编码");
        item_title.put("item_place_holder", "扫描或输入设备编码");
        item_title.put("item_edit_type", "EditType");
        item_title.put("item_edit_able", enAble);
        item_title.put("item_infor", "");
        item_title.put("item_infor_category", DeviceListDataModel.DeviceCode);

        Map<String, Object> item_title1 = new HashMap<>();
        item_title1.put("item_title", "设备名称");
        item_title1.put("item_place_holder", "请输入设备名称");
        item_title1.put("item_edit_type", "EditType");
        item_title1.put("item_edit_able", enAble);
        item_title1.put("item_infor", "");
        item_title1.put("item_infor_category", DeviceListDataModel.DeviceName);

            Map<String, Object> item_title2 = new HashMap<>();
            item_title2.put("item_title", "设备类型");
            item_title2.put("item_place_holder", "请选择设备类型");
            item_title2.put("item_edit_type", "SelectType");
            item_title2.put("item_edit_able", "enAble");
            item_title2.put("item_infor", "");
            item_title2.put("item_infor_category", DeviceListDataModel.DeviceType);
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        // ent_parama and ent_infor receive the centre values, and domain_param and domain_infor
        // the enterprise values. The rows below use them that way, so the centre row still shows
        // the centre.
        String ent_parama = checkEntAndDomain.getDomainAble();
        String ent_infor = checkEntAndDomain.getDomainName();
        String domain_param = checkEntAndDomain.getEntAble();
        String domain_infor = checkEntAndDomain.getEntName();

        Map<String, Object> item_title3 = new HashMap<>();
        item_title3.put("item_title", "所属中心");
        item_title3.put("item_place_holder", "请选择所属中心");
        item_title3.put("item_edit_type", "SelectType");
        item_title3.put("item_edit_able", ent_parama);
        item_title3.put("item_infor", ent_infor);
        item_title3.put("item_infor_category", DeviceListDataModel.Domain);

        Map<String, Object> item_title4 = new HashMap<>();
        item_title4.put("item_title", "所属单位");
        item_title4.put("item_place_holder", "请选择所属单位");
        item_title4.put("item_edit_type", "SelectType");
        item_title4.put("item_edit_able", domain_param);
        item_title4.put("item_infor", domain_infor);
        item_title4.put("item_infor_category", DeviceListDataModel.Enterprise);

        Map<String, Object> item_title5 = new HashMap<>();
        item_title5.put("item_title", "所属建筑");
        item_title5.put("item_place_holder", "请选择所属建筑");
        item_title5.put("item_edit_type", "SelectType");
        item_title5.put("item_edit_able", enAble);
        item_title5.put("item_infor", "");
        item_title5.put("item_infor_category", DeviceListDataModel.Buidling);
        Map<String, Object> item_title6 = new HashMap<>();
        item_title6.put("item_title", "所属部位");
        item_title6.put("item_place_holder", "请选择所属部位");
        item_title6.put("item_edit_type", "SelectType");
        item_title6.put("item_edit_able", enAble);
        item_title6.put("item_infor", "");
        item_title6.put("item_infor_category", DeviceListDataModel.Keypart);
        Map<String, Object> item_title7 = new HashMap<>();
        item_title7.put("item_title", "安装位置");
        item_title7.put("item_place_holder", "请输入安装位置");
        item_title7.put("item_edit_type", "EditType");
        item_title7.put("item_edit_able", enAble);
        item_title7.put("item_infor", "");
        item_title7.put("item_infor_category", DeviceListDataModel.DeviceAddress);

        Map<String, Object> item_title8 = new HashMap<>();
        item_title8.put("item_title", "GIS定位");
        item_title8.put("item_place_holder", "点击进入地图描点");
        item_title8.put("item_edit_type", "MapLocationType");
        item_title8.put("item_edit_able", enAble);
        item_title8.put("item_infor", "");
        item_title8.put("item_infor_category", DeviceListDataModel.MapLocation);




        // Index order: code 0, name 1, centre 2, enterprise 3, building 4, part 5, address 6, GIS
        // 7.
        datas.add(item_title);
        datas.add(item_title1);
        datas.add(item_title3);
        datas.add(item_title4);
        datas.add(item_title5);
        datas.add(item_title6);
        datas.add(item_title7);
        datas.add(item_title8);



        for (int i = 0; i < datas.size(); i++) {


            Map<String, Object> dataItem = datas.get(i);
            NBDeviceDetailAdapterModel item = new NBDeviceDetailAdapterModel();
            item.item_title = (String) dataItem.get("item_title");
            // Entry i of strings fills row i; without one, the row default is used.
            if (strings!=null && strings.size()>i)
            {
                item.item_infor = strings.get(i);
            }
            else
            {
                item.item_infor = (String) dataItem.get("item_infor");
            }
            item.item_place_holder = (String) dataItem.get("item_place_holder");
            item.item_edit_able = (String) dataItem.get("item_edit_able");
            item.item_infor_category = (String) dataItem.get("item_infor_category");
            item.item_edit_type = (String) dataItem.get("item_edit_type");
            data.add(item);
        }




    }








    /**
     * 加载SN203N数据
     */
    private static void configerSN203N(ParmeterBean pb, ArrayList<String> strings) {

        // Builds the same eight rows as configerNbReport: code, name, centre, enterprise,
        // building, part, address and GIS.
        boolean isEdit = pb.isEdit;
        String enAble = "";
        if (isEdit)
        {
            enAble = "able";
        }
        else
        {
            enAble = "enAble";
        }

        ArrayList<Map<String, Object>> datas = new ArrayList<>();
        Map<String, Object> item_title = new HashMap<>();
        item_title.put("item_title", "设备编码");
        item_title.put("item_place_holder", "扫描或输入设备编码");
        item_title.put("item_edit_type", "EditType");
        item_title.put("item_edit_able", enAble);
        item_title.put("item_infor", "");
        item_title.put("item_infor_category", DeviceListDataModel.DeviceCode);

        Map<String, Object> item_title1 = new HashMap<>();
        item_title1.put("item_title", "设备名称");
        item_title1.put("item_place_holder", "请输入设备名称");
        item_title1.put("item_edit_type", "EditType");
        item_title1.put("item_edit_able", enAble);
        item_title1.put("item_infor", "");
        item_title1.put("item_infor_category", DeviceListDataModel.DeviceName);

        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        // As in configerNbReport, the ent_ names carry the centre values and the domain_ names the
        // enterprise values, and the rows use them accordingly.
        String ent_parama = checkEntAndDomain.getDomainAble();
        String ent_infor = checkEntAndDomain.getDomainName();
        String domain_param = checkEntAndDomain.getEntAble();
        String domain_infor = checkEntAndDomain.getEntName();

        Map<String, Object> item_title3 = new HashMap<>();
        item_title3.put("item_title", "所属中心");
        item_title3.put("item_place_holder", "请选择所属中心");
        item_title3.put("item_edit_type", "SelectType");
        item_title3.put("item_edit_able", ent_parama);
        item_title3.put("item_infor", ent_infor);
        item_title3.put("item_infor_category", DeviceListDataModel.Domain);

        Map<String, Object> item_title4 = new HashMap<>();
        item_title4.put("item_title", "所属单位");
        item_title4.put("item_place_holder", "请选择所属单位");
        item_title4.put("item_edit_type", "SelectType");
        item_title4.put("item_edit_able", domain_param);
        item_title4.put("item_infor", domain_infor);
        item_title4.put("item_infor_category", DeviceListDataModel.Enterprise);

        Map<String, Object> item_title5 = new HashMap<>();
        item_title5.put("item_title", "所属建筑");
        item_title5.put("item_place_holder", "请选择所属建筑");
        item_title5.put("item_edit_type", "SelectType");
        item_title5.put("item_edit_able", enAble);
        item_title5.put("item_infor", "");
        item_title5.put("item_infor_category", DeviceListDataModel.Buidling);
        Map<String, Object> item_title6 = new HashMap<>();
        item_title6.put("item_title", "所属部位");
        item_title6.put("item_place_holder", "请选择所属部位");
        item_title6.put("item_edit_type", "SelectType");
        item_title6.put("item_edit_able", enAble);
        item_title6.put("item_infor", "");
        item_title6.put("item_infor_category", DeviceListDataModel.Keypart);
        Map<String, Object> item_title7 = new HashMap<>();
        item_title7.put("item_title", "安装位置");
        item_title7.put("item_place_holder", "请输入安装位置");
        item_title7.put("item_edit_type", "EditType");
        item_title7.put("item_edit_able", enAble);
        item_title7.put("item_infor", "");
        item_title7.put("item_infor_category", DeviceListDataModel.DeviceAddress);

        Map<String, Object> item_title8 = new HashMap<>();
        item_title8.put("item_title", "GIS定位");
        item_title8.put("item_place_holder", "点击进入地图描点");
        item_title8.put("item_edit_type", "MapLocationType");
        item_title8.put("item_edit_able", enAble);
        item_title8.put("item_infor", "");
        item_title8.put("item_infor_category", DeviceListDataModel.MapLocation);




        // Index order: code 0, name 1, centre 2, enterprise 3, building 4, part 5, address 6, GIS
        // 7.
        datas.add(item_title);
        datas.add(item_title1);
        datas.add(item_title3);
        datas.add(item_title4);
        datas.add(item_title5);
        datas.add(item_title6);
        datas.add(item_title7);
        datas.add(item_title8);



        for (int i = 0; i < datas.size(); i++) {


            Map<String, Object> dataItem = datas.get(i);
            NBDeviceDetailAdapterModel item = new NBDeviceDetailAdapterModel();
            item.item_title = (String) dataItem.get("item_title");
            // Entry i of strings fills row i, and a null list leaves every row on its default.
            if (strings!=null && strings.size()>i)
            {
                item.item_infor = strings.get(i);
            }
            else
            {
                item.item_infor = (String) dataItem.get("item_infor");
            }
            item.item_place_holder = (String) dataItem.get("item_place_holder");
            item.item_edit_able = (String) dataItem.get("item_edit_able");
            item.item_infor_category = (String) dataItem.get("item_infor_category");
            item.item_edit_type = (String) dataItem.get("item_edit_type");
            data.add(item);
        }

    }

    /**
     * 配置nb8368
     *
     * @param bean      配置依赖
     * @param inforList 配置参数list
     */
    private static void configerNb8368(ParmeterBean bean, ArrayList<String> inforList) {
        // Builds seven rows: code, name, centre, enterprise, building, part and address, with no
        // GIS row. It writes modes and editability through EditTypeEnum and ItemEditAble, whose
        // values equal the literals used elsewhere, so the adapter sees the same strings.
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
        // InputType holds the text EditType, the same mode the other builders write directly.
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

        // Centre and enterprise rows take their editability from invoke rather than from
        // item_edit_able.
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
        // Index order: code 0, name 1, centre 2, enterprise 3, building 4, part 5, address 6.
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
            // Row i takes entry i of inforList, or its default when the list is null or shorter.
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

    /**
     * 配置nb语音灯
     *
     * @param bean      配置依赖
     * @param inforList 配置参数list
     */
    private static void configerNbVoiceLight(ParmeterBean bean, ArrayList<String> inforList) {
        // Builds eight rows: code, name, centre, enterprise, building, part, address and GIS,
        // using the EditTypeEnum and ItemEditAble constants.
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
        item3.put("item_edit_able", ItemEditAble.enAble);
        item3.put("item_infor", "");
        item3.put("item_infor_category", DeviceType);


        // Centre and enterprise rows follow invoke, whatever isEdit says.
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
        // Index order: code 0, name 1, centre 2, enterprise 3, building 4, part 5, address 6, GIS
        // 7.
        datalist.add(item1);
        datalist.add(item2);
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
            // Entry i of inforList fills row i; missing entries keep the defaults, including the
            // centre and enterprise names from invoke.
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

    /**
     * Edit-mode strings stored under item_edit_type. A non-static inner class can hold these
     * static fields because they are compile-time constants. InputType stores the text EditType,
     * not InputType.
     */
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
         * able marks a row the user may change and enAble a read-only one; every builder maps
         * isEdit true to able and false to enAble.
         */
        public static final String able = "able";
        public static final String enAble = "enAble";
    }

    /**
     * Final copies of the values held by SWITCH_TYPE and NORMAL_TYPE at the top of the class.
     */
    public class ItemTypeEnum {
        //开关类型
        public static final int SWITCH_TYPE = 1;
        //普通类型
        public static final int NORMAL_TYPE = 2;
    }

    /**
     * 判断企业字段和所属中心是否可编辑
     */
    private static class CheckEntAndDomain {
        /**
         * Holds the editability and default value for the centre and enterprise rows. The fields
         * stay null until invoke runs, so callers create the object and call invoke in one
         * expression before using the getters.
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

        /**
         * Sets all four fields from mUserInforModel in one of three cases and returns this for
         * chaining. A user with an enterprise gets both rows locked and filled with their
         * enterprise and centre. Otherwise, a user with a child centre gets both rows selectable
         * and blank. Otherwise, the centre is locked to the user's own centre and the enterprise
         * is selectable and blank.
         */
        public CheckEntAndDomain invoke() {
            // The literal text null counts as a missing name, and so does empty text for entName.
            if (mUserInforModel.entName != null && !mUserInforModel.entName.isEmpty() && !mUserInforModel.entName.equals("null")) {
                entAble = "enAble";
                entName = mUserInforModel.entName;
                domainAble = "enAble";
                domainName = mUserInforModel.domainName;
            } else if (mUserInforModel.childDomainName != null && !mUserInforModel.childDomainName.equals("null")) {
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
