/*
 * Reads a list of per-channel readings from the "result" array. Each reading has its code,
 * current, max, min and limit values as strings, plus a timestamp and a value type.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class SmartPowerValueResponseBean extends BaseResponseBean {

    @SerializedName("result")
    public ArrayList<ChanleDataBean> dataInfor;

    /**
     * Non-static inner class; Gson fills it through the renamed keys below.
     */
    public class ChanleDataBean {
        @SerializedName("code")
        public String chanleCode;
        @SerializedName("value")
        public String currentValue;
        public String maxValue;
        public String minValue;
        @SerializedName("datetime")
        public String updateTime;
        @SerializedName("upperLimitValue")
        public String upperValue;
        @SerializedName("lowerLimitValue")
        public String lowerValue;
        /**
         * Primitive int, so a reply without "valueType" leaves 0 rather than null.
         */
        @SerializedName("valueType")
        public int chanleType;
    }
}
