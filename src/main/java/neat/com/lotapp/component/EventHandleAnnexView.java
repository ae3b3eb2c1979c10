/*
 * Shows a titled four-column grid of attachment images and relays item taps and long presses from
 * the grid adapter to listeners set by the caller. init inflates the layout and creates one list
 * that both this view and InspectionWarningReportImageAdapt hold. It then wires the grid with a
 * spacing decoration. configerUI replaces that list's contents in place and notifies the adapter,
 * so new items appear without building a new adapter. Events arrive here as positions and are
 * forwarded unchanged; both listeners must be set before the user can tap or long-press an item.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapt;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapteModel;

public class EventHandleAnnexView extends ConstraintLayout implements InspectionWarningReportImageAdapt.OnItemClickListener,InspectionWarningReportImageAdapt.OnItemLongClickListener {
    RecyclerView mContainRecyclerView;
    InspectionWarningReportImageAdapt mAdapter;
    /**
     * The adapter is built over this same list, so configerUI changes it in place instead of
     * assigning a new one.
     */
    ArrayList<InspectionWarningReportImageAdapteModel> mData;
    TextView mTitleTextView;

    public void setOnItemClickListener(InspectionWarningReportImageAdapt.OnItemClickListener listener) {
        this.listener = listener;
    }

    private InspectionWarningReportImageAdapt.OnItemClickListener listener;

    public void setOnItemLongClickListener(InspectionWarningReportImageAdapt.OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    private InspectionWarningReportImageAdapt.OnItemLongClickListener longClickListener;


    public EventHandleAnnexView(Context context) {
        super(context);
        init(context);
    }

    public EventHandleAnnexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EventHandleAnnexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.event_handle_annex_zone,this);
        mData = new ArrayList<>();
        mContainRecyclerView = findViewById(R.id.img_content_zone);
        mTitleTextView = findViewById(R.id.title_text_view);
        // Four columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false);
        mAdapter = new InspectionWarningReportImageAdapt(mData, context);
        // This view registers itself with the adapter, so events pass through onClickItem and
        // onLongClickItem before reaching the outside listeners.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);

        mContainRecyclerView.addItemDecoration(new RecyclerItemDecoration(10, 4));
        mContainRecyclerView.setLayoutManager(layoutManager);
        mContainRecyclerView.setAdapter(mAdapter);
    }

    public void configerUI(ArrayList<InspectionWarningReportImageAdapteModel> inputArray){
        // Clearing, refilling and notifying redraws the whole grid. An input of three models
        // yields three cells, and an empty input leaves the grid empty.
        mData.clear();
        mData.addAll(inputArray);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickItem(int position) {
        listener.onClickItem(position);
    }

    @Override
    public void onLongClickItem(int position) {
        longClickListener.onLongClickItem(position);
    }

    public interface  OnItemLongClickListener{
        void onLongClickItem(int position);
    }

    public interface  OnItemClickListener{
        void onClickItem(int position);
    }
}
