package neat.com.lotapp.Models;

/**
 * Response holding temporary storage credentials; securityToken must be sent along with the key
 * pair.
 */
public class OSSInforRespBean {
    /**
     * statusCode : 200
     * accessKeyId : YOUR_ACCESS_KEY_ID
     * accessKeySecret : YOUR_ACCESS_KEY_SECRET
     * expiration : 2018-05-07T06:05:43Z
     * securityToken : YOUR_SECURITY_TOKEN
     */

    public int statusCode;
    public String accessKeyId;
    public String accessKeySecret;
    public String expiration;
    public String securityToken;
}
