package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 接收到燃气泄漏通道数据的实体bean
 * 燃气探测器设备参数配置:  Volume 声音 1-一级 2-二级 3-三级 4-四级5-五级 6-六级 7-七级 8-八级 9-九级 10-十级Language语言 1-中文 2-英文
 * LinkDeviceStatus 联动设备状态
 * 1-启动 2-停止。 可为空，为空时不作修改
 * ReportPeriod 上报频率设备上传的周期频率 1:1分钟 2:30分钟 3:1小时 4：3小时 5：12小时 6：24小时 0：不上报
 */
public class GasDetectorSetResponseBean extends BaseResponseBean {

    /**
     * The "result" object holds the gas detector's current settings.
     */
    @SerializedName(value = "result")
    public GasDetectorSetBean dataInfor;

    public class GasDetectorSetBean {

        /**
         * Primitives read as 0 when absent, and 0 is outside the listed volume and language codes.
         */
        public int volume;
        public int language;
        public int linkDeviceStatus;
        public int reportPeriod;
    }
}
