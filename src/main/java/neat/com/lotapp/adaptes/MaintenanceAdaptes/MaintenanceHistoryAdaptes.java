/*
 * Backs a list of maintenance history plans, one row per MaintenanceHistoryPlanBean, showing the
 * plan name, a latest-completion line and a status icon. getView reuses recycled rows through a
 * ViewHolder kept in each row's tag, and the bean's planStatus alone decides which text and icon
 * the row gets.
 */
package neat.com.lotapp.adaptes.MaintenanceAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHistoryPlanBean;
import neat.com.lotapp.R;

//维修历史的adapte
public class MaintenanceHistoryAdaptes extends BaseAdapter {
    Context mContext;
    ArrayList<MaintenanceHistoryPlanBean> mDataSource;

    public MaintenanceHistoryAdaptes(Context mContext, ArrayList<MaintenanceHistoryPlanBean> mDataSource) {
        this.mContext = mContext;
        // The caller's list is stored as is, so items added or removed by the caller show once the
        // list is refreshed.
        this.mDataSource = mDataSource;
    }

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataSource.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids change whenever items are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // A null view means there is no recycled row to reuse; passing false inflates with the
            // parent's layout params but leaves attaching to the ListView.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_maintenance_history, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.taskNameTextView = (TextView) view.findViewById(R.id.task_name_text_view);
            viewHolder.taskOutTimeTextView = (TextView) view.findViewById(R.id.task_time_text_view);
            viewHolder.finishStateImageView = (ImageView) view.findViewById(R.id.finish_state_image_view);
            view.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder made when it was inflated, so findViewById
            // runs only once per row view.
            viewHolder = (ViewHolder) view.getTag();
        }

        MaintenanceHistoryPlanBean maintenanceHistoryPlanBean = mDataSource.get(i);
        viewHolder.taskNameTextView.setText(maintenanceHistoryPlanBean.planName);

        //判断是否超时完成
        if (maintenanceHistoryPlanBean.planStatus == 1) {
            // Reached only when planStatus is 1; a null or empty completion time both show the
            // "---" placeholder, so the label never ends with nothing after it.
            if (maintenanceHistoryPlanBean.trueTaskEtime == null
                    || maintenanceHistoryPlanBean.trueTaskEtime.isEmpty()) {
                viewHolder.taskOutTimeTextView.setText("最近完成时间: ---");
            } else {
                viewHolder.taskOutTimeTextView.setText("最近完成时间:" + maintenanceHistoryPlanBean.trueTaskEtime);
            }
            viewHolder.finishStateImageView.setImageResource(R.mipmap.finish);
        } else {
            // Any planStatus other than 1, for example 0 or 2, shows the placeholder time and the
            // time_out icon.
            viewHolder.taskOutTimeTextView.setText("最近完成时间: ---");
            viewHolder.finishStateImageView.setImageResource(R.mipmap.time_out);

        }
        return view;
    }

    /**
     * Caches the three child views of one row so binding a recycled row needs no lookups.
     */
    class ViewHolder {
        TextView taskNameTextView;
        TextView taskOutTimeTextView;
        ImageView finishStateImageView;
    }
}
