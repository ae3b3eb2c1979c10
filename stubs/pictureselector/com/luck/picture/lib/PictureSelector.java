/*
 * Stand-in for PictureSelector 2.x (not served). There is no camera here: openCamera(...).forResult(listener) opens
 * nothing and keeps the listener pending; a test answers it with deliverResult(...) or deliverCancel().
 */
package com.luck.picture.lib;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class PictureSelector {
    /** The request waiting for its result, with the options the app set; null when none. */
    public static PictureSelectionModel pending;

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(chooseMode);
    }

    /** Test hook: the camera returned these media (e.g. one LocalMedia with a compress path). */
    public static void deliverResult(List<LocalMedia> result) {
        OnResultCallbackListener<LocalMedia> listener = pending.listener;
        pending = null;
        listener.onResult(result);
    }

    /** Test hook: the user left the camera without a picture. */
    public static void deliverCancel() {
        OnResultCallbackListener<LocalMedia> listener = pending.listener;
        pending = null;
        listener.onCancel();
    }
}
