/*
 * Lazily created singleton that wraps the platform TelephonyManager and exposes the device id,
 * subscriber id and line-1 phone number by delegating straight to it.
 */
package com.sky.manhua.entity;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.sky.maker.ApplicationContext;

public class DeviceInfo {
  private static DeviceInfo instance;
  private TelephonyManager telephonyManager;
  
  private DeviceInfo() {
    
  }
  
  public static DeviceInfo getInstance() {
    // ApplicationContext.appContext must already be set on the first call, because the
    // TelephonyManager is fetched from it only once, when the instance is created.
    if (instance == null) {
      instance = new DeviceInfo();
      instance.telephonyManager = (TelephonyManager) ApplicationContext.appContext.getSystemService(Context.TELEPHONY_SERVICE);
    }
    return instance;
  }
  
  public String getDeviceId() {
    return telephonyManager.getDeviceId();
  }

  public String getSubscriberId() {
    return telephonyManager.getSubscriberId();
  }

  public String getPhoneNumber() {
    return telephonyManager.getLine1Number();
  }
  
}
