/*
 * Packs a decimal number into one byte: the tens digit in the high nibble and the units in the low
 * nibble.
 */
package neat.com.lotapp.utils.equipDebug;

/**
 * BCD encoding of the date fields sent to the NT9009.
 */
public class BCDUtil {

    /**
     * 0-99 的十进制数转一个字节的 BCD 码，例如 23 转为 0x23
     */
    public static byte convertBCD(byte value) {
        return (byte) (((value / 10) << 4) | (value % 10));
    }
}
