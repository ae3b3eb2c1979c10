/*
 * Shows Bluetooth devices as rows of the item_dev layout: BaseQuickAdapter inflates a row for each
 * device in the list it was given and calls convert to fill that row's name and address labels.
 */
package neat.com.lotapp.refactor.bt;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;

public class BtDevAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {
    private final Context context;

    public BtDevAdapter(final Context context, List<BluetoothDevice> data) {
        super(R.layout.item_dev, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, BluetoothDevice item) {

        String name = item.getName();
        String address = item.getAddress();
        item.getBondState();

        // getName can return null when the device's name is not known, so an empty label is shown
        // instead.
        holder.setText(R.id.tv_name, name == null ? "" : name);
        holder.setText(R.id.tv_address, address);
    }
}
