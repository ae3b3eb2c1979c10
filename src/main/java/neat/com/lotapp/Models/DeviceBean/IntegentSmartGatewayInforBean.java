/*
 * Display model for one device: its name, grouped title and value rows, an alarm status code and a
 * picture URL.
 */
package neat.com.lotapp.Models.DeviceBean;

import java.util.ArrayList;

/**
 * 鼎业智能网关电力检测设备状态信息显示的bean
 */
public class IntegentSmartGatewayInforBean {

    public String device_name;
    public ArrayList<ArrayList<DeviceInforItemBean>> inforArr;
    public Integer alarmStatus;//1-正常 2-预警 3-报警
    public String pictureUrl;

}
