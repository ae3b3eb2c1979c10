/*
 * Adapter that draws each DataInforItemModel as a grid cell, reading straight from the list passed
 * in, so changes to that list show after notifyDataSetChanged. getView recycles cells through a
 * ViewHolder kept in the view tag. It shows either the value text or the icon, never both,
 * depending on whether valueImage is -1.
 */
package neat.com.lotapp.component.deviceDataInforView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.R;

public class DeviceDataInforViewAdapte extends BaseAdapter {

    private Context                    mContext;
    /**
     * Holds the caller's list reference, so every getCount, getItem and getView call sees its
     * current contents.
     */
    private ArrayList<DataInforItemModel> mDataSource;


    public DeviceDataInforViewAdapte(Context context, ArrayList<DataInforItemModel> dataSource) {
        mContext = context;
        mDataSource = dataSource;
    }

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled cell is available. One is inflated and its child
        // views are cached in its tag so later reuse skips the findViewById lookups.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.device_data_infor_item,parent, false);
            holder = new ViewHolder();
            holder.iconImageView = convertView.findViewById(R.id.icon_image_view);
            holder.titleTextView = convertView.findViewById(R.id.title_text_view);
            holder.valueTextView = convertView.findViewById(R.id.value_text_view);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        DataInforItemModel infor = mDataSource.get(position);

        if(infor.valueImage == -1) {
            // 只设置数据
            holder.iconImageView.setVisibility(View.GONE);
            holder.valueTextView.setVisibility(View.VISIBLE);
            // A null title or value skips setText, so a recycled cell keeps whatever text it
            // showed for an earlier position.
            if (infor.titleText != null) {
                holder.titleTextView.setText(infor.titleText);
            }
            if (infor.valueText != null) {
                holder.valueTextView.setText(infor.valueText);
            }
            // -1 keeps the cell's current color; any other value is treated as a color resource id
            // and resolved through the context's resources.
            if (infor.valueTextColor != -1) {
                holder.valueTextView.setTextColor(mContext.getResources().getColor(infor.valueTextColor));
            }

        } else {
            // 只设置图片
            holder.iconImageView.setVisibility(View.VISIBLE);
            holder.valueTextView.setVisibility(View.GONE);

            if(infor.titleText != null) {
                holder.titleTextView.setText(infor.titleText);
            }
            if(infor.valueImage != -1)
            {
                holder.iconImageView.setImageResource(infor.valueImage);
            }
        }

        return convertView;
    }
}
