/*
 * Lists maintenance records, one row per MaintenanceHistoryPlanRecBean, with time, address,
 * maintainer name, an overtime icon and a button showing completion status. Tapping that button
 * passes the row's bean to MaintenanceHistoryPlanInterface.startResultIntent. The adapter itself
 * is the click listener for every row's button, so it finds the tapped record through the position
 * stored in the button's tag during getView, not through a captured variable.
 */
package neat.com.lotapp.adaptes.MaintenanceAdaptes;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHistoryPlanRecBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenanceHistoryPlanInterface;

//维保记录的adapte
public class MaintenanceHistoryRecAdaptes extends BaseAdapter implements View.OnClickListener {

    private Context mContext;
    private ArrayList<MaintenanceHistoryPlanRecBean> mDataSource;
    /**
     * Receives the record whose detail button was tapped.
     */
    private MaintenanceHistoryPlanInterface mInterface;

    public MaintenanceHistoryRecAdaptes(Context mContext,
                                        MaintenanceHistoryPlanInterface mInterface,
                                        ArrayList<MaintenanceHistoryPlanRecBean> mDataSource) {
        this.mContext = mContext;
        this.mInterface = mInterface;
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
        // The position doubles as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // A null view means no recycled row is available; the row is inflated without
            // attaching it, since the ListView does that.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_maintenance_history_rec, viewGroup, false);
            viewHolder = new ViewHolder();

            viewHolder.recTimeTextView = (TextView) view.findViewById(R.id.rec_time_text_view);
            viewHolder.presonTextView = (TextView) view.findViewById(R.id.person_name_text_view);
            viewHolder.addressTextView = (TextView) view.findViewById(R.id.address_text_view);
            viewHolder.detailButton = (Button) view.findViewById(R.id.detail_text_view);
            viewHolder.iconImageView = (ImageView) view.findViewById(R.id.icon_image_view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The tag is set on every bind, recycled rows included, so it always holds the position
        // this row shows now; onClick depends on that.
        viewHolder.detailButton.setTag(i);

        MaintenanceHistoryPlanRecBean maintenanceHistoryPlanRecBean = mDataSource.get(i);
        viewHolder.recTimeTextView.setText(maintenanceHistoryPlanRecBean.recTimeStr);
        viewHolder.addressTextView.setText("位置信息：" + maintenanceHistoryPlanRecBean.address);
        viewHolder.presonTextView.setText("维保人：" + maintenanceHistoryPlanRecBean.maintenancePersonName);

        // overTimeStatus 1 shows the time_out icon and 2 shows finish; any other value leaves the
        // image view untouched.
        if (maintenanceHistoryPlanRecBean.overTimeStatus == 1) {
            viewHolder.iconImageView.setImageResource(R.mipmap.time_out);
        } else if (maintenanceHistoryPlanRecBean.overTimeStatus == 2) {
            viewHolder.iconImageView.setImageResource(R.mipmap.finish);
        }

        // taskStatus 1 gives green "已完成" text and 2 gives red "未完成"; other values leave the
        // button's text and colour as they were.
        if (maintenanceHistoryPlanRecBean.taskStatus == 1) {
            viewHolder.detailButton.setText("已完成");
            viewHolder.detailButton.setTextColor(Color.rgb(87,216,105));
        } else if (maintenanceHistoryPlanRecBean.taskStatus == 2) {
            viewHolder.detailButton.setText("未完成");
            viewHolder.detailButton.setTextColor(Color.rgb(247,127,129));
        }

        // One listener instance, this adapter, serves every row; the row is told apart only by the
        // tag.
        viewHolder.detailButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // The tag was boxed as an Integer in getView, and the cast unboxes it to look up the bean
        // at click time.
        int index = (int) view.getTag();
        MaintenanceHistoryPlanRecBean maintenanceHistoryPlanRecBean = mDataSource.get(index);
        mInterface.startResultIntent(maintenanceHistoryPlanRecBean);
    }
    /**
     * Caches the five child views of one record row.
     */
    class ViewHolder {
        TextView recTimeTextView;
        TextView presonTextView;
        TextView addressTextView;
        Button detailButton;
        ImageView iconImageView;
    }
}
