/*
 * Holds suggested-profiles settings that Gson fills from JSON by each SerializedName key:
 * top-level flags and a page size, plus five nested SuggestionConfigDto entries, one per
 * suggestion source.
 */
package social.config.data.models.profile.suggested

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key absent from the JSON leaves that
 * property null rather than false or zero.
 */
data class SuggestedProfilesConfigDto(
    @SerializedName("betFriendsSupported")
    val betFriendsSupported: Boolean? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("influencersSupported")
    val influencersSupported: Boolean? = null,
    @SerializedName("normalProfilesSupported")
    val normalProfilesSupported: Boolean? = null,
    @SerializedName("influencersSuggestion")
    val influencersSuggestion: SuggestionConfigDto? = null,
    @SerializedName("secondDegreeRelationSuggestion")
    val secondDegreeRelationSuggestion: SuggestionConfigDto? = null,
    @SerializedName("mostRisingProfilesSuggestion")
    val mostRisingProfilesSuggestion: SuggestionConfigDto? = null,
    @SerializedName("mostEngagedProfilesSuggestion")
    val mostEngagedProfilesSuggestion: SuggestionConfigDto? = null,
    @SerializedName("mostPopularProfilesSuggestion")
    val mostPopularProfilesSuggestion: SuggestionConfigDto? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null
)
