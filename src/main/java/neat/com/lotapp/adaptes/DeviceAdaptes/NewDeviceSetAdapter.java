/*
 * Shows device settings rows in a RecyclerView through BaseMultiItemQuickAdapter, where each
 * NewDeviceSetBean's item type picks one of three layouts. Every row sets a title. Switch rows
 * reflect switchStatus and report a user toggle with its position through the
 * onCheckedChangedInterface, which must be registered with setOnCheckedChangeListener before any
 * switch is toggled. Edit rows show content, unit, an optional arrow and an optional divider.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.bean.NewDeviceSetBean;

public class NewDeviceSetAdapter extends BaseMultiItemQuickAdapter<NewDeviceSetBean, BaseViewHolder> {

    private onCheckedChangedInterface onCheckedChangeListener;

    public NewDeviceSetAdapter(List<NewDeviceSetBean> data) {
        // The base adapter keeps the given list as its data, and each item's type must be one of
        // the three registered below.
        super(data);
        //设置对应布局文件：1开关，2头部，3编辑
        addItemType(1, R.layout.item_set_switch_layout);
        addItemType(2, R.layout.item_set_head_layout);
        addItemType(3, R.layout.item_set_edit_layout);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NewDeviceSetBean item) {

        // The title is set for every type, so each of the three layouts must contain tv_set_title.
        helper.setText(R.id.tv_set_title, item.title);
        //判断数据类型(这里具体根据实际业务来)
        switch (helper.getItemViewType()) {
            case 2:
                break;
            case 1:
                SwitchButton switchButton = (SwitchButton) helper.getView(R.id.sb_ios);
                // switchStatus must not be null. Only "1" turns the switch on. setCheckedNoEvent
                // sets the state without firing a listener, so binding a recycled row does not
                // report a change.
                if(item.switchStatus.equals("1")){
                    switchButton.setCheckedNoEvent(true);
                }else {
                    switchButton.setCheckedNoEvent(false);
                }

                // A new listener replaces the previous one on every bind. It reads the holder's
                // position when the switch is toggled, not when it is bound.
                switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The callback is called without a null check, so a toggle before
                        // setOnCheckedChangeListener has been called throws a
                        // NullPointerException.
                        onCheckedChangeListener.setOnCheckedChangeListener(helper.getPosition(),isChecked);
                    }
                });
                break;
            case 3:
                helper.setText(R.id.et_content_set, item.content);
                helper.setText(R.id.tv_unit, item.unit);
                ImageView imageView = helper.getView(R.id.iv_right);
                // The right arrow is shown only for rows marked as editable.
                if(item.isEdit){
                    imageView.setVisibility(View.VISIBLE);
                }else {
                    imageView.setVisibility(View.GONE);
                }
                // The divider under an edit row is shown or hidden per item, for example to hide
                // it on the last row of a group.
                helper.setVisible(R.id.view_line, item.isShowLine);
                break;
        }
    }

    /**
     * 监听开关状态
     * @param onCheckedChangeListener
     */
    public void setOnCheckedChangeListener(onCheckedChangedInterface onCheckedChangeListener) {
        // Registers the single receiver of switch changes; a later call replaces the earlier one.
        this.onCheckedChangeListener=onCheckedChangeListener;
    }

    /**
     * Receives the adapter position and the new checked state of a switch row the user toggled.
     */
    public interface onCheckedChangedInterface{
        void setOnCheckedChangeListener(int position,boolean isChecked);
    }
}
