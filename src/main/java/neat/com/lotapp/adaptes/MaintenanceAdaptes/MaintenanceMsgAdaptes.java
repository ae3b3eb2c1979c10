/*
 * Binds maintenance message beans to list rows, showing an icon, a title, a send time and a
 * colored detail sentence for each. getView reuses recycled rows through a ViewHolder kept in the
 * row's tag. It then picks the icon and sentence wording by the bean's dataTable value, and the
 * title by its flag. The list passed to the constructor is stored by reference and read on every
 * call, so the adapter reflects its current contents.
 */
package neat.com.lotapp.adaptes.MaintenanceAdaptes;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceMessageBean;
import neat.com.lotapp.R;

public class MaintenanceMsgAdaptes extends BaseAdapter {

    /**
     * The caller's list itself, not a copy; getCount, getItem and getView all index into it.
     */
    ArrayList<MaintenanceMessageBean> mDataSource;

    Context mContext;

    public MaintenanceMsgAdaptes(Context context, ArrayList<MaintenanceMessageBean> dataSource) {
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
        // Ids are just positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // A null convertView means no recycled row is available, so the layout is inflated and its
        // child views are looked up once and cached in a holder on the row's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_maintenance_msg, parent, false);

            holder = new ViewHolder();

            holder.icon_image_view = convertView.findViewById(R.id.icon_image_view);
            holder.msg_title_text_view = convertView.findViewById(R.id.message_title);
            holder.msg_date_text_view = convertView.findViewById(R.id.date_text_view);
            holder.msg_detail_text_view = convertView.findViewById(R.id.msg_detail_text_view);

            convertView.setTag(holder);

        } else {

            // Recycled rows already carry their holder, which avoids repeated findViewById calls.
            holder = (ViewHolder) convertView.getTag();
        }

        MaintenanceMessageBean model = this.mDataSource.get(position);

        // Stays empty unless flag is 2 or 3, so any other flag shows a blank title.
        String messageTitle = "";

        // Two data tables are handled, contract and plan messages; the branches differ only in
        // icon, title text and sentence wording.
        if (model.dataTable.equals("mta_contract")) {

            if (model.flag == 2) {

                messageTitle = "合同过期提醒";

            } else if (model.flag == 3){

                messageTitle = "合同超期提醒";
            }

            holder.icon_image_view.setImageResource(R.mipmap.contract);

            // days is concatenated as text and later measured with length(), so it is held as a
            // String.
            String allContent = model.file_number + "维保合同距离过期时间还有" + model.days + "天，请相关单位做好续签准备";
            String priceContent = model.file_number + "维保合同距离过期时间还有";

            SpannableString spannableString = new SpannableString(allContent);

            // file number in blue, remaining days in red
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);

            spannableString.setSpan(colorSpan, 0, model.file_number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            colorSpan = new ForegroundColorSpan(Color.RED);

            // allContent starts with priceContent, so priceContent's length is where days begins.
            // For file_number "A12" and days "15", blue covers [0,3), and red starts at 3 plus the
            // fixed phrase length and covers 2 characters, exactly the "15".
            spannableString.setSpan(colorSpan, priceContent.length(), priceContent.length() + model.days.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.msg_detail_text_view.setText(spannableString);

        } else if (model.dataTable.equals("mta_plan")) {

            if (model.flag == 2) {

                messageTitle = "维保计划过期提醒";

            } else if (model.flag == 3){

                messageTitle = "维保计划超期提醒";
            }

            holder.icon_image_view.setImageResource(R.mipmap.maintenance);

            String allContent = model.file_number + "维保计划距离过期时间还有" + model.days + "天，请确保在截止时间前完成维保";
            String priceContent = model.file_number + "维保计划距离过期时间还有";

            SpannableString spannableString = new SpannableString(allContent);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);

            spannableString.setSpan(colorSpan, 0, model.file_number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            colorSpan = new ForegroundColorSpan(Color.RED);

            // Same offset rule as the contract branch: the red span starts right after the fixed
            // phrase and is as long as days.
            spannableString.setSpan(colorSpan, priceContent.length(), priceContent.length() + model.days.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.msg_detail_text_view.setText(spannableString);
        }

        // Title and send time are set after both branches, so they are written for every row.
        holder.msg_title_text_view.setText(messageTitle);

        holder.msg_date_text_view.setText(model.sendTime);

        return convertView;
    }

    /**
     * Cached child views of one row, stored in the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {

        ImageView icon_image_view;
        TextView msg_title_text_view;
        TextView msg_date_text_view;
        TextView msg_detail_text_view;
    }
}
