/*
 * Gates AlarmHandelActivity's getPermission behind four runtime permissions at once: storage read
 * and write, camera and audio recording. When all are held it goes straight to getPermission.
 * Otherwise the activity may show a rationale with a PermissionRequest, or the system is asked
 * directly. The answer passed back to onRequestPermissionsResult ends in getPermission,
 * multiDenied or multiNeverAsk.
 */
package neat.com.lotapp.activitys.alarmLogActivitys;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AlarmHandelActivityPermissionsDispatcher {

  /**
   * Request code 0 tags this dialog's answer; any other code reaching onRequestPermissionsResult
   * is ignored.
   */
  private static final int REQUEST_GETPERMISSION = 0;

  private static final String[] PERMISSION_GETPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private AlarmHandelActivityPermissionsDispatcher() {
  }

  static void getPermissionWithPermissionCheck(@NonNull AlarmHandelActivity target) {
    // All four must already be held; a single missing permission sends the whole set through the
    // request flow.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSION)) {
      target.getPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPERMISSION)) {
        target.showRationale(new AlarmHandelActivityGetPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull AlarmHandelActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPERMISSION:
        // Passes only if every entry in grantResults is granted; for example, camera granted but
        // audio denied takes the denial branch.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getPermission();
        } else {
          // No rationale due after a denial means further prompts are blocked, so the never-ask
          // path runs instead of the plain denial.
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

  /**
   * Holds the activity weakly so a pending rationale does not keep it alive; cancel treats
   * declining the rationale the same as a plain denial.
   */
  private static final class AlarmHandelActivityGetPermissionPermissionRequest implements PermissionRequest {
    private final WeakReference<AlarmHandelActivity> weakTarget;

    private AlarmHandelActivityGetPermissionPermissionRequest(AlarmHandelActivity target) {
      this.weakTarget = new WeakReference<AlarmHandelActivity>(target);
    }

    @Override
    public void proceed() {
      AlarmHandelActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
    }

    @Override
    public void cancel() {
      AlarmHandelActivity target = weakTarget.get();
      if (target == null) return;
      target.multiDenied();
    }
  }
}
