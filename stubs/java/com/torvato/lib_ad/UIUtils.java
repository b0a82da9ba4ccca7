/* Stand-in for the ad service's UIUtils (com.torvato.lib_ad): the real screen width. */
package com.torvato.lib_ad;

import android.content.Context;

public class UIUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
