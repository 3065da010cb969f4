/*
 * Computes SHA-1 digests in two forms. byteArrayToSha1HexDigest hashes an in-memory array and
 * passes the 20-byte result to toHex. shasum streams a file through a buffer the caller supplies
 * and returns the raw digest bytes.
 */
package com.garrinix.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CodingUtils {

    /**
     * SHA-1 of the bytes as 40 lowercase hex digits.
     */
    public static String byteArrayToSha1HexDigest(byte[] bytes) {
        try {
            return toHex(MessageDigest.getInstance("SHA-1").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has SHA-1.
            throw new IllegalStateException(e);
        }
    }

    /**
     * SHA-1 of the file's content, read through the given buffer.
     */
    public static byte[] shasum(File file, byte[] buffer) throws NoSuchAlgorithmException, IOException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        try (InputStream in = new FileInputStream(file)) {
            int read;
            // Only the count actually read goes to the digest, because the last read usually fills
            // just part of the buffer. The buffer must not be empty: read into a zero-length array
            // returns 0, and the loop would not end.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        return digest.digest();
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask is needed because bytes are signed. For 0xA3 (-93), b >> 4 is -6, and
            // masking gives 10, written 'a'. b & 0x0F gives 3, so the pair is "a3".
            hex.append(Character.forDigit((b >> 4) & 0x0F, 16));
            hex.append(Character.forDigit(b & 0x0F, 16));
        }
        return hex.toString();
    }
}
