/*
 * Backs a list of upgrade files to choose from. For each position it builds a fresh
 * EquipDebugUpgradeFileChoseItem and fills its name, version and upload-date text views from the
 * matching EquipUpgradeFileBean in the caller's list.
 */
package neat.com.lotapp.adaptes.EquipDebugAdaptes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.EquipUpgradeFileBean.EquipUpgradeFileBean;
import neat.com.lotapp.component.equipdebugView.EquipDebugUpgradeFileChoseItem;

/**
 * 控制器升级文件选择
 */

public class EquipDebugUpgradeFileChoseAdapte extends BaseAdapter {

    private ArrayList<EquipUpgradeFileBean> mData;
    private Context mContext;

    public EquipDebugUpgradeFileChoseAdapte(Context context, ArrayList<EquipUpgradeFileBean> data){

        mContext = context;
        mData = data;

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

    public class ViewHolder{

        TextView ver_name_tv;
        TextView ver_code_tv;
        TextView update_tv;

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        EquipUpgradeFileBean mBean = mData.get(i);


        // The passed-in view is not used, so no row is recycled. Every call constructs a new item
        // with a null attribute set, and that item is the row returned.
        EquipDebugUpgradeFileChoseItem item = new EquipDebugUpgradeFileChoseItem(mContext,null);

        // The item exposes its text views as fields, which are written directly here.
        item.ver_name_tv.setText(mBean.getSoftName());
        item.ver_code_tv.setText("版本号:"+mBean.getSoftVersion());
        item.update_tv.setText("上传日期:"+mBean.getUploadDate());

        return item;
    }
}
