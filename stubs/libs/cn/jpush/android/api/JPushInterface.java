// Stand-in for JPush's JPushInterface, which no registry serves: keeps the device's alias in the app's SharedPreferences instead of registering it with JPush's servers.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_alias";
    private static final String KEY_ALIAS = "alias";

    public static void init(Context context) {
        Log.i(TAG, "init " + context.getPackageName());
    }

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_ALIAS, alias).apply();
        Log.i(TAG, "alias set, sequence " + sequence + ": " + alias);
    }
}
