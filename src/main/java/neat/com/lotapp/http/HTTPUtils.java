/*
 * Builds request URLs for the app's backend from an integer code defined in HttpConstant. Two
 * static base strings are kept: HOST_URL, the scheme plus host and port, and REFACTOR_HOST_URL,
 * which is the same with "/OpenApi/" added. Both are filled once from a stored setting when the
 * class loads, and setHOST_URL can replace them together. getUrl joins one base with a fixed path
 * and, for most device and SysAuth endpoints, with a token query string built by urlFormate. The
 * class also hands out empty parameter containers for request bodies.
 */
package neat.com.lotapp.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.SPUtil;

import org.json.JSONObject;

/**
 * 和后台交互的工具类
 */

public class HTTPUtils {
    /**
     * Evaluated once at class load from the value saved under SpKey.IPADDRESS, with the literal
     * passed to SPUtil as the default. A later change to the stored value is only seen after
     * setHOST_URL.
     */
    private static String HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS, "203.0.113.10:9004");
    /**
     * Must stay in step with HOST_URL; getUrl appends "login/…" and "card/…" paths directly
     * because this value already ends in a slash.
     */
    private static String REFACTOR_HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS, "203.0.113.10:9004") + "/OpenApi/";

    /**
     * 获取基础参数
     */
    public static HashMap<String, String> baseParams() {
        // Each call returns a new empty map, so callers can fill in request fields without sharing
        // state between requests.
        Util.getPackageInfo();
        return new HashMap<>();
    }

    public static JSONObject baseParamsJson() {
        // JSON counterpart of baseParams, giving a new empty object on each call.
        Util.getPackageInfo();
        return new JSONObject();
    }

    public static void setHOST_URL(String baseUrl) {
        if (baseUrl != null) {
            HOST_URL = "http://" + baseUrl;
            REFACTOR_HOST_URL = "http://" + baseUrl + "/OpenApi/";
        }

    }

    //获取基本Url
    public static String getUrl(int code) {
        // Stays empty when the code matches no case, so an unknown code yields "" rather than an
        // exception.
        String url = "";
        String[] paramsName = {"token"};
        // The token is read on each call, so URLs built before and after login carry different
        // values; only the cases that call urlFormate use it.
        String[] paramsValue = {NetHandle.getInstance().TOKEN};
        switch (code) {
            // A fixed address that ignores HOST_URL and is unaffected by setHOST_URL.
            case HttpConstant.GETPLATFORM_URL:
                url = "http://mock.example:8023/mock/11/getPlatform";
                break;
            case HttpConstant.APPLOGIN_URL:
                url = REFACTOR_HOST_URL + "login/appLogin";
                break;
            case HttpConstant.CONFIG_URL:
                url = REFACTOR_HOST_URL + "card/config";
                break;
            case HttpConstant.VALIDATEAPPLOGIN_URL:
                url = REFACTOR_HOST_URL + "login/validateAppLogin";
                break;
            case HttpConstant.MESSAGEPUSH_URL:
                url = REFACTOR_HOST_URL + "card/messagePush";
                break;
            case HttpConstant.TODAYEVENT_URL:
                url = REFACTOR_HOST_URL + "card/todayEvent";
                break;
            case HttpConstant.TODAYEVENTRECORD_URL:
                url = REFACTOR_HOST_URL + "card/todayEventRecord";
                break;
            case HttpConstant.DEVICESTATUSCOUNT_URL:
                url = REFACTOR_HOST_URL + "card/deviceStatusCount";
                break;
            case HttpConstant.REALTIMEMONITORING_URL:
                url = REFACTOR_HOST_URL + "card/realTimeMonitoring";
                break;
            case HttpConstant.WORKBENCH_URL:
                url = REFACTOR_HOST_URL + "card/workbench";
                break;
            case HttpConstant.PROJECTOVERVIEW_URL:
                url = REFACTOR_HOST_URL + "card/projectOverview";
                break;
            case HttpConstant.PROJECTHEALTH_URL:
                url = REFACTOR_HOST_URL + "card/projectHealth";
                break;
            case HttpConstant.FAULTANALYSIS_URL:
                url = REFACTOR_HOST_URL + "card/faultAnalysis";
                break;
            case HttpConstant.SpaceBind_URL:
                // HOST_URL has no trailing slash, so the path carries its own leading "/OpenApi/".
                // With token T the result is HOST_URL + "/OpenApi/device/GetOrgByCode?token=" +
                // the encoded T.
                url = HOST_URL + "/OpenApi/device/GetOrgByCode" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.PutOrgByDeviceId_URL:
                url = HOST_URL + "/OpenApi/device/PutOrgByDeviceId" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.ABNORMALDEVICEANALYSIS_URL:
                url = REFACTOR_HOST_URL + "card/abnormalDeviceAnalysis";
                break;
            case HttpConstant.ALARMPUSH_URL:
                url = REFACTOR_HOST_URL + "card/alarmPush";
                break;
            case HttpConstant.USERPORTRAIT_URL:
                url = REFACTOR_HOST_URL + "card/userPortrait";
                break;
            case HttpConstant.PROJECTMONITORING_URL:
                url = REFACTOR_HOST_URL + "card/projectMonitoring";
                break;
            case HttpConstant.YESTERDAYDEVICESTATUSANALYZE_URL:
                url = REFACTOR_HOST_URL + "card/yesterdayDeviceStatusAnalyze";
                break;
            case HttpConstant.YESTERDAYPROJECTEVENTANALYZE_URL:
                url = REFACTOR_HOST_URL + "card/yesterdayProjectEventAnalyze";
                break;
            case HttpConstant.LASTMONTHSUBSIDIARYOPERATIONANALYZE_URL:
                url = REFACTOR_HOST_URL + "card/lastMonthSubsidiaryOperationAnalyze";
                break;
            case HttpConstant.EDITIDENTITY_URL:
                url = REFACTOR_HOST_URL + "card/editIdentity";
                break;
            case HttpConstant.GETCARDLIST_URL:
                url = REFACTOR_HOST_URL + "card/getCardList";
                break;
            case HttpConstant.EDITCARD_URL:
                url = REFACTOR_HOST_URL + "card/editCard";
                break;
            case HttpConstant.USERINFO_URL:
                url = REFACTOR_HOST_URL + "login/userInfo";
                break;
            case HttpConstant.GETMOREFUNCTIONLIST_URL:
                url = REFACTOR_HOST_URL + "card/getMoreFunctionList";
                break;
            case HttpConstant.EDITWORKBENCH_URL:
                url = REFACTOR_HOST_URL + "card/editWorkbench";
                break;
            case HttpConstant.GETUSERPHONE_URL:
                // Path capitalisation differs between entries here ("Login/", "Card/" against
                // "login/", "card/") and is sent exactly as written.
                url = REFACTOR_HOST_URL + "Login/GetUserPhone";
                break;
            case HttpConstant.GETVERIFICATIONCODE_URL:
                url = REFACTOR_HOST_URL + "Login/GetVerificationCode";
                break;
            case HttpConstant.VALIDATEVERIFICATIONCODE_URL:
                url = REFACTOR_HOST_URL + "Login/ValidateVerificationCode";
                break;
            case HttpConstant.UPDATEUSER_URL:
                url = REFACTOR_HOST_URL + "Login/UpdateUser";
                break;
            case HttpConstant.EDITUSERPASSWORD_URL:
                url = REFACTOR_HOST_URL + "Card/EditUserPassword";
                break;


            case HttpConstant.GetDomainIdList_URL:
                url = HOST_URL + "/OpenApi/SysAuth/GetDomainIdList" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.GetEntByDomainId_URL:
                url = HOST_URL + "/OpenApi/SysAuth/GetEntByDomainId" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.GetBuildingByEntId_URL:
                url = HOST_URL + "/OpenApi/SysAuth/GetBuildingByEntId" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.GetKeypartByBuildingId_URL:
                url = HOST_URL + "/OpenApi/SysAuth/GetKeypartByBuildingId" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.AddNBDeviceForMobile_URL:
                url = HOST_URL + "/OpenApi/NBDevice/AddNBDeviceForMobile" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.GetSysCodeList_URL:
                url = HOST_URL + "/OpenApi/SysAuth/GetSysCodeList" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.PostForMobile_URL:
                url = HOST_URL + "/OpenApi/device/PostForMobile" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.GetSignalListForMobile_URL:
                url = HOST_URL + "/OpenApi/device/GetSignalListForMobile" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.GetGatewayConfigListForMobile_URL:
                url = HOST_URL + "/OpenApi/device/GetGatewayConfigListForMobile" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.DownCommandForMobile_URL:
                url = HOST_URL + "/OpenApi/device/DownCommandForMobile" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.PutGatewayConfigListForMobile_URL:
                url = HOST_URL + "/OpenApi/device/PutGatewayConfigListForMobile" + urlFormate(paramsName, paramsValue);
                break;
            // This case, the next two and GetNBDeviceConfigureForMobile add no token query string,
            // unlike the HOST_URL cases around them.
            case HttpConstant.GET_STATUS_DEVICE_NUM_URL:
                url = HOST_URL + "/OpenApi/Device/GetStatusDeviceNum";
                break;
            case HttpConstant.GET_STATUS_TYPE_URL:
                url = HOST_URL + "/OpenApi/Device/GetStatusType";
                break;
            case HttpConstant.GET_DEVICE_LIST_URL:
                url = HOST_URL + "/OpenApi/Device/GetDeviceList";
                break;
            case HttpConstant.GetNBDeviceConfigureForMobile:
                url = HOST_URL + "/OpenApi/NBDevice/GetNBDeviceConfigureForMobile";
                break;
            case HttpConstant.NBDeviceConfigureForMobile:
                url = HOST_URL + "/OpenApi/NBDevice/NBDeviceConfigureForMobile" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.SetUpInfo_URL:
                url = HOST_URL + "/OpenApi/FlammableGas/SetUpInfo" + urlFormate(paramsName, paramsValue);
                break;
            case HttpConstant.SetWorkStatus_URL:
                url = HOST_URL + "/OpenApi/NBDevice/SetWorkStatus" + urlFormate(paramsName, paramsValue);
                break;
        }
        return url;
    }

    //url拼接
    private static String urlFormate(String[] params, String[] paramsValue) {
        // Builds "name=value" pairs after "?", joined by "&", URL-encoding each value as UTF-8
        // while leaving names as given. Example: names {"a","b"} with values {"x y","1"} give
        // "?a=x+y&b=1". The loop runs over params' length, so paramsValue needs at least that many
        // entries.
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        for (int i = 0; i < params.length; i++) {
            sb.append(params[i]);
            sb.append("=");
            try {
                //url中有中文字符时需要转码，不然会出现乱码
                sb.append(URLEncoder.encode(paramsValue[i], "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                sb.append("");
            }
            // The separator is added only between pairs, so a single pair such as "?token=abc" has
            // no trailing "&".
            if (0 <= i && i < params.length - 1) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

}
