/*
 * Draws a scrollable area chart of one channel's recorded values over the last 8, 16 or 24 hours.
 * configerUI reads the channel bean from the Intent, fills the period Spinner and wires the views.
 * Choosing a period stores its hour count in currentHour and calls getData, which shows the
 * progress bar and requests data by channel id and hours. On success configerData rebuilds the
 * parallel title and value lists and either shows the empty view or draws the chart with the
 * options from customAATooltipWithJSFunction. Each new request's result replaces the previous
 * chart.
 */
package neat.com.lotapp.activitys.queryStatsActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAOptionsConstructor;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AATooltip;
import com.example.anan.AAChartCore.AAChartCoreLib.AATools.AAColor;
import com.example.anan.AAChartCore.AAChartCoreLib.AATools.AAGradientColor;
import com.example.anan.AAChartCore.AAChartCoreLib.AATools.AALinearGradientDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import neat.com.lotapp.Models.PublicBean.Position.PublicPosition;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsChanleListResponse;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsChannelDataResponse;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.DeviceAdaptes.DeviceSpinnerAdapter;
import neat.com.lotapp.component.ListEmptyView;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class QureyStatsActivity extends BaseActivity {
    /**
     * Intent extra key for the channel bean; QureyGatewayChanleActivity puts the tapped channel
     * under this key.
     */
    public static String CHANLEITEMBEAN = "CHANLEITEMBEAN";
    private boolean isFirst = true;

    private ImageView mBackImageView;
    private TextView mTitleTextView;
    private Spinner mSpinner;

    /**
     * Hour count sent with the data request, as a string. It follows the selected Spinner item and
     * starts at "8", matching position 0.
     */
    private String currentHour = "8";

    private ProgressBar progressBar;

    private  AAChartView aaChartView;
    private QueryStatsChanleListResponse.QueryStatsChanleItemBean chanleItemBean;
    private TextView mUnitTextView;
    private ListEmptyView mListEmptyView;

    /**
     * value and title are parallel lists: entry i of title is the x-axis label for entry i of
     * value. Both are cleared at the start of every configerData call.
     */
    private List<Double> value = new ArrayList<Double>();
    private List<String> title = new ArrayList<String>();

    private QureyStatsActivity mThis = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qurey_stats);

        configerUI();
    }

    private void configerUI(){
//        获取传递过来的通道信息
        Intent intent = getIntent();
        if(intent.hasExtra(CHANLEITEMBEAN)){
            chanleItemBean = (QueryStatsChanleListResponse.QueryStatsChanleItemBean)intent.getSerializableExtra(CHANLEITEMBEAN);
        }

        mBackImageView = findViewById(R.id.nav_left_image_view);
        mTitleTextView = findViewById(R.id.nav_title_text_view);
        progressBar = findViewById(R.id.spin_kit);
        mSpinner = findViewById(R.id.fre_spinner);
        // Order matters: Spinner positions 0, 1 and 2 map to these three items, and onItemSelected
        // maps the same positions to "8", "16" and "24". Adding or reordering periods means
        // changing both places.
        ArrayList<PublicPosition> mSpinnerDataSource = new ArrayList<>();

//        8
        PublicPosition item0 = new PublicPosition();
        item0.position_id = "8";
        item0.position_name = "最近8个小时";
//        16
        PublicPosition item1 = new PublicPosition();
        item1.position_id = "16";
        item1.position_name = "最近16个小时";
//        24
        PublicPosition item2 = new PublicPosition();
        item2.position_id = "24";
        item2.position_name = "最近24个小时";

        mSpinnerDataSource.add(item0);
        mSpinnerDataSource.add(item1);
        mSpinnerDataSource.add(item2);

        DeviceSpinnerAdapter adapter = new DeviceSpinnerAdapter(this, mSpinnerDataSource);
        mSpinner.setAdapter(adapter);

        // Android's Spinner reports its initial selection, position 0, once it is laid out.
        // Because of that, this listener also makes the first request; configerUI has no direct
        // call to getData.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,View view, int position, long id) {
                // For example, picking the 16-hour item gives position 1, so currentHour becomes
                // "16" and a new request for 16 hours starts. A position outside 0 to 2 keeps the
                // previous value but still requests again.
                if (position==0) {
                    currentHour="8";
                }
                else if(position == 1){
                    currentHour = "16";
                }
                else if(position == 2){
                    currentHour = "24";
                }

                getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mTitleTextView.setText(chanleItemBean.channelName);
        mUnitTextView = findViewById(R.id.unit_text_view);
        mListEmptyView = findViewById(R.id.list_empty_view);
        // The unit label is built from the channel's unitType; configerData later hides it
        // together with the chart when there is no data.
        mUnitTextView.setText("单位("+chanleItemBean.unitType+")");
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QureyStatsActivity.this.finish();
            }
        });

        aaChartView = findViewById(R.id.chart_view);
    }


