/*
 * Stand-in for XPopup 2.x (not served): XPopup.Builder collects the options the app sets and builds its popups.
 * An attach list is a PopupWindow dropped below atView; center and bottom lists and the input confirm are
 * platform AlertDialogs. Picking an item calls OnSelectListener.onSelect(position, text) and dismisses.
 */
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private boolean shadowBg = true, clickThrough, darkTheme, autoOpenSoftInput;
        private PopupAnimation animation;
        private int maxHeight;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) { atView = view; return this; }
        public Builder hasShadowBg(boolean has) { shadowBg = has; return this; }
        public Builder isClickThrough(boolean through) { clickThrough = through; return this; }
        public Builder popupAnimation(PopupAnimation a) { animation = a; return this; }
        public Builder isDarkTheme(boolean dark) { darkTheme = dark; return this; }
        public Builder autoOpenSoftInput(boolean open) { autoOpenSoftInput = open; return this; }
        public Builder maxHeight(int height) { maxHeight = height; return this; }
        // Each popup here is built anew and has no status-bar shade or view mode: these change nothing.
        public Builder isDestroyOnDismiss(boolean destroy) { return this; }
        public Builder hasStatusBarShadow(boolean has) { return this; }
        public Builder isViewMode(boolean viewMode) { return this; }

        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return asAttachList(data, iconIds, listener, 0, 0);
        }

        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener,
                                          int bindLayoutId, int bindItemLayoutId) {
            // bindLayoutId is ignored here, unlike the library, which uses it as the popup's own
            // layout; only bindItemLayoutId takes effect.
            PopupWindow window = new PopupWindow(context);
            window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(darkTheme ? 0xFF333333 : Color.WHITE));
            // a click-through popup lets touches outside it reach the screen below; either way they dismiss it
            window.setFocusable(!clickThrough);
            window.setOutsideTouchable(true);
            // Only NoAnimation has an effect; any other PopupAnimation keeps the platform's
            // default window animation, while the library plays the one chosen.
            if (animation == PopupAnimation.NoAnimation) window.setAnimationStyle(0);
            // hasShadowBg does nothing for this PopupWindow, which never dims what lies behind it,
            // whereas the library shades the screen behind an attach list by default.
            BasePopupView popup = new BasePopupView(window, atView);
            window.setContentView(list(context, data, iconIds, -1, bindItemLayoutId, listener, popup));
            return popup;
        }

        public BasePopupView asCenterList(String title, String[] data, OnSelectListener listener) {
            return asCenterList(title, data, null, -1, listener, 0, 0);
        }

        public BasePopupView asCenterList(String title, String[] data, int[] iconIds, int checkedPosition,
                                          OnSelectListener listener, int bindLayoutId, int bindItemLayoutId) {
            // bindLayoutId is ignored here too, unlike the library, which would use it as the
            // dialog's layout.
            return listDialog(title, data, iconIds, checkedPosition, listener, bindItemLayoutId, false);
        }

        public BasePopupView asBottomList(String title, String[] data, OnSelectListener listener) {
            return listDialog(title, data, null, -1, listener, 0, true);
        }

        public BasePopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                            CharSequence hint, OnInputConfirmListener listener) {
            AlertDialog.Builder b = dialog();
            EditText edit = new EditText(b.getContext());
            edit.setHint(hint);
            edit.setText(inputContent);
            AlertDialog d = b.setTitle(title).setMessage(content).setView(edit)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (di, which) -> listener.onConfirm(edit.getText().toString()))
                    .create();
            if (autoOpenSoftInput) d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            return popup(d);
        }

        private BasePopupView listDialog(String title, String[] data, int[] iconIds, int checked,
                                         OnSelectListener listener, int itemLayout, boolean bottom) {
            AlertDialog.Builder b = dialog();
            AlertDialog d = b.setTitle(title).create();
            BasePopupView popup = popup(d);
            d.setView(list(b.getContext(), data, iconIds, checked, itemLayout, listener, popup));
            if (bottom) {
                d.getWindow().setGravity(Gravity.BOTTOM);
                d.setOnShowListener(di -> d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return popup;
        }

        private AlertDialog.Builder dialog() {
            return new AlertDialog.Builder(context, darkTheme ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                    : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        }

        private BasePopupView popup(AlertDialog d) {
            Window w = d.getWindow();
            if (!shadowBg) w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (animation == PopupAnimation.NoAnimation) w.setWindowAnimations(0);
            return new BasePopupView(d);
        }

        // The items in a scrolling column, no taller than maxHeight when one is set. An item is the app's
        // item layout (its first TextView takes the text) or a plain TextView; the checked one is bold.
        private View list(Context ctx, String[] data, int[] iconIds, int checked, int itemLayout,
                          OnSelectListener listener, BasePopupView popup) {
            ScrollView scroll = new ScrollView(ctx) {
                @Override
                protected void onMeasure(int w, int h) {
                    if (maxHeight > 0 && (MeasureSpec.getMode(h) == MeasureSpec.UNSPECIFIED
                            || MeasureSpec.getSize(h) > maxHeight)) {
                        h = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(w, h);
                }
            };
            LinearLayout column = new LinearLayout(ctx);
            column.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(column);
            float dp = ctx.getResources().getDisplayMetrics().density;
            for (int i = 0; i < data.length; i++) {
                View item;
                if (itemLayout != 0) {
                    item = LayoutInflater.from(ctx).inflate(itemLayout, column, false);
                } else {
                    TextView tv = new TextView(ctx);
                    tv.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), (int) (12 * dp));
                    tv.setTextSize(15);
                    tv.setTextColor(darkTheme ? Color.WHITE : 0xFF333333);
                    item = tv;
                }
                TextView tv = firstText(item);
                tv.setText(data[i]);
                if (iconIds != null && i < iconIds.length) tv.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                // The checked item is only set in bold here, where the library's list marks it
                // with a check icon.
                if (i == checked) tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                int position = i;
                item.setOnClickListener(v -> {
                    listener.onSelect(position, data[position]);
                    popup.dismiss();
                });
                column.addView(item);
            }
            return scroll;
        }

        private static TextView firstText(View view) {
            if (view instanceof TextView) return (TextView) view;
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    TextView tv = firstText(group.getChildAt(i));
                    if (tv != null) return tv;
                }
            }
            return null;
        }
    }
}
