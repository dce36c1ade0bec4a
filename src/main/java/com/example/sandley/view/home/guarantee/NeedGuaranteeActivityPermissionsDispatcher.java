/*
 * Gates the image picker behind the two storage permissions. handlerBtnWithPermissionCheck opens
 * the picker at once when both are held, or otherwise requests them with code 4.
 * onRequestPermissionsResult opens the picker only when that request returns with every permission
 * granted.
 */
package com.example.sandley.view.home.guarantee;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class NeedGuaranteeActivityPermissionsDispatcher {
  private static final int REQUEST_HANDLERBTN = 4;

  private static final String[] PERMISSION_HANDLERBTN = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private NeedGuaranteeActivityPermissionsDispatcher() {
  }

  static void handlerBtnWithPermissionCheck(NeedGuaranteeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTN)) {
      target.handlerBtn();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_HANDLERBTN, REQUEST_HANDLERBTN);
    }
  }

  static void onRequestPermissionsResult(NeedGuaranteeActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_HANDLERBTN:
      // On a denial nothing happens, so the user has to tap the photo slot again to retry.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.handlerBtn();
      }
      break;
      default:
      break;
    }
  }
}
