/*
 * Describes one entry-point league read through Gson: url, id, name, sport id, variation, and
 * light and dark logo values, all nullable in the payload. Each getter returns the stored value,
 * or an empty string when it is null, so callers never handle null. EntryPointLeagueDataConfigDto
 * holds a list of these.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class EntryPointLeagueConfigDto(
    @SerializedName("url")
    private val url: String? = null,
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("sportId")
    private val sportId: String? = null,
    @SerializedName("entryLeagueVariation")
    private val entryLeagueVariation: String? = null,
    @SerializedName("leagueLogoLight")
    private val leagueLogoLight: String? = null,
    @SerializedName("leagueLogoDark")
    private val leagueLogoDark: String? = null
) {
    fun getUrl(): String = url .orEmpty()
    fun getId(): String = id .orEmpty()
    fun getName(): String = name .orEmpty()
    fun getSportId(): String = sportId .orEmpty()
    /**
     * Exposes the entryLeagueVariation JSON field under the name entry-point league type.
     */
    fun getEntryPointLeagueType(): String = entryLeagueVariation .orEmpty()
    fun getLeagueLogoLight(): String = leagueLogoLight .orEmpty()
    fun getLeagueLogoDark(): String = leagueLogoDark .orEmpty()

    /**
     * Prints the raw fields rather than the getters, so a missing value shows as null here, not as
     * an empty string.
     */
    override fun toString(): String = "EntryPointLeagueConfigDto(" +
                                         "url=$url, " +
                                         "id=$id, " +
                                         "name=$name, " +
                                         "sportId=$sportId, " +
                                         "entryLeagueVariation=$entryLeagueVariation, " +
                                         "leagueLogoLight=$leagueLogoLight, " +
                                         "leagueLogoDark=$leagueLogoDark" +
                                     ")"
}
