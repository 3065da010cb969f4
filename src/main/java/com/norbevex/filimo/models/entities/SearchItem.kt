/*
 * Holds one search result as a data class, usable through BaseSearchItem, whose searchType it
 * always answers with 1.
 */
package com.norbevex.filimo.models.entities

data class SearchItem(
    val uid: String?,
    val movie_title: String?,
    val movie_title_en: String,
    val movie_img_s:String,
    val movie_img_m:String,
    val movie_cover:String,
    val category_1: String?,
    val category_1_en: String,
    val category_2: String?,
    val movie_director: String?,
    val category_2_en: String,
    val categoryId_1: String,
    val categoryId_2: String,
    val country_1_en: String?,
    val country_1: String?,
    val is_serial: Boolean?,
    val hd: String,
    val descr:String,
    val duration:Int?
): BaseSearchItem {
        /**
         * Only the exact lowercase string "yes" counts as HD, so "Yes" or "true" give false.
         */
        fun isHD(): Boolean {
          return hd == "yes"
    }
    override val searchType: Int
        get() = 1
}
