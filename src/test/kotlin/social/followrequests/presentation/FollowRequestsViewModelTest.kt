package social.followrequests.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.mvi.MviIntent
import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.DefaultDataStoreHelper
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import social.core.domain.usecases.myProfile.MyProfileRefreshUseCase
import social.core.domain.usecases.profile.ProfileUseCase
import social.core.helpers.InfluencerPointsFormatter
import social.core.helpers.LocaleContextProvider
import social.core.helpers.SocialCountFormatter
import social.core.helpers.SocialDateFormatter
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.core.service.followers.FollowersService
import social.followers.presentation.helpers.RelationshipManager
import social.followrequests.FollowRequestsEffect
import social.followrequests.FollowRequestsEvent
import social.followrequests.analytics.FollowRequestsAnalytics
import social.followrequests.data.mappers.FollowRequestDataMapper
import social.followrequests.data.models.RequestProfileDto
import social.followrequests.data.models.RequestProfilesResponseDto
import social.followrequests.data.repositories.FollowRequestsRepositoryImpl
import social.followrequests.domain.usecases.ApproveFollowRequestUseCase
import social.followrequests.domain.usecases.DeclineFollowRequestUseCase
import social.followrequests.domain.usecases.GetFollowRequestsUseCase
import social.followrequests.presentation.mappers.FollowRequestMapper
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.user.SocialUserRepository
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.domain.repositories.ProfileRepository
import social.profile.domain.usecases.GetProfileDataUseCase
import social.profile.domain.usecases.UpdateProfileUseCase
import social.profile.helpers.FollowersLabelHelper
import social.profile.presentation.models.ProfileTab

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FollowRequestsViewModelTest {

    private val dispatcher = StandardTestDispatcher()
    private val context: Context = ApplicationProvider.getApplicationContext()

    private val pageCalls = mutableListOf<Pair<Int, Int>>()
    private val answers = mutableListOf<Pair<Int, Int>>()
    private var respondFails = false

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    // The server edge: page n holds the requests n*10+1 and n*10+2; answers are recorded.
    private val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FollowersService::class.java)) { _, method, args ->
        when (method.name) {
            "getPendingFollowRequests" -> {
                val page = args[0] as Int
                pageCalls += page to args[1] as Int
                val now = (System.currentTimeMillis() / 1000).toInt()
                SuccessResult(RequestProfilesResponseDto(listOf(1, 2).map { RequestProfileDto(id = page * 100L + it, alias = "p$it", requestId = page * 10 + it, requestDate = now) }))
            }
            "respondPendingRequest" -> {
                answers += args[0] as Int to (args[1] as social.followrequests.data.models.RequestResponseDto).responseToRequest
                if (respondFails) ErrorResult(ApiError(500, "down"), null) else SuccessResult(Unit)
            }
            else -> error("not used by the follow requests screen: ${method.name}")
        }
    } as FollowersService

    private val relationships = unused<ProfileRepository>().let { profiles ->
        RelationshipManager(
            ProfileUseCase(MyProfileRefreshUseCase(profiles), UpdateProfileUseCase(profiles), GetProfileDataUseCase(profiles)),
            RelationshipStatusMapper(),
        )
    }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel(): FollowRequestsViewModel {
        val dispatchers = DispatcherProvider(dispatcher, dispatcher, dispatcher)
        val repository = FollowRequestsRepositoryImpl(service, FollowRequestDataMapper(), Converter2<Any?, NetworkModel> { null } as Converter2<social.core.data.models.socialError.SocialErrorResponseDto, NetworkModel>, dispatchers)
        val users = unused<SocialUserRepository>()
        val counts = SocialCountFormatter(FollowersLabelHelper())
        val dataStore = DefaultDataStoreHelper(context, SharedPrefsStore(context, "defaultDataStore"), CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)))
        val dates = SocialDateFormatter(
            RelativeDateFormatter(context, unused<StringResources>(), unused<ConfigurationProvider>()), TimeRemaining(), LocaleContextProvider(context, dataStore),
        )
        return FollowRequestsViewModel(
            profileId = 1L,
            getFollowRequestsUseCase = GetFollowRequestsUseCase(repository),
            acceptFollowRequestUseCase = ApproveFollowRequestUseCase(repository),
            rejectFollowRequestUseCase = DeclineFollowRequestUseCase(repository),
            requestProfilesUiModelMapper = FollowRequestMapper(counts, dates, AnalyticsUserTypeMapper(users), InfluencerPointsFormatter(users, counts)),
            followersManager = relationships,
            analyticsHelper = social.helpers.analytics.EventTracker(AnalyticsEventListener { }),
            followRequestsAnalytics = FollowRequestsAnalytics(),
            dispatcherProvider = dispatchers,
            socialHandler = unused<SocialErrorHandler>(),
        )
    }

    private fun FollowRequestsViewModel.requestIds() = getState().followRequests.map { it.requestId }
    private fun FollowRequestsViewModel.effect(): MviIntent? = effectChannel.tryReceive().getOrNull()

    private fun TestScope.opened(): FollowRequestsViewModel = viewModel().also { runCurrent() }

    @Test
    fun theFirstPageLoadsOnOpenScrollingToItsEndAppendsTheNextAndARefreshStartsOver() = runTest(dispatcher) {
        val viewModel = opened()
        assertEquals(listOf(11, 12), viewModel.requestIds())
        assertEquals(false, viewModel.getState().isLoadingMoreRequests)

        viewModel.onEvent(FollowRequestsEvent.OnLoadMoreRequests(19))
        runCurrent()

        assertEquals(listOf(1 to 20, 2 to 20), pageCalls)
        assertEquals(listOf(11, 12, 21, 22), viewModel.requestIds())

        viewModel.onEvent(FollowRequestsEvent.OnErrorRefreshClicked)
        runCurrent()
        assertEquals(listOf(1 to 20, 2 to 20, 1 to 20), pageCalls)
        assertEquals(listOf(11, 12), viewModel.requestIds())
    }

    @Test
    fun acceptedAndRejectedRequestsLeaveTheListWithTheirOwnAnswer() = runTest(dispatcher) {
        val viewModel = opened()
        relationships.addFollowRequestId(11)
        relationships.addFollowRequestId(12)

        viewModel.onEvent(FollowRequestsEvent.OnAcceptButtonClick(11))
        runCurrent()
        assertEquals(listOf(12), viewModel.requestIds())

        viewModel.onEvent(FollowRequestsEvent.OnRejectButtonClick(12))
        runCurrent()
        assertEquals(emptyList<Int>(), viewModel.requestIds())

        assertEquals(listOf(11 to 0, 12 to 1), answers)
        assertEquals(emptyList<Int>(), relationships.followRequestIds.value)
    }

    @Test
    fun aFailedAnswerKeepsTheRequestAndShowsItsOwnErrorToast() = runTest(dispatcher) {
        val viewModel = opened()
        respondFails = true

        viewModel.onEvent(FollowRequestsEvent.OnAcceptButtonClick(11))
        runCurrent()
        assertEquals(
            FollowRequestsEffect.ShowToastMessage(UiText.ResourceText(R.string.social___accept_follow_request_error_message), ToastType.ERROR),
            viewModel.effect(),
        )

        viewModel.onEvent(FollowRequestsEvent.OnRejectButtonClick(12))
        runCurrent()
        assertEquals(
            FollowRequestsEffect.ShowToastMessage(UiText.ResourceText(R.string.social___reject_follow_request_error_message), ToastType.ERROR),
            viewModel.effect(),
        )
        assertEquals(listOf(11, 12), viewModel.requestIds())
    }

    @Test
    fun closeGoesBackAndARequestOpensItsProfileOnTheFeed() = runTest(dispatcher) {
        val viewModel = opened()

        viewModel.onEvent(FollowRequestsEvent.OnCloseClick)
        runCurrent()
        assertEquals(FollowRequestsEffect.NavigateBack, viewModel.effect())

        viewModel.onEvent(FollowRequestsEvent.OnFollowRequestItemClicked(101L, AnalyticsUserType.entries.first()))
        runCurrent()
        assertEquals(FollowRequestsEffect.NavigateToProfileScreen(101L, ProfileTab.FEED), viewModel.effect())
    }
}
