// Stand-in for the ad SDK's (Baidu mobile ads "lite") request and reply decoding. The ad service is
// not rebuilt: no call is made and the answer holds no ads.
package com.ads;

import android.content.Context;

class ResponseDecoder {

    static String decode(Context context, String url) {
        return "{\"ad\":[]}";
    }
}
