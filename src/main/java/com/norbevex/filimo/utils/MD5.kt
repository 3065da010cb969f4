package com.norbevex.filimo.utils

import java.io.File
import java.security.MessageDigest
import timber.log.Timber

object MD5 {

    /**
     * True when the file's MD5 digest equals md5 (hex, any case). A null or empty md5 or an
     * unreadable file gives false.
     */
    fun checkMD5(md5: String?, filePath: String): Boolean {
        if (md5.isNullOrEmpty()) return false
        val calculated = calculateMD5(File(filePath)) ?: return false
        Timber.d("checkMD5(), expected:[%s], calculated:[%s]", md5, calculated)
        return calculated.equals(md5, ignoreCase = true)
    }

    private fun calculateMD5(file: File): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read > 0) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        digest.digest().joinToString("") { String.format("%02x", it) }
    } catch (e: Exception) {
        Timber.e(e, "while calculating MD5 of [%s]", file)
        null
    }
}
