/*
 * Runs the storage, camera and audio permission check for InspectionTroubleConfirmDetailActivity
 * and calls back into that activity with the outcome. If all four are already granted,
 * getPermission runs at once. Otherwise the activity is either asked to show a rationale or the
 * system dialog is opened under request code 9. The activity must forward its
 * onRequestPermissionsResult here, which maps the grant results to getPermission, multiNeverAsk or
 * multiDenied.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class InspectionTroubleConfirmDetailActivityPermissionsDispatcher {
  /**
   * Distinguishes this request in onRequestPermissionsResult; results under any other code are
   * ignored.
   */
  private static final int REQUEST_GETPERMISSION = 9;

  private static final String[] PERMISSION_GETPERMISSION = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private InspectionTroubleConfirmDetailActivityPermissionsDispatcher() {
  }

  static void getPermissionWithPermissionCheck(InspectionTroubleConfirmDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSION)) {
      target.getPermission();
    } else {
      // The rationale path hands the activity a PermissionRequest, so the activity decides whether
      // to proceed with the system dialog or cancel.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPERMISSION)) {
        target.showRationale(new InspectionTroubleConfirmDetailActivityGetPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(InspectionTroubleConfirmDetailActivity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPERMISSION:
      // Grants are judged across the whole array, so one refused permission sends the flow to the
      // denial branches.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getPermission();
      } else {
        // After a refusal, Android reports no rationale when the user has chosen not to be asked
        // again, which is treated as a permanent denial.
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

  private static final class InspectionTroubleConfirmDetailActivityGetPermissionPermissionRequest implements PermissionRequest {
    /**
     * Holds the activity weakly so a pending rationale dialog does not keep a finished activity
     * alive.
     */
    private final WeakReference<InspectionTroubleConfirmDetailActivity> weakTarget;

    private InspectionTroubleConfirmDetailActivityGetPermissionPermissionRequest(InspectionTroubleConfirmDetailActivity target) {
      this.weakTarget = new WeakReference<InspectionTroubleConfirmDetailActivity>(target);
    }

    @Override
    public void proceed() {
      InspectionTroubleConfirmDetailActivity target = weakTarget.get();
      // If the activity has already been collected, the request is dropped silently.
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
    }

    @Override
    public void cancel() {
      InspectionTroubleConfirmDetailActivity target = weakTarget.get();
      if (target == null) return;
      // Declining the rationale is reported as an ordinary denial, not as never-ask.
      target.multiDenied();
    }
  }
}
