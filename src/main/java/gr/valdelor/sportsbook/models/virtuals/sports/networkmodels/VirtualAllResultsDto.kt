/*
 * Wraps the list of virtual results that Gson reads from the "ee" key.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName

data class VirtualAllResultsDto(
    @SerializedName("ee") private val _resultsList: List<VirtualResultDto>? = listOf()
) {
    /**
     * A null list becomes an empty one, so callers never get null.
     */
    val resultsList: List<VirtualResultDto>
        get() = _resultsList.orEmpty()
}
