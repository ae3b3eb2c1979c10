/*
 * Collects the app's shared constant values as static fields on PublicEnum and its nested holder
 * classes. It also provides one lookup method, checkAlarmStateName, which turns an AlarmState
 * integer into a Chinese display label. Codes are plain ints, Integers or Strings rather than Java
 * enums, so nothing stops a caller from passing a value outside a listed set. Several holders
 * reuse the same number for different meanings, so a code only makes sense together with the
 * holder it came from. The only fields that can change at runtime are those of CommunicationType
 * and AlarmCategory, which are not final.
 */
package neat.com.lotapp.constants;

/**
 * PublicEnum serves only as a namespace. It has no instance fields and every member is static, so
 * no instance is ever needed to read a value.
 */
public class PublicEnum {
    /**
     * Static final String literals like these are compile-time constants, so the compiler copies
     * their values into each class that reads them. A changed value only takes effect in callers
     * that are recompiled.
     */
    public static final String RefreshAction = "RefreshAction";
    public static final String RefreshType = "RefreshType";
    /**
     * HomeFloder through FileFloder are bare name strings with no separators. Nothing here joins
     * them into a path, so the directory layout is decided wherever they are used.
     */
    public static final String HomeFloder = "NeatIoT";
    public static final String ImageThumbnailFloder = "ImageThumbnail";
    public static final String ImageOriginFloder = "ImageOrigin";
    public static final String VideoOriginFloder = "VideoOrigin";
    public static final String VideoCoverThumbnailFloder = "VideoCoverThumbnail";
    public static final String VideoCompressFloder = "VideoCompress";

    public static final String RawRecoderFloder ="RawRecoder";
    public static final String DownImgFloder ="DownImgFloder";
    public static final String FileFloder ="FileFloder";

    /**
     * Each of these three values is the same text as its field name, so a string seen at runtime
     * points straight back to the constant that produced it.
     */
    public static final String RefreshDeviceList ="RefreshDeviceList";
    public static final String RefreshHostList ="RefreshHostList";
    public static final String RefreshMaintenanceList ="RefreshMaintenanceList";


    public static final String MaintenanceMaterialList="MaintenanceMaterialList";

    /**
     * Tests s against the AlarmState codes in a fixed if-else chain and returns the label of the
     * first code that matches exactly. Any other number, such as 6 or 253, falls through to the
     * final catch-all label. Because s is a boxed Integer compared with int constants, it is
     * unboxed before the first test, so a null s throws NullPointerException instead of reaching
     * the catch-all.
     */
    public static String checkAlarmStateName(Integer s) {
        // Example: s = 255 fails the tests for 0 through 5 and then matches Offline, giving the
        // offline label. s = 254 fails Offline as well and matches NotFound one step later.
        if (AlarmState.Normal == s) {
            return "正常";
        } else if (AlarmState.Fire == s) {
            return "火警";
        } else if (AlarmState.Fault == s) {
            return "故障";
        } else if (AlarmState.Status == s) {
            return "状态";
        } else if (AlarmState.Operation == s) {
            return "操作";
        } else if (AlarmState.Alarm == s) {
            return "报警";
        } else if (AlarmState.Offline == s) {
            return "离线";
        } else if (AlarmState.NotFound == s) {
            return "未找到";
        } else {
            return "未知";
        }
    }

    /**
     * The levels are boxed Integer constants, not int, so they are not compile-time constants and
     * cannot be switch case labels. Compare them by value with equals or after unboxing, because
     * == between two Integer objects compares references.
     */
    public static class DeviceLevel {
        /**
         * The levels run gateway 1, host 2, device 3. Nothing here checks that a stored level is
         * one of these three numbers.
         */
        public static final Integer Gateway = 1;
        public static final Integer Host = 2;
        public static final Integer Device = 3;
    }

    public static class ProjectTagName {
        /**
         * This is the only tag in ProjectTagName, and its value is identical to its field name.
         */
        public static final String ShenYang = "ShenYang";
    }

    /**
     * Codes 0 to 5 are contiguous, while Offline and NotFound sit at the top of the 0 to 255 byte
     * range. checkAlarmStateName gives a label to each of these eight codes.
     */
    public static class AlarmState {
        public static final int Normal = 0;
        public static final int Fire = 1;
        public static final int Fault = 2;
        public static final int Status = 3;
        public static final int Operation = 4;
        public static final int Alarm = 5;
        /**
         * Offline is declared before NotFound even though its value is higher. Order does not
         * affect checkAlarmStateName, because every test there is an exact equality.
         */
        public static final int Offline = 255;
        public static final int NotFound = 254;
    }

