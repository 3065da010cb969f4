/*
 * Holds what a section header needs. It hides when the title is null or empty, and it shows a
 * "more" button only when hasShowAll is exactly true, linkKey is not empty and linkType is not
 * NO_LINK, so a null hasShowAll counts as false.
 */
package com.norbevex.filimo.features.vitrine.models

import com.norbevex.filimo.commons.asHtml

data class HeaderWrapper(val title: String?,
                         private val hasShowAll: Boolean? = false,
                         val linkType: LinkType?,
                         val linkKey: String?)
{

    fun shouldHideHeader() = title.isNullOrEmpty()

    fun shouldShowMoreButton() = hasShowAll == true
                && !linkKey.isNullOrEmpty()
                && linkType != LinkType.NO_LINK

    companion object {
        fun fromDataItem(vitrineSectionData: VitrineSectionData): HeaderWrapper {
            // The raw title is passed through asHtml and turned back into a plain string, and a
            // null title stays null, which hides the header.
            val title = vitrineSectionData.title?.asHtml()?.toString()
            return HeaderWrapper(
                    title = title,
                    hasShowAll = vitrineSectionData.showAll,
                    linkType = vitrineSectionData.linkType,
                    linkKey = vitrineSectionData.linkKey)
        }
    }
}
