/*
 * Gates InputActivity's camera behind the runtime CAMERA permission. showCameraWithPermissionCheck
 * opens the camera at once when the permission is already held. Otherwise it either lets the
 * activity explain the need through a PermissionRequest or asks the system directly. The system's
 * answer only reaches onRequestPermissionsResult if the activity passes it on, and it ends in
 * showCamera, showDeniedForCamera or showNeverAskForCamera.
 */
package neat.com.lotapp.activitys.PublicActivitys;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class InputActivityPermissionsDispatcher {

  /**
   * Request code that tags this dialog, so onRequestPermissionsResult can tell its answer apart
   * from other requests.
   */
  private static final int REQUEST_SHOWCAMERA = 5;

  private static final String[] PERMISSION_SHOWCAMERA = new String[]{"android.permission.CAMERA"};

  private InputActivityPermissionsDispatcher() {
  }

  static void showCameraWithPermissionCheck(@NonNull InputActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showRationaleForCamera(new InputActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull InputActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showCamera();
        } else {
          // A denial with no rationale due any more means the user has blocked further prompts, so
          // the never-ask path runs instead of the plain denial.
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
   * Holds the activity weakly so a pending rationale does not keep it alive; once it has been
   * collected, proceed and cancel do nothing.
   */
  private static final class InputActivityShowCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<InputActivity> weakTarget;

    private InputActivityShowCameraPermissionRequest(InputActivity target) {
      this.weakTarget = new WeakReference<InputActivity>(target);
    }

    @Override
    public void proceed() {
      InputActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      InputActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
