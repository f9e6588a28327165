// Stand-in for the ad SDK's (Baidu mobile ads "lite") parameter encoding: URL-safe Base64.
package com.ads;

import android.util.Base64;

class ParamEncoder {

    static String encode(String s) {
        return Base64.encodeToString(s.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
