/*
 * Checks storage, camera and audio permissions for InspectionWarningReportActivity and reports the
 * outcome through that activity's callbacks. Granted permissions lead straight to getPermission. A
 * needed rationale goes to showRationale with a request object. Otherwise the system dialog opens
 * under request code 10, whose result the activity must pass to onRequestPermissionsResult here.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class InspectionWarningReportActivityPermissionsDispatcher {
  /**
   * Only results carrying this code are handled; other request codes fall through to the default
   * branch.
   */
  private static final int REQUEST_GETPERMISSION = 10;

  private static final String[] PERMISSION_GETPERMISSION = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private InspectionWarningReportActivityPermissionsDispatcher() {
  }

  static void getPermissionWithPermissionCheck(InspectionWarningReportActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSION)) {
      target.getPermission();
    } else {
      // True when the user has refused before without choosing not to be asked again, so an
      // explanation is shown before asking.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPERMISSION)) {
        target.showRationale(new InspectionWarningReportActivityGetPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(InspectionWarningReportActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPERMISSION:
      // All entries must be granted; a single refusal counts as denial.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getPermission();
      } else {
        // No rationale after a refusal means the user blocked further prompts, reported as
        // multiNeverAsk.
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

  private static final class InspectionWarningReportActivityGetPermissionPermissionRequest implements PermissionRequest {
    /**
     * Weak reference lets the activity be collected while the rationale is still open.
     */
    private final WeakReference<InspectionWarningReportActivity> weakTarget;

    private InspectionWarningReportActivityGetPermissionPermissionRequest(InspectionWarningReportActivity target) {
      this.weakTarget = new WeakReference<InspectionWarningReportActivity>(target);
    }

    @Override
    public void proceed() {
      InspectionWarningReportActivity target = weakTarget.get();
      if (target == null) return;
      // Proceeding opens the same system dialog with the same code, so its answer returns through
      // onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
    }

    @Override
    public void cancel() {
      InspectionWarningReportActivity target = weakTarget.get();
      if (target == null) return;
      // Cancelling the rationale reports an ordinary denial, unless the activity is already gone.
      target.multiDenied();
    }
  }
}
