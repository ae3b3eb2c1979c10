package neat.com.lotapp.Models.FactoryBeans;

import com.google.gson.annotations.SerializedName;

/*
* 车辆列表单条数据
* */
public class CarListItemBean {

    /**
     * SerializedName maps the JSON key to the field, so renaming the field keeps parsing intact.
     */
    @SerializedName("id")
    public String mID;//载具ID

    @SerializedName("name")
    public String mName;//车的名称

    /**
     * rows times columns is the number of battery cells for the car.
     */
    @SerializedName("rows")
    public int mRows;//车上电池行数

    @SerializedName("columns")
    public int mColumns;//车上电池列数

    @SerializedName("status")
    public int mState;//车辆状态 0未测试 1 测试中 2测试完成 10车辆维护
}
