/*
 * Stores objects as file pairs in three roots, each pair named by the MD5 of a caller-chosen name.
 * A .data file holds the object's serialized string and a .info file holds its write time.
 * initialize must run first because every path is built from the roots it sets. Each write, read,
 * exists and delete method comes in one variant per root (versioned cache, internal cache,
 * internal files). The existence checks need both files of a pair. The age check reads only the
 * .info file.
 */
package com.garrinix.util;

import android.content.Context;
import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

public class CacheManager {
    /**
     * Root for the versioned cache. It is on external storage when mounted, otherwise the internal
     * cache dir, and in both cases it ends in a version-code folder, so entries written by one app
     * version are not found by another.
     */
    private static String versionedCacheRoot;
    /**
     * Unversioned roots: the app's internal cache dir and internal files dir, each ending in a
     * separator.
     */
    private static String internalCacheRoot;
    private static String internalFilesRoot;


    /**
     * True only when both the .data and the .info file exist; their age is ignored here, unlike
     * the two-argument overload.
     */
    public static boolean cacheExist(String objName) {
        String md5Name = SecurityUtils.md5(objName);
        File dir = new File(CacheManager.versionedCacheRoot + "data", md5Name + ".info");
        File file = new File(CacheManager.versionedCacheRoot + "data", md5Name + ".data");
        if (dir.exists() && file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empties one folder named by packageName under the versioned root, but keeps the folder
     * itself.
     */
    public static void clearApplicationCache(Context context, String packageName) {
        File dir = new File(CacheManager.versionedCacheRoot + packageName + File.separator);
        if (dir.exists()) {
            String[] children = dir.list();
            // dir.list() is null when the path cannot be listed, so this relies on the exists()
            // check above.
            for (String aChildren : children) {
                deleteDir(new File(dir, aChildren));
            }
        }
    }

    /**
     * Removes both files of an entry in the versioned root; each delete is skipped if that file is
     * absent, so calling it on a missing entry does nothing.
     */
    public static void deleteCache(String objName) {
        String md5Name = SecurityUtils.md5(objName);
        File objFile = new File(CacheManager.versionedCacheRoot + "data", md5Name + ".data");
        if (objFile.exists()) {
            objFile.delete();
        }

        File objDir = new File(CacheManager.versionedCacheRoot + "data", md5Name + ".info");
        if (objDir.exists()) {
            objDir.delete();
        }

    }

    /**
     * Deletes a file or directory tree depth-first. Children go first because a directory can only
     * be deleted once it is empty.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // Stops at the first child that cannot be deleted and returns false, leaving the
                // remaining siblings and the parent in place.
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Same as deleteCache but under the internal cache root.
     */
    public static void deleteInternalCache(String objName) {
        String md5Name = SecurityUtils.md5(objName);
        File objFile = new File(CacheManager.internalCacheRoot + "data", md5Name + ".data");
        if (objFile.exists()) {
            objFile.delete();
        }

        File objDir = new File(CacheManager.internalCacheRoot + "data", md5Name + ".info");
        if (objDir.exists()) {
            objDir.delete();
        }

    }


    /**
     * Same as deleteCache but under the internal files root.
     */
    public static void deleteInternalFiles(String objName) {
        String md5Name = SecurityUtils.md5(objName);
        File objFile = new File(CacheManager.internalFilesRoot + "data", md5Name + ".data");
        if (objFile.exists()) {
            objFile.delete();
        }

        File objDir = new File(CacheManager.internalFilesRoot + "data", md5Name + ".info");
        if (objDir.exists()) {
            objDir.delete();
        }

    }

    /**
     * Returns the data folder path with a trailing separator, creating it if needed; mkdirs simply
     * returns false when it already exists.
     */
    public static String getDataCacheDir() {
        String file = CacheManager.versionedCacheRoot + "data" + File.separator;
        new File(file).mkdirs();
        try {
            // An empty .nomedia file tells Android media scanners to skip the folder;
            // createNewFile does nothing if it exists and any IOException is ignored.
            new File(file, ".nomedia").createNewFile();
        } catch (IOException e) {
        }
        return file;
    }


    /**
     * Image folder under the versioned root; unlike the data folders, initialize does not create
     * it.
     */
    public static String getImageCacheDir() {
        String file = CacheManager.versionedCacheRoot + "image" + File.separator;
        new File(file).mkdirs();
        try {
            new File(file, ".nomedia").createNewFile();
        } catch (IOException e) {
        }
        return file;
    }

    /**
     * Data folder under the internal cache root, created on demand like getDataCacheDir.
     */
    public static String getLocalCacheDir() {
        String file = CacheManager.internalCacheRoot + "data" + File.separator;
        new File(file).mkdirs();
        try {
            new File(file, ".nomedia").createNewFile();
        } catch (IOException e) {
        }
        return file;
    }

    /**
     * Data folder under the internal files root, created on demand like getDataCacheDir.
     */
    public static String getLocalFilesDir() {
        String file = CacheManager.internalFilesRoot + "data" + File.separator;
        new File(file).mkdirs();
        try {
            new File(file, ".nomedia").createNewFile();
        } catch (IOException e) {
        }
        return file;
    }

    /**
     * Sets all three roots from the context and then creates their data folders. The write methods
     * open files directly with FileOutputStream, which fails if the data folder does not exist.
     */
    public static void initialize(Context fContext) {
        // External storage is used only while it reports mounted; otherwise the versioned root
        // falls back under getCacheDir.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            CacheManager.versionedCacheRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                    + "Android" + File.separator +
                    "data" + File.separator +
                    fContext.getPackageName() + File.separator +
                    "cache" + File.separator +
                    AppUtils.getVersionCode(fContext) + File.separator;

        } else {
            CacheManager.versionedCacheRoot = fContext.getCacheDir().getPath() + File.separator + AppUtils.getVersionCode(fContext) + File.separator;
        }

        CacheManager.internalCacheRoot = fContext.getCacheDir().getPath() + File.separator;
        CacheManager.internalFilesRoot = fContext.getFilesDir().getPath() + File.separator;

        // Creating the data folders here lets the write methods run without creating directories
        // first.
        getDataCacheDir();
        getLocalCacheDir();
        getLocalFilesDir();
    }

    /**
     * Same two-file check as cacheExist, under the internal cache root.
     */
    public static boolean internalCacheExist(String objName) {
        String md5Name = SecurityUtils.md5(objName);
        File dir = new File(CacheManager.internalCacheRoot + "data", md5Name + ".info");
        File file = new File(CacheManager.internalCacheRoot + "data", md5Name + ".data");
        if (dir.exists() && file.exists()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Same two-file check as cacheExist, under the internal files root.
     */
    public static boolean internalFilesExist(String objName) {
        String md5Name = SecurityUtils.md5(objName);
        File dir = new File(CacheManager.internalFilesRoot + "data", md5Name + ".info");
        File file = new File(CacheManager.internalFilesRoot + "data", md5Name + ".data");
        if (dir.exists() && file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the Date stored in the .info file and compares its age in whole seconds with the
     * limit.
     */
    public static Boolean isCacheExpired(String objName, int expirationPeriodInSeconds) {
        String md5Name = SecurityUtils.md5(objName);
        File objDir = new File(CacheManager.versionedCacheRoot + "data", md5Name + ".info");
        ObjectInputStream input = null;
        try {
            input = new ObjectInputStream(new FileInputStream(objDir));
            String objectStr = (String) input.readObject();
            input.close();
            Date objectDate = (Date) ObjectSerializer.deserialize(objectStr);
            long diff = new Date().getTime() - objectDate.getTime();
            // Integer division truncates: written 90,500 ms ago gives 90, and with a limit of 90
            // it is not expired because 90 > 90 is false.
            if (diff / 1000 > expirationPeriodInSeconds)
                return true;
        } catch (Exception e) {
            // Any failure (missing file, bad content, wrong type) reports not expired rather than
            // expired, so cacheExist(name, exp) then depends only on both files existing.
            closeQuietly(input);
            return false;
        }
        return false;
    }

    /**
     * Returns the stored object, or null on any failure.
     */
    public static Object readCache(String objName) {
        String md5Name = SecurityUtils.md5(objName);
        File objFile = new File(CacheManager.versionedCacheRoot + "data", md5Name + ".data");
        ObjectInputStream input = null;
        try {
            input = new ObjectInputStream(new FileInputStream(objFile));
            // The .data file holds one String written by writeCache; ObjectSerializer.deserialize
            // turns it into the object.
            String objectStr = (String) input.readObject();
            input.close();
            return ObjectSerializer.deserialize(objectStr);
        } catch (Exception e) {
            closeQuietly(input);
            // A read failure also deletes both files of the entry, so a later cacheExist reports
            // it absent.
            deleteCache(objName);
            return null;
        }
    }

    /**
     * Internal-cache counterpart of readCache, with the same delete-on-failure behaviour.
     */
    public static Object readInternalCache(String objName) {
        String md5Name = SecurityUtils.md5(objName);
        File objFile = new File(CacheManager.internalCacheRoot + "data", md5Name + ".data");
        ObjectInputStream input = null;
        try {
            input = new ObjectInputStream(new FileInputStream(objFile));
            String objectStr = (String) input.readObject();
            input.close();
            return ObjectSerializer.deserialize(objectStr);
        } catch (Exception e) {
            closeQuietly(input);
            deleteInternalCache(objName);
            return null;
        }
    }


    /**
     * Internal-files counterpart of readCache, with the same delete-on-failure behaviour.
     */
    public static Object readInternalFiles(String objName) {
        String md5Name = SecurityUtils.md5(objName);
        File objFile = new File(CacheManager.internalFilesRoot + "data", md5Name + ".data");
        ObjectInputStream input = null;
        try {
            input = new ObjectInputStream(new FileInputStream(objFile));
            String objectStr = (String) input.readObject();
            input.close();
            return ObjectSerializer.deserialize(objectStr);
        } catch (Exception e) {
            closeQuietly(input);
            deleteInternalFiles(objName);
            return null;
        }
    }

    /**
     * Writes the object first and its timestamp second. If either step throws, the exception is
     * printed and swallowed, and the timestamp is not rewritten.
     */
    public static void writeCache(String objName, Object cacheObj) {
        String md5Name = SecurityUtils.md5(objName);
        ObjectOutput out = null;
        try {
            File objFile = new File(CacheManager.versionedCacheRoot + "data", md5Name + ".data");
            out = new ObjectOutputStream(new FileOutputStream(objFile));
            // The cast throws ClassCastException for an object that is not Serializable; the catch
            // below handles it, leaving the .data file created but empty.
            out.writeObject(ObjectSerializer.serialize((Serializable) cacheObj));
            out.close();

            // The .info timestamp is what isCacheExpired measures, so each successful write resets
            // the entry's age.
            File objDir = new File(CacheManager.versionedCacheRoot + "data", md5Name + ".info");
            out = new ObjectOutputStream(new FileOutputStream(objDir));
            out.writeObject(ObjectSerializer.serialize(new Date()));
            out.close();
            System.gc();
        } catch (Exception e) {
            // Closes whichever stream was open when the failure happened; out is null if the first
            // stream never opened.
            closeQuietly(out);
            e.printStackTrace();
        }
    }

    /**
     * Same two-step write as writeCache, under the internal cache root.
     */
    public static void writeInternalCache(String objName, Object cacheObj) {
        String md5Name = SecurityUtils.md5(objName);
        ObjectOutput out = null;
        try {
            File objFile = new File(CacheManager.internalCacheRoot + "data", md5Name + ".data");
            out = new ObjectOutputStream(new FileOutputStream(objFile));
            out.writeObject(ObjectSerializer.serialize((Serializable) cacheObj));
            out.close();

            File objDir = new File(CacheManager.internalCacheRoot + "data", md5Name + ".info");
            out = new ObjectOutputStream(new FileOutputStream(objDir));
            out.writeObject(ObjectSerializer.serialize(new Date()));
            out.close();
            System.gc();
        } catch (Exception e) {
            closeQuietly(out);
            e.printStackTrace();
        }
    }

    /**
     * Same two-step write as writeCache, under the internal files root.
     */
    public static void writeInternalFiles(String objName, Object cacheObj) {
        String md5Name = SecurityUtils.md5(objName);
        ObjectOutput out = null;
        try {
            File objFile = new File(CacheManager.internalFilesRoot + "data", md5Name + ".data");
            out = new ObjectOutputStream(new FileOutputStream(objFile));
            out.writeObject(ObjectSerializer.serialize((Serializable) cacheObj));
            out.close();

            File objDir = new File(CacheManager.internalFilesRoot + "data", md5Name + ".info");
            out = new ObjectOutputStream(new FileOutputStream(objDir));
            out.writeObject(ObjectSerializer.serialize(new Date()));
            out.close();
            System.gc();
        } catch (Exception e) {
            closeQuietly(out);
            e.printStackTrace();
        }
    }


    /**
     * True only when both files exist and the entry is not older than expiration seconds, using
     * isCacheExpired's truncating comparison.
     */
    public static boolean cacheExist(String objName, int expiration) {
        String md5Name = SecurityUtils.md5(objName);
        File dir = new File(CacheManager.versionedCacheRoot + "data", md5Name + ".info");
        File file = new File(CacheManager.versionedCacheRoot + "data", md5Name + ".data");
        if (dir.exists() && file.exists()) {
            // Is the cache the required age?
            return !isCacheExpired(objName, expiration);
        } else {
            return false;
        }
    }

    /**
     * Closes without throwing, used in catch blocks so a close failure cannot hide the original
     * error.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Separate overload because ObjectOutput is not a Closeable, so the Closeable version cannot
     * take a variable of that declared type.
     */
    private static void closeQuietly(ObjectOutput output) {
        if (output != null) {
            try {
                output.close();
            } catch (IOException ignored) {
            }
        }
    }
}
