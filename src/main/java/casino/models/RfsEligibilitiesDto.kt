/*
 * Wraps the parsed campaign eligibilities, and campaigns returns an empty list instead of null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class RfsEligibilitiesDto (
    @SerializedName("campaigns")
    private val _campaigns: List<RfsEligibilityDetailsDto>? = emptyList(),
) {
    val campaigns: List<RfsEligibilityDetailsDto>
        get() = _campaigns ?: listOf()
}
