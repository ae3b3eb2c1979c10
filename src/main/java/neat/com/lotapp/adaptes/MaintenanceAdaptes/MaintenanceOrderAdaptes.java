/*
 * Binds maintenance order beans to list rows and routes taps on each row's action icon to a
 * MaintenanceOrderInterface. getView fills the text fields, then uses orderStatusType to choose
 * whether the date and the action icon are shown and which icon appears. It also writes the row
 * position into the icon's tag. The adapter itself is the listener for every icon, and onClick
 * reads that tag back to find the bean and chooses the callback by the same status.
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

import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenanceOrderInterface;

public class MaintenanceOrderAdaptes extends BaseAdapter implements View.OnClickListener {

    ArrayList<MaintenanceOrderBean> mDataSource;

    Context mContext;
    /**
     * Receives the detail and start callbacks fired from onClick.
     */
    MaintenanceOrderInterface mInterface;

    public MaintenanceOrderAdaptes(Context context, ArrayList<MaintenanceOrderBean> dataSource, MaintenanceOrderInterface aInterface) {
        this.mContext = context;
        this.mDataSource = dataSource;
        this.mInterface = aInterface;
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

        // Inflate and cache children only when no recycled row is given; otherwise the holder
        // stored in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_maintenance_order, parent, false);

            holder = new ViewHolder();

            holder.order_num_text_view = convertView.findViewById(R.id.order_num_text_view);
            holder.order_date_text_view = convertView.findViewById(R.id.date_text_view);
            holder.ent_name_text_view = convertView.findViewById(R.id.ent_name_text_view);
            holder.end_date_name_text_view = convertView.findViewById(R.id.end_date_text_view);
            holder.person_name_text_view = convertView.findViewById(R.id.person_text_view);
            holder.function_image_view = convertView.findViewById(R.id.function_image_view);

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        MaintenanceOrderBean model = this.mDataSource.get(position);

        holder.order_num_text_view.setText(model.orderNo);
        holder.ent_name_text_view.setText("单位名称：" + model.entName);
        holder.end_date_name_text_view.setText("截止日期：" + model.acceptOrderUptoTime);
        // The phone number is placed in parentheses after the initiator name.
        holder.person_name_text_view.setText("发起人：" + model.initiatorName + "(" + model.tel + ")");

        // Only status 4 shows the date view; every other branch hides it.
        if (model.orderStatusType == 4) {

            // Visibility is set in every branch because a recycled row may still hold the state
            // left by an item with a different status.
            holder.order_date_text_view.setVisibility(View.VISIBLE);

            if (model.realUptoTime != null) {

                holder.order_date_text_view.setText(model.realUptoTime);

            } else {

                // A placeholder shows when no real finish time is present.
                holder.order_date_text_view.setText("----");
            }

            holder.function_image_view.setVisibility(View.VISIBLE);
            holder.function_image_view.setImageResource(R.mipmap.order_finish);

        } else if (model.orderStatusType == 3) {

            holder.order_date_text_view.setVisibility(View.GONE);

            holder.function_image_view.setVisibility(View.VISIBLE);
            // Status 3 and 4 icons both lead to the detail callback in onClick; only the image
            // differs.
            holder.function_image_view.setImageResource(R.mipmap.order_stand_confirm);

        } else if (model.orderStatusType == 2) {

            holder.function_image_view.setVisibility(View.VISIBLE);
            holder.order_date_text_view.setVisibility(View.GONE);
            holder.function_image_view.setImageResource(R.mipmap.order_stand_handle);

        } else {

            // Any status other than 2, 3 or 4 hides the icon, so no tap on it can reach onClick.
            holder.function_image_view.setVisibility(View.GONE);
            holder.order_date_text_view.setVisibility(View.GONE);
        }

        // Refreshed on every bind because recycled rows move between positions; onClick depends on
        // this tag.
        holder.function_image_view.setTag(position);

        holder.function_image_view.setOnClickListener(this);

        return convertView;
    }

    @Override
    public void onClick(View view) {

        // The tag is the Integer position set in getView; the cast unboxes it.
        int position = (Integer) view.getTag();

        MaintenanceOrderBean model = this.mDataSource.get(position);

        // Status 4 or 3 opens the detail, status 2 starts the order, and any other status does
        // nothing.
        if (model.orderStatusType == 4 || model.orderStatusType == 3) {

            mInterface.detailOrderBy(model);

        } else if (model.orderStatusType == 2) {

            mInterface.startOrderBy(model);
        }
    }

    /**
     * Cached child views for one row, kept in the row's tag.
     */
    class ViewHolder {

        TextView order_num_text_view;

        TextView order_date_text_view;

        TextView ent_name_text_view;

        TextView end_date_name_text_view;

        TextView person_name_text_view;

        ImageView function_image_view;
    }
}
