/*
 * Gson-mapped sport action holding the "t" type plus nullable sid and sportTitle values.
 */
package gr.valdelor.sportsbook.models.actions

import com.google.gson.annotations.SerializedName

data class PresentSportAction(
    @SerializedName("t")
    override val type: Int,
    @SerializedName("sid")
    val sid: String?,
    @SerializedName("sportTitle")
    val sportTitle: String?
): Action
