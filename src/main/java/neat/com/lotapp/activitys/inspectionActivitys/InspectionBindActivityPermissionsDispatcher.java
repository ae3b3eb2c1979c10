/*
 * Gates the QR camera screen of InspectionBindActivity behind the CAMERA permission.
 * showCameraWithPermissionCheck either opens the camera at once, has the activity show its
 * rationale with a pending request, or asks the system directly. The system's answer reaches the
 * activity's onRequestPermissionsResult, which forwards it here so the request code can be matched
 * and the right activity callback chosen.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class InspectionBindActivityPermissionsDispatcher {
    /**
     * Request code matched in onRequestPermissionsResult. A result carrying any other code is
     * ignored.
     */
    private static final int REQUEST_SHOWCAMERA = 6;

    private static final String[] PERMISSION_SHOWCAMERA = new String[]{"android.permission.CAMERA"};

    private InspectionBindActivityPermissionsDispatcher() {
    }

    /**
     * Called from startBindCode before the QR scanner opens, including after a confirmed re-bind.
     */
    static void showCameraWithPermissionCheck(InspectionBindActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                target.showRationaleForCamera(new InspectionBindActivityShowCameraPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
            }
        }
    }

    /**
     * A grant opens the camera. On denial, a false rationale flag is taken to mean the system will
     * no longer ask; otherwise it counts as a plain denial.
     */
    static void onRequestPermissionsResult(InspectionBindActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCAMERA:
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
     * Pending request handed to the rationale dialog. It holds the activity weakly so the dialog
     * buttons do not keep a finished activity alive, and when the activity is gone, proceed and
     * cancel do nothing.
     */
    private static final class InspectionBindActivityShowCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<InspectionBindActivity> weakTarget;

        private InspectionBindActivityShowCameraPermissionRequest(InspectionBindActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            InspectionBindActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, InspectionBindActivityPermissionsDispatcher.PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }

        @Override
        public void cancel() {
            InspectionBindActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForCamera();
        }
    }
}
