/*
 * A placeholder view that inflates the listview_empty_view layout into itself. All three
 * constructors store the context first, because init inflates with mContext.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.R;

public class ListEmptyView extends ConstraintLayout {
    Context mContext;

    public ListEmptyView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public ListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public ListEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    void init() {
        // Inflates into this view, so the layout's views become this view's children and need no
        // further binding.
        LayoutInflater.from(mContext).inflate(R.layout.listview_empty_view, this);

    }
}