    /**
     * System codes are Strings of decimal digits, so compare them with equals and convert any
     * numeric value with String.valueOf first. The source is not in ascending order (23 comes
     * before 22 and 21), and no field here holds "4", "18", "19" or "20".
     */
    public static class SystemCategory {
        //0  火警

        /**
         * 火警
         */
        public static final String Fire = "0";
        /**
         * 水源
         */
        public static final String Water = "1";
        /**
         * 消防电源
         */
        public static final String Elecrtical = "2";
        /**
         * 气体灭火
         */
        public static final String GasExtinguisher = "3";
        /**
         * 电气火灾监测
         */
        public static final String PowerMonitoringSystem = "5";
        /**
         * 消防应急照明和疏散指示系统
         */
        public static final String FireLightingAndIndicatingSystem = "6";
        /**
         * 可燃气体探测报警系统
         */
        public static final String GasAlarmSystem = "7";
        /**
         * 防火门监控系统
         */
        public static final String FireDoorSystem = "8";
        /**
         * 家用火灾报警系统
         */
        public static final String HomeFireAlarmSystem = "9";
        /**
         * NB烟感
         */
        public static final String NBSmokeDetector = "10";
        /**
         * NB温感
         */
        public static final String NBSensibleTemperature = "11";
        /**
         * NBN型可燃气感
         */
        public static final String NBCombustibleGas = "12";
        /**
         * 智能电力系统
         */
        public static final String SmartPowerSystem = "13";

        /**
         * The codes "14", "15" and "16" have no description here, so their meaning has to be taken
         * from wherever they are matched.
         */
        public static final String PumpGatewaySystem = "14";

        public static final String XsSystem = "15";

        public static final String JhSystem = "16";
        /**
         * 视频监控系统
         */
        public static final String VideoMonitor = "17";

        /**
         * This field is declared before "22" and "21", but comparisons use only the value, never
         * the position. The name NT8368 also appears as the id string NBDevice.NT8368 and as the
         * int NB_GATEWAY_NT8368 = 58. That gives the same model three different kinds of code.
         */
        public static final String NT8368 = "23";

        /**
         * 视频智能分析系统
         */
        public static final String VideoAIBox = "22";

        /**
         * 中科联伟
         */
        public static final String JLSystem = "21";
    }

    /**
     * Category codes are ints listed out of numeric order. By value they cover every number from 0
     * through 64, and 19 is the only number assigned twice, to HomeGatewayDevice and to
     * HomeGate8140BDevice, so a code of 19 cannot tell those two apart. The nested classes hold
     * String model ids grouped by system instead of numbers. A category number and a model id are
     * therefore not interchangeable.
     */
    public static class DeviceCategory {

        /**
         * 集成交流传输设备
         */
        public static final int IntegratedTransmissionEquipment = 0;
        /**
         * 集成交流传输主机
         */
        public static final int IntegratedTransmissionHost = 1;
        /**
         * 集成设备
         */
        public static final int IntegratedDevice = 2;


        /**
         * 智能集成供电系统网关
         */
        public static final int IntegratedSmartPowerGateway = 11;

        /**
         * 智能集成供电系统网关 8127A
         */
        public static final int IntegratedSmartPowerGateway_8127A = 17;

        /**
         * 智能集成供电系统网关 8127B
         */
        public static final int IntegratedSmartPowerGateway_8127B = 22;
        /**
         * 智能集成供电系统网关 8127c
         */
        public static final int IntegratedSmartPowerGateway_8127C = 23;
        /**
         * 智能集成供电系统网关 8128a
         */
        public static final int IntegratedSmartPowerGateway_8128A = 18;
        /**
         * 霍尼韦尔 协议NT8335A
         */
        public static final int Pump_room_gateway_NT8335A = 36;
        /**
         * 霍尼韦尔 协议NT8335A 后面的设备
         */
        public static final int Pump_room_gateway_NT8335A_device = 37;
        /**
         * tpsewater控制器8161A
         */
        public static final int TpseWaterGateway_8161A = 12;
        /**
         * tpsewater控制器8164A
         */
        public static final int TpseWaterGateway_8164A = 13;
        /**
         * tpsewater控制器8167A
         */
        public static final int TpseWaterGateway_8167A = 14;

        /**
         * WxwaterGateway控制器WX-8161B
         */
        public static final int WxWaterGateway_8161B = 15;
        /**
         * WxwaterGateway控制器WX-8164B
         */
        public static final int WxWaterGateway_8164B = 16;

