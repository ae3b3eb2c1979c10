/*
 * Two no-argument callbacks that signal NFC states.
 */
package neat.com.lotapp.interfaces;

public interface NFCFunctionState {
    void nfcOFF();
    void nfcUnable();
}
