// Stand-in for the ad SDK's (Baidu mobile ads "lite") request configuration.
package com.ads;

import android.content.Context;
import android.os.Build;

class AdConfig {

    private static String packageName;
    private static String cid;
    private static String size;

    static void init(Context cx) {
        packageName = cx.getPackageName();
    }

    static void setCid(String c) {
        cid = c;
    }

    static void setSize(String s) {
        size = s;
    }

    static String getClientInfo() {
        return "android_" + Build.VERSION.SDK_INT + "_" + Build.MODEL;
    }

    static String buildRequestUrl(Context cx, AdFormat format, String baseUrl, String variant) {
        return new StringBuilder(baseUrl)
                .append("?cid=").append(ParamEncoder.encode(cid))
                .append("&sz=").append(ParamEncoder.encode(size))
                .append("&fmt=").append(format.getValue())
                .append("&ver=").append(variant)
                .append("&pk=").append(packageName)
                .append("&ci=").append(ParamEncoder.encode(getClientInfo()))
                .toString();
    }
}