        /**
         * NeatWaterGateway控制器
         */
        public static final int NeatWaterGateway = 3;
        /**
         * 水源监测物联网关（信号）
         */
        public static final int WatterSourceMonitoring = 5;
        /**
         * 水源监测物联网关（信号）
         */
        public static final int NeatWaterSingal = 4;
        /**
         * 智能电源网关
         */
        public static final int SmartPowerGateway = 6;
        /**
         * 智能电源通道
         */
        public static final int SmartPowerChanel = 7;
        /**
         * 鲸视8803 基站
         */
        public static final int HomeGateway = 8;

        /**
         * 家用基站下的设备
         */
        public static final int HomeGatewayDevice = 19;

        /**
         * NB 探测器
         */
        public static final int NBProbe = 9;

        /**
         * 博思8140B 基站
         */
        public static final int HomeGate8140B = 10;


        /**
         * 博思8140B 电气设备
         */
        public static final int HomeGate8140BDevice = 19;
        /**
         * 冠特微电2700
         */
        public static final int GasDetector_ws2cg = 20;
        /**
         * 冠特微电710nvm气体探测器
         */
        public static final int GasDetector_710nvm = 21;

        /**
         * 泵房网关 USR-IO808-EWR
         */
        public static final int Pump_room_gateway_USRIO808EWR = 24;

        /**
         * 泵房网关 USR-IO808-EWR 后面的设备
         */
        public static final int Pump_room_gateway_USRIO808EWR_device = 25;
        /**
         * 8167C
         */
        public static final int Mk_smart_gateway_8167c = 26;

        /**
         * 交流气体探测器 NT8137-A
         */
        public static final int GasDetector_NT8137A = 27;

        /**
         * 直流气体探测器 NT8137-B
         */
        public static final int GasDetector_NT8137B = 28;

        /**
         * NB 除烟一体探测器 NT8155-A
         */
        public static final int NB_NT8155A = 29;

        /**
         * NB 透传设备 NT8153-A
         */
        public static final int NB_NT8153A = 30;

        /**
         * 明科冷加站 8161C
         */
        public static final int Mk_smart_gateway_8161c = 31;

        /**
         * 明科冷加站 8164C
         */
        public static final int Mk_smart_gateway_8164c = 32;

        /**
         * 明科冷加站 8165c
         */
        public static final int Mk_smart_gateway_8165c = 33;

        /**
         * 明科冷加站 8165d
         */
        public static final int Mk_smart_gateway_8165D = 34;

        /**
         * 明科冷加站 8166c
         */
        public static final int Mk_smart_gateway_8166c = 35;

        /**
         * 明科冷加站 8168c
         */
        public static final int Mk_smart_gateway_8168c = 38;
        /**
         * 时光智能电气 NT8141
         */
        public static final int nb_gateway_NT8141 = 39;

        /**
         * 时光物联 网关
         */
        public static final int nb_gateway_NT9141B = 40;

        /**
         * 时光物联 智能插座
         */
        public static final int nb_gateway_NT9140B = 41;


        /**
         * 博思8140A 基站
         */
        public static final int HomeGate8140A = 42;

        /**
         * 博思8140A 电气设备
         */
        public static final int HomeGate8140ADevice = 43;

        /**
         * 博思8180 基站
         */
        public static final int nb_gateway_NT8180 = 44;

        /**
         * 博思8180 电气设备
         */
        public static final int nb_gateway_NT8180Device = 45;


        /**
         * 远传燃气表 YB035
         */
        public static final int NB_YB035 = 46;

        /**
         * DT240 智能电表
         */
        public static final int DT_240 = 47;

        /**
         * SY-8131
         */
        public static final int SY_8131 = 48;

        /**
         * SY-8141
         */
        public static final int SY_8141 = 49;

        /**
         * 中科联伟 JL200
         */
        public static final int JL_200 = 50;

        /**
         * 中科联伟 JL200 子节点
         */
        public static final int JL_200_CHILD = 51;

        /**
         * 气体探测器 720NM
         */
        public static final int GasDetector_720NM = 52;

        /***
         * 三维力联 BG-300A 视频智能分析主机
         */
        public static final int BG_VideoAIBox = 53;

        /***
         * 三维力联 8180 中继开关设备
         */
        public static final int nb_gateway_NT8180_relay = 54;
        /**
         * 气体探测器 GTB60S 钢瓶监测+蓄电池+主动关阀
         */
        public static final int GasDetector_GTB60S = 56;

