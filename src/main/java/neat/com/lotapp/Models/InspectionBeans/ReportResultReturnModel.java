/*
 * Parsed reply to a result upload, carrying just a status code and message text.
 */
package neat.com.lotapp.Models.InspectionBeans;

/**
 * Response wrapper for reporting an inspection result; the message is shown to the user.
 */
public class ReportResultReturnModel {
    public Integer code;
    public String message;
}
