/*
 * Describes one host or system device in a list reply, with status numbers and their text
 * descriptions, location names, and nested monitoring and run-state lists. Gson maps the keys
 * "status", "code", "name", "id" and "address" onto renamed fields, and getters and setters expose
 * some of them. Unlike DeviceInforBean it is not Serializable, though its EquipRunState rows are.
 */
package neat.com.lotapp.Models.DevicePublicBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HostDeviceItemBean {
    /**
     * Defaults to false when the reply has no canRun key.
     */
    public boolean canRun = false;
    public String alarmStatusDesc;
    public int deviceType;
    public String installationSite;
    public int runStatus;
    public String buildingName;
    public String deviceAddress;
    public String runStatusDesc;
    public String powerStatusDesc;
    public String manufacturer;
    public String keypartName;
    public int onlineStatus;
    public int autoStatus;
    public String autoStatusDesc;
    public String deviceTypeDesc;

    public String system_name;
    @SerializedName("status")
    public int device_status = -1;

    public ArrayList<MoniDataBean> monitoringData;
    public ArrayList<EquipRunState> deviceStatus;
    @SerializedName("code")
    public String code_num;
    @SerializedName("name")
    public String devic_name;
    @SerializedName("id")
    public String id_num;
    public int getDevice_status() {
        return device_status;
    }

    public void setDevice_status(int device_status) {
        this.device_status = device_status;
    }

    /**
     * The annotation sits after the modifier here but still maps the JSON key "address".
     */
    public @SerializedName("address")
    String install_address;
    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }


    public String getCode_num() {
        return code_num;
    }

    public void setCode_num(String code_num) {
        this.code_num = code_num;
    }

    public String getDevic_name() {
        return devic_name;
    }

    public void setDevic_name(String devic_name) {
        this.devic_name = devic_name;
    }



    public String getSystem_name() {
        return system_name;
    }

    public void setSystem_name(String system_name) {
        this.system_name = system_name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getKeypartName() {
        return keypartName;
    }

    public void setKeypartName(String keypartName) {
        this.keypartName = keypartName;
    }


    public String getInstall_address() {
        return install_address;
    }

    public void setInstall_address(String install_address) {
        this.install_address = install_address;
    }

    /**
     * Static and Serializable, which lets the Serializable DeviceInforBean hold lists of it.
     */
    public static class EquipRunState implements Serializable {
        public String statusValue;
        public String title;
        public int flag;
    }

    /**
     * Non-static inner class holding one line of monitoring text.
     */
    public class MoniDataBean {
        public String content;
    }


}