        /**
         * 气体探测器 NT8135
         */
        public static final int GasDetector_NT8135 = 57;

        /**
         * Jt_NB网关协议NT8368
         */
        public static final int NB_GATEWAY_NT8368 = 58;

        /**
         * NB DT_210NB 直流电流表
         */
        public static final int DT_210NB = 59;
        /**
         * 博思 8140L 基站
         */
        public static final int HomeGate8140L = 60;

        /**
         * 博思 8140L 电气设备
         */
        public static final int HomeGate8140LDevice = 61;

        /**
         * 烟感探测器 SN203N
         */
        public static final int NB_GATEWAY_SN203N = 62;
        /**
         * 气体探测器 JT-M-KBR6
         */
        public static final int GasDetector_JTM_KBR6 = 63;

        /**
         * 气体探测器 JTHD2000B
         */
        public static final int GasDetector_JTHD2000B = 55;


        /**
         * Jl-NB网关 NT8131-CAT
         */
        public static final int nb_gateway_NT8131_CAT = 64;

        /***
         * 家用火灾报警系统的设备id
         */
        public static class FamilySystem {

            //NT9008 火警主机
            public static final String HomeFire9008 = "HomeFire9008";

            //NT8140 监测网关
            public static final String NT8140 = "NT8140";

            //设备
            public static final String HomeGatewayDevice = "HomeGatewayDevice";
        }

        /***
         * 消防专用电源的设备id
         */
        public static class FireSystem {

            //NT9009 监测网关
            public static final String NT9009 = "NT9009";

            //设备
            public static final String FireHost = "Host";

            /**
             * FireHost holds "Host" rather than its own name, while this field's value equals its
             * name. Code that matches on text must use the values, not the field names.
             */
            public static final String FireHostSubEquip = "FireHostSubEquip";

        }

        /***
         * 中科联伟 gw200l网关
         */
        public static class IoTGateway {
            //gw200l网关
            public static final String JL1_GW200L = "JL1_GW200L";

            /**
             * NT8140A 监测网关
             */
            public static final String NT8140A = "NT8140A";

            /**
             * NT8140B 监测网关
             */
            public static final String NT8140B = "NT8140B";

            /**
             * NT8140L 监测网关
             */
            public static final String NT8140L = "NT8140L";
            /**
             * nt8180 监测网关
             */
            public static final String NT8180 = "NT8180";

            /**
             * nt8140a的设备
             */
            public static final String NT8140A_device = "NT8140A_device";

            /**
             * nt8140B的设备
             */
            public static final String NT8140B_device = "NT8140B_device";

            /**
             * nt8140L的设备
             */
            public static final String NT8140L_device = "NT8140L_device";

            /**
             * nt8180设备
             */
            public static final String NT8180_device = "NT8180_device";


        }

        /***
         * 水源监测的设备id
         */
        public static class WaterSystem {
            //NeatWaterSingal 霏俞信号
            public static final String NeatWaterSingal = "NeatWaterSingal";

            //nt8160 监测网关tpse_water
            public static final String NT8160A = "NT8160A";
            //8161专用合闸
            public static final String NT8161A = "NT8161A";
            /**
             * NT8161B, like NT8164C and NT8165D below, has no note of its own. Every id in
             * WaterSystem is the same text as its field name.
             */
            public static final String NT8161B = "NT8161B";
            //集装箱
            public static final String NT8161C = "NT8161C";

            //NT8164_tpsewater
            public static final String NT8164A = "NT8164A";
            //NT8164_wx
            public static final String NT8164B = "NT8164B";
            public static final String NT8164C = "NT8164C";

            //NT8165C
            public static final String NT8165C = "NT8165C";
            public static final String NT8165D = "NT8165D";
            //NT8166C
            public static final String NT8166C = "NT8166C";
            //NT8167A
            public static final String NT8167A = "NT8167A";
            //NT8167C
            public static final String NT8167C = "NT8167C";

            //NT8168C
            public static final String NT8168C = "NT8168C";

            //nt8160 设备
            public static final String NT8160A_device = "NT8160A_device";

            //8327小车
            public static final String NT8327 = "NT8327";
            //8335A阀门
            public static final String NT8335A = "NT8335A";

            //8335A的设备
            public static final String NT8335A_device = "NT8335A_device";
        }

        /***
         * 智能电力系统设备id
         */
        public static class SmartElectricitySystem {
            //nt8126 监测网关
            public static final String NT8126 = "NT8126";

