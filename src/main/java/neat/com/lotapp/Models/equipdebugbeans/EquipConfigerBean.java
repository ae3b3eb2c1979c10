/*
 * Gson model for a device configuration profile, nested as system settings and connection
 * settings, with every value kept as a string. The profile field has no SerializedName, so it is
 * read from the JSON key profile.
 */
package neat.com.lotapp.Models.equipdebugbeans;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class EquipConfigerBean extends BaseResponseBean {

    /**
     * 设备配置参数集合
     */
    public ConfigerSetBean profile;

    /**
     * System settings; unlike the matching class in EquipConfigerResponseBean, this one also holds
     * the device address and names its serial fields RS485 and RS232 in capitals, which become
     * their JSON keys.
     */
    public class NT9009SysSetBean{

        /**
         * 设备地址
         */
        public String equipmentAddress;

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
        public String RS485;

        /**
         * RS232
         */
        public String RS232;
    }

    /**
     * Connection settings; updateModel is a string here, where the response bean reads it as an
     * int.
     */
    public class NT9009ConnectSetBean{

        /**
         * 地址列表
         */
        public String connectAddress;

        /**
         * 更新方式
         */
        public String updateModel;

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
