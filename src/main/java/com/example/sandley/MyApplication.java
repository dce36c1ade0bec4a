/*
 * Sets up app-wide state at startup: default pull-to-refresh header and footer for lists, a static
 * handle to the application, push initialisation and, for a logged-in user, a skin. The skin apk
 * is copied from assets into the app's files directory and then handed to ResourceManager. Copying
 * has to finish before loadSkin runs, because the skin is loaded from the copied file's path.
 */
package com.example.sandley;

import android.app.Application;

import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.user.User;
import com.example.sandley.util.user.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import cn.jpush.android.api.JPushInterface;

public class MyApplication extends Application {

    /**
     * Set in onCreate, so getAppInstance returns null if called before the application has been
     * created.
     */
    private static MyApplication mAppInstance;

    static {
        // 列表默认的下拉刷新头和上拉加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static MyApplication getAppInstance() {
        return mAppInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else runs, so code started from the calls below can already reach
        // the application.
        mAppInstance = this;
        JPushInterface.init(this);
        // 已登录时加载其表类型的皮肤
        User user = UserUtils.getInstance().getUser();
        // Only codes 1 to 3 pick a skin; any other code, or no logged-in user, leaves the default
        // look. For example, meter_type_new 2 gives index 1, which is "gas.apk".
        if (user != null && user.data.meter_type_new >= 1 && user.data.meter_type_new <= 3) {
            InstantIntiResource(new String[]{"water.apk", "gas.apk", "electric.apk"}[user.data.meter_type_new - 1]);
        }
    }

    /**
     * 加载表类型的皮肤包（assets 中的 apk）
     */
    public void InstantIntiResource(String apkName) {
        File skin = new File(getFilesDir(), apkName);
        // Both streams are closed by try-with-resources. Because out is a FileOutputStream, an
        // earlier copy in the files directory is overwritten on every start.
        try (InputStream in = getAssets().open(apkName); OutputStream out = new FileOutputStream(skin)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            // On any failure while opening or copying, loadSkin is skipped, so a missing or
            // unreadable asset leaves the current skin in place.
            return;
        }
        // Runs only after the copy has finished and its streams are closed, so the full file is on
        // disk when it is loaded.
        ResourceManager.getInstance().loadSkin(this, skin.getAbsolutePath());
    }
}
