/*
 * Stand-in for XPopup 2.x (not served): a built popup, held as a platform Dialog or as a PopupWindow
 * dropped below its anchor view.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

public class BasePopupView {
    private final Dialog dialog;
    private final PopupWindow window;
    private final View anchor;

    public BasePopupView(Dialog dialog) {
        this.dialog = dialog;
        this.window = null;
        this.anchor = null;
    }

    public BasePopupView(PopupWindow window, View anchor) {
        this.dialog = null;
        this.window = window;
        this.anchor = anchor;
    }

    public BasePopupView show() {
        if (dialog != null) dialog.show();
        else window.showAsDropDown(anchor);
        return this;
    }

    /**
     * Dismisses at once, unlike XPopup, which plays the popup's dismiss animation first.
     */
    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else window.dismiss();
    }
}
