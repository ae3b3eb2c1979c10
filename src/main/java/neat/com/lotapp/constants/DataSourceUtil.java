/*
 * Holds hard-coded JSON form descriptions, each with code 200 and a data array of fields. Every
 * field gives a numeric type, a title, an isRequired flag as a string and usually a hint.
 * getDataSource picks a description by an integer key: 9 returns nb_shenYang, 50 returns
 * JL_200_data, and any other key returns an empty string. The same type number carries the same
 * title across these strings; for example, type 7 is the building field in three of them.
 */
package neat.com.lotapp.constants;

public class DataSourceUtil {

    /**
     * Seven flat fields. isRequired is "0" on the first four and on install position, and "1" on
     * building and part; what each flag value means is decided by whatever parses this.
     */
    static public String JL_200_data = "{\"code\":200,\"data\":[" +
            "{\"type\":\"3\",\"title\":\"设备编码\",\"hint\":\"扫码或输入设备名称\",\"isRequired\":\"0\"}," +
            "{\"type\":\"1\",\"title\":\"设备名称\",\"hint\":\"请输入设备名称\",\"isRequired\":\"0\"}," +
            "{\"type\":\"5\",\"title\":\"所属中心\",\"hint\":\"请选择所属中心\",\"isRequired\":\"0\"}," +
            "{\"type\":\"6\",\"title\":\"所属单位\",\"hint\":\"请选择所属单位\",\"isRequired\":\"0\"}," +
            "{\"type\":\"7\",\"title\":\"所属建筑\",\"hint\":\"请选择所属建筑\",\"isRequired\":\"1\"}," +
            "{\"type\":\"8\",\"title\":\"所属部位\",\"hint\":\"请选择所属部位\",\"isRequired\":\"1\"}," +
            "{\"type\":\"9\",\"title\":\"安装位置\",\"hint\":\"请输入安装位置\",\"isRequired\":\"0\"}" +
            "]}";

    /**
     * Uses types 26 to 31 for device type, message protocol, manufacturer, network mode, imei and
     * imsi.
     */
    static public String JL_200_data_Test = "{\"code\":200,\"data\":[" +
            "{\"type\":\"26\",\"title\":\"设备类型\",\"hint\":\"扫码或输入设备名称\",\"isRequired\":\"0\"}," +
            "{\"type\":\"27\",\"title\":\"报文协议\",\"hint\":\"请输入设备名称\",\"isRequired\":\"0\"}," +
            "{\"type\":\"28\",\"title\":\"生产厂商\",\"hint\":\"请选择所属中心\",\"isRequired\":\"0\"}," +
            "{\"type\":\"29\",\"title\":\"联网方式\",\"hint\":\"请选择所属单位\",\"isRequired\":\"0\"}," +
            "{\"type\":\"30\",\"title\":\"imei\",\"hint\":\"请选择所属建筑\",\"isRequired\":\"1\"}," +
            "{\"type\":\"31\",\"title\":\"imsi\",\"hint\":\"请选择所属部位\",\"isRequired\":\"1\"}" +
            "]}";


    /**
     * The type 2 entry has no hint and nests four contact fields, types 12 to 15, in a child
     * array, so a parser must handle one level of nesting. The string also ends with a newline
     * after the closing brace.
     */
    static public String nb_shenYang = "{\"code\":200,\"data\":[" +
            "{\"type\":\"3\",\"title\":\"设备编码\",\"hint\":\"扫码或输入设备名称\",\"isRequired\":\"0\"}," +
            "{\"type\":\"1\",\"title\":\"设备名称\",\"hint\":\"请输入设备名称\",\"isRequired\":\"0\"}," +
            "{\"type\":\"5\",\"title\":\"所属中心\",\"hint\":\"请选择所属中心\",\"isRequired\":\"0\"}," +
            "{\"type\":\"6\",\"title\":\"所属单位\",\"hint\":\"请选择所属单位\",\"isRequired\":\"0\"}," +
            "{\"type\":\"7\",\"title\":\"所属建筑\",\"hint\":\"请选择所属建筑\",\"isRequired\":\"0\"}," +
            "{\"type\":\"8\",\"title\":\"所属部位\",\"hint\":\"请选择所属部位\",\"isRequired\":\"0\"}," +
            "{\"type\":\"4\",\"title\":\"GIS定位\",\"hint\":\"点击进入地图描点\",\"isRequired\":\"1\"}," +
            "{\"type\":\"9\",\"title\":\"安装位置\",\"hint\":\"请输入安装位置\",\"isRequired\":\"1\"}," +
            "{\"type\":\"2\",\"title\":\"附加项\",\"child\":[" +
                "{\"type\":\"12\",\"title\":\"业主姓名\",\"isRequired\":\"1\",\"hint\":\"请输入业主姓名\"}," +
                "{\"type\":\"13\",\"title\":\"联系电话1\",\"isRequired\":\"1\",\"hint\":\"请输入联系电话1\"}," +
                "{\"type\":\"14\",\"title\":\"联系电话2\",\"isRequired\":\"1\",\"hint\":\"请输入联系电话2\"}," +
                "{\"type\":\"15\",\"isRequired\":\"1\",\"title\":\"联系电话3\",\"hint\":\"请输入联系电话3\"}]}," +
            "{\"type\":\"10\",\"title\":\"备注\",\"hint\":\"请输入备注\",\"isRequired\":\"1\"}," +
            "{\"type\":\"11\",\"title\":\"安装图片\",\"isRequired\":\"1\"}" +
            "]}\n";

    /**
     * Describes a signal rather than a device. Type 16 has no hint, and types 24 and 25 hold the
     * meaning of the true (1) and false (0) values.
     */
    static public String waterSignalData = "{\"code\":200,\"data\":[" +
            "{\"type\":\"3\",\"title\":\"信号编码\",\"hint\":\"扫码或输入信号编码\",\"isRequired\":\"0\"}," +
            "{\"type\":\"1\",\"title\":\"信号名称\",\"hint\":\"请输入信号名称\",\"isRequired\":\"0\"}," +
            "{\"type\":\"16\",\"title\":\"信号类型\",\"isRequired\":\"1\"}," +
            "{\"type\":\"7\",\"title\":\"所属建筑\",\"hint\":\"请选择所属建筑\",\"isRequired\":\"1\"}," +
            "{\"type\":\"8\",\"title\":\"所属部位\",\"hint\":\"请选择所属部位\",\"isRequired\":\"1\"}," +
            "{\"type\":\"9\",\"title\":\"安装位置\",\"hint\":\"请输入安装位置\",\"isRequired\":\"1\"}," +
            "{\"type\":\"24\",\"title\":\"真(1)值含义\",\"hint\":\"请输入真(1)值含义\",\"isRequired\":\"1\"}," +
            "{\"type\":\"25\",\"title\":\"假(0)值含义\",\"hint\":\"请输入假(0)值含义\",\"isRequired\":\"1\"}" +
            "]}";

    /**
     * Checks the keys in order using plain equality. For example, 9 yields nb_shenYang, 50 yields
     * JL_200_data, and 0 or any other value falls through to an empty string rather than null.
     */
    public static String getDataSource(int type)
    {
        if(type == 9){
            return nb_shenYang;
        }
        if(type == 50){
            return JL_200_data;
        }
        return "";
    }
}
