/*
 * Gates voice-note touches behind audio permissions. It picks the permission list for the running
 * API level and wraps the fragment and event in a VoiceNoteTouchHandler. It then either runs that
 * handler at once with TRUE or starts the fragment's permissionLauncher. It returns true on every
 * path, so the touch is always consumed.
 */
package app.transaction.listeners;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment;

import app.shared.PermissionUtils;

public final class AudioPermissionTouchListener implements View.OnTouchListener {
   public final TransactionFragment fragment;

   public AudioPermissionTouchListener(TransactionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      TransactionFragment fragment = this.fragment;
      String[] permissions;
      // From Tiramisu on, media-audio access replaces the two storage permissions; both lists end
      // with RECORD_AUDIO.
      if (PermissionUtils.isTiramisuOrAbove()) {
         permissions = new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.RECORD_AUDIO"};
      } else {
         permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
               "android.permission.RECORD_AUDIO"};
      }
      VoiceNoteTouchHandler touchAction = new VoiceNoteTouchHandler(fragment, event);
      ActivityResultLauncher<String[]> launcher = fragment.permissionLauncher;
      // Before API 23, permissions are granted at install time, so the touch is treated as granted
      // without any check.
      if (Build.VERSION.SDK_INT < 23) {
         touchAction.onPermissionResult(Boolean.TRUE);
      } else {
         // Request any missing permission; handle the touch right away only if all are granted
         boolean allGranted = true;
         for (int index = 0; index < permissions.length; index++) {
            // 0 is PackageManager.PERMISSION_GRANTED. The first missing permission launches one
            // request with the full array, and the loop stops there.
            if (PermissionUtils.checkSelfPermission(fragment, permissions[index]) != 0) {
               launcher.launch(permissions);
               allGranted = false;
               break;
            }
         }
         // When a request was launched, the touch action is not run from this method.
         if (allGranted) {
            touchAction.onPermissionResult(Boolean.TRUE);
         }
      }
      return true;
   }
}
