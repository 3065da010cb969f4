/*
 * Sets up the FileDownloader library with the application, turning the library's own logging off
 * before the setup call.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadLog
import javax.inject.Inject

class FileDownloaderInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        FileDownloadLog.NEED_LOG = false
        FileDownloader.setup(application)
    }
}
