/*
 * One shared instance holds the resources of a skin package loaded from an APK file. Colour and
 * drawable lookups translate the app's resource id into the same type and entry name in the skin
 * package. They fall back to the app's own resource when no skin is loaded or the skin has no such
 * entry.
 */
package com.example.sandley.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.example.sandley.MyApplication;

/**
 * 皮肤资源：按资源名从已加载的皮肤包中取颜色和图片，皮肤包中没有时用应用自己的
 */
public class ResourceManager {

    private static ResourceManager instance;
    private Resources mSkinResources;
    private String mSkinPackage;

    public static ResourceManager getInstance() {
        if (instance == null) {
            instance = new ResourceManager();
        }
        return instance;
    }

    public void loadSkin(Context context, String apkPath) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        // An APK the package manager can't read leaves any previously loaded skin in place.
        if (info == null) {
            return;
        }
        try {
            // The skin's AssetManager is built through reflection because addAssetPath is not
            // public API; any failure clears mSkinResources, so lookups go back to the app.
            AssetManager assets = AssetManager.class.newInstance();
            AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apkPath);
            Resources resources = context.getResources();
            mSkinResources = new Resources(assets, resources.getDisplayMetrics(), resources.getConfiguration());
            mSkinPackage = info.packageName;
        } catch (Exception e) {
            mSkinResources = null;
        }
    }

    public int getColor(int colorRes) {
        int id = skinId(colorRes);
        return id != 0 ? mSkinResources.getColor(id, null) : ContextCompat.getColor(MyApplication.getAppInstance(), colorRes);
    }

    public Drawable loadDrawableResource(int drawableRes) {
        int id = skinId(drawableRes);
        return id != 0 ? mSkinResources.getDrawable(id, null) : ContextCompat.getDrawable(MyApplication.getAppInstance(), drawableRes);
    }

    public Drawable loadMipmapResource(int mipmapRes) {
        return loadDrawableResource(mipmapRes);
    }

    private int skinId(int appRes) {
        if (mSkinResources == null) {
            return 0;
        }
        Resources app = MyApplication.getAppInstance().getResources();
        // getIdentifier returns 0 when the skin lacks that type and name, and the callers take 0
        // as the signal to use the app resource; e.g. an app color named bg is looked up as
        // color/bg in mSkinPackage.
        return mSkinResources.getIdentifier(app.getResourceEntryName(appRes), app.getResourceTypeName(appRes), mSkinPackage);
    }
}
