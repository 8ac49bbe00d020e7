package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 *  Contains information about a filter tutorial.
 *  @property id Contains the tutorial ID.
 *  @property title Contains the tutorial title.
 *  @property articleId Contains the ID of the help article about the tutorial.
 *  @property articleUrl Contains the URL of the help article about the tutorial.
 *  @property enforced Whether the tutorial is enforced.
 *  @property leagueIds Contains the IDs of the leagues for the tutorial.
 */
data class FilterTutorialDto2(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("articleId") val articleId: Int? = null,
    @SerializedName("articleUrl") val articleUrl: String? = null,
    @SerializedName("enforced") val enforced: Boolean? = null,
    @SerializedName("leagueIds") val leagueIds: List<String>? = null
)
