/*
 * Puts runtime permission checks in front of MyFragment's two picture actions. Each
 * WithPermissionCheck method runs its action at once if all of its permissions are already held,
 * and otherwise requests them under its own code, 2 or 3. onRequestPermissionsResult maps that
 * code back to the action and runs it only when every result is a grant. It does nothing on a
 * denial or an unknown code.
 */
package com.example.sandley.view.my;

import permissions.dispatcher.PermissionUtils;

final class MyFragmentPermissionsDispatcher {
  private static final int REQUEST_HANDLERBTN = 2;

  private static final int REQUEST_HANDLERBTNCAMERA = 3;

  /**
   * handlerBtn, which launches the camera, is gated only on the storage pair; handlerBtnCamera,
   * which opens the picker, also needs CAMERA.
   */
  private static final String[] PERMISSION_HANDLERBTN = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_HANDLERBTNCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private MyFragmentPermissionsDispatcher() {
  }

  static void handlerBtnWithPermissionCheck(MyFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_HANDLERBTN)) {
      target.handlerBtn();
    } else {
      target.requestPermissions(PERMISSION_HANDLERBTN, REQUEST_HANDLERBTN);
    }
  }

  static void handlerBtnCameraWithPermissionCheck(MyFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_HANDLERBTNCAMERA)) {
      target.handlerBtnCamera();
    } else {
      target.requestPermissions(PERMISSION_HANDLERBTNCAMERA, REQUEST_HANDLERBTNCAMERA);
    }
  }

  static void onRequestPermissionsResult(MyFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_HANDLERBTN:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.handlerBtn();
      }
      break;
      case REQUEST_HANDLERBTNCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.handlerBtnCamera();
      }
      break;
      default:
      break;
    }
  }
}
