/*
 * Gathers shared constants: storage folder names, refresh keys, and numeric or string codes for
 * device state, level, category, test style and status, communication type, alarm category, video
 * and media type, each set in its own nested class. One method, checkAlarmStateName, turns a state
 * code into a display name and covers only part of the codes in EquipStateEnum. String codes
 * (SystemCategory, CommunicationType, AlarmCategory) must be compared with equals and match
 * exactly, while the final int codes are compile-time constants usable as switch case labels.
 */
package neat.com.lotapp;

/**
 * @description :  公共目录
 */
public class PublicEnum {

    /**
     * Folder names contain no separators, so each one is a single path segment.
     */
    public static final String FileFloder = "FileFloder";
    public static final String HomeFloder = "NeatIoT";
    public static final String RawRecoderFloder = "RawRecoder";
    public static final String VideoOriginFloder = "VideoOrigin";
    public static final String VideoCompressFloder = "VideoCompress";
    public static final String VideoCoverThumbnailFloder = "VideoCoverThumbnail";
    public static final String ImageOriginFloder = "ImageOrigin";
    public static final String ImageThumbnailFloder = "ImageThumbnail";

    /**
     * Each refresh value equals its own constant name, so the literal text and the constant
     * compare equal.
     */
    public static final String RefreshMaintenanceList = "RefreshMaintenanceList";
    public static final String RefreshHostList = "RefreshHostList";
    public static final String RefreshDeviceList = "RefreshDeviceList";

    public static final String RefreshType = "RefreshType";
    public static final String RefreshAction = "RefreshAction";
    public static final String MaintenanceMaterialList = "MaintenanceMaterialList";

    //根据设备状态值返回状态名称
    public static String checkAlarmStateName(Integer integer) {
        // Unboxes the argument first, so a null Integer throws NullPointerException before any
        // test. Codes 0 to 5, 254 and 255 each return a fixed label; for 255 the first six tests
        // fail and the seventh returns 离线.
        if (integer.intValue() == 0) {
            return "正常";
        }
        if (1 == integer.intValue()) {
            return "火警";
        }
        if (2 == integer.intValue()) {
            return "故障";
        }
        if (3 == integer.intValue()) {
            return "状态";
        }
        if (4 == integer.intValue()) {
            return "操作";
        }
        if (5 == integer.intValue()) {
            return "报警";
        }
        if (255 == integer.intValue()) {
            return "离线";
        }
        if (254 == integer.intValue()) {
            return "未找到";
        }
        // Any other code lands here, including RealFire (6) and Timeout (10) from EquipStateEnum;
        // for example 10 fails all eight tests above and returns 未知.
        return "未知";
    }


    //设备所处位置类型（1、集成式网关；2、集成式主机；3、集成式探头）
    public static class DeviceLevel {
        /**
         * These are boxed Integers; compare them with equals or intValue, since == on boxed values
         * compares references.
         */
        public static final Integer Gateway = 1;
        public static final Integer Host = 2;
        public static final Integer Device = 3;
    }


    //报警设备状态类型（0、正常；1、火警；2、故障；3、状态；4、操作；5、报警；254、未找到；255、离线）
    public static class EquipStateEnum {
        /**
         * Values are not contiguous: 0 to 6, then 10, 254 and 255; RealFire and Timeout have no
         * name in checkAlarmStateName.
         */
        public static final int RealFire = 6;   //真实火警
        public static final int Timeout = 10;   //超时状态
        public static final int Alarm = 5;      //报警
        public static final int Operation = 4;  //操作
        public static final int Status = 3;     //状态
        public static final int Fault = 2;      //故障
        public static final int Fire = 1;       //火警
        public static final int Normal = 0;     //正常
        public static final int Offline = 255;  //离线
        public static final int NotFound = 254; //未找到
    }

