/*
 * Gathers attribution data from the Metrix settings, Branch, the Google advertising ID and Adjust
 * into one JSON string, logs it and returns it for use as a tracking user agent.
 */
package com.norbevex.filimo.features.tracking

import com.adjust.sdk.Adjust
import com.norbevex.filimo.config.TrackingSettings
import com.google.gson.Gson

import io.branch.referral.Branch

import timber.log.Timber

object TrackingHelper {


    fun buildTrackingUserAgent(gson: Gson): String {

        val adjustData = gson.toJson(Adjust.getAttribution())
        // The safe call leaves the branch entry null when Branch.getInstance returns null.
        val branchParams = Branch.getInstance()?.getFirstReferringParams()
        // The metrix and adjust entries are themselves JSON strings stored as string values, so a
        // reader must parse them a second time; branch and google_ad_id are serialized as they
        // are.
        val trackerJson = gson.toJson(mapOf("metrix" to gson.toJson(mapOf("acquisition_ad" to TrackingSettings.metrixAcquisitionAd
                , "acquisition_adset" to TrackingSettings.metrixAcquisitionAdSet
                , "acquisition_campaign" to TrackingSettings.metrixAcquisitionCampaign
                , "acquisition_source" to TrackingSettings.metrixAcquisitionSource
                , "tracker_token" to TrackingSettings.metrixTrackerToken
                , "attribution_status" to TrackingSettings.metrixAttributionStatus
                , "metrixUserID" to TrackingSettings.metrixUserID
                , "metrixSessionId" to TrackingSettings.metrixSessionId
                ))
                , "branch" to branchParams
                , "google_ad_id" to TrackingSettings.googleAdId
                , "adjust" to adjustData
        ))
        Timber.tag("MetrixInitializer").i(" trackerJson[%s]:", trackerJson)
        return trackerJson
    }
}
