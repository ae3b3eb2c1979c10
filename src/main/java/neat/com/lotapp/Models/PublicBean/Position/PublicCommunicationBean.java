package neat.com.lotapp.Models.PublicBean.Position;

/**
 * 通信模块
 */

public class PublicCommunicationBean {
    /**
     * Codes: 0 WiFi, 1 4G, 2 NB.
     */
    public Integer  communicationType; // 0wifi  1 4g  2nb
    public String  communicationName;
}
