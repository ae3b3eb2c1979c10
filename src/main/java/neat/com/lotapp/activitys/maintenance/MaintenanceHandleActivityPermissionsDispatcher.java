/*
 * Gates two actions of MaintenanceHandleActivity behind the same six runtime permissions: storage,
 * camera, audio and location. Each entry point checks the permissions first and calls straight
 * through when all are held; otherwise it shows the activity's rationale or asks the system. The
 * activity must pass the system's answer to onRequestPermissionsResult here, which picks the flow
 * by request code. The second flow keeps its call in a static pending request so it can be
 * replayed after a grant. Request objects hold the activity weakly and do nothing once it has been
 * collected.
 */
package neat.com.lotapp.activitys.maintenance;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MaintenanceHandleActivityPermissionsDispatcher {

    /**
     * The two request codes must differ, since the result callback uses them to tell which flow an
     * answer belongs to.
     */
    private static final int REQUEST_GETPERMISSION = 12;

    private static final int REQUEST_ONREQUESTPERMISSIONSRESULT = 13;

    private static final String[] PERMISSION_GETPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private static final String[] PERMISSION_ONREQUESTPERMISSIONSRESULT = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Holds at most one deferred call, so a second check before the first result arrives
     * overwrites the earlier arguments.
     */
    private static GrantableRequest PENDING_ONREQUESTPERMISSIONSRESULT;

    private MaintenanceHandleActivityPermissionsDispatcher() {
    }

    /**
     * Runs getPermission at once only when every permission is held; a partial grant still goes
     * through the rationale or request path.
     */
    static void getPermissionWithPermissionCheck(MaintenanceHandleActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSION)) {
            target.getPermission();
        }
        else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPERMISSION)) {
            // The rationale request either re-asks with code 12 through proceed or reports
            // multiDenied through cancel.
            target.showRationale(new MaintenanceHandleActivityGetPermissionPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
        }
    }

    /**
     * @param permissions 运行动态权限集合
     */
    static void onRequestPermissionsResultWithPermissionCheck(MaintenanceHandleActivity target, int requestCode, String[] permissions, int[] grantResults) {
        // When all permissions are already held, the call goes straight to the activity's own
        // handler and nothing is stored.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONREQUESTPERMISSIONSRESULT)) {
            target.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        else {
            // Stored before branching so that both the rationale path and a direct system request
            // can later reach the same deferred call.
            PENDING_ONREQUESTPERMISSIONSRESULT = new MaintenanceHandleActivityOnRequestPermissionsResultPermissionRequest(target, requestCode, permissions, grantResults);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONREQUESTPERMISSIONSRESULT)) {
                target.showRationale(PENDING_ONREQUESTPERMISSIONSRESULT);
            }
            else {
                ActivityCompat.requestPermissions(target, PERMISSION_ONREQUESTPERMISSIONSRESULT, REQUEST_ONREQUESTPERMISSIONSRESULT);
            }
        }
    }


    /**
     * 回调结果
     */
    static void onRequestPermissionsResult(MaintenanceHandleActivity target, int requestCode, int[] grantResults) {
        // Only answers to requests made with codes 12 or 13 act on anything here; the permissions
        // argument of the system callback is not needed.
        switch (requestCode) {
            case REQUEST_GETPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getPermission();
                }
                else {
                    // After a denial, a rationale the system no longer offers means the user chose
                    // not to be asked again, so multiNeverAsk is called instead of multiDenied.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPERMISSION)) {
                        target.multiNeverAsk();
                    } else {
                        target.multiDenied();
                    }
                }
                break;
            case REQUEST_ONREQUESTPERMISSIONSRESULT:
                // On grant, the deferred call replays the arguments saved at check time, not these
                // newer results.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_ONREQUESTPERMISSIONSRESULT != null) {
                        PENDING_ONREQUESTPERMISSIONSRESULT.grant();
                    }
                }
                else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONREQUESTPERMISSIONSRESULT)) {
                        target.multiNeverAsk();
                    } else {
                        target.multiDenied();
                    }
                }
                // Cleared after both grant and denial so a later answer cannot replay stale
                // arguments.
                PENDING_ONREQUESTPERMISSIONSRESULT = null;
                break;
            default:
                break;
        }
    }

    /**
     * Captures the activity weakly plus the original callback arguments, so the deferred call can
     * run after the user answers.
     */
    private static final class MaintenanceHandleActivityOnRequestPermissionsResultPermissionRequest implements GrantableRequest {
        private final WeakReference<MaintenanceHandleActivity> weakTarget;

        private final int requestCode;

        private final String[] permissions;

        private final int[] grantResults;

        private MaintenanceHandleActivityOnRequestPermissionsResultPermissionRequest(MaintenanceHandleActivity target, int requestCode, String[] permissions, int[] grantResults) {
            this.weakTarget = new WeakReference<>(target);
            this.requestCode = requestCode;
            this.permissions = permissions;
            this.grantResults = grantResults;
        }

        /**
         * Re-asks with code 13 so the answer returns to the deferred-call branch of the result
         * handler.
         */
        @Override
        public void proceed() {
            MaintenanceHandleActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_ONREQUESTPERMISSIONSRESULT, REQUEST_ONREQUESTPERMISSIONSRESULT);
        }

        @Override
        public void cancel() {
            MaintenanceHandleActivity target = weakTarget.get();
            if (target == null) return;
            target.multiDenied();
        }

        /**
         * Runs the activity's handler with the request code, permissions and grant results
         * captured when the check first failed.
         */
        @Override
        public void grant() {
            MaintenanceHandleActivity target = weakTarget.get();
            if (target == null) return;
            target.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Carries no arguments, because getPermission takes none; only proceeding and cancelling are
     * needed.
     */
    private static final class MaintenanceHandleActivityGetPermissionPermissionRequest implements PermissionRequest {
        private final WeakReference<MaintenanceHandleActivity> weakTarget;

        private MaintenanceHandleActivityGetPermissionPermissionRequest(MaintenanceHandleActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MaintenanceHandleActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
        }

        @Override
        public void cancel() {
            MaintenanceHandleActivity target = weakTarget.get();
            if (target == null) return;
            target.multiDenied();
        }
    }
}
