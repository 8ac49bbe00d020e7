package common.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the private fields from the "league" and "preEvent" keys, and a missing key leaves
 * its field null.
 */
class EntryPointsConfigDto(
    @SerializedName("league")
    private val _leagueEntrypoint: LeagueEntryPointConfigDto? = null,
    @SerializedName("preEvent")
    private val _preEventEntrypoint: PreEventEntryPointConfigDto? = null
) {
    /**
     * Never null: when "league" was absent, each read returns a new default instance.
     */
    val leagueEntrypoint: LeagueEntryPointConfigDto
        get() = _leagueEntrypoint ?: LeagueEntryPointConfigDto()

    /**
     * Same fallback as leagueEntrypoint, applied to the "preEvent" value.
     */
    val preEventEntrypoint: PreEventEntryPointConfigDto
        get() = _preEventEntrypoint ?: PreEventEntryPointConfigDto()
}
