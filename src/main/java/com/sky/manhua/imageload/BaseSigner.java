/*
 * Abstract base offering string helpers to subclasses: clock reads, MD5 hex digests, substrings by
 * offset, zero padding, and Base64 conversion through iso-8859-1 so that arbitrary bytes survive
 * as characters.
 */
package com.sky.manhua.imageload;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class BaseSigner {

  /**
   * 获取当前时间
   */
  protected long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  /**
   * 计算指定时间的MD5值
   */
  protected String md5OfTimestamp(long timestamp) {
    return md5(String.valueOf(timestamp));
  }

  /**
   * 计算MD5值
   */
  protected String md5(String data) {
    MessageDigest md = null;
    try {
      md = MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      return null;
    }
    // data.getBytes() uses the platform default charset. The 16-byte digest becomes a 32-character
    // lowercase hex string, and null is returned only when MD5 is unavailable.
    return toHex(md.digest(data.getBytes()));
  }

  /**
   * 获取字符串的子字符串，index为正则从首部开始，为负则从尾部开始
   */
  protected String substringFrom(String originData, int index) {
    // A negative index counts from the end: ("abcdef", -2) gives "ef" and ("abcdef", 2) gives
    // "cdef". Index 0 takes the length+0 branch and returns "" rather than the whole string.
    return index > 0 ? originData.substring(index) : originData.substring(originData.length() + index);
  }

  /**
   * 获取字符串中的子字符串
   */
  protected String substringRange(String originData, int left, int count) {
    // count is a length, not an end index: ("abcdef", 1, 3) gives "bcd".
    return originData.substring(left, left + count);
  }

  /**
   * 将数字左侧补0，取最后10位
   */
  protected String padTo10Digits(String header, long remainder) {
    // The header argument is overwritten and never read. A remainder of 42 gives "0000000042", and
    // a value with more than 10 digits keeps only its last 10.
    header = "0000000000" + remainder;
    return header.substring(header.length() - 10);
  }

  /**
   * 将字节数组转换成十六进制
   */
  protected String toHex(byte[] bytes) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < bytes.length; i++) {
      // Masking with 0xff stops sign extension, so byte -1 becomes "ff" instead of "ffffffff".
      // Single digits get a leading zero, so 5 becomes "05".
      String hex = Integer.toHexString(bytes[i] & 0xff);
      if (hex.length() == 1) {
        sb.append("0").append(hex);
      } else {
        sb.append(hex);
      }
    }
    return sb.toString();
  }

  protected long currentSeconds() {
    return System.currentTimeMillis() / 1000L;
  }

  /**
   * 解码后按iso-8859-1生成字符串
   */
  protected String decodeChars(String value) {
    String rs = "";
    try {
      // iso-8859-1 maps each byte 0–255 to one char, so decodeChars and encodeBytes round-trip
      // binary data exactly. On failure the exception message is returned in place of a result.
      rs = new String(Base64Codec.decode(value.toCharArray()), "iso-8859-1");
    } catch (Exception e) {
      rs = e.getMessage();
    }
    return rs;
  }

  /**
   * 按iso-8859-1取得字节后编码
   */
  protected String encodeBytes(String value) {
    String rs = "";
    try {
      byte[] bytes = value.getBytes("iso-8859-1");
      rs = new String(Base64Codec.encode(bytes));
    } catch (Exception e) {
      rs = e.getMessage();
    }
    return rs;
  }

}
