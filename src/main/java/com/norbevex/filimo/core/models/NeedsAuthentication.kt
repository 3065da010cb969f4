/*
 * Contract for types that expose an optional ApiError through login.
 */
package com.norbevex.filimo.core.models

import com.norbevex.filimo.models.entities.ApiError

interface NeedsAuthentication {
    val login: ApiError?
}
