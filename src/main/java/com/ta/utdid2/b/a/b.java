/*
 * Declares a key-value store read through getAll, getString and getLong. Its a() returns an a
 * whose methods chain, taking a key with or without a value, and end in commit.
 */
package com.ta.utdid2.b.a;

import java.util.Map;

public interface b {

    Map<String, ?> getAll();

    String getString(String key, String defValue);

    long getLong(String key, long defValue);

    a a();

    interface a {

        a a(String key, String value);

        a a(String key, int value);

        a a(String key, long value);

        a a(String key, float value);

        a a(String key, boolean value);

        a a(String key);

        a b();

        boolean commit();
    }

    interface b_2 {

        void a(b prefs, String key);
    }
}
