/*
 * Collects device, display and app facts and turns them into a user-agent string. Loading the
 * class reads screen size, density and system bar sizes into static fields from the app's
 * resources, so the application instance must already exist. The single instance, created by
 * getInstance, loads package info, creates or reuses a stored device id, classifies the screen and
 * then builds the user agent as JSON plus a slash-joined variant. setUserId, updateFirebaseId and
 * invalidate rebuild both strings. Other methods answer storage, network and package queries on
 * demand.
 */
package com.garrinix.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;

import com.garrinix.R;
import com.garrinix.app.SabaApp;

import java.io.File;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DeviceInfo {
    /**
     * Short JSON keys used in the user agent built by refreshUserAgent.
     */
    public static final String PARAM_UDID = "id";
    public static final String PARAM_APP_NAME = "an";
    public static final String PARAM_OS = "os";
    public static final String PARAM_VERSION_CODE = "vc";
    public static final String PARAM_VERSION_NAME = "vn";
    public static final String PARAM_AFCN = "afcn";
    public static final String PARAM_LOCALE = "loc";
    public static final String PARAM_DEVICE_TYPE = "dt";
    public static final String PARAM_SDK_INT = "sdk";
    public static final String PARAM_DENSITY = "ds";
    public static final String PARAM_SCREEN_SIZE = "sz";
    public static final String PARAM_DEVICE_INFO = "di";
    public static final String PARAM_SCREEN_INCH = "si";

    public static final String PARAM_VENDOR = "s";

    public static final String PARAM_CAMP = "camp";
    public static final String PARAM_USER_ID = "oui";
    public static final String PARAM_REFERRER = "ref";
    public static final String PARAM_INSTALL_REFERRER = "ir";
    public static final String PARAM_STORED_REFERRER = "sref";
    public static final String PARAM_PACKAGE_NAME = "pkg";
    public static final String PARAM_FIREBASE_ID = "fid";


    /**
     * Static display values are set once, when the class loads, and are not refreshed later.
     */
    public static float density = 1;
    public static int mScreenWidth;
    public static int mScreenHeight;
    public static int mNavigationBarHeight;
    public static int mNavigationBarWidth;
    public static int mStatusBarHeight;

    static {
        // Runs at class load, so SabaApp.getInstance() must already return the application.
        density = SabaApp.getInstance().getResources().getDisplayMetrics().density;
        mScreenWidth = SabaApp.getInstance().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = SabaApp.getInstance().getResources().getDisplayMetrics().heightPixels;
        // System bar sizes come from the framework's own dimension resources
        Resources resources = SabaApp.getInstance().getResources();
        // A framework dimension that is missing has id 0, and the matching size then stays at its
        // default of 0.
        int navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (navigationBarHeightId > 0) {
            mNavigationBarHeight = resources.getDimensionPixelSize(navigationBarHeightId);
        }
        int statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            mStatusBarHeight = resources.getDimensionPixelSize(statusBarHeightId);
        }
        int navigationBarWidthId = resources.getIdentifier("navigation_bar_width", "dimen", "android");
        if (navigationBarWidthId > 0) {
            mNavigationBarWidth = resources.getDimensionPixelSize(navigationBarWidthId);
        }
    }

    /**
     * Rounds up, so any fraction becomes a whole extra pixel: density 1.5 and 3.3 dp give
     * ceil(4.95) = 5.
     */
    public static int dp(float value) {
        return (int) Math.ceil(density * value);
    }

    /**
     * Unrounded counterpart of dp: density 1.5 and 3.3 give 4.95.
     */
    public static float dpf2(float value) {
        return value * density;
    }

    public enum DeviceSize {
        SMALL,
        NORMAL,
        LARGE,
        XLARGE
    }

    /**
     * Returns the raw data word of the resolved theme attribute; if the attribute does not
     * resolve, TypedValue keeps its default data of 0.
     */
    public static int getAttributeValue(Activity activity, int attr) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = activity.getTheme();
        theme.resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    /**
     * Reads the stored device id and returns the text "null" until createDeviceUID has stored one.
     */
    public static String getDeviceUID() {
        String pref = SabaApp.getInstance().getGlobalSharedPref().getString("DVUD", null);
        return pref == null ? "null" : pref;
    }

    /**
     * Returns the stored id, or on first use generates one from a random UUID, stores it and
     * returns it. It is synchronized so concurrent callers on this instance do not each store a
     * different id.
     */
    public synchronized String createDeviceUID() {
        SabaApp.getInstance();
        SharedPreferences preferences = SabaApp.getInstance().getGlobalSharedPref();
        String pref = preferences.getString("DVUD", null);
        if (pref == null) {
            String macAddress = null;
            if (macAddress == null) {
                // The id is the web-safe Base64 of the UUID's bytes, cut to at most 31 characters
                // below.
                macAddress = Base64.encodeWebSafe(StringUtil.asByteArray(UUID.randomUUID()), false);
                if (macAddress.length() > 31) {
                    macAddress = macAddress.substring(0, 31);
                }
            }

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("DVUD", macAddress);
            // commit writes synchronously, so the id is on disk before it is returned.
            editor.commit();
            pref = macAddress;
        }
        return pref;
    }

    /**
     * Lazily creates the single instance; the first call does all of the constructor's work,
     * including building the user agent.
     */
    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    public static int getNavigationBarHeight() {
        return mNavigationBarHeight;
    }

    public static int getNavigationBarWidth() {
        return mNavigationBarWidth;
    }

    /**
     * Exact match on the running SDK level.
     */
    public static boolean isAPILevel(int api_level) {
        return Build.VERSION.SDK_INT == api_level;
    }

    /**
     * True for the given SDK level and every later one.
     */
    public static boolean isAPILevelAndUp(int api_level) {
        return Build.VERSION.SDK_INT >= api_level;
    }

    public static boolean isBazaarInstalled() {
        return isPackageInstalled("com.farsitel.bazaar");
    }

    /**
     * A missing package shows up as NameNotFoundException, which maps to false.
     */
    public static boolean isPackageInstalled(final String packageName) {
        final PackageManager pm = SabaApp.getInstance().getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    private static DeviceInfo instance;
    private int densityDpi;
    final double screenInch;

    private String deviceSize;
    private float displayDensity;
    private boolean largeTablet;
    private String slashedUserAgent;
    private String userAgent;
    private boolean tablet;
    private int versionCode = 0;
    private String versionName = "";

    private String installReferrer = "";

    private String firebaseId = "";

    private String userId = "";

    /**
     * The order matters: refreshUserAgent runs last because it reads tablet, largeTablet,
     * deviceSize and screenInch, which are set above it.
     */
    private DeviceInfo() {
        Application app = SabaApp.getInstance();
        loadPackageInfo();
        // Makes sure a device id is stored before anything else reads it.
        setDeviceUID(createDeviceUID());

        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        densityDpi = metrics.densityDpi;

        // Diagonal in inches from pixel size over physical dpi: 1080/480 = 2.25 and 1920/480 = 4
        // give sqrt(5.0625 + 16) ≈ 4.59.
        screenInch = Math.sqrt(Math.pow(metrics.widthPixels / metrics.xdpi, 2) + Math.pow(metrics.heightPixels / metrics.ydpi, 2));
        tablet = app.getResources().getBoolean(R.bool.is_tablet);
        largeTablet = app.getResources().getBoolean(R.bool.is_large_tablet);
        // The device_size resource is an index into DeviceSize: 0 to 3 map to s, m, l and x. Any
        // other value throws ArrayIndexOutOfBoundsException.
        switch (DeviceSize.values()[app.getResources().getInteger(R.integer.device_size)]) {
            case SMALL:
                deviceSize = "s";
                break;
            case NORMAL:
                deviceSize = "m";
                break;
            case LARGE:
                deviceSize = "l";
                break;
            case XLARGE:
                deviceSize = "x";
                break;
        }


        // Snaps density down to a bucket: 2.625 becomes 2, 1.3 becomes 1, and anything under 0.75
        // (for example 0.5) becomes 1.
        float currentDensity = app.getResources().getDisplayMetrics().density;
        if (currentDensity >= 2.0) {
            displayDensity = 2f;

        } else if (currentDensity >= 1.5) {
            displayDensity = 1.5f;
        } else if (currentDensity >= 1f) {
            displayDensity = 1f;
        } else if (currentDensity >= 0.75) {
            displayDensity = 0.75f;
        } else {
            displayDensity = 1;
        }
        refreshUserAgent();
    }

    /**
     * Rebuilds userAgent (compact JSON) and slashedUserAgent (non-empty values joined by '/'). If
     * building the JSON fails, userAgent becomes a '|'-separated line instead.
     */
    private void refreshUserAgent() {
        Application app = SabaApp.getInstance();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);

        // '|' is swapped for '$' in build strings because the fallback format below uses '|' as
        // its separator.
        String display = Build.DISPLAY.replace('|', '$');
        String device = Build.DEVICE.replace('|', '$');
        String manufacturer = Build.MANUFACTURER.replace('|', '$');
        String product = Build.PRODUCT.replace('|', '$');
        String model = Build.MODEL.replace('|', '$');

        String deviceType = (isTablet() ? (isLargeTablet() ? "large_tablet" : "tablet") : "phone");
        // This stored value is read only by the fallback format; the JSON path asks
        // SabaApp.getAfcn() instead.
        String afcn = app.getSharedPreferences("saba_pref", Context.MODE_PRIVATE).getString("afcn", "");

        boolean isHuawei = new File("/vendor/etc/huawei/filimo").exists();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(PARAM_APP_NAME, getAppLabel());
            jsonObject.put(PARAM_OS, "Android");
            jsonObject.put(PARAM_VERSION_CODE, AppUtils.getVersionCode(app));
            jsonObject.put(PARAM_VERSION_NAME, AppUtils.getVersionName(app));
            jsonObject.put(PARAM_AFCN, SabaApp.getInstance().getAfcn());
            jsonObject.put(PARAM_SDK_INT, Build.VERSION.SDK_INT);
            jsonObject.put(PARAM_DENSITY, DeviceInfo.density);
            jsonObject.put(PARAM_SCREEN_SIZE, "" + metrics.widthPixels + "X" + metrics.heightPixels);
            jsonObject.put(PARAM_LOCALE, Locale.getDefault().toString().toLowerCase());
            jsonObject.put(PARAM_DEVICE_TYPE, deviceType + "*" + deviceSize);
            // Device fields are joined with '*' and URL-encoded; the checked encoding exception
            // from URLEncoder is one of the failures caught below.
            jsonObject.put(PARAM_DEVICE_INFO, URLEncoder.encode(String.format("%s*%s*%s*%s*%s", manufacturer, model, product, device, display), "UTF-8"));
            jsonObject.put(PARAM_VENDOR, SabaApp.getInstance().getAppMarket());
            jsonObject.put(PARAM_SCREEN_INCH, screenInch);
            jsonObject.put(PARAM_CAMP, SabaApp.getInstance().getAppCampaign());
            jsonObject.put(PARAM_USER_ID, userId);
            jsonObject.put(PARAM_REFERRER, installReferrer);

            // The ir key carries SabaApp's trackers user agent, while the ref key above carries
            // the installReferrer field.
            jsonObject.put(PARAM_INSTALL_REFERRER, SabaApp.getInstance().getTrackersUserAgent());

            jsonObject.put(PARAM_STORED_REFERRER, SabaApp.getInstance().getGlobalSharedPref().getString(PARAM_STORED_REFERRER, ""));
            jsonObject.put(PARAM_PACKAGE_NAME, SabaApp.getInstance().getAppPackageName());
            jsonObject.put(PARAM_UDID, SabaApp.getInstance().getUdid());
            jsonObject.put(PARAM_FIREBASE_ID, firebaseId);


            userAgent = jsonObject.toString();

            SabaApp.getInstance().breadcrumbUserAgentInFabric(userAgent);

            // Each value is read back as text, so numbers such as the sdk level are included too.
            // For example, values App, Android and 120 give App/Android/120/, with a trailing
            // slash.
            StringBuilder slashedUserAgentBuilder = new StringBuilder();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    String value = jsonObject.getString(key);
                    // Empty values are skipped, so empty userId, referrer or firebaseId entries
                    // leave no double slash.
                    if (!TextUtils.isEmpty(value)) {
                        slashedUserAgentBuilder.append(value).append("/");
                    }
                } catch (JSONException e) {
                    Timber.d("while adding json slashed");
                }
            }

            slashedUserAgent = slashedUserAgentBuilder.toString();

        } catch (Exception e) {
            e.printStackTrace();
            // Fallback after any exception: a '|'-separated line with the same facts, ending in
            // the screen inch value and the user id. The slashed variant keeps whatever it held
            // before, which is null on the first build.
            String UA_TEMP = "%s|Android|%s|%s|%s|%s|%s|%sX%s|%s|%s*%s|%s*%s*%s*%s*%s|%s|%s";

            userAgent = String.format(Locale.US, UA_TEMP, getAppLabel(), AppUtils.getVersionCode(app), AppUtils.getVersionName(app), afcn, Build.VERSION.SDK_INT, DeviceInfo.density, metrics.widthPixels, metrics.heightPixels, Locale.getDefault().toString().toLowerCase(), deviceType, deviceSize, manufacturer, model, product, device, display
                    , screenInch, userId);
            // Ends with H when a specific vendor file exists on the device, otherwise with the app
            // market value.
            userAgent += isHuawei ? "H" : SabaApp.getInstance().getAppMarket();
        }

        Timber.d("Built UA as:[%s]", userAgent);
        Timber.d("Built slashed-UA as:[%s]", slashedUserAgent);
    }

    private String getAppLabel() {
        return SabaApp.getInstance().getAppLabel();
    }

    /**
     * Fills versionName and versionCode from the package manager; a null versionName becomes "",
     * and a lookup failure leaves both unchanged.
     */
    private void loadPackageInfo() {
        final Application app = SabaApp.getInstance();
        try {
            PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            if (pi != null) {
                versionName = pi.versionName;
                if (versionName == null) {
                    versionName = "";
                }
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    public int getDensityDpi() {
        return densityDpi;
    }

    public String getDeviceSize() {
        return deviceSize;
    }

    public float getDisplayDensity() {
        return displayDensity;
    }

    /**
     * Always creates the internal files folder plus the optional child, for example filesDir/video
     * for "video". When external storage is allowed and mounted, it returns the external files
     * folder with the same child instead.
     */
    public File getDownloadsDirectory(String childDir, boolean useINTERNAL) {
        String cDir = "";
        if (!TextUtils.isEmpty(childDir)) {
            cDir = "/" + childDir;
        }
        File path = new File(SabaApp.getInstance().getFilesDir().getPath() + cDir);
        Timber.d("internal:[%s]", path);
        if (!path.exists()) {
            path.mkdirs();
        }
        // The internal folder above is created even when the external one is returned.
        if (!useINTERNAL) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                path = new File(SabaApp.getInstance().getExternalFilesDir(null) + cDir);
                Timber.d("externalFilesDir:[%s]", path);
                if (!path.exists()) {
                    path.mkdirs();
                }
            }
        }
        return path;
    }

    /**
     * Same choice as getDownloadsDirectory, but the external path is the storage root plus the app
     * label and the child.
     */
    public File getDownloadsDirectoryLegacy(String childDir, boolean useINTERNAL) {
        String cDir = "";
        if (!TextUtils.isEmpty(childDir)) {
            cDir = "/" + childDir;
        }
        File path = new File(SabaApp.getInstance().getFilesDir().getPath() + cDir);
        Timber.d("internal:[%s]", path);
        if (!path.exists()) {
            path.mkdirs();
        }
        if (!useINTERNAL) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                path = new File(Environment.getExternalStorageDirectory(), getAppLabel() + cDir);
                Timber.d("externalFilesDir:[%s]", path);
                if (!path.exists()) {
                    path.mkdirs();
                }
            }
        }
        return path;
    }

    /**
     * Free bytes on external storage when mounted, otherwise on the data partition, less a
     * 5,000,000-byte reserve. Returns 0 if StatFs throws.
     */
    public long getFreeStorage() {
        try {
            long storageSpaceLeft;
            StatFs stat;
            if (isSDCardAvailable()) {
                stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            } else {
                stat = new StatFs(Environment.getDataDirectory().getPath());
            }
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // The result can be negative: 1,000 free blocks of 4,096 bytes give 4,096,000 −
            // 5,000,000 = −904,000.
            storageSpaceLeft = (availableBlocks * blockSize) - 5000000L;
            return storageSpaceLeft;
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Splits the network operator code after its first three digits: "43211" gives [432, 11].
     * Missing, unparsable or codes of three characters or fewer give {0, 0}.
     */
    public int[] getNetworkDetails() {
        TelephonyManager manager = (TelephonyManager) SabaApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            String operator = manager.getNetworkOperator();
            if (operator != null) {
                try {
                    if (operator.length() > 3) {
                        return new int[]{Integer.parseInt(operator.substring(0, 3)),
                                Integer.parseInt(operator.substring(3))};
                    }
                } catch (Exception e) {
                    Log.e(DeviceInfo.class.getSimpleName(), "telephony manager : network", e);
                }
            }
        }
        return new int[]{0, 0};
    }

    public String getSlashedUserAgent() {
        return slashedUserAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * A versionCode of 0 triggers a reload, so a failed first lookup is retried on later calls.
     */
    public int getVersionCode() {
        if (versionCode == 0) {
            loadPackageInfo();
        }
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * True when fileSize is below the free space after the 5,000,000-byte reserve. With 10,000,000
     * bytes free, a 5,000,000-byte file is refused because 5,000,000 >= 5,000,000.
     */
    public boolean hasFreeStorage(long fileSize) {
        try {
            long storageSpaceLeft;
            StatFs stat;
            if (isSDCardAvailable()) {
                stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            } else {
                stat = new StatFs(Environment.getDataDirectory().getPath());
            }
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            storageSpaceLeft = (availableBlocks * blockSize) - 5000000L;
            if (fileSize >= storageSpaceLeft) {
                return false;
            }
            return true;
        } catch (Exception e) {
            // If free space cannot be measured, the check reports enough space.
            return true;
        }
    }

    public void invalidate() {
        refreshUserAgent();
    }

    /**
     * Any exception, including no active network (getActiveNetworkInfo returns null), gives false.
     */
    public boolean isConnectedToNet() {
        try {
            ConnectivityManager cm = (ConnectivityManager) SabaApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isLargeTablet() {
        return largeTablet;
    }

    /**
     * The same pattern restricted to the Wi-Fi network; any failure is printed and gives false.
     */
    public boolean isOnWifi() {
        try {
            ConnectivityManager cm = (ConnectivityManager) SabaApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();

        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    public boolean isOrientationLand(Context context) {
        return context.getResources().getBoolean(R.bool.is_device_landscape);
    }

    public boolean isSDCardAvailable() {
        return (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED));
    }

    public boolean isTablet() {
        return tablet;
    }

    /**
     * Saves the referrer under the sref key and into the field, but does not rebuild the user
     * agent. The new value appears after the next setUserId, updateFirebaseId or invalidate call.
     * Returns this so calls can be chained.
     */
    public DeviceInfo setInstallReferrer(String installReferrer) {
        SabaApp.getInstance().getGlobalSharedPref().edit().putString(PARAM_STORED_REFERRER, installReferrer).commit();
        this.installReferrer = installReferrer;

        return this;
    }

    /**
     * Rebuilds both user-agent strings right away, so the new id appears in them.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        refreshUserAgent();
    }

    /**
     * Rebuilds both user-agent strings through invalidate so the fid value is current.
     */
    public void updateFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
        invalidate();
    }

    public void setDeviceUID(String uid) {
    }
}
