/*
 * Stand-in for PictureSelector 2.x (not served): the options of one camera request (kept), ended by forResult.
 */
package com.luck.picture.lib;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public class PictureSelectionModel {
    public final int chooseMode;
    public int theme, compressQuality, overrideWidth, overrideHeight, minimumCompressSize;
    public boolean compress;
    public ImageEngine imageEngine;
    OnResultCallbackListener<LocalMedia> listener;

    PictureSelectionModel(int chooseMode) {
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel theme(int themeStyleId) { theme = themeStyleId; return this; }
    public PictureSelectionModel imageEngine(ImageEngine engine) { imageEngine = engine; return this; }
    public PictureSelectionModel isCompress(boolean isCompress) { compress = isCompress; return this; }
    public PictureSelectionModel compressQuality(int quality) { compressQuality = quality; return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { minimumCompressSize = kb; return this; }

    public PictureSelectionModel glideOverride(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        this.listener = listener;
        PictureSelector.pending = this;
    }
}
