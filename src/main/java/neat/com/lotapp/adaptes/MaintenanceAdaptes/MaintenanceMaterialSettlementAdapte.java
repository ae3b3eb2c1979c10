/*
 * Shows the settlement list of consumables, one row per ConsumablesBean, with name, count, an
 * editable total amount and plus, minus and delete controls. The buttons change the count,
 * recompute tureTotalMoney as count times the parsed consumablesPrice, save with
 * DbController.update and call MaintenanceMaterialInterface.reloadList. Done on the amount field
 * stores the typed amount. mTouchItemPosition and mLastTouchItemPosition track the touched amount
 * field across list rebinds, so its focus survives a reload.
 */
package neat.com.lotapp.adaptes.MaintenanceAdaptes;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.MaintenanceBeans.ConsumablesBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenanceMaterialInterface;
import neat.com.lotapp.utils.DbController;

//维修耗材结算的adapte
public class MaintenanceMaterialSettlementAdapte extends BaseAdapter implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Position of the row whose amount field last received ACTION_DOWN, or -1 for none; getView
     * refocuses only this row.
     */
    private int mTouchItemPosition = -1;
    /**
     * Set from mTouchItemPosition when an amount field gains focus; it names the bean the
     * focus-loss handler writes to.
     */
    private int mLastTouchItemPosition = -1;
    Context mContext;
    MaintenanceMaterialInterface mInterface;
    ArrayList<ConsumablesBean> mDataSource;
    DbController dbController;

    public MaintenanceMaterialSettlementAdapte(Context mContext,
                                               MaintenanceMaterialInterface mInterface,
                                               ArrayList<ConsumablesBean> mDataSource) {
        this.mContext = mContext;
        this.mInterface = mInterface;
        this.mDataSource = mDataSource;
        dbController = DbController.getInstance(mContext);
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

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_maintenance_material_settlement, viewGroup, false);

            viewHolder = new ViewHolder();
            viewHolder.deleteImageView = (ImageView) view.findViewById(R.id.delete_image_view);
            viewHolder.nameTextView = (TextView) view.findViewById(R.id.maintenance_name_text_view);
            viewHolder.moneyEditText = (EditText) view.findViewById(R.id.money_edit_text);
            viewHolder.materialAddImageView = (ImageView) view.findViewById(R.id.material_add_image_view);
            viewHolder.materialMensureImageView = (ImageView) view.findViewById(R.id.material_mensure_image_view);
            viewHolder.materialCountTextView = (TextView) view.findViewById(R.id.num_text_view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Tags are refreshed on every bind so the shared listeners resolve the row shown now.
        viewHolder.materialAddImageView.setTag(i);
        viewHolder.materialMensureImageView.setTag(i);
        viewHolder.deleteImageView.setTag(i);
        viewHolder.moneyEditText.setTag(i);

        // Here all three buttons and the editor action are bound on every row, whatever the count.
        viewHolder.materialAddImageView.setOnClickListener(this);
        viewHolder.materialMensureImageView.setOnClickListener(this);
        viewHolder.deleteImageView.setOnClickListener(this);
        viewHolder.moneyEditText.setOnEditorActionListener(this);

        //设置输入监听
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.moneyEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Focus may come from a touch or from the requestFocus in getView, and both
                    // take the row from mTouchItemPosition.
                    mLastTouchItemPosition = mTouchItemPosition;
                    finalViewHolder.moneyEditText.selectAll();
                } else {
                    // -1 means no amount edit is pending.
                    if (mLastTouchItemPosition == -1) {
                        return;
                    }
                    try {
                        // The amount changes in memory only; this path does not call
                        // DbController.update.
                        mDataSource.get(mLastTouchItemPosition).tureTotalMoney = Double.parseDouble(finalViewHolder.moneyEditText.getText().toString());
                    } catch (NumberFormatException e) {
                        // text that is not a number keeps the stored amount
                    }
                    // Cleared after either outcome, so a later focus loss does not write into this
                    // bean again.
                    mLastTouchItemPosition = -1;
                }
            }
        });

        viewHolder.moneyEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Records the row on press only; returning false keeps the EditText's normal
                    // focus and cursor handling.
                    mTouchItemPosition = (int) view.getTag();
                }
                return false;
            }
        });

        // A recycled field may hold focus from another row, so focus is cleared before the touched
        // row gets it back.
        viewHolder.moneyEditText.clearFocus();
        if (mTouchItemPosition == i) {
            viewHolder.moneyEditText.requestFocus();
        }

        ConsumablesBean consumablesBean = mDataSource.get(i);
        viewHolder.nameTextView.setText(consumablesBean.consumablesName);
        // consumablesNum and tureTotalMoney must be non-null, because toString is called on both.
        viewHolder.materialCountTextView.setText(consumablesBean.consumablesNum.toString());
        // A stored total of 50.0 shows as "50.0".
        viewHolder.moneyEditText.setText(consumablesBean.tureTotalMoney.toString());
        return view;
    }

    @Override
    public void onClick(View view) {
        ConsumablesBean consumablesBean = mDataSource.get((int) view.getTag());
        switch (view.getId()) {
            // Delete zeroes the count and amount and clears addScTime, then saves; the bean itself
            // stays in mDataSource.
            case R.id.delete_image_view:
                consumablesBean.addScTime = null;
                consumablesBean.tureTotalMoney = 0.00;
                consumablesBean.consumablesNum = 0;
                dbController.update(consumablesBean);
                break;
            case R.id.material_add_image_view:
                // At 999 or more the count is held at 999 with an error; otherwise it grows by 1.
                if (consumablesBean.consumablesNum >= 999) {
                    mInterface.errorMsg("耗材数量不能超过999");
                    consumablesBean.consumablesNum = 999;
                } else {
                    consumablesBean.consumablesNum += 1;
                    dbController.update(consumablesBean);
                }
                // Recomputed in both branches, so consumablesPrice must parse as a double; for a
                // price of "12.5", a count going from 3 to 4 gives 4 × 12.5 = 50.0.
                consumablesBean.tureTotalMoney = consumablesBean.consumablesNum * Double.parseDouble(consumablesBean.consumablesPrice);
                dbController.update(consumablesBean);
                break;
            case R.id.material_mensure_image_view:
                // The total is recomputed from the new count; going from 1 to 0 gives 0.0 and also
                // clears addScTime.
                consumablesBean.consumablesNum -= 1;
                consumablesBean.tureTotalMoney = consumablesBean.consumablesNum * Double.parseDouble(consumablesBean.consumablesPrice);
                if (consumablesBean.consumablesNum == 0) {
                    consumablesBean.addScTime = null;
                    consumablesBean.consumablesNum = 0;
                }
                dbController.update(consumablesBean);
                break;
        }
        mInterface.reloadList();
    }

    @Override
    public boolean onEditorAction(TextView textView, int key, KeyEvent keyEvent) {
        // Only the Done action is handled; returning false keeps the default editor handling.
        if (key == EditorInfo.IME_ACTION_DONE) {
            textView.clearFocus();
            try {
                // Parsing comes before the lookup, so nothing is written unless the whole text is
                // a number, for example "12.50" saved as 12.5.
                Double tureTotalMoney = Double.parseDouble(textView.getText().toString());
                // Uses the field's tag, so the row is found however focus reached the field.
                ConsumablesBean consumablesBean = mDataSource.get((int) textView.getTag());
                consumablesBean.tureTotalMoney = tureTotalMoney;
                dbController.update(consumablesBean);
            } catch (NumberFormatException e) {
                // text that is not a number keeps the stored amount
            }
            // Reset after either outcome so the next rebind does not refocus this field.
            mTouchItemPosition = -1;
            InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(textView.getWindowToken(), 0);

            StringBuilder builder = new StringBuilder(textView.getText().length());
            builder.append(textView.getText());
            // The reload shows either the saved amount or the stored one when the text was
            // rejected.
            mInterface.reloadList();
        }
        return false;
    }

    /**
     * Caches the six child views of one settlement row.
     */
    class ViewHolder {
        ImageView deleteImageView;
        TextView nameTextView;
        EditText moneyEditText;
        ImageView materialAddImageView;
        ImageView materialMensureImageView;
        TextView materialCountTextView;
    }
}
