/*
 * Guards NewAlarmDetailActivity.getPermission behind runtime permissions for storage read/write,
 * camera and audio recording, all four of which must be granted. If they are already held,
 * getPermission runs at once. If a rationale should be shown, the activity gets a
 * PermissionRequest whose proceed asks the system and whose cancel reports denial. Otherwise the
 * system dialog is requested directly. The activity must forward its permission results to
 * onRequestPermissionsResult, which ends in getPermission, multiNeverAsk or multiDenied.
 */
package neat.com.lotapp.activitys.alarmLogActivitys;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class NewAlarmDetailActivityPermissionsDispatcher {

    /**
     * Request code that ties the system's permission result back to this check.
     */
    private static final int REQUEST_GETPERMISSION = 14;

    private static final String[] PERMISSION_GETPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private NewAlarmDetailActivityPermissionsDispatcher() {
    }

    static void getPermissionWithPermissionCheck(NewAlarmDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSION)) {
            target.getPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPERMISSION)) {
            target.showRationale(new NewAlarmDetailActivityGetPermissionPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
        }
    }

    static void onRequestPermissionsResult(NewAlarmDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETPERMISSION:
                // Succeeds only when every requested permission was granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getPermission();
                } else {
                    // Denied with no rationale to show is treated as never-ask-again; denied with
                    // a rationale still available counts as a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPERMISSION)) {
                        target.multiNeverAsk();
                    } else {
                        target.multiDenied();
                    }
                }
                break;
            default:
                // Results for other request codes are ignored here.
                break;
        }
    }

    private static final class NewAlarmDetailActivityGetPermissionPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep the activity alive; proceed and cancel
         * do nothing once it has been collected.
         */
        private final WeakReference<NewAlarmDetailActivity> weakTarget;

        private NewAlarmDetailActivityGetPermissionPermissionRequest(NewAlarmDetailActivity target) {
            this.weakTarget = new WeakReference<NewAlarmDetailActivity>(target);
        }

        @Override
        public void proceed() {
            NewAlarmDetailActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
        }

        @Override
        public void cancel() {
            NewAlarmDetailActivity target = weakTarget.get();
            if (target == null) return;
            target.multiDenied();
        }
    }
}
