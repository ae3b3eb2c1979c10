/*
 * Binds alarm detail rows of four kinds through the multi-type quick adapter, choosing a layout
 * from each bean's item type. Text rows show a title and content tinted by alarm category. Image
 * rows load the event picture with Glide. Expand and collapse rows only need their click targets
 * registered, so the host can react through the item-child click callback.
 */
package neat.com.lotapp.adaptes.AlarmLogAdaptes;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.constants.PublicEnum;

public class DetailBasicAdapter extends BaseMultiItemQuickAdapter<NewAlarmDetailBean, BaseViewHolder> {
    private final Activity activity;

    public DetailBasicAdapter(Activity activity, List<NewAlarmDetailBean> data) {
        super(data);
        this.activity = activity;
        // Types 1 to 4 match the TEXT, EXPAN, PACKUP and IMAGE constants of NewAlarmDetailBean.
        addItemType(1, R.layout.item_detail_text_layout);
        addItemType(2, R.layout.item_detail_expan_layout);
        addItemType(3, R.layout.item_detail_pack_up_layout);
        addItemType(4, R.layout.item_detail_image_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, NewAlarmDetailBean item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case 1:
                helper.setText(R.id.tv_detail_title, item.title_name);
                helper.setText(R.id.tv_detail_content, item.infor_text);
                TextView tvDetailContent = helper.getView(R.id.tv_detail_content);
                // A null or empty category keeps the default detail color. A category that matches
                // none of the three alarm kinds leaves the current color as it is.
                if (item.alarmCategoryStr == null || item.alarmCategoryStr.isEmpty()){
                    tvDetailContent.setTextColor(activity.getResources().getColor(R.color.color_detail_item));
                }else {
                    if (item.alarmCategoryStr.equals(PublicEnum.AlarmCategory.AlarmWarnningFire)) {
                        tvDetailContent.setTextColor(activity.getResources().getColor(R.color.color_alarm_warnning_fire));
                    } else if (item.alarmCategoryStr.equals(PublicEnum.AlarmCategory.AlarmWarnningFault)) {
                        tvDetailContent.setTextColor(activity.getResources().getColor(R.color.color_alarm_warnning_fault));
                    } else if (item.alarmCategoryStr.equals(PublicEnum.AlarmCategory.AlarmWarnningAlarm)) {
                        tvDetailContent.setTextColor(activity.getResources().getColor(R.color.color_alarm_warnning_alarm));
                    }
                }
                break;
            case 4:
                helper.setText(R.id.tv_detail_title, item.title_name);
                ImageView imageView = helper.getView(R.id.iv_annex);
                // Glide shows the error image when the path fails to load. Tapping the picture is
                // reported as a child click on iv_annex.
                Glide.with(activity)
                        .load(item.eventImagePath)
                        .error(R.mipmap.image_error)
                        .into(imageView);
                helper.addOnClickListener(R.id.iv_annex);
                break;

        }

        // These two ids are registered on every row whatever its type; this is the only binding
        // the expand and collapse types receive.
        helper.addOnClickListener(R.id.rl_expan);
        helper.addOnClickListener(R.id.rl_pack_up);
    }
}
