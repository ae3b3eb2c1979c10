/*
 * Parsed token renewal reply with a status code and message only.
 */
package neat.com.lotapp.Models.InspectionBeans;

/**
 * Response wrapper for renewing the token; only code and message are read.
 */
public class RefreshTokenBean {
    public Integer code;
    public String message;
}
