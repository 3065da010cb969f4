/*
 * Converts an object to text with standard Java serialization and maps each byte to letters;
 * deserialize reverses the mapping and reads the object back. A null object becomes the empty
 * string, and null or empty input gives null, so null survives a round trip.
 */
package com.garrinix.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Turns a Serializable object into a string and back. Each byte of its Java serialization is
 * written as two letters 'a'-'p', high nibble first.
 */
public class ObjectSerializer {

    public static String serialize(Serializable obj) throws IOException {
        if (obj == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the ObjectOutputStream flushes its buffered data, so the byte array is taken
        // only after this block ends.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(obj);
        }
        byte[] data = bytes.toByteArray();
        StringBuilder text = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // For the byte 0xAC, both nibbles are 12, and 'a' + 12 is 'm', giving "mm".
            text.append((char) (((b >> 4) & 0x0F) + 'a'));
            text.append((char) ((b & 0x0F) + 'a'));
        }
        return text.toString();
    }

    public static Object deserialize(String str) throws IOException, ClassNotFoundException {
        if (str == null || str.length() == 0) {
            return null;
        }
        byte[] data = new byte[str.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int high = str.charAt(i * 2) - 'a';
            int low = str.charAt(i * 2 + 1) - 'a';
            // This reverses serialize. "mm" gives (12 << 4) + 12 = 204, which the byte cast stores
            // as -84, that is 0xAC.
            data[i] = (byte) ((high << 4) + low);
        }
        // The serialized class must be loadable here, or readObject throws ClassNotFoundException.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        }
    }
}
