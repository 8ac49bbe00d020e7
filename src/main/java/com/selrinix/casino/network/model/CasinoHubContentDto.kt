/*
 * Wraps the tournaments timeline entry point read from the "ct" key of hub content.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoHubContentDto(
    @SerializedName("ct")
    private val _casinoTournamentsTimelineEntryPoint : CasinoTournamentsTimelineEntryPointDto? = null
) {
    /**
     * Unlike the other DTOs here, this getter stays nullable, so callers must handle a missing
     * entry point.
     */
    val casinoTournamentsTimelineEntryPoint: CasinoTournamentsTimelineEntryPointDto?
        get() = _casinoTournamentsTimelineEntryPoint
}
