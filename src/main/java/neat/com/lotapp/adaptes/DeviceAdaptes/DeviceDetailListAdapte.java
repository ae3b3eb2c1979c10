/*
 * Builds a device detail list in which each DeviceDetailItemBean becomes one row. The row's
 * itemType (0 to 6) picks both the layout to inflate and the type its dataObjec is cast to: basic
 * info with status tags, a grid of data items, an expand/collapse title, a separator, a read-only
 * info field, a two-choice radio row or a picture. getView caches child views in a holder kept as
 * the row view's tag. Taps on the grid, the function button, info fields, the picture and the
 * radios are all passed to the DeviceDetailActionListener. Grid taps are looked up in mDataSource,
 * which holds the items of the data row bound most recently.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

import neat.com.lotapp.Models.DeviceBean.DeviceDetailItemBean;
import neat.com.lotapp.Models.DevicePublicBean.HostDeviceItemBean;
import neat.com.lotapp.Models.DutyCalendarBeans.PersonDutyBean;
import neat.com.lotapp.R;
import neat.com.lotapp.component.NeatStateFunctionBtn;
import neat.com.lotapp.component.NoScrollGridView;
import neat.com.lotapp.component.deviceBasicInforView.BasicInforBean;
import neat.com.lotapp.component.deviceDataInforView.DataInforItemModel;
import neat.com.lotapp.component.deviceDataInforView.DeviceDataInforViewAdapte;
import neat.com.lotapp.interfaces.deviceInterface.FunctionButtonClickInterface;
import neat.com.lotapp.listener.DeviceDetailActionListener;
import neat.com.lotapp.utils.LogUtil;

/**
 * 设备详情-adapter
 */
