/*
 * Converts bytes to standard Base64 text and back, using a 65-character alphabet and a 256-entry
 * reverse table built once in the static block. decode skips every character outside the alphabet,
 * including '=' and whitespace. encode always pads its output to a multiple of four characters.
 */
package com.sky.manhua.imageload;

/**
 * Base64 编码
 */
public class Base64Codec {

	private static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();  
    private static byte[] decodeTable = new byte[256];  
    
	static {
		for (int i = 0; i < 256; ++i)
			decodeTable[i] = -1;
		for (int i = 'A'; i <= 'Z'; ++i)
			decodeTable[i] = (byte) (i - 'A');
		for (int i = 'a'; i <= 'z'; ++i)
			decodeTable[i] = (byte) (i + 26 - 'a');
		for (int i = '0'; i <= '9'; ++i)
			decodeTable[i] = (byte) (i + 52 - '0');
		decodeTable['+'] = 62;
		decodeTable['/'] = 63;
	}

	public static byte[] decode(char[] ascii) {

		int len = ascii.length;
		for (int i = 0; i < ascii.length; ++i)
			if ((ascii[i] > 255) || (decodeTable[ascii[i]] < 0))
				--len;
		// Every 4 valid characters give 3 bytes, a trailing 3 give 2 and a trailing 2 give 1; e.g.
		// 'TWE=' has 3 valid characters, so it decodes to 2 bytes.
		int len2 = len / 4 * 3;
		if (len % 4 == 3)
			len2 += 2;
		if (len % 4 == 2)
			len2 += 1;
		byte[] out = new byte[len2];

		int shift = 0;
		int accum = 0;
		int index = 0;
		for (int ix = 0; ix < ascii.length; ++ix) {
			int value = ascii[ix] > 255 ? -1 : decodeTable[ascii[ix]];

			if (value >= 0) {
				accum <<= 6;
				shift += 6;
				accum |= value;
				// Each character adds 6 bits; once 8 or more are pending, the top 8 are written
				// and the rest stay in the low bits of accum.
				if (shift >= 8) {
					shift -= 8;
					out[index++] = (byte) ((accum >> shift) & 0xff);
				}
			}
		}

		if (index != out.length)
			throw new Error("Miscalculated data length (wrote " + index
					+ " instead of " + out.length + ")");

		return out;
	}

	public static char[] encode(byte[] data) {
		char[] out = new char[((data.length + 2) / 3) * 4];

		for (int i = 0, index = 0; i < data.length; i += 3, index += 4) {
			boolean quad = false;
			boolean trip = false;

			int val = (0xFF & data[i]);
			val <<= 8;
			if ((i + 1) < data.length) {
				val |= (0xFF & data[i + 1]);
				trip = true;
			}
			val <<= 8;
			if ((i + 2) < data.length) {
				val |= (0xFF & data[i + 2]);
				quad = true;
			}
			// A missing second or third input byte maps to index 64, the '=' in the alphabet; e.g.
			// the single byte 0x4D encodes as 'TQ=='.
			out[index + 3] = alphabet[(quad ? (val & 0x3F) : 64)];
			val >>= 6;
			out[index + 2] = alphabet[(trip ? (val & 0x3F) : 64)];
			val >>= 6;
			out[index + 1] = alphabet[val & 0x3F];
			val >>= 6;
			out[index + 0] = alphabet[val & 0x3F];
		}
		return out;
	}
}
