/*
 * Tutorial entry that PreEventResponseDto stores as the values of marketTutorials, where Gson
 * converts the JSON object keys to Int.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * enforced is a nullable Boolean, so an absent key stays null rather than becoming false.
 */
data class TutorialDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("articleId") val articleId: Int? = null,
    @SerializedName("articleUrl") val articleUrl: String? = null,
    @SerializedName("enforced") val enforced: Boolean? = null,
    @SerializedName("leagueIds") val leagueIds: List<String>? = null
)
