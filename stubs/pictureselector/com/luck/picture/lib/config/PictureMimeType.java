/*
 * Stand-in for PictureSelector 2.x (not served): the media kinds a request may choose.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() {
        return 0;
    }
}
