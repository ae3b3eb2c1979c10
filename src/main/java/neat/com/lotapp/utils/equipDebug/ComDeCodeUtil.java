/*
 * Builds the outgoing payload bytes for two device settings messages from SysSetBean and
 * NetSetBean. decodeSysSet copies the bean's byte fields as they stand into a 58-byte block.
 * decodeNetSet first refreshes many of the bean's byte fields by parsing its dotted-address and
 * numeric text fields, then packs a 104-byte block. Both methods fill the result strictly in order
 * through a running cursor, so each field's offset depends on the lengths of all fields before it.
 */
package neat.com.lotapp.utils.equipDebug;

import neat.com.lotapp.Models.usbhostbeans.NetSetBean;
import neat.com.lotapp.Models.usbhostbeans.SysSetBean;

public class ComDeCodeUtil {
    /**
     * 封装一个返回byte[] 的方法
     * <p>
     * eq_only_address_bytes 6
     * reserve1 10
     * input_configer_bytes 1
     * input_event_bytes 1
     * input_equipment_bytes 1
     * output_control_bytes 1
     * rs_232_bytes 1
     * rs_485_bytes 1
     * reserve3_bytes 36
     */
    public static byte[] decodeSysSet(SysSetBean bean) {
        // The layout is 6 address bytes + 10 reserved + 6 single-byte settings + 36 reserved = 58.
        // An address array longer than 6 throws ArrayIndexOutOfBoundsException, and a shorter one
        // shifts every later field left, leaving zeros at the end.
        byte[] resultBytes = new byte[58];
        int seat = 0;
        for (int i = 0; i < bean.eq_only_address_bytes.length; i++) {
            resultBytes[seat++] = bean.eq_only_address_bytes[i];
        }
        //预留10位
        for (int i = 0; i < 10; i++) {
            // New byte arrays already hold zeros, so this loop's job is to move seat past the 10
            // reserved bytes; the six settings then land at offsets 16 to 21, where encodeSysSet
            // reads them.
            resultBytes[seat++] = 0;
        }
        resultBytes[seat++] = bean.input_configer_bytes;
        resultBytes[seat++] = bean.input_event_bytes;
        resultBytes[seat++] = bean.input_equipment_bytes;
        resultBytes[seat++] = bean.output_control_bytes;
        resultBytes[seat++] = bean.rs_232_bytes;
        resultBytes[seat++] = bean.rs_485_bytes;
        //预留36位
        for (int i = 0; i < 36; i++) {
            // Pads offsets 22 to 57, so seat finishes at exactly 58 when the address was 6 bytes.
            resultBytes[seat++] = 0;
        }
        return resultBytes;
    }

    /**
     * 封装一个发送的消息 临时的创建一个数组对象
     * mac_address_bytes 6
     * net_address_bytes 6
     * local_ip_bytes 4
     * local_gateway_bytes 4
     * local_mask_bytes 4
     * dns_first_bytes 4
     * dns_second_bytes 4
     * rj45_bytes 16
     * tcp_target_ip_bytes 32
     * tcp_target_port_bytes 16
     * g4_target_ip_bytes 4
     * g4_target_port_bytes 2
     * remote_send_model_bytes 1
     * rj45_socket1_bytes 1
     */
    public static byte[] decodeNetSet(NetSetBean bean) {
        int seat = 0;
        // This must run before packing. It replaces the net address, local IP, gateway, mask,
        // rj45, TCP target, g4 target and remote_send_model byte fields with values parsed from
        // their text fields. The mac and both DNS byte arrays are not refreshed and are copied as
        // already set on the bean.
        formateNetSetBeanToByte(bean);
        // 104 = 6 mac + 6 net address + 4 IP + 4 gateway + 4 mask + 4 + 4 DNS + 16 rj45 + 32 TCP
        // IP + 16 TCP port + 4 g4 IP + 2 g4 port + 1 + 1. Unpadded fields are copied at whatever
        // length they have, so a net address with five dotted parts instead of six shifts every
        // later field by one byte.
        byte[] resultBytes = new byte[104];
        for (int i = 0; i < bean.mac_address_bytes.length; i++) {
            resultBytes[seat++] = bean.mac_address_bytes[i];
        }
        for (int i = 0; i < bean.net_address_bytes.length; i++) {
            resultBytes[seat++] = bean.net_address_bytes[i];
        }
        for (int i = 0; i < bean.local_ip_bytes.length; i++) {
            resultBytes[seat++] = bean.local_ip_bytes[i];
        }
        for (int i = 0; i < bean.local_gateway_bytes.length; i++) {
            resultBytes[seat++] = bean.local_gateway_bytes[i];
        }
        for (int i = 0; i < bean.local_mask_bytes.length; i++) {
            resultBytes[seat++] = bean.local_mask_bytes[i];
        }
        for (int i = 0; i < bean.dns_first_bytes.length; i++) {
            resultBytes[seat++] = bean.dns_first_bytes[i];
        }
        for (int i = 0; i < bean.dns_second_bytes.length; i++) {
            resultBytes[seat++] = bean.dns_second_bytes[i];
        }
        // This is a fixed 16-byte slot at offset 32: the bytes from short2ByteNew are written
        // first and the rest are zero-filled, and anything beyond 16 bytes is dropped.
        for (int i = 0; i < 16; i++) {
            if (i < bean.rj45_bytes.length) {
                resultBytes[seat++] = bean.rj45_bytes[i];
            } else {
                resultBytes[seat++] = ((byte) 0x00);
            }
        }
        //32 字节 ip 信息
        for (int i = 0; i < 32; i++) {
            if (i < bean.tcp_target_ip_bytes.length) {
                resultBytes[seat++] = bean.tcp_target_ip_bytes[i];
            } else {
                resultBytes[seat++] = ((byte) 0x00);
            }
        }
        // The TCP port gets a 16-byte slot at offset 80, zero-filled after the short's bytes,
        // which puts the g4 IP at 96 and the g4 port at 100.
        for (int i = 0; i < 16; i++) {
            if (i < bean.tcp_target_port_bytes.length) {
                resultBytes[seat++] = bean.tcp_target_port_bytes[i];
            } else {
                resultBytes[seat++] = ((byte) 0x00);
            }
        }
        for (int i = 0; i < bean.g4_target_ip_bytes.length; i++) {
            resultBytes[seat++] = bean.g4_target_ip_bytes[i];
        }
        for (int i = 0; i < bean.g4_target_port_bytes.length; i++) {
            resultBytes[seat++] = bean.g4_target_port_bytes[i];
        }
        // The last two bytes land at offsets 102 and 103, the positions encodeNetSet reads them
        // from.
        resultBytes[seat++] = bean.remote_send_model_bytes;
        resultBytes[seat++] = bean.rj45_socket1_bytes;
        return resultBytes;
    }

