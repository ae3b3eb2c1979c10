/*
 * Folds each byte into the running value, then shifts eight times and XORs in the polynomial
 * whenever the top bit falls out.
 */
package neat.com.lotapp.utils.equipDebug;

/**
 * CRC-8 of the NT9009 USB frames: polynomial 0x07, initial value 0x00, MSB first, no reflection and
 * no final XOR.
 */
public class CRC8Util {

    /**
     * 计算 data 中从 offset 开始、共 len 个字节的 CRC8
     */
    public static byte calcCrc8(byte[] data, int offset, int len) {
        int crc = 0x00;
        for (int i = offset; i < offset + len; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                if ((crc & 0x80) != 0) {
                    // The & 0xFF keeps the value to eight bits; for the single byte 0x01 the
                    // result is 0x07, and a len of 0 returns 0x00.
                    crc = ((crc << 1) ^ 0x07) & 0xFF;
                } else {
                    crc = (crc << 1) & 0xFF;
                }
            }
        }
        return (byte) crc;
    }
}
