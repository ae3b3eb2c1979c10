package neat.com.lotapp.Models.usbhostbeans;

import java.io.Serializable;

/**
 * 配置参数
 * 以及显示处理后的数据
 */
public class SysSetBean implements Serializable {

    /**
     * eq_only_address_bytes SysSetStruct.eq_only_address;
     */
    public byte[] eq_only_address_bytes;

    /**
     * eq_only_address_infor
     */
    public String eq_only_address;

    /**
     * equipment_type_bytes
     */
    public int equipment_type_code;

    /**
     * equipment_type_text
     */
    public String equipment_type;

    /**
     * input_configer_bytes SysSetStruct.input_configer;
     */
    public byte input_configer_bytes;

    /**
     * input_configer_text
     */
    public String input_configer_infor;

    /**
     * input_equipment_bytes SysSetStruct.input_equipment;
     */
    public byte input_equipment_bytes;

    /**
     * input_equipment_text
     */
    public String input_equipment_infor;

    /**
     * input_event_bytes SysSetStruct.input_event;
     */
    public byte input_event_bytes;

    /**
     * input_event_text
     */
    public String input_event_infor;

    /**
     * output_control_bytes SysSetStruct.output_control;
     */
    public byte output_control_bytes;

    /**
     * output_control_text
     */
    public String output_control_infor;

    /**
     * rs_485_bytes SysSetStruct.rs_485;
     */
    public byte rs_485_bytes;

    /**
     * rs_485_text
     */
    public String rs_485_infor;

    /**
     * rs_232_bytes SysSetStruct.rs_232;
     */
    public byte rs_232_bytes;

    /**
     * rs_232_text
     */
    public String rs_232_infor;

    /**
     * imsi_bytes SysSetStruct.imsi;//expand usage
     */
    public byte[] imsi_bytes;

    /**
     * imsi_infor
     */
    public String imsi;

    /**
     * soft_version_bytes SysSetStruct.soft_version;//expand usage
     */
    public byte[] soft_version_bytes;

    /**
     * soft_version_infor
     */
    public String soft_version;

    /**
     * imei_bytes SysSetStruct.imei;
     */
    public byte[] imei_bytes;

    /**
     * imei_infor
     */
    public String imei;

    /**
     * sys_date_bytes SysSetStruct.sys_date;
     */
    public byte[] sys_date_bytes;

    /**
     * sys_date_infor
     */
    public String sys_date;
}
