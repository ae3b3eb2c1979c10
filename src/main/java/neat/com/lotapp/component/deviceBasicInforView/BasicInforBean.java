package neat.com.lotapp.component.deviceBasicInforView;

import java.util.ArrayList;

import neat.com.lotapp.Models.DevicePublicBean.HostDeviceItemBean;

/**
 * Display data for BasicInforView; only the icon URL, name and alarm_state are read there.
 */
public class BasicInforBean {
    /**
     * device_name : 主机
     * is_device_icon_rotate : false
     * current_value :
     * device_type : 16
     * alarm_state : 4
     * function_image_able : -1
     * function_image_enAble : -1
     * function_button_text :
     */
    public String device_icon_url;//icon网络路径
    public String device_name;//设备名称
    public int device_type;//设备类型
    public boolean is_device_icon_rotate;//icon设置旋转动画
    public ArrayList<HostDeviceItemBean.EquipRunState> deviceStatus;//设备状态集合

    public String current_value = "";//设备报警描述

    /**
     * -1 means no state was set; BasicInforView shows it with the default grey tag colour.
     */
    public int alarm_state = -1;//设备报警状态

    public int function_image_able = -1;//点击项 设为静音
    public int function_image_enAble = -1;//点击项 解除静音
    public boolean isFunctionAble = false;//显示不可以点击还是可以点击的静音按钮
    public String function_button_text = "";//文本


}
