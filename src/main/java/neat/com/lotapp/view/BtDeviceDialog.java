/*
 * Shows a list of AnalogBean values in a dialog, with each row in the platform's two-line item
 * layout.
 */
package neat.com.lotapp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bt.AnalogBean;

/**
 * 蓝牙调试：弹框列出设备回复的模拟量，每行为名称与数值加单位
 */
public class BtDeviceDialog extends Dialog {

    private ListView lv_analog;

    public BtDeviceDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bt_device);
        lv_analog = findViewById(R.id.lv_analog);
    }

    public void setData(List<AnalogBean> dataList) {
        // A new adapter replaces the old one on every call, and ArrayAdapter works over the list
        // it is given.
        lv_analog.setAdapter(new ArrayAdapter<AnalogBean>(getContext(), android.R.layout.simple_list_item_2, android.R.id.text1, dataList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses the row and puts the item's toString into
                // text1. The lines below overwrite text1 with the key and fill text2 with the
                // value, a space and the unit, so a value of 25 with a null unit shows "25 ".
                View view = super.getView(position, convertView, parent);
                AnalogBean bean = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(bean.key);
                ((TextView) view.findViewById(android.R.id.text2)).setText(bean.value + " " + (bean.unit == null ? "" : bean.unit));
                return view;
            }
        });
    }
}
