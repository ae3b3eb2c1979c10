/*
 * Binds maintenance plan beans to list rows with task name, unit, frequency, execution time and a
 * time-state text, plus a start button per row. getView stores the row position in the button's
 * tag and makes the adapter the button's listener. onClick reads the position back, looks up the
 * bean and hands it to MaintenancePlanInterface.startPlan.
 */
package neat.com.lotapp.adaptes.MaintenanceAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.MaintenanceBeans.MaintenancePlanBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenancePlanInterface;

public class MaintenancePlanAdaptes extends BaseAdapter implements View.OnClickListener {

    /**
     * Held by reference; onClick indexes into it with the position tagged at bind time.
     */
    private ArrayList<MaintenancePlanBean> mDataSource;

    Context mContext;

    MaintenancePlanInterface mInterface;

    public MaintenancePlanAdaptes(Context context, ArrayList<MaintenancePlanBean> dataSource, MaintenancePlanInterface planInterface) {
        this.mContext = context;
        this.mDataSource = dataSource;
        this.mInterface = planInterface;
    }

    @Override
    public int getCount() {
        return this.mDataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return this.mDataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // Child views are looked up only for freshly inflated rows; recycled rows reuse the holder
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_maintenance_plan, parent, false);

            holder = new ViewHolder();

            holder.planNameTextView = convertView.findViewById(R.id.task_name_text_view);

            holder.entNameTextView = convertView.findViewById(R.id.ent_text_view);

            holder.frequencyTextView = convertView.findViewById(R.id.frequency_text_view);

            holder.timeTextView= convertView.findViewById(R.id.time_text_view);

            holder.timeStateTextView = convertView.findViewById(R.id.time_state_text_view);

            holder.startPlanButton = convertView.findViewById(R.id.task_start_button);


            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind, recycled or not, because a reused button still carries the position
        // of the row it showed before.
        holder.startPlanButton.setTag(position);

        MaintenancePlanBean model = this.mDataSource.get(position);

        holder.planNameTextView.setText(model.taskName);

        holder.entNameTextView.setText("所属单位：" + model.entName);

        holder.frequencyTextView.setText("维保频率：" + model.planFren);

        holder.timeTextView.setText("执行时间：" + model.intervalTime);

        // flagTime is shown as is, with no label prefix.
        holder.timeStateTextView.setText(model.flagTime);

        // One listener, this adapter, serves every button; the tag tells rows apart.
        holder.startPlanButton.setOnClickListener(this);

        return convertView;
    }

    @Override
    public void onClick(View view) {

        // Unboxes the Integer written by getView.
        int position = (Integer) view.getTag();

        MaintenancePlanBean model = this.mDataSource.get(position);

        mInterface.startPlan(model);
    }

    /**
     * Cached child views for one row.
     */
    class ViewHolder {

        TextView planNameTextView;

        TextView entNameTextView;

        TextView frequencyTextView;

        TextView timeTextView;

        TextView timeStateTextView;

        Button startPlanButton;
    }
}
