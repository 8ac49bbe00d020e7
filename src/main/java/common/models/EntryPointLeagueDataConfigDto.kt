/*
 * Wraps the entryPointLeagues JSON array; the getter returns an empty list when the array is
 * missing or null, while toString prints the raw value.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class EntryPointLeagueDataConfigDto(
    @SerializedName("entryPointLeagues")
    private val entryPointLeagues: List<EntryPointLeagueConfigDto>? = null
) {
    fun getEntryPointLeaguesList(): List<EntryPointLeagueConfigDto> = entryPointLeagues.orEmpty()

    override fun toString(): String = "EntryPointLeagueDataConfigDto(" +
                                         "entryPointLeagues=$entryPointLeagues" +
                                     ")"
}
