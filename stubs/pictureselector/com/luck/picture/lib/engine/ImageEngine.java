/*
 * Stand-in for PictureSelector 2.x (not served): the image loader the picker shows previews with (the app's
 * GlideEngine implements it).
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
