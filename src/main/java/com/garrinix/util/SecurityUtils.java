/*
 * Hashes strings with SHA-1 or MD5 and returns the digest as lowercase hexadecimal.
 */
package com.garrinix.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtils {

    public static String SHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA-1");
        byte[] sha1hash;
        // ISO-8859-1 encodes one byte per character, so text.length() equals the byte count; the
        // result is 40 hex characters.
        md.update(text.getBytes("iso-8859-1"), 0, text.length());
        sha1hash = md.digest();
        return bytesToHex(sha1hash);
    }

    private static String bytesToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte b : data) {
            // Emits the high nibble, then the low one on the second pass, e.g. byte 0xA3 gives "a"
            // then "3"; masking with 0x0F removes the sign bits from negative bytes.
            int halfbyte = (b >>> 4) & 0x0F;
            int two_halfs = 0;
            do {
                buf.append((char) ((0 <= halfbyte) && (halfbyte <= 9) ? ('0' + halfbyte) :
                        ('a' + (halfbyte - 10))));
                halfbyte = b & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }

    public static final String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(MD5);
            // Uses the platform default charset, so non-ASCII input can hash differently from
            // SHA1's ISO-8859-1 encoding.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                // Pads single-digit values so every byte takes two characters, 32 in all.
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The empty string is returned only when MD5 is unavailable.
        return "";
    }

}
