/*
 * Routes the device-detail screen's request for storage, camera and audio permissions. When all
 * four are already held, getPermission runs immediately. Otherwise the activity either receives a
 * rationale request or the system is asked directly. The activity must forward its permission
 * result to onRequestPermissionsResult, which calls getPermission on full grant, multiNeverAsk
 * when no rationale would be shown after denial, and multiDenied otherwise.
 */
package neat.com.lotapp.activitys.deviceDetailActivity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DeviceDetailActivityPermissionsDispatcher {
    /**
     * Request code 2, distinct from the add screen's 1. Results with other codes fall through to
     * default and are ignored.
     */
    private static final int REQUEST_GETPERMISSION = 2;

    private static final String[] PERMISSION_GETPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private DeviceDetailActivityPermissionsDispatcher() {
    }

    static void getPermissionWithPermissionCheck(DeviceDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSION)) {
            target.getPermission();
        } else {

            // If a rationale is advised, the activity shows it and decides later through proceed
            // or cancel on the given request.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPERMISSION)) {
                target.showRationale(new DeviceDetailActivityGetPermissionPermissionRequest(target));
            } else {

                ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(DeviceDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETPERMISSION:
                // Only a grant array that verifyPermissions fully accepts leads to getPermission.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getPermission();
                } else {

                    // A denial with no rationale flag is treated as "never ask again".
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPERMISSION)) {
                        target.multiNeverAsk();
                    } else {

                        target.multiDenied();
                    }
                }

                break;
            default:
                break;
        }
    }

    private static final class DeviceDetailActivityGetPermissionPermissionRequest implements PermissionRequest {

        /**
         * Held weakly so that a rationale still waiting for an answer does not keep the activity
         * reachable.
         */
        private final WeakReference<DeviceDetailActivity> weakTarget;

        private DeviceDetailActivityGetPermissionPermissionRequest(DeviceDetailActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            DeviceDetailActivity target = weakTarget.get();
            // Once the activity has been collected, proceeding is a no-op.
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
        }

        @Override
        public void cancel() {
            DeviceDetailActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Cancelling the rationale reports the same outcome as a plain denial.
            target.multiDenied();
        }
    }
}
