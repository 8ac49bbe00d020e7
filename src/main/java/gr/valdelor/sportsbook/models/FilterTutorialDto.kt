/*
 * Gson-mapped tutorial record in which every field is nullable and defaults to null, so any key
 * missing from the JSON leaves that field null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

class FilterTutorialDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("articleId") val articleId: Int? = null,
    @SerializedName("articleUrl") val articleUrl: String? = null,
    @SerializedName("enforced") val enforced: Boolean? = null,
    @SerializedName("leagueIds") val leagueIds: List<String>? = null
)
