package com.example.sandley.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's plain dialogs: confirmations, notices and the camera-or-album choice.
 */
public class DialogUtils {
    private static DialogUtils sInstance;

    public static DialogUtils getInstance() {
        if (sInstance == null) {
            sInstance = new DialogUtils();
        }
        return sInstance;
    }

    /**
     * Asks a user who still has the initial password to change it.
     */
    public void homeModifyPwdDialog(Context context, HomeModifyPwdCallBack callBack) {
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("您当前使用的是初始密码，为了账户安全，请修改密码")
                .setPositiveButton("去修改", (dialog, which) -> callBack.defineOnClick())
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Asks to confirm the message; the callback runs only on "确定".
     */
    public void defineDialog(String message, Context context, HomeModifyPwdCallBack callBack) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> callBack.defineOnClick())
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Shows why a recharge with the card password failed.
     */
    public void rechargePwdError(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("充值失败")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * Lets the user take a photo or pick one from the album.
     */
    public void selectPhotoDialog(Context context, SelectPhotoCallBack callBack) {
        new AlertDialog.Builder(context)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    if (which == 0) {
                        callBack.cameraClick();
                    } else {
                        callBack.photoClick();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Shows a reason given by the other side (why goods were taken down, why a refund is asked).
     */
    public void rechanger(Context context, String reason) {
        new AlertDialog.Builder(context)
                .setTitle("原因")
                .setMessage(reason)
                .setPositiveButton("知道了", null)
                .show();
    }

    /**
     * Shows a notice the user has to acknowledge.
     */
    public void rechanger2(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("我知道了", null)
                .show();
    }

    public interface HomeModifyPwdCallBack {
        void defineOnClick();
    }

    public interface SelectPhotoCallBack {
        void cameraClick();

        void photoClick();
    }
}
