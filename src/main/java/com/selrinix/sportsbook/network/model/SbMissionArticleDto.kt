/*
 * Holds a mission's article text and image as Gson maps them from short JSON keys; all fields are
 * nullable, so missing keys stay null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class SbMissionArticleDto(
    @SerializedName("fb")
    val body: String? = null,
    @SerializedName("fbr")
    val bodyRaw: String? = null,
    @SerializedName("bi")
    val image: String? = null,
    @SerializedName("b")
    val lead: String? = null,
    @SerializedName("t")
    val title: String? = null,
)
