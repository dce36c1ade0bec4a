/*
 * Uploads an image file to Alibaba Cloud OSS in two stages. The public uploadImage checks the file
 * and asks UploadAuthManager for temporary STS credentials. When they arrive, the private overload
 * builds an OSS client from them, makes a unique object key and starts an asynchronous put. The
 * listener gets onError from the file check, the credential request or the upload, or onGetAuth
 * with the object key after a successful put. No state is kept between calls.
 */
package com.example.sandley.util.upload;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.sandley.bean.ImageUploadAuthBean;
import com.example.sandley.bean.UploadAuthBean;
import com.example.sandley.util.DateUtils;
import com.example.sandley.util.UploadAuthManager;

import java.io.File;
import java.util.UUID;

public class AliUploadManager {
    private static final String TAG = "AliUploadManager";

    public static void uploadImage(final Context context, final File file, final UploadImageListener uploadListener){
        // Rejects null, a directory or a missing file before any network call, reporting a fixed
        // error text if a listener is given.
        if (file == null || !file.isFile() || !file.exists()){
            if (uploadListener != null) uploadListener.onError("文件错误");
            return;
        }

        //获取上传凭证
        UploadAuthManager.getInstance().getUploadAuthForImage(new UploadAuthManager.OnAuthImageListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String msg) {
                if (uploadListener != null) uploadListener.onError(msg);
            }

            @Override
            public void onSucceed(ImageUploadAuthBean body) {
                // Only the response's data part is passed on; it supplies the keys, token,
                // endpoint, bucket and directory.
                uploadImage(context, body.getData(), file, uploadListener);
            }
        });
    }

    private static void uploadImage(Context context, ImageUploadAuthBean.DataBean authBean,
                                   final File file, final UploadImageListener uploadListener){
        // The credentials come from the request just made, so each upload builds its own client
        // instead of reusing one.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(authBean.getAccessKeyId(),
                authBean.getAccessKeySecret(), authBean.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        // Passing the application context keeps the client from holding the caller's activity.
        OSSClient oss = new OSSClient(context.getApplicationContext(),
                authBean.getEndPoint(), credentialProvider, conf);
        // Name = date + a random UUID's 32 hex digits + "1", so two uploads never share a key.
        String fileId = DateUtils.getCurrentDate("yyyyMMdd") + UUID.randomUUID().toString().replace("-", "") + "1";
        // The suffix starts at the first dot: "photo.final.jpg" keeps ".final.jpg", and a name
        // without a dot gets no suffix.
        int dotIndex = file.getName().indexOf(".");
        String suffix = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
        // Key is dir + fileId + suffix; for dir "img/" and "a.png" that is "img/", then the
        // yyyyMMdd date, 32 hex digits, "1" and ".png". The dir is used as given, with no
        // separator added.
        final String fileName = String.format("%s%s%s", authBean.getDir(), fileId, suffix);
        PutObjectRequest putObjectRequest = new PutObjectRequest(authBean.getBucket(),
                fileName, file.getAbsolutePath());
        // With CRC64 enabled the SDK compares the local checksum with the server's and fails the
        // put on a mismatch.
        putObjectRequest.setCRC64(OSSRequest.CRC64Config.YES);
        oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                // The listener receives the object key inside the bucket, not a full URL.
                if (uploadListener != null) uploadListener.onGetAuth(fileName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    if (uploadListener != null) uploadListener.onError(clientException.getMessage());
                }
                if (serviceException != null) {
                    if (uploadListener != null) uploadListener.onError(serviceException.getRawMessage());
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Listener for uploadImage; onGetAuth receives the uploaded object's key.
     */
    public interface UploadImageListener{
        void onError(String msg);
        void onGetAuth(String fileName);
    }

    public interface UploadListener {
        void onProgress(long progress, long target);
        void onSucceed();
        void onError(String msg);
        void onGetAuth(UploadAuthBean authBean);
    }
}
