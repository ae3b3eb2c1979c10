/*
 * A two-tab switch between a handled and an unhandled tab, each with a title and an underline
 * view. Constructors read four colors, then initView inflates the layout and registers both tab
 * zones with onClick. isSelectHandelZone records which tab is selected, starting on the unhandled
 * tab. onClick swaps colors and underline visibility and calls the AlarmSegementListener only when
 * the selection actually changes, so the listener must be set before the first switching click.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.R;
import neat.com.lotapp.listener.AlarmSegementListener;

public class SegmentControlView extends ConstraintLayout implements View.OnClickListener {


    private Context mContext;

    private ConstraintLayout mHandle_zone;
    private ConstraintLayout mUnHandle_zone;

    private TextView mHandle_title_text_view;
    private TextView mUnHandle_title_text_view;

    private View mHandle_select_view;
    private View mUnHandle_select_view;

    private AlarmSegementListener mAlarmListener;

    /**
     * false means the unhandled tab is selected, which matches initView coloring the unhandled
     * underline as selected.
     */
    private boolean isSelectHandelZone = false;

    /**
     * The one-argument constructor reads no attributes, so these four colors stay at the int
     * default 0 for views built that way.
     */
    int selectTextColor;
    int unSelectTextColor;


    int selectBaselineColor;
    int unSelectBaselineColor;

    public SegmentControlView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public SegmentControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // getColor indexes are positions in the SegmentControlView styleable: 0 selected
        // underline, 1 selected text, 2 unselected underline, 3 unselected text; unset attributes
        // fall back to the app's color resources.
        TypedArray values = context.obtainStyledAttributes(attrs,R.styleable.SegmentControlView);
        selectBaselineColor = values.getColor(0,context.getResources().getColor(R.color.nav_bar_color));
        unSelectBaselineColor = values.getColor(2,context.getResources().getColor(R.color.baseline_un_select_color));
        unSelectTextColor = values.getColor(3,context.getResources().getColor(R.color.un_select_text_color));
        selectTextColor = values.getColor(1,context.getResources().getColor(R.color.select_text_color));
        initView();
    }

    public SegmentControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        TypedArray values = context.obtainStyledAttributes(attrs,R.styleable.SegmentControlView);
        selectBaselineColor = values.getColor(0,context.getResources().getColor(R.color.nav_bar_color));
        unSelectBaselineColor = values.getColor(2,context.getResources().getColor(R.color.baseline_un_select_color));
        unSelectTextColor = values.getColor(3,context.getResources().getColor(R.color.un_select_text_color));
        selectTextColor = values.getColor(1,context.getResources().getColor(R.color.select_text_color));

        initView();
    }

    public void setmAlarmListener(AlarmSegementListener mAlarmListener) {
        this.mAlarmListener = mAlarmListener;
    }

    private void initView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.segment_control_view,this);

        mHandle_zone = view.findViewById(R.id.handle_zone);
        mUnHandle_zone = view.findViewById(R.id.un_handle_zone);
        mHandle_title_text_view =view.findViewById(R.id.handel_title);
        mUnHandle_title_text_view =view.findViewById(R.id.un_handel_title);
        mHandle_select_view = view.findViewById(R.id.handel_select_view);
        mUnHandle_select_view = view.findViewById(R.id.un_handel_select_view);

        mHandle_zone.setOnClickListener(this);
        mUnHandle_zone.setOnClickListener(this);

        // Only the unhandled underline is colored here; the text colors and the handled underline
        // keep their layout values until the first tab switch.
        mUnHandle_select_view.setBackgroundColor(selectBaselineColor);
    }


    /**
     * A null count leaves that title unchanged; for example setTitleCount(3, null) sets only the
     * unhandled title, to 未处理3.
     */
    public void setTitleCount(Integer unHandleCount,Integer handleCount) {

        if(unHandleCount!=null) {
            mUnHandle_title_text_view.setText("未处理" + unHandleCount);
        }
        if(handleCount!=null) {
            mHandle_title_text_view.setText("已处理" + handleCount);

        }


    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.handle_zone) {//已处理

            // Clicking the already-selected tab does nothing and sends no callback.
            if(isSelectHandelZone==false) {
                mUnHandle_select_view.setVisibility(GONE);
                mUnHandle_title_text_view.setTextColor(unSelectTextColor);
                mUnHandle_select_view.setBackgroundColor(unSelectBaselineColor);

                mHandle_select_view.setVisibility(VISIBLE);
                mHandle_title_text_view.setTextColor(selectTextColor);
                mHandle_select_view.setBackgroundColor(selectBaselineColor);

                isSelectHandelZone = true;
                mAlarmListener.didSelectHandle();
            }
        }else{
            // Any click other than handle_zone comes from the unhandled zone, the only other view
            // registered with this listener.
            if(isSelectHandelZone) {
                mHandle_select_view.setVisibility(GONE);
                mHandle_title_text_view.setTextColor(unSelectTextColor);
                mHandle_select_view.setBackgroundColor(unSelectBaselineColor);

                mUnHandle_select_view.setVisibility(VISIBLE);
                mUnHandle_title_text_view.setTextColor(selectTextColor);
                mUnHandle_select_view.setBackgroundColor(selectBaselineColor);

                isSelectHandelZone = false;
                mAlarmListener.didSelectUnHandle();
            }

        }

    }

}
