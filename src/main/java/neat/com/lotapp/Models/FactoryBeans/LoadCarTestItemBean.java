package neat.com.lotapp.Models.FactoryBeans;

import com.google.gson.annotations.SerializedName;

/*
* 待机/充电测试 结束后 返回的单一数据
* */
public class LoadCarTestItemBean {

    /**
     * JSON keys passedNo and notPassedNo map onto these fields.
     */
    @SerializedName("passedNo")
    public String passedCount;//通过数量

    @SerializedName("notPassedNo")
    public String unPassCount;//未通过数量

    /**
     * Counts and times are kept as strings exactly as received.
     */
    public String count;//总次数

    public String startTime;//开始时间
    public String endTime;//结束时间

}
