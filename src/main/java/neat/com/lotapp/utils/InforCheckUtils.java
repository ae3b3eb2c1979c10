/*
 * Validates form input. Field checks return an InforCheckBean whose isRight or errMessage the form
 * reads. Device checks walk the form's rows in order and return the first message. Category
 * numbers decide which rows a device form has. checkSyDeviceInfor extends checkDeviceInfor, and
 * checkNumSafe and checkBeanIsEqual work on the same DeviceInforBean.
 */
package neat.com.lotapp.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.InspectionBeans.InforCheckBean;

/**
 * Input checks for the forms. Checks that return InforCheckBean fill errMessage when isRight is
 * false; checks that return String give the message to show, or null when the input is valid.
 */
public class InforCheckUtils {

    /**
     * Categories whose add form has no device-code row and is identified by the IMEI instead
     * (integrated power gateways, DT240/DT210 and the gas detectors).
     */
    private static final List<Integer> IMEI_CODE_CATEGORIES = Arrays.asList(17, 18, 22, 23, 47, 59, 20, 21, 27, 28, 52, 55, 56, 63);

    /**
     * Child devices (host, water signal, pump-room device) take their centre and unit from the
     * parent, so their forms have no such rows.
     */
    private static final List<Integer> CHILD_CATEGORIES = Arrays.asList(1, 4, 25, 37);

    /**
     * 总工时：必填，非负数，最多两位小数
     */
    public static InforCheckBean checkWorkHourCheck(String workHour) {
        InforCheckBean bean = new InforCheckBean();
        if (TextUtils.isEmpty(workHour)) {
            bean.errMessage = "请输入总工时";
        } else if (!workHour.matches("\\d+(\\.\\d{1,2})?")) {
            bean.errMessage = "总工时格式错误，请输入数字（最多两位小数）";
        } else {
            bean.isRight = true;
        }
        return bean;
    }

    /**
     * 耗材数量：必填，非负整数
     */
    public static InforCheckBean checkMaterialCount(String count) {
        InforCheckBean bean = new InforCheckBean();
        if (TextUtils.isEmpty(count)) {
            bean.errMessage = "请输入耗材数量";
        } else if (count.matches("\\d{1,9}")) {
            bean.isRight = true;
        } else {
            bean.errMessage = "耗材数量须为整数";
        }
        return bean;
    }

    /**
     * 服务地址须为 "IPv4地址:端口"，各段 0-255，端口 1-65535
     */
    public static boolean checkIpAddressAndPort(String address) {
        if (address == null || !address.matches("(\\d{1,3}\\.){3}\\d{1,3}:\\d{1,5}")) {
            return false;
        }
        String[] ipAndPort = address.split(":");
        for (String part : ipAndPort[0].split("\\.")) {
            if (Integer.parseInt(part) > 255) {
                return false;
            }
        }
        int port = Integer.parseInt(ipAndPort[1]);
        return port >= 1 && port <= 65535;
    }

    /**
     * 用户名：必填
     */
    public static InforCheckBean checkUserId(String userId) {
        InforCheckBean bean = new InforCheckBean();
        // Whitespace-only names fail, but the accepted name is not trimmed.
        if (userId == null || userId.trim().isEmpty()) {
            bean.errMessage = "请输入用户名";
        } else {
            bean.isRight = true;
        }
        return bean;
    }

    /**
     * 密码至少 6 位
     */
    public static boolean checkPassword(String password) {
        // Only length is checked: null fails and six spaces pass.
        return password != null && password.length() >= 6;
    }

    /**
     * 设备名称：必填，不超过 50 个字符
     */
    public static InforCheckBean checkDeviceName(String name) {
        return checkText(name, "请输入设备名称", 50, "设备名称不能超过50个字符");
    }

    /**
     * 安装位置：必填，不超过 100 个字符
     */
    public static InforCheckBean checkDeviceAddress(String address) {
        return checkText(address, "请输入安装位置", 100, "安装位置不能超过100个字符");
    }

    private static InforCheckBean checkText(String text, String emptyMsg, int maxLength, String tooLongMsg) {
        InforCheckBean bean = new InforCheckBean();
        // Emptiness is judged after trimming, but length is measured on the raw text. Surrounding
        // spaces therefore count: 49 letters plus two trailing spaces is 51 and fails the 50
        // limit.
        if (text == null || text.trim().isEmpty()) {
            bean.errMessage = emptyMsg;
        } else if (text.length() > maxLength) {
            bean.errMessage = tooLongMsg;
        } else {
            bean.isRight = true;
        }
        return bean;
    }

