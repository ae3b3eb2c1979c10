/*
 * Hashes a string with MD5 over its UTF-8 bytes and writes the 16-byte digest as 32 hex
 * characters.
 */
package neat.com.lotapp.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns the login password into the MD5 text the server expects.
 */
public class DataExchange {

    /**
     * 字符串（UTF-8）的 MD5，32 位小写十六进制
     */
    public static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF turns the signed byte into 0-255, so a byte of -1 prints as ff
                // instead of a sign-extended value.
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
