/*
 * Plain holder whose public fields callers set directly. The unit may be null.
 */
package neat.com.lotapp.refactor.bt;

/**
 * 一项模拟量：名称、数值、单位
 */
public class AnalogBean {
    public String key;
    public String value;
    public String unit;
}
