package neat.com.lotapp.Models.PublicBean;

import java.io.Serializable;

/**
 * 二维码设备信息的结构
 */

public class QRCodeEquipInforBean implements Serializable {

    public String SN; //  设备编码
    public String ICCID; //  插卡卡号
    public String IMEI; //  物联网IMEI号
    public String IMSI; //  电信IMSI号
    public String OPERATOR; //  卡运营商
    /**
     * An int flag, not a boolean; the code shown assigns no meaning to its values.
     */
    public int IOT; //  判断是否物联网
}
