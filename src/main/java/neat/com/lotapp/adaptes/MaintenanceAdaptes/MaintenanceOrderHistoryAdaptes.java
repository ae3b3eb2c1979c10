/*
 * Binds order-history beans to list rows, showing who handled the order, when, and the handling
 * text. Rows are recycled through a ViewHolder kept in the row's tag. The constructor's list is
 * read directly on every call.
 */
package neat.com.lotapp.adaptes.MaintenanceAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHistoryBean;
import neat.com.lotapp.R;

public class MaintenanceOrderHistoryAdaptes extends BaseAdapter {

    /**
     * The caller's list itself; its size and contents are read on every call.
     */
    ArrayList<MaintenanceOrderHistoryBean> mDataSource;

    Context mContext;

    public MaintenanceOrderHistoryAdaptes(Context context, ArrayList<MaintenanceOrderHistoryBean> dataSource) {
        this.mContext = context;
        this.mDataSource = dataSource;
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
        // Ids equal positions, so they are not stable across reordering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // New rows are inflated and their three text views cached once; recycled rows reuse the
        // holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_maintenance_order_history, parent, false);

            holder = new ViewHolder();

             holder.handlePersonTextView = convertView.findViewById(R.id.handle_preson_text_view);

             holder.handleDateTextView = convertView.findViewById(R.id.handle_date_text_view);

             holder.handleInforTextView = convertView.findViewById(R.id.contain_text_view);

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        MaintenanceOrderHistoryBean model = this.mDataSource.get(position);

        // All three texts are set on every bind, so a recycled row never keeps values from a
        // previous item.
        holder.handlePersonTextView.setText("处理人：" + model.handlerUserName);

        holder.handleDateTextView.setText("处理时间：" + model.handlerOrderTime);

        holder.handleInforTextView.setText(model.handlerText);

        return convertView;
    }

    class ViewHolder {

        TextView handlePersonTextView;

        TextView handleDateTextView;

        TextView handleInforTextView;
    }
}
