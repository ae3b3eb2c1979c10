/*
 * Edits consumable quantities on the maintenance screen, one row per ConsumablesBean, with name,
 * unit price, a plus button and, once the count is nonzero, a minus button and an editable count
 * field. Plus and minus clicks and the keyboard's Done action change the bean, write it with
 * DbController.update and ask MaintenanceMaterialInterface.reloadList to rebind the list. Because
 * rebinding hands the row views new data, two position fields remember which row's count field the
 * user touched, so getView can give it focus again and the focus-loss handler knows which bean the
 * typed text belongs to. Rejected counts are reported through errorMsg.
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
import java.util.Date;

import neat.com.lotapp.Models.InspectionBeans.InforCheckBean;
import neat.com.lotapp.Models.MaintenanceBeans.ConsumablesBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenanceMaterialInterface;
import neat.com.lotapp.utils.DbController;
import neat.com.lotapp.utils.InforCheckUtils;

//维修界面中维修耗材的adapter
public class MaintenanceMaterialAdapter extends BaseAdapter implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Position of the row whose count field last received ACTION_DOWN, or -1 for none; after each
     * rebind getView requests focus only for this row.
     */
    private int mTouchItemPosition = -1;
    /**
     * Copied from mTouchItemPosition when a count field gains focus; it names the bean the
     * focus-loss handler writes to and goes back to -1 once a valid count is taken.
     */
    private int mLastTouchItemPosition = -1;
    Context mContext;
    ArrayList<ConsumablesBean> mDataSource;
    MaintenanceMaterialInterface mInterface;
    DbController dbController;

    public MaintenanceMaterialAdapter(Context mContext, ArrayList<ConsumablesBean> mDataSource, MaintenanceMaterialInterface mInterface) {
        this.mContext = mContext;
        this.mDataSource = mDataSource;
        this.mInterface = mInterface;
        // One DbController from getInstance is kept for every write this adapter makes.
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_maintenance_add_consumables, viewGroup, false);

            viewHolder = new ViewHolder();
            viewHolder.materialTextView = (TextView) view.findViewById(R.id.material_name_text_view);
            viewHolder.materialPriceTextView = (TextView) view.findViewById(R.id.material_price_text_view);
            viewHolder.materialAddImageView = (ImageView) view.findViewById(R.id.material_add_image_view);
            viewHolder.materialMensureImageView = (ImageView) view.findViewById(R.id.material_mensure_image_view);
            viewHolder.materialCountEditText = (EditText) view.findViewById(R.id.num_edit_text);
            // Selecting all on focus lets typing replace the whole number instead of adding digits
            // to it.
            viewHolder.materialCountEditText.setSelectAllOnFocus(true);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final ConsumablesBean consumablesBean = mDataSource.get(i);
        // Tags are refreshed on every bind, so the shared click, touch and editor listeners always
        // see the row's current position.
        viewHolder.materialAddImageView.setTag(i);
        viewHolder.materialMensureImageView.setTag(i);
        viewHolder.materialCountEditText.setTag(i);

        //设置输入监听
        final ViewHolder finalViewHolder4 = viewHolder;
        // The listener is replaced on each bind and captures this row's holder, so it reads the
        // text of the field it is attached to.
        viewHolder.materialCountEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Focus may arrive by touch or by the requestFocus in getView, and both cases
                    // take the position from mTouchItemPosition.
                    mLastTouchItemPosition = mTouchItemPosition;
                    finalViewHolder4.materialCountEditText.selectAll();
                } else {
                    // -1 means no edit is pending, for example after a valid count was already
                    // taken.
                    if (mLastTouchItemPosition == -1) {
                        return;
                    }
                    ConsumablesBean consumablesBean1 = mDataSource.get(mLastTouchItemPosition);
                    // For valid text such as "12", the bean's count becomes 12 in memory only;
                    // this path does not call DbController.update.
                    InforCheckBean inforCheckBean = InforCheckUtils.checkMaterialCount(finalViewHolder4.materialCountEditText.getText().toString());
                    if (inforCheckBean.isRight) {
                        consumablesBean1.consumablesNum = Integer.parseInt(finalViewHolder4.materialCountEditText.getText().toString());
                        mLastTouchItemPosition = -1;
                    } else {
                        // Rejected text zeroes the count, which hides the field and the minus
                        // button on the next bind; clearing mTouchItemPosition keeps getView from
                        // focusing this row again.
                        consumablesBean1.consumablesNum = 0;
                        mInterface.errorMsg(inforCheckBean.errMessage);
                        mTouchItemPosition = -1;
                        mInterface.reloadList();
                    }
                }
            }
        });

        viewHolder.materialCountEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only the press records the row; returning false lets the EditText still
                    // handle the touch itself for focus and cursor.
                    mTouchItemPosition = (int) view.getTag();
                }
                return false;
            }
        });

        // A recycled EditText may still hold focus from another row, so focus is cleared first and
        // given back only to the row matching mTouchItemPosition.
        viewHolder.materialCountEditText.clearFocus();
        if (mTouchItemPosition == i) {
            viewHolder.materialCountEditText.requestFocus();
        }

        // A nonzero count shows plus, minus and the count field; a count of 0 shows only the plus
        // button.
        if (consumablesBean.consumablesNum != 0) {
            viewHolder.materialCountEditText.setText(consumablesBean.consumablesNum.toString());
            viewHolder.materialAddImageView.setVisibility(View.VISIBLE);
            viewHolder.materialMensureImageView.setVisibility(View.VISIBLE);
            viewHolder.materialCountEditText.setVisibility(View.VISIBLE);
            viewHolder.materialAddImageView.setOnClickListener(this);
            viewHolder.materialMensureImageView.setOnClickListener(this);
            viewHolder.materialCountEditText.setOnEditorActionListener(this);
        } else {
            viewHolder.materialAddImageView.setVisibility(View.VISIBLE);
            viewHolder.materialMensureImageView.setVisibility(View.GONE);
            viewHolder.materialCountEditText.setVisibility(View.GONE);
            viewHolder.materialAddImageView.setOnClickListener(this);
        }

        // For a price of "12.5" and a unit of "box", this shows "¥12.5/box".
        viewHolder.materialPriceTextView.setText("¥" + consumablesBean.consumablesPrice + "/" + consumablesBean.consumablesUnit);
        viewHolder.materialTextView.setText(consumablesBean.consumablesName);


        return view;
    }

    @Override
    public void onClick(View view) {
        // The position comes from the tag getView set on the tapped button.
        ConsumablesBean consumablesBean = mDataSource.get((int) view.getTag());
        switch (view.getId()) {
            case R.id.material_add_image_view:
                // Adding from 0 sets the count to 1 and stamps addScTime with the current time;
                // later adds leave the stamp alone.
                if (consumablesBean.consumablesNum == 0) {
                    consumablesBean.consumablesNum += 1;
                    consumablesBean.addScTime = new Date(System.currentTimeMillis());
                    dbController.update(consumablesBean);
                } else {
                    // At 999 or more the error is shown and the count resets to 0, so 998 goes to
                    // 999 and the next tap takes 999 to 0.
                    if (consumablesBean.consumablesNum >= 999) {
                        mInterface.errorMsg("耗材数量不能超过999");
                        consumablesBean.consumablesNum = 0;
                        dbController.update(consumablesBean);
                    } else {
                        consumablesBean.consumablesNum += 1;
                        dbController.update(consumablesBean);
                    }
                }
                break;
            case R.id.material_mensure_image_view:
                // The minus button is visible only while the count is nonzero, so a count of 1
                // drops to 0 and the next bind hides the field.
                consumablesBean.consumablesNum -= 1;
                dbController.update(consumablesBean);
                break;
        }
        // Every click, whatever it changed, triggers a reload so the rows show the new counts.
        mInterface.reloadList();
    }

    @Override
    public boolean onEditorAction(TextView textView, int key, KeyEvent keyEvent) {
        // Only the Done action is handled; returning false leaves the default editor handling in
        // place.
        if (key == EditorInfo.IME_ACTION_DONE) {
            textView.clearFocus();
            InforCheckBean inforCheckBean = InforCheckUtils.checkMaterialCount(textView.getText().toString());
            if (inforCheckBean.isRight) {
                // The bean is found through the field's tag, not through mLastTouchItemPosition.
                ConsumablesBean consumablesBean = mDataSource.get((int) textView.getTag());
                consumablesBean.consumablesNum = Integer.parseInt(textView.getText().toString());
                dbController.update(consumablesBean);
                // After a saved count, clearing the touched row keeps the next rebind from
                // focusing this field again.
                mTouchItemPosition = -1;
                InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                mInterface.reloadList();
            } else {
                // Rejected text leaves the bean unchanged here; the keyboard is still hidden and
                // the list reloaded.
                mInterface.errorMsg(inforCheckBean.errMessage);
                mTouchItemPosition = -1;
                InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                mInterface.reloadList();
            }
        }
        return false;
    }

    /**
     * Caches the five child views of one consumable row.
     */
    class ViewHolder {
        TextView materialTextView;
        TextView materialPriceTextView;
        ImageView materialAddImageView;
        ImageView materialMensureImageView;
        EditText materialCountEditText;
    }
}