    /**
     * 设备信息是否填写完整，返回第一条提示，完整时返回 null
     */
    public static String checkDeviceInfor(int category, DeviceInforBean bean) {
        // Checks stop at the first failure, so the user sees one prompt at a time. IMEI categories
        // need imeiNum and never look at device_code.
        if (IMEI_CODE_CATEGORIES.contains(category)) {
            if (TextUtils.isEmpty(bean.imeiNum)) {
                return "请输入IMEI号";
            }
        } else if (category != 6 && TextUtils.isEmpty(bean.device_code)) {
            // 6（智慧用电网关）表单只有名称，没有编码
            return "请输入设备编码";
        }
        if (TextUtils.isEmpty(bean.device_name)) {
            return "请输入设备名称";
        }
        // 单参量信号切换后设备类型被清空，须重新选择
        if (category == 4 && bean.single_type && TextUtils.isEmpty(bean.device_type_name)) {
            return "请选择设备类型";
        }
        // The centre is checked before the unit, matching the order in which they are picked.
        if (!CHILD_CATEGORIES.contains(category)) {
            if (TextUtils.isEmpty(bean.domainId)) {
                return "请选择所属中心";
            }
            if (TextUtils.isEmpty(bean.enterpriseId)) {
                return "请选择所属单位";
            }
        }
        return null;
    }

    /**
     * 沈阳项目：在通用检查之外，烟感（9、39，表单带业主信息）的业主姓名和联系电话1 必填；
     * 安装图片可不拍
     */
    public static String checkSyDeviceInfor(int category, DeviceInforBean bean) {
        // The common checks run first and their message wins. Owner fields are only examined when
        // those pass and the category is 9 or 39.
        String msg = checkDeviceInfor(category, bean);
        if (msg != null || (category != 9 && category != 39)) {
            return msg;
        }
        DeviceInforBean.AttachedInfo info = bean.attachedInfo;
        // A missing attachedInfo object is reported the same way as an empty owner name.
        if (info == null || TextUtils.isEmpty(info.ownerName)) {
            return "请输入业主姓名";
        }
        if (TextUtils.isEmpty(info.tel1)) {
            return "请输入联系电话1";
        }
        return null;
    }

    /**
     * 模拟量信号的阈值与报警值：须为数字且最多两位小数，并满足
     * 阈值下限 ≤ 下下限 ≤ 下限 ≤ 上限 ≤ 上上限 ≤ 阈值上限（未填的跳过）。通过时返回 null
     */
    public static String checkNumSafe(DeviceInforBean bean) {
        // Devices without single_type carry no thresholds, so the check passes without reading
        // them.
        if (!bean.single_type) {
            return null;
        }
        // titles and values are parallel arrays, listed in the required ascending order.
        String[] titles = {"阈值下限", "下下限报警值", "下限报警值", "上限报警值", "上上限报警值", "阈值上限"};
        String[] values = {bean.min_num, bean.lowerLowerLimit, bean.lowerLimit, bean.upperLimit, bean.upperUpperLimit, bean.max_num};
        String lastTitle = null;
        double last = 0;
        // Each filled value is compared only with the nearest filled value before it, so blanks do
        // not break the chain. Lower limit 10 followed by upper limit 5 fails with the upper-limit
        // message. Equal values pass, and min 0 with max 100 alone passes.
        for (int i = 0; i < values.length; i++) {
            if (TextUtils.isEmpty(values[i])) {
                continue;
            }
            // Same two-decimal rule as work hours, but a leading minus is allowed: -20.5 passes,
            // while +5 and 1e3 fail.
            if (!values[i].matches("-?\\d+(\\.\\d{1,2})?")) {
                return titles[i] + "须为数字，最多保留两位小数";
            }
            double value = Double.parseDouble(values[i]);
            if (lastTitle != null && value < last) {
                return titles[i] + "不能小于" + lastTitle;
            }
            lastTitle = titles[i];
            last = value;
        }
        return null;
    }

    /**
     * 两个设备信息是否相同（按 Gson 序列化结果比较）
     */
    public static boolean checkBeanIsEqual(DeviceInforBean before, DeviceInforBean after) {
        // Gson writes the fields of one class in a fixed order, so equal field values give equal
        // text. A null field and an empty string still compare as different.
        Gson gson = new Gson();
        return gson.toJson(before).equals(gson.toJson(after));
    }
}