    //点分的ip地址转成byte
    private static void formateNetSetBeanToByte(NetSetBean bean) {
        // Fields are converted one after another, so a null dotted string (NullPointerException)
        // or a non-numeric part (NumberFormatException) aborts midway and leaves the earlier byte
        // fields already overwritten.
        bean.net_address_bytes = containDotToBytes(bean.net_address);
        bean.local_gateway_bytes = containDotToBytes(bean.local_gateway);
        bean.local_mask_bytes = containDotToBytes(bean.local_mask_infor);
        bean.local_ip_bytes = containDotToBytes(bean.local_ip);
        // Short.parseShort accepts only -32768 to 32767, so port-style text such as "50000" throws
        // NumberFormatException.
        bean.rj45_bytes = ByteExchangeUtil.short2ByteNew(Short.valueOf(Short.parseShort(bean.rj45_infor)), false);

        bean.tcp_target_ip_bytes = containDotToBytes(bean.tcp_target_ip_infor);
        bean.tcp_target_port_bytes = ByteExchangeUtil.short2ByteNew(Short.valueOf(Short.parseShort(bean.tcp_target_port_infor)), false);

        bean.g4_target_ip_bytes = containDotToBytes(bean.g4_target_ip_infor);
        bean.g4_target_port_bytes = ByteExchangeUtil.short2ByteNew(Short.valueOf(Short.parseShort(bean.g4_target_port_infor)), false);
        // The cast keeps only the low 8 bits, e.g. 257 becomes 1.
        bean.remote_send_model_bytes = (byte) bean.remote_send_model_infor;

    }

    private static void formateSysSetBeanToByte(SysSetBean bean) {
        // Each text setting is parsed as a decimal int and truncated to its low byte, so "300"
        // becomes 44 and non-numeric text throws NumberFormatException.
        bean.input_configer_bytes = (byte) Integer.parseInt(bean.input_configer_infor);
        bean.input_event_bytes = (byte) Integer.parseInt(bean.input_event_infor);
        bean.input_equipment_bytes = (byte) Integer.parseInt(bean.input_equipment_infor);
        bean.output_control_bytes = (byte) Integer.parseInt(bean.output_control_infor);
        bean.rs_232_bytes = (byte) Integer.parseInt(bean.rs_232_infor);
        bean.rs_485_bytes = (byte) Integer.parseInt(bean.rs_485_infor);
    }


    /**
     * ip转byte 点分
     */
    private static byte[] containDotToBytes(String containDotAddress) {
        String[] resultStrs = containDotAddress.split("\\.");
        byte[] resultBytes = new byte[resultStrs.length];
        for (int i = 0; i < resultStrs.length; i++) {
            resultBytes[i] = ((byte) Integer.parseInt(resultStrs[i]));
        }
        return resultBytes;
    }
}
