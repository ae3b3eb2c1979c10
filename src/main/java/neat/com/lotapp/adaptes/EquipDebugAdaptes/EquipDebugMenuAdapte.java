/*
 * Supplies the equipment-debug menu grid. The caller builds EquipDebugMenuAdapteBean entries, and
 * getView inflates each cell once, caches its views in a ViewHolder tag and rebinds icon and title
 * on every call.
 */
package neat.com.lotapp.adaptes.EquipDebugAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.R;

/**
 * 装配调试功能菜单的宫格适配器：每格一个图标和标题
 */
public class EquipDebugMenuAdapte extends BaseAdapter {

    private Context mContext;
    private ArrayList<EquipDebugMenuAdapteBean> mDataArr;

    public EquipDebugMenuAdapte(Context context, ArrayList<EquipDebugMenuAdapteBean> dataArr) {
        mContext = context;
        mDataArr = dataArr;
    }

    @Override
    public int getCount() {
        return mDataArr.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataArr.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Reuses the inspection home cell layout, which carries a count badge this menu has no
            // use for.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_inspection_home, viewGroup, false);
            holder = new ViewHolder();
            holder.iconImageView = (ImageView) view.findViewById(R.id.icon_image_view);
            holder.titleTextView = (TextView) view.findViewById(R.id.title_text_view);
            // The badge is hidden only at inflation; recycled cells were already hidden then, so
            // rebinding never has to touch it.
            view.findViewById(R.id.num_text_view).setVisibility(View.GONE);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        EquipDebugMenuAdapteBean bean = mDataArr.get(i);
        // menu_icon_id must be a drawable resource id, since setImageResource takes it directly.
        holder.iconImageView.setImageResource(bean.menu_icon_id);
        holder.titleTextView.setText(bean.menu_title_str);
        return view;
    }

    private class ViewHolder {
        ImageView iconImageView;
        TextView titleTextView;
    }
}
