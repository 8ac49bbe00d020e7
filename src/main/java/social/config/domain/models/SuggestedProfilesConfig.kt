/*
 * Configures profile suggestions with a page size, two flags and one SuggestionConfig for each of
 * five suggestion sources.
 */
package social.config.domain.models

data class SuggestedProfilesConfig(
    val pageSize: Int,
    val betFriendsSupported: Boolean,
    val enabled: Boolean,
    val influencersSuggestion: SuggestionConfig,
    val secondDegreeRelationSuggestion: SuggestionConfig,
    val mostRisingProfilesSuggestion: SuggestionConfig,
    val mostEngagedProfilesSuggestion: SuggestionConfig,
    val mostPopularProfilesSuggestion: SuggestionConfig
)
