/*
 * Gateway settings reply. The result gives the channel count, the upload interval, the gateway
 * code, name and id, and a list of limits for each channel.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class SmartPowerSetResponseBean extends BaseResponseBean {
    @SerializedName(value = "result")
    public ResultBean dataInfor;

    public class ResultBean {
        @SerializedName(value = "totalCount")
        public int chanleCount;
        @SerializedName(value = "timeOut")
        public String updataFre;
        /**
         * The annotation key "componets" must match the reply letter for letter, or the channel
         * list stays null.
         */
        @SerializedName(value = "componets")
        public ArrayList<ChanleSetBean> chanleSetArr;
        @SerializedName(value = "gateWayCode")
        public String gatewayCode;
        @SerializedName(value = "gatewayName")
        public String gatewayName;
        @SerializedName(value = "gatewayId")
        public String gatewayId;
    }

    public class ChanleSetBean {
        @SerializedName(value = "id")
        public String chanleID;
        @SerializedName(value = "uperLimitValue")
        public String uper;
        @SerializedName(value = "lowerLimitValue")
        public String lower;
        /**
         * Integer code from 0 to 4. The note gives the input range or mode that each code stands
         * for.
         */
        @SerializedName(value = "analogueType")
        public int chanleType;//0-4-20mA  1-0-10V  2-0-5V  3-0-20mA 4-平台输出
        @SerializedName(value = "code")
        public String chanleNum;
    }
}
