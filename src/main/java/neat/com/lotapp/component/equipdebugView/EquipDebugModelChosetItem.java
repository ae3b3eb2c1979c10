/*
 * Compound row view built by inflating a layout with a single text view into itself. It implements
 * Checkable so it can be placed in a list that expects checkable rows.
 */
package neat.com.lotapp.component.equipdebugView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.R;

/**
 * Every constructor inflates the layout in configerUI, which sets mTextView. Checking
 * has no effect and isChecked always returns false.
 */
public class EquipDebugModelChosetItem extends ConstraintLayout implements Checkable {

    private Context   mContext;
    private TextView mTextView;

    public EquipDebugModelChosetItem(Context context) {
        super(context);
        mContext = context;
        configerUI();
    }

    /**
     * mContext is assigned in every constructor.
     */
    public EquipDebugModelChosetItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        configerUI();
    }

    public EquipDebugModelChosetItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        configerUI();
    }

    private void configerUI(){
        // Passing this as root attaches the layout's views to this ConstraintLayout, so the
        // findViewById on the next line can reach model_text_view; mContext must already be set
        // when this runs.
        LayoutInflater.from(mContext).inflate(R.layout.item_equip_debug_chose, this);
        mTextView = findViewById(R.id.model_text_view);
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean checked) {

    }

    @Override
    public void toggle() {

    }
}
