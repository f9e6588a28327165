// Stand-in for the ad SDK's (Baidu mobile ads "lite") log.
package com.ads;

import android.util.Log;

class AdLogger {

    static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    static void logError(String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
