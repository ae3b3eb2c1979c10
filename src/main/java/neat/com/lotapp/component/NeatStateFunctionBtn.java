/*
 * A compound button that shows either a text label or an indeterminate spinner in the same spot.
 * Styled attributes are read before the layout is inflated, because configerUI applies the stored
 * background, text and tint. showLoading and endLoading swap the label for the spinner and disable
 * or re-enable the inner Button. Clicks reach the registered listener only while that Button is
 * enabled.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.deviceInterface.FunctionButtonClickInterface;

public class NeatStateFunctionBtn extends ConstraintLayout implements View.OnClickListener {

    private Context mContext;
    private Button button;
    private String buttonText="";
    private float fontSize;
    private Drawable buttonBg;
    private int progressBarTintColor;
    private ProgressBar loadProgress;
    private FunctionButtonClickInterface listener;
    /**
     * This is the button reported to the listener on click, which is whatever setClickListener was
     * given and not necessarily this view.
     */
    private NeatStateFunctionBtn targetButton;
    public NeatStateFunctionBtn(Context context) {
        super(context);
        mContext = context;
        configerUI();
    }

    public NeatStateFunctionBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        getAttributeSet(context,attrs);
        configerUI();
    }

    public NeatStateFunctionBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        getAttributeSet(context,attrs);
        configerUI();
    }

    private void getAttributeSet(Context context,AttributeSet attributeSet){
        // Indices follow the NeatStateFunctionBtn styleable: 0 is the background, 1 the text size
        // in pixels (default 15), 2 the spinner tint and 3 the label text.
        TypedArray tp=context.obtainStyledAttributes(attributeSet, R.styleable.NeatStateFunctionBtn);
        buttonBg=tp.getDrawable(0);
        fontSize=tp.getDimension(1, 15);
        buttonText=tp.getString(3);
        progressBarTintColor=tp.getColor(2,Color.parseColor("#074596"));
    }
    private void configerUI(){
        LayoutInflater.from(mContext).inflate(R.layout.neat_state_function_btn,this);
        button=findViewById(R.id.button);
        button.setBackground(buttonBg);
        button.setText(buttonText);

        button.setOnClickListener(this);

        loadProgress=findViewById(R.id.loading_progress_view);
        ColorStateList colorTinList=ColorStateList.valueOf(progressBarTintColor);
        // setIndeterminateTintList exists only from API 21, so on older devices the spinner keeps
        // its default color.
        if(Build.VERSION.SDK_INT>=21){
            loadProgress.setIndeterminateTintList(colorTinList);
        }
        loadProgress.setVisibility(GONE);

    }

    public void setText(String title){
        // The title is stored as well as shown so that endLoading restores it after a loading
        // cycle.
        buttonText=title;
        button.setText(buttonText);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner Button changes; the enclosing layout's own enabled state is left as it
        // was.
        button.setEnabled(enabled);
    }

    public void setClickListener(FunctionButtonClickInterface listener, NeatStateFunctionBtn button){
        this.listener=listener;
        targetButton=button;
    }
    public void showLoading(){
        // The label is cleared but the Button stays visible, and disabling it keeps onClick from
        // reaching the listener until endLoading.
        button.setText("");
        loadProgress.setVisibility(VISIBLE);
        setEnabled(false);
    }
    public void endLoading(){
        button.setText(buttonText);
        loadProgress.setVisibility(GONE);
        setEnabled(true);
    }
    @Override
    public void onClick(View v) {
        if(listener!=null){
            if(button.isEnabled()){
                listener.didClickFunctionButton(targetButton);
            }
        }
    }
}
