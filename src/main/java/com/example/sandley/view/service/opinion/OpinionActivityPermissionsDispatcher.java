/*
 * Runs OpinionActivity.handlerBtn only once both external-storage permissions are held. If they
 * are missing, it asks for them under request code 0. onRequestPermissionsResult must be fed the
 * activity's result, and it calls handlerBtn only when every permission was granted.
 */
package com.example.sandley.view.service.opinion;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class OpinionActivityPermissionsDispatcher {
  private static final int REQUEST_HANDLERBTN = 0;

  private static final String[] PERMISSION_HANDLERBTN = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private OpinionActivityPermissionsDispatcher() {
  }

  static void handlerBtnWithPermissionCheck(OpinionActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTN)) {
      target.handlerBtn();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_HANDLERBTN, REQUEST_HANDLERBTN);
    }
  }

  static void onRequestPermissionsResult(OpinionActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_HANDLERBTN:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.handlerBtn();
      }
      break;
      // Request codes other than 0 are left alone here.
      default:
      break;
    }
  }
}
