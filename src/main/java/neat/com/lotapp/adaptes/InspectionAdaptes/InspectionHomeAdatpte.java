/*
 * Binds a list of icon-and-title entries to ListView rows, recycling row views through a
 * ViewHolder kept in each view's tag. getView takes the entry at the position and sets its icon
 * and title. It also decides whether the count badge shows: only entries whose image is one of
 * three specific mipmap resources can show it, and only when their msg_count is neither null nor
 * "0".
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.R;

public class InspectionHomeAdatpte extends BaseAdapter {

    /**
     * Used only to get the LayoutInflater when a new row has to be inflated.
     */
    private Context mContext;
    /**
     * Kept by reference, so getCount and getView read the caller's list directly, and changes show
     * only after notifyDataSetChanged.
     */
    private List<InspectionHomeAdapteModel> mlist;

    public InspectionHomeAdatpte(Context context, List<InspectionHomeAdapteModel> list) {
        mContext = context;
        mlist = list;

    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no recycled row to reuse, so the layout is inflated and its
        // three child views are looked up once and cached in the tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_inspection_home, viewGroup, false);
            holder = new ViewHolder();
            holder.mIconImageView = (ImageView) view.findViewById(R.id.icon_image_view);
            holder.mTextView = (TextView) view.findViewById(R.id.title_text_view);
            holder.red_dot_view = (TextView) view.findViewById(R.id.num_text_view);

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        InspectionHomeAdapteModel model = mlist.get(i);

        // Every branch sets the badge visibility explicitly, because a recycled row may still show
        // the badge of the entry it held before. The test is a plain string compare: msg_count "3"
        // shows "3", and "00" is also shown, since only the exact string "0" hides the badge.
        if (model.getImageId() == R.mipmap.patrol_msg_alert) {
            // 如果是消息数值
           if (model.msg_count==null || model.msg_count.equals("0")){

               // 如果为0 不显示
               holder.red_dot_view.setVisibility(View.GONE);
           }else {
               holder.red_dot_view.setVisibility(View.VISIBLE);
               holder.red_dot_view.setText(model.msg_count);
           }

        }else if (model.getImageId() == R.mipmap.maintenance_plan){
            // 其次赋值  维保计划数值
            if (model.msg_count==null || model.msg_count.equals("0")){

                // 如果为0 不显示
                holder.red_dot_view.setVisibility(View.GONE);
            }else {
                holder.red_dot_view.setVisibility(View.VISIBLE);
                holder.red_dot_view.setText(model.msg_count);
            }
        }else if (model.getImageId() == R.mipmap.maintenance_order){
            if (model.msg_count==null || model.msg_count.equals("0")){

                // 如果为0 不显示
                holder.red_dot_view.setVisibility(View.GONE);
            }else {
                holder.red_dot_view.setVisibility(View.VISIBLE);
                holder.red_dot_view.setText(model.msg_count);
            }
        }else {
            // Entries with any other icon never show the badge.
            holder.red_dot_view.setVisibility(View.GONE);
        }

    holder.mIconImageView.setImageResource(model.getImageId());
    holder.mTextView.setText(model.getTitleStr());

        return view;
    }

    private class ViewHolder {

        ImageView mIconImageView;
        TextView mTextView;
        TextView red_dot_view;
    }
}
