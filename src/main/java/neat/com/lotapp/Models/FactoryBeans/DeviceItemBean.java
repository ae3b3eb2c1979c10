package neat.com.lotapp.Models.FactoryBeans;

import com.google.gson.annotations.SerializedName;

/*
* 载具单一设备数据Bean
* */
public class DeviceItemBean {

    /**
     * JSON "id" fills confirmId, not deviceId.
     */
    @SerializedName("id")
    public String confirmId;//记录ID

    /**
     * Client-only flags; itemStyle selects the cell layout set by TestSmokeDataHandle.
     */
    public boolean isSelected;

    public String carId;//载具ID

    public String row;//行坐标

    public String column;//列坐标

    public String deviceId;//设备ID

    public String deviceCode;//设备Code

    public int deviceStatus;//设备状态 ：0空闲 1 准备测试 2 待机测试完成 3 充电测试完成,4待机测试未通过,5充电测试未通过 6 带电充电完成 7带电充电未通过

    /**
     * Counts are strings that TestSmokeDataHandle parses as ints.
     */
    public String fireCount;//报火次数

    public String faultCount;//报故障次数

    public String batterryCount;//电池故障次数

    public String signalCount;//信号丢失次数

    public String offlineCount;//通讯丢失次数

    public int itemStyle;
}
