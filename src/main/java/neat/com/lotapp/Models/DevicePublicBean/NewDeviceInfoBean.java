package neat.com.lotapp.Models.DevicePublicBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 新增设备上传实体: 型号、设备层级和设备信息
 */
public class NewDeviceInfoBean implements Serializable {
    private String model;//型号
    /**
     * Boxed, so it is left out of the JSON when it is not set; 1 means a device-level record.
     */
    private Integer isDeviceLevel;
    /**
     * Created with the bean, so callers can fill it through getDeviceInfor() right away.
     */
    private DeviceInforBean deviceInfor = new DeviceInforBean();

    public void setModel(String model) {
        this.model = model;
    }

    public void setIsDeviceLevel(int isDeviceLevel) {
        this.isDeviceLevel = isDeviceLevel;
    }

    public DeviceInforBean getDeviceInfor() {
        return deviceInfor;
    }

    public static class DeviceInforBean implements Serializable {
        public String name;//设备名称
        public String code;//设备编码
        public String address;//安装位置
        public String gisaddress;//地图地址
        public double latitude;
        public double longitude;
        public String domainId;//所属域id
        public String domainName;//所属域名称
        public String enterpriseId;//单位id
        public String enterpriseName;//单位名称
        public String buildingId;
        public String buildingName;
        public String keypartId;
        public String keypartName;
        public String minimum, maximum;//阀值下限、上限
        public String lowLimit2, lowLimit1, highLimit1, highLimit2;//下下限、下限、上限、上上限报警值
        public String trueMeaning, falseMeaning;//真(1)、假(0)值含义
        public String deviceType, messageProtocolId, manufacturer, connectionType;//设备类型、通讯规约协议、制造商、传输协议，均为所选 id
        private ArrayList<ExtPropertiesBean> ExtProperties;//扩展属性
        public neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean.AttachedInfo attachedInfo = new neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean.AttachedInfo();//附加信息：备注、业主、联系电话、安装图片

        public void setExtProperties(ArrayList<ExtPropertiesBean> extProperties) {
            ExtProperties = extProperties;
        }

        public static class ExtPropertiesBean implements Serializable {
            private String code;
            private int value;

            public void setCode(String code) {
                this.code = code;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
