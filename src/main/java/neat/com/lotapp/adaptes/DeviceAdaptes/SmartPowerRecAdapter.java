/*
 * Renders a list of record rows, one per SmartPowerRecBean, each showing a category, a result and
 * a time. The result text is colored by the bean's success flag, and a separator line is shown or
 * removed per bean. Rows are recycled through a RecItem holder stored as the view tag. Both
 * branches of each conditional set their property, so no visibility or color carries over from a
 * previously shown position.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import neat.com.lotapp.Models.DeviceBean.SmartPowerRecBean;
import neat.com.lotapp.R;

public class SmartPowerRecAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; the adapter reads it on every getCount and getView.
     */
    ArrayList<SmartPowerRecBean> mData;
    Context mContext;

    public SmartPowerRecAdapter(ArrayList<SmartPowerRecBean> data, Context context) {
        this.mData = data;
        this.mContext = context;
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
        // The position is used as the id, so the ids are not stable if entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecItem item;
        // Inflation and the four child lookups happen only for a fresh view; recycled views reuse
        // the holder saved with setTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_smart_power_rec, parent, false);
            item = new RecItem();

            item.mCategoryTextView = (TextView) convertView.findViewById(R.id.catagory);
            item.mResultTextView = (TextView) convertView.findViewById(R.id.result);
            item.mTimeTextView = (TextView) convertView.findViewById(R.id.time);
            item.mSepLine = (ConstraintLayout) convertView.findViewById(R.id.sep_line);

            convertView.setTag(item);
        } else {
            item = (RecItem) convertView.getTag();
        }

        SmartPowerRecBean bean = mData.get(position);
        // GONE rather than INVISIBLE, so a hidden separator takes no vertical space.
        if (bean.isShowSepLine) {
            item.mSepLine.setVisibility(View.VISIBLE);
        } else {
            item.mSepLine.setVisibility(View.GONE);
        }
        item.mCategoryTextView.setText(bean.mCategory);
        // A successful record uses true_color and any other record uses faluse_color. Both paths
        // set a color because a recycled row may carry the other one.
        if (bean.isSuccess) {
            item.mResultTextView.setTextColor(mContext.getResources().getColor(R.color.true_color));
        } else {
            item.mResultTextView.setTextColor(mContext.getResources().getColor(R.color.faluse_color));
        }
        item.mResultTextView.setText(bean.mResult);
        item.mTimeTextView.setText(bean.mTime);

        return convertView;
    }

    /**
     * Holds one row's child views so rebinding avoids repeated findViewById calls.
     */
    public class RecItem {
        TextView mCategoryTextView;
        TextView mTimeTextView;
        TextView mResultTextView;
        ConstraintLayout mSepLine;
    }
}
