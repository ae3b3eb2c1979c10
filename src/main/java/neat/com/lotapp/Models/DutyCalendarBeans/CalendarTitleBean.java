/*
 * Carries a single title string, titleText, as plain public data.
 */
package neat.com.lotapp.Models.DutyCalendarBeans;

/*
 * 日历标题bean
 * */
public class CalendarTitleBean {
    public String titleText;
}
