/*
 * Command record reply. Its "result" is a list of records, each with a type, a description, start
 * and end times and a finished flag.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class SmartPowerRecResponseBean extends BaseResponseBean {
    //    RecType 命令类型 0-断|合  1-重新上电， 2-设备参数配置  5-设备升级
//Description 如果命令操作失败，失败原因较大概率下发命令时接收命令信息有误
    @SerializedName(value = "result")
    public ArrayList<RecBean> dataInfor;

    public class RecBean {
        /**
         * The JSON key "type" maps to recType, which is declared as a String, so the command codes
         * in the note are kept as text.
         */
        @SerializedName(value = "type")
        public String recType;
        public String description;
        public String startTime;
        public String endTime;
        public boolean finished;
    }
}
