/*
 * Process-wide singleton that builds every server URL by joining a host with a fixed path or query
 * at call time. loadBaseUrl may replace the default host with a value fetched from adUrl, cached
 * in shared preferences and refreshed at most every three days. It must run before URLs are built:
 * the getters read the current host on each call and never cache their result. If loading fails in
 * any way, the existing host stays in place.
 */
package com.sky.manhua.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.sky.maker.ApplicationContext;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.HttpUtil;

public class ServerConfig {
  private String host = "http://api.comics.example";
  private String webInfoPath = "/v3/webinfo.aspx?classid=1";
  private String countPath = "/v3/getcount.aspx?method=count&classid=1";
  private String messagePath = "/v3/getcount.aspx?method=message";
  private String visiblePath = "/xiaoliao/appisvisible.aspx";
  private String bestSharePath = "/xiaoliao/bestshare.html";
  /**
   * The path ends in "?", so the getters below append "method=..." directly without a separator.
   */
  private String userServicePath = "/v3/userserivce.aspx?";
  private String userInfoPath = "/v3/UserSerivce.aspx?method=getuserinfo";
  private String listPath = "/v3/baoshaiserivce.aspx?method=list";
  private String searchPath = "/v3/baoshaiserivce.aspx?method=search";

  public static String emptyText = "";
  /**
   * Source of the encoded host string read by loadBaseUrl.
   */
  public static String adUrl = "http://www.comics.example/baozou/ad.php";
  private static ServerConfig instance = null;

  /**
   * The first call creates the instance and every later call returns that same object, so a host
   * set by loadBaseUrl is seen by all callers.
   */
  public static ServerConfig getInstance() {
    if (instance == null) {
      instance = new ServerConfig();
    }
    return instance;
  }
  
  private ServerConfig() {
  }
  
  /**
   * 读取服务器地址配置
   */
  public void loadBaseUrl(Context context) {
    // The context argument is not read. Preferences come from ApplicationContext.appContext in the
    // "data" file, under these two keys for the fetch time and the raw response.
    String lastTime = "baseurl_lastTime";
    String baseUrl = "baseurl";
    String path = adUrl;

    try {
      SharedPreferences value = ApplicationContext.appContext.getSharedPreferences("data", Context.MODE_PRIVATE);
      long lastsavetime = value.getLong(lastTime, 0);
      long nowtime = System.currentTimeMillis();
      
      String result;
      // Refetch when nothing was saved yet or at least three days have passed: 1000*60*60*24*3 =
      // 259,200,000 ms, which still fits in an int.
      if (lastsavetime == 0 || nowtime - lastsavetime >= 1000 * 60 * 60 * 24 * 3) {
        result = HttpUtil.fetch(path);
        // The time is saved whatever fetch returned, so a null result also waits out the full
        // three days before the next request.
        SharedPreferences.Editor editor = value.edit();
        editor.putLong(lastTime, nowtime);
        editor.putString(baseUrl, result);
        editor.commit();
      } else {
        result = value.getString(baseUrl, "");
      }

      if (result != null && !"".equals(result)) {
        // 最后32位为密钥，其余部分为加密后的服务器地址
        String key = result.substring(result.length() - 32);
        result = result.substring(0, result.length() - 32);
        host = AppUtils.decodeText(result, key);
      }
    } catch (Exception e) {
      // do nothing;
    }
  }
  
  public String getCountUrl() {
    return new StringBuilder().append(host).append(countPath).toString();
  }
  
  public String getVisibleUrl() {
    return new StringBuilder().append(host).append(visiblePath).toString();
  }
  
  public String getBestShareUrl() {
    return new StringBuilder().append(host).append(bestSharePath).toString();
  }
  
  public String getGoodCountUrl() {
    // The URL ends with "ids=", so callers append the id list themselves.
    return new StringBuilder().append(host).append(userServicePath)
            .append("method=getgoodCount&ids=").toString();
  }
  
  public String getUserInfoUrl() {
    return new StringBuilder().append(host).append(userInfoPath).toString();
  }
  
  public String getUserGoodUrl() {
    return new StringBuilder().append(host).append(userServicePath)
            .append("method=userGood").toString();
  }
  
  public String getUserShareUrl() {
    return new StringBuilder().append(host).append(userServicePath)  
            .append("method=userShare").toString();
  }
  
  public String getUserCollectUrl() {
    return new StringBuilder().append(host).append(userServicePath)
            .append("method=userCollect").toString();
  }
  
  public String getWebInfoUrl() {
    return new StringBuilder().append(host).append(webInfoPath).toString();
  }

  public String getSearchUrl() {
    return new StringBuilder().append(host).append(searchPath).toString();
  }
  
  public String getListUrl() {
    return new StringBuilder().append(host).append(listPath).toString();
  }
  
  public String getBaoShaiGoodUrl() {
    return new StringBuilder().append(host).append(userServicePath)
            .append("method=BaoShaiGood").toString();
  }
  
  public String getBaoShaiBadUrl() {
    return new StringBuilder().append(host).append(userServicePath)
            .append("method=BaoShaiBad").toString();
  }
  
  public String getMessageUrl() {
    return new StringBuilder().append(host).append(messagePath).toString();
  }

}
