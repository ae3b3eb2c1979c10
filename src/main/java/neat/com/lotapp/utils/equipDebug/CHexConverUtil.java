/*
 * Formats the leading bytes of an array as upper-case hex text with spaces between the bytes.
 */
package neat.com.lotapp.utils.equipDebug;

/**
 * Hex text of byte arrays, used for the protocol log and for reading BCD date bytes.
 */
public class CHexConverUtil {

    /**
     * 前 iLen 个字节转成大写十六进制字符串，每字节两位，以空格分隔，例如 "AA 55 01"
     */
    public static String byte2HexStr(byte[] b, int iLen) {
        StringBuilder sb = new StringBuilder();
        // iLen must not exceed b.length; an iLen of 0 gives an empty string.
        for (int i = 0; i < iLen; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b[i] & 0xFF));
        }
        return sb.toString();
    }
}
