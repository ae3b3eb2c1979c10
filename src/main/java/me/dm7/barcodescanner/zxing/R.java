package me.dm7.barcodescanner.zxing;

/**
 * @description :  扫描库属性文件
 */
public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public final static int merge_camera_preview_view_finder=0x7f0c0178;
    }

    public static final class integer {
        private integer() {
        }

        public final static int viewfinder_border_length=0x7f0a001e;
        public final static int viewfinder_border_width=0x7f0a001f;
    }

    public static final class id {
        private id() {
        }

        public final static int camera_preview=0x7f0900df;
        public final static int view_finder_view=0x7f0907f5;
    }

    public static final class color {
        private color() {
        }

        public final static int viewfinder_border=0x7f0601b0;
        public final static int viewfinder_laser=0x7f0601b1;
        public final static int viewfinder_mask=0x7f0601b2;
    }
}
