/*
 * Stand-in for PictureSelector 2.x (not served): receives the media a request returned, or its cancellation.
 */
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
