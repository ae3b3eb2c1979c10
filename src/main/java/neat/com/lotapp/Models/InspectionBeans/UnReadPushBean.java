/*
 * Parsed unread count reply: a status code, a message, and the count carried as text.
 */
package neat.com.lotapp.Models.InspectionBeans;

/**
 * Response wrapper for the unread message count.
 */
public class UnReadPushBean {
    public Integer code;
    public String message;
    /**
     * The count, read as a String so it can go straight onto the badge.
     */
    public String result;
}