            //监测网关8127A
            public static final String NT8127A = "NT8127A";
            //监测网关8127B
            public static final String NT8127B = "NT8127B";
            //监测网关8127C
            public static final String NT8127C = "NT8127C";
            //监测网关8128A
            public static final String NT8128A = "NT8128A";

            //nt8126/8129 设备
            public static final String SmartPowerChanel = "SmartPowerChanel";

            //DT-210NB设备
            public static final String DT_210NB = "DT_210NB";

            //DT-240 设备
            public static final String DT_240 = "DT_240";
        }

        /***
         * nb 系统设备id
         */
        public static class NBDevice {
            //070a
            public static final String Probe = "8131/8132";

            //NT8155A
            public static final String NT8155A = "NT8155A";

            //8153透传设备
            public static final String NT8153A = "NT8153A";

            //远传气表
            public static final String YB035 = "YB035";

            /**
             * Most NBDevice ids equal their field names, but Probe holds "8131/8132", including a
             * slash. In GasDetectorSystem below, NT8135 holds "JT_NT8135" and HMWS2CGNB holds
             * "WS2CGNB". Ids must therefore always be compared by value.
             */
            public static final String NT8368 = "NT8368";

            //时光v8140
            public static final String NT8141 = "NT8141";

            //时光网关
            public static final String NT9141B = "NT9141B";

            //时光智能插座
            public static final String NT9140B = "NT9140B";

            //NT8131CAT1 协议编号
            public static final String NT8131CAT1 = "NT8131CAT1";

            //sn203n 烟感
            public static final String SN203N = "SN203N";

        }


        /***
         * 气体探测器 设备id
         */
        public static class GasDetectorSystem {
            //nt8135
            public static final String NT8135 = "JT_NT8135";

            //ws2csg NB协议冠特微电气体探测器
            public static final String HMWS2CGNB = "WS2CGNB";

            //8126 气体探测器
            public static final String HM710NVMNB = "HM710NVMNB";

            //8137a 交流气体探测器
            public static final String NT8137A = "NT8137A";

            //8137b 直流气体探测器
            public static final String NT8137B = "NT8137B";

            //jtm-KBR6 气体探测器
            public static final String JTM_KBR6 = "JTM_KBR6";

            //gtb60s 气体探测器
            public static final String GTB60S = "GTB60S";

            //720nm 气体探测器
            public static final String JT720NMNB = "JT720NMNB";

            //JTHD2000B 气体探测器
            public static final String JTHD2000B = "JTHD2000B";
        }


    }


    /**
     * Here 1 means offline and 2 means online, which is unrelated to AlarmState.Offline = 255. A
     * value of 0 or any other number matches neither field.
     */
    public static class DeviceOnlineState {
        public static final int Offline = 1;
        public static final int Online = 2;
    }


    /**
     * Only two video kinds exist, 1 and 2. Any other number matches no field here.
     */
    public static class VideoType {
        public static final int Live = 1;
        public static final int Rec = 2;
    }

    /**
     * Media kinds run contiguously from 1 to 3, with no value for 0.
     */
    public static class MediaType {
        public static final int ImageMediaType = 1;
        public static final int SoundMediaType = 2;
        public static final int VideoMediaType = 3;
    }


    /**
     * Detail item types form a gap-free run from 0 to 6, so any new type added as 7 keeps the run
     * contiguous.
     */
    public static class DeviceDetailItemType {
        public static final int DeviceBasicInforType = 0;
        public static final int DeviceDataInforType = 1;
        public static final int MoreType = 2;
        public static final int SepType = 3;
        //水源监测数据
        public static final int NormalInforType = 4;
        //选择
        public static final int RadioType = 5;
        /**
         * PicType = 6 is currently the highest value in this run.
         */
        public static final int PicType = 6;


    }

    /**
     * These fields are static but not final, so they are not compile-time constants and cannot be
     * switch case labels. Any code may also assign a new value, and every later reader will see
     * it. The values are the digit strings "1" through "6" plus "9".
     */
    public static class CommunicationType {
        public static String DirectConnectionType = "1";
        public static String MobileConnectionType = "2";
        public static String TelecommunConnectionType = "3";
        public static String WFConnectionType = "4";
        //LoRaWAN
        public static String LoRaWAN = "5";
        /**
         * "6" is the last of the contiguous run. The next value used, "9" for UNICOM, skips 7 and
         * 8.
         */
        public static String TelecommunAEP = "6";
        //联通连接的类型9
        public static String UNICOM = "9";
    }

