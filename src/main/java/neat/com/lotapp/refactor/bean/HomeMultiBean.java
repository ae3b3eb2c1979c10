/*
 * Tags a home-screen list entry with one of the card-type codes 1 to 25 declared here. It reports
 * that code through MultiItemEntity.getItemType so a multi-type adapter can choose the matching
 * layout. The type is fixed at construction and never changes afterwards.
 */
package neat.com.lotapp.refactor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Carries no card data of its own; only the type code tells instances apart.
 */
public class HomeMultiBean  implements MultiItemEntity {

    /**
     * 今日事件
     */
    public static final int TYPE_TODAY_EVENT = 1;

    /**
     * 设备状态
     */
    public static final int TYPE_DEVICE_STATUS = 2;

    /**
     * 信息推送
     */
    public static final int TYPE_MESSAGE_PUSH = 3;
    /**
     * 今日事件日志
     */
    public static final int TYPE_TODAY_EVENT_LOG = 4;

    /**
     * 实时数据
     */
    public static final int TYPE_REAL_TIME = 5;

    /**
     * 用户画像
     */
    public static final int TYPE_USER_PORTRAIT = 6;

    /**
     * 项目监控
     */
    public static final int TYPE_PROJECT_MONITORING = 7;

    /**
     * 昨日设备状态
     */
    public static final int TYPE_YESTERDAY_DEVICE_STATUS_ANALYZE = 8;

    /**
     * 昨日事件
     */
    public static final int TYPE_YESTERDAY_PROJECT_EVENT_ANALYZE = 9;

    /**
     * 本月子公司运营分析
     */
    public static final int TYPE_LAST_MONTH_SUBSIDIARY_OPERATION_ANALYZE = 10;

    /**
     * 项目全貌
     */
    public static final int TYPE_PROJECT_OVERVIEW = 11;

    /**
     * 项目健康度
     */
    public static final int TYPE_PROJECT_HEALTH = 12;

    /**
     * 故障分析
     */
    public static final int TYPE_FAILURE_ANALYSIS = 13;

    /**
     * 异常设备分析
     */
    public static final int TYPE_ABNORMAL_DEVICE_ANALYSIS = 14;

    /**
     * 告警推送
     */
    public static final int TYPE_ALARM_PUSH = 15;

    /**
     * 网络单位告警信息
     */
    public static final int TYPE_NETWORK_UNIT_WARNING_INFO = 16;

    /**
     * 火警告警信息
     */
    public static final int TYPE_FIRE_WARNING_INFOR = 17;

    /**
     * 地区火警统计
     */
    public static final int TYPE_AREA_FIRE_STATISTICS = 18;

    /**
     * 网络单位监控
     */
    public static final int TYPE_NETWORK_UNIT_MONITORING = 19;

    /**
     * 隐患单位排行
     */
    public static final int TYPE_HIDDEN_UNIT_RANKING = 20;

    /**
     * 警情排行
     */
    public static final int TYPE_POLICE_TODAY = 21;

    /**
     * 月地市告警分析
     */
    public static final int TYPE_MONTH_AREA_WARNING_ANALYZE = 22;

    /**
     * 月地市告警排行
     */
    public static final int TYPE_MONTH_AREA_WARNING_RANK = 23;

    /**
     * 火警去抖后时间记录
     */
    public static final int TYPE_FIRE_HIGH_TIME = 24;

    /**
     * 消防设备状态分析
     */
    public static final int TYPE_FIRE_DEVICE_STATUS_ANALYSIS = 25;


    /**
     * Any int is accepted, including values outside 1 to 25 that match no constant declared here.
     */
    private int itemType;

    /**
     * Does no validation or mapping; the caller is expected to pass one of the TYPE_ constants.
     */
    public HomeMultiBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * A multi-type adapter from the same library reads this for each position to select the layout
     * registered for the returned code.
     */
    @Override
    public int getItemType() {
        return itemType;

    }


}
