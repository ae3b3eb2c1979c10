/*
 * Builds a scrolling home dashboard in which each list item is a card, and the card's view type
 * picks its layout. Binding a card starts a network request through CardRequestUtils, passing the
 * card's BaseViewHolder and this adapter as the callback. When the reply arrives, requestSuccess
 * matches its request id, parses the body with Gson or JSONObject, and fills that same holder
 * through chart, list and map helpers; requestFail hides loaders and shows the error. Popup
 * pickers on some cards request again with a chosen subsystem, and the alarm-push choice is kept
 * in two adapter fields so it survives rebinds. The host must forward onResume, onPause and
 * onDestroy for the embedded map.
 */
package neat.com.lotapp.refactor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.AlarmBean.AlarmLogBean;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.alarmLogActivitys.AlarmDetailActivity;
import neat.com.lotapp.activitys.alarmLogActivitys.AlarmLogActivitys;
import neat.com.lotapp.activitys.alarmLogActivitys.NewAlarmDetailActivity;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.refactor.activity.MarkerActivity;
import neat.com.lotapp.refactor.activity.MySuperPlayActivity;
import neat.com.lotapp.refactor.activity.RealTimeActivity;
import neat.com.lotapp.refactor.bean.AbnormalDeviceAnalysisBean;
import neat.com.lotapp.refactor.bean.AreaWarnRankBean;
import neat.com.lotapp.refactor.bean.DeviceStatusCountBean;
import neat.com.lotapp.refactor.bean.FailuerAnalysisBean;
import neat.com.lotapp.refactor.bean.FailuerEnabledBean;
import neat.com.lotapp.refactor.bean.HiddenUnitRankBean;
import neat.com.lotapp.refactor.bean.HomeMultiBean;
import neat.com.lotapp.refactor.bean.LastOperationBean;
import neat.com.lotapp.refactor.bean.MonthAreaBean;
import neat.com.lotapp.refactor.bean.ProjectHealthBean;
import neat.com.lotapp.refactor.bean.ProjectMonitorBean;
import neat.com.lotapp.refactor.bean.RealTimeBean;
import neat.com.lotapp.refactor.bean.TodayEventRecordBean;
import neat.com.lotapp.refactor.bean.UserPortraitBean;
import neat.com.lotapp.refactor.bean.YesterDayDeviceStatusBean;
import neat.com.lotapp.refactor.bean.YesterdayDeviceStatusAnalyzeBean;
import neat.com.lotapp.refactor.bean.YesterdayEventAnalyzeBan;
import neat.com.lotapp.refactor.util.CardRequestUtils;
import neat.com.lotapp.refactor.util.DensityUtil;
import neat.com.lotapp.refactor.util.SpaceItemDecoration;
import neat.com.lotapp.refactor.view.CircleProgressView;
import neat.com.lotapp.utils.T;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A multi-type adapter that is also the HTTP callback for its own cards. Each reply comes back
 * with the holder it was requested for and writes into that holder's views. Requests are issued
 * from convert on every bind, so a card is fetched again each time it is rebound, not once per
 * list.
 */
public class HomeCardAdapter extends BaseMultiItemQuickAdapter<HomeMultiBean, BaseViewHolder> implements OkHttpUtils.HttpCallBackHelper {


    /**
     * Used for inflating views, resolving colours, loading assets, showing toasts and starting
     * activities. Activities are started on it directly, so it must be able to start them.
     */
    private final Context context;
    /**
     * Holds the most recently bound monitoring map view. Both view type 19 and the
     * project-monitoring reply assign it, and the lifecycle forwarders act only on the view
     * currently stored here.
     */
    private TextureMapView map_monitoring;
    public static final String TAG = "HomeCardAdapter";
    /**
     * Subsystem chosen for the alarm-push card, from 1 to 6. It is used as index plus one into the
     * six-name list in setAlarmPushData; picking the third entry stores 3. The default 1 selects
     * the first system.
     */
    int alarmSystemType = 1;
    /**
     * Delivery channel for the alarm-push card: 1 is voice and 2 is SMS, stored as position + 1
     * from the two-entry picker. It also decides the unit label.
     */
    int alarmChildType = 1;

