/*
 * Reply carrying one set of channel settings under "result": an id, integer thresholds, the report
 * frequency and its unit, and the di1, di2, do1 and do2 values.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 接收到的鼎业智能网关与电力检测设备通道数据的实体bean
 */
public class DeviceJSSetInforResponseBean extends BaseResponseBean {

    /**
     * 通道信息
     */

    public static class DeviceJSSetBean {

        public String id;
        public int temprature;
        public int leackageCurrent;
        public int voltageUpper;
        public int voltageLower;
        public int thresholdPower;
        public int upFrequency;
        public int upFrequencyUnit;
        public int di1;
        public int di2;
        public int do1;
        public int do2;
        public int current;

    }

    /**
     * Each int field stays 0 when its key is missing, so a zero from the reply cannot be told
     * apart from an absent value.
     */
    @SerializedName(value = "result")
    public DeviceJSSetBean dataInfor;
}
