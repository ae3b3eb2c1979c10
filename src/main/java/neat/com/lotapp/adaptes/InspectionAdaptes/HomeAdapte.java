/*
 * Binds a caller-supplied list of HomeAdapteModel entries to list rows that each show an icon, a
 * title and a description. getCount, getItem and getView all read the list held from the
 * constructor, which is kept as given rather than copied. getView inflates a row only when no
 * recycled view is offered, caches its three child views in a ViewHolder stored as the row's tag,
 * and on later calls reads that holder back instead of searching the layout again.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.R;

public class HomeAdapte extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list, read on every call, so it must be non-null before the adapter is
     * attached.
     */
    private List<HomeAdapteModel> mData;

    public HomeAdapte(Context context, List<HomeAdapteModel> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when entries are inserted or removed.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_activity, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.icon_image_view = (ImageView) convertView.findViewById(R.id.item_icon_image_view);
            viewHolder.title_text_view = (TextView) convertView.findViewById(R.id.item_title_text_view);
            viewHolder.des_text_view = (TextView) convertView.findViewById(R.id.item_des_text_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HomeAdapteModel model = mData.get(position);
        // icon_name is passed as a drawable resource id, not a name, so it must hold a valid
        // R.drawable value.
        viewHolder.icon_image_view.setImageResource(model.icon_name);
        viewHolder.title_text_view.setText(model.title_name);
        viewHolder.des_text_view.setText(model.des_str);
        return convertView;
    }

    private class ViewHolder {
        ImageView icon_image_view;
        TextView title_text_view;
        TextView des_text_view;
    }
}
