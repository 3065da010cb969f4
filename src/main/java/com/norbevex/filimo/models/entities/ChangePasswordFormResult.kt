/*
 * Wraps one nullable RawFormResult held under the profileeditpassform property.
 */
package com.norbevex.filimo.models.entities

data class ChangePasswordFormResult(
    val profileeditpassform: RawFormResult?
)