    /**
     * Event type codes run from 2 to 6. Neither 0 nor 1 matches any field.
     */
    public static class HandlerEventType {
        public static final int REEL_ALARM = 2;
        public static final int SYSTEM_TEST = 3;
        public static final int ERROR_REPORT = 4;
        public static final int ALARM_RECOVERY = 5;
        public static final int SYSTEM_SHIELD = 6;
    }

    //消息分类
    public static class AlarmCategory {
        /**
         * Like CommunicationType, these fields are not final and can be reassigned at runtime.
         * Their values are lowercase words, and String.equals is case-sensitive, so "Fire" would
         * not match AlarmWarnningFire.
         */
        public static String AlarmWarnningFire = "fire";
        public static String AlarmWarnningFault = "fault";

        /**
         * AlarmWarnningAlarm is the third category, alongside fire and fault.
         */
        public static String AlarmWarnningAlarm = "alarm";

    }

    /**
     * Declaration order differs from numeric order. By value the statuses run NotStart 1,
     * SmokeTesting 2, SmokeTestCompleted 3, StandbyTesting 4, StandbyCompleted 5, AllCompleted 6,
     * with Delete set apart at 10, so sorting by value does not follow the source order.
     */
    public static class CarTestStatus {
        //未开始
        public static final int NotStart = 1;
        //待机巡检中
        public static final int StandbyTesting = 4;
        //待机巡检已经完成
        public static final int StandbyCompleted = 5;
        //烟感巡检中
        public static final int SmokeTesting = 2;
        //烟感巡检结束
        public static final int SmokeTestCompleted = 3;
        //巡检已完成
        public static final int AllCompleted = 6;
        //删除
        public static final int Delete = 10;
    }

    /**
     * Styles form a gap-free run from 1 to 11, with no field for 0.
     */
    public static class TestItemStyle {
        public static final int NormalStyle = 1;
        public static final int FireStyle = 2;
        public static final int FaultStyle = 3;
        public static final int ElectricityStyle = 4;
        public static final int SignalStyle = 5;
        public static final int OfflineStyle = 6;
        public static final int ComplesStyle = 7;
        public static final int NoStyle = 8;
        public static final int DeleteStyle = 9;
        public static final int DefaultStyle = 10;
        public static final int HightlightStyle = 11;
    }

    /**
     * CommandType offers only two kinds, 1 and 2. They are separate from the numbers in
     * CommandValue.
     */
    public static class CommandType {
        public static final int Set = 1;
        public static final int Command = 2;
    }

    /**
     * Command values only make sense for their target, because the groups reuse numbers. For
     * example, 2 is both NBSystem.AlarmRTB and PumpSystem.Operational, and 3 is both
     * NBSystem.StopRTB and PumpSystem.Halt. The nested groups are inner classes, not static ones,
     * but their fields are compile-time constants, so CommandValue.NBSystem.AlarmRTB can be read
     * without any instance.
     */
    public static class CommandValue {

        //自检
        public static final int SelfCheck = 1;
        //恢复
        public static final int Recover = 4;
        //消音
        public static final int Selence = 8;

        //打开电磁阀和关闭电磁阀
        public class GasDetector {
            //打开电磁阀
            public static final int SolenoidOpen = 14;

            //关闭电磁阀
            public static final int SolenoidClose = 13;

        }

        /**
         * Operational 2 and Halt 3 share their numbers with the NBSystem reset codes, so the
         * receiving system decides what each number means.
         */
        public class PumpSystem {
            //运行
            public static final int Operational = 2;
            //停机
            public static final int Halt = 3;
        }


        /**
         * Delete 9 and DeviceLink 10 do not overlap the top-level SelfCheck 1, Recover 4 and
         * Selence 8.
         */
        public class NT8140 {
            //删除
            public static final int Delete = 9;
            //设备绑定
            public static final int DeviceLink = 10;
        }

        /**
         * AlarmRTB 2 and StopRTB 3 are the same numbers used by PumpSystem.
         */
        public class NBSystem {
            //报警复位
            public static final int AlarmRTB = 2;
            //屏蔽复位
            public static final int StopRTB = 3;
        }

        /**
         * In this group the open value is one higher than the close value (12 and 11), the same
         * pattern as GasDetector's SolenoidOpen 14 and SolenoidClose 13.
         */
        public class SmartGateway {
            //打开阀门
            public static final int KeepOpening = 12;
            //关闭阀门
            public static final int ClearOpening = 11;

        }


    }


}
