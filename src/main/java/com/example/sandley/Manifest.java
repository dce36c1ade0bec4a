/*
 * Declares one custom permission name string scoped under the app's package.
 */
package com.example.sandley;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.example.sandley.permission.JPUSH_MESSAGE";
    }
}
