/*
 * Gates two actions of EcaluateOrderActivity behind storage-read, storage-write and camera
 * permissions. Each WithPermissionCheck method runs its action at once when all three are already
 * held; otherwise it asks for them under its own request code. The activity must forward the
 * permission result to onRequestPermissionsResult, which maps the code back to the action and runs
 * it only when verifyPermissions reports every result granted. A denial or an unknown code does
 * nothing.
 */
package com.example.sandley.view.my.me_order;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class EcaluateOrderActivityPermissionsDispatcher {

	private static final int REQUEST_HANDLERBTN = 0;

	private static final String[] PERMISSION_HANDLERBTN =
			new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

	/**
	 * Both arrays list the same permissions, so only the request codes 0 and 1 tell the two
	 * pending actions apart when the result comes back.
	 */
	private static final int REQUEST_HANDLERBTNCAMERA = 1;

	private static final String[] PERMISSION_HANDLERBTNCAMERA =
			new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

	private EcaluateOrderActivityPermissionsDispatcher() {
	}

	static void handlerBtnWithPermissionCheck(EcaluateOrderActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTN)) {
			target.handlerBtn();
		} else {
			ActivityCompat.requestPermissions(target, PERMISSION_HANDLERBTN, REQUEST_HANDLERBTN);
		}
	}

	static void handlerBtnCameraWithPermissionCheck(EcaluateOrderActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HANDLERBTNCAMERA)) {
			target.handlerBtnCamera();
		} else {
			ActivityCompat.requestPermissions(target, PERMISSION_HANDLERBTNCAMERA, REQUEST_HANDLERBTNCAMERA);
		}
	}

	static void onRequestPermissionsResult(EcaluateOrderActivity target, int requestCode,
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
