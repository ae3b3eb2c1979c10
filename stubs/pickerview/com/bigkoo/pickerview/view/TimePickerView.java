// Stand-in for Android-PickerView's TimePickerView (library not served): a dialog with a cancel/submit bar over one
// NumberPicker per shown field (year, month, day, hour, minute, second), starting at now. Submit dismisses and
// reports the picked date; cancel dismisses and calls the cancel listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Dialog mDialog;
    private final LinearLayout mContainer;
    private final NumberPicker[] mPickers = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder b) {
        mDialog = new Dialog(b.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(b.outSideCancelable);
        mContainer = new LinearLayout(b.context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(b.context), wheels = new LinearLayout(b.context);
        Button cancel = new Button(b.context), submit = new Button(b.context);
        cancel.setText(b.cancelText);
        submit.setText(b.submitText);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mContainer.addView(bar);
        mContainer.addView(wheels);
        Calendar now = Calendar.getInstance();
        int[][] bounds = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker p = mPickers[i] = new NumberPicker(b.context);
            p.setMinValue(bounds[i][0]);
            p.setMaxValue(bounds[i][1]);
            p.setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            p.setVisibility(b.type[i] ? View.VISIBLE : View.GONE);
            p.setOnValueChangedListener((picker, oldVal, newVal) -> {
                fitDays();
                if (b.timeSelectChangeListener != null) b.timeSelectChangeListener.onTimeSelectChanged(getDate());
            });
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        fitDays();
        cancel.setOnClickListener(v -> {
            mDialog.dismiss();
            if (b.cancelListener != null) b.cancelListener.onClick(v);
        });
        submit.setOnClickListener(v -> {
            mDialog.dismiss();
            b.timeSelectListener.onTimeSelect(getDate(), null);
        });
        FrameLayout root = new FrameLayout(b.context);
        root.addView(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mDialog.setContentView(root);
    }

    /** Caps the day wheel at the length of the chosen month. */
    private void fitDays() {
        int days = new java.util.GregorianCalendar(mPickers[0].getValue(), mPickers[1].getValue() - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        mPickers[2].setMaxValue(days);
    }

    private Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) c.set(FIELDS[i], mPickers[i].getValue() - (i == 1 ? 1 : 0));
        return c.getTime();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }

    public void show() {
        mDialog.show();
    }
}
