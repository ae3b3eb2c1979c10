/*
 * Runs the storage permission check for HomeActivity: when read and write storage are both held it
 * calls reqPer at once, otherwise it shows the activity's rationale dialog or asks the system
 * directly. Later it routes the system's answer to reqPer or to a denied or never-ask toast.
 */
package neat.com.lotapp.activitys;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HomeActivityPermissionsDispatcher {
  /**
   * Request code that ties the system's result back to this check; any other code is ignored.
   */
  private static final int REQUEST_REQPER = 4;

  private static final String[] PERMISSION_REQPER = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private HomeActivityPermissionsDispatcher() {
  }

  static void reqPerWithPermissionCheck(HomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQPER)) {
      target.reqPer();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQPER)) {
        target.showRationaleForSD(new HomeActivityReqPerPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_REQPER, REQUEST_REQPER);
      }
    }
  }

  static void onRequestPermissionsResult(HomeActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQPER:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.reqPer();
      } else {
        // No rationale after a refusal means the system will not ask again, so the never-ask toast
        // is shown instead of the plain denied one.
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

  private static final class HomeActivityReqPerPermissionRequest implements PermissionRequest {
    /**
     * Weak so that a pending dialog answer does not keep a finished activity alive; if the
     * activity has been collected, proceed and cancel do nothing.
     */
    private final WeakReference<HomeActivity> weakTarget;

    private HomeActivityReqPerPermissionRequest(HomeActivity target) {
      this.weakTarget = new WeakReference<HomeActivity>(target);
    }

    @Override
    public void proceed() {
      HomeActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_REQPER, REQUEST_REQPER);
    }

    @Override
    public void cancel() {
      HomeActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForSD();
    }
  }
}
