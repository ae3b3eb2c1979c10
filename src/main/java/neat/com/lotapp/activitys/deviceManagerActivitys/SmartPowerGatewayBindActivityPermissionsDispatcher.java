/*
 * Gates the scanner of SmartPowerGatewayBindActivity behind the CAMERA runtime permission.
 * showCameraWithPermissionCheck opens the scanner at once when the permission is held; otherwise
 * it shows the activity's rationale dialog or asks the system directly. The system's answer comes
 * back through onRequestPermissionsResult, matched on REQUEST_SHOWCAMERA. The PermissionRequest
 * handed to the rationale dialog lets its buttons ask again or report a denial.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SmartPowerGatewayBindActivityPermissionsDispatcher {
  /**
   * Must be the same in both requestPermissions calls and the switch in
   * onRequestPermissionsResult, or the grant result is ignored.
   */
  private static final int REQUEST_SHOWCAMERA = 15;

  private static final String[] PERMISSION_SHOWCAMERA = new String[] {"android.permission.CAMERA"};

  private SmartPowerGatewayBindActivityPermissionsDispatcher() {
  }

  static void showCameraWithPermissionCheck(SmartPowerGatewayBindActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      // A rationale is shown when the system reports that the user has already refused once;
      // otherwise the system prompt is shown directly.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showRationaleForCamera(new SmartPowerGatewayBindActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(SmartPowerGatewayBindActivity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showCamera();
        } else {
          // After a refusal, no rationale means the system will not ask again, so the "never ask"
          // message is shown; otherwise it is an ordinary denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
            target.showNeverAskForCamera();
          } else {
          target.showDeniedForCamera();
          }
        }
      break;
      // The activity forwards every result here, so other request codes fall through without
      // action.
      default:
      break;
    }
  }

  private static final class SmartPowerGatewayBindActivityShowCameraPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so the dialog's callbacks do not keep the activity alive; if it has already been
     * collected, proceed and cancel do nothing.
     */
    private final WeakReference<SmartPowerGatewayBindActivity> weakTarget;

    private SmartPowerGatewayBindActivityShowCameraPermissionRequest(SmartPowerGatewayBindActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      SmartPowerGatewayBindActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      SmartPowerGatewayBindActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