//    显示加载
    private void showLoading(){
        progressBar.setVisibility(View.VISIBLE);
    }
//    隐藏加载
    private void hidenLoading(){
        progressBar.setVisibility(View.GONE);
    }

//    获取数据
    private void getData(){
        // The progress bar is shown before the request and hidden in both callbacks, so it stays
        // visible until the request either succeeds or fails.
        showLoading();
        NetHandle.getInstance().getQureyStatsGatewayChanleDataRec(chanleItemBean.channelId, currentHour, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoading();
                QueryStatsChannelDataResponse responseResult = (QueryStatsChannelDataResponse)object;
                configerData(responseResult);
            }

            @Override
            public void failed(String error) {
                hidenLoading();
                showErrorMessage(error,mThis);
            }
        });
    }

//    配置图表
    private void configerData(QueryStatsChannelDataResponse response){
        // Clearing first makes a new period replace the previous points instead of appending.
        // Without it, switching from 8 to 16 hours would draw both responses in one series.
        title.clear();
        value.clear();

        // An empty response hides the unit label and the chart and shows the empty view. The else
        // branch reverses all three, so a later non-empty period brings the chart back.
        if(response.dataArr.size() == 0){
            mUnitTextView.setVisibility(View.GONE);
            aaChartView.setVisibility(View.GONE);
            mListEmptyView.setVisibility(View.VISIBLE);
        }
        else {
            mUnitTextView.setVisibility(View.VISIBLE);
            aaChartView.setVisibility(View.VISIBLE);
            mListEmptyView.setVisibility(View.GONE);

            for(QueryStatsChannelDataResponse.QueryStatsChannelDataItemBean item: response.dataArr){
                title.add(item.time);
                // Each valueNum is converted with Double.valueOf into the series data, in the same
                // order as the time labels.
                value.add(Double.valueOf(item.valueNum));
            }
            aaChartView.aa_drawChartWithChartOptions(customAATooltipWithJSFunction());
        }
    }

    /**
     * Builds the chart options from title and value, so it must run after configerData has filled
     * them. The chart is one pink areaspline series whose area has a top-to-bottom gradient from
     * full to 0.1 alpha. It has no title, legend or data labels, and the time strings serve as
     * x-axis categories.
     */
    private AAOptions customAATooltipWithJSFunction() {

        HashMap hashMapGradientAreaFillColor = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "rgba(249, 168, 170, 1.0)",
                "rgba(249, 168, 170, 0.1)"
        );

        // The lists are copied into arrays because the chart model takes arrays for both
        // categories and series data.
        String[] categories = title.toArray(new String[title.size()]);
        Double[] values = value.toArray(new Double[value.size()]);
        // The scrollable plot area keeps a minimum width of 600, so long series scroll sideways,
        // and scrollPositionX 1 starts the view scrolled to the right end.
        AAChartModel aaChartModel = new AAChartModel()
                .title("")
                .yAxisTitle("")
                .legendEnabled(false)
                .chartType("areaspline")
                .markerSymbolStyle("borderBlank")
                .dataLabelsEnabled(false)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(600)
                        .scrollPositionX(1f))
                .categories(categories)
                .series(new AASeriesElement[] {
                        new AASeriesElement()
                                .lineWidth(3f)
                                .color(AAColor.rgbaColor(249, 168, 170,1.0f))
                                .fillColor(hashMapGradientAreaFillColor)
                                .data(values)
                });

        // The JavaScript formatter returns the point's y value, and the leading unary plus makes
        // it a number. The value is shown in white, size-12 text on a box whose pink matches the
        // series.
        AATooltip tooltip = new AATooltip()
                .useHTML(true)
                .formatter(" function () {\n" +
                        "        return +  this.y\n" +
                        "        }")
                .valueDecimals(2)
                .backgroundColor("#f9999a")
                .borderColor("#f9999a")
                .style(new AAStyle()
                        .color("#ffffff")
                        .fontSize(12f)
                );

        // configureChartOptions turns the model into full AAOptions; the custom tooltip is set on
        // those options afterwards because the model carries no tooltip.
        AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(aaChartModel);

        aaOptions.tooltip(tooltip);
        return aaOptions;
    }
}
