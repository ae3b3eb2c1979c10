/*
 * Stand-in for the Bluetooth NFC card reader SDK (dk.bleNfc, not served): the reader did not answer a command.
 */
package neat.com.lotapp.dk.bleNfc.Exception;

public class DeviceNoResponseException extends Exception {
    public DeviceNoResponseException(String message) {
        super(message);
    }
}