    /**
     * Registers one layout per view type. Types 14 and 15 share the abnormal-device layout, so
     * convert tells them apart by setting the title and by showing or hiding the child-type row.
     */
    public HomeCardAdapter(Context context, List<HomeMultiBean> data) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.card_today_event_layout);
        addItemType(2, R.layout.card_device_status_layout);
        addItemType(3, R.layout.card_message_push_layout);
        addItemType(4, R.layout.card_today_event_log_layout);
        addItemType(5, R.layout.card_real_time_layout);
        addItemType(6, R.layout.card_user_portrait_layout);
        addItemType(7, R.layout.card_project_monitoring_layout);
        addItemType(8, R.layout.card_yesterday_device_status_analyze_layout);
        addItemType(9, R.layout.card_yesterday_project_event_analyze_layout);
        addItemType(10, R.layout.card_this_month_subsidiary_operation_analyze_layout);
        addItemType(11, R.layout.card_project_overview_layout);
        addItemType(12, R.layout.card_project_health_layout);
        addItemType(13, R.layout.card_failure_analysis_layout);
        addItemType(14, R.layout.card_abnormal_device_analysis_layout);
        addItemType(15, R.layout.card_abnormal_device_analysis_layout);

        // 消防monitoring首页ui
        addItemType(16, R.layout.card_network_unit_warning_info_layout);//联网单位预警信息
        addItemType(17, R.layout.card_fire_warning_info_layout);//火灾预警信息
        addItemType(18, R.layout.card_area_fire_statistics_layout);//区域火灾统计
        addItemType(19, R.layout.card_network_unit_monitoring_layout);//重点联网单位监管量
        addItemType(20, R.layout.card_hidden_unit_ranking_layout);//本月高发隐患单位排行
        addItemType(21, R.layout.card_police_today_layout);//今日警情
        addItemType(22, R.layout.card_month_area_warning_analyze_layout);//本月各区预警分析
        addItemType(23, R.layout.card_month_area_warning_rank_layout);//本月预警高发地区排行
        addItemType(24, R.layout.card_fire_high_time_layout);//火警高发时段分析
        addItemType(25, R.layout.card_fire_device_status_analysis_layout);//预警探头设备状态分析

    }

    /**
     * Runs on every bind. Types 1 to 12 only start a request; their views are filled later in
     * requestSuccess. Types 16, 17, 18 and 21 have a layout but no case here, so they show the
     * layout as inflated. Cases 20, 22, 23 and 25 fill their lists with default-constructed beans,
     * not server data.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeMultiBean item) {
        // A null item binds nothing, so the recycled holder keeps whatever it showed before.
        if (item != null) {
            // The holder's view type is the item type from HomeMultiBean, which matches the keys
            // registered in the constructor.
            int itemViewType = helper.getItemViewType();
            switch (itemViewType) {
                case 1:
                    //今日事件一共事件和忽略事件
                    CardRequestUtils.requestTodayEvent(helper, this);
                    break;
                case 2:
                    //近期设备状态分析
                    CardRequestUtils.requestDeviceStatusCount(helper, this);
                    break;
                case 3:
                    //消息推送
                    CardRequestUtils.requestMessagePush(helper, this);
                    break;
                case 4:
                    //今日事件记录
                    CardRequestUtils.requestTodayEventRecord(helper, this);
                    break;
                case 5:
                    //实时监测
                    CardRequestUtils.requestRealTimeMonitoring(helper, this);
                    break;
                case 6:
                    //用户画像
                    CardRequestUtils.requestUserPortrait(helper, this);
                    break;
                case 7:
                    //平台监管对象
                    CardRequestUtils.requestProjectMonitoring(helper, this);
                    break;
                case 8:
                    //昨日设备状态分析
                    CardRequestUtils.requestYesterdayDeviceStatusAnalyze(helper, this);
                    break;
                case 9:
                    //昨日平台事件分析
                    CardRequestUtils.requestYesterdayProjectEventAnalyze(helper, this);
                    break;
                case 10:
                    //本月各子系统运行状态分析
                    CardRequestUtils.requestLastMonthOperationAnalyze(helper, this);
                    break;
                case 11:
                    //平台概览
                    CardRequestUtils.requestProjectOverview(helper, this);
                    break;
                case 12:
                    //平台健康度
                    CardRequestUtils.requestProjectHealth(helper, this);
                    break;
                case 13:
                    //故障分析

                    // default
                    TextView tv_systemType = helper.getView(R.id.tv_systemType);
                    tv_systemType.setText("消防远程联网监控系统");
                    CardRequestUtils.requestFaultAnalysis(helper, 1, HomeCardAdapter.this);
                    RelativeLayout rl_type_failure_analysis = helper.getView(R.id.rl_type_failure_analysis);
                    // The picker lists the six subsystems in the same order as the numeric ids
                    // sent to the server: position 0 is id 1 and position 5 is id 6.
                    rl_type_failure_analysis.setOnClickListener((v) ->
                            new XPopup.Builder(context).hasShadowBg(false)
                                    .isClickThrough(true)
                                    .popupAnimation(PopupAnimation.NoAnimation)
                                    .atView(rl_type_failure_analysis)
                                    .asAttachList(new String[]{"消防远程联网监控系统", "无线火灾探测报警系统", "用电安全监测系统", "消防水源监测系统", "EBA远程监控系统", "安消一体化监管系统"},
                                            new int[]{},
                                            new OnSelectListener() {
                                                @Override
                                                public void onSelect(int position, String text) {
                                                    // position + 1 turns the zero-based popup index into
                                                    // the subsystem id; tapping "用电安全监测系统" at position 2
                                                    // requests id 3. The label changes at once, before
                                                    // the reply arrives.
                                                    CardRequestUtils.requestFaultAnalysis(helper, position + 1, HomeCardAdapter.this);
                                                    tv_systemType.setText(text);
                                                }
                                            }, 0, 0)
                                    .show());

                    break;
                case 14:
                    //异常设备分析
                    helper.setText(R.id.tv_title, "异常设备分析");

                    // Sets up the subsystem picker and starts the first request. The line chart is
                    // drawn when the reply comes back in requestSuccess.
                    setAbnormalDeviceAnalysisData(helper);
                    break;
                case 15:
                    //报警推送资源用量趋势
                    helper.setText(R.id.tv_title, "报警推送资源用量趋势");
                    // Unlike type 14, this card keeps its chosen subsystem and channel in adapter
                    // fields across rebinds.
                    setAlarmPushData(helper);
                    break;
                case 19:
                    //重点联网单位监管量
                    map_monitoring = helper.getView(R.id.map_monitoring);
                    View view_map = helper.getView(R.id.view_map);
                    // A TextureMapView needs onCreate before getMap and drawing. Passing null
                    // restores no saved map state.
                    map_monitoring.onCreate(null);
                    LatLng latLng = new LatLng(39.962773, 116.391544);
                    final AMap aMap = map_monitoring.getMap();
                    UiSettings uiSettings = aMap.getUiSettings();
                    uiSettings.setZoomControlsEnabled(false);
                    // With gestures and zoom controls off, the map cannot be panned or zoomed
                    // inside the card. Taps are handled by view_map, which opens MarkerActivity
                    // without any location extra.
                    uiSettings.setAllGesturesEnabled(false);
                    // Drops a single marker at the fixed coordinate created above.
                    addMarker(aMap, latLng);
                    view_map.setOnClickListener((v) -> {
                        context.startActivity(new Intent(context, MarkerActivity.class));
                    });
                    break;
                case 20:
                    //本月高发隐患单位排行
                    RecyclerView rv_hidden_unit_ranking = helper.getView(R.id.rv_hidden_unit_ranking);
                    rv_hidden_unit_ranking.setLayoutManager(new LinearLayoutManager(context));
                    List<HiddenUnitRankBean> mDatas20 = new ArrayList<>();
                    // Six default-constructed beans give the ranking list six rows; what each row
                    // shows depends on HiddenUnitRankAdapter.
                    for (int i = 0; i < 6; i++) {
                        mDatas20.add(new HiddenUnitRankBean());
                    }
                    rv_hidden_unit_ranking.setAdapter(new HiddenUnitRankAdapter(mDatas20));

                    break;
                case 22:
                    //本月各区预警分析
                    RecyclerView rv_monthArea = helper.getView(R.id.rv_month_area);
                    // A horizontal list holding three default-constructed MonthAreaBean entries.
                    rv_monthArea.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    List<MonthAreaBean> mDatas22 = new ArrayList<>();
                    mDatas22.add(new MonthAreaBean());
                    mDatas22.add(new MonthAreaBean());
                    mDatas22.add(new MonthAreaBean());
                    MonthAreaAdapter monthAreaAdapter = new MonthAreaAdapter(context, mDatas22);
                    rv_monthArea.setAdapter(monthAreaAdapter);
                    break;
                case 23:
                    //本月预警高发地区排行
                    RecyclerView rv_area_rank = helper.getView(R.id.rv_area_rank);
                    rv_area_rank.setLayoutManager(new LinearLayoutManager(context));
                    List<AreaWarnRankBean> mDatas23 = new ArrayList<>();
                    // Five default-constructed AreaWarnRankBean entries give the rank list five
                    // rows.
                    for (int i = 0; i < 5; i++) {
                        mDatas23.add(new AreaWarnRankBean());
                    }
                    AeraWanrRankAdapter aeraWanrRankAdapter = new AeraWanrRankAdapter(mDatas23);
                    rv_area_rank.setAdapter(aeraWanrRankAdapter);
                    break;
                case 24:
                    //火警高发时段分析
                    PieChart chart_high_time = helper.getView(R.id.chart_high_time);
                    break;
                case 25:
                    //预警探头设备状态分析
                    PieChart chart_fire_device = helper.getView(R.id.chart_fire_device_device);
                    RecyclerView rv_fire_device_status = helper.getView(R.id.rv_fire_device_status);
                    rv_fire_device_status.setLayoutManager(new LinearLayoutManager(context));
                    List<YesterDayDeviceStatusBean> mDatas25 = new ArrayList<>();
                    // Four default-constructed YesterDayDeviceStatusBean rows fill the status list
                    // through the same adapter the yesterday-analysis cards use.
                    for (int i = 0; i < 4; i++) {
                        mDatas25.add(new YesterDayDeviceStatusBean());
                    }
                    rv_fire_device_status.setAdapter(new YesterDayDeviceStatusAdapter(context, mDatas25));
                    break;
            }
        }
    }

    /**
     * Draws the alarm-push card from the stored alarmSystemType and alarmChildType. It wires two
     * pickers that update those fields and request again, then makes the first request. The fields
     * belong to the adapter, not to the item, so a choice carries over to every later bind of this
     * card type.
     */
    private void setAlarmPushData(BaseViewHolder helper) {
        // The channel row exists in the shared layout and is shown only for this card; type 14
        // hides it.
        helper.setVisible(R.id.rl_child_type, true);
        // 设置title default
        TextView tv_type_abnormal_analysis = helper.getView(R.id.tv_type_abnormal_analysis);
        TextView tv_child_type = helper.getView(R.id.tv_child_type);
        // alarmSystemType − 1 indexes the six names, so the field must stay within 1 to 6. The
        // picker keeps it there because it stores position + 1 from a six-entry list.
        tv_type_abnormal_analysis.setText(new String[]{"消防远程联网监控系统", "无线火灾探测报警系统", "用电安全监测系统", "消防水源监测系统", "EBA远程监控系统", "安消一体化监管系统"}[alarmSystemType - 1]);
        // The labels follow the stored child type and subsystem.
        tv_child_type.setText(alarmChildType == 1 ? "语音" : "短信");
        // The unit follows the channel: 1 (voice) selects the minutes label, and any other value
        // selects the per-message label.
        helper.setText(R.id.tv_unit, alarmChildType == 1 ? "分钟" : "单位/条");


        RelativeLayout rl_type_abnormal_analysis = helper.getView(R.id.rl_type_abnormal_analysis);
        RelativeLayout rl_child_type = helper.getView(R.id.rl_child_type);
        //设置系统
        rl_type_abnormal_analysis.setOnClickListener((v) -> new XPopup.Builder(context)
                .hasShadowBg(false)
                .isClickThrough(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .atView(rl_type_abnormal_analysis)
                .asAttachList(new String[]{"消防远程联网监控系统", "无线火灾探测报警系统", "用电安全监测系统", "消防水源监测系统", "EBA远程监控系统", "安消一体化监管系统"},
                        new int[]{},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The field is stored before the request, so both the request and
                                // any later rebind use the new subsystem; the channel is read
                                // unchanged from the other field.
                                alarmSystemType = position + 1;
                                CardRequestUtils.requestAlarmPush(helper, alarmSystemType, alarmChildType, HomeCardAdapter.this);
                                tv_type_abnormal_analysis.setText(text);

                            }
                        }, 0, 0)
                .show());
        //设置报警方式
        rl_child_type.setOnClickListener((v) ->
                new XPopup.Builder(context).hasShadowBg(false)
                        .isClickThrough(true)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .atView(tv_child_type)
                        .asAttachList(new String[]{"语音", "短信"},
                                new int[]{},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Position 0 is voice and 1 is SMS. The unit label changes
                                        // at once, before the reply.
                                        if (position == 0) {
                                            helper.setText(R.id.tv_unit, "单位/分钟");
                                        } else {
                                            helper.setText(R.id.tv_unit, "单位/条");
                                        }
                                        // Stored as 1 for voice and 2 for SMS, the values that
                                        // requestAlarmPush receives along with the subsystem.
                                        alarmChildType = position + 1;
                                        CardRequestUtils.requestAlarmPush(helper, alarmSystemType, alarmChildType, HomeCardAdapter.this);
                                        tv_child_type.setText(text);

                                    }
                                }, 0, 0)
                        .show()
        );
        // The initial request uses the stored fields, which the labels above also show. After the
        // user has made a selection, a rebind requests that selection.
        CardRequestUtils.requestAlarmPush(helper, alarmSystemType, alarmChildType, HomeCardAdapter.this);

    }

    /**
     * Setup for type 14. It hides the channel row, resets the label to the first subsystem and
     * requests subsystem 1, so unlike type 15 the choice is not kept across rebinds.
     */
    private void setAbnormalDeviceAnalysisData(BaseViewHolder helper) {
        helper.setVisible(R.id.rl_child_type, false);

        // 设置平台默认
        TextView tv_type_abnormal_analysis = helper.getView(R.id.tv_type_abnormal_analysis);
        tv_type_abnormal_analysis.setText("消防远程联网监控系统");

        //设置平台
        RelativeLayout rl_type_abnormal_analysis = helper.getView(R.id.rl_type_abnormal_analysis);
        rl_type_abnormal_analysis.setOnClickListener((v) -> new XPopup.Builder(context)
                .hasShadowBg(false)
                .isClickThrough(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .atView(rl_type_abnormal_analysis)
                .asAttachList(new String[]{"消防远程联网监控系统", "无线火灾探测报警系统", "用电安全监测系统", "消防水源监测系统", "EBA远程监控系统", "安消一体化监管系统"},
                        new int[]{},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // position + 1 maps list index 0 to 5 onto subsystem ids 1 to 6.
                                // The label is updated without waiting for the reply.
                                CardRequestUtils.requestAbnormalDeviceAnalysis(helper, position + 1, HomeCardAdapter.this);
                                tv_type_abnormal_analysis.setText(text);

                            }
                        }, 0, 0)
                .show());
        CardRequestUtils.requestAbnormalDeviceAnalysis(helper, 1, HomeCardAdapter.this);
    }

    /**
     * Draws two smoothed lines, last month and the month before, on one chart that does not take
     * touch. Each point's x is its list index and its y is the integer parse of its value string:
     * values "3" and "5" become (0,3) and (1,5). Both the abnormal-device reply and the alarm-push
     * reply use it. A null result leaves the chart unchanged, and a value that is not an integer
     * string throws NumberFormatException.
     */
    private void setAbnormalDeviceChartData(LineChart chart, AbnormalDeviceAnalysisBean.ResultBean resultBeans) {
        if (resultBeans == null) {
            return;
        }
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        // x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // y轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        // The left axis starts at 0 and aims for five labels; the right axis is hidden, so only
        // the left scale is drawn.
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // lastMonth data
        ArrayList<Entry> values1 = new ArrayList<>();
        List<AbnormalDeviceAnalysisBean.ResultBean.LastMonthBean.DataBean> lastMonth = resultBeans.getLastMonth().getData();
        for (int i = 0; i < lastMonth.size(); i++) {
            values1.add(new Entry(i, Integer.parseInt(lastMonth.get(i).getValue())));
        }
        LineDataSet set1 = new LineDataSet(values1, resultBeans.getLastMonth().getTitle());
        set1.setLineWidth(1.5f);
        set1.setCircleRadius(3f);
        set1.setColor(context.getResources().getColor(R.color.color_bule_refactor));
        set1.setCircleColor(context.getResources().getColor(R.color.color_bule_refactor));
        // Values and the legend are off. The caller shows the two month titles in tv_last and
        // tv_before instead.
        set1.setDrawValues(false);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        //beforeLastMonth data
        ArrayList<Entry> values2 = new ArrayList<>();
        List<AbnormalDeviceAnalysisBean.ResultBean.LastMonthBean.DataBean> beforeLastMonth = resultBeans.getBeforeLastMonth().getData();

        for (int i = 0; i < beforeLastMonth.size(); i++) {
            values2.add(new Entry(i, Integer.parseInt(beforeLastMonth.get(i).getValue())));
        }

        LineDataSet set2 = new LineDataSet(values2, resultBeans.getBeforeLastMonth().getTitle());
        set2.setLineWidth(1.5f);
        set2.setCircleRadius(3f);

        set2.setColor(context.getResources().getColor(R.color.color_qing_refactor));
        set2.setCircleColor(context.getResources().getColor(R.color.color_qing_refactor));
        set2.setDrawValues(false);
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        //dataset LineDataSet
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Set order: set1 is last month in color_bule_refactor, set2 is the month before in
        // color_qing_refactor.
        dataSets.add(set1);
        dataSets.add(set2);

        // setData followed by invalidate redraws the chart with the new lines, replacing any
        // earlier data.
        LineData lineData = new LineData(dataSets);
        chart.setData(lineData);
        chart.invalidate();
    }

    /**
     * Fills the failure donut and the ranking list beside it from the same list, so slice i and
     * row i share colour and order. Slice sizes are the integer values, and the centre shows
     * "故障排名\nTOP" plus the entry count. Each row's percentage is its value over the sum of all
     * values, rounded to a whole number: values 30 and 10 give 75% and 25%. The only caller
     * reaches it when the list has at least one entry.
     */
    private void setFailureAnalysisPieChartData(PieChart failure_analysis, RecyclerView rv_enabled, List<FailuerAnalysisBean.ResultBean.DataBean> data) {
        failure_analysis.setTouchEnabled(false);
        failure_analysis.setDrawEntryLabels(false);
        failure_analysis.setUsePercentValues(false);

        failure_analysis.setRotationAngle(0);

        failure_analysis.setRotationEnabled(true);

        failure_analysis.getDescription().setEnabled(false);

        failure_analysis.setExtraOffsets(5, 10, 5, 5);

        // The centre text is built from the number of entries, not from their values; five entries
        // give "TOP5".
        failure_analysis.setCenterText(generateFailureAnalyCenterText(data.size()));


        failure_analysis.setDrawHoleEnabled(true);
        // A hole radius of 70 percent of the chart radius leaves a ring of slices around the
        // centre text.
        failure_analysis.setHoleRadius(70f);

        Legend l = failure_analysis.getLegend();
        l.setEnabled(false);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);

        ArrayList<PieEntry> entries = new ArrayList<>();
        int totalCount = 0;

        // Each value string is parsed twice, once for the slice and once for the running total
        // that the percentages below divide by.
        for (int i = 0; i < data.size(); i++) {
            FailuerAnalysisBean.ResultBean.DataBean dataBean = data.get(i);
            entries.add(new PieEntry(Integer.parseInt(dataBean.getValue()), dataBean.getTitle()));
            totalCount += Integer.parseInt(dataBean.getValue());
        }

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(true);

        ArrayList<Integer> colors = new ArrayList<>();

        // Five colours are cycled with i % 5, so the sixth entry reuses the first colour. The
        // ranking rows use the same indices, so they match their slices.
        int[] myColorIds = {R.color.color_bule_refactor, R.color.color_red_refactor, R.color.color_yellow_refactor, R.color.color_qing_refactor, R.color.color_purple_refactor};

        for (int i = 0; i < data.size(); i++) {
            colors.add(context.getResources().getColor(myColorIds[i % 5]));
        }

        dataSet.setColors(colors);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        Typeface tf = Typeface.createFromAsset(context.getAssets(), "OpenSans-Regular.ttf");
        PieData pieData = new PieData(dataSet);
        pieData.setValueTextSize(13f);
        pieData.setValueTextColor(Color.BLACK);
        pieData.setValueTypeface(tf);
        // setDrawValues(false) on the data comes after the text settings, so no value labels are
        // drawn on the slices; the ranking list shows the numbers.
        pieData.setDrawValues(false);

        failure_analysis.setData(pieData);

        // undo all highlights
        failure_analysis.highlightValues(null);

        failure_analysis.invalidate();


        // manage ranking list view
        List<FailuerEnabledBean> rankingEnableList = new ArrayList<>();
        // The "0" pattern rounds to whole numbers using DecimalFormat's default half-even
        // rounding.
        DecimalFormat df = new DecimalFormat("0");
        for (int i = 0; i < data.size(); i++) {
            FailuerEnabledBean rankingBean = new FailuerEnabledBean();
            rankingBean.color = context.getResources().getColor(myColorIds[i % 5]);
            rankingBean.title = data.get(i).getTitle();
            rankingBean.number = data.get(i).getValue();
            // The percentage is the value over the total, times 100: a value of 7 out of 9 gives
            // 77.78, shown as "78%". The raw value string goes to number unchanged.
            rankingBean.percentage = df.format(((float) Integer.parseInt(data.get(i).getValue()) / totalCount) * 100) + "%";
            rankingEnableList.add(rankingBean);
        }
        FailuerEnabledAdapter adapter = new FailuerEnabledAdapter(rankingEnableList);
        // A new FailuerEnabledAdapter is created on every reply, replacing the previous rows.
        rv_enabled.setAdapter(adapter);


    }

    /**
     * Plots the current month and last month as two radar outlines. If either month's list is
     * empty it returns before touching any view, so the titles and chart keep their earlier state.
     * One spoke is drawn for each current-month entry, labelled with its target title. Target data
     * strings are parsed as integers.
     */
    private void setRedarChartData(BaseViewHolder helper, ProjectHealthBean.ResultBean result) {
        ArrayList<RadarEntry> current_entries = new ArrayList<>();
        ArrayList<RadarEntry> last_entries = new ArrayList<>();
        List<ProjectHealthBean.ResultBean.CurrentMonthBean.DataBean> currentMonth = result.getCurrentMonth().getData();
        List<ProjectHealthBean.ResultBean.CurrentMonthBean.DataBean> lastMonth = result.getLastMonth().getData();

        //防止数组越界异常
        final ArrayList<String> axisList = new ArrayList<>();
        // Both early returns come after axisList is created but before anything is drawn. The
        // label formatter below reads axisList by index, so the list must be filled before the
        // chart draws.
        if (currentMonth.size() == 0) {
            return;
        }
        if (lastMonth.size() == 0) {
            return;
        }
        String title_current = result.getCurrentMonth().getTitle();
        String title_last = result.getLastMonth().getTitle();

        helper.setText(R.id.tv_titleCurrent, title_current);
        helper.setText(R.id.tv_titleLast, title_last);
        for (int i = 0; i < currentMonth.size(); i++) {
            axisList.add(currentMonth.get(i).getTargetTitle()); //标题
            current_entries.add(new RadarEntry(Integer.parseInt(currentMonth.get(i).getTargetData())));
        }
        for (int i = 0; i < lastMonth.size(); i++) {
            last_entries.add(new RadarEntry(Integer.parseInt(lastMonth.get(i).getTargetData())));
        }
        RadarChart radarChart = helper.getView(R.id.redar_chart);
        radarChart.setTouchEnabled(false);
        Description description = radarChart.getDescription();
        description.setEnabled(false);

        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebColor(Color.LTGRAY);

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(8f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The spoke index arrives as a float; (int) value selects the title, so spoke 2.0
                // returns the third current-month title.
                return axisList.get((int) value);
            }
        });


        YAxis yAxis = radarChart.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        // With an axis minimum of -10, a value of 0 is drawn a little way out from the centre
        // rather than on it. The Y labels are hidden.
        yAxis.setAxisMinimum(-10f);
        yAxis.setDrawLabels(false);


        //当前时刻
        RadarDataSet set1 = new RadarDataSet(current_entries, title_current);
        set1.setColor(context.getResources().getColor(R.color.color_bule_refactor));
        //上月时刻
        RadarDataSet set2 = new RadarDataSet(last_entries, title_last);
        set2.setColor(context.getResources().getColor(R.color.color_qing_refactor));
        set1.setDrawValues(false);
        set2.setDrawValues(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        sets.add(set2);

        RadarData data = new RadarData(sets);

        radarChart.setData(data);
        radarChart.invalidate();
        // The legend is off; the two titles are shown in tv_titleCurrent and tv_titleLast instead.
        Legend legend = radarChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Draws a two-slice donut of yesterday's abnormal and normal counts, red then green. With
     * usePercentValues the chart turns slice values into shares of the total, and PercentFormatter
     * adds the percent sign, so counts 1 and 3 show as 25 and 75 percent. The centre shows "总数"
     * above the total number.
     */
    private void setYesterdayDeviceStatusPieChartData(PieChart chart_yesterday_device, YesterdayDeviceStatusAnalyzeBean.ResultBean result) {
        chart_yesterday_device.setTouchEnabled(false);
        chart_yesterday_device.setDrawEntryLabels(false);
        chart_yesterday_device.setUsePercentValues(true);
        chart_yesterday_device.setRotationAngle(0);

        chart_yesterday_device.setRotationEnabled(true);

        chart_yesterday_device.getDescription().setEnabled(false);

        chart_yesterday_device.setExtraOffsets(5, 10, 5, 5);

        // The total is taken from result.getTotalNum(), not summed from the two slices, so the
        // centre and the slices come from separate fields.
        chart_yesterday_device.setCenterText(generateCenterSpannableText("" + result.getTotalNum()));

        chart_yesterday_device.setDrawHoleEnabled(true);

        chart_yesterday_device.setHoleRadius(70f);

        Legend l = chart_yesterday_device.getLegend();

        l.setEnabled(false);

        ArrayList<PieEntry> entries = new ArrayList<>();

        entries.add(new PieEntry(result.getAbnormalNum(), "异常"));
        entries.add(new PieEntry(result.getNormalNum(), "正常"));

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(true);

        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(context.getResources().getColor(R.color.color_red_refactor));
        colors.add(context.getResources().getColor(R.color.color_green_refactor));

        dataSet.setColors(colors);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        Typeface tf = Typeface.createFromAsset(context.getAssets(), "OpenSans-Regular.ttf");
        PieData pie_data = new PieData(dataSet);
        pie_data.setValueFormatter(new PercentFormatter(chart_yesterday_device));
        dataSet.setValueFormatter(new PercentFormatter(chart_yesterday_device));
        pie_data.setValueTextSize(13f);
        pie_data.setValueTextColor(Color.BLACK);
        pie_data.setValueTypeface(tf);

        chart_yesterday_device.setData(pie_data);
        chart_yesterday_device.highlightValues(null);

        chart_yesterday_device.invalidate();
    }

    /**
     * The first two characters, "总数", are scaled to 0.8, and everything from index 2 (the newline
     * and the number) is scaled to 1.4. "总数\n120" renders a small label above a larger 120.
     */
    private SpannableString generateCenterSpannableText(String number) {
        SpannableString s = new SpannableString("总数\n" + number);
        s.setSpan(new RelativeSizeSpan(0.8f), 0, 2, 0);
        s.setSpan(new RelativeSizeSpan(1.4f), 2, s.length(), 0);
        return s;
    }

    /**
     * Uses the same layout with a four-character label: indices 0 to 3 are scaled to 0.8, then the
     * newline and "TOP" plus the count to 1.4, as in "TOP5".
     */
    private CharSequence generateFailureAnalyCenterText(int count) {
        SpannableString s = new SpannableString("故障排名\nTOP" + count);
        s.setSpan(new RelativeSizeSpan(0.8f), 0, 4, 0);
        s.setSpan(new RelativeSizeSpan(1.4f), 4, s.length(), 0);
        return s;
    }

    /**
     * Forwards the host's lifecycle to the map view currently held in map_monitoring. It does
     * nothing until a map card or a monitoring reply has set the field.
     */
    public void onResume() {
        if (null != map_monitoring) {
            map_monitoring.onResume();
        }
    }

    /**
     * Pauses the stored map view; call it from the host's onPause to match onResume.
     */
    public void onPause() {
        if (null != map_monitoring) {
            map_monitoring.onPause();
        }
    }

    /**
     * Releases the stored map view. The field still points to it afterwards, so the host should
     * call this only when the list is going away.
     */
    public void onDestroy() {
        if (null != map_monitoring) {
            map_monitoring.onDestroy();
        }
    }

    /**
     * 在地图上添加marker
     */
    private void addMarker(AMap aMap, LatLng latLng) {

        // The marker uses the icon_location image. addMarker returns the new marker, which is then
        // made visible.
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location));

        Marker marker = aMap.addMarker(markerOption);
        marker.setVisible(true);
    }

    /**
     * 今日事件记录
     *
     * @param helper
     * @param result
     */
    private void handleTodayEventLog(BaseViewHolder helper, TodayEventRecordBean.ResultBean result) {
        // Fills the today-event-log card: one list with three tabs (fire, alarm, fault) sharing a
        // single TodayEvenLogAdapter. Fire events show first. Each tab's click recolours the
        // titles, moves the underline, swaps the data with setNewData and checks the "more" row
        // again. The tab titles take their counts from the reply's count fields, which are
        // separate from the list sizes.
        RelativeLayout rl_fire_log = helper.getView(R.id.rl_fire_log);
        RelativeLayout rl_alarm_log = helper.getView(R.id.rl_alarm_log);
        RelativeLayout rl_fault_log = helper.getView(R.id.rl_fault_log);
        TextView tv_fire_title = helper.getView(R.id.tv_fire_title);
        TextView tv_alarm_title = helper.getView(R.id.tv_alarm_title);
        TextView tv_fault_title = helper.getView(R.id.tv_fault_title);
        View view_fire = helper.getView(R.id.view_fire);
        View view_alarm = helper.getView(R.id.view_alarm);
        View view_fault = helper.getView(R.id.view_fault);
        RecyclerView rv_even_log = helper.getView(R.id.rv_even_log);
        // A new layout manager and adapter are created on every reply, replacing those from the
        // previous bind.
        rv_even_log.setLayoutManager(new LinearLayoutManager(context));
        List<TodayEventRecordBean.ResultBean.FireEventBean> fire = result.getFireEvent();
        List alarm = result.getAlarmEvent();
        List fault = result.getFaultEvent();
        TodayEvenLogAdapter todayEvenLogAdapter = new TodayEvenLogAdapter(fire);
        rv_even_log.setAdapter(todayEvenLogAdapter);
        // bindToRecyclerView comes before setEmptyView with a layout id, because the adapter
        // inflates the empty view into its bound RecyclerView.
        todayEvenLogAdapter.bindToRecyclerView(rv_even_log);
        todayEvenLogAdapter.setEmptyView(R.layout.refactor_empty_view);

        todayEvenLogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item at this position from the adapter's current data, so after a tab
                // switch it indexes the list that tab shows. The four copied fields reach the
                // detail screen under the AlarmDetailActivity.AlarmItemBean key.
                TodayEventRecordBean.ResultBean.FireEventBean fireEventBean = todayEvenLogAdapter.getData().get(position);
                AlarmLogBean.AlarmItemBean alarmItemBean = new AlarmLogBean.AlarmItemBean();
                alarmItemBean.alarm_id_num = fireEventBean.getId();
                alarmItemBean.deviceId = fireEventBean.getDeviceId();
                alarmItemBean.deviceIdType = fireEventBean.getDeviceIdType();
                alarmItemBean.systemType = fireEventBean.getSystemCategory();
                //go to alarm detail activity
                Intent intent = new Intent(context, NewAlarmDetailActivity.class);
                //设置参数
                intent.putExtra(AlarmDetailActivity.AlarmItemBean, alarmItemBean);
                context.startActivity(intent);
            }
        });
        // Sets the more row for the first-shown fire tab; each tab click repeats this for its own
        // list.
        checkMoreForTodayEventLog(fire, helper);
        rl_fire_log.setOnClickListener((view -> {
            tv_fire_title.setTextColor(context.getResources().getColor(R.color.color_bule_refactor));
            tv_alarm_title.setTextColor(context.getResources().getColor(R.color.color_text_refactor));
            tv_fault_title.setTextColor(context.getResources().getColor(R.color.color_text_refactor));
            view_fire.setVisibility(View.VISIBLE);
            view_alarm.setVisibility(View.INVISIBLE);
            view_fault.setVisibility(View.INVISIBLE);
            // The tab lists are captured from this reply, so switching tabs never fetches again;
            // it only swaps which list the adapter shows.
            todayEvenLogAdapter.setNewData(fire);
            checkMoreForTodayEventLog(fire, helper);

        }));
        rl_alarm_log.setOnClickListener(view -> {
            tv_fire_title.setTextColor(context.getResources().getColor(R.color.color_text_refactor));
            tv_alarm_title.setTextColor(context.getResources().getColor(R.color.color_bule_refactor));
            tv_fault_title.setTextColor(context.getResources().getColor(R.color.color_text_refactor));
            view_fire.setVisibility(View.INVISIBLE);
            view_alarm.setVisibility(View.VISIBLE);
            view_fault.setVisibility(View.INVISIBLE);
            todayEvenLogAdapter.setNewData(alarm);
            checkMoreForTodayEventLog(alarm, helper);

        });
        rl_fault_log.setOnClickListener(view -> {
            tv_fire_title.setTextColor(context.getResources().getColor(R.color.color_text_refactor));
            tv_alarm_title.setTextColor(context.getResources().getColor(R.color.color_text_refactor));
            tv_fault_title.setTextColor(context.getResources().getColor(R.color.color_bule_refactor));
            view_fire.setVisibility(View.INVISIBLE);
            view_alarm.setVisibility(View.INVISIBLE);
            view_fault.setVisibility(View.VISIBLE);
            todayEvenLogAdapter.setNewData(fault);
            checkMoreForTodayEventLog(fault, helper);

        });
        // A title shows its count in parentheses only when the count is nonzero: 3 fire events
        // give "火警事件(3)" and 0 gives plain "火警事件".
        int fire_num = result.getFireEventCount();
        int alarm_num = result.getAlarmEventCount();
        int fault_num = result.getFaultEventCount();
