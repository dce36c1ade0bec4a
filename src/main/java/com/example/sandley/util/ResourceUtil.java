package com.example.sandley.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class ResourceUtil {
    private final Context mContext;

    public ResourceUtil(Context context) {
        mContext = context;
    }

    /**
     * A new file Uri for the camera to write its photo to, in the app's own picture folder (its
     * cache when there is no external storage); its getPath() is the photo's file path.
     */
    public Uri generateProfileImageUri() {
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = mContext.getCacheDir();
        }
        dir.mkdirs();
        return Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
    }
}
