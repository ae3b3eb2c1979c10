/*
 * Runs the runtime permission flow for coarse and fine location on behalf of
 * DeviceLocationActivity. It calls startLocation directly if both permissions are held, shows a
 * rationale, or requests them with code 3. The activity forwards the request result back here.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DeviceLocationActivityPermissionsDispatcher {
    private static final int REQUEST_STARTLOCATION = 3;

    private static final String[] PERMISSION_STARTLOCATION = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private DeviceLocationActivityPermissionsDispatcher() {
    }

    /**
     * The rationale path only shows the dialog; the permissions are requested later, when the user
     * taps Allow and proceed runs.
     */
    static void startLocationWithPermissionCheck(DeviceLocationActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATION)) {
            target.startLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATION)) {
            target.showRationaleForLocation(new DeviceLocationActivityStartLocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION);
        }
    }

    /**
     * verifyPermissions must pass for every permission before startLocation runs. On denial, if no
     * rationale should be shown, showNeverAskForCamera is called; otherwise showDeniedForLocation
     * is.
     */
    static void onRequestPermissionsResult(DeviceLocationActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startLocation();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATION)) {
                        target.showNeverAskForCamera();
                    } else {
                        target.showDeniedForLocation();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending dialog callback does not keep it alive. Once the
     * activity is collected, proceed and cancel do nothing.
     */
    private static final class DeviceLocationActivityStartLocationPermissionRequest implements PermissionRequest {
        private final WeakReference<DeviceLocationActivity> weakTarget;

        private DeviceLocationActivityStartLocationPermissionRequest(DeviceLocationActivity target) {
            this.weakTarget = new WeakReference<DeviceLocationActivity>(target);
        }

        @Override
        public void proceed() {
            DeviceLocationActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION);
        }

        @Override
        public void cancel() {
            DeviceLocationActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForLocation();
        }
    }
}