//        带个数
        if (fire_num == 0) {
            tv_fire_title.setText("火警事件");
        } else {
            tv_fire_title.setText("火警事件(" + fire_num + ")");
        }
        if (alarm_num == 0) {
            tv_alarm_title.setText("报警事件");
        } else {
            tv_alarm_title.setText("报警事件(" + alarm_num + ")");

        }
        if (fault_num == 0) {
            tv_fault_title.setText("故障事件");
        } else {
            tv_fault_title.setText("故障事件(" + fault_num + ")");

        }


    }

    /**
     * One tab of the today-event-log card, as TodayEventLogClickListener hands it over: the tapped
     * tab's title and underline first, then the two others'; the tab's events fill the list.
     */
    void handleTodayEventLogClick(TextView selectedTitle, TextView title2, TextView title3, View selectedLine, View line2, View line3,
                                  TodayEvenLogAdapter todayEvenLogAdapter, List list, BaseViewHolder helper, View clicked) {
        // Does the same tab switch as the three lambdas in handleTodayEventLog, with the tapped
        // tab's views first in each triple. Only the selected title turns blue, and only its
        // underline stays visible; the others become INVISIBLE, not GONE, so the tab row keeps its
        // layout.
        selectedTitle.setTextColor(context.getResources().getColor(R.color.color_bule_refactor));
        title2.setTextColor(context.getResources().getColor(R.color.color_text_refactor));
        title3.setTextColor(context.getResources().getColor(R.color.color_text_refactor));
        selectedLine.setVisibility(View.VISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
        todayEvenLogAdapter.setNewData(list);
        checkMoreForTodayEventLog(list, helper);
    }

    /**
     * 查看更多（今日事件记录）
     *
     * @param data
     * @param helper
     */
    private void checkMoreForTodayEventLog(List<TodayEventRecordBean.ResultBean.FireEventBean> data, BaseViewHolder helper) {
        RelativeLayout rlMore = helper.getView(R.id.rl_more);
        // The more row appears only when there are more than six entries: seven shows it, and six
        // hides it with GONE so it takes no space.
        if (data.size() > 6) {
            rlMore.setVisibility(View.VISIBLE);
        } else {
            rlMore.setVisibility(View.GONE);

        }
        // The click always opens the alarm log with eventType 1, whichever tab is selected. The
        // listener is set again on every call.
        rlMore.setOnClickListener(view -> {
            go2AlarmLog(1);
        });
    }


    /**
     * Handles each reply by the request id that CardRequestUtils used, writing into the holder
     * that was passed when the request was made. Ids with no branch are ignored. Branches that use
     * JSONObject catch JSONException and leave the card as it was. Gson branches have no catch, so
     * a parse error or a missing result object throws out of this method.
     */
    @Override
    public void requestSuccess(BaseViewHolder helper, int requestId, String response) {
        if (requestId == HttpConstant.MESSAGEPUSH_URL) {
            //消息推送
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString returns the fields as text, so whatever the server sends for minutes
                // and number is shown as it arrives.
                String minutes = jsonObject.getJSONObject("result").getString("minutes");
                String number = jsonObject.getJSONObject("result").getString("number");
                helper.setText(R.id.tv_push_time, minutes);
                helper.setText(R.id.tv_push_num, number);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestId == HttpConstant.TODAYEVENT_URL) {
            //今日事件
            try {
                JSONObject jsonObject = new JSONObject(response);
                String fireNum = jsonObject.getJSONObject("result").getString("fireNum");
                String faultNum = jsonObject.getJSONObject("result").getString("faultNum");
                String alarmNum = jsonObject.getJSONObject("result").getString("alarmNum");
                helper.setText(R.id.tv_fireNum, fireNum);
                helper.setText(R.id.tv_faultNum, faultNum);
                helper.setText(R.id.tv_alarmNum, alarmNum);

                RelativeLayout rl_today_fire = helper.getView(R.id.rl_today_fire);
                RelativeLayout rl_today_fault = helper.getView(R.id.rl_today_fault);
                RelativeLayout rl_today_alarm = helper.getView(R.id.rl_today_alarm);
                // Each tile opens the alarm log with its own eventType: 2 for fire, 3 for fault, 4
                // for alarm. The listeners are attached only after a successful parse.
                rl_today_fire.setOnClickListener((view -> go2AlarmLog(2)));//火警
                rl_today_fault.setOnClickListener((view -> go2AlarmLog(3)));//故障
                rl_today_alarm.setOnClickListener((view -> go2AlarmLog(4)));//报警

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestId == HttpConstant.TODAYEVENTRECORD_URL) {
            // 今日事件记录

            TodayEventRecordBean todayEventRecordBean = new Gson().fromJson(response, TodayEventRecordBean.class);
            handleTodayEventLog(helper, todayEventRecordBean.getResult());
        } else if (requestId == HttpConstant.DEVICESTATUSCOUNT_URL) {
            //近期设备状态分析
            setDeviceStatusCount(helper, response);
        } else if (requestId == HttpConstant.REALTIMEMONITORING_URL) {
            //实时监测

            RecyclerView rv_real_time = helper.getView(R.id.rv_real_time);
            // Horizontal list of monitoring items, with a new RealTimeAdapter built from each
            // reply.
            rv_real_time.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // 解析
            RealTimeBean.ResultBean result = new Gson().fromJson(response, RealTimeBean.class).getResult();
            int totalCount = result.getTotalCount();
            RealTimeAdapter adapter = new RealTimeAdapter(context, result.getMonitoringItems());

            // The decoration is added only once to the same RecyclerView.
            if (rv_real_time.getItemDecorationCount() == 0) {
                rv_real_time.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(context, 6)));
            }
            // When the server's totalCount is above five, a footer that opens RealTimeActivity is
            // appended; it is 200 px wide and dp_120 tall. totalCount is the server's figure, not
            // the size of the item list.
            if (totalCount > 5) {
                View view = LayoutInflater.from(context).inflate(R.layout.foot_real_time_layout, null);
                view.setLayoutParams(new LinearLayout.LayoutParams(200, context.getResources().getDimensionPixelSize(R.dimen.dp_120)));
                adapter.addFooterView(view);
                view.setOnClickListener((v) -> context.startActivity(new Intent(context, RealTimeActivity.class)));
            }
            rv_real_time.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // Opens MySuperPlayActivity with the tapped item's HLS URL and title. Position
                    // i is read from the reply's monitoring item list.
                    String hls = result.getMonitoringItems().get(i).getPlayUrlObject().getHls();
                    Intent intent = new Intent(context, MySuperPlayActivity.class);
                    intent.putExtra("url", hls);
                    intent.putExtra("title", result.getMonitoringItems().get(i).getTitle());
                    context.startActivity(intent);
                }
            });


        } else if (requestId == HttpConstant.PROJECTOVERVIEW_URL) {
            //平台概览
            setProjectOverview(helper, response);

        } else if (requestId == HttpConstant.FAULTANALYSIS_URL) {
            //故障分析
            FailuerAnalysisBean.ResultBean result = new Gson().fromJson(response, FailuerAnalysisBean.class).getResult();
            PieChart failure_analysis = helper.getView(R.id.chart_failure_analysis);
            RecyclerView rv_enabled = helper.getView(R.id.rv_enabled);
            List<FailuerAnalysisBean.ResultBean.DataBean> data = result.getData();
            rv_enabled.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            // The tip text is set in both branches but shown only when there is at least one
            // entry.
            helper.setText(R.id.tv_tip, result.getTip());

            // An empty list hides the chart and ranking and shows rl_empty; the chart is not drawn
            // at all.
            if (data.size() > 0) {
                // 设置tip可见,图表可见
                helper.setVisible(R.id.tv_tip, true);
                failure_analysis.setVisibility(View.VISIBLE);
                rv_enabled.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.rl_empty, false);
                setFailureAnalysisPieChartData(failure_analysis, rv_enabled, data);

            } else {
                //图表不可见，Empty显示
                helper.setVisible(R.id.tv_tip, false);
                failure_analysis.setVisibility(View.GONE);
                rv_enabled.setVisibility(View.GONE);
                helper.setVisible(R.id.rl_empty, true);

            }
        } else if (requestId == HttpConstant.PROJECTHEALTH_URL) {
            //平台健康度
            ProjectHealthBean.ResultBean result = new Gson().fromJson(response, ProjectHealthBean.class).getResult();
            // The score is shown as received, then parsed as a float to choose its band.
            helper.setText(R.id.tv_healthScore, result.getHealthScore());
            float score = Float.parseFloat(result.getHealthScore());
            //        //0-50   需要加油
            //        //50-80  一般
            //        //80-100  太棒了！
            if (0 <= score && score < 50) {
                helper.setText(R.id.tv_tip, "需要加油！");
                helper.setTextColor(R.id.tv_tip, context.getResources().getColor(R.color.color_red_refactor));
                helper.setImageResource(R.id.iv_level, R.mipmap.icon_manage_level_3);
            } else if (50 <= score && score < 80) {
                helper.setText(R.id.tv_tip, "一般");
                helper.setTextColor(R.id.tv_tip, context.getResources().getColor(R.color.color_yellow_refactor));
                helper.setImageResource(R.id.iv_level, R.mipmap.icon_manage_level_2);
            } else if (80 <= score && score <= 100) {
                helper.setText(R.id.tv_tip, "太棒了！");
                helper.setTextColor(R.id.tv_tip, context.getResources().getColor(R.color.color_green_refactor));
                helper.setImageResource(R.id.iv_level, R.mipmap.icon_manage_level_1);
            }
            // The percentage string is placed into the sentence exactly as the server sent it.
            helper.setText(R.id.tv_percentage, "您当前所在单位健康度已超越平台" + result.getPercentage() + "的单位");
            helper.setText(R.id.tv_content, result.getContent());
            setRedarChartData(helper, result);
        } else if (requestId == HttpConstant.ABNORMALDEVICEANALYSIS_URL) {
            // The loading view is hidden first, before any parsing or drawing.
            helper.setVisible(R.id.loadview, false);

            AbnormalDeviceAnalysisBean abnormalDeviceAnalysisBean = new Gson().fromJson(response, AbnormalDeviceAnalysisBean.class);
            LineChart chart_abnormal_device = helper.getView(R.id.chart_abnormal_device);
            helper.setText(R.id.tv_last, abnormalDeviceAnalysisBean.getResult().getLastMonth().getTitle());
            helper.setText(R.id.tv_before, abnormalDeviceAnalysisBean.getResult().getBeforeLastMonth().getTitle());
            setAbnormalDeviceChartData(chart_abnormal_device, abnormalDeviceAnalysisBean.getResult());

        } else if (requestId == HttpConstant.ALARMPUSH_URL) {
            // Uses the abnormal-device bean and chart because both cards share one layout; only
            // the request that produced the reply differs.
            helper.setVisible(R.id.loadview, false);
            //报警推送使用与异常设备分析一样的图表
            AbnormalDeviceAnalysisBean abnormalDeviceAnalysisBean = new Gson().fromJson(response, AbnormalDeviceAnalysisBean.class);
            LineChart chart_abnormal_device = helper.getView(R.id.chart_abnormal_device);
            helper.setText(R.id.tv_last, abnormalDeviceAnalysisBean.getResult().getLastMonth().getTitle());
            helper.setText(R.id.tv_before, abnormalDeviceAnalysisBean.getResult().getBeforeLastMonth().getTitle());
            setAbnormalDeviceChartData(chart_abnormal_device, abnormalDeviceAnalysisBean.getResult());
        } else if (requestId == HttpConstant.USERPORTRAIT_URL) {
            //用户画像
            UserPortraitBean userPortraitBean = new Gson().fromJson(response, UserPortraitBean.class);
            setUserPortraitData(helper, userPortraitBean.getResult());
        } else if (requestId == HttpConstant.PROJECTMONITORING_URL) {
            //平台监控对象
            ProjectMonitorBean projectMonitorBean = new Gson().fromJson(response, ProjectMonitorBean.class);
            setProjectMonitorData(helper, projectMonitorBean.getResult());
        } else if (requestId == HttpConstant.YESTERDAYDEVICESTATUSANALYZE_URL) {
            //昨日设备状态分析
            YesterdayDeviceStatusAnalyzeBean yesterdayDeviceStatusAnalyzeBean = new Gson().fromJson(response, YesterdayDeviceStatusAnalyzeBean.class);
            // The same result feeds the donut and the text and list below it, in that order.
            PieChart chart_yesterday_device = helper.getView(R.id.chart_yesterday_device);
            YesterdayDeviceStatusAnalyzeBean.ResultBean result = yesterdayDeviceStatusAnalyzeBean.getResult();
            setYesterdayDeviceStatusPieChartData(chart_yesterday_device, result);
            setYesterdayDeviceStatusData(helper, result);

        } else if (requestId == HttpConstant.YESTERDAYPROJECTEVENTANALYZE_URL) {
            //昨日平台事件分析
            YesterdayEventAnalyzeBan yesterdayEventAnalyzeBan = new Gson().fromJson(response, YesterdayEventAnalyzeBan.class);
            YesterdayEventAnalyzeBan.ResultBean result = yesterdayEventAnalyzeBan.getResult();
            // Passes the three event groups separately: fire arrives as its own FireBean type,
            // while fault and alarm both arrive as FaultBean.
            setYesterdEventAnalyzeData(helper, result, result.getFire(), result.getFault(), result.getAlarm());
        } else if (requestId == HttpConstant.LASTMONTHSUBSIDIARYOPERATIONANALYZE_URL) {
            //本月各子系统运行状态分析
            LastOperationBean lastOperationBean = new Gson().fromJson(response, LastOperationBean.class);
            RecyclerView rv_subsidiary = helper.getView(R.id.rv_subsidiary);
            rv_subsidiary.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            helper.setText(R.id.tv_title, lastOperationBean.getResult().getTitle());
            List<LastOperationBean.ResultBean.AnalysisResultListBean> data = lastOperationBean.getResult().getAnalysisResultList();
            // A horizontal list of subsystem results; the card title comes from the reply.
            rv_subsidiary.setAdapter(new ThisMonthSubsidiargAdapter(context, data));
        }
    }

    /**
     * 昨日平台事件分析
     *
     * @param helper
     */
    private void setYesterdEventAnalyzeData(BaseViewHolder helper, YesterdayEventAnalyzeBan.ResultBean result,
                                            YesterdayEventAnalyzeBan.ResultBean.FireBean fire, YesterdayEventAnalyzeBan.ResultBean.FaultBean fault,
                                            YesterdayEventAnalyzeBan.ResultBean.FaultBean alarm) {
        // Copies the fire group into a FaultBean so one row helper can serve all three groups. The
        // fire bean's realNum becomes the processed count.
        YesterdayEventAnalyzeBan.ResultBean.FaultBean fireBean = new YesterdayEventAnalyzeBan.ResultBean.FaultBean();
        fireBean.setAmount(fire.getAmount());
        fireBean.setLastAmount(fire.getLastAmount());
        fireBean.setNotProcessedNum(fire.getNotProcessedNum());
        fireBean.setProcessedNum(fire.getRealNum());

        // Each call fills one row's five views. Fire writes its processed count into
        // tv_realNum_fire, while fault and alarm use their tv_processedNum_* views.
        itemYesterdayEventAnalyzeData(helper.getView(R.id.tv_num_fire), helper.getView(R.id.tv_last_fire),
                helper.getView(R.id.iv_last_fire), helper.getView(R.id.tv_notProcessedNum_fire),
                helper.getView(R.id.tv_realNum_fire), fireBean);
        itemYesterdayEventAnalyzeData(helper.getView(R.id.tv_num_fault), helper.getView(R.id.tv_last_fault),
                helper.getView(R.id.iv_last_fault), helper.getView(R.id.tv_notProcessedNum_fault),
                helper.getView(R.id.tv_processedNum_fault), fault);
        itemYesterdayEventAnalyzeData(helper.getView(R.id.tv_num_alarm), helper.getView(R.id.tv_last_alarm),
                helper.getView(R.id.iv_last_alarm), helper.getView(R.id.tv_notProcessedNum_alarm),
                helper.getView(R.id.tv_processedNum_alarm), alarm);
        RecyclerView rv_yesterday_event_analyze = helper.getView(R.id.rv_yesterday_event_analyze);
        rv_yesterday_event_analyze.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<YesterDayDeviceStatusBean> dayDeviceStatusBeans = new ArrayList<>();
        // Each project in the list becomes one row with its name, event count, percentage and last
        // event count, using the same row bean as the device-status card.
        for (int i = 0; i < result.getList().size(); i++) {
            YesterdayEventAnalyzeBan.ResultBean.ListBean listBean = result.getList().get(i);
            dayDeviceStatusBeans.add(new YesterDayDeviceStatusBean(listBean.getProjectName(),
                    listBean.getEvenNum(), listBean.getPercentage(), listBean.getLastEvenNum()));
        }
        rv_yesterday_event_analyze.setAdapter(new YesterDayDeviceStatusAdapter(context, dayDeviceStatusBeans));
    }

    /**
     * 子bean 绑定数据
     *
     * @param tv_num_fire
     * @param tv_last_fire
     * @param iv_last_fire
     * @param tv_notProcessedNum_fire
     * @param tv_realNum_fire
     * @param faultBean
     */
    private void itemYesterdayEventAnalyzeData(TextView tv_num_fire, TextView tv_last_fire, ImageView iv_last_fire,
                                               TextView tv_notProcessedNum_fire, TextView tv_realNum_fire, YesterdayEventAnalyzeBan.ResultBean.FaultBean faultBean) {
        // Shows the count and its change against the previous period as a percentage with two
        // decimals. Amount 12 against lastAmount 8 is a difference of 4, and 4/8×100 shows
        // "50.00%". When lastAmount is 0, "--%" is shown. The arrow and colour depend only on the
        // sign: a fall is red with a down arrow, and no change or a rise is green with an up
        // arrow.
        int amount = faultBean.getAmount();
        int lastAmount = faultBean.getLastAmount();
        tv_num_fire.setText("" + amount);
        int sub = amount - lastAmount;
        float a2 = (float) Math.abs(sub);
        float a1 = (float) lastAmount;
        // Computed before the zero check. Float division by zero gives Infinity or NaN instead of
        // throwing, and the branch below never formats that case.
        float v = (a2 / a1) * 100;
        DecimalFormat df = new DecimalFormat("0.00");
        if (lastAmount == 0) {
            tv_last_fire.setText("--%");
        } else {
            tv_last_fire.setText(df.format(v) + "%");

        }
        if (sub < 0) {
            tv_last_fire.setTextColor(context.getResources().getColor(R.color.color_red_refactor));
            iv_last_fire.setImageResource(R.mipmap.icon_down_r);
        } else {
            tv_last_fire.setTextColor(context.getResources().getColor(R.color.color_green_refactor));
            iv_last_fire.setImageResource(R.mipmap.icon_up_r);

        }
        tv_notProcessedNum_fire.setText("" + faultBean.getNotProcessedNum());
        tv_realNum_fire.setText("" + faultBean.getProcessedNum());
    }

    /**
     * 昨日设备状态分析
     *
     * @param helper
     * @param result
     */
    private void setYesterdayDeviceStatusData(BaseViewHolder helper, YesterdayDeviceStatusAnalyzeBean.ResultBean result) {
        // The abnormal share uses two decimals: 5 out of 200 is 2.5, shown as "占比2.50%".
        helper.setText(R.id.tv_abnormal_num, "" + result.getAbnormalNum());
        DecimalFormat df = new DecimalFormat("0.00");
        helper.setText(R.id.tv_pre, "占比" + df.format(((float) result.getAbnormalNum() / (float) result.getTotalNum()) * 100) + "%");
        ImageView iv_last = helper.getView(R.id.iv_last);
        int lastAbnormalNum = result.getLastAbnormalNum();
        int sub = result.getAbnormalNum() - lastAbnormalNum;
        // As in the event rows, only a fall turns the text red with a down arrow; equal or higher
        // counts are green with an up arrow.
        if (sub < 0) {
            iv_last.setImageResource(R.mipmap.icon_down_r);
            helper.setTextColor(R.id.tv_last, context.getResources().getColor(R.color.color_red_refactor));
        } else {
            iv_last.setImageResource(R.mipmap.icon_up_r);
            helper.setTextColor(R.id.tv_last, context.getResources().getColor(R.color.color_green_refactor));
        }
        // A zero baseline shows "--%". Otherwise the change is |sub|/last×100 with two decimals: 6
        // now against 4 before shows "50.00%".
        if (lastAbnormalNum == 0) {
            helper.setText(R.id.tv_last, "--%");
        } else {
            //inf nan 表示除数为0
            double value = ((float) Math.abs(sub) / (float) lastAbnormalNum) * 100;
            helper.setText(R.id.tv_last, df.format(value).equals("NaN") ? "0%" : df.format(value) + "%");
        }

        RecyclerView rv_yesterday_device_status = helper.getView(R.id.rv_yesterday_device_status);
        rv_yesterday_device_status.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<YesterDayDeviceStatusBean> dayDeviceStatusBeans = new ArrayList<>();
        // One row per list entry: name, abnormal count, percentage and last abnormal count.
        for (int i = 0; i < result.getList().size(); i++) {
            YesterdayDeviceStatusAnalyzeBean.ResultBean.ListBean listBean = result.getList().get(i);
            dayDeviceStatusBeans.add(new YesterDayDeviceStatusBean(listBean.getName(), listBean.getAbnormalNum(), listBean.getPercentage(), listBean.getLastAbnormalNum()));
        }
        rv_yesterday_device_status.setAdapter(new YesterDayDeviceStatusAdapter(context, dayDeviceStatusBeans));
    }

    /**
     * 平台监管对象
     *
     * @param helper
     * @param result
     */
    private void setProjectMonitorData(BaseViewHolder helper, ProjectMonitorBean.ResultBean result) {

        // Writes the counts and the server's percentage strings as text. The bars use shares
        // computed here, truncated to ints: 3 normal and 1 danger give 75 and 25. If both counts
        // are zero the division is NaN, and (int) NaN is 0, so both bars stay empty.
        int normalNum = result.getNormalNum();
        int dangerNum = result.getDangerNum();
        String normalPercentage = result.getNormalPercentage();
        String dangerPercentage = result.getDangerPercentage();
        helper.setText(R.id.tv_normal_num, "" + normalNum);
        helper.setText(R.id.tv_danger_num, "" + dangerNum);
        helper.setText(R.id.tv_normal_percentage, normalPercentage);
        helper.setText(R.id.tv_danger_percentage, dangerPercentage);
        ProgressBar pb_normal = helper.getView(R.id.pb_normal);
        ProgressBar pb_danger = helper.getView(R.id.pb_danger);
        float a1 = (float) normalNum;
        float a2 = (float) dangerNum;
        float a = (float) normalNum;
        float normal_p = (a / (a1 + a2)) * 100;
        float b = (float) dangerNum;
        float danger_p = (b / (a1 + a2)) * 100;
        pb_normal.setProgress((int) normal_p);
        pb_danger.setProgress((int) danger_p);
        // Also takes over map_monitoring so the lifecycle forwarders reach this card's map.
        // onCreate(null) runs before getMap, as in case 19.
        map_monitoring = helper.getView(R.id.map_monitoring);
        View view_map = helper.getView(R.id.view_map);
        map_monitoring.onCreate(null);
        final AMap aMap = map_monitoring.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setAllGesturesEnabled(false);
        List<ProjectMonitorBean.ResultBean.LocationBean> location = result.getLocation();
        // With no locations, no markers are added and the camera is not moved.
        if (location.size() > 0) {
            //地图静止后的需要显示的latlng
            ArrayList<LatLng> latLngs = new ArrayList<>();
            for (int i = 0; i < location.size(); i++) {
                ProjectMonitorBean.ResultBean.LocationBean locationBean = location.get(i);
                // Entries whose latitude text is exactly "0.0" are skipped and get no marker.
                // Other coordinates are parsed as doubles; a non-numeric string throws
                // NumberFormatException.
                if (!locationBean.getLatitude().equals("0.0")) {
                    LatLng latLng = new LatLng(Double.parseDouble(locationBean.getLatitude()), Double.parseDouble(locationBean.getLongitude()));
                    latLngs.add(latLng);
                    addMarker(aMap, latLng);
                }
            }
            // The camera moves only after the map reports it has loaded, fitting every kept point
            // with 1 px padding. latLngs is complete by then because the loop above has finished.
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                    for (LatLng latLngitem : latLngs) {
                        boundsBuilder.include(latLngitem);
                    }
                    //设置所有maker显示在View中
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 1));
                }
            });

        }
        map_monitoring.invalidate();
        view_map.setOnClickListener((v) -> {
            Intent intent = new Intent(context, MarkerActivity.class);
            // MarkerActivity gets the full location list under "location", including the skipped
            // "0.0" entries. The cast needs the runtime list to be Serializable.
            intent.putExtra("location", (Serializable) location);
            context.startActivity(intent);
        });

    }

    /**
     * 用户画像
     *
     * @param helper
     * @param result
     */
    private void setUserPortraitData(BaseViewHolder helper, UserPortraitBean.ResultBean result) {
        // Three identical blocks. Status 1 means growth and shows "新增N家" in green with an up
        // arrow. Any other status shows "减少N家" in red with a down arrow, using the change number
        // as given.
        helper.setText(R.id.tv_social_num, "" + result.getSocialUnitNum());
        if (result.getSocialUnitStatus() == 1) {
            helper.setText(R.id.tv_social_change, "新增" + result.getSocialUnitChange() + "家");
            helper.setTextColor(R.id.tv_social_change, context.getResources().getColor(R.color.color_green_refactor));
            helper.setImageResource(R.id.iv_social_status, R.mipmap.icon_up_r);

        } else {
            helper.setText(R.id.tv_social_change, "减少" + result.getSocialUnitChange() + "家");
            helper.setTextColor(R.id.tv_social_change, context.getResources().getColor(R.color.color_red_refactor));
            helper.setImageResource(R.id.iv_social_status, R.mipmap.icon_down_r);
        }
        helper.setText(R.id.tv_nineSmall_num, "" + result.getNineSmallNum());
        if (result.getNineSmallStatus() == 1) {
            helper.setText(R.id.tv_nineSmall_change, "新增" + result.getNineSmallChange() + "家");
            helper.setTextColor(R.id.tv_nineSmall_change, context.getResources().getColor(R.color.color_green_refactor));
            helper.setImageResource(R.id.iv_nineSmall_status, R.mipmap.icon_up_r);

        } else {
            helper.setText(R.id.tv_nineSmall_change, "减少" + result.getNineSmallChange() + "家");
            helper.setTextColor(R.id.tv_nineSmall_change, context.getResources().getColor(R.color.color_red_refactor));
            helper.setImageResource(R.id.iv_nineSmall_status, R.mipmap.icon_down_r);
        }
        helper.setText(R.id.tv_homeUser_num, "" + result.getHomeUserNum());
        if (result.getHomeUserStatus() == 1) {
            helper.setText(R.id.tv_homeUser_change, "新增" + result.getHomeUserChange() + "家");
            helper.setTextColor(R.id.tv_homeUser_change, context.getResources().getColor(R.color.color_green_refactor));
            helper.setImageResource(R.id.iv_homeUser_status, R.mipmap.icon_up_r);

        } else {
            helper.setText(R.id.tv_homeUser_change, "减少" + result.getHomeUserChange() + "家");
            helper.setTextColor(R.id.tv_homeUser_change, context.getResources().getColor(R.color.color_red_refactor));
            helper.setImageResource(R.id.iv_homeUser_status, R.mipmap.icon_down_r);
        }

    }

    /**
     * Only the two line-chart cards hide their loading view. Every failure, whatever its id, shows
     * the error text as a short toast.
     */
    @Override
    public void requestFail(BaseViewHolder helper, int requestId, int what, String error) {
        if (requestId == HttpConstant.ABNORMALDEVICEANALYSIS_URL) {
            helper.setVisible(R.id.loadview, false);
        } else if (requestId == HttpConstant.ALARMPUSH_URL) {
            //推送
            helper.setVisible(R.id.loadview, false);

        }
        T.showShort(context, error);
    }

    /**
     * Overall shares: 80 normal out of 100 gives 80, and 20 abnormal gives 20. The bars get the
     * truncated int and the texts the whole-number rounding. A total of 0 makes a share NaN; (int)
     * turns NaN into 0, and the text check replaces a "NaN" result with "0%".
     */
    private void setDeviceStatusCount(BaseViewHolder helper, String response) {
        DeviceStatusCountBean deviceStatusCountBean = new Gson().fromJson(response, DeviceStatusCountBean.class);
        DeviceStatusCountBean.ResultBean result = deviceStatusCountBean.getResult();
        int allDeviceNum = result.getAllDeviceNum();
        int allNormalDeviceNum = result.getAllNormalDeviceNum();
        int allAbnormalDeviceNum = result.getAllAbnormalDeviceNum();
        float a = (float) allNormalDeviceNum;
        float all = (float) allDeviceNum;
        float normalPecent = (a / all) * 100;
        float b = (float) allAbnormalDeviceNum;
        float abPeccent = (b / all) * 100;
        helper.setText(R.id.tv_allDeviceNum, "" + allDeviceNum);
        DecimalFormat df = new DecimalFormat("0");
        ProgressBar pb_normal = helper.getView(R.id.pb_normal);
        ProgressBar pb_abnormal = helper.getView(R.id.pb_abnormal);
        pb_normal.setProgress((int) normalPecent);
        pb_abnormal.setProgress((int) abPeccent);
        helper.setText(R.id.tv_normalNum, "" + allNormalDeviceNum);
        helper.setText(R.id.tv_abnormalNum, "" + allAbnormalDeviceNum);
        helper.setText(R.id.tv_norPer, df.format(normalPecent).equals("NaN") ? "0%" : df.format(normalPecent) + "%");
        helper.setText(R.id.tv_abnorPer, df.format(abPeccent).equals("NaN") ? "0%" : df.format(abPeccent) + "%");

        // The six subsystem rows share one helper. Each getter passes the RemoteNetworkSystemBean
        // type the helper takes, and each row has the same five view ids with its own suffix.
        setDeviceStatusItem(result.getRemoteNetworkSystem(), helper.getView(R.id.tv_deviceNum_remote),
                helper.getView(R.id.tv_last_remote), helper.getView(R.id.iv_last_remote),
                helper.getView(R.id.tv_normalPre_remote), helper.getView(R.id.cp_normal_remote));
        setDeviceStatusItem(result.getWifiFireSystem(), helper.getView(R.id.tv_deviceNum_wifi),
                helper.getView(R.id.tv_last_wifi), helper.getView(R.id.iv_last_wifi),
                helper.getView(R.id.tv_normalPre_wifi), helper.getView(R.id.cp_normal_wifi));
        setDeviceStatusItem(result.getElectricitySystem(), helper.getView(R.id.tv_deviceNum_ele),
                helper.getView(R.id.tv_last_ele), helper.getView(R.id.iv_last_ele),
                helper.getView(R.id.tv_normalPre_ele), helper.getView(R.id.cp_normal_ele));
        setDeviceStatusItem(result.getWaterSystem(), helper.getView(R.id.tv_deviceNum_water),
                helper.getView(R.id.tv_last_water), helper.getView(R.id.iv_last_water),
                helper.getView(R.id.tv_normalPre_water), helper.getView(R.id.cp_normal_water));
        setDeviceStatusItem(result.getEbasystem(), helper.getView(R.id.tv_deviceNum_eba),
                helper.getView(R.id.tv_last_eba), helper.getView(R.id.iv_last_eba),
                helper.getView(R.id.tv_normalPre_eba), helper.getView(R.id.cp_normal_eba));
        setDeviceStatusItem(result.getIntegrationSystem(), helper.getView(R.id.tv_deviceNum_int),
                helper.getView(R.id.tv_last_int), helper.getView(R.id.iv_last_int),
                helper.getView(R.id.tv_normalPre_int), helper.getView(R.id.cp_normal_int));

    }

    /**
     * 平台概览层层赋值
     *
     * @param helper
     * @param response
     */
    private void setProjectOverview(BaseViewHolder helper, String response) {
        try {
            // Every value is read from the "result" object with getInt before any view is written.
            // A missing or non-numeric key throws JSONException, and the card keeps its previous
            // content.
            JSONObject jsonObject = new JSONObject(response);

            int todayEvenAllNum = jsonObject.getJSONObject("result").getInt("todayEventAllNum");//今日事件总数
            int processedAllNum = jsonObject.getJSONObject("result").getInt("processedAllNum");//已忽略
            int notProcessedAllNum = jsonObject.getJSONObject("result").getInt("notProcessedAllNum");
            int lastEventAllNum = jsonObject.getJSONObject("result").getInt("lastEventAllNum");
            //其他事件的待处理
            int fireNotProcessedAllNum = jsonObject.getJSONObject("result").getInt("fireNotProcessedAllNum");
            int faultNotProcessedAllNum = jsonObject.getJSONObject("result").getInt("faultNotProcessedAllNum");
            int alarmNotProcessedAllNum = jsonObject.getJSONObject("result").getInt("alarmNotProcessedAllNum");

            int buildingNum = jsonObject.getJSONObject("result").getInt("buildingNum");
            int keypartNum = jsonObject.getJSONObject("result").getInt("keypartNum");
            int miniFireStationNum = jsonObject.getJSONObject("result").getInt("miniFireStationNum");

            helper.setText(R.id.tv_todayEvenAllNum, "" + todayEvenAllNum);
            // Change against yesterday's total: 15 today and 10 before give |5|/10×100, shown as
            // "50%". With no previous events, "--%" is shown. A fall is red with a down arrow;
            // otherwise green with an up arrow.
            int last = todayEvenAllNum - lastEventAllNum;
            float l1 = (float) Math.abs(last);
            float l2 = (float) lastEventAllNum;
            float lastP = (l1 / l2) * 100;
            DecimalFormat df = new DecimalFormat("0");

            TextView tv_last = helper.getView(R.id.tv_last);
            ImageView iv_last = helper.getView(R.id.iv_last);
            if (last < 0) {
                iv_last.setImageResource(R.mipmap.icon_down_r);
                tv_last.setTextColor(context.getResources().getColor(R.color.color_red_refactor));
            } else {
                iv_last.setImageResource(R.mipmap.icon_up_r);
                tv_last.setTextColor(context.getResources().getColor(R.color.color_green_refactor));
            }

            if (lastEventAllNum == 0) {
                tv_last.setText("--%");
            } else {
                tv_last.setText(df.format(lastP).equals("NaN") ? "--%" : df.format(lastP) + "%");

            }
            ProgressBar pb_processed = helper.getView(R.id.pb_processed);
            ProgressBar pb_notProcessed = helper.getView(R.id.pb_notProcessed);
            TextView tv_processed = helper.getView(R.id.tv_processed);
            TextView tv_notProcessed = helper.getView(R.id.tv_notProcessed);
            float a = (float) processedAllNum;
            float b = (float) todayEvenAllNum;
            float c = (float) notProcessedAllNum;
            // Processed and unprocessed shares of today's total: 3 out of 12 gives 25. A zero
            // total forces both shares to 0, so the bars and texts read 0 and "0%".
            float processedProgress = (a / b) * 100;
            float notProcessedProgress = (c / b) * 100;
            if (todayEvenAllNum == 0) {
                processedProgress = 0;
                notProcessedProgress = 0;
            }
            pb_processed.setProgress((int) processedProgress);
            pb_notProcessed.setProgress((int) notProcessedProgress);
            DecimalFormat df2 = new DecimalFormat("0");
            tv_processed.setText(df2.format(processedProgress).equals("NaN") ? "0%" : df2.format(processedProgress) + "%");
            tv_notProcessed.setText(df2.format(notProcessedProgress).equals("NaN") ? "0%" : df2.format(notProcessedProgress) + "%");
            helper.setText(R.id.tv_fireNotProcessedNum, "" + fireNotProcessedAllNum);
            helper.setText(R.id.tv_faultNotProcessedNum, "" + faultNotProcessedAllNum);
            helper.setText(R.id.tv_alarmNotProcessedNum, "" + alarmNotProcessedAllNum);

            helper.setText(R.id.tv_buildingNum, "" + buildingNum);
            helper.setText(R.id.tv_keypartNum, "" + keypartNum);
            helper.setText(R.id.tv_miniFireStationNum, "" + miniFireStationNum);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 对其他数据进行赋值
     *
     * @param node
     * @param num_last      本月
     * @param last          环比
     * @param iv_last
     * @param normalPre     正常+百分号
     * @param cp_normal_pro 环形正常
     */
    private void setDeviceStatusItem(DeviceStatusCountBean.ResultBean.RemoteNetworkSystemBean node, TextView num_last, TextView last, ImageView iv_last,
                                     TextView normalPre, CircleProgressView cp_normal_pro) {

        // The difference is shown without a sign: 40 now against 45 before shows "5" with a red
        // down arrow. Equal or higher counts are green with an up arrow.
        int deviceNum = node.getDeviceNum();
        int lastDeviceNum = node.getLastDeviceNum();
        int normalDeviceNum = node.getNormalDeviceNum();
        int abnormalDeviceNum = node.getAbnormalDeviceNum();
        num_last.setText("" + deviceNum);
        last.setText("" + Math.abs(deviceNum - lastDeviceNum));
        if (deviceNum < lastDeviceNum) {
            iv_last.setImageResource(R.mipmap.icon_down_r);
            last.setTextColor(context.getResources().getColor(R.color.color_red_refactor));
        } else {
            iv_last.setImageResource(R.mipmap.icon_up_r);
            last.setTextColor(context.getResources().getColor(R.color.color_green_refactor));

        }
        float a1 = (float) normalDeviceNum;
        float a2 = (float) deviceNum;
        // Normal share of this system's devices: 18 out of 24 gives 75, drawn on the circle and
        // printed as "75%". With zero devices the share is NaN, the circle gets 0 and the text
        // becomes "0%".
        float p = (a1 / a2) * 100;
        cp_normal_pro.setProgress((int) p);
        DecimalFormat df2 = new DecimalFormat("0");
        normalPre.setText(df2.format(p).equals("NaN") ? "0%" : df2.format(p) + "%");

    }

    /**
     * 进入报警日志
     *
     * @param eventType
     */
    private void go2AlarmLog(int eventType) {
        // Opens AlarmLogActivitys with the eventType extra. Callers in this adapter pass 1 from
        // the more row, 2 for fire, 3 for fault and 4 for alarm.
        Intent intent = new Intent(context, AlarmLogActivitys.class);
        intent.putExtra("eventType", eventType);
        context.startActivity(intent);
    }

}
