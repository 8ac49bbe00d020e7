/*
 * Holds one statistics entry that Gson reads from short JSON keys such as wurl, curl, mid and prv,
 * exposed under longer property names; every field is nullable.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * The version getter passes v through unless it is 0: v = 0 yields PitchVersion.V1.value, v = 2
 * stays 2, and the default -1 or null stays unchanged.
 */
data class StatDto(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("wurl")
    val widgetUrl: String? = null,

    @SerializedName("curl")
    val cssUrl: String? = null,

    @SerializedName("mid")
    val matchId: String? = "",

    @SerializedName("bgimg")
    val bgIconUrl: String? = null,

    @SerializedName("prv")
    val provider: Int? = null,

    @SerializedName("reversed")
    val isReversed: Boolean? = null,

    @SerializedName("stageId")
    val stageId: String? = "",

    @SerializedName("v")
    val v: Int? = -1,

    @SerializedName("supportedVersion")
    val supportedVersion: String? = "",

    @SerializedName("entityId")
    val entityId: String? = null
) {
    // A version of 0 falls back to the V1 pitch version.
    val version: Int?
        get() = if (v?.toInt() == 0) PitchVersion.V1.value
        else v
}
