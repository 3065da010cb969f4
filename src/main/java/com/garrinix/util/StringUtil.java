/*
 * Collects string helpers: UUID to bytes, byte counts to readable sizes in 1024-based units, a
 * Persian-script test, color parsing with a transparent fallback, random lowercase strings and
 * email validation.
 */
package com.garrinix.util;

import android.content.Context;
import android.graphics.Color;

import com.garrinix.R;

import java.text.DecimalFormat;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpful utility methods around {@link String} manipulation.
 */
public class StringUtil {
    public static byte[] asByteArray(UUID uuid) {
        long msb = uuid.getMostSignificantBits();
        long lsb = uuid.getLeastSignificantBits();

        byte[] buffer = new byte[16];

        // Big-endian
        for (int i = 0; i < 8; i++) {
            // Writes msb from its most significant byte down, giving big-endian order.
            buffer[i] = (byte) (msb >>> 8 * (7 - i));
        }
        for (int i = 8; i < 16; i++) {
            // Here 8 * (7 - i) is negative, but Java keeps only the low 6 bits of a long shift
            // count, so i = 8 shifts by 56 and i = 15 by 0, which writes lsb big-endian as well.
            buffer[i] = (byte) (lsb >>> 8 * (7 - i));
        }

        return buffer;
    }

    public static String humanizeSize(Context context, long downloaded, long total) {

        // Returns an empty string when either value is zero or negative, since log10 needs a
        // positive argument.
        if (downloaded <= 0 || total <= 0) {
            return "";
        }


        int[] array = new int[]{R.string.bytes, R.string.kbytes, R.string.mbytes, R.string.gbytes, R.string.tbytes};

        // The unit index is the floor of the log base 1024, e.g. 1536 bytes gives 1 (KB) and
        // 3145728 gives 2 (MB).
        int dInUnits = (int) (Math.log10(downloaded) / Math.log10(1024)); //Index of downloaded in the array mentioned
        int tInUnits = (int) (Math.log10(total) / Math.log10(1024)); //Index of total in the array mentioned

        // The pattern groups thousands and keeps at most one decimal, dropping a trailing zero.
        DecimalFormat dec = new DecimalFormat("#,##0.#");

        String downloadedSText = dec.format(downloaded / Math.pow(1024, dInUnits));

        // IF the unit of total size is not similar to downloaded size
        if (dInUnits != tInUnits) {
            downloadedSText += " " + context.getString(array[dInUnits]);
        }

        String totalSText = dec.format(total / Math.pow(1024, tInUnits));

        totalSText += " " + context.getString(array[tInUnits]);

        return String.format(context.getString(R.string.download_progress_percent),
                downloadedSText, totalSText);

    }

    public static String humanizeSize(Context context, long size) {

        // Returns "0" for a non-positive size or a null context, and also when formatting or the
        // string lookup throws.
        if (size <= 0 || context == null) {
            return "0";
        }

        int[] array = new int[]{R.string.bytes, R.string.kbytes, R.string.mbytes,
                R.string.gbytes, R.string.tbytes};

        int dInUnits = (int) (Math.log10(size) / Math.log10(1024)); //Index of size in the array mentioned

        try {
            DecimalFormat dec = new DecimalFormat("#,##0.#");

            return new StringBuilder()
                    .append(dec.format(size / Math.pow(1024, dInUnits)))
                    .append(" ").append(context.getString(array[dInUnits]))
                    .toString();
        } catch (Exception e) {
            return "0";
        }

    }

    /**
     * Same scaling as humanizeSize but without the unit label, e.g. 1536 gives "1.5".
     */
    public static String humanizeSizeNoUnit(Context context, long size) {

        if (size <= 0) {
            return "0";
        }

        int dInUnits = (int) (Math.log10(size) / Math.log10(1024));

        DecimalFormat dec = new DecimalFormat("#,##0.#");

        return dec.format(size / Math.pow(1024, dInUnits));


    }

    public static boolean isPersian(String text) {

        // True when any character falls outside ASCII letters, digits, whitespace and punctuation,
        // so mixed text counts; an empty string also returns true because the pattern needs at
        // least one character.
        return !text.matches("[a-zA-Z0-9\\s\\p{Punct}]+");
    }

    /**
     * Parses a color string, falling back to transparent when it can't be parsed.
     *
     * @param colorStr color str should be something like this : "#00000000"
     * @return returns parsed color.
     */
    public static int parseColor(String colorStr) {
        try {
            return Color.parseColor(colorStr);
        } catch (Exception e) {
            // Falls back to fully transparent for null or unparsable input.
            return Color.parseColor("#00000000");
        }
    }

    public static String randomString(int length) {
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        // A length of zero or less gives an empty string.
        for (int i = 0; i < length; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        return sb.toString();
    }

    public static boolean validateEmail(String emailAddress) {
        final String localPart = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}";
        final String domainPart = "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}";
        final String subDomainPart = "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}";

        // Requires a local part of 1 to 256 allowed characters, then "@", a first label of up to
        // 65 characters starting with a letter or digit, and at least one more dot-separated label
        // of up to 26; matches() tests the whole string.
        Pattern p = Pattern.compile(localPart + "\\@" + domainPart + "(\\." + subDomainPart + ")+");
        Matcher m = p.matcher(emailAddress);

        // Return true if the email address matches the pattern, false otherwise
        return m.matches();
    }
}
