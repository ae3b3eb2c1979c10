/*
 * Renders the factory test list, one row per CarListItemBean, with an icon, the item name and a
 * status line. The icon and the status text are picked from the bean's numeric mState. In-progress
 * and finished statuses get their state words recoloured through exchangeTextColor. Rows are
 * recycled through a ViewHolder cached in the view tag.
 */
package neat.com.lotapp.adaptes.FactoryTestAdaptes;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.FactoryBeans.CarListItemBean;
import neat.com.lotapp.R;

/**
 * 工厂测试列表的适配器
 */

public class FactoryListAdapte extends BaseAdapter {

    private Context mContext;
    private ArrayList<CarListItemBean> mDataSource;

    public FactoryListAdapte(Context context, ArrayList<CarListItemBean> mDataSource){

        this.mContext = context;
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
        return i;
    }

    public class ViewHolder {
        ImageView projectIconImageView;//图标
        TextView titleTextView;//标题
        TextView progressStateTextView;//状态
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder mViewHolder;

        if (view == null){

            view = LayoutInflater.from(mContext).inflate(R.layout.item_factory_list,viewGroup,false);
            mViewHolder = new ViewHolder();
            mViewHolder.projectIconImageView = (ImageView) view.findViewById(R.id.icon_image_view);
            mViewHolder.titleTextView = (TextView) view.findViewById(R.id.item_name);
            mViewHolder.progressStateTextView = (TextView)view.findViewById(R.id.item_state);
            view.setTag(mViewHolder);

        }else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        CarListItemBean itemBean = mDataSource.get(i);

        // This icon is the fallback. State 10 and any state outside 1 to 6 keep it, because their
        // branches set no image.
        mViewHolder.projectIconImageView.setImageResource(R.mipmap.patrol_data_upload);
        mViewHolder.titleTextView.setText(itemBean.mName);

        // State 1 is not started, in plain text. States 2 and 4 are in progress in faluse_color,
        // and states 3, 5 and 6 are finished in true_color. States 2 and 3 share the smoke-test
        // icon, and 4 and 5 share the standby icon. State 10 is deleted, in plain text. For any
        // other value the status text is not set, so a recycled row shows the text it held before.
        if (itemBean.mState == 1){
            mViewHolder.projectIconImageView.setImageResource(R.mipmap.load_car_unstart);
            mViewHolder.progressStateTextView.setText("测试状态: 尚未开始");
        }else if (itemBean.mState ==2){

            mViewHolder.progressStateTextView.setText(exchangeTextColor("测试状态: 进行中", R.color.faluse_color));
            mViewHolder.projectIconImageView.setImageResource(R.mipmap.load_car_smoke_test);

        }else if (itemBean.mState == 3){
            mViewHolder.projectIconImageView.setImageResource(R.mipmap.load_car_smoke_test);
            mViewHolder.progressStateTextView.setText(exchangeTextColor("测试状态: 已完成", R.color.true_color));
        }else if (itemBean.mState == 4){

            mViewHolder.projectIconImageView.setImageResource(R.mipmap.load_car_standby_test);
            mViewHolder.progressStateTextView.setText(exchangeTextColor("测试状态: 进行中", R.color.faluse_color));

        }else if (itemBean.mState == 5){
            mViewHolder.projectIconImageView.setImageResource(R.mipmap.load_car_standby_test);
            mViewHolder.progressStateTextView.setText(exchangeTextColor("测试状态: 已完成", R.color.true_color));
        }else if (itemBean.mState == 6){
            mViewHolder.projectIconImageView.setImageResource(R.mipmap.load_car_finish);
            mViewHolder.progressStateTextView.setText(exchangeTextColor("测试状态: 已完成", R.color.true_color));
        }else if (itemBean.mState == 10){
            mViewHolder.progressStateTextView.setText("测试状态: 已删除");
        }

        return view;
    }

    /**
     * 改变字体颜色
     */

    private SpannableStringBuilder exchangeTextColor(String message, int stateColor) {

        // Returns a copy of the message in which only the part after the label is coloured with
        // the given colour resource.
        SpannableStringBuilder spannable = new SpannableStringBuilder(message);
        //ForegroundColorSpan 为文字前景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(stateColor));
        // The span starts at index 5, just past "测试状态:". For "测试状态: 进行中" (8 characters) it covers
        // indexes 5 to 8, the space and the three state characters. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge uncoloured. A message shorter than 5 characters would give a
        // start index past the end.
        spannable.setSpan(colorSpan, 5, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;

    }

}
