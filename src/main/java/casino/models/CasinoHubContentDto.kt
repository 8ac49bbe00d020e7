/*
 * Holds the hub payload's "ct" entry point; unlike its sibling models, the getter passes null
 * through when the key is absent.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoHubContentDto(
    @SerializedName("ct") private val _casinoTournamentsTimelineEntryPoint: CasinoTournamentsTimelineEntryPointDto? = null
) {
    val casinoTournamentsTimelineEntryPoint get() = _casinoTournamentsTimelineEntryPoint
}
