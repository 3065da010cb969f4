/*
 * Filters the current subtitle folder listing in OfflineMovieHelper, dropping null, missing and
 * zero-length files.
 */
package com.norbevex.filimo.core.utils

import java.io.File
import java.io.FileFilter

/**
 * Accepts existing, non-empty files.
 */
internal object SubtitleFileFilter : FileFilter {
  override fun accept(file: File?): Boolean {
    return file?.exists() == true && file.length() > 0
  }
}
