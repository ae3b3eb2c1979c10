/*
 * Fills a list with one row per upgrade-file bean from the caller's list, showing the name, the
 * version and the upload time. Each row's button reads delete in red or download in blue,
 * depending on the bean's isExict flag. The row position is stored as the button's tag. This one
 * adapter is the click listener for every button: onClick reads the tag back, looks up the bean
 * and passes its flag, the button and the position to the supplied interface. The list is kept by
 * reference, so changes the caller makes appear once the list is refreshed.
 */
package neat.com.lotapp.adaptes.EquipDebugAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.equipDebugInfterface.EquipUpgradeFileInterface;

/**
 * 控制器升级文件库显示
 */

public class EquipDebugUpgradeFileAdapte extends BaseAdapter implements View.OnClickListener{

    private ArrayList<EquipDebugUpgradeFileAdapteBean> mData;
    private Context mContext;
    private EquipUpgradeFileInterface mInterface;

    public EquipDebugUpgradeFileAdapte(Context mContext, ArrayList<EquipDebugUpgradeFileAdapteBean> mData, EquipUpgradeFileInterface mInterface){

        this.mContext = mContext;
        this.mData = mData;
        this.mInterface = mInterface;

    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return  mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final ViewHolder holder;

        // A new row layout is inflated and its views cached in a ViewHolder tag only when no old
        // row is handed in; otherwise the cached holder is reused.
        if (view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_upgrade_equip_debug,viewGroup,false);
            holder = new ViewHolder();
            holder.ver_name_text_view = (TextView) view.findViewById(R.id.upgrade_file_name);
            holder.ver_text_view = (TextView) view.findViewById(R.id.upgrade_ver);
            holder.update_text_view = (TextView) view.findViewById(R.id.upload_date);
            holder.download_button = (Button) view.findViewById(R.id.download_text_view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        // The position is set on every bind, not only on inflation, because a recycled button
        // would otherwise keep the index of the row it showed before.
        holder.download_button.setTag(i);

        EquipDebugUpgradeFileAdapteBean mBean = mData.get(i);

        holder.ver_name_text_view.setText(mBean.softName);
        holder.ver_text_view.setText("版本号:"+mBean.softVersion);
        holder.update_text_view.setText("上传时间:"+mBean.uploadDate);

        // Both branches set the text and the background, so a recycled row never keeps the look of
        // the other state.
        if (mBean.isExict){
            holder.download_button.setText("删除升级文件");
            holder.download_button.setBackground(mContext.getResources().getDrawable(R.drawable.button_radio_red_corner));
        }else {
            holder.download_button.setText("下载升级文件");
            holder.download_button.setBackground(mContext.getResources().getDrawable(R.drawable.button_radio_blue_corner));
        }

        // Every button shares this adapter as its listener, so onClick can tell rows apart only by
        // the tag.
        holder.download_button.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        // The tag holds the Integer set in getView. The bean is looked up at click time, so its
        // flag reflects the list as it stands then.
        EquipDebugUpgradeFileAdapteBean mBean = mData.get((Integer) view.getTag());
        mInterface.functionButten(mBean.isExict,view, (Integer) view.getTag());
    }

    public class ViewHolder {
        public TextView ver_name_text_view;
        public TextView ver_text_view;
        public TextView update_text_view;
        public Button download_button;
    }
}
