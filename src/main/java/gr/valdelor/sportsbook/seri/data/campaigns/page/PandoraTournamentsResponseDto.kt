/*
 * Holds the success flag of a tournaments response, false when absent.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

data class PandoraTournamentsResponseDto(
    @SerializedName("success")
    val success: Boolean = false,
)
