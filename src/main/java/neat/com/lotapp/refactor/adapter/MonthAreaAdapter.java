/*
 * Fills the three line charts of each row (chart_device, chart_fire and chart_unit) through one
 * shared routine. Each chart is reduced to a bare smoothed line with no description, legend,
 * touch, grid or visible axes. Each chart also gets its own twelve-point series, which is
 * generated inside setChartData and not read from the MonthAreaBean.
 */
package neat.com.lotapp.refactor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.MonthAreaBean;

public class MonthAreaAdapter extends BaseQuickAdapter<MonthAreaBean, BaseViewHolder> {

    private final Context context;

    public MonthAreaAdapter(Context context, List<MonthAreaBean> data) {
        super(R.layout.item_month_area_warning_analyze_layout,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthAreaBean item) {
        LineChart chartDevice = helper.getView(R.id.chart_device);
        LineChart chartFire = helper.getView(R.id.chart_fire);
        LineChart chartUnit = helper.getView(R.id.chart_unit);
        setChartData(chartDevice);
        setChartData(chartFire);
        setChartData(chartUnit);
    }

    /**
     * Styles the given chart and replaces its data. It runs once per chart on every bind, so each
     * rebind draws a new series.
     */
    private void setChartData(LineChart chartDevice) {
        Description description = chartDevice.getDescription();
        description.setEnabled(false);
        chartDevice.setTouchEnabled(false);
        chartDevice.setDrawGridBackground(false);
        chartDevice.getLegend().setEnabled(false);

        XAxis xAxis = chartDevice.getXAxis();
        // The axes are disabled entirely, so the position, grid and axis-line settings that follow
        // only take effect if the axis is enabled again.
        xAxis.setEnabled(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        YAxis yLAxis = chartDevice.getAxisLeft();
        yLAxis.setEnabled(false);
        yLAxis.setLabelCount(5, false);
        // A minimum of 0 on the left axis anchors the y scale at zero instead of at the lowest
        // point.
        yLAxis.setAxisMinimum(0f);

        YAxis yRAxis = chartDevice.getAxisRight();
        yRAxis.setEnabled(false);

        //这里的values 是数据源
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Math.random returns a value in [0,1), so (int)(r*65) is 0 to 64 and val ranges from
            // 40 to 104; for example, r = 0.5 gives 32 + 40 = 72.
            int val = (int) (Math.random() * 65) + 40;
            values.add(new Entry(i, val));
        }
        LineDataSet lineDataSet = new LineDataSet(values, "New DataSet , (" + (1) + ")");
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCircleRadius(3f);
        // The line colour and point colour both come from color_bule_refactor, resolved through
        // the adapter's context.
        lineDataSet.setColor(context.getResources().getColor(R.color.color_bule_refactor));
        lineDataSet.setCircleColor(context.getResources().getColor(R.color.color_bule_refactor));
        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            values2.add(new Entry(i, values.get(i).getY() - 30));
        }

        List<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet);
        // The chart receives one data set wrapped in LineData, and setData replaces whatever a
        // recycled chart held before.
        LineData data = new LineData(lineDataSets);
        chartDevice.setData(data);
    }
}
