/*
 * Turns input strings into 16-character digests made only of digits and lowercase letters, and
 * hands out digests not already handed out in this process. hashAndEncode strips hyphens, trims,
 * hashes with SHA-256 and maps the bits through base62Encode. generateUnique16CharString drives it
 * and records every issued digest in a static map, so uniqueness is checked only against that map
 * for as long as the class stays loaded.
 */
package com.dalvono.calendarzhonggu.risk.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public class HashDigits {


    /**
     * Keys are the final input, including any time suffixes; values are the issued digests,
     * searched by containsValue on each call.
     */
    private static HashMap<String, String> uniqueStringsMap = new HashMap<>();

    // Base62 字符集
    private static final char[] BASE62 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();


    /**
     * 生成一个16位的hash，若与已生成的结果重复，则在入参后追加时间戳重新计算
     */
    public static String generateUnique16CharString(String data) throws NoSuchAlgorithmException {
        String hashedString = hashAndEncode(data);
        while (uniqueStringsMap.containsValue(hashedString)) {
            // On a clash, the current System.nanoTime() digits are appended, so a repeated "abc"
            // becomes "abc" plus those digits, and it is hashed again until the digest is new.
            data += System.nanoTime();
            hashedString = hashAndEncode(data);
        }
        uniqueStringsMap.put(data, hashedString);
        return hashedString;
    }

    /**
     * 第一步 去掉-，第二步sha256后做base62编码，第三步取前16位并转化为小写，最终字符串只包含a-z 0-9
     */
    public static String hashAndEncode(String str) {
        // Null or empty input returns this fixed text unhashed; a second empty input then clashes
        // and gets a time suffix.
        if (TextUtils.isEmpty(str)) return "unkown";
        str = str.replace("-", "");
        str = str.trim();
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(str.getBytes());
            // Base62编码
            String encodedString = base62Encode(bytes);
            // SHA-256 gives 32 bytes, which is 256 bits: 42 full 6-bit groups plus 4 leftover bits
            // make 43 symbols, so taking 16 stays in range.
            str = encodedString.substring(0, 16);
            // Folding upper case onto lower leaves only 0-9 and a-z.
            str = str.toLowerCase();
        } catch (NoSuchAlgorithmException e) {
        }
        return str;
    }

    private static String base62Encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        int val = 0;
        int bits = 0;
        for (byte b : bytes) {
            // Bits are packed on the right; before the shift at most 5 unread bits remain, so
            // after it at most 13 matter and the int never loses one still needed.
            val = (val << 8) | (b & 0xFF);
            bits += 8;
            while (bits >= 6) {
                bits -= 6;
                int index = (val >> bits) & 0x3F;
                // Groups 62 and 63 wrap to 0 and 1.
                if (index >= 62) {
                    index = index % 62;
                }
                sb.append(BASE62[index]);
            }
        }
        if (bits > 0) {
            // The last 2 or 4 bits are padded with zeros on the right to form a final group.
            int index = (val << (6 - bits)) & 0x3F;
            if (index >= 62) {
                index = index % 62;
            }
            sb.append(BASE62[index]);
        }
        return sb.toString();
    }



}
