// Stand-in for com.tencent.mmkv.MMKV, whose native core (libmmkv.so) can't load on the JVM: keeps the values in SharedPreferences.
package com.tencent.mmkv;

import android.app.AppGlobals;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    public static MMKV defaultMMKV() {
        return new MMKV(AppGlobals.getInitialApplication()
                .getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return store.edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return store.getString(key, null);
    }
}
