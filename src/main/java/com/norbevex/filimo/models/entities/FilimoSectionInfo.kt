/*
 * Section heading fields and its sub-list of movie tags.
 */
package com.norbevex.filimo.models.entities

data class FilimoSectionInfo(val title: String, val title_en: String, val sub_list: ArrayList<MovieTag>)
