/*
 * Stand-in for PictureSelector 2.x (not served): one captured file; a test builds one to answer a camera request.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String compressPath;

    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
}
