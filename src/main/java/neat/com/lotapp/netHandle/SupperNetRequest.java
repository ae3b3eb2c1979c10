/*
 * Holds the shared connection settings (host, token, domain and enterprise ids) in a lazily
 * created singleton. It also formats query strings for the request classes that extend it, which
 * read token and host through getInstance.
 */
package neat.com.lotapp.netHandle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SupperNetRequest {
    private static volatile SupperNetRequest INSTANCE = null;
    //网络请求URL
    public String HOST_URL ;
    public String DOMAINID ;
    public String ENTERPRISEID ;
    public String TOKEN = null;
    public String getHOST_URL() { return HOST_URL; }
    // 登录只设置了 NetHandle 的 token，这里没有单独设置时沿用它
    public String getTOKEN() { return TOKEN != null ? TOKEN : NetHandle.getInstance().getTOKEN(); }
    public String getDOMAINID() { return DOMAINID; }
    public String getENTERPRISEID() { return ENTERPRISEID; }

    public void setHOST_URL(String HOST_URL) {if(HOST_URL != null) {this.HOST_URL = "http://" + HOST_URL;}}
    public void setTOKEN(String TOKEN) { this.TOKEN = TOKEN; }
    public void setDOMAINID(String DOMAINID) { this.DOMAINID = DOMAINID; }
    public void setENTERPRISEID(String ENTERPRISEID) { this.ENTERPRISEID = ENTERPRISEID; }

    public static SupperNetRequest getInstance(){
        if (INSTANCE == null) {
            synchronized (SupperNetRequest.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SupperNetRequest();
                }
            }
        }
        return INSTANCE;
    }

    /**
     *  param ：   key , value
     *  return ：  "?key=value&key=value ......."
     */
    public static String urlFormate(String[] key , String[] valueArr){
        // Pairs key[i] with valueArr[i], so valueArr needs at least as many entries as key.
        // Example: {token, equipType} with {t 1, 5} gives ?token=t+1&equipType=5, and an empty key
        // array gives just ?.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("?");
        for (int i = 0; i < key.length ; i++) {
            stringBuilder.append(key[i]);
            stringBuilder.append("=");
            try {
                // URLEncoder.encode throws on a null value, so every value must be non-null.
                stringBuilder.append(URLEncoder.encode(valueArr[i],"UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                stringBuilder.append("");
            }
            // Adds the separator after every pair except the last.
            if (i >= 0 && i < (key.length - 1)) {
                stringBuilder.append("&");
            }
        }
        return stringBuilder.toString();
    }
}
