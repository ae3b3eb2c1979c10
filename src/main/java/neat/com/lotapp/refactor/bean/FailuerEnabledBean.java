/*
 * Holds display data for one entry: title, number, percentage text and colour.
 */
package neat.com.lotapp.refactor.bean;

/**
 *  设备故障分析  设备在线
 * */
public class FailuerEnabledBean {

    public String percentage;

    public int  color;

    public String title;

    public String number;
}
