/*
 * Groups device model identifiers into nested classes by system, each entry a public static final
 * String. Being compile-time constants, they are inlined where used and read as
 * ModelBySys.WaterSystem.NT8160A without creating any instance. Field names and values often
 * differ, so compare against the value, not the name.
 */
package neat.com.lotapp.constants.device;

public class ModelBySys {
     /**
      * FireSystem is an inner (non-static) class, but its fields are constant variables, which an
      * inner class may declare, so no enclosing ModelBySys instance is needed to read them.
      */
     public  class FireSystem{
        //<!-- 综合传输主机 -->
        public final static String IntegratedTransmissionHost="IntegratedTransmissionHost";
        //<!-- 综合传输设备-->
        public final static String IntegratedDevice="IntegratedDevice";
        //<!-- uitd主机-->
        public final static String uitd_NT9009="NT9009";
    }
    public class WaterSystem{
        //<!-- 3合1 -->
        public final static String NeatWaterSingal="NeatWaterSingal";
        //<!-- 水源监测 -->
        public final static String NT8160A="NT8160A";
        /**
         * The Wgw_ prefix exists only in the field name; the value is the bare model code, e.g.
         * Wgw_NT8161A holds "NT8161A".
         */
        public final static String Wgw_NT8161A="NT8161A";
        public final static String Wgw_NT8161B="NT8161B";
        public final static String Wgw_NT8161C="NT8161C";
        public final static String Wgw_NT8164A="NT8164A";
        public final static String Wgw_NT8164B="NT8164B";
        public final static String Wgw_NT8164C="NT8164C";
        public final static String Wgw_NT8165C="NT8165C";
        public final static String Wgw_NT8165D="NT8165D";
        public final static String Wgw_NT8166C="NT8166C";
        public final static String Wgw_NT8167A="NT8167A";
        public final static String Wgw_NT8167C="NT8167C";
        /**
         * This name starts with lower-case wgw_ unlike its neighbours, so references must use that
         * exact spelling.
         */
        public final static String wgw_NT8168C="NT8168C";
        //<!-- 水压表 -->
        public final static String NT8160A_device="NT8160A_device";
        //<!-- 物联网综合水信号采集器 -->
        public final static String NT8335A="NT8335A";
        /**
         * The value carries a "_device" suffix, so it never equals NT8335A's value "NT8335A".
         */
        public final static String NT8335A_device="NT8335A_device";
        //<!-- 置换网关 -->
        public final static String wireless_NT8327 ="NT8327";
    }
    /**
     * Here names and values diverge: SmartPowerGateway holds "NT8126", not its own name.
     */
    public class SmartElectricitySystem{
        //开出智能功率传输通道,用于智能用电系统添加设备信息接口
        public final static String SmartPowerChanel="SmartPowerChanel";
        //开出智能功率传输网关
        public final static String SmartPowerGateway="NT8126";
        //开关柜智能集中监控单元
        public final static String ElectricGateway_NT8127A="NT8127A";
        //6路继电器迟单元
        public final static String ElectricGateway_NT8128A="NT8128A";
        //16路智能电源总线隔离单元
        public final static String ElectricGateway_NT8127C="NT8127C";

    }
    public class FamilySystem{
        //家庭网关下设备
        public final static String HomeGatewayDevice="HomeGatewayDevice";
        public final static String HomeFire9008="HomeFire9008";
        //家庭网关
        public final static String HomeGateway="NT8140";
    }

    /**
     * Probe is one string with the slash inside, so an equality check matches only "8131/8132",
     * never "8131" or "8132" alone.
     */
    public class NBDevice{
        //探测器设备(8131/8132)
        public final static String Probe="8131/8132";
        //水浸8153
        public final static String NT8153A="NT8153A";
        //智能插座8155
        public final static String NT8155A="NT8155A";
    }
    /**
     * Having no access modifier, GasDetector is reachable only from this package; HM710NVM holds
     * "HM710NVMNB".
     */
    class GasDetector {
        //传感器
        public final static String WS2CG = "WS2CG";
        // 传感器
        public final static String NT8137A = "NT8137A";
        //执行器
        public final static String NT8137B = "NT8137B";
        //可燃气体监测主机
        public final static String HM710NVM = "HM710NVMNB";
    }
}
