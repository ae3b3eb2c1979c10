/*
 * Shows one titled row of a device detail form from an NBDeviceDetailAdapterModel and reports taps
 * on its value text to a DeviceItemClickInterface. configerUI sets the title and chooses between a
 * placeholder hint and the stored value. It shows the trailing arrow only for editable rows of
 * map-location or select type. A tap on the value passes the bound model back through
 * didClickItem, so the click interface must be set before the user taps.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;
import neat.com.lotapp.interfaces.deviceInterface.DeviceItemClickInterface;

public class DeviceItemInforView extends ConstraintLayout implements View.OnClickListener {
    Context mContext;
    private TextView titleTextView;
    private TextView inforTextView;

    private View sepView;
    private ImageView arrowImageView;

    /**
     * Model from the latest configerUI call, handed back to the click interface.
     */
    private NBDeviceDetailAdapterModel currentModel;

    public DeviceItemClickInterface mClickInterfaceInterface;
    public void setmClickInterfaceInterface(DeviceItemClickInterface mClickInterfaceInterface) {
        this.mClickInterfaceInterface = mClickInterfaceInterface;
    }
    public DeviceItemInforView(Context context) {
        super(context);
        mContext = context;
        initUI();
    }

    public DeviceItemInforView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initUI();
    }

    public DeviceItemInforView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initUI();
    }

    private void initUI() {
        LayoutInflater.from(mContext).inflate(R.layout.item_device_input_edit_view,this);

        titleTextView = findViewById(R.id.title_text);
        inforTextView = findViewById(R.id.infor_text);
        arrowImageView = findViewById(R.id.arrow_image_view);
        sepView = findViewById(R.id.sep_line);


    }

    /**
     * item_edit_able and item_edit_type are compared with equals, so both must be non-null. For
     * example, "able" with "SelectType" shows the arrow, while "able" with any other type hides
     * it.
     */
    public void configerUI(NBDeviceDetailAdapterModel model){
        currentModel = model;
        //处理右边图标的显示情况
        if (model.item_edit_able.equals("able") && (model.item_edit_type.equals("MapLocationType") || model.item_edit_type.equals("SelectType")) ){
            arrowImageView.setVisibility(View.VISIBLE);
        }else{
            arrowImageView.setVisibility(View.GONE);
        }
        requestLayout();

        titleTextView.setText(model.item_title);
        // The text is cleared first so that a hint can show through when no value is set.
        inforTextView.setText("");
        //是否可以编辑
        if (model.item_edit_able.equals("able") && "".equals(model.item_infor)) {
            inforTextView.setHint(model.item_place_holder);

        } else {
            if (model.item_infor != null && model.item_infor.equals("") ){
                inforTextView.setHint("");
            }
            inforTextView.setText(model.item_infor);
        }
        // Only the value text is clickable, not the whole row.
        inforTextView.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        mClickInterfaceInterface.didClickItem(currentModel);
    }
}
