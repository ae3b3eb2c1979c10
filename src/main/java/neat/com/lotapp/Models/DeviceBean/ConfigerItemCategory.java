package neat.com.lotapp.Models.DeviceBean;

/**
 * Identifies which setting a configuration row edits; switch code may depend on these constants.
 */
public enum ConfigerItemCategory {
    /**
     * Do not reorder entries if ordinal() values are used anywhere.
     */
    RepFre,             //上报频率
    Di1,                //报警输入
    Di2,                //报警输入
    Do1,                //报警输出
    Do2,                //报警输出
    RepFreUnit,         //上报频率单位
    LeackageCurrent,     //漏电流设置
    Temprature,          //温度设置
    VoltageUpper,        //电压上限设置
    VoltageLower,        //电压下限设置
    Current,            //电流设置
    ThresholdPower,     //功率阈值设置
    AlarmValue,         //告警值设置
    UpperLimit,          //上限设置
    LowerLimit,          //下限设置
    TimeOut             //超时时间设置
}