    //父类设备类型
    public static class SystemCategory {
        /**
         * Codes are decimal strings from 0 to 13 with no 4; since they are Strings, a padded form
         * such as 05 or an int 5 will not match.
         */
        public static final String Fire = "0";                       //火灾自动报警
        public static final String Water = "1";                      //消火栓
        public static final String Elecrtical = "2";                 //电气火灾
        public static final String GasExtinguisher = "3";            //气体灭火装置
        public static final String PowerMonitoringSystem = "5";      //电力监控系统
        public static final String FireLightingAndIndicatingSystem = "6";  //消防应急照明和疏散指示系统
        public static final String GasAlarmSystem = "7";                   //可燃气体报警系统
        public static final String FireDoorSystem = "8";                   //防火门系统
        public static final String HomeFireAlarmSystem = "9";              //家用火灾报警系统
        public static final String NBSmokeDetector = "10";                 //NB智慧消防烟感
        public static final String NBSensibleTemperature = "11";           //NB智慧消防感温
        public static final String NBCombustibleGas = "12";                //NB智慧消防可燃气体
        public static final String SmartPowerSystem = "13";                //智慧用电系统
    }

    //测试项样式
    public static class TestItemStyle {
        /**
         * Styles run 1 to 11 without gaps; none uses 0, so an int field left at its default
         * matches no style.
         */
        public static final int NormalStyle = 1;         //普通样式
        public static final int FireStyle = 2;           //火警样式
        public static final int FaultStyle = 3;          //故障样式
        public static final int ElectricityStyle = 4;    //电气火灾样式
        public static final int SignalStyle = 5;         //信号样式
        public static final int OfflineStyle = 6;        //离线样式
        public static final int ComplesStyle = 7;        //复杂样式
        public static final int NoStyle = 8;             //无样式
        public static final int DeleteStyle = 9;         //删除线样式
        public static final int DefaultStyle = 10;       //默认样式
        public static final int HightlightStyle = 11;    //高亮样式
    }

    //测试状态
    public static class CarTestStatus {
        /**
         * Statuses 1 to 6 follow a test run, smoke test before standby test; Delete sits apart at
         * 10, outside that sequence.
         */
        public static final int NotStart = 1;                 //未开始
        public static final int SmokeTesting = 2;             //正在烟雾测试
        public static final int SmokeTestCompleted = 3;       //烟雾测试完成
        public static final int StandbyTesting = 4;           //正在待机测试
        public static final int StandbyCompleted = 5;         //待机测试完成
        public static final int AllCompleted = 6 ;            //测试完成
        public static final int Delete = 10;                  //设备删除状态
    }


    //设备原运行型号
    public static class DeviceModel {

    }

    //通讯接口类型
    public static class CommunicationType {
        /**
         * Unlike most groups here these fields are not final, so any class can reassign a type
         * code at runtime.
         */
        public static String DirectConnectionType = "1";       //硬联
        public static String MobileConnectionType = "2";       //移动4G
        public static String TelecommunConnectionType = "3";   //电信4G
        public static String WFConnectionType = "4";           //wifi
        public static String LoRaWAN = "5";                    //LoRaWAN
        public static String TelecommunAEP = "6";              //电信AEP
    }

    //报警类别
    public static class AlarmCategory {
        /**
         * Keys are lower-case strings and equals is case-sensitive, so Alarm with a capital A
         * would not match.
         */
        public static String AlarmWarnningAlarm = "alarm";    //预警
        public static String AlarmWarnningFault = "fault";    //故障
        public static String AlarmWarnningFire = "fire";      //火警
    }

    //视频类型
    public static class VideoType {
        public static final int Live = 1;    //实时
        public static final int Rec = 2;    //录像
    }

    //媒体对象类型
    public static class MediaType {

        /**
         * Media types start at 1, so 0 matches none of them.
         */
        public static final int ImageMediaType = 1;
        public static final int SoundMediaType = 2;
        public static final int VideoMediaType = 3;
    }


    //不同详情页Cell类型
    public static class DeviceDetailItemType {
        /**
         * Item types run 0 to 5 with no gaps.
         */
        public static final int DeviceBasicInforType = 0;      //基本信息
        public static final int DeviceDataInforType = 1;       //设备数据
        public static final int MoreType = 2;                  //展开子设备
        public static final int SepType = 3;                   //分割
        public static final int NormalInforType = 4;           //普通信息Cell
        public static final int RadioType = 5;                 //Radio Cell
    }

