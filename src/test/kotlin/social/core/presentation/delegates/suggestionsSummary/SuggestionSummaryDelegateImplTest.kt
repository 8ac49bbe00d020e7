package social.core.presentation.delegates.suggestionsSummary

import android.content.ContextWrapper
import com.google.gson.Gson
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import social.accountSettings.data.mappers.VisibilityMapper
import social.config.domain.models.SocialConfigModel
import social.core.data.mappers.badges.BadgeProgressMapper
import social.core.data.mappers.badges.BadgeStatusMapper
import social.core.data.mappers.followers.mappers.FollowerMapper
import social.core.data.mappers.followers.mappers.FollowersPageMapper
import social.core.data.models.followers.FollowerDto
import social.core.data.models.followers.FollowersResponseDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.data.repositories.suggestions.SuggestionsRepositoryImpl
import social.core.domain.usecases.myProfile.MyProfileRefreshUseCase
import social.core.domain.usecases.profile.ProfileUseCase
import social.core.helpers.InfluencerPointsFormatter
import social.core.helpers.SocialCountFormatter
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.core.presentation.helpers.followers.FollowerStatusMapper
import social.core.presentation.helpers.suggestions.SuggestionsHelper
import social.core.presentation.models.suggestions.SuggestionsType
import social.core.service.suggestions.SuggestionsService
import social.followers.presentation.helpers.RelationshipManager
import social.followers.presentation.mappers.FollowersUiModelMapper
import social.helpers.user.SocialUserRepository
import social.network.data.mappers.SuggestionsMapper
import social.network.data.models.SuggestionsDataDto
import social.network.data.models.SuggestionsPerTypeDto
import social.network.data.models.SuggestionsSummaryDto
import social.network.domain.usecases.SuggestionsUseCase
import social.network.presentation.mappers.FollowerMapperHolder
import social.profile.data.mappers.ProfileMapper
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.data.models.ProfileDto
import social.profile.domain.models.RelationshipStatus
import social.profile.domain.repositories.ProfileRepository
import social.profile.domain.usecases.GetProfileDataUseCase
import social.profile.domain.usecases.UpdateProfileUseCase
import social.profile.helpers.FollowersLabelHelper
import social.profile.helpers.ProfileHelpers
import social.profile.presentation.mappers.RelationshipButtonMapper
import social.profile.presentation.models.RelationshipButtonType

class SuggestionSummaryDelegateImplTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun config(suggestionsEnabled: Boolean) = Gson().fromJson(
        """{"profileConfig":{"suggestedProfilesConfig":{"enabled":$suggestionsEnabled,
        "influencersSuggestion":{"enabled":true,"position":1},
        "secondDegreeRelationSuggestion":{"enabled":true,"position":0},
        "mostRisingProfilesSuggestion":{"enabled":true,"position":2}}}}""",
        SocialConfigModel::class.java,
    )

    private var config: SocialConfigModel? = config(suggestionsEnabled = true)
    private val me = ProfileMapper(
        RelationshipStatusMapper(),
        VisibilityMapper,
        RelativeDateFormatter(ContextWrapper(null), unused<StringResources>(), unused<ConfigurationProvider>()),
        BadgeStatusMapper(),
        BadgeProgressMapper(),
    ).convert(ProfileDto()).copy(id = 7L)
    private var profile: Any? = me

    private var summary: Outcome<SuggestionsSummaryDto, SocialErrorResponseDto> = SuccessResult(SuggestionsSummaryDto())
    private var summaryCalls = 0

    /** The one network service the delegate rests on. */
    private val service = object : SuggestionsService {
        override suspend fun getSuggestions(type: Int, page: Int, pageSize: Int): Outcome<FollowersResponseDto, SocialErrorResponseDto> =
            error("the summary never asks for a page")

        override suspend fun getSuggestionsSummary(): Outcome<SuggestionsSummaryDto, SocialErrorResponseDto> {
            summaryCalls++
            return summary
        }
    }

    private val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUserRepository::class.java)) { _, method, _ ->
        when (method.name) {
            "getConfig" -> config
            "getSocialProfile" -> profile
            else -> null
        }
    } as SocialUserRepository

    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val buttons = RelationshipButtonMapper(ProfileHelpers())
    private val relationships = unused<ProfileRepository>().let { profiles ->
        RelationshipManager(
            ProfileUseCase(MyProfileRefreshUseCase(profiles), UpdateProfileUseCase(profiles), GetProfileDataUseCase(profiles)),
            RelationshipStatusMapper(),
        )
    }

    private val delegate = FollowerMapper(RelationshipStatusMapper(), BadgeStatusMapper()).let { followers ->
        val counts = SocialCountFormatter(FollowersLabelHelper())
        SuggestionSummaryDelegateImpl(
            dispatchers,
            users,
            SuggestionsUseCase(
                SuggestionsRepositoryImpl(
                    service,
                    SuggestionsMapper(users, followers),
                    FollowersPageMapper(followers),
                    Converter2<SocialErrorResponseDto, NetworkModel> { null },
                    dispatchers,
                ),
            ),
            FollowerMapperHolder(FollowersUiModelMapper(counts, buttons, AnalyticsUserTypeMapper(users), InfluencerPointsFormatter(users, counts))),
            relationships,
            SuggestionsHelper(FollowerStatusMapper(RelationshipStatusMapper(), buttons)),
        )
    }

    // following status 0 and follower status 0: neither follows the other
    private fun section(type: Int, vararg ids: Long) =
        SuggestionsPerTypeDto(ids.map { FollowerDto(id = it, alias = "p$it", followingStatus = 0, followerStatus = 0) }, type)

    private fun body(vararg sections: SuggestionsPerTypeDto): Outcome<SuggestionsSummaryDto, SocialErrorResponseDto> =
        SuccessResult(SuggestionsSummaryDto(SuggestionsDataDto(sections.toList())))

    private fun shown() = (delegate.observedState.value as SuggestionsSummaryState.SuggestionSummaryList).suggestions
        .map { group -> group.type to group.suggestions.map { it.id to it.relationshipStatus } }

    @Test
    fun suggestionsStayDisabledAndUnaskedUnlessTheConfigEnablesSuggestedProfiles() = runBlocking {
        config = config(suggestionsEnabled = false)
        summary = body(section(0, 1))
        // an enabled delegate would go on watching the relationships: it must return at once
        withTimeout(2_000) { delegate.getSuggestions() }
        assertEquals(SuggestionsSummaryState.SuggestionsDisabled, delegate.observedState.value)

        config = null
        withTimeout(2_000) { delegate.getSuggestions() }
        assertEquals(SuggestionsSummaryState.SuggestionsDisabled, delegate.observedState.value)
        assertEquals(0, summaryCalls)
    }

    @Test
    fun aFetchShowsTheNonEmptyTypesInOrderElseEmptyOrError() = runBlocking {
        summary = body(section(0, 1, 2), section(2), section(1, 3))
        delegate.fetchSuggestions()
        val none = RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED
        assertEquals(
            listOf(SuggestionsType.SECOND_DEGREE_RELATION to listOf(3L to none), SuggestionsType.INFLUENCERS to listOf(1L to none, 2L to none)),
            shown(),
        )

        summary = body(section(0), section(2))
        delegate.fetchSuggestions()
        assertEquals(SuggestionsSummaryState.SuggestionSummaryEmpty, delegate.observedState.value)

        summary = ErrorResult(ApiError(500, "down"), null)
        delegate.fetchSuggestions()
        assertEquals(SuggestionsSummaryState.Error, delegate.observedState.value)

        // without a social profile nothing is asked and the screen keeps loading
        profile = null
        val calls = summaryCalls
        delegate.fetchSuggestions()
        assertEquals(SuggestionsSummaryState.Loading, delegate.observedState.value)
        assertEquals(calls, summaryCalls)
    }

    @Test
    fun aRelationshipChangeUpdatesOnlyThatSuggestionsStatusAndButton() = runBlocking {
        summary = body(section(0, 1, 2), section(1, 2))
        val watching = launch(Dispatchers.Unconfined) { delegate.getSuggestions() }

        relationships.updateStatus(2L, RelationshipStatus.FOLLOWING_NOT_FOLLOWED)

        val none = RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED
        val following = RelationshipStatus.FOLLOWING_NOT_FOLLOWED
        assertEquals(
            listOf(SuggestionsType.SECOND_DEGREE_RELATION to listOf(2L to following), SuggestionsType.INFLUENCERS to listOf(1L to none, 2L to following)),
            shown(),
        )
        val buttonsShown = (delegate.observedState.value as SuggestionsSummaryState.SuggestionSummaryList).suggestions
            .flatMap { group -> group.suggestions.map { it.id to it.relationshipButtonUiModel.type } }
        assertEquals(
            listOf(2L to RelationshipButtonType.FOLLOWING, 1L to RelationshipButtonType.FOLLOW, 2L to RelationshipButtonType.FOLLOWING),
            buttonsShown,
        )
        watching.cancel()
    }
}
