/*
 * Delete reply whose JSON "result" is a list of strings, kept as desMessageArr.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 删除设备时设备状态返回数据bean
 */
public class DeviceDeleteBean extends BaseResponseBean {
    @SerializedName(value = "result")
    public ArrayList<String> desMessageArr;
}
