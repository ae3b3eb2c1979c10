package neat.com.lotapp.Models.InspectionBeans;

import java.io.Serializable;

/**
 * JSON content of an inspection tag (QR code or NFC), passed between screens.
 */
public class QRCodeInforBean implements Serializable {
    /**
     * Version of the tag content; only 1 is handled. Boxed, so it is null when absent.
     */
    public Integer v;
    /**
     * The tag id.
     */
    public String p;
}
