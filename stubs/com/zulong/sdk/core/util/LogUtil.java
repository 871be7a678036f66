// Stand-in for the game's SDK layer (not served anywhere): its debug log.
package com.zulong.sdk.core.util;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
