/*
 * Drives the inspection form, where hasNumConfig makes each row either a yes/no radio group or a
 * numeric field with a unit. Listeners are attached once per inflated cell and write through
 * holder.model, so answers land in the shared InspectionItemAdapteModel objects that
 * InspectionResultAdapte later shows. getView detaches the model before refilling controls and
 * reattaches it afterwards.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.PointBean;
import neat.com.lotapp.R;

/**
 * 巡检项填写列表：普通项选择"是/否"，数值项输入数值并按报警规则判断是否报警；结果直接写回各行的 model
 */
public class InspectionItemAdapte extends BaseAdapter {

    private Context mContext;
    private List<InspectionItemAdapteModel> mData;

    public InspectionItemAdapte(Context context, List<InspectionItemAdapteModel> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inspection_item, parent, false);
            holder = new ViewHolder();
            holder.titleTextView = (TextView) convertView.findViewById(R.id.title_text_view);
            holder.radioGroup = (RadioGroup) convertView.findViewById(R.id.radio_group);
            holder.valueZone = convertView.findViewById(R.id.value_zone);
            holder.valueEditText = (EditText) convertView.findViewById(R.id.value_edit_text);
            holder.unitTextView = (TextView) convertView.findViewById(R.id.unit_text_view);
            // There is one listener per cell, not per row: it looks up holder.model when it fires,
            // so after recycling it writes to whichever row is bound now.
            holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (holder.model == null) return;
                    holder.model.checkID = checkedId;
                    // Any id other than radio_no records 是, including -1 if the group is ever
                    // cleared.
                    holder.model.isWarning = checkedId == R.id.radio_no ? "否" : "是";
                }
            });
            holder.valueEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Radio rows ignore text edits; the null check skips the setText made during
                    // rebinding.
                    if (holder.model == null || !holder.model.hasNumConfig) return;
                    holder.model.setProValue(s.toString());
                    // The alarm flag is recomputed on every keystroke from the raw text. Typing 60
                    // against a rule with symbol 1 and value 50 sets it true; deleting back to
                    // empty sets it false.
                    holder.model.setAlarm(isAlarm(s.toString(), holder.model.getAlarmRuleList()));
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //先解除旧的 model，避免回填控件时改动别的行
        holder.model = null;
        InspectionItemAdapteModel model = mData.get(position);
        holder.titleTextView.setText(model.titleStr);
        if (model.hasNumConfig) {
            holder.radioGroup.setVisibility(View.GONE);
            holder.valueZone.setVisibility(View.VISIBLE);
            // This setText fires afterTextChanged, but holder.model is null at this point, so
            // nothing is written back.
            holder.valueEditText.setText(model.getProValue());
            holder.unitTextView.setText(model.getUnit());
        } else {
            holder.valueZone.setVisibility(View.GONE);
            holder.radioGroup.setVisibility(View.VISIBLE);
            // check likewise fires onCheckedChanged while the model is detached, so restoring
            // checkID has no side effect.
            holder.radioGroup.check(model.checkID);
        }
        // Attached last, after all controls show this row's values, so only user input reaches the
        // model from here on.
        holder.model = model;
        return convertView;
    }

    /**
     * 数值是否触发任一报警规则：ruleSymbol 1..5 依次为 >、<、==、>=、<=
     */
    private static boolean isAlarm(String text, List<PointBean.AlarmRuleListBean> rules) {
        if (text.isEmpty() || rules == null) return false;
        float value;
        try {
            value = Float.parseFloat(text);
        } catch (NumberFormatException e) {
            // Partial input such as a lone minus sign or dot fails to parse and counts as no
            // alarm.
            return false;
        }
        // Rules are OR-ed: the first one that matches returns true, and symbols outside 1..5 never
        // match.
        for (PointBean.AlarmRuleListBean rule : rules) {
            float limit = rule.getRuleValue();
            switch (rule.getRuleSymbol()) {
                case 1: if (value > limit) return true; break;
                case 2: if (value < limit) return true; break;
                // Equality is exact on floats, so 12.5 matches a limit of 12.5 but 12.50001 does
                // not.
                case 3: if (value == limit) return true; break;
                case 4: if (value >= limit) return true; break;
                case 5: if (value <= limit) return true; break;
            }
        }
        return false;
    }

    private class ViewHolder {
        TextView titleTextView;
        RadioGroup radioGroup;
        View valueZone;
        EditText valueEditText;
        TextView unitTextView;
        InspectionItemAdapteModel model;
    }
}
