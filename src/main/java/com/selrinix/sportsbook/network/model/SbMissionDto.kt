/*
 * Describes one mission as Gson reads it from the network, nesting its article, chained mission,
 * reward lists, how-to-play and terms; SbMissionDetailsDto carries it under key "m".
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Most keys are one or two letters, but some are spelled out, and imageUrl reads portraitImageUrl
 * while terms reads termsAndConditions. Every field is nullable, so callers must check each one.
 */
data class SbMissionDto(
    @SerializedName("ad")
    val article: SbMissionArticleDto? = null,
    @SerializedName("u")
    val articleUrl: String? = null,
    @SerializedName("ns")
    val chainedMission: ChainedMissionDto? = null,
    @SerializedName("at")
    val activeTo: Long? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("portraitImageUrl")
    val imageUrl: String? = null,
    @SerializedName("iv")
    val isVip: Boolean? = null,
    @SerializedName("n")
    val name: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("of")
    val optInFrom: Long? = null,
    @SerializedName("ot")
    val optInTo: Long? = null,
    @SerializedName("r")
    val rewards: List<SbMissionRewardDto>? = null,
    @SerializedName("conditionalRewards")
    val conditionalRewards: List<ConditionalRewardDto>? = null,
    @SerializedName("st")
    val sportCode: String? = null,
    @SerializedName("howToPlay")
    val howToPlay: SbMissionHowToPlayDto? = null,
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String? = null,
    @SerializedName("termsAndConditions")
    val terms: List<FormattedTextDto>? = null,
    @SerializedName("shareUrl")
    val shareUrl: String? = null,
)
