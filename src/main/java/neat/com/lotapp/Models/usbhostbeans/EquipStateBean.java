package neat.com.lotapp.Models.usbhostbeans;

/**
 * 设备信息修改
 *
 */
public class EquipStateBean {

    /**
     * 是否打开输入
     */
    public boolean input_state = false;

    /**
     * 是否打开输出
     */
    public boolean output_state = false;

    /**
     * 是否打开RJ45
     */
    public boolean rj45_state = false;

    /**
     * 是否打开RS485
     */
    public boolean rs485_state = false;

    /**
     * 是否打开RS232
     */
    public boolean rs232_state = false;

    /**
     * 是否打开4G
     */
    public boolean g4_state = false;
}
