/*
 * Forwards alias requests to JPush through one shared instance. handleAction drops any request not
 * marked as an alias action. It passes ACTION_SET requests to JPushInterface.setAlias together
 * with the caller's sequence, and logs every other action code.
 */
package com.example.sandley.service;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 * Sends alias requests to JPush. Each request carries the caller's sequence number, which JPush
 * hands back with its result.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    public static final int ACTION_SET = 2;

    private static TagAliasOperatorHelper sInstance;

    /**
     * The instance is created on the first call and returned on every later one.
     */
    public static TagAliasOperatorHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TagAliasOperatorHelper();
        }
        return sInstance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A bean with isAliasAction false is logged and ignored, so callers must set that flag as
        // well as action.
        if (!tagAliasBean.isAliasAction) {
            Log.w(TAG, "not an alias action, sequence " + sequence);
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            default:
                Log.w(TAG, "unsupported action " + tagAliasBean.action);
                break;
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
