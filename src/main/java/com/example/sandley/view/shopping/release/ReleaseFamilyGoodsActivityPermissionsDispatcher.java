/*
 * Runs the activity's two picture actions only once their runtime permissions are held. Each
 * WithPermissionCheck method calls the target directly when every listed permission is granted,
 * and otherwise requests them under its own code. onRequestPermissionsResult maps the code back
 * and calls the same action only if all results are granted; a denial does nothing.
 */
package com.example.sandley.view.shopping.release;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ReleaseFamilyGoodsActivityPermissionsDispatcher {
    /**
     * Codes 7 and 6 tell the two requests apart and must stay distinct, so each result reaches the
     * right action.
     */
    private static final int REQUEST_HANDLERBTNCAMERA = 7;

    private static final String[] PERMISSION_HANDLERBTNCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ReleaseFamilyGoodsActivityPermissionsDispatcher() {
    }

    static void handlerBtnCameraWithPermissionCheck(ReleaseFamilyGoodsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTNCAMERA)) {
            target.handlerBtnCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_HANDLERBTNCAMERA, REQUEST_HANDLERBTNCAMERA);
        }
    }

    private static final int REQUEST_HANDLERBTN = 6;

    /**
     * handlerBtn also needs CAMERA because it launches the image capture intent.
     */
    private static final String[] PERMISSION_HANDLERBTN = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    static void handlerBtnWithPermissionCheck(ReleaseFamilyGoodsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTN)) {
            target.handlerBtn();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_HANDLERBTN, REQUEST_HANDLERBTN);
        }
    }

    /**
     * Unknown request codes fall through to default and are ignored.
     */
    static void onRequestPermissionsResult(ReleaseFamilyGoodsActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_HANDLERBTNCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handlerBtnCamera();
                }
                break;
            case REQUEST_HANDLERBTN:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handlerBtn();
                }
                break;
            default:
                break;
        }
    }
}
