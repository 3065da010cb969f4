/*
 * Sets the label, icon and color shown for an activity's task in the recents screen.
 */
package com.norbevex.filimo.utils

import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.graphics.BitmapFactory
import android.os.Build
import com.norbevex.filimo.R
import com.garrinix.androidcore.commons.isL
import com.garrinix.androidcore.commons.isP

object RecentTasksStyler {
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun styleRecentTasksEntry(activity: Activity?, color: Int = activity?.resources?.getColor(R.color.accent) ?: 0, resId: Int = R.mipmap.ic_launcher_white, label: String = "Aparat Filimo") {
        // The else binds to isP(), so nothing happens unless isL() holds. isP() then picks the
        // constructor taking the resource id; otherwise the resource is decoded to a Bitmap. A
        // null activity makes these calls no-ops and sets color to 0.
        if (isL()) if (isP()) activity?.setTaskDescription(ActivityManager.TaskDescription(label, resId, color))
        else activity?.setTaskDescription(ActivityManager.TaskDescription(
                label,
                BitmapFactory.decodeResource(activity?.resources, resId),
                color
        ))
    }
}
