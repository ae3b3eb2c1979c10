/*
 * An empty ConstraintLayout subclass that only keeps the Context it was created with; it inflates
 * no layout and adds no children.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DutyPersonView extends ConstraintLayout {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * Each constructor stores the context and leaves all other work to ConstraintLayout.
     */
    public DutyPersonView(Context context) {
        super(context);
        mContext = context;
    }

    public DutyPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public DutyPersonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    private void initUI(){

    }
}
