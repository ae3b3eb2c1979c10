/*
 * Stand-in for the Bluetooth NFC card reader SDK (dk.bleNfc, not served): the card on the reader did not answer.
 */
package neat.com.lotapp.dk.bleNfc.Exception;

public class CardNoResponseException extends Exception {
    public CardNoResponseException(String message) {
        super(message);
    }
}
