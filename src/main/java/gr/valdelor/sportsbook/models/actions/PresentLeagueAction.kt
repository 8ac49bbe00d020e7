/*
 * Gson-mapped league action; every field is nullable, and the JSON key "tid" fills leagueIds.
 */
package gr.valdelor.sportsbook.models.actions

import com.google.gson.annotations.SerializedName

data class PresentLeagueAction(
    @SerializedName("t")
    override val type: Int,
    @SerializedName("sid")
    val sid: String?,
    @SerializedName("sportTitle")
    val sportTitle: String?,
    @SerializedName("rid")
    val rid: String?,
    @SerializedName("tid")
    val leagueIds: String?
): Action
