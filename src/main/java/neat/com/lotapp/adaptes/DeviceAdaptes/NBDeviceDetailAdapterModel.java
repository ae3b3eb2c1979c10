/*
 * Holds one editable field shown by DeviceDetailListAdapte. That adapter reads item_edit_able
 * against "able", item_edit_type for map or select arrows, item_infor "1" for the left radio
 * button, the switch titles and imgModel.sourceFile for pictures.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapteModel;

/**
 * NB设备详情-Activity展示Cell
 */
public class NBDeviceDetailAdapterModel {

    //标题
    public String item_title;
    //需要点击查询的索引
    public String item_infor_category;
    //当前内容
    public String item_infor;
    //占位符
    public String item_place_holder;
    //是否可编辑
    public String item_edit_able;
    //编辑框类型
    public String item_edit_type;

    //字段类型
    public int InputAction = 0;
    public int SelectAction = 1;
    public int MapAction = 2;
    //开关选择左边文字
    public String switch_left_title;
    //开关选择右边文字
    public String switch_right_title;
    //图片内容
    public InspectionWarningReportImageAdapteModel imgModel;
}
