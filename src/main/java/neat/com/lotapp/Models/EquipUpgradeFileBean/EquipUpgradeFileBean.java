/*
 * Record of one equipment upgrade file: its id, the device type it applies to, the software name
 * and version, the upload date, a description, the uploader and a local path. The full constructor
 * sets all eight fields. The empty constructor leaves every field null for the setters to fill.
 * The fields are public, and the plain getters and setters read and write the same values, so both
 * access styles see one state.
 */
package neat.com.lotapp.Models.EquipUpgradeFileBean;

/**
 * A downloaded equipment upgrade file, stored locally. fileId is the key; filePath stays null until
 * the download has finished.
 */
public class EquipUpgradeFileBean {
    public String fileId;
    public String equipType; //文件适用设备类型
    public String softName; //软件文件名称
    public String softVersion; //软件版本号
    public String uploadDate;//上传时间
    public String verDes;
    public String uploadPer;//上传人
    public String filePath;//本地文件路径
    /**
     * The arguments map one to one onto the fields in declaration order. Pass null as filePath for
     * a file that is only known from the server.
     */
    public EquipUpgradeFileBean(String fileId, String equipType, String softName,
            String softVersion, String uploadDate, String verDes, String uploadPer,
            String filePath) {
        this.fileId = fileId;
        this.equipType = equipType;
        this.softName = softName;
        this.softVersion = softVersion;
        this.uploadDate = uploadDate;
        this.verDes = verDes;
        this.uploadPer = uploadPer;
        this.filePath = filePath;
    }
    /**
     * Every field starts null here until its setter or a direct assignment fills it.
     */
    public EquipUpgradeFileBean() {
    }
    /**
     * The accessors below only read or write the public field of the same name, with no checks and
     * no conversion.
     */
    public String getFileId() {
        return fileId;
    }
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
    public String getEquipType() {
        return equipType;
    }
    public void setEquipType(String equipType) {
        this.equipType = equipType;
    }
    public String getSoftName() {
        return softName;
    }
    public void setSoftName(String softName) {
        this.softName = softName;
    }
    public String getSoftVersion() {
        return softVersion;
    }
    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }
    public String getUploadDate() {
        return uploadDate;
    }
    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }
    public String getVerDes() {
        return verDes;
    }
    public void setVerDes(String verDes) {
        this.verDes = verDes;
    }
    public String getUploadPer() {
        return uploadPer;
    }
    public void setUploadPer(String uploadPer) {
        this.uploadPer = uploadPer;
    }
    public String getFilePath() {
        return filePath;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
