/*
 * Open base giving subclasses optional paging links and a meta title.
 */
package com.norbevex.filimo.features.vitrine.models

open class BaseResponse {

    var links: Links? = null

    var meta: VitrineMeta? = null

    data class VitrineMeta(
            val title: String
    )

}
