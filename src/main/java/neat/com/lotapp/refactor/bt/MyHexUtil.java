/*
 * Converts between hex text and byte arrays and computes a one-byte additive checksum, all as
 * static helpers that share nothing but a lowercase digit table.
 */
package neat.com.lotapp.refactor.bt;

import java.math.BigInteger;

public class MyHexUtil {
    private static final char[] HEX_CHAR = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /** 将十六进制字符串转换成字节数组 */
    public static byte[] hexToByteArray(String hex) {
        int m = 0;
        int byteLen = hex.length() / 2; // 每两个字符描述一个字节
        byte[] ret = new byte[byteLen];
        // Reads two characters per step, so "0aff" gives {0x0a, -1}: parseInt yields 255 and the
        // byte cast wraps it to -1. An odd-length string makes the last substring throw.
        for (int i = 0; i <= hex.length() - 1; i += 2) {
            m = i + 2;
            int k;
            String hexstr = hex.substring(i, m);
            k = Integer.parseInt(hexstr, 16);
            ret[i / 2] = (byte) k;
        }
        return ret;
    }

    /** 将字节数组转换成十六进制字符串 ,不加空格 */
    public static String bytesToHex(byte[] b) {
        char[] buf = new char[b.length * 2];
        int index = 0;
        for (byte bi : b) {
            int bt = bi;
            // Moves -128..-1 onto 128..255 so both nibbles index the table; -1 becomes 255, giving
            // "ff".
            if (bt < 0) // 将负数转换为正数
                bt += 256;
            buf[index++] = HEX_CHAR[bt / 16];
            buf[index++] = HEX_CHAR[bt % 16];

        }
        return new String(buf);
    }

    /**
    * 功 能：采用加法的方式对数据包中的指定部分数据进行校验
    * 参 数：bytes : 需要被校验的数据包
    *          checkBegin : 校验的起始位置
    *          checkEnd : 校验的结束位置（不含），返回累加和的低8位
    */
    public static byte sumCheck2 (byte[] bytes, int checkBegin, int checkEnd) {
        int tmp = 0x00;
        for (int i = checkBegin; i < checkEnd; i++) {
            tmp = tmp + bytes[i];
        }
        // Keeping the low 8 bits of the signed sum equals the unsigned sum mod 256. For example,
        // bytes 0x80 and 0x90 sum to -240 here, which masks to 0x10.
        tmp = tmp & 0xFF;
        return (byte)tmp;
    }
    public static int decodeHEX(String hex){
        BigInteger bi = new BigInteger(hex, 16);
        return bi.intValue();
    }
    public static byte string2byte(String string){
        return Integer.valueOf(Integer.parseInt(string, 16)).byteValue();
    }
    public static byte int2byte(int i){
        // A negative i gives eight hex digits, which parseInt rejects. Otherwise only the low 8
        // bits survive, so 300 (0x12c) becomes 0x2c.
        return string2byte(Integer.toHexString(i));
    }
}
