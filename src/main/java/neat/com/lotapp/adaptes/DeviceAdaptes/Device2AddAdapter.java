/*
 * Drives a multi-type list for entering a device's details. The constructor maps every item type
 * to a row layout, and convert picks the binding from the row's view type. Most types cast the
 * item to MultipleItem and go through setMultipTitle into setTitleRequired, which fills the title,
 * the value-or-hint text and the required marker; owner rows take the same path from Level1Item
 * fields. Selection rows also toggle a next arrow, the expandable header opens or closes its
 * children on tap, the picture row loads an image with Glide, and the radio row gets the listener
 * stored by setOnCheckedChangeListener.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import neat.com.lotapp.Models.DeviceBean.DeviceAddBeans.Level0Item;
import neat.com.lotapp.Models.DeviceBean.DeviceAddBeans.Level1Item;
import neat.com.lotapp.Models.DeviceBean.DeviceAddBeans.MultipleItem;
import neat.com.lotapp.R;

/**
 * An item's type selects both its layout and its branch in convert, so an item whose class does
 * not match the cast for its type (MultipleItem, Level1Item or Level0Item) fails with a
 * ClassCastException when it is bound.
 */
public class Device2AddAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * Serves as the Glide context, tying image loads to this activity's lifecycle, and resolves
     * the text colors used in setTitleRequired.
     */
    private final Activity activity;
    private final String TAG="Device2AddAdapter";
    /**
     * Held until bind time: convert attaches it only when it is non-null, so it has to be set
     * before the radio row is bound, or that row needs a rebind to pick it up.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener;

    public Device2AddAdapter(Activity activity,List<MultiItemEntity> data) {

        super(data);
        this.activity=activity;
        // Many types share item_add_device_edit_layout and differ only by their branch in convert;
        // the four owner contact types share item_expandable_lv1.
        addItemType(MultipleItem.TYPE_DEVICE_NAME,R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_EXPANDABLE,R.layout.item_add_device_expand_layout);
        addItemType(MultipleItem.TYPE_SCAN, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_GIS,R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_MAIN_LIST,R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_ENT_LIST,R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_BUILD_LIST,R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_KEYPART_LIST,R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_INSTALLAT_LOCATION,R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_REMARK,R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_INSTALLAT_PIC,R.layout.item_add_device_pic_layout);
        addItemType(MultipleItem.TYPE_OWNER_NAME,R.layout.item_expandable_lv1);
        addItemType(MultipleItem.TYPE_OWNER_PHONE_1,R.layout.item_expandable_lv1);
        addItemType(MultipleItem.TYPE_OWNER_PHONE_2, R.layout.item_expandable_lv1);
        addItemType(MultipleItem.TYPE_OWNER_PHONE_3, R.layout.item_expandable_lv1);
        addItemType(MultipleItem.TYPE_RADIO_SIGNAL_TYPE, R.layout.item_add_device_radio_layout);
        addItemType(MultipleItem.TYPE_UNIT, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_THRESHOLD_DOWN, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_THRESHOLD_UP, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_DOWN_DOWN_ALARM_VALUE, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_DOWN_ALARM_VALUE, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_UP_ALARM_VALUE, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_UP_UP_ALARM_VALUE, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_REAL_VALUE, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_FAKE_VALUE, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_DEVICE_TYPE, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_MESSAGE_PROTOCOL, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_MANUFACTURE, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_NETWORK_TYPE, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_IMEI, R.layout.item_add_device_edit_layout);
        addItemType(MultipleItem.TYPE_IMSI, R.layout.item_add_device_edit_layout);

    }

    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {

        // Switches on the view type rather than on the item's class, so each case casts to the
        // class its type is built from.
        switch (helper.getItemViewType()){

            case MultipleItem.TYPE_DEVICE_NAME:
            case MultipleItem.TYPE_SCAN:
            case MultipleItem.TYPE_INSTALLAT_LOCATION:
            case MultipleItem.TYPE_UNIT:
            case MultipleItem.TYPE_THRESHOLD_DOWN:
            case MultipleItem.TYPE_THRESHOLD_UP:
            case MultipleItem.TYPE_DOWN_DOWN_ALARM_VALUE:
            case MultipleItem.TYPE_DOWN_ALARM_VALUE:
            case MultipleItem.TYPE_UP_ALARM_VALUE:
            case MultipleItem.TYPE_UP_UP_ALARM_VALUE:
            case MultipleItem.TYPE_REAL_VALUE:
            case MultipleItem.TYPE_FAKE_VALUE:
            case MultipleItem.TYPE_IMEI:
            case MultipleItem.TYPE_IMSI:


                // Plain text rows get only the title, the value or hint, and the required marker,
                // with no arrow and no click handling.
                MultipleItem multipleItem=(MultipleItem)item;
                setMultipTitle(helper,multipleItem);
                break;

            case MultipleItem.TYPE_GIS:

            case MultipleItem.TYPE_MAIN_LIST:

            case MultipleItem.TYPE_ENT_LIST:

            case MultipleItem.TYPE_BUILD_LIST:

            case MultipleItem.TYPE_KEYPART_LIST:

            case MultipleItem.TYPE_REMARK:
            case MultipleItem.TYPE_DEVICE_TYPE:
            case MultipleItem.TYPE_MESSAGE_PROTOCOL:
            case MultipleItem.TYPE_MANUFACTURE:
            case MultipleItem.TYPE_NETWORK_TYPE:
                // Selection rows get the same text binding plus the iv_next arrow, shown only
                // while the item is editable; both branches set it because a recycled row may
                // still carry the other state.
                final MultipleItem setItem=(MultipleItem) item;

                ImageView img =(ImageView)helper.getView(R.id.iv_next);

                if(setItem.isEdit()){

                    img.setVisibility(View.VISIBLE);

                }else{
                    img.setVisibility(View.GONE);
                }
                setMultipTitle(helper,setItem);
                break;
            case MultipleItem.TYPE_OWNER_NAME:
            case MultipleItem.TYPE_OWNER_PHONE_1:
            case MultipleItem.TYPE_OWNER_PHONE_2:
            case MultipleItem.TYPE_OWNER_PHONE_3:
                // Owner rows read public Level1Item fields instead of MultipleItem getters, but
                // bind through the same setTitleRequired.
                Level1Item lv1=(Level1Item)item;
                setTitleRequired(helper,lv1.title,lv1.content,lv1.hint,lv1.isRequired);

                break;
            case MultipleItem.TYPE_EXPANDABLE:
                final Level0Item lv0 = (Level0Item) item;
                // The icon is chosen from the current expanded state on every bind so that a
                // recycled header shows this item's state.
                if (lv0.isExpanded()){
                    helper.setImageResource(R.id.iv_rigth,R.mipmap.icon_down);

                }else {
                    helper.setImageResource(R.id.iv_rigth,R.mipmap.icon_up);
                }

                helper.setText(R.id.tv_title, lv0.childTitle);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not at bind time, because expanding
                        // or collapsing an earlier header inserts or removes rows and shifts this
                        // one.
                        int pos = helper.getAdapterPosition();

                        // Toggles by the item's own expanded flag and updates the icon in this
                        // handler as well as in convert.
                        if (lv0.isExpanded()) {
                            collapse(pos);
                            helper.setImageResource(R.id.iv_rigth, R.mipmap.icon_down);
                        } else {
                            expand(pos);
                            helper.setImageResource(R.id.iv_rigth, R.mipmap.icon_up);
                        }

                    }
                });

                break;
            case MultipleItem.TYPE_INSTALLAT_PIC://图片
                final MultipleItem gv=(MultipleItem) item;
                helper.setText(R.id.tv_title,gv.getTitle());
                ImageView iv=(ImageView)helper.getView(R.id.iv_pic);
                // The required marker is visible only when the flag string is exactly "0".
                helper.setVisible(R.id.tv_isRequired,gv.getIsRequired().equals("0"));
                // Both the placeholder and the error image are add_pic, so the row shows the
                // add-picture image while loading and when the path fails to load.
                Glide.with(activity)
                        .load(gv.getPicPath())
                        .placeholder(R.mipmap.add_pic)
                        .error(R.mipmap.add_pic)
                        .into(iv);

                break;

            case MultipleItem.TYPE_RADIO_SIGNAL_TYPE://信号采集方式
                RadioGroup rg=(RadioGroup)helper.getView(R.id.rg_signal_type);

                helper.setText(R.id.tv_title,((MultipleItem) item).getTitle());

                // With a null listener nothing is set, so a recycled RadioGroup keeps whatever
                // listener it already had.
                if(onCheckedChangeListener!=null) {
                    rg.setOnCheckedChangeListener(onCheckedChangeListener);
                }
                break;
        }

    }

    /**
     * Adapts a MultipleItem to setTitleRequired by passing its title, content, hint and required
     * flag in that order.
     */
    private void setMultipTitle(BaseViewHolder helper, MultipleItem setItem) {

        setTitleRequired(helper,setItem.getTitle(),setItem.getContent(),setItem.getHint(),setItem.getIsRequired());

    }

    /**
     * Shows the content in black when it is non-empty. Otherwise it shows the hint in the
     * enabled-text color, or hides the field when the hint is null. The field is shown again on
     * each bind that has content or a hint.
     */
    private void setTitleRequired(
            BaseViewHolder helper,String title, String content, String hint,String bool) {

        helper.setText(R.id.tv_title,title);
        helper.setVisible(R.id.tv_hint,true);
        // Example: content "" with hint "Enter name" falls to the last branch and shows the hint
        // in btn_enable_text_color; content null with hint null hides the field.
        if(content!=null&&!content.isEmpty()) {
            helper.setText(R.id.tv_hint,content);
            // The color is set in both text branches because a recycled view keeps the color of
            // its previous row.
            helper.setTextColor(R.id.tv_hint,activity.getResources().getColor(R.color.fontBlack));

        }else if(null==hint){
            helper.setVisible(R.id.tv_hint,false);

        }else{
            helper.setText(R.id.tv_hint,hint);
            helper.setTextColor(R.id.tv_hint,activity.getResources().getColor(R.color.btn_enable_text_color));

        }
        helper.setVisible(R.id.tv_isRequired,bool.equals("0"));
    }


}
