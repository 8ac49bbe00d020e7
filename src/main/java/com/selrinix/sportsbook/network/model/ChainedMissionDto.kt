/*
 * Gson maps the short JSON keys of a chained mission onto readable, nullable properties, including
 * its next-step flags and reward list.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its property null, including rewards.
 */
data class ChainedMissionDto(
    @SerializedName("ns")
    val hasNextStep: Boolean? = null,
    @SerializedName("i")
    val id: Int? = null,
    @SerializedName("nsa")
    val isNextStepAwarded: Boolean? = null,
    @SerializedName("isVip")
    val isVip: Boolean? = null,
    @SerializedName("n")
    val name: String? = null,
    @SerializedName("portraitImageUrl")
    val imageUrl: String? = null,
    @SerializedName("nsn")
    val nextStepName: String? = null,
    @SerializedName("r")
    val rewards: List<SbMissionRewardDto>? = null,
    @SerializedName("st")
    val sportCode: String? = null
)
