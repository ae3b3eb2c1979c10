/*
 * Stand-in for the Bluetooth NFC card reader SDK (dk.bleNfc, not served): bytes as hex text.
 */
package neat.com.lotapp.dk.bleNfc.Tool;

public class StringTool {
    /** The bytes as upper-case hex digits, two a byte ("" for null). */
    public static String byteHexToSting(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                text.append(String.format("%02X", b));
            }
        }
        return text.toString();
    }
}
