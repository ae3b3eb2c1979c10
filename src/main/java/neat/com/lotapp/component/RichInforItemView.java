/*
 * Shows up to four labelled readings in a row, each slot either as text or, for signal items, as a
 * signal-strength icon. The constructors inflate one layout into the view and keep references to
 * each slot's value text, title, icon and separator views. configerData then fills the slots from
 * a list of DeviceInforItemBean in list order and hides the slots the list does not reach.
 * handleSignal turns a numeric string into one of five signal icon resources for the signal slots.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import neat.com.lotapp.Models.DeviceBean.DeviceInforItemBean;
import neat.com.lotapp.R;

public class RichInforItemView extends ConstraintLayout {

    /**
     * Stored by every constructor before initUI runs, because initUI reads it to get its
     * LayoutInflater.
     */
    private Context mContext;

    /**
     * Slot one views: the value text and the icon share the slot, and configerData shows one of
     * them and sets the other to GONE.
     */
    private TextView oneValueTextView;
    private TextView oneTitleTextView;
    private ImageView oneImageView;
    /**
     * Separator after slot one; configerData never changes its visibility.
     */
    private ImageView leftSepImageView;

    private TextView twoValueTextView;
    private TextView twoTitleTextView;
    private ImageView twoImageView;
    /**
     * Separator after slot two; hidden when the list has one or two items.
     */
    private ImageView midSepImageView;

    private TextView thirdValueTextView;
    private TextView thirdTitleTextView;
    private ImageView thirdImageView;
    /**
     * Separator after slot three; hidden only when the list has one item.
     */
    private ImageView rightSepImageView;

    private TextView fourValueTextView;
    private TextView fourTitleTextView;
    private ImageView fourImageView;


    public RichInforItemView(Context context) {
        super(context);
        this.mContext = context;
        initUI();
    }

    public RichInforItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initUI();
    }

    public RichInforItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initUI();
    }

    private void initUI(){
        // Passing this as the root attaches the inflated layout to this view and returns this
        // view, so the lookups below search the view's own children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.rich_infor_item_view,this);
        oneValueTextView = view.findViewById(R.id.one_value);
        oneTitleTextView = view.findViewById(R.id.one_title);
        oneImageView = view.findViewById(R.id.one_image_view);
        leftSepImageView = view.findViewById(R.id.left_sep_line);

        twoValueTextView = view.findViewById(R.id.two_value);
        twoTitleTextView = view.findViewById(R.id.two_title);
        twoImageView = view.findViewById(R.id.two_image_view);
        midSepImageView = view.findViewById(R.id.mid_sep_line);

        thirdValueTextView = view.findViewById(R.id.third_value);
        thirdTitleTextView = view.findViewById(R.id.third_title);
        thirdImageView = view.findViewById(R.id.third_image_view);
        rightSepImageView = view.findViewById(R.id.right_sep_line);

        fourValueTextView = view.findViewById(R.id.four_value);
        fourTitleTextView = view.findViewById(R.id.four_title);
        fourImageView = view.findViewById(R.id.four_image_view);
    }

    /**
     * Fills slots in list order, one bean per slot. Only sizes 1 to 4 are handled; an empty list
     * or one longer than four changes nothing, and a null list throws NullPointerException at
     * size(). For example, two items fill slots one and two and hide every view of slots three and
     * four plus the middle separator. Views of missing slots are only ever set to GONE here, and a
     * later, longer list sets back to VISIBLE only the value and icon views, not titles or
     * separators.
     */
    public void configerData(List<DeviceInforItemBean> items){
        if(items.size()==4){
            DeviceInforItemBean one = items.get(0);
            DeviceInforItemBean two = items.get(1);
            DeviceInforItemBean three = items.get(2);
            DeviceInforItemBean four = items.get(3);

            // A signal item shows an icon chosen from its value by handleSignal instead of text;
            // the title is set either way.
            if(one.isSignal){
                oneValueTextView.setVisibility(GONE);
                oneImageView.setVisibility(VISIBLE);
                int imageId = handleSignal(one.value);
                oneImageView.setImageResource(imageId);
            }else{
                // -1 means keep the current text color; since the color is never reset, a color
                // set by an earlier call stays on this view when a later bean carries -1.
                if(one.valueColor!=-1){
                    oneValueTextView.setTextColor(one.valueColor);
                }
                oneValueTextView.setVisibility(VISIBLE);
                oneImageView.setVisibility(GONE);
                oneValueTextView.setText(one.value);
            }

            oneTitleTextView.setText(one.title);

            if(two.isSignal){
                twoValueTextView.setVisibility(GONE);
                twoImageView.setVisibility(VISIBLE);
                int twoImageId = handleSignal(two.value);
                twoImageView.setImageResource(twoImageId);
            }else{
                if(two.valueColor!=-1){
                    twoValueTextView.setTextColor(two.valueColor);
                }
                twoValueTextView.setVisibility(VISIBLE);
                twoImageView.setVisibility(GONE);
                twoValueTextView.setText(two.value);
            }

            twoTitleTextView.setText(two.title);

            if(three.isSignal){
                thirdValueTextView.setVisibility(GONE);
                thirdImageView.setVisibility(VISIBLE);
                int threeImageId = handleSignal(three.value);
                thirdImageView.setImageResource(threeImageId);
            }else{
                if(three.valueColor!=-1){
                    thirdValueTextView.setTextColor(three.valueColor);
                }
                thirdValueTextView.setVisibility(VISIBLE);
                thirdImageView.setVisibility(GONE);
                thirdValueTextView.setText(three.value);
            }

            thirdTitleTextView.setText(three.title);

            if(four.isSignal){
                fourValueTextView.setVisibility(GONE);
                fourImageView.setVisibility(VISIBLE);
                int imageId = handleSignal(four.value);
                fourImageView.setImageResource(imageId);
            }else{
                if(four.valueColor!=-1){
                    fourValueTextView.setTextColor(four.valueColor);
                }
                fourValueTextView.setVisibility(VISIBLE);
                fourImageView.setVisibility(GONE);
                fourValueTextView.setText(four.value);
            }

            fourTitleTextView.setText(four.title);


        }else if(items.size()==3){
            // Three items follow the same per-slot rule; slot four's icon, title and value are
            // hidden, while the middle and right separators keep whatever visibility they had.
            DeviceInforItemBean one = items.get(0);
            DeviceInforItemBean two = items.get(1);
            DeviceInforItemBean three = items.get(2);
            if(one.isSignal){
                oneValueTextView.setVisibility(GONE);
                oneImageView.setVisibility(VISIBLE);
                int imageId = handleSignal(one.value);
                oneImageView.setImageResource(imageId);
            }else{
                if(one.valueColor!=-1){
                    oneValueTextView.setTextColor(one.valueColor);
                }
                oneValueTextView.setVisibility(VISIBLE);
                oneImageView.setVisibility(GONE);
                oneValueTextView.setText(one.value);
            }

            oneTitleTextView.setText(one.title);

            if(two.isSignal){
                twoValueTextView.setVisibility(GONE);
                twoImageView.setVisibility(VISIBLE);
                int twoImageId = handleSignal(two.value);
                twoImageView.setImageResource(twoImageId);
            }else{
                if(two.valueColor!=-1){
                    twoValueTextView.setTextColor(two.valueColor);
                }
                twoValueTextView.setVisibility(VISIBLE);
                twoImageView.setVisibility(GONE);
                twoValueTextView.setText(two.value);
            }

            twoTitleTextView.setText(two.title);

            if(three.isSignal){
                thirdValueTextView.setVisibility(GONE);
                thirdImageView.setVisibility(VISIBLE);
                int threeImageId = handleSignal(three.value);
                thirdImageView.setImageResource(threeImageId);
            }else{
                if(three.valueColor!=-1){
                    thirdValueTextView.setTextColor(three.valueColor);
                }
                thirdValueTextView.setVisibility(VISIBLE);
                thirdImageView.setVisibility(GONE);
                thirdValueTextView.setText(three.value);
            }

            thirdTitleTextView.setText(three.title);

            fourImageView.setVisibility(GONE);
            fourTitleTextView.setVisibility(GONE);
            fourValueTextView.setVisibility(GONE);

        }else if(items.size() == 2){
            // Two items: slots three and four are hidden together with the middle separator, and
            // the right separator is left as it is.
            DeviceInforItemBean one = items.get(0);
            DeviceInforItemBean two = items.get(1);
            if(one.isSignal){
                oneValueTextView.setVisibility(GONE);
                oneImageView.setVisibility(VISIBLE);
                int imageId = handleSignal(one.value);
                oneImageView.setImageResource(imageId);
            }else{
                if(one.valueColor!=-1){
                    oneValueTextView.setTextColor(one.valueColor);
                }
                oneValueTextView.setVisibility(VISIBLE);
                oneImageView.setVisibility(GONE);
                oneValueTextView.setText(one.value);
            }

            oneTitleTextView.setText(one.title);

            if(two.isSignal){
                twoValueTextView.setVisibility(GONE);
                twoImageView.setVisibility(VISIBLE);
                int twoImageId = handleSignal(two.value);
                twoImageView.setImageResource(twoImageId);
            }else{
                if(two.valueColor!=-1){
                    twoValueTextView.setTextColor(two.valueColor);
                }
                twoValueTextView.setVisibility(VISIBLE);
                twoImageView.setVisibility(GONE);
                twoValueTextView.setText(two.value);
            }

            twoTitleTextView.setText(two.title);

            thirdImageView.setVisibility(GONE);
            thirdTitleTextView.setVisibility(GONE);
            thirdValueTextView.setVisibility(GONE);
            fourImageView.setVisibility(GONE);
            fourTitleTextView.setVisibility(GONE);
            fourValueTextView.setVisibility(GONE);
            midSepImageView.setVisibility(GONE);
        }else if(items.size() == 1){
            // One item: every view of slots two to four is hidden, along with the middle and right
            // separators.
            DeviceInforItemBean one = items.get(0);
            if(one.isSignal){
                oneValueTextView.setVisibility(GONE);
                oneImageView.setVisibility(VISIBLE);
                int imageId = handleSignal(one.value);
                oneImageView.setImageResource(imageId);
            }else{
                if(one.valueColor!=-1){
                    oneValueTextView.setTextColor(one.valueColor);
                }
                oneValueTextView.setVisibility(VISIBLE);
                oneImageView.setVisibility(GONE);
                oneValueTextView.setText(one.value);
            }

            oneTitleTextView.setText(one.title);

            twoImageView.setVisibility(GONE);
            twoTitleTextView.setVisibility(GONE);
            twoValueTextView.setVisibility(GONE);
            thirdImageView.setVisibility(GONE);
            thirdTitleTextView.setVisibility(GONE);
            thirdValueTextView.setVisibility(GONE);
            fourImageView.setVisibility(GONE);
            fourTitleTextView.setVisibility(GONE);
            fourValueTextView.setVisibility(GONE);

            midSepImageView.setVisibility(GONE);
            rightSepImageView.setVisibility(GONE);
        }
    }


    /**
     * Maps the value string to an icon by its numeric value: "0" to "4", or forms such as "3.0",
     * pick signal_0 to signal_4. A non-numeric string makes Float.parseFloat throw
     * NumberFormatException and null throws NullPointerException; either one propagates out of
     * configerData.
     */
    private int handleSignal(String signalCount){
        if(Float.parseFloat(signalCount) ==0){
            return R.mipmap.signal_0;
        }else if(Float.parseFloat(signalCount) ==1){
            return R.mipmap.signal_1;
        }else if(Float.parseFloat(signalCount) ==2){
            return R.mipmap.signal_2;
        }else if(Float.parseFloat(signalCount) ==3){
            return R.mipmap.signal_3;
        }else if(Float.parseFloat(signalCount) ==4){
            return R.mipmap.signal_4;
        }

        // Reached for any other number, for example "2.5", "5" or "-1", which all show signal_0.
        return R.mipmap.signal_0;
    }
}
