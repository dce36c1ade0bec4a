/*
 * Stores and reads string values by key in the default MMKV instance, shared by every caller.
 */
package com.example.sandley.util;

import com.tencent.mmkv.MMKV;

public class MMKVUtil {

    public static void saveData(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getData(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }
}
