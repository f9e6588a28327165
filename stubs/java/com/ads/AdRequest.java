// Stand-in for the ad SDK's (Baidu mobile ads "lite") ad item.
package com.ads;

import android.content.Context;

public class AdRequest {

    private AdFormat format;
    private String baseUrl;

    public static AdRequest create(Context context, String tit, String desc, String curl, long clickTime,
            String type, String phone, String clklogurl, String w_picurl) {
        AdRequest ad = new AdRequest();
        ad.format = AdFormat.TEXT;
        for (AdFormat f : AdFormat.values()) {
            if (f.name().equalsIgnoreCase(type) || String.valueOf(f.getValue()).equals(type)) {
                ad.format = f;
            }
        }
        ad.baseUrl = clklogurl;
        return ad;
    }

    AdFormat getFormat() {
        return format;
    }

    // The click-log URL of the ad.
    String getBaseUrl() {
        return baseUrl;
    }
}
