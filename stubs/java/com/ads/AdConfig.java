// Stand-in for the ad SDK's (Baidu mobile ads "lite") request configuration.
package com.ads;

import android.content.Context;
import android.os.Build;

class AdConfig {

    static void init(Context cx) {
    }

    static void setCid(String c) {
    }

    static void setSize(String s) {
    }

    static String getClientInfo() {
        return "android_" + Build.VERSION.SDK_INT + "_" + Build.MODEL;
    }

    // The ad service is not rebuilt (ResponseDecoder answers no ads), so the request is the base URL.
    static String buildRequestUrl(Context cx, AdFormat format, String baseUrl, String variant) {
        return baseUrl;
    }
}
