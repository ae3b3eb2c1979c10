/*
 * Holds the title, subtitle, body and placeholder texts for one event-handling row, each empty by
 * default, plus an edit flag.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

public class EventHandleDesBean {
    public String titleStr = "";
    public String subTitleStr = "";
    public String desText = "";
    public boolean isCanEdit;
    public String holderStr = "";
}