    //设备类别
    public static class DeviceCategory {
        /**
         * Category codes are ints from 0 to 37, each unique except 19.
         */
        public static final int IntegratedTransmissionEquipment = 0;      //集成式传输设备
        public static final int IntegratedTransmissionHost = 1;           //集成式传输主机
        public static final int IntegratedDevice = 2;                     //集成式组件设备

        public static final int NeatWaterGateway = 3;                     //中继集中器
        public static final int NeatWaterSingal = 4;                      //中继集中器下设备
        public static final int WatterSourceMonitoring = 5;               //水源监控
        public static final int SmartPowerGateway = 6;                    //智慧用电网关
        public static final int SmartPowerChanel = 7;                     //智慧用电网关下通道
        public static final int HomeGateway = 8;                          //家用网关
        public static final int NBProbe = 9;                              //NB探头
        public static final int HomeGate8140 = 10;                        //通用物联8140

        public static final int IntegratedSmartPowerGateway = 11;         //集成式智慧用电网关

        public static final int TpseWaterGateway_8161A = 12;              //物联8161a
        public static final int TpseWaterGateway_8164A = 13;              //物联8164a
        public static final int TpseWaterGateway_8167A = 14;              //物联8167a
        public static final int WxWaterGateway_8161B = 15;                //物联8161b
        public static final int WxWaterGateway_8164B = 16;                //物联8164b

        public static final int IntegratedSmartPowerGateway_8127A = 17;   //集成式智慧用电网关-8127A
        public static final int IntegratedSmartPowerGateway_8128A = 18;   //集成式智慧用电网关-8128A

        /**
         * HomeGatewayDevice and HomeGate8140Device share 19, so a code of 19 cannot tell them
         * apart, and both cannot be case labels in one switch, since duplicate labels do not
         * compile.
         */
        public static final int HomeGatewayDevice = 19;                   //家庭网关下设备
        public static final int HomeGate8140Device = 19;                  //智能网关8140下设备

        public static final int GasDetector_ws2cg = 20;                   //Ws系列可燃气体
        public static final int GasDetector_710nvm = 21;                   //710nvm系列可燃气体


        public static final int IntegratedSmartPowerGateway_8127B = 22;   //集成式智慧用电网关-8127B
        public static final int IntegratedSmartPowerGateway_8127C = 23;   //集成式智慧用电网关-8127C
        public static final int Pump_room_gateway_USRIO808EWR = 24;       //USRIO 808EW R绿色水泵房4G网关
        public static final int Pump_room_gateway_USRIO808EWR_device = 25;       //USRIO 808EW R绿色水泵房4G网关电表温湿度

        public static final int Mk_smart_gateway_8167c = 26;              //MK智慧环控8167c
        public static final int GasDetector_NT8137A = 27;                 //可燃气体NT8137A
        public static final int GasDetector_NT8137B = 28;                 //可燃气体NT8137B

        public static final int NB_NT8155A = 29;                          //NB智能烟感
        public static final int NB_NT8153A = 30;                          //NB智能感温

        public static final int Mk_smart_gateway_8161c = 31;                 //MK智慧环控8161c
        public static final int Mk_smart_gateway_8164c = 32;                 //MK智慧环控8164c
        public static final int Mk_smart_gateway_8165c = 33;                 //MK智慧环控8165c
        public static final int Mk_smart_gateway_8165D = 34;                 //MK智慧环控8165D
        public static final int Mk_smart_gateway_8166c = 35;                 //MK智慧环控8166c


        /**
         * A pump-room gateway code is followed by the code for its device, here 36 and 37, as with
         * 24 and 25 above.
         */
        public static final int Pump_room_gateway_NT8335A = 36;              //绿色水泵房8335a网关
        public static final int Pump_room_gateway_NT8335A_device = 37;       //绿色水泵房8335a网关电表


    }
}
