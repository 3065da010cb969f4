/*
 * Parcelable crew entry converted from response crew data: one post title pair plus a list of
 * profiles.
 */
package com.norbevex.filimo.details.models

import android.os.Parcelable
import com.norbevex.filimo.features.detail.MovieDetailResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Crew(
        val post_info: PostInfo?,
        val profile: List<Profile>?
) : Parcelable {
    companion object {
        fun from(crewData: MovieDetailResponse.CrewData): Crew {
            return Crew(
                    PostInfo(crewData.postInfo?.title, crewData.postInfo?.title_en),
                    crewData.profiles?.map {
                        Profile(it.name, it.nameEn, it.moviesListLink)
                    }
            )
        }
    }
}
