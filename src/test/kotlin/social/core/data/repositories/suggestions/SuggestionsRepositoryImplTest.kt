package social.core.data.repositories.suggestions

import com.google.gson.Gson
import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import social.config.domain.models.SocialConfigModel
import social.core.data.mappers.badges.BadgeStatusMapper
import social.core.data.mappers.followers.mappers.FollowerMapper
import social.core.data.mappers.followers.mappers.FollowersPageMapper
import social.core.data.models.followers.FollowerDto
import social.core.data.models.followers.FollowersResponseDto
import social.core.data.models.socialError.SocialErrorDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.followers.Follower
import social.core.helpers.ExecutionResult
import social.core.presentation.models.suggestions.SuggestionsType
import social.core.service.suggestions.SuggestionsService
import social.helpers.user.SocialUserRepository
import social.network.data.mappers.SuggestionsMapper
import social.network.data.models.SuggestionsDataDto
import social.network.data.models.SuggestionsPerTypeDto
import social.network.data.models.SuggestionsSummaryDto
import social.network.domain.models.SuggestionsSummary
import social.profile.data.mappers.RelationshipStatusMapper

class SuggestionsRepositoryImplTest {

    private object LoginScreen : NetworkModel

    // influencers 2nd, second-degree 1st, rising switched off, engaged 3rd; the top profiles have no config
    private val configJson = """{"profileConfig":{"suggestedProfilesConfig":{
        "influencersSuggestion":{"enabled":true,"position":2},
        "secondDegreeRelationSuggestion":{"enabled":true,"position":0},
        "mostRisingProfilesSuggestion":{"enabled":false,"position":1},
        "mostEngagedProfilesSuggestion":{"enabled":true,"position":3}}}}"""

    private var config: SocialConfigModel? = Gson().fromJson(configJson, SocialConfigModel::class.java)
    private var summary: Outcome<SuggestionsSummaryDto, SocialErrorResponseDto> = SuccessResult(SuggestionsSummaryDto())
    private var redirect: NetworkModel? = null
    private val suggestionCalls = mutableListOf<List<Int>>()

    private val service = object : SuggestionsService {
        override suspend fun getSuggestions(type: Int, page: Int, pageSize: Int): Outcome<FollowersResponseDto, SocialErrorResponseDto> {
            suggestionCalls += listOf(type, page, pageSize)
            return SuccessResult(FollowersResponseDto())
        }

        override suspend fun getSuggestionsSummary() = summary
    }

    private val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUserRepository::class.java)) { _, method, _ ->
        if (method.name == "getConfig") config else null
    } as SocialUserRepository

    private val repository = FollowerMapper(RelationshipStatusMapper(), BadgeStatusMapper()).let { followers ->
        SuggestionsRepositoryImpl(
            service,
            SuggestionsMapper(users, followers),
            FollowersPageMapper(followers),
            Converter2<SocialErrorResponseDto, NetworkModel> { redirect },
            DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        )
    }

    private fun section(type: Int?, vararg ids: Long?) =
        SuggestionsPerTypeDto(ids.map { id -> id?.let { FollowerDto(id = it) } }, type)

    private fun ExecutionResult<SuggestionsSummary>.sections() =
        ((this as ExecutionResult.Success).value.suggestionsPerType).mapValues { (_, people) -> people.map { (it as Follower).id } }

    @Test
    fun theSummaryShowsOnlyTheTypesTheConfigEnablesInTheConfigsOrder() = runTest {
        summary = SuccessResult(
            SuggestionsSummaryDto(
                SuggestionsDataDto(
                    listOf(
                        section(0, 1, null, 2), section(2, 3), section(4, 4), section(3, 5), section(1, 6), section(9, 7), section(null, 8),
                    ),
                ),
            ),
        )

        val sections = repository.getSuggestionSummary().sections()

        assertEquals(listOf(SuggestionsType.SECOND_DEGREE_RELATION, SuggestionsType.INFLUENCERS, SuggestionsType.MOST_ENGAGED), sections.keys.toList())
        assertEquals(listOf(1L, 2L), sections[SuggestionsType.INFLUENCERS])
    }

    @Test
    fun withoutAConfigOrABodyTheSummaryIsEmpty() = runTest {
        assertEquals(emptyMap<SuggestionsType, List<Long>>(), repository.getSuggestionSummary().sections())

        config = null
        summary = SuccessResult(SuggestionsSummaryDto(SuggestionsDataDto(listOf(section(1, 6)))))
        assertEquals(emptyMap<SuggestionsType, List<Long>>(), repository.getSuggestionSummary().sections())
    }

    @Test
    fun aFailureCarriesItsFirstErrorUnlessItRedirects() = runTest {
        summary = ErrorResult(
            ApiError(403, "Forbidden"),
            SocialErrorResponseDto(errors = listOf(SocialErrorDto(code = 12, status = 403, details = "blocked"), SocialErrorDto(code = 99, status = 500))),
        )
        assertEquals(ExecutionResult.Error<SuggestionsSummary>(403, 12, "blocked"), repository.getSuggestionSummary())

        redirect = LoginScreen
        assertEquals(ExecutionResult.Redirection<SuggestionsSummary>(LoginScreen), repository.getSuggestionSummary())
    }

    @Test
    fun aSuggestionsPageIsAskedForByTypePageAndSize() = runTest {
        repository.getSuggestions(page = 2, pageSize = 20, type = 3)

        assertEquals(listOf(listOf(3, 2, 20)), suggestionCalls)
    }
}
