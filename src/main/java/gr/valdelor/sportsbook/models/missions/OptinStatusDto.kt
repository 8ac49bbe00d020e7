/*
 * Wraps the numeric opt-in status that a mission carries under "ops".
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class OptinStatusDto(

    @SerializedName("os")
    val optinStatus: Int?,

    )
