/*
 * Runs LoginActivity.reqPer only once both external-storage permissions are granted. If they are
 * not, reqPerWithPermissionCheck either shows the activity's rationale through showRationaleForSD
 * or asks the system directly. The activity must pass its permission callback into
 * onRequestPermissionsResult. A grant there runs reqPer, and a denial goes to showNeverAskForSD or
 * showDeniedForSD. The inner PermissionRequest lets the rationale UI choose to ask again or to
 * cancel.
 */
package neat.com.lotapp.activitys;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LoginActivityPermissionsDispatcher {
  /**
   * Request code that links the system's answer back to onRequestPermissionsResult, which ignores
   * any other code.
   */
  private static final int REQUEST_REQPER = 11;

  private static final String[] PERMISSION_REQPER = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE"};

  private LoginActivityPermissionsDispatcher() {
  }

  static void reqPerWithPermissionCheck(LoginActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQPER)) {
      target.reqPer();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQPER)) {
        target.showRationaleForSD(new LoginActivityReqPerPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_REQPER, REQUEST_REQPER);
      }
    }
  }

  static void onRequestPermissionsResult(LoginActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQPER:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.reqPer();
      } else {
          // If the user denied and the system no longer offers a rationale, this counts as "never
          // ask again"; otherwise it is a plain denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQPER)) {
          target.showNeverAskForSD();
        } else {
          target.showDeniedForSD();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class LoginActivityReqPerPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep a finished activity alive; both callbacks
     * do nothing once it has been collected.
     */
    private final WeakReference<LoginActivity> weakTarget;

    private LoginActivityReqPerPermissionRequest(LoginActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      LoginActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_REQPER, REQUEST_REQPER);
    }

    @Override
    public void cancel() {
      LoginActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForSD();
    }
  }
}
