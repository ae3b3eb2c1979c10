/*
 * Plain data holder for one alarm log row: device name, alarm content, alarm date and detailed
 * time. Each value can be read as a public field or through its getter and setter pair.
 */
package neat.com.lotapp.adaptes.AlarmLogAdaptes;

public class AlarmLogAdapteModel {

    public String deviceName; //设备名称
    public String warningContent; //报警内容
    public String happenTime; //报警日期
    public String happenDetailTime; //报警详细发生的时间


    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getWarningContent() {
        return warningContent;
    }

    public void setWarningContent(String warningContent) {
        this.warningContent = warningContent;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public String getHappenDetailTime() {
        return happenDetailTime;
    }

    public void setHappenDetailTime(String happenDetailTime) {
        this.happenDetailTime = happenDetailTime;
    }

}
