/*
 * Parses frames received from the device into a ComReceiveBean. receiveCom checks the header and
 * trailer, the length field and a CRC8 byte, then dispatches on the command byte. Depending on
 * that byte it fills an EquipStateBean, NetSetBean or SysSetBean through a private parser, or
 * stores a formatted date string. The NetSetBean and SysSetBean parsers read 104- and 58-byte
 * blocks starting 5 bytes into the frame body, using the same offsets ComDeCodeUtil writes for the
 * fields both sides handle. Helper methods turn bytes into dotted addresses, spaced hex text and
 * device type names.
 */
package neat.com.lotapp.utils.equipDebug;

import android.util.Log;

import neat.com.lotapp.Models.usbhostbeans.ComReceiveBean;
import neat.com.lotapp.Models.usbhostbeans.EquipStateBean;
import neat.com.lotapp.Models.usbhostbeans.NetSetBean;
import neat.com.lotapp.Models.usbhostbeans.SysSetBean;
import neat.com.lotapp.utils.LogUtil;

/**
 * 解码成一个协议对象
 */
public class ComEnCodeUtil {

    /**
     * 拆分协议 然后根据命令字来确定是那个协议并解析对应数据
     */
    public ComReceiveBean receiveCom(byte[] receiveBytes) {
        // A frame of 4 bytes or fewer skips every check and is returned with only this bean's
        // default field values.
        ComReceiveBean resultBean = new ComReceiveBean();
        LogUtil.d("收到协议" + CHexConverUtil.byte2HexStr(receiveBytes, receiveBytes.length));
        if (receiveBytes.length > 4) {
            byte start1Byte = receiveBytes[0];
            byte start2Byte = receiveBytes[1];
            byte end1Byte = receiveBytes[receiveBytes.length - 1];
            byte end2Byte = receiveBytes[receiveBytes.length - 2];
            // The header must be 0xAA 0x55 and the trailer 0xBB 0xCC, compared here as the signed
            // values -86, 85 and -69, -52. Error results use resCode 1 with a message, and success
            // uses 0.
            if (start1Byte != -86 || start2Byte != 85 || end1Byte != -52 || end2Byte != -69) {
                Log.d("错误", "帧头 帧尾格式有误");
                resultBean.resCode = 1;
                resultBean.resMsg = "错误:帧头 帧尾格式有误";
                return resultBean;
            }
            byte[] lengthByte = new byte[2];
            // The 2-byte length field sits at frame offsets 3 and 4, which are offsets 1 and 2 of
            // the body, and ByteExchangeUtil.getShort decodes it.
            System.arraycopy(receiveBytes, 3, lengthByte, 0, 2);
            short realLength = ByteExchangeUtil.getShort(lengthByte, 0);
            // The body is the frame minus the 2 header and 2 trailer bytes, and the length field
            // must equal its size; a 14-byte frame, for example, needs a length of 10.
            byte[] realByte = new byte[receiveBytes.length - 4];
            System.arraycopy(receiveBytes, 2, realByte, 0, realByte.length);
            if (realLength != realByte.length) {
                Log.d("错误", "包长度有误");
                resultBean.resCode = 1;
                resultBean.resMsg = "错误:包长度有误";
                return resultBean;
            }
            // The last body byte is the CRC8 of the bytes before it. A mismatch rejects the frame,
            // except for command 0x09, which is only logged and still parsed.
            if (CRC8Util.calcCrc8(realByte, 0, realByte.length - 1) != realByte[realByte.length - 1]) {
                if (!(realByte[3] ==((byte)0x09))) {
                    resultBean.resCode = 1;
                    resultBean.resMsg = "错误:校验字有误";
                    return resultBean;
                }else{
                    Log.d("错误", "校验字有误");
                }
            }
            // Body offset 3 holds the command byte. From here the result counts as success unless
            // the 0xA5 case below overrides it.
            resultBean.commandNum = realByte[3];
            resultBean.resCode = 0;
            resultBean.resMsg = "成功";
            LogUtil.d("收到数据" + + resultBean.commandNum);
            // Commands 0x01, 0xC0, 0x0c and any value without a case leave dataBean unset.
            switch (realByte[3]) {
                case ((byte) 0x01):
                case ((byte) 0xC0):
                    break;
                case ((byte) 0xA5):
                    byte[] resultByte = new byte[8];
                    // Copies body offsets 3 to 10, so resultByte[7] is body offset 10. A value of
                    // 1 keeps success, and anything else sets resCode 1.
                    System.arraycopy(realByte, 3, resultByte, 0, resultByte.length);
                    if (resultByte[7] == 1) {
                        resultBean.resCode = 0;
                        resultBean.resMsg = "成功";
                    } else {
                        resultBean.resCode = 1;
                        resultBean.resMsg = "失败";
                    }
                    break;
                case ((byte) 0x05):
                    byte[] dateByte = new byte[6];
                    // The six date bytes at body offsets 5 to 10 are read as BCD: each byte's two
                    // hex digits are parsed as decimal, so byte 0x12 becomes text "12" and then
                    // the number 12, not 18. The year byte gets 2000 added, and a byte containing
                    // a hex letter makes parseInt throw.
                    System.arraycopy(realByte, 5, dateByte, 0, dateByte.length);
                    String[] strs = CHexConverUtil.byte2HexStr(dateByte, dateByte.length).split(" ");
                    String date = "未知";
                    // If the hex text does not split into exactly six tokens, the date keeps its
                    // default text; otherwise every part after the year is zero-padded to two
                    // digits.
                    if (strs.length == 6) {
                        int year = Integer.parseInt(strs[0]) + 2000;
                        int month = Integer.parseInt(strs[1]);
                        int day = Integer.parseInt(strs[2]);
                        int hour = Integer.parseInt(strs[3]);
                        int minute = Integer.parseInt(strs[4]);
                        int second = Integer.parseInt(strs[5]);
                        date = year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day)
                                + " " + String.format("%02d", hour) + ":" + String.format("%02d", minute)
                                + ":" + String.format("%02d", second);
                    }
                    resultBean.dataBean = date;
                    break;
                case ((byte) 0x09):
                    // The whole body is passed, so encodeEquipState indexes body offsets rather
                    // than offsets into a sub-block.
                    resultBean.dataBean = encodeEquipState(realByte);
                    break;
                case ((byte) 0x0c):
                    break;
                case ((byte) 0x16):
                    resultBean.dataBean = encodeNetSet(realByte);
                    break;
                case ((byte) 0x17):
                    resultBean.dataBean = encodeSysSet(realByte);
                    break;
            }
        }
        return resultBean;
    }

    /**
     * 解析协议返回EquipStateBean
     */
    private EquipStateBean encodeEquipState(byte[] receiveBytes) {
        EquipStateBean equipStateBean = new EquipStateBean();
        // Reads body offsets 5 to 8 and 10 to 11.
        byte rj45_bytes = receiveBytes[5];
        byte rs232_bytes = receiveBytes[6];
        byte rs485_bytes = receiveBytes[7];
        byte g4_bytes = receiveBytes[8];
        byte input_bytes = receiveBytes[10];
        byte output_bytes = receiveBytes[11];
        equipStateBean.rj45_state = rj45_bytes == 1 ? false : true; // 除了1 为0 其他都为开
        equipStateBean.rs232_state = rs232_bytes == 1 ? false : true; // 除了1 为0 其他都为开
        equipStateBean.rs485_state = rs485_bytes == 1 ? false : true; // 除了1 为0 其他都为开
        equipStateBean.g4_state = g4_bytes == 1 ? false : true; // 除了1 为0 其他都为开
        equipStateBean.input_state = input_bytes == 1 ? false : true; // 除了1 为0 其他都为开
        equipStateBean.output_state = output_bytes == 1 ? true : false; // 除了1 为1 其他都为关

        return equipStateBean;
    }

    /**
     * 解析协议返回NetSetBean
     */
    private NetSetBean encodeNetSet(byte[] receiveBytes) {
        int seat = 0;
        NetSetBean netSetBean = new NetSetBean();
        byte[] resultBytes = new byte[104];
        // The block starts at body offset 5 and needs at least 109 body bytes, otherwise arraycopy
        // throws IndexOutOfBoundsException. Block offsets: mac 0, net address 6, local IP 12,
        // gateway 16, mask 20, DNS 24 and 28, rj45 32, TCP IP 48, TCP port 80, g4 IP 96, g4 port
        // 100, then single bytes at 102 and 103.
        System.arraycopy(receiveBytes, 5, resultBytes, 0, resultBytes.length);
        byte[] mac_address_bytes = new byte[6];
        System.arraycopy(resultBytes, seat, mac_address_bytes, 0, mac_address_bytes.length);
        netSetBean.mac_address_bytes = mac_address_bytes;
        byte[] net_address_bytes = new byte[6];
        seat += mac_address_bytes.length;
        System.arraycopy(resultBytes, seat, net_address_bytes, 0, net_address_bytes.length);
        // Six net address bytes render as six dotted numbers, which containDotToBytes turns back
        // into six bytes when the bean is packed again.
        netSetBean.net_address = bytesToNetAddress(net_address_bytes);
        netSetBean.net_address_bytes = net_address_bytes;
        byte[] local_ip_bytes = new byte[4];
        seat += net_address_bytes.length;
        System.arraycopy(resultBytes, seat, local_ip_bytes, 0, local_ip_bytes.length);
        netSetBean.local_ip = bytesToNetAddress(local_ip_bytes);
        netSetBean.local_ip_bytes = local_ip_bytes;
        byte[] local_gateway_address_bytes = new byte[4];
        seat += local_ip_bytes.length;
        System.arraycopy(resultBytes, seat, local_gateway_address_bytes, 0, local_gateway_address_bytes.length);
        netSetBean.local_gateway = bytesToNetAddress(local_gateway_address_bytes);
        netSetBean.local_gateway_bytes = local_gateway_address_bytes;
        byte[] local_mask_bytes = new byte[4];
        seat += local_gateway_address_bytes.length;
        System.arraycopy(resultBytes, seat, local_mask_bytes, 0, local_mask_bytes.length);
        netSetBean.local_mask_infor = bytesToNetAddress(local_mask_bytes);
        netSetBean.local_mask_bytes = local_mask_bytes;
        byte[] dns_first_bytes = new byte[4];
        seat += local_mask_bytes.length;
        System.arraycopy(resultBytes, seat, dns_first_bytes, 0, dns_first_bytes.length);
        netSetBean.dns_first_infor = bytesToNetAddress(dns_first_bytes);
        netSetBean.dns_first_bytes = dns_first_bytes;
        byte[] dns_second_bytes = new byte[4];
        seat += dns_first_bytes.length;
        System.arraycopy(resultBytes, seat, dns_second_bytes, 0, dns_second_bytes.length);
        netSetBean.dns_second_infor = bytesToNetAddress(dns_second_bytes);
        netSetBean.dns_second_bytes = dns_second_bytes;
        byte[] port_select_bytes = new byte[16];
        seat += dns_second_bytes.length;
        System.arraycopy(resultBytes, seat, port_select_bytes, 0, port_select_bytes.length);
        // Only the first two of the 16 rj45 bytes form the number shown as text, while the whole
        // 16-byte slot is stored as rj45_bytes.
        netSetBean.rj45_infor = String.valueOf(ByteExchangeUtil.getShort(port_select_bytes, 0));
        netSetBean.rj45_bytes = port_select_bytes;
        byte[] tcp_target_ip_bytes_32 = new byte[32];
        byte[] tcp_target_ip_bytes_4 = new byte[4];
        seat += port_select_bytes.length;
        System.arraycopy(resultBytes, seat, tcp_target_ip_bytes_32, 0, tcp_target_ip_bytes_32.length);
        // Only the first four bytes of the 32-byte slot are shown as a dotted IP; the full slot is
        // kept in tcp_target_ip_bytes.
        System.arraycopy(tcp_target_ip_bytes_32, 0, tcp_target_ip_bytes_4, 0, tcp_target_ip_bytes_4.length);
        netSetBean.tcp_target_ip_infor = bytesToNetAddress(tcp_target_ip_bytes_4);
        netSetBean.tcp_target_ip_bytes = tcp_target_ip_bytes_32;
        byte[] tcp_target_port_bytes = new byte[2];
        seat += tcp_target_ip_bytes_32.length;
        // Only 2 bytes of the 16-byte port slot are read, which is why seat then advances by 16
        // rather than by the copied length.
        System.arraycopy(resultBytes, seat, tcp_target_port_bytes, 0, tcp_target_port_bytes.length);
        netSetBean.tcp_target_port_infor = String.valueOf(ByteExchangeUtil.getShort(tcp_target_port_bytes, 0));
        netSetBean.tcp_target_port_bytes = tcp_target_port_bytes;
        byte[] g4_target_ip_bytes = new byte[4];
        seat += 16;
        System.arraycopy(resultBytes, seat, g4_target_ip_bytes, 0, g4_target_ip_bytes.length);
        netSetBean.g4_target_ip_infor = bytesToNetAddress(g4_target_ip_bytes);
        netSetBean.g4_target_ip_bytes = g4_target_ip_bytes;
        byte[] g4_target_port_bytes = new byte[2];
        seat += g4_target_ip_bytes.length;
        System.arraycopy(resultBytes, seat, g4_target_port_bytes, 0, g4_target_port_bytes.length);
        netSetBean.g4_target_port_infor = String.valueOf(ByteExchangeUtil.getShort(g4_target_port_bytes, 0));
        netSetBean.g4_target_port_bytes = g4_target_port_bytes;
        // Offsets 102 and 103 are the last two of the 104 bytes. remote_send_model_infor receives
        // the signed byte value, so 0xFF reads as -1.
        netSetBean.remote_send_model_infor = resultBytes[102];
        netSetBean.remote_send_model_bytes = (byte) netSetBean.remote_send_model_infor;
        netSetBean.rj45_socket1_bytes = resultBytes[102 + 1];
        return netSetBean;
    }

    /**
     * 解析协议返回SysSetBean
     * byte(6)  eq_only_address 设备唯一地址
     * byte(1)  reserve1 保留
     * <p>
     * byte(3)  soft_version  软件版本
     * byte(2)  reserve2 保留
     * byte(4)  reserve4 保留
     * byte(1)  input_configer_infor 是抓拍开关还是传输设备
     * byte(1)  input_event_infor  输入事件选择
     * byte(1)  input_equipment_infor 输入设备选择 抓拍开关有
     * byte(1)  output_control_infor 输出控制
     * byte(1)  rs_232_infor 串口232
     * byte(1)  rs_485_infor 串口485
     * byte(6)  sys_date 时间
     * byte(15) ism_infor ism
     * byte(15) ime_infor ime
     */
    private SysSetBean encodeSysSet(byte[] receiveBytes) {
        int seat = 0;
        SysSetBean sysSetBean = new SysSetBean();
        byte[] resultBytes = new byte[58];
        // The block starts at body offset 5 and spans 58 bytes, the size decodeSysSet builds; a
        // shorter body makes arraycopy throw.
        System.arraycopy(receiveBytes, 5, resultBytes, 0, resultBytes.length);
        //获取设别唯一地址
        byte[] eq_only_address_bytes = new byte[6];
        System.arraycopy(resultBytes, 0, eq_only_address_bytes, 0, eq_only_address_bytes.length);
        seat += 6; //id 6位
        seat += 1;// 保留1位
        //获取软件版本
        byte[] soft_version = new byte[3];
        System.arraycopy(resultBytes, seat, soft_version, 0, soft_version.length);
        // Version bytes at block offsets 7 to 9 are printed as signed decimals, so bytes 1, 2, 0
        // give "1.2.0" and 0x80 would print as -128.
        sysSetBean.soft_version = (int) soft_version[0] + "." + (int) soft_version[1] + "." + (int) soft_version[2];
        seat += soft_version.length;//软件版本 3位
        seat += 2;// 保留2位

        byte[] reserve_4bytes = new byte[4];
        System.arraycopy(resultBytes, seat, reserve_4bytes, 0, reserve_4bytes.length);

        // From here the code uses fixed offsets instead of seat: settings at 16 to 21 (where
        // decodeSysSet writes them), the date at 22 to 27, IMSI at 28 to 42 and IMEI at 43 to 57.
        byte input_configer_byte = resultBytes[16];
        byte input_event_byte = resultBytes[17];
        byte input_equipment_byte = resultBytes[18];
        byte output_control_byte = resultBytes[19];
        byte rs_232_byte = resultBytes[20];
        byte rs_485_byte = resultBytes[21];
        byte[] sys_date_bytes = new byte[6];
        System.arraycopy(resultBytes, 22, sys_date_bytes, 0, sys_date_bytes.length);
        // toHexString gives two lowercase hex digits per byte, each followed by a space, so
        // splitting on a space yields exactly one token per byte.
        String sys_date = toHexString(sys_date_bytes, sys_date_bytes.length);
        byte[] imsi_bytes = new byte[15];
        System.arraycopy(resultBytes, 28, imsi_bytes, 0, imsi_bytes.length);
        byte[] imei_bytes = new byte[15];
        System.arraycopy(resultBytes, 43, imei_bytes, 0, imei_bytes.length);
        Log.d("完成", "完成协议拆分");

        //设备类型 设备唯一ID 6位
        String[] deal_eq_only_id_str_81 = toHexString(eq_only_address_bytes, eq_only_address_bytes.length).split(" ");
        // The second ID byte is treated as BCD-style text: token "12" is parsed as decimal 12,
        // getDeviceType reads that back as hex 0x12 = 18, and the result is NT9009C. A token
        // containing a letter, such as "1a", throws NumberFormatException here.
        sysSetBean.equipment_type = getDeviceType(Integer.parseInt(deal_eq_only_id_str_81[1]));
        // The same token is parsed as hex, so "12" stores 18, the raw byte value.
        sysSetBean.equipment_type_code = Integer.valueOf(String.valueOf(deal_eq_only_id_str_81[1]), 16);
        StringBuilder sb = new StringBuilder();
        sb.append(deal_eq_only_id_str_81[0]);
        sb.append(".");
        sb.append(deal_eq_only_id_str_81[1]);
        sb.append(".");
        sb.append(deal_eq_only_id_str_81[2]);
        sb.append(".");
        sb.append(deal_eq_only_id_str_81[3]);
        sb.append(".");
        sb.append(deal_eq_only_id_str_81[4]);
        sb.append(".");
        sb.append(deal_eq_only_id_str_81[5]);
        // The address text is the six lowercase hex tokens joined by dots, e.g.
        // "00.12.0a.00.00.01".
        sysSetBean.eq_only_address = sb.toString();
        sysSetBean.eq_only_address_bytes = eq_only_address_bytes;

        // Values other than 0, 1 and 2 leave the configer, event and equipment text fields as the
        // new bean had them.
        if (input_configer_byte == 0x00) {
            sysSetBean.input_configer_infor = "关闭";
        } else if (input_configer_byte == 0x01) {
            sysSetBean.input_configer_infor = "开启+控制器";
        } else if (input_configer_byte == 0x02) {
            sysSetBean.input_configer_infor = "开启+传输设备";
        }
        sysSetBean.input_configer_bytes = input_configer_byte;
        if (input_configer_byte == 0x00) {
            sysSetBean.input_event_infor = "未启用";
            sysSetBean.input_equipment_infor = "未启用";
        } else if (input_configer_byte == 0x01) {
            // Map keys are the signed decimal text of the byte, so 3 looks up "3" and 0xFF looks
            // up "-1".
            String input_event_str = String.valueOf(input_event_byte);
            sysSetBean.input_event_infor = EquipDebugConstant.input_event_type_control_map.get(input_event_str);
            String input_equipment_str = String.valueOf(input_equipment_byte);
            sysSetBean.input_equipment_infor = EquipDebugConstant.input_equipment_type_map.get(input_equipment_str);
        } else if (input_configer_byte == 0x02) {
            String input_event_str = String.valueOf(input_event_byte);
            sysSetBean.input_event_infor = EquipDebugConstant.input_event_type_transmission_map.get(input_event_str);
            sysSetBean.input_equipment_infor = "传输装置";
        }
        sysSetBean.input_event_bytes = input_event_byte;
        sysSetBean.input_equipment_bytes = input_equipment_byte;
        sysSetBean.output_control_bytes = output_control_byte;
        // 0x01 maps to remote control and 0x00 to off; every other value falls into the
        // input-triggered label.
        if (output_control_byte == ((byte) 0x01)) {
            sysSetBean.output_control_infor = "远程控制";
        } else if (output_control_byte == 0x00) {
            sysSetBean.output_control_infor = "关闭";
        } else {
            sysSetBean.output_control_infor = "输入触发";
        }
        sysSetBean.sys_date_bytes = sys_date_bytes; // 时间 不需要对bytes 进行重新计算
        // The year token is parsed as decimal and offset by 2000, while month through second keep
        // their two-digit hex text unchanged. Only the year parse can fail, when its token holds a
        // hex letter such as "1a", and the catch then stores a fixed literal.
        String[] sys_date_str_6 = sys_date.split(" ");
        try {
            sysSetBean.sys_date = String.valueOf(Integer.parseInt(sys_date_str_6[0]) + 2000)
                    + "-" + sys_date_str_6[1]
                    + "-" + sys_date_str_6[2]
                    + " " + sys_date_str_6[3]
                    + ":" + sys_date_str_6[4]
                    + ":" + sys_date_str_6[5];
        } catch (Exception e) {
            sysSetBean.sys_date = "20-01-11 03:40:40";
        }

        sysSetBean.rs_232_bytes = rs_232_byte;
        sysSetBean.rs_485_bytes = rs_485_byte;
        sysSetBean.rs_232_infor = EquipDebugConstant.protocol_map.get(String.valueOf(rs_232_byte));
        sysSetBean.rs_485_infor = EquipDebugConstant.protocol_map.get(String.valueOf(rs_485_byte));

        String imeiStr;
        String imsiStr;
        // An IMSI counts as absent when any of its first four bytes is zero. Otherwise each of the
        // 15 bytes minus 0x30 is appended in decimal: ASCII '8','6' give "86", and a non-digit
        // byte such as 0x20 appends "-16".
        if ((imsi_bytes[0] == 0 || imsi_bytes[1] == 0 || imsi_bytes[2] == 0 || imsi_bytes[3] == 0)) {
            imsiStr = "";
        } else {
            String imsiDigits = "";
            for (int i = 0; i < imsi_bytes.length; i++) {
                imsiDigits += String.valueOf((imsi_bytes[i] - 0x30));
            }
            imsiStr = imsiDigits;
        }
        // The IMEI bytes at block offsets 43 to 57 follow the same absence rule and digit
        // conversion.
        if ((imei_bytes[0] == 0 || imei_bytes[1] == 0 || imei_bytes[2] == 0 || imei_bytes[3] == 0)) {
            imeiStr = "";
        } else {
            String imeiDigits = "";
            for (int i = 0; i < imei_bytes.length; i++) {
                imeiDigits += String.valueOf((imei_bytes[i] - 0x30));
            }
            imeiStr = imeiDigits;
        }
        sysSetBean.imei = imeiStr;
        sysSetBean.imsi = imsiStr;
        return sysSetBean;
    }

    private String bytesToNetAddress(byte[] net_address_bytes) {
        StringBuffer netAddress = new StringBuffer();
        // Null or empty input returns an empty string instead of throwing.
        if (net_address_bytes == null || net_address_bytes.length == 0) {
            return netAddress.toString();
        }

        for (int i = 0; i < net_address_bytes.length; i++) {
            int item = ByteExchangeUtil.byteToInt(net_address_bytes[i]);

            if (i != 0) {
                netAddress.append("." + item);
            } else {
                netAddress.append(item);
            }
        }
        return netAddress.toString();

    }

    public String bcdToString(byte[] bytes) {
        StringBuffer tmp = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // The upper nibble is emitted first, then the lower, each shifted into the '0' to '9'
            // range, so 0x25 gives "25". Nibbles above 9 produce characters after '9', e.g. 0x0A
            // gives "0:".
            int bcdLow = (bytes[i] & 0xf0) >> 4;
            int bcdHigh = bytes[i] & 0x0f;
            tmp.append((char) (bcdLow + 0x30));
            tmp.append((char) (bcdHigh + 0x30));

        }
        return tmp.toString();
    }

    private String toHexString(byte[] b, int byteLength) {
        String result = new String();
        if (b != null) {
            for (int i = 0; i < byteLength; i++) {
                // Negative bytes get 256 added so they print unsigned, single digits get a leading
                // zero, and every byte, including the last, is followed by a space: {0x05, (byte)
                // 0xAB} gives "05 ab ". byteLength must not exceed b.length, and a null b returns
                // an empty string.
                result = result + (Integer.toHexString(b[i] < 0 ? b[i] + 256 : b[i]).length() == 1 ? "0" + Integer.toHexString(b[i] < 0 ? b[i] + 256 : b[i]) : Integer.toHexString(b[i] < 0 ? b[i] + 256 : b[i])) + " ";
            }
            return result;
        }
        return "";

    }

    private String getDeviceType(int intType) {
        String typeStr = null;
        // The decimal digits of intType are re-read as hex, so 12 becomes 18. Values 18 to 21 (hex
        // 0x12 to 0x15) map to model names, and anything else, including 0, maps to the error
        // label.
        int type = Integer.valueOf(String.valueOf(intType), 16);
        switch (type) {
            case 18:
                typeStr = "NT9009C";
                break;
            case 19:
                typeStr = "NT9009D";
                break;
            case 20:
                typeStr = "BA-01";
                break;
            case 21:
                typeStr = "BA-02";
                break;
            default:
                typeStr = "设备型号不对";
        }
        return typeStr;
    }

}
