/*
 * Splits a short into two bytes and reads two bytes back, masking each byte so that its sign does
 * not spread.
 */
package neat.com.lotapp.utils.equipDebug;

/**
 * Byte/number conversions for the NT9009 frames. Two-byte values on the wire are little-endian
 * (low byte first), as in the length field 0x06 0x00.
 */
public class ByteExchangeUtil {

    /**
     * short 转 2 个字节；bigEndian 为 false 时低位在前
     */
    public static byte[] short2ByteNew(short s, boolean bigEndian) {
        byte low = (byte) (s & 0xFF);
        byte high = (byte) ((s >> 8) & 0xFF);
        if (bigEndian) {
            return new byte[]{high, low};
        }
        return new byte[]{low, high};
    }

    /**
     * 从 index 处读取低位在前的 2 个字节为 short
     */
    public static short getShort(byte[] b, int index) {
        // Masking with 0xFF stops sign extension: bytes 0x06 0x00 give 6, and 0xFF 0x7F give
        // 0x7FFF.
        return (short) ((b[index] & 0xFF) | ((b[index + 1] & 0xFF) << 8));
    }

    /**
     * 无符号字节转 int（0-255）
     */
    public static int byteToInt(byte b) {
        return b & 0xFF;
    }
}
