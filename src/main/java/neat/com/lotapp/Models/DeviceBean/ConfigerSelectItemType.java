package neat.com.lotapp.Models.DeviceBean;

/**
 * Row kinds on the configuration screen; Header and Infor rows take no input.
 */
public enum ConfigerSelectItemType {
    Input,          //输入
    Select,         //选择
    Header,         //头部标题，不可选
    Infor,          //仅是个信息显示
}
