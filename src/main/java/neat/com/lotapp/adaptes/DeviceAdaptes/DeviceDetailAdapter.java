/*
 * Backs a ListView of device detail rows, each described by an NBDeviceDetailAdapterModel whose
 * item_edit_type string picks one of three layouts: a two-option radio row, a text row with an
 * optional arrow, or a picture picker. getView either inflates a layout and caches its views in a
 * holder tag, or reuses the tagged holder of a recycled view, and then binds from the model. The
 * adapter listens for taps and radio changes itself. Taps on text or picture rows look up the
 * model by the position stored in the view's tag and pass it to NBAddActionListener, and radio
 * changes made by the user go to SingalTypeChangeListener.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.R;
import neat.com.lotapp.listener.NBAddActionListener;
import neat.com.lotapp.listener.SingalTypeChangeListener;
import neat.com.lotapp.utils.LogUtil;

public class DeviceDetailAdapter extends BaseAdapter implements View.OnClickListener,RadioGroup.OnCheckedChangeListener {

    private Context mContext;
    /**
     * Held by reference, as the constructor assigns it directly, so the caller's changes to the
     * list appear once the ListView redraws.
     */
    private ArrayList<NBDeviceDetailAdapterModel> mData;//adapter用的上的数据集合
    private NBAddActionListener mListener;//操作添加view接口
    private SingalTypeChangeListener mSingalListener;
    /**
     * Type values 1 to 3 stay below the count of 4 returned by getViewTypeCount, as ListView
     * requires for its recycling by type.
     */
    private static final int SWITCH_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private static final int PIC_TYPE = 3;
    private static final String TAG = "DeviceDetailAdapter";


    /**
     * Both listeners are invoked without null checks on taps and on user radio changes.
     */
    public DeviceDetailAdapter(Context context, ArrayList<NBDeviceDetailAdapterModel> mData,
                               NBAddActionListener mListener, SingalTypeChangeListener mSingalListener) {
        this.mContext = context;
        this.mData = mData;
        this.mListener = mListener;
        this.mSingalListener = mSingalListener;
    }

    @Override
    public int getItemViewType(int position) {
        //判断列表类型
        NBDeviceDetailAdapterModel model=mData.get(position);
        // Only a log is written here; the comparisons below are null-safe, so a null edit type is
        // drawn as a normal text row.
        if(model.item_edit_type==null){
            Log.e(TAG, "model.item_edit_type==null getItemViewType: "+position );

        }
        // Example: "RadioGroupType" gives SWITCH_TYPE, "PicSelectType" gives PIC_TYPE, and
        // "SelectType", null or any other string gives NORMAL_TYPE.
        if ("RadioGroupType".equals(model.item_edit_type)) {
            return SWITCH_TYPE;
        }else if("PicSelectType".equals(model.item_edit_type)){
            return PIC_TYPE;
        }

        return NORMAL_TYPE;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return this.mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay attached to a model when mData changes.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);//获取列表类型
        View view = convertView;
        ViewHolder normalViewHolder = null;
        RadioViewHolder radioViewHolder = null;
        PicSelectHolder picSelectHolder = null;

        // A fresh row is inflated with the layout for its type, and its views are cached in a
        // holder stored as the tag, so findViewById runs once per inflated row.
        if (convertView == null) {


            if (type == SWITCH_TYPE) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_device_radio, parent, false);
                radioViewHolder = new RadioViewHolder();
                radioViewHolder.titleTextView = (TextView) view.findViewById(R.id.title_text);
                radioViewHolder.radioGroup = (RadioGroup) view.findViewById(R.id.radio_group_zone);

                radioViewHolder.leftRadioBtn = (RadioButton) view.findViewById(R.id.left_btn);
                radioViewHolder.rightRadioBtn = (RadioButton) view.findViewById(R.id.right_btn);
                view.setTag(radioViewHolder);
            } else if(type == NORMAL_TYPE){
                view = LayoutInflater.from(mContext).inflate(R.layout.item_device_infor, parent, false);
                normalViewHolder = new ViewHolder();
                normalViewHolder.titleTextView = (TextView) view.findViewById(R.id.title_text);
                normalViewHolder.inforTextView = (EditText) view.findViewById(R.id.infor_text);
                normalViewHolder.arrowImageView = (ImageView) view.findViewById(R.id.arrow_image_view);
                view.setTag(normalViewHolder);
            }else if(type == PIC_TYPE){
                view = LayoutInflater.from(mContext).inflate(R.layout.item_pic_select, parent, false);
                picSelectHolder = new PicSelectHolder();
                picSelectHolder.titleTextView = (TextView) view.findViewById(R.id.title_text_view);
                picSelectHolder.picImageView = (ImageView) view.findViewById(R.id.img_picker);
                view.setTag(picSelectHolder);

            }

        } else {
            // The cast holds because ListView hands back only recycled views of the same type,
            // which getItemViewType and getViewTypeCount make possible.
            if (type == SWITCH_TYPE) {
                radioViewHolder = (RadioViewHolder) view.getTag();
            } else if(type == NORMAL_TYPE){
                normalViewHolder = (ViewHolder) view.getTag();
            }else if(type == PIC_TYPE){
                picSelectHolder = (PicSelectHolder) view.getTag();
            }

        }

        NBDeviceDetailAdapterModel model = mData.get(position);
        switch (type){
            case SWITCH_TYPE:
                // Both buttons are enabled only when item_edit_able is exactly "able".
                if(model.item_edit_able.equals("able")){
                    radioViewHolder.rightRadioBtn.setEnabled(true);
                    radioViewHolder.leftRadioBtn.setEnabled(true);
                }else{
                    radioViewHolder.rightRadioBtn.setEnabled(false);
                    radioViewHolder.leftRadioBtn.setEnabled(false);
                }

                // An item_infor of "1" checks the left button, and any other value checks the
                // right one.
                if (model.item_infor.equals("1")) {
                    radioViewHolder.leftRadioBtn.setChecked(true);
                }else{
                    radioViewHolder.rightRadioBtn.setChecked(true);
                }
                radioViewHolder.titleTextView.setText(model.item_title);
                radioViewHolder.leftRadioBtn.setText(model.switch_left_title);
                radioViewHolder.rightRadioBtn.setText(model.switch_right_title);

                // On a recycled row this listener is already attached when setChecked runs above;
                // onCheckedChanged filters those programmatic changes out with its isPressed
                // check.
                radioViewHolder.radioGroup.setOnCheckedChangeListener(this);

                break;
            case NORMAL_TYPE:
                //箭头的显示
                if(model.item_edit_able.equals("able")
                        &&("MapLocationType".equals(model.item_edit_type)
                        ||"SelectType".equals(model.item_edit_type))){
                    // The arrow shows only for editable rows whose edit type is MapLocationType or
                    // SelectType.
                    normalViewHolder.arrowImageView.setVisibility(View.VISIBLE);

                }else{
                    normalViewHolder.arrowImageView.setVisibility(View.GONE);
                }
                view.requestLayout();

                normalViewHolder.titleTextView.setText(model.item_title);
                // The text is cleared first so that a recycled row does not keep the previous
                // row's value.
                normalViewHolder.inforTextView.setText("");

                // Example: "able" with item_infor "" shows the placeholder as a hint; a
                // non-editable row with "" clears the hint and sets empty text; any non-empty
                // value is shown as text whatever the edit flag.
                if (model.item_edit_able.equals("able")&&model.item_infor.equals("")) {
                    normalViewHolder.inforTextView.setHint(model.item_place_holder);
                }else {
                    if(model.item_infor.equals("")){
                        normalViewHolder.inforTextView.setHint("");
                    }
                    normalViewHolder.inforTextView.setText(model.item_infor);
                }


                // The position tag lets onClick find the model, and with focus and key input
                // removed the EditText only reacts to taps, which go to onClick.
                normalViewHolder.inforTextView.setTag(position);
                normalViewHolder.inforTextView.setFocusable(false);
                normalViewHolder.inforTextView.setKeyListener(null);
                normalViewHolder.inforTextView.setOnClickListener(this);
                break;
            case PIC_TYPE:
                if (model.imgModel == null || model.imgModel.sourceFile == null) {
                    picSelectHolder.picImageView.setImageResource(R.mipmap.add_pic);
                } else {
                    picSelectHolder.picImageView.setImageURI(Uri.parse("file://" + model.imgModel.sourceFile));
                }
                picSelectHolder.picImageView.setOnClickListener(this);
                picSelectHolder.picImageView.setTag(position);
                break;
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        // Serves both text and picture rows, since getView stores each one's position as the tag
        // of the tapped view.
        int position = (int) v.getTag();
        final NBDeviceDetailAdapterModel model = mData.get(position);
        mListener.onClick(model);

    }

    @Override
    public int getViewTypeCount() {
        // One more than the highest type value (PIC_TYPE = 3); the value 0 is never returned.
        return 4;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // setChecked during binding also fires this callback; only a button the user is pressing
        // passes, so binding never reports a change.
        if (!group.findViewById(checkedId).isPressed()) {
            return;
        }

        // The receiver gets the checked button's view id, not an option index or a model value.
        mSingalListener.didSelectRadioBtn(checkedId);
        LogUtil.d("==onCheckedChanged==");

    }


    /**
     * Each holder caches the views of one inflated row and lives in that row's tag.
     */
    public class ViewHolder {
        TextView titleTextView;
        EditText inforTextView;
        ImageView arrowImageView;


    }

    public class PicSelectHolder {
        TextView titleTextView;
        ImageView picImageView;

    }

    public class RadioViewHolder {
        TextView titleTextView;
        RadioGroup radioGroup;
        RadioButton leftRadioBtn;
        RadioButton rightRadioBtn;

    }
}
