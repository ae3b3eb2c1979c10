/*
 * Requests the camera permission for TestSmokeActivity and sends the outcome to that activity's
 * callbacks. showCameraWithPermissionCheck calls showCamera at once if the permission is held;
 * otherwise it either passes a PermissionRequest to showRationaleForCamera or asks the system
 * directly. The activity must forward its permission results to onRequestPermissionsResult, which
 * turns the answer for this request code into showCamera, showNeverAskForCamera or
 * showDeniedForCamera.
 */
package neat.com.lotapp.activitys.FactoryTestActivitys;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class TestSmokeActivityPermissionsDispatcher {
  /**
   * Request code that marks this permission's result; results with any other code are ignored.
   */
  private static final int REQUEST_SHOWCAMERA = 16;

  private static final String[] PERMISSION_SHOWCAMERA = new String[]{"android.permission.CAMERA"};

  private TestSmokeActivityPermissionsDispatcher() {
  }

  static void showCameraWithPermissionCheck(TestSmokeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showRationaleForCamera(new TestSmokeActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(TestSmokeActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showCamera();
      } else {
        // A denial with no rationale to show is treated as permanent, so the activity is told
        // never-ask rather than plain denied.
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

  private static final class TestSmokeActivityShowCameraPermissionRequest implements PermissionRequest {
    /**
     * A weak reference keeps a pending rationale prompt from holding the activity alive; once it
     * is gone, proceed and cancel do nothing.
     */
    private final WeakReference<TestSmokeActivity> weakTarget;

    private TestSmokeActivityShowCameraPermissionRequest(TestSmokeActivity target) {
      this.weakTarget = new WeakReference<TestSmokeActivity>(target);
    }

    @Override
    public void proceed() {
      TestSmokeActivity target = weakTarget.get();
      if (target == null) return;
      // Uses the same request code as the direct request, so the result comes back through
      // onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      TestSmokeActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
