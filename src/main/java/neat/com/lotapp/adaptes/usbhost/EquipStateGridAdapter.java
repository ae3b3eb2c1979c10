/*
 * Fills a grid of equipment state cells, each showing a title and a value read from an
 * EquipStateItemBean. Cells are reused through the package's ViewHolder, which is kept in the
 * cell's tag.
 */
package neat.com.lotapp.adaptes.usbhost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.usbhostbeans.EquipStateItemBean;
import neat.com.lotapp.R;

public class EquipStateGridAdapter extends BaseAdapter {
    private ArrayList<EquipStateItemBean> mDataSource;
    private Context mContext;
    /**
     * The list is kept by reference, so the grid shows the caller's later changes once it is
     * refreshed.
     */
    public EquipStateGridAdapter(Context context, ArrayList<EquipStateItemBean> data){
        this.mContext = context;
        this.mDataSource = data;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_equni_state,parent,false);
            mHolder = new ViewHolder();
            mHolder.titleTextView = (TextView)convertView.findViewById(R.id.state_title_text_view);
            mHolder.valueTextView = (TextView)convertView.findViewById(R.id.state_text_view);
            convertView.setTag(mHolder);
        }else{
            mHolder = (ViewHolder)convertView.getTag();
        }
        EquipStateItemBean bean = mDataSource.get(position);
        // A null titleStr or inforStr leaves that text view as it was; only non-null strings are
        // written.
        if(bean.titleStr != null){
            mHolder.titleTextView.setText(bean.titleStr);
        }
        if(bean.inforStr != null){
            mHolder.valueTextView.setText(bean.inforStr);
        }
        // inforColor is a color resource id, resolved through Resources.getColor. A value of -1
        // leaves the value's current text color in place.
        if(bean.inforColor != -1){
            mHolder.valueTextView.setTextColor(mContext.getResources().getColor(bean.inforColor));
        }
        return convertView;
    }
}
