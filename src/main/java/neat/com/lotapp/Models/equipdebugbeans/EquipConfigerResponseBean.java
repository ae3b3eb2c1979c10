/*
 * Gson model for a configuration reply, taken from the JSON key result and split into system
 * settings and connection settings. Its nested classes share names with those in EquipConfigerBean
 * but are separate types, so objects of one cannot be assigned to the other.
 */
package neat.com.lotapp.Models.equipdebugbeans;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class EquipConfigerResponseBean extends BaseResponseBean {

    /**
     * 设备配置参数集合
     */
    @SerializedName("result")
    public ConfigerSetBean profile;

    /**
     * No device address field here, and the serial settings use the lowercase keys rs485 and
     * rs232.
     */
    public class NT9009SysSetBean{

        /**
         * 设备类型
         */
        public String inputEquipment;

        /**
         * 配置输入
         */
        public String inputConfiger;

        /**
         * 参数输入
         */
        public String inputEvent;

        /**
         * 控制输出
         */
        public String outputControl;

        /**
         * RS485
         */
        public String rs485;

        /**
         * RS232
         */
        public String rs232;
    }

    /**
     * updateModel is an int here, unlike the string in EquipConfigerBean, so its JSON value must
     * be numeric.
     */
    public class NT9009ConnectSetBean{

        /**
         * 地址列表
         */
        public String connectAddress;

        /**
         * 更新方式
         */
        public int updateModel;

        /**
         * 本地IP
         */
        public String localIP;

        /**
         * 掩码地址
         */
        public String maskAddress;

        /**
         * 网关地址
         */
        public String gatewayAddress;

        /**
         * TCP目标地址
         */
        public String tcpTargetIp;

        /**
         * TCP目标端口
         */
        public String tcpTargetPort;

        /**
         * 本地端口
         */
        public String localPort;

        /**
         * 4G目标地址
         */
        public String g4TargetIp;

        /**
         * 4G目标端口
         */
        public String g4TargetPort;
    }

    public class ConfigerSetBean{

        /**
         * NT9009Bean
         * 系统设置
         */
        public NT9009SysSetBean sysSet;

        /**
         * 连接设置
         */
        public NT9009ConnectSetBean connectSet;
    }
}
