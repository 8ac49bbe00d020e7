/*
 * Fetches profile suggestions from SuggestionsService on the IO dispatcher and turns each response
 * into an ExecutionResult through handleResponse. The summary call filters and orders the returned
 * sections using the suggested-profiles settings from the social config. The paged call hands the
 * response body whole to the followers mapper. Both calls share the same error handling:
 * redirectionMapper converts a non-null error body, and toErrorDetails builds the error result.
 */
package social.core.data.repositories.suggestions

import casino.widgets.game_offers_entry_point.use_case.SuggestionOrderComparator
import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.mappers.followers.mappers.FollowersPageMapper
import social.core.data.models.socialError.SocialErrorDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleResponse
import social.core.presentation.models.suggestions.SuggestionsType
import social.core.service.suggestions.SuggestionsService
import social.network.data.mappers.SuggestionsMapper
import social.network.domain.models.SuggestionsSummary
import social.core.domain.models.followers.Followers

class SuggestionsRepositoryImpl(
    private val suggestionsService: SuggestionsService,
    private val suggestionsSummaryDtoMapper: SuggestionsMapper,
    private val followersMapper: FollowersPageMapper,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Each of the five types maps to its config entry, or to null when any link of the config
     * chain is null. A section is kept only when that entry reports enabled == true, so a missing
     * config drops every section. Kept sections are sorted with SuggestionOrderComparator over the
     * same map and collected into a LinkedHashMap so iteration follows that order. Null
     * suggestions are skipped, and a null list becomes empty. If two sections share a type, the
     * later list replaces the earlier one, but the key keeps its first position.
     */
    suspend fun getSuggestionSummary(): ExecutionResult<SuggestionsSummary> {
        // The service call and all mapping run on the IO dispatcher rather than the caller's
        // context.
        return withContext(dispatcherProvider.ioDispatcher) {
            suggestionsService.getSuggestionsSummary()
                .handleResponse(
                    success = {
                        val socialConfig = suggestionsSummaryDtoMapper.socialUserHelper.getConfig()
                        val config = mapOf(
                            SuggestionsType.INFLUENCERS to
                                    socialConfig?.profileConfig?.suggestedProfilesConfig?.influencersSuggestion,
                            SuggestionsType.SECOND_DEGREE_RELATION to
                                    socialConfig?.profileConfig?.suggestedProfilesConfig?.secondDegreeRelationSuggestion,
                            SuggestionsType.MOST_RISING to
                                    socialConfig?.profileConfig?.suggestedProfilesConfig?.mostRisingProfilesSuggestion,
                            SuggestionsType.MOST_ENGAGED to
                                    socialConfig?.profileConfig?.suggestedProfilesConfig?.mostEngagedProfilesSuggestion,
                            SuggestionsType.MOST_POPULAR to
                                    socialConfig?.profileConfig?.suggestedProfilesConfig?.mostPopularProfilesSuggestion,
                        )
                        val sortedSectionsPerType = it?.data?.suggestionsPerType.orEmpty()
                            .filter { section -> config[SuggestionsType.fromId(section?.type)]?.enabled == true }
                            .sortedWith(SuggestionOrderComparator(config, 1))
                        SuggestionsSummary(
                            sortedSectionsPerType.associateTo(LinkedHashMap()) { section ->
                                SuggestionsType.fromId(section?.type) to (section?.suggestions
                                    ?.mapNotNull { it?.let(suggestionsSummaryDtoMapper.followerMapper::convert) }.orEmpty())
                            })
                    },
                    errorMapper = { response -> response?.let { redirectionMapper.convert(it) } },
                    errorModelMapper = { response -> response.toErrorDetails() }
                )
        }
    }

    /**
     * The type is passed to the service as a raw Int id, without the SuggestionsType lookup or
     * config filtering used by the summary call.
     */
    suspend fun getSuggestions(page: Int, pageSize: Int, type: Int): ExecutionResult<Followers> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Argument names are given explicitly, so the order of page, pageSize and type here
            // does not need to match the service signature.
            suggestionsService.getSuggestions(type = type, page = page, pageSize = pageSize)
                .handleResponse(
                    success = {
                        followersMapper.convert(it)
                    },
                    errorMapper = { response -> response?.let { redirectionMapper.convert(it) } },
                    errorModelMapper = { response -> response.toErrorDetails() }
                )
        }
    }

    // Builds an error result from the first reported error, if any.
    private fun <T> SocialErrorResponseDto?.toErrorDetails(): ExecutionResult.Error<T> {
        // Only the first error counts; a null response, null list or empty list gives null here.
        val error: SocialErrorDto? = this?.errors?.firstOrNull()
        // When no error was found, status, code and details are all null.
        return ExecutionResult.Error(error?.status, error?.code, error?.details)
    }

}
