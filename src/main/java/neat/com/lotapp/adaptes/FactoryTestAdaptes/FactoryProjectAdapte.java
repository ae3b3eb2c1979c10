/*
 * Shows a list of device item styles to pick from. Each row has a picture chosen from the bean's
 * itemStyle number and a selection mark that shows only when isSelected is true. Row views are
 * inflated once and then reused through a ViewHolder stored in the view's tag. The adapter only
 * reflects selection; it does not change isSelected itself.
 */
package neat.com.lotapp.adaptes.FactoryTestAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import neat.com.lotapp.Models.FactoryBeans.DeviceItemBean;
import neat.com.lotapp.R;

/**
 * 设备项目选择列表的适配器
 */

public class FactoryProjectAdapte extends BaseAdapter {

    private ArrayList<DeviceItemBean> mData;
    private Context mContext;

    public FactoryProjectAdapte(Context mContext, ArrayList<DeviceItemBean> mData) {

        this.mContext = mContext;
        this.mData = mData;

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

    public class ViewHolder {
        ImageView mStyleImageView;
        ImageView mSelectImageView;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder mViewHolder;
        // A layout is inflated only when there is no old row to reuse; otherwise the holder cached
        // by setTag is read back.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_add_project_activity,viewGroup,false);
            mViewHolder = new ViewHolder();
            mViewHolder.mStyleImageView = (ImageView) view.findViewById(R.id.style_image_view);
            mViewHolder.mSelectImageView = (ImageView) view.findViewById(R.id.select_image_view);
            view.setTag(mViewHolder);
        }else {

            mViewHolder = (ViewHolder) view.getTag();
        }

        DeviceItemBean mBean = mData.get(i);

        // Both branches set the visibility, so a recycled row never keeps the mark of the row it
        // showed before. GONE also removes the mark from the layout.
        if (mBean.isSelected){
            mViewHolder.mSelectImageView.setVisibility(View.VISIBLE);
        }else {

            mViewHolder.mSelectImageView.setVisibility(View.GONE);
        }

        // Styles 1 to 11 each map to a picture, with 8 and 10 both using item_default. There is no
        // default branch, so any other number leaves the style image as it was, either from the
        // layout or from the recycled row.
        switch (mBean.itemStyle){

            case 1:
                mViewHolder.mStyleImageView.setImageResource(R.mipmap.item_normal);
                break;
            case 2:
                mViewHolder.mStyleImageView.setImageResource(R.mipmap.item_fire);
                break;
            case 3:
                mViewHolder.mStyleImageView.setImageResource(R.mipmap.item_fault);
                break;
            case 4:
                mViewHolder.mStyleImageView.setImageResource(R.mipmap.item_electricity);
                break;
            case 5:
                mViewHolder.mStyleImageView.setImageResource(R.mipmap.item_signal);
                break;
            case 6:
                mViewHolder.mStyleImageView.setImageResource(R.mipmap.item_offline);
                break;
            case 7:
                mViewHolder.mStyleImageView.setImageResource(R.mipmap.item_comples_style);
                break;
            case 8:
                mViewHolder.mStyleImageView.setImageResource(R.mipmap.item_default);
                break;
            case 9:
                mViewHolder.mStyleImageView.setImageResource(R.mipmap.item_delete);
                break;
            case 10:
                mViewHolder.mStyleImageView.setImageResource(R.mipmap.item_default);
                break;
            case 11:
                mViewHolder.mStyleImageView.setImageResource(R.mipmap.item_highlight);
                break;
        }

        return view;
    }

}
