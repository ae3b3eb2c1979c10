/*
 * A header view showing three stacked figures: a left count, a middle percentage and a right
 * count, each with a caption below it. It also holds a ring whose sweep is set from the same
 * fraction as the percentage. configerTopProgerss builds each label as "value\ncaption" in a
 * SpannableString, enlarging the value and colouring it white, and shrinking the caption and
 * tinting it. init renders zeros with empty captions, so the view shows something before real data
 * is supplied. myPercent is a separate helper that formats y/z as a whole-number percent string.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;

import neat.com.lotapp.R;

/*
    顶部的进度显示
*/
public class TopProgressView extends ConstraintLayout {

    public TextView mLeftTextView;
    public TextView mMidTextView;
    public TextView mRightTextView;
    public ProgressCircle mProgressCircle;
    /**
     * Holds the last ratio computed by myPercent.
     */
    private double fen;
    private Context mContext;

    public TopProgressView(Context context) {
        super(context);
        mContext = context;
        init();
    }


    public TopProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        init();
    }

    public TopProgressView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_top_progress, this);
        mLeftTextView = findViewById(R.id.top_left_text_view);
        mMidTextView = findViewById(R.id.top_mid_text_view);
        mRightTextView = findViewById(R.id.top_right_text_view);
        mProgressCircle = findViewById(R.id.top_progress_ring);
        // 初始化默认的数据
        Integer value = 0;
        Integer mShowAngle = 0;
        configerTopProgerss("", value, "", "0", "", mShowAngle);
    }

    public void configerTopProgerss(String leftString, Integer number1, String middleString, String percent, String rightString, Integer number2) {

        String temValue1 = String.valueOf(number1);
        String temValue2 = String.valueOf(number2);
        // percent is a fraction string: "0.25" parses to 0.25f, times 100 gives 25.0, and the
        // label becomes "25.0%"; a non-numeric string throws NumberFormatException.
        String temValue3 = (Float.parseFloat(percent) * 100) + "%";

        // The value part of each label is drawn at 1.5x size and the caption part at 0.9x.
        RelativeSizeSpan relativeSizeSpan_1 = new RelativeSizeSpan(1.5f); //设置大字体
        RelativeSizeSpan relativeSizeSpan_2 = new RelativeSizeSpan(0.9f); //设置小字体
        ForegroundColorSpan contenSpan = new ForegroundColorSpan(getResources().getColor(R.color.white));
        ForegroundColorSpan tittleSpan = new ForegroundColorSpan(getResources().getColor(R.color.home_progress_des_font_color));

        String totalString1 = temValue1 + "\n" + leftString;
        SpannableString spannableString = new SpannableString(totalString1);
        // The value spans [0, len) and the caption starts at len+1, skipping the "\n"; for number1
        // = 12 and leftString "Online" the text is "12\nOnline", with 0..2 large and white and
        // 3..9 small and tinted.
        spannableString.setSpan(relativeSizeSpan_1, 0, temValue1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(relativeSizeSpan_2, temValue1.length() + 1, totalString1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(contenSpan, 0, temValue1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(tittleSpan, temValue1.length() + 1, totalString1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mLeftTextView.setText(spannableString);

        String totalString2 = temValue3 + "\n" + middleString;
        SpannableString spannableString2 = new SpannableString(totalString2);
        // The size span stops one character short, so the trailing "%" keeps normal size while
        // still white; for "25.0%" the chars 0..4 are enlarged and 0..5 coloured.
        spannableString2.setSpan(relativeSizeSpan_1, 0, temValue3.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(relativeSizeSpan_2, temValue3.length() + 1, totalString2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(contenSpan, 0, temValue3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(tittleSpan, temValue3.length() + 1, totalString2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mMidTextView.setText(spannableString2);

        String totalString3 = temValue2 + "\n" + rightString;
        SpannableString spannableString3 = new SpannableString(totalString3);
        spannableString3.setSpan(relativeSizeSpan_1, 0, temValue2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(relativeSizeSpan_2, temValue2.length() + 1, totalString3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(contenSpan, 0, temValue2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(tittleSpan, temValue2.length() + 1, totalString3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mRightTextView.setText(spannableString3);

        // The ring receives the raw fraction string parsed again, not the value multiplied by 100.
        mProgressCircle.setmSweepAngle(Float.parseFloat(percent));
    }

    /**
     * 百分比的处理
     */
    public String myPercent(int y, int z) {
        String baiy = "0%";
        // A zero denominator returns "0%" without dividing.
        if (z != 0) {
            // Converting to double keeps the fraction; integer 1/3 would be 0.
            double baiz = y * 1.0;
            double baiy2 = z * 1.0;
            fen = baiz / baiy2;
            // "##%" multiplies by 100 and drops decimals: 1/3 gives "33%" and 2/3 rounds to "67%".
            DecimalFormat df1 = new DecimalFormat("##%");
            baiy = df1.format(fen);
        }
        return baiy;
    }
}
