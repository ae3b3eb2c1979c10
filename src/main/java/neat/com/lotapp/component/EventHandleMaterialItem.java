/*
 * A single row for a consumables table that inflates a four-column layout (name, quantity, amount
 * due, amount paid) into itself and fills it from one material bean. A bean whose consumablesId is
 * empty turns the row into a bold header with fixed column captions; any other bean is shown in
 * normal weight with its own values. Every constructor calls init, so the four text view fields
 * are bound before configerUI can be called.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.PublicBean.HandleEvent.EventHandleMaterialItemBean;
import neat.com.lotapp.R;

public class EventHandleMaterialItem extends ConstraintLayout {
    TextView mNameTextView;
    TextView mCountTextView;
    TextView mTotalMoneyTextView;
    TextView mRealMoneyTextView;
    View bgView;

    public EventHandleMaterialItem(Context context) {
        super(context);
        init(context);
    }

    public EventHandleMaterialItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EventHandleMaterialItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // bgView refers to this row itself.
        this.bgView = LayoutInflater.from(context).inflate(R.layout.event_handle_material_item, this);
        mNameTextView = (TextView)findViewById(R.id.name_text_view);
        mCountTextView = (TextView)findViewById(R.id.num_text_view);
        mTotalMoneyTextView = (TextView)findViewById(R.id.total_money_text_view);
        mRealMoneyTextView = (TextView)findViewById(R.id.real_money_text_view);
    }

    void configerUI(EventHandleMaterialItemBean item) {
        // An empty id marks the header row. consumablesId must be non-null, because isEmpty is
        // called on it directly.
        if (item.consumablesId.isEmpty()) {
            mNameTextView.getPaint().setFakeBoldText(true);
            mNameTextView.setText("耗材名称");
            mCountTextView.getPaint().setFakeBoldText(true);
            mCountTextView.setText("用量");
            mTotalMoneyTextView.getPaint().setFakeBoldText(true);
            mTotalMoneyTextView.setText("应付总额");
            mRealMoneyTextView.getPaint().setFakeBoldText(true);
            mRealMoneyTextView.setText("实付总额");
        }else {
            // Bold is set explicitly in both branches so a row never keeps the weight from an
            // earlier configuration.
            mNameTextView.getPaint().setFakeBoldText(false);
            mNameTextView.setText(item.consumablesName);
            mCountTextView.getPaint().setFakeBoldText(false);
            // consumablesNum, sudoTotalMoney and tureTotalMoney are turned into text with
            // toString, so each must be non-null for a data row.
            mCountTextView.setText(item.consumablesNum.toString());
            mTotalMoneyTextView.getPaint().setFakeBoldText(false);
            mTotalMoneyTextView.setText(item.sudoTotalMoney.toString());
            mRealMoneyTextView.getPaint().setFakeBoldText(false);
            mRealMoneyTextView.setText(item.tureTotalMoney.toString());
        }
    }

}
