/*
 * Lists alarm-handling details as a mix of section header rows, which show only a title, and
 * content rows, which show a title and a description. Each model's header_type flag picks the row
 * type. getView inflates the matching layout the first time a view is needed and afterwards
 * rebinds only the text through the holder stored in the view's tag.
 */
package neat.com.lotapp.adaptes.AlarmLogAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.R;

public class AlarmDetailAdapte extends BaseAdapter {

    final int HeaderType = 0;
    final int ItemType = 1;

    ArrayList<AlarmDetailAdapteModel> mData;
    Context mContext;

    public class HeaderViewHolder {
        TextView mTitleTextView;
    }

    public class ItemViewHolder {
        TextView mTitleTextView;     //标题
        TextView mInforTextView; //des
    }

    public AlarmDetailAdapte(ArrayList<AlarmDetailAdapteModel> data,  Context context) {
        mData = data;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // A header model maps to type 0 and any other model to type 1, the two values allowed by
        // getViewTypeCount.
        if (mData.get(position).header_type)
            return HeaderType;
        else
            return ItemType;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Declaring two row types makes the list reuse a view only for a row of the same type,
        // which keeps the holder casts in getView valid.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        AlarmDetailAdapteModel model;
        int type = getItemViewType(position);
        model = mData.get(position);

        //复用view
        if (convertView == null) {
            // A new view builds its holder once and stores it as the tag. The text is set in this
            // branch because the rebind branch below is skipped for new views.
            if (type == HeaderType) {
                //找到标题标签
                HeaderViewHolder mHolder = null;
                mHolder = new HeaderViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.header_inspection_project,viewGroup,false);
                mHolder.mTitleTextView = convertView.findViewById(R.id.header_text_view);

                convertView.setTag(mHolder);
                mHolder.mTitleTextView.setText(model.title_name);
            } else if (type == ItemType) {
                //展示内容的布局
                ItemViewHolder mHolder = null;
                mHolder = new ItemViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inspection_task_point_des, viewGroup, false);
                mHolder.mTitleTextView = convertView.findViewById(R.id.point_name_zone_title);
                mHolder.mInforTextView = convertView.findViewById(R.id.point_name_zone_info);
                convertView.setTag(mHolder);
                mHolder.mTitleTextView.setText(model.title_name);
                mHolder.mInforTextView.setText(model.infor_text);
            }
        }else {
            // A reused view already carries the holder for its own type, so only the text changes.
            // A header view is never handed to a content row, or the reverse.
            if (type == HeaderType){
                //头部布局复用
                HeaderViewHolder mHolder = (HeaderViewHolder) convertView.getTag();
                mHolder.mTitleTextView.setText(model.title_name);
            }else if (type == ItemType){
                //item布局复用
                ItemViewHolder mHolder = null;
                mHolder = (ItemViewHolder) convertView.getTag();
                mHolder.mTitleTextView.setText(model.title_name);     // 一级标题
                mHolder.mInforTextView.setText(model.infor_text);
            }
        }

        return convertView;
    }
}
