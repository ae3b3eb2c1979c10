/*
 * One handling-record entry: what was done, by whom and when, all kept as strings.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

/**
 * 运维-处警记录条目
 */

public class MaintenanceOrderHistoryBean {
    public String handlerText; // 处警内容
    public String handlerUserName; // 处警人名字
    public String handlerOrderTime; // 处警时间
}
