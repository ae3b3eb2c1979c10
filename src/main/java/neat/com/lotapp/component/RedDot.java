/*
 * A small badge that inflates the dot_view layout into itself and shows whatever string setNum
 * passes to its text view.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.R;

public class RedDot extends ConstraintLayout {

    private Context mContext;

    private TextView count_text_view;

    public RedDot(Context context) {
        super(context);
        mContext=context;
        initUI();
    }

    public RedDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initUI();
    }

    public RedDot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initUI();
    }

    private void initUI(){
        LayoutInflater.from(mContext).inflate(R.layout.dot_view,this);
        count_text_view=findViewById(R.id.num_text_view);
    }

    public void setNum(String num){
        // The text is set exactly as given, with no formatting or hiding of zero or empty values.
        count_text_view.setText(num);
    }

}
