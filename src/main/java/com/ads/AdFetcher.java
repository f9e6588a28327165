/*
 * Builds ad click-log URLs and turns the ad server's JSON reply into a list of AdRequest objects.
 * fetchAds first stores the context, cid and size in AdConfig, then builds the request URL, hands
 * it to ResponseDecoder and reads the "ad" array, making one AdRequest per entry. Failures are
 * logged rather than thrown, so callers always get a list, possibly empty.
 */
package com.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 负责发送广告数据请求，获取并解析广告数据
 */
public class AdFetcher {

    /**
     * Packs the numbers into hex, e.g. clicklog_number 3, site_id 10, cid_p 5, distribution_id 2
     * and format value 1 give "00003" "0000f" "00002" "1", then a comma and the client info; %05x
     * pads to five digits, and larger values simply take more.
     */
    public static String buildClickLogUrl(AdRequest baseAdReq, int clicklog_number, int site_id, int distribution_id, int cid_p) {
        // Zero or negative counts are rejected before any URL is built.
        if (clicklog_number <= 0) {
            throw new IllegalArgumentException("showCount应该大于0 (showCount should be more than 0)");
        }

        String expr = String.format("%05x%05x%05x%x,%s",
                clicklog_number,
                site_id + cid_p,
                distribution_id,
                baseAdReq.getFormat().getValue(),
                AdConfig.getClientInfo());

        String param = ParamEncoder.encode(expr);

        String baseUrl = baseAdReq.getBaseUrl();

        // The encoded string is appended as the extra parameter to the request's base URL.
        String rt = new StringBuilder(baseUrl).append("&extra=").append(param).toString();

        AdLogger.log("AdRequest.getClicklog", rt);

        return rt;
    }


    /**
     * 抓取广告
     * 
     * @param context
     * @param adType
     *            广告类型(文字广告/图片广告)
     * @param cid
     * @param szStr
     * @return 广告列表，如果返回值的数组长度为0,表示没有广告数据可用
     */
    public static List fetchAds(Context context, AdType adType, String cid, String szStr) {
        // AdConfig is initialised and given the cid and size before the request URL is built.
        AdConfig.init(context);
        AdConfig.setCid(cid);
        AdConfig.setSize(szStr);

        List adsRt = new ArrayList();

        try {
            String response = AdConfig.buildRequestUrl(context,
                    adType.toFormat(),
                    "http://mobads.baidu.com:80/cpro/ui/mads.php",
                    "lite");

            // ResponseDecoder (the ad SDK) requests the URL built above and returns the decoded reply.
            response = ResponseDecoder.decode(context, response);

            // parse
            JSONObject jsonObj = new JSONObject(response);
            JSONArray ads = jsonObj.getJSONArray("ad");


            for (int i = 0; i < ads.length(); i++) {
                // Each ad is parsed in its own try, so an entry missing a key such as "phone"
                // (getString throws) is logged and skipped while the rest are kept.
                try {
                    JSONObject adObj = ads.getJSONObject(i);

                    // clickTime is the moment each entry is parsed, not a value from the reply.
                    long clickTime = System.currentTimeMillis();
                    adsRt.add(AdRequest.create(context,
                            adObj.getString("tit"),
                            adObj.getString("desc"),
                            adObj.getString("curl"),
                            clickTime,
                            adObj.getString("type"),
                            adObj.getString("phone"),
                            adObj.getString("clklogurl"),
                            adObj.getString("w_picurl")));
                }catch (Exception e) {
                    AdLogger.logError("getAds", e);
                    continue;
                }
            }
        }
        catch (Exception e) {
            // A network, decode or top-level JSON failure ends parsing; whatever ads were added so
            // far, or none, are returned.
            AdLogger.logError("getAds", e);
        }

        return adsRt;
    }
}
