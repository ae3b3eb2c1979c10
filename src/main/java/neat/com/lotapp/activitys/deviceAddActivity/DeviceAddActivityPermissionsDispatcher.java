/*
 * Routes the device-add screen's request for storage, camera and audio permissions. If all four
 * are already held, getPermissionWithPermissionCheck calls getPermission at once. Otherwise it
 * either hands the activity a rationale request or asks the system directly. The activity must
 * pass its permission result to onRequestPermissionsResult, which calls getPermission,
 * multiNeverAsk or multiDenied. The rationale request holds the activity weakly.
 */
package neat.com.lotapp.activitys.deviceAddActivity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DeviceAddActivityPermissionsDispatcher {
    /**
     * Request code 1. onRequestPermissionsResult ignores results that carry any other code.
     */
    private static final int REQUEST_GETPERMISSION = 1;

    /**
     * All four entries must be granted before getPermission runs.
     */
    private static final String[] PERMISSION_GETPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private DeviceAddActivityPermissionsDispatcher() {
    }

    static void getPermissionWithPermissionCheck(DeviceAddActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSION)) {
            target.getPermission();
        } else {

            // When the system suggests explaining the request, the activity shows its rationale
            // and later calls proceed or cancel on the request object it was given.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPERMISSION)) {
                target.showRationale(new DeviceAddActivityGetPermissionPermissionRequest(target));
            } else {

                ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(DeviceAddActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETPERMISSION:
                // getPermission runs only when verifyPermissions accepts the whole grant array.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getPermission();
                } else {

                    // After a denial, a false rationale flag is taken to mean the user chose not
                    // to be asked again, so multiNeverAsk runs instead of multiDenied.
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

    private static final class DeviceAddActivityGetPermissionPermissionRequest implements PermissionRequest {

        /**
         * A weak reference keeps a pending rationale from holding the activity in memory.
         */
        private final WeakReference<DeviceAddActivity> weakTarget;

        private DeviceAddActivityGetPermissionPermissionRequest(DeviceAddActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            DeviceAddActivity target = weakTarget.get();
            // If the activity is already gone, proceeding does nothing.
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
        }

        @Override
        public void cancel() {
            DeviceAddActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Cancelling from the rationale is handled the same way as an ordinary denial.
            target.multiDenied();
        }
    }
}
