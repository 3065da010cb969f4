/*
 * Injectable wrapper that only exposes the constructor-injected ExoUtil instance.
 */
package com.norbevex.filimo.features.player

import javax.inject.Inject

class ExoUtilFactory @Inject constructor(val exoUtil: ExoUtil) {
}
