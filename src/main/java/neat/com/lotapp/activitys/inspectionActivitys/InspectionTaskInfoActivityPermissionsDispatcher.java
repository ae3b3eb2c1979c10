/*
 * Gates showCamera on the CAMERA permission. If the permission is held, showCamera runs at once.
 * Otherwise the activity's rationale dialog gets a PermissionRequest, or the system request is
 * made directly. The system's answer comes back through the activity's onRequestPermissionsResult
 * into onRequestPermissionsResult here, which opens the camera or reports the denial.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class InspectionTaskInfoActivityPermissionsDispatcher {
  /**
   * The same code is used for the request and to match its result.
   */
  private static final int REQUEST_SHOWCAMERA = 8;

  private static final String[] PERMISSION_SHOWCAMERA = new String[] {"android.permission.CAMERA"};

  private InspectionTaskInfoActivityPermissionsDispatcher() {
  }

  static void showCameraWithPermissionCheck(InspectionTaskInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showRationaleForCamera(new InspectionTaskInfoActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }

  }

  /**
   * A denial after which no rationale is due is reported as "never ask again"; any other denial is
   * reported as a plain denial.
   */
  static void onRequestPermissionsResult(InspectionTaskInfoActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showCamera();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
            target.showNeverAskForCamera();
          } else {
            target.showDeniedForCamera();
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Holds the activity weakly so a pending dialog does not keep it alive. proceed and cancel do
   * nothing once it has been collected.
   */
  private static final class InspectionTaskInfoActivityShowCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<InspectionTaskInfoActivity> weakTarget;

    private InspectionTaskInfoActivityShowCameraPermissionRequest(InspectionTaskInfoActivity target) {
      this.weakTarget = new WeakReference<InspectionTaskInfoActivity>(target);
    }

    @Override
    public void proceed() {
      InspectionTaskInfoActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      InspectionTaskInfoActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
