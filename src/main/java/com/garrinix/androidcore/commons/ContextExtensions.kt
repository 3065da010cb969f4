package com.garrinix.androidcore.commons

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Converts dp to pixels.
 */
fun Float.toPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

fun Fragment.toast(@StringRes msgResId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(requireContext(), msgResId, duration).show()
}

fun Fragment.toast(msg: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(requireContext(), msg, duration).show()
}

fun toClipboard(context: Context, label: CharSequence?, text: String?) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText(label, text))
}

/**
 * Hands the downloaded APK at [path] to the package installer.
 */
fun installUpdateApk(activity: Activity, path: String) {
    // From Android 7.0 a file URI may not leave the app: the installer reads it through the app's
    // FileProvider.
    val apkUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path))
    else Uri.fromFile(File(path))
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(apkUri, "application/vnd.android.package-archive")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    activity.startActivity(intent)
}

/**
 * Opens the store page at [url].
 */
fun showMarketUpdate(activity: Activity, url: String) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
