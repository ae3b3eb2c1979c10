/*
 * Probes whether a camera can be opened and previewed, returning true only if one opens, reports a
 * non-null list of preview sizes and starts its preview without throwing. It tries the default
 * camera first, then each camera index, and releases whatever it opened before returning.
 */
package neat.com.lotapp.utils;

import android.hardware.Camera;
import android.os.Build;

/**
 * 摄像头的帮助类
 */

public class CameraUtil {

    public static boolean checkCameraEnable(){
        boolean enable = false;
        Camera mCamera = null;

        try {

            mCamera = Camera.open();

            // Camera.open() returns null when the device has no back-facing camera, so the other
            // indexes are tried.
            if(mCamera == null){

                if(Build.VERSION.SDK_INT >= 9){

                    try {

                        for(int i = 0; i < Camera.getNumberOfCameras(); i++){
                            LogUtil.d( "TAG"+"Trying to open camera with new open("+ i +")");

                            try {

                                mCamera = Camera.open(i);
                                // Stops at the first index that opens; an index that throws is
                                // logged and skipped.
                                break;

                            } catch (RuntimeException e) {
                               LogUtil.d( "TAG"+"Camera #"+ i +"failed to open: " + e.getLocalizedMessage());
                            }


                        }
                    } catch (Exception e) {
                        LogUtil.d( "TAG"+"Camera is not available (in use or does not exist): " + e.getLocalizedMessage());
                        enable = false;

                        return enable;
                    }

                }

            }

            if (mCamera==null){
                LogUtil.d( "TAG"+"Camera is not available (in use or does not exist): ");
                enable = false;
                return enable;
            }

            Camera.Parameters parameters = mCamera.getParameters();
            // 没有可用的预览尺寸时仍会尝试预览，但结果为不可用
            enable = parameters.getSupportedPreviewSizes() != null;

            LogUtil.d( "TAG"+"startPreview");
            mCamera.startPreview();

        } catch (Exception e) {

            LogUtil.d( "TAG"+"Camera is not available (in use or does not exist): " + e.getLocalizedMessage());

            enable = false;
        }

        finally {
            if (mCamera!=null){
                // Releasing here frees the camera for other users on every path, including the
                // early returns.
                mCamera.release();
            }

        }

        return enable;
    }
}
