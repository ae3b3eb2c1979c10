package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHomeAdapteModel;

/**
 * Grid adapter of the device-manager and query-statistics home screens; each cell shows the
 * menu entry's icon and title. The list is held by reference, so the caller's later additions
 * show on the next layout.
 */
public class DeviceManagerHomeAdapte extends BaseAdapter {

    private Context mContext;
    private List<InspectionHomeAdapteModel> mlist;

    public DeviceManagerHomeAdapte(Context context, List<InspectionHomeAdapteModel> list) {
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
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_device_manager_home, viewGroup, false);
            holder = new ViewHolder();
            holder.mIconImageView = view.findViewById(R.id.icon_image_view);
            holder.mTextView = view.findViewById(R.id.title_text_view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        InspectionHomeAdapteModel model = mlist.get(i);
        holder.mIconImageView.setImageResource(model.getImageId());
        holder.mTextView.setText(model.getTitleStr());
        return view;
    }

    private class ViewHolder {
        ImageView mIconImageView;
        TextView mTextView;
    }
}
