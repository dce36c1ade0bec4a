/*
 * Screen width and dp-to-pixel conversion from the display metrics of the context's resources.
 */
package com.example.sandley.util;

import android.content.Context;

public class ViewUtils {

    /**
     * Screen width in pixels.
     */
    public static int getPhoneWitdth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest, so 3 dp at density 1.5 gives 5, not 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }
}
