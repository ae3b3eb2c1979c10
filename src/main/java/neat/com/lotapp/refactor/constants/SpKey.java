/*
 * Holds the string keys under which the login token, current identity, user info JSON, address,
 * account and flags are saved and read through SPUtil; every field is static but not final.
 */
package neat.com.lotapp.refactor.constants;

public class SpKey {
    public static String TOKEN = "key.token";
    public static String CURRENTIDENTITYID = "key.currentIdentityId";
    public static String CURRENTIDENTITYNAME = "key.currentIdentityName";
    public static String USERINFO = "key.userInforJson";
    public static String IPADDRESS = "key.ipaddress";
    public static String ISQUIT = "key.isQuit";
    public static String ISAGREEPROTOCOL = "key.isAgreeProtocol";
    public static String ACCOUNT = "key.account";
    public static String ISFIRST = "is.first";
}
