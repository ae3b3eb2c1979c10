// Stand-in for loper7 DateTimePicker's CardDatePickerDialog (library not served): a titled dialog with one
// NumberPicker per display type (0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second) and a choose button that
// dismisses and hands the picked time, in millis, to the callback. Fields not shown keep the default time's values.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CardDatePickerDialog extends Dialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /** The choose callback (a Kotlin (Long) -> Unit in the library); Java callers return null. */
    public interface OnChoose {
        Object invoke(Long millis);
    }

    /**
     * Builds a plain centered Dialog with NumberPickers, whereas the library's
     * CardDatePickerDialog is a BottomSheetDialog with its own wheel views.
     */
    private CardDatePickerDialog(Builder b) {
        super(b.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(b.context), wheels = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(b.context);
        title.setText(b.title);
        root.addView(title);
        root.addView(wheels);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(b.defaultTime);
        time.set(Calendar.MILLISECOND, 0);
        NumberPicker[] pickers = new NumberPicker[6];
        int[][] bounds = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int type : b.displayType) {
            NumberPicker p = pickers[type] = new NumberPicker(b.context);
            p.setMinValue(bounds[type][0]);
            p.setMaxValue(type == 2 ? time.getActualMaximum(Calendar.DAY_OF_MONTH) : bounds[type][1]);
            p.setValue(time.get(FIELDS[type]) + (type == 1 ? 1 : 0));
            p.setOnValueChangedListener((picker, oldVal, newVal) -> {
                int day = time.get(Calendar.DAY_OF_MONTH);
                time.set(Calendar.DAY_OF_MONTH, 1);
                time.set(FIELDS[type], newVal - (type == 1 ? 1 : 0));
                int max = time.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (pickers[2] != null) pickers[2].setMaxValue(max);
                time.set(Calendar.DAY_OF_MONTH, type == 2 ? newVal : Math.min(day, max));
            });
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        Button choose = new Button(b.context);
        choose.setText(b.chooseText);
        choose.setOnClickListener(v -> {
            dismiss();
            if (b.onChoose != null) b.onChoose.invoke(time.getTimeInMillis());
        });
        root.addView(choose);
        setContentView(root);
    }

    public static class Builder {
        private final Context context;
        private String title, chooseText;
        private long defaultTime = System.currentTimeMillis();
        private List<Integer> displayType = Arrays.asList(0, 1, 2, 3, 4, 5);
        private OnChoose onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** The "back to now" button; the app turns it off and none is built. */
        public Builder showBackNow(boolean show) {
            return this;
        }

        /** The focused-date info line; the app turns it off and none is built. */
        public Builder showFocusDateInfo(boolean show) {
            return this;
        }

        public Builder setDisplayType(List<Integer> types) {
            displayType = types;
            return this;
        }

        public Builder setDefaultTime(long millis) {
            defaultTime = millis;
            return this;
        }

        public Builder setOnChoose(String text, OnChoose listener) {
            chooseText = text;
            onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