public class DeviceDetailListAdapte extends BaseAdapter
        implements View.OnClickListener, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener, FunctionButtonClickInterface {
    //刷新按钮标签
    private final static int RefreshBtnTag = 10087;
    /**
     * All four animations are loaded once in the constructor and shared by every row. The arrow
     * pair is started on the expand/collapse row each time it is bound.
     */
    private Animation rotate, device_icon_rotate, rotate_arrow_down, rotate_arrow_up;
    public boolean isRefresh = false;
    //数据项Adapter
    private DeviceDataInforViewAdapte mDataAdapte;
    /**
     * Overwritten each time a type 0 row is bound, so it always holds the basic info of the last
     * such row drawn.
     */
    private BasicInforBean basicInforBean;
    //设备详情类表
    private ArrayList<DeviceDetailItemBean> mDetailDataArr = new ArrayList<>();
    //数据源
    private ArrayList<DataInforItemModel> mDataSource = new ArrayList<>();

    /**
     * Every click handler below calls this listener without a null check, so the constructor must
     * be given a non-null listener.
     */
    private DeviceDetailActionListener mListener;
    private Context mContext;


    /**
     * The caller's list is kept by reference, not copied, so edits the caller makes to it show up
     * after notifyDataSetChanged.
     */
    public DeviceDetailListAdapte(Context context, ArrayList<DeviceDetailItemBean> detailDataArr, DeviceDetailActionListener listener) {
        this.mContext = context;
        this.mDetailDataArr = detailDataArr;
        this.mListener = listener;

        //旋转动画
        rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        device_icon_rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        // One linear interpolator is shared by both rotations so they turn at a constant speed
        // instead of easing in and out.
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        device_icon_rotate.setInterpolator(lin);

        //箭头旋转动画
        rotate_arrow_down = AnimationUtils.loadAnimation(context, R.anim.rotate_arrow_down_anim);
        rotate_arrow_up = AnimationUtils.loadAnimation(context, R.anim.rotate_arrow_up_anim);


    }

    @Override
    public int getViewTypeCount() {
        // Every itemType in the list must be between 0 and 6, to match both this count of recycler
        // type slots and the seven cases in getView.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the bean, so a recycled convertView passed to getView
        // always has the layout of the same case.
        return mDetailDataArr.get(position).itemType;
    }

    @Override
    public int getCount() {
        return mDetailDataArr.size();
    }

    @Override
    public Object getItem(int position) {
        return mDetailDataArr.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position; no stable ids are used.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Types 4 to 6 all cast dataObjec to NBDeviceDetailAdapterModel, while types 0 to 2 use
        // their own data types. A type outside 0 to 6 matches no case, and convertView is returned
        // unchanged.
        int type = getItemViewType(position);
        View view = convertView;
        switch (type) {
            case 0: {
                //设备基础信息
                DeviceBasicInforView mBasicView;
                // On first use the layout is inflated and its children are found once. Later binds
                // reuse the holder stored as the view's tag.
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.device_basic_infor_view, parent, false);
                    mBasicView = new DeviceBasicInforView();
                    mBasicView.mDeviceProImageView = view.findViewById(R.id.device_pic_image_view);
                    mBasicView.mDeviceNameTextView = view.findViewById(R.id.device_name_text_view);
                    mBasicView.mFunctionButton = view.findViewById(R.id.silence_btn);
                    mBasicView.tag_contain_zone = view.findViewById(R.id.tag_contain_zone);
                    view.setTag(mBasicView);
                } else {
                    view = convertView;
                    mBasicView = (DeviceBasicInforView) view.getTag();
                }

                basicInforBean = (BasicInforBean) mDetailDataArr.get(position).dataObjec;

                Uri uri = Uri.parse(basicInforBean.device_icon_url);
                mBasicView.mDeviceProImageView.setImageURI(uri);
                mBasicView.mDeviceProImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);

                mBasicView.mDeviceNameTextView.setText(basicInforBean.device_name);

                // The function button is hidden when either of its two image values is -1.
                // Otherwise its text and enabled state come from the bean.
                if (basicInforBean.function_image_able == -1 || basicInforBean.function_image_enAble == -1) {
                    mBasicView.mFunctionButton.setVisibility(View.GONE);
                } else {
                    mBasicView.mFunctionButton.setVisibility(View.VISIBLE);
                    mBasicView.mFunctionButton.setText(basicInforBean.function_button_text);
                    if (basicInforBean.isFunctionAble) {
                        mBasicView.mFunctionButton.setEnabled(true);
                        // Passing this adapter routes taps to didClickFunctionButton. The disabled
                        // branch passes null so a recycled button does not keep an old listener.
                        mBasicView.mFunctionButton.setClickListener(this, mBasicView.mFunctionButton);
                    } else {
                        mBasicView.mFunctionButton.setEnabled(false);
                        mBasicView.mFunctionButton.setClickListener(null, mBasicView.mFunctionButton);
                    }
                }

                // A recycled row still holds the tag labels of the device it last showed, so they
                // are removed before new ones are added to avoid duplicates.
                mBasicView.tag_contain_zone.removeAllViews();
                ArrayList<PersonDutyBean.DutyTypeBean> tagArr = handleTagViews(basicInforBean);
                for (PersonDutyBean.DutyTypeBean tagModel : tagArr) {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setCornerRadius(5f);
                    // Color.parseColor throws on a string it cannot read. The colors here come
                    // from getColorByFlag, which only returns hex strings.
                    gd.setColor(Color.parseColor(tagModel.butyTypeColor));

                    TextView tagLab = new TextView(mContext);
                    tagLab.setTextSize(11);
                    tagLab.setText(tagModel.butyType);
                    tagLab.setBackground(gd);
                    tagLab.setTextColor(Color.parseColor(tagModel.butyTextColor));
                    // Padding and margins are plain pixel values, not dp, so the tags look smaller
                    // on denser screens.
                    tagLab.setPadding(14, 4, 14, 4);

                    FlexboxLayout.LayoutParams paramsT = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    paramsT.setMargins(0, 6, 10, 0);
                    tagLab.setLayoutParams(paramsT);
                    mBasicView.tag_contain_zone.addView(tagLab);
                }
            }
            break;
            case 1: {
                //数据信息
                ArrayList<DataInforItemModel> modelArr = (ArrayList<DataInforItemModel>) mDetailDataArr.get(position).dataObjec;

                // mDataSource is one list shared by the adapter, and it is refilled on every bind
                // of a type 1 row. onItemClick reads it, so a grid tap resolves against the items
                // of the last data row drawn.
                mDataSource.clear();
                mDataSource.addAll(modelArr);
                //设置Adapter
                mDataAdapte = new DeviceDataInforViewAdapte(mContext, mDataSource);

                DeviceDataInforView mDataView;
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.device_data_infor_view, parent, false);
                    mDataView = new DeviceDataInforView();
                    mDataView.mNoScrollGridView = view.findViewById(R.id.data_grid_view);
                    // The item click listener is attached only when the grid is first inflated;
                    // recycled grids keep it.
                    mDataView.mNoScrollGridView.setOnItemClickListener(this);
                    view.setTag(mDataView);
                } else {
                    view = convertView;
                    mDataView = (DeviceDataInforView) view.getTag();
                }

                // Columns equal the item count, up to a limit of four. For example, 3 items give 3
                // columns, and 6 items give 4 columns over two rows.
                if (mDataSource.size() < 4) {
                    mDataView.mNoScrollGridView.setNumColumns(mDataSource.size());
                } else {
                    mDataView.mNoScrollGridView.setNumColumns(4);
                }

                mDataView.mNoScrollGridView.setAdapter(mDataAdapte);
            }
            break;
            case 2: {
                String titleStr = (String) mDetailDataArr.get(position).dataObjec;

                DeviceDataMoreView mDataMoreView;
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.device_data_more_item, parent, false);
                    mDataMoreView = new DeviceDataMoreView();
                    mDataMoreView.titleTextView = view.findViewById(R.id.title_text_view);
                    mDataMoreView.flowArrowImageView = view.findViewById(R.id.arrow_image_view);
                    view.setTag(mDataMoreView);
                } else {
                    view = convertView;
                    mDataMoreView = (DeviceDataMoreView) view.getTag();
                }
                //更多按钮
                if (titleStr == "展开全部") {
                    // Any arrow animation left on a recycled view is cleared before the new one
                    // starts, so the arrow turns from its rest position. Other titles leave the
                    // arrow as it is.
                    mDataMoreView.flowArrowImageView.clearAnimation();
                    mDataMoreView.flowArrowImageView.startAnimation(rotate_arrow_up);
                } else if (titleStr == "向上收起") {
                    mDataMoreView.flowArrowImageView.clearAnimation();
                    mDataMoreView.flowArrowImageView.startAnimation(rotate_arrow_down);
                }

                mDataMoreView.titleTextView.setText(titleStr);
            }
            break;
            case 3: {
                if (convertView == null) {
                    // The separator row has no data to bind, so a recycled view is returned as is.
                    view = LayoutInflater.from(mContext).inflate(R.layout.device_detail_sep_item, parent, false);
                } else {
                    view = convertView;
                }
            }
            break;
            case 4: {
                NormalInforView normalHolder;
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_device_infor, parent, false);
                    normalHolder = new NormalInforView();
                    normalHolder.titleTextView = view.findViewById(R.id.title_text);
                    normalHolder.inforTextView = view.findViewById(R.id.infor_text);
                    normalHolder.arrowImageView = view.findViewById(R.id.arrow_image_view);
                    view.setTag(normalHolder);
                } else {
                    view = convertView;
                    normalHolder = (NormalInforView) view.getTag();
                }
                NBDeviceDetailAdapterModel netModel = (NBDeviceDetailAdapterModel) mDetailDataArr.get(position).dataObjec;
                // item_edit_able must not be null here. The arrow appears only for editable rows
                // whose edit type is MapLocationType or SelectType, where a tap opens a map or a
                // picker.
                if (netModel.item_edit_able.equals("able")) {
                    if (netModel.item_edit_type.equals("MapLocationType") || netModel.item_edit_type.equals("SelectType")) {
                        normalHolder.arrowImageView.setVisibility(View.VISIBLE);
                    } else {
                        normalHolder.arrowImageView.setVisibility(View.GONE);
                    }
                } else {
                    normalHolder.arrowImageView.setVisibility(View.GONE);
                }

                view.requestLayout();

                normalHolder.titleTextView.setText(netModel.item_title);
                //防止mark
                normalHolder.inforTextView.setText("");
                // An editable row with empty content shows its placeholder as a hint. A
                // non-editable empty row also clears the hint, so it shows blank instead of a hint
                // left from reuse.
                if (netModel.item_edit_able.equals("able") && netModel.item_infor.equals("")) {
                    normalHolder.inforTextView.setHint(netModel.item_place_holder);
                } else {
                    if (netModel.item_infor.equals("")) normalHolder.inforTextView.setHint("");
                    normalHolder.inforTextView.setText(netModel.item_infor);
                }
                // The position stored as the tag is what onClick uses to find this row's model.
                normalHolder.inforTextView.setTag(position);
                normalHolder.inforTextView.setFocusable(false);
                // Removing focus and the key listener turns the EditText into a read-only field,
                // so a tap reaches onClick instead of opening the keyboard.
                normalHolder.inforTextView.setKeyListener(null);
                normalHolder.inforTextView.setOnClickListener(this);
            }
            break;

            //******************************特使字段*******************************//
            case 5: {
                RadioViewHolder radioViewHolder;
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_device_radio, parent, false);
                    radioViewHolder = new RadioViewHolder();
                    radioViewHolder.titleTextView = view.findViewById(R.id.title_text);
                    radioViewHolder.radioGroup = view.findViewById(R.id.radio_group_zone);
                    radioViewHolder.leftRadioBtn = view.findViewById(R.id.left_btn);
                    radioViewHolder.rightRadioBtn = view.findViewById(R.id.right_btn);
                    view.setTag(radioViewHolder);
                } else {
                    view = convertView;
                    radioViewHolder = (RadioViewHolder) view.getTag();
                }
                NBDeviceDetailAdapterModel netModel = (NBDeviceDetailAdapterModel) mDetailDataArr.get(position).dataObjec;
                if (netModel.item_edit_able.equals("able")) {
                    radioViewHolder.rightRadioBtn.setEnabled(true);
                    radioViewHolder.leftRadioBtn.setEnabled(true);
                } else {
                    radioViewHolder.rightRadioBtn.setEnabled(false);
                    radioViewHolder.leftRadioBtn.setEnabled(false);
                }

                //判断选中按钮
                if (netModel.item_infor.equals("1")) {
                    radioViewHolder.leftRadioBtn.setChecked(true);
                } else {
                    radioViewHolder.rightRadioBtn.setChecked(true);
                }
                radioViewHolder.leftRadioBtn.setText(netModel.switch_left_title);
                radioViewHolder.rightRadioBtn.setText(netModel.switch_right_title);
                radioViewHolder.radioGroup.setOnCheckedChangeListener(this);
            }
            break;
            //图片选择框
            case 6: {
                PicSelectHolder mPicSelectHolder;
                if (convertView == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_pic_select, parent, false);
                    mPicSelectHolder = new PicSelectHolder();
                    mPicSelectHolder.titleTextView = view.findViewById(R.id.title_text_view);
                    mPicSelectHolder.picImageView = view.findViewById(R.id.img_picker);
                    view.setTag(mPicSelectHolder);
                } else {
                    view = convertView;
                    mPicSelectHolder = (PicSelectHolder) view.getTag();
                }

                NBDeviceDetailAdapterModel netModel = (NBDeviceDetailAdapterModel) mDetailDataArr.get(position).dataObjec;
                String imgUrl = "";
                if (netModel.imgModel != null && netModel.imgModel.sourceFile != null) {
                    String path = "file://" + netModel.imgModel.sourceFile;
                    imgUrl = Uri.parse(path).toString();
                }
                Log.e("qqqqqqqqq", "url: " + imgUrl);
                if (!imgUrl.equals(mPicSelectHolder.picImageView.getTag())) {
                    // Glide shows img_loading while the image loads and img_load_failed if it
                    // cannot be loaded.
                    Glide.with(mContext).load(imgUrl)
                            .placeholder(R.mipmap.img_loading)
                            .error(R.mipmap.img_load_failed)
                            .into(mPicSelectHolder.picImageView);
                    mPicSelectHolder.picImageView.setTag(imgUrl);
                }
                mPicSelectHolder.picImageView.setOnClickListener(this);
                // The position overwrites the URL tag set just above, so onClick can cast the tag
                // to an int and find this row's model.
                mPicSelectHolder.picImageView.setTag(position);

            }
            break;
        }
        return view;
    }


    //***********************************************Action Handle******************************************************//
    @Override
    public void onClick(View v) {
        // Only the info fields of type 4 rows and the pictures of type 6 rows use this adapter as
        // their click listener. Both carry their position as the tag, and both rows hold an
        // NBDeviceDetailAdapterModel.
        int index = (int) v.getTag();
        mListener.onClickInforItem((NBDeviceDetailAdapterModel) mDetailDataArr.get(index).dataObjec);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the shared mDataSource, not mDetailDataArr.
        DataInforItemModel mModel = mDataSource.get(position);
        // Items not marked clickable are ignored silently.
        if (mModel.isCanClick == true) {
            LogUtil.d("点击数据项");
            mListener.onClickDataItem(mModel);
        }
    }

    @Override
    public void didClickFunctionButton(NeatStateFunctionBtn btn) {
        mListener.onClickFunction(btn);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // onCheckedChanged also fires for setChecked calls made while binding. Only a check made
        // while the button is pressed, meaning a user tap, is passed on.
        boolean isPressed = radioGroup.findViewById(i).isPressed();
        if (isPressed == false) return;
        // The listener gets the checked button's view id, not a row position or model, so it has
        // to tell the left and right buttons apart by id.
        mListener.didSelectRadioBtnAction(i);
        LogUtil.d("==onCheckedChanged==");
    }

    /**
     * Holder for the basic info row. The fields are filled once on inflate and reused through the
     * view's tag.
     */
    public class DeviceBasicInforView {
        public SimpleDraweeView mDeviceProImageView;
        public TextView mDeviceNameTextView;
        public TextView mDeviceStateTextView;
        public NeatStateFunctionBtn mFunctionButton;
        public FlexboxLayout tag_contain_zone;
    }

    public class DeviceDataInforView {
        public NoScrollGridView mNoScrollGridView;
    }

    /**
     * Holder for the expand/collapse row: its title and the arrow that the animations turn.
     */
    public class DeviceDataMoreView {
        public TextView titleTextView;
        public ImageView flowArrowImageView;
    }

    /**
     * Holder for the read-only info row; inforTextView is the EditText made non-editable in
     * getView.
     */
    public class NormalInforView {
        TextView titleTextView;
        EditText inforTextView;
        ImageView arrowImageView;
    }

    /**
     * Holder for the two-choice row; the left button stands for item value "1".
     */
    public class RadioViewHolder {
        TextView titleTextView;
        RadioGroup radioGroup;
        RadioButton leftRadioBtn, rightRadioBtn;
    }

    public class PicSelectHolder {
        TextView titleTextView;
        ImageView picImageView;

    }


    /**
     * 集合转换
     *
     * @param bean
     * @return
     */
    private ArrayList<PersonDutyBean.DutyTypeBean> handleTagViews(BasicInforBean bean) {
        // Each deviceStatus entry becomes one tag, with its title, a background from its flag and
        // white text. deviceStatus must not be null.
        ArrayList<PersonDutyBean.DutyTypeBean> mList = new ArrayList<>();
        for (HostDeviceItemBean.EquipRunState tageItem : bean.deviceStatus) {
            PersonDutyBean.DutyTypeBean model = new PersonDutyBean.DutyTypeBean();
            model.butyType = tageItem.title;
            model.butyTypeColor = getColorByFlag(tageItem.flag);
            model.butyTextColor = "#ffffff";
            mList.add(model);
        }
        return mList;
    }


    private String getColorByFlag(int flag) {
        // Flags 1, 3 and 6 share one color, and flag 4 shares the default. For example, an unknown
        // flag 9 gets the same color as flag 4.
        switch (flag) {
            case 0:
                return "#3ca273";
            case 1:
                return "#f63856";
            case 2:
                return "#faaa03";
            case 3:
                return "#f63856";
            case 4:
                return "#999999";
            case 5:
                return "#b591f0";
            case 6:
                return "#f63856";
            default:
                return "#999999";
        }
    }
}
