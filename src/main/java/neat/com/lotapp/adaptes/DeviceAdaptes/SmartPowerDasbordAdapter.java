/*
 * Supplies a list widget with one gauge card per SmartPowerDasboardBean. Each card shows a channel
 * label, an update time and a DashboardView set up from the bean's unit, range, current value and
 * warning value. Row views are recycled through a Viewholder kept in the view tag, so child
 * lookups happen only when a card is first inflated.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.DeviceBean.SmartPowerDasboardBean;
import neat.com.lotapp.R;
import neat.com.lotapp.component.DashboardView;

public class SmartPowerDasbordAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<SmartPowerDasboardBean> data;

    public SmartPowerDasbordAdapter(Context context, ArrayList<SmartPowerDasboardBean> data) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes to it appear after the
        // adapter is told the data changed.
        this.data = data;
    }

    @Override
    public int getCount() {

        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a bean if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewholder holder;
        // A new card is inflated and its children are looked up once. Later calls with a recycled
        // view recover the same holder from getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_smart_power_dasboard, parent, false);
            holder = new Viewholder();

            holder.chanleNameTextView = (TextView) convertView.findViewById(R.id.chanale_num_text_view);
            holder.dashboardView = (DashboardView) convertView.findViewById(R.id.dashboard);
            holder.updateTimeTextView = (TextView) convertView.findViewById(R.id.update_text_view);
            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
            SmartPowerDasboardBean bean = data.get(position);
        }

        // Every displayed field is rewritten on each call, so a recycled card never shows values
        // from another position.
        SmartPowerDasboardBean bean = data.get(position);
        holder.updateTimeTextView.setText("更新时间: " + bean.updateTime);
        holder.chanleNameTextView.setText("通道" + bean.chanleName);
        // The argument order is unit, max, min, current, warning, with max passed before min.
        holder.dashboardView.updateDasboardInfor(bean.unit, bean.maxRange, bean.minRange, bean.currentValue, bean.warningValue);

        return convertView;
    }

    /**
     * Caches the three child views of one card so that rebinding skips findViewById.
     */
    public class Viewholder {
        TextView chanleNameTextView;
        TextView updateTimeTextView;
        DashboardView dashboardView;
    }
}
