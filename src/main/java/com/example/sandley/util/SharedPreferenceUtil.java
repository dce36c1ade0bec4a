package com.example.sandley.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.sandley.constant.Constants;

public class SharedPreferenceUtil {

    private static SharedPreferences getSp(Context context) {
        // Constants.SP_NAME is empty, which would name the file just ".xml", so the package name
        // stands in for it.
        String name = TextUtils.isEmpty(Constants.SP_NAME) ? context.getPackageName() : Constants.SP_NAME;
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getStringData(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void saveStringData(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }
}
