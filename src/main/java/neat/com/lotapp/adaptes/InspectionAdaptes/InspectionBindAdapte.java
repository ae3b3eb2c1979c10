/*
 * Lists inspection points with a binding-status label, an address and three buttons per row, and
 * forwards button taps to an InspectionBindInterface. getView fills each row, works out the label
 * from which of nfcCode and qrCode are non-empty, and stores the row position in each button's
 * tag. onClick is the one listener for every button: it reads the position back, takes the
 * PointBean at that index from the same list, and picks startBindCode, startBindNFC or
 * jumpToDetail by the button's view id. The list and the callback are held as given by the
 * constructor.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.PointBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.InspectionBindInterface;

public class InspectionBindAdapte extends BaseAdapter implements View.OnClickListener {

    final private int NoBind = 0;
    final private int BindCode = 1;
    final private int BindNFC = 2;
    final private int BothBind = 3;
    private List<PointBean> mData;
    private Context mContent;
    private InspectionBindInterface mInterface;

    /**
     * inter is called without a null check in onClick, so it must be non-null before any button is
     * tapped.
     */
    public InspectionBindAdapte(Context content, List<PointBean> data, InspectionBindInterface inter) {
        this.mContent = content;
        this.mData = data;
        this.mInterface = inter;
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
        return position;
    }

    @SuppressLint({"ViewHolder", "SetTextI18n"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContent).inflate(R.layout.item_inspection_bind, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.pointNameTextView = (TextView) convertView.findViewById(R.id.bind_point_name_text_view);
            viewHolder.bindStateTextView = (TextView) convertView.findViewById(R.id.bind_state_text_view);
            viewHolder.addressTextView = (TextView) convertView.findViewById(R.id.address_text_view);
            viewHolder.detailBtn = (Button) convertView.findViewById(R.id.detailBtn);
            viewHolder.codeBindBtn = (Button) convertView.findViewById(R.id.two_code_btn);
            viewHolder.nfcBindBtn = (Button) convertView.findViewById(R.id.nfc_btn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PointBean pointBean = mData.get(position);
        viewHolder.pointNameTextView.setText(pointBean.pointName);
        // Null and empty are treated alike as unbound; the outer test is true when at least one
        // code is missing, and only both present reaches the "bound" branch. Example: nfcCode ""
        // and qrCode "A1" give outer true, NFC missing, QR present, so the label reads "QR code
        // bound".
        if (pointBean.nfcCode == null || "".equals(pointBean.nfcCode) || pointBean.qrCode == null || "".equals(pointBean.qrCode)) {
            if (pointBean.nfcCode == null || "".equals(pointBean.nfcCode)) {
                if (pointBean.qrCode == null || "".equals(pointBean.qrCode)) {
                    viewHolder.bindStateTextView.setText("未绑定");
                    viewHolder.bindStateTextView.setTextColor(Color.parseColor("#7e7e7e"));
                } else {
                    viewHolder.bindStateTextView.setText("二维码已绑定");
                    viewHolder.bindStateTextView.setTextColor(Color.parseColor("#6fd57a"));
                }
            } else {
                viewHolder.bindStateTextView.setText("NFC已绑定");
                viewHolder.bindStateTextView.setTextColor(Color.parseColor("#6fd57a"));
            }
        } else {
            viewHolder.bindStateTextView.setText("已绑定");
            viewHolder.bindStateTextView.setTextColor(Color.parseColor("#6fd57a"));
        }

        // String concatenation turns a null address into the text "null" after the "Detailed
        // address: " prefix.
        viewHolder.addressTextView.setText("详细地址: " + pointBean.address);

        // Listeners and tags are set on every bind rather than only at inflation, so a recycled
        // row's buttons always carry the position they now show.
        viewHolder.detailBtn.setOnClickListener(this);
        viewHolder.codeBindBtn.setOnClickListener(this);
        viewHolder.nfcBindBtn.setOnClickListener(this);
        viewHolder.detailBtn.setTag(position);
        viewHolder.codeBindBtn.setTag(position);
        viewHolder.nfcBindBtn.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The tag is the boxed position set in getView; the bean is then looked up in the list as
        // it stands when the tap happens.
        int index = (Integer) v.getTag();
        // Any other view id matches no case and the tap does nothing.
        switch (v.getId()) {
            case R.id.two_code_btn:
                mInterface.startBindCode(mData.get(index));
                break;
            case R.id.nfc_btn:
                mInterface.startBindNFC(mData.get(index));
                break;
            case R.id.detailBtn:
                mInterface.jumpToDetail(mData.get(index));
                break;
        }
    }

    private class ViewHolder {
        TextView pointNameTextView;
        TextView bindStateTextView;
        TextView addressTextView;
        Button codeBindBtn;
        Button detailBtn;
        Button nfcBindBtn;
    }
}
