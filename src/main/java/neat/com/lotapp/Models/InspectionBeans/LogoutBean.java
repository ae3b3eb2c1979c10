/*
 * Parsed logout reply that holds just a status code and message.
 */
package neat.com.lotapp.Models.InspectionBeans;

/**
 * Response wrapper for logging out; only code and message are read.
 */
public class LogoutBean {
    public Integer code;
    public String message;
}
