/*
 * Stores tracking and attribution data in SharedPreferences through Kotpref. The identifier and
 * attribution properties are nullable strings that stay null until set. The enable flags default
 * to false, so each integration stays off until something turns it on.
 */
package com.norbevex.filimo.config

import com.chibatching.kotpref.KotprefModel

object TrackingSettings : KotprefModel() {
    var metrixAcquisitionAd by nullableStringPref()
    var metrixUserID by nullableStringPref()
    var metrixSessionId by nullableStringPref()
    var metrixTrackerToken by nullableStringPref()
    var metrixAcquisitionAdSet by nullableStringPref()
    var metrixAcquisitionCampaign by nullableStringPref()
    var metrixAcquisitionSource by nullableStringPref()
    var metrixAttributionStatus by nullableStringPref()
    var googleAdId by nullableStringPref()
    var isAdjustEnabled by booleanPref(false)
    var isMetrixEnabled by booleanPref(false)
    var isBranchEnabled by booleanPref(false)
}
