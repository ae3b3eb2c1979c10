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
 * Multi-type form list in which each entity's item type picks the layout registered in the
 * constructor. Types 12 to 15 are Level1Item rows, type 2 is a collapsible Level0Item header, and
 * the rest are MultipleItem rows.
 */
public class Device2AddAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    private final Activity activity;
    private final String TAG="Device2AddAdapter";
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener;

    public Device2AddAdapter(Activity activity,List<MultiItemEntity> data) {

        super(data);
        this.activity=activity;
        // Any type returned by an entity that is not registered here has no layout to inflate, so
        // every new type needs an addItemType line.
        addItemType(1,R.layout.item_add_device_edit_layout);
        addItemType(2,R.layout.item_add_device_expand_layout);
        addItemType(3, R.layout.item_add_device_edit_layout);
        addItemType(4,R.layout.item_add_device_edit_layout);
        addItemType(5,R.layout.item_add_device_edit_layout);
        addItemType(6,R.layout.item_add_device_edit_layout);
        addItemType(7,R.layout.item_add_device_edit_layout);
        addItemType(8,R.layout.item_add_device_edit_layout);
        addItemType(9,R.layout.item_add_device_edit_layout);
        addItemType(10,R.layout.item_add_device_edit_layout);
        addItemType(11,R.layout.item_add_device_pic_layout);
        addItemType(12,R.layout.item_expandable_lv1);
        addItemType(13,R.layout.item_expandable_lv1);
        addItemType(14, R.layout.item_expandable_lv1);
        addItemType(15, R.layout.item_expandable_lv1);
        addItemType(16, R.layout.item_add_device_radio_layout);
        addItemType(17, R.layout.item_add_device_edit_layout);
        addItemType(18, R.layout.item_add_device_edit_layout);
        addItemType(19, R.layout.item_add_device_edit_layout);
        addItemType(20, R.layout.item_add_device_edit_layout);
        addItemType(21, R.layout.item_add_device_edit_layout);
        addItemType(22, R.layout.item_add_device_edit_layout);
        addItemType(23, R.layout.item_add_device_edit_layout);
        addItemType(24, R.layout.item_add_device_edit_layout);
        addItemType(25, R.layout.item_add_device_edit_layout);
        addItemType(26, R.layout.item_add_device_edit_layout);
        addItemType(27, R.layout.item_add_device_edit_layout);
        addItemType(28, R.layout.item_add_device_edit_layout);
        addItemType(29, R.layout.item_add_device_edit_layout);
        addItemType(30, R.layout.item_add_device_edit_layout);
        addItemType(31, R.layout.item_add_device_edit_layout);

    }

    /**
     * Set this before the list binds, because a type 16 row bound while it is null keeps whatever
     * listener its RadioGroup already had.
     */
    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {

        // Types 2, 11, 12 and 16 are registered without an edit layout. Registered edit types
        // missing from this switch, such as 1 being present while 11 is handled separately, bind
        // nothing.
        switch (helper.getItemViewType()){

            case 1:
            case 3:
            case 9:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 30:
            case 31:


                MultipleItem multipleItem=(MultipleItem)item;
                setMultipTitle(helper,multipleItem);
                break;

            // These rows differ from the plain text rows only by the next arrow, which is shown
            // only while the item is editable.
            case 4:

            case 5:

            case 6:

            case 7:

            case 8:

            case 10:
            case 26:
            case 27:
            case 28:
            case 29:
                final MultipleItem setItem=(MultipleItem) item;

                ImageView img =(ImageView)helper.getView(R.id.iv_next);

                if(setItem.isEdit()){

                    img.setVisibility(View.VISIBLE);

                }else{
                    img.setVisibility(View.GONE);
                }
                setMultipTitle(helper,setItem);
                break;
            case 12:
            case 13:
            case 14:
            case 15:
                Level1Item lv1=(Level1Item)item;
                setTitleRequired(helper,lv1.title,lv1.content,lv1.hint,lv1.isRequired);

                break;
            case 2:
                // The arrow icon reflects the expanded state at bind time. The click handler swaps
                // it again after expand or collapse, because those calls change the rows below
                // rather than this one.
                final Level0Item lv0 = (Level0Item) item;
                if (lv0.isExpanded()){
                    helper.setImageResource(R.id.iv_rigth,R.mipmap.icon_down);

                }else {
                    helper.setImageResource(R.id.iv_rigth,R.mipmap.icon_up);
                }

                helper.setText(R.id.tv_title, lv0.childTitle);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read the position at click time, since expanding or collapsing earlier
                        // headers shifts it after the row was bound.
                        int pos = helper.getAdapterPosition();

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
            case 11://图片
                final MultipleItem gv=(MultipleItem) item;
                helper.setText(R.id.tv_title,gv.getTitle());
                ImageView iv=(ImageView)helper.getView(R.id.iv_pic);
                // The required marker appears only when IsRequired is exactly "0". A null value
                // throws here.
                helper.setVisible(R.id.tv_isRequired,gv.getIsRequired().equals("0"));
                Glide.with(activity)
                        .load(gv.getPicPath())
                        .placeholder(R.mipmap.add_pic)
                        .error(R.mipmap.add_pic)
                        .into(iv);

                break;

            case 16://信号采集方式
                RadioGroup rg=(RadioGroup)helper.getView(R.id.rg_signal_type);

                helper.setText(R.id.tv_title,((MultipleItem) item).getTitle());

                // When no listener is set, the previous listener stays attached to a recycled
                // group.
                if(onCheckedChangeListener!=null) {
                    rg.setOnCheckedChangeListener(onCheckedChangeListener);
                }
                break;
        }

    }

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
        if(content!=null&&!content.isEmpty()) {
            helper.setText(R.id.tv_hint,content);
            helper.setTextColor(R.id.tv_hint,activity.getResources().getColor(R.color.fontBlack));

        }else if(null==hint){
            helper.setVisible(R.id.tv_hint,false);

        }else{
            helper.setText(R.id.tv_hint,hint);
            helper.setTextColor(R.id.tv_hint,activity.getResources().getColor(R.color.btn_enable_text_color));

        }
        // The required marker uses the same "0" rule as the picture row, and a null flag throws.
        helper.setVisible(R.id.tv_isRequired,bool.equals("0"));
    }


}
