/*
 * Lookup tables turn device codes, held as decimal strings, into Chinese display labels. Each
 * HashMap has a matching ArrayList with the same labels in ascending key order. All fields are
 * public, static and non-final, and are filled by double-brace initializers, which create
 * anonymous subclasses, when the class loads. The list index equals the key only where the keys
 * start at 0 and run without gaps, so the other lists need the map's keys to be translated.
 */
package neat.com.lotapp.utils.equipDebug;

import java.util.ArrayList;
import java.util.HashMap;

public class EquipDebugConstant {

    //返回字段是input模块时
    public static HashMap<String, String> input_event_type_control_map = new HashMap<String, String>(){{
        // The keys are sparse, so an index in input_event_type_control_array is a rank, not a
        // code: "启动" has key 20 but sits at index 4.
        put("2", "火警");
        put("3", "电气火警");
        put("4", "可燃气体低限报警");

        put("5", "可燃气体高限报警");
        put("20", "启动");
        put("25", "气体喷洒");
        put("26", "反馈");
        put("40", "应急");
        put("49", "设备电源失电");
        put("70", "监管");
        put("71", "屏蔽");
        put("80", "故障");
        put("245", "门故障");
    }};
    public static HashMap<String, String> input_event_type_transmission_map = new HashMap<String, String>(){{
        // The keys are the powers of two from 1 to 128, so index i in
        // input_event_type_transmission_array corresponds to key 2^i. For example, "自检" is key 16
        // at index 4.
        put("1", "复位");
        put("2", "消音");
        put("4", "手动报警");
        put("8", "警情消除");
        put("16", "自检");
        put("32", "查岗应答");
        put("64", "测试");
        put("128", "预留");
    }};
    public static HashMap<String, String> input_equipment_type_map = new HashMap<String, String>(){{
        // The keys are sparse here as well: "防火门监控器" has key 130 but sits at index 4 of
        // input_equipment_type_array.
        put("1", "火灾报警控制器");
        put("100", "可燃气体报警控制器");
        put("110", "电气火灾监控设备");
        put("120", "应急照明控制器");

        put("130", "防火门监控器");
        put("140", "设备电源监控器");
        put("150", "气体灭火控制器");
        put("251", "家用火灾报警控制器");
    }};
    public static HashMap<String, String> protocol_map = new HashMap<String, String>(){{
        put("0", "关闭");
        put("1", "传输设备");
        put("2", "GB-CRT");
        put("3", "NT-CRT");

        // Keys 4 to 20 get "备用" plus i - 3, so key 4 is 备用1 and key 20 is 备用17.
        for (int i = 4; i < 21; i++) {
            put(String.valueOf(i), "备用"+(i-3));
        }

        // Keys 21 to 250 become 扩展1 to 扩展230, so the map ends with 251 entries for the unbroken
        // keys 0 to 250.
        for (int i = 21; i < 251; i++) {
            put(String.valueOf(i), "扩展"+(i-20));
        }
    }};

    //输入模块参数
    public static HashMap<String, String> input_configer_map = new HashMap<String, String>(){{
        // The keys 0 to 2 have no gaps, so each key equals its index in input_configer_arr.
        put("0", "关闭");
        put("1", "开启+控制器");
        put("2", "开启+传输设备");
    }};

    //输出模块参数
    public static HashMap<String, String> output_control_map = new HashMap<String, String>(){{
        put("0", "关闭");
        put("1", "远程控制");
        put("2", "输入触发");
    }};

    //通信模块参数
    public static HashMap<String, String> upload_model_map = new HashMap<String, String>(){{
        // The keys 0 to 4 equal the indexes in upload_model_arr, where entries 1 and 4 have
        // different labels.
        put("0", "关闭");
        put("1", "先TCP，有问题4G");
        put("2", "只是TCP");
        put("3", "只是4G");
        put("4", "先TCP后4G");
    }};

    public static ArrayList<String> input_event_type_control_array = new ArrayList<String>(){{
        add("火警");
        add("电气火警");
        add("可燃气体低限报警");
        add("可燃气体高限报警");
        add("启动");
        add("气体喷洒");
        add("反馈");
        add("应急");
        add("设备电源失电");
        add("监管");
        add("屏蔽");
        add("故障");
        add("门故障");
    }};
    public static ArrayList<String> input_event_type_transmission_array = new ArrayList<String>(){{
        add("复位");
        add("消音");
        add("手动报警");
        add("警情消除");
        add("自检");
        add("查岗应答");
        add("测试");
        add("预留");
    }};
    public static ArrayList<String> input_equipment_type_array = new ArrayList<String>(){{
        add("火灾报警控制器");
        add("可燃气体报警控制器");
        add("电气火灾监控设备");
        add("应急照明控制器");

        add("防火门监控器");
        add("设备电源监控器");
        add("气体灭火控制器");
        add("家用火灾报警控制器");
    }};
    public static ArrayList<String> protocol_array = new ArrayList<String>(){{
        add("关闭");
        add("传输设备");
        add("GB-CRT");
        add("NT-CRT");

        // This list uses the same loops as protocol_map, so protocol_array.get(k) equals
        // protocol_map.get(String.valueOf(k)) for every k from 0 to 250.
        for (int i = 4; i < 21; i++) {
            add("备用"+(i-3));
        }

        for (int i = 21; i < 251; i++) {
            add("扩展"+(i-20));
        }
    }};
    //输入模块参数
    public static ArrayList<String> input_configer_arr = new ArrayList<String>(){{
        add("关闭");
        add("开启+控制器");
        add("开启+传输设备");
    }};
    //输出模块参数
    public static ArrayList<String> output_control_arr = new ArrayList<String>(){{
        // Labels are in key order 0 to 2, matching output_control_map.
        add("关闭");
        add("远程控制");
        add("输入触发");
    }};
    //通信模块参数
    public static ArrayList<String> upload_model_arr = new ArrayList<String>(){{
        add("关闭");
        add("先TCP，有问题4G");
        add("只是TCP");
        add("只是4G");
        add("先TCP后4G");
    }};
}
