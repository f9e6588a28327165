/*
 * Encrypts and decrypts text with RC4, using hashing, substring and encoding helpers from
 * BaseSigner. The key's hash yields keya, which is combined with a 4-character salt keyc into the
 * RC4 key. It also yields keyb, which seeds a 16-character checksum of the plaintext. Ciphertext
 * is the salt followed by the encoded RC4 output.
 */
package com.sky.manhua.imageload;

/**
 * 密码加密类
 */
public class Rc4Cipher extends BaseSigner{

	/**
	 * 对明文进行加密
	 * @param string 待加密的明文
	 * @param operation 为DECODE时表示解密，否则执行加密操作
	 * @param key 密钥
	 * @param expiry 过期时间
	 * @return 加密后的内容
	 */
	public String crypt(String string, String operation, String key, int expiry) {

		String toString = "";
		key = key == null ? "" : key;
		key = md5(key);
		String keya = md5(substringRange(key,0,16));
		String keyb = md5(substringRange(key,16,16));
		String keyc = "";
		
		if (operation.equals("DECODE")) {
			keyc = substringRange(string, 0, 4);
		} else {
			// Encoding derives the salt from a hash of the current time, so the output varies with
			// when the text was encrypted.
			keyc = substringFrom((md5OfTimestamp(currentTimeMillis())),-4);
		}
		String cryptkey = keya + md5(keya + keyc);
		int keyLength = cryptkey.length();
		String cryptstr = "";
		
		if (operation.equals("DECODE")) {
			String newStr = substringFrom(string, 4);
			cryptstr = decodeChars(newStr);

		} else {
			long e = 0;
			// Expiry 0 stores a zero field, meaning the text never expires; a positive value is
			// added to the current time in seconds.
			if (expiry > 0) {
				e = expiry + currentSeconds();
			}
			String tempKeyb = substringRange(md5(string + keyb), 0, 16);
			cryptstr = padTo10Digits("%010d", e);
			cryptstr = cryptstr + tempKeyb + string;
		}
		int cryptstrLength = cryptstr.length();
		StringBuffer resultBuffer = new StringBuffer();
		int[] skey = new int[256];

		int pri=0,pri2;

		for (int i = 0; i < 256; i++)
			skey[i] = i;
		int[] box = new int[256];
		//用密钥字符循环填充box
		for (int i = 0; i <= 255; i++) {
			box[i] = cryptkey.charAt(i % keyLength);
		}
		for (int i = 0; i < 256; i++) {
			//j=（j+S[i]+key[i % keylen]）%256
			pri = (pri + skey[i] + box[i]) % 256;
			//tmp = S[i]
			int temp = skey[i];
			//S[i] = S[j]
			skey[i] = skey[pri];
			//S[j] = tmp
			skey[pri] = temp;
		}
		// Each character of cryptstr is XORed with the next RC4 keystream byte, so the same loop
		// serves both directions.
		for (int a = pri = pri2 = 0; a < cryptstrLength; a++) {
			pri = (pri + 1) % 256;
			pri2 = (pri2 + skey[pri]) % 256;
			int temp = skey[pri];
			skey[pri] = skey[pri2];
			skey[pri2] = temp;
			int encry_char = (cryptstr.charAt(a) ^ (skey[(skey[pri] + skey[pri2]) % 256]));
			resultBuffer.append((char) encry_char);
		}
		if (operation.equals("DECODE")) {
			String newStrt = (resultBuffer.substring(0, resultBuffer.length()));
			// The plaintext is kept only if the 10-digit expiry field is zero or still in the
			// future, and the next 16 characters match the checksum recomputed from the text after
			// position 26 (10 + 16). Otherwise the empty string is returned.
			if ((Integer.parseInt(substringRange(newStrt.toString(), 0, 10)) == 0 || Long
					.parseLong(substringRange(newStrt.toString(), 0, 10))
					- currentSeconds() > 0)
					&& substringRange(newStrt.toString(), 10, 16).equals(
							substringRange(md5(substringFrom(newStrt.toString(),26)+ keyb), 0, 16))) {
				toString = substringFrom(newStrt.toString(), 26);
			}
		} else {
			String newStrt = encodeBytes(resultBuffer.toString());
			// The '=' characters are stripped from the encoded output before the salt is
			// prepended.
			toString = keyc + newStrt.replaceAll("=", "");
		}
		return toString;
	}

}
