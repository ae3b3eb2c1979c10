/*
 * Builds and sends the GET requests behind the card views. Every method creates a fresh HttpParams
 * holding the saved login token from SPUtil and adds any card-specific query values. It then hands
 * the request to the OkHttpUtils singleton's doHttpGetHelper, together with the caller's view
 * holder and callback. The methods are static and keep no state, so they can be called in any
 * order. Any response reaches the caller only through the callback passed in.
 */
package neat.com.lotapp.refactor.util;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;

import neat.com.lotapp.R;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.SPUtil;

public class CardRequestUtils {

    /**
     * 获取用户画像
     */
    public static void requestUserPortrait(BaseViewHolder helper, OkHttpUtils.HttpCallBackHelper callBack) {
        // A new params object per call keeps values from one card's request out of another's.
        HttpParams params = new HttpParams();
        // The token is read from storage at call time, so a call made before login sends whatever
        // SPUtil returns for that key. The empty boolean array fills the varargs replace flag and
        // leaves the library's default for a repeated key. Every method here sends the token this
        // way.
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        // The view holder is passed through with the callback, which ties the request to that
        // card's row; this method returns before any response arrives.
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.USERPORTRAIT_URL, params, callBack);
    }

    /**
     * 实时监控
     */
    public static void requestRealTimeMonitoring(BaseViewHolder helper, OkHttpUtils.HttpCallBackHelper callBack) {
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        // Only the first page is requested, with six records per page, so later pages are never
        // fetched by this method.
        params.put("pageIndex", 1, new boolean[0]);
        params.put("pageSize", 6, new boolean[0]);
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.REALTIMEMONITORING_URL, params, callBack);
    }

    /**
     * 消息推送消息
     */
    public static void requestMessagePush(BaseViewHolder helper, OkHttpUtils.HttpCallBackHelper callBack) {
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.MESSAGEPUSH_URL, params, callBack);
    }

    /**
     * 今日事件
     */
    public static void requestTodayEvent(BaseViewHolder helper, OkHttpUtils.HttpCallBackHelper callBack) {
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.TODAYEVENT_URL, params, callBack);
    }

    /**
     * 今日事件记录
     */
    public static void requestTodayEventRecord(BaseViewHolder helper, OkHttpUtils.HttpCallBackHelper callBack) {
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.TODAYEVENTRECORD_URL, params, callBack);
    }

    /**
     * 设备状态统计
     */
    public static void requestDeviceStatusCount(BaseViewHolder helper, OkHttpUtils.HttpCallBackHelper callBack) {
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.DEVICESTATUSCOUNT_URL, params, callBack);
    }

    /**
     * 项目概况
     */
    public static void requestProjectOverview(BaseViewHolder helper, OkHttpUtils.HttpCallBackHelper callBack) {
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.PROJECTOVERVIEW_URL, params, callBack);
    }

    /**
     * 项目健康度
     */
    public static void requestProjectHealth(BaseViewHolder helper, OkHttpUtils.HttpCallBackHelper callBack) {
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.PROJECTHEALTH_URL, params, callBack);
    }

    /**
     * 故障统计
     */
    public static void requestFaultAnalysis(BaseViewHolder helper, int index, OkHttpUtils.HttpCallBackHelper callBack) {
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        // The caller's index is sent unchanged as systemType; no range check is made here, so any
        // int reaches the server as is.
        params.put("systemType", index, new boolean[0]);
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.FAULTANALYSIS_URL, params, callBack);
    }

    /**
     * 异常告警
     */
    public static void requestAbnormalDeviceAnalysis(BaseViewHolder helper, int index, OkHttpUtils.HttpCallBackHelper callBack) {
        // The holder's layout must contain a view with id loadview, because it is made visible
        // before the request starts. Nothing in this method hides it again.
        helper.setVisible(R.id.loadview, true);
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        params.put("systemType", index, new boolean[0]);
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.ABNORMALDEVICEANALYSIS_URL, params, callBack);
    }

    /**
     * 告警推送
     */
    public static void requestAlarmPush(BaseViewHolder helper, int index, int secondIndex, OkHttpUtils.HttpCallBackHelper callBack) {
        // As in the abnormal-device request, the loading view is shown first, so the layout bound
        // to this holder needs a loadview id.
        helper.setVisible(R.id.loadview, true);
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        params.put("systemType", index, new boolean[0]);
        // The second index goes out as childType beside systemType. For example, index 2 and
        // secondIndex 1 send systemType=2 and childType=1 with the token.
        params.put("childType", secondIndex, new boolean[0]);
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.ALARMPUSH_URL, params, callBack);
    }

    /**
     * 项目实时监控
     */
    public static void requestProjectMonitoring(BaseViewHolder helper, OkHttpUtils.HttpCallBackHelper callBack) {
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.PROJECTMONITORING_URL, params, callBack);
    }

    /**
     * 设备状态
     */
    public static void requestYesterdayDeviceStatusAnalyze(BaseViewHolder helper, OkHttpUtils.HttpCallBackHelper callBack) {
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.YESTERDAYDEVICESTATUSANALYZE_URL, params, callBack);
    }

    /**
     * 项目事件
     */
    public static void requestYesterdayProjectEventAnalyze(BaseViewHolder helper, OkHttpUtils.HttpCallBackHelper callBack) {
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.YESTERDAYPROJECTEVENTANALYZE_URL, params, callBack);
    }

    /**
     * 平台运维
     */
    public static void requestLastMonthOperationAnalyze(BaseViewHolder helper, OkHttpUtils.HttpCallBackHelper callBack) {
        HttpParams params = new HttpParams();
        params.put("token", SPUtil.getString(SpKey.TOKEN), new boolean[0]);
        // The same token-only GET as the other single-value cards, sent to the last-month
        // subsidiary operation analysis URL constant.
        OkHttpUtils.getInstance().doHttpGetHelper(helper, HttpConstant.LASTMONTHSUBSIDIARYOPERATIONANALYZE_URL, params, callBack);
    }

}
