/*
 * A vertical list of material rows: configerUI clears the container and then builds one
 * EventHandleMaterialItem for each bean, in list order. A bean with an empty consumablesId is
 * drawn as the bold header wherever it appears in the list. The constructor context is stored
 * before init and is later used to create the rows.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import neat.com.lotapp.Models.PublicBean.HandleEvent.EventHandleMaterialItemBean;
import neat.com.lotapp.R;

public class EventHandleMaterialListView extends ConstraintLayout {
    Context mContext;
    LinearLayout mContainerLayout;
    View mSepLineView;

    public EventHandleMaterialListView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public EventHandleMaterialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    public EventHandleMaterialListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context);
    }

    void init(Context context) {
        // Inflates the zone layout into this view; the LinearLayout found next is the parent for
        // every row.
        LayoutInflater.from(context).inflate(R.layout.event_handle_material_zone, this);
        mContainerLayout = (LinearLayout)findViewById(R.id.material_container);
        mSepLineView = findViewById(R.id.sep_line);
    }

    public void configerUI(ArrayList<EventHandleMaterialItemBean> models) {
        // Clearing first makes each call replace the rows instead of appending to them; an empty
        // list leaves the zone with no rows.
        mContainerLayout.removeAllViews();
        for (EventHandleMaterialItemBean item : models) {
            // A new row view is created for every bean on every call, so rows are never reused
            // between calls.
            EventHandleMaterialItem materialItem = new EventHandleMaterialItem(mContext);
            materialItem.configerUI(item);
            mContainerLayout.addView(materialItem);
        }
    }

}
