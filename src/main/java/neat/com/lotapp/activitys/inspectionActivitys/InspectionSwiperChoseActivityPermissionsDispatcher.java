/*
 * Runs the camera permission check for InspectionSwiperChoseActivity and routes each outcome to
 * the matching method on it. showCameraWithPermissionCheck either opens the scanner, shows a
 * rationale, or asks the system. The system's answer returns through the activity's
 * onRequestPermissionsResult into onRequestPermissionsResult here.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class InspectionSwiperChoseActivityPermissionsDispatcher {
    private static final String[] PERMISSION_SHOWCAMERA = new String[]{"android.permission.CAMERA"};
    /**
     * Ties the system request to its answer; results under any other request code are ignored.
     */
    private static final int REQUEST_SHOWCAMERA = 7;

    private InspectionSwiperChoseActivityPermissionsDispatcher() {
    }

    static void showCameraWithPermissionCheck(InspectionSwiperChoseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
            target.showRationaleForCamera(new InspectionSwiperChoseActivityShowCameraPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }
    }

    static void onRequestPermissionsResult(InspectionSwiperChoseActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCAMERA:
                // If every result is granted the scanner opens. On refusal, when Android no longer
                // advises a rationale, the never-ask toast is shown; otherwise the plain denied
                // toast appears.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showCamera();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                        target.showNeverAskForCamera();
                    } else {
                        target.showDeniedForCamera();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handed to the rationale dialog. The weak reference keeps this request from holding the
     * activity in memory, and proceed or cancel do nothing once the activity is gone.
     */
    private static final class InspectionSwiperChoseActivityShowCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<InspectionSwiperChoseActivity> weakTarget;

        private InspectionSwiperChoseActivityShowCameraPermissionRequest(InspectionSwiperChoseActivity target) {
            weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            InspectionSwiperChoseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }

        @Override
        public void cancel() {
            InspectionSwiperChoseActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}
