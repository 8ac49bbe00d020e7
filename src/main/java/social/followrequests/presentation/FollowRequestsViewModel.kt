package social.followrequests.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.ui.pagination.PaginationController
import kotlinx.coroutines.launch
import social.followers.presentation.helpers.RelationshipManager
import social.followrequests.FollowRequestsEffect
import social.followrequests.FollowRequestsEvent
import social.followrequests.FollowRequestsState
import social.followrequests.analytics.FollowRequestsAnalytics
import social.followrequests.domain.usecases.ApproveFollowRequestUseCase
import social.followrequests.domain.usecases.DeclineFollowRequestUseCase
import social.followrequests.domain.usecases.GetFollowRequestsUseCase
import social.followrequests.presentation.mappers.FollowRequestMapper
import social.helpers.analytics.EventTracker
import social.helpers.socialHandler.SocialErrorHandler
import social.profile.presentation.models.ProfileTab

/**
 * The follow requests screen of a profile: pages of pending requests, accept and reject. The
 * fetch, accept and reject steps are the extension functions of this package.
 */
internal class FollowRequestsViewModel(
    internal val profileId: Long,
    internal val getFollowRequestsUseCase: GetFollowRequestsUseCase,
    internal val acceptFollowRequestUseCase: ApproveFollowRequestUseCase,
    internal val rejectFollowRequestUseCase: DeclineFollowRequestUseCase,
    internal val requestProfilesUiModelMapper: FollowRequestMapper,
    internal val followersManager: RelationshipManager,
    private val analyticsHelper: EventTracker,
    private val followRequestsAnalytics: FollowRequestsAnalytics,
    internal val dispatcherProvider: DispatcherProvider,
    private val socialHandler: SocialErrorHandler,
) : CoreViewModel<FollowRequestsEvent, FollowRequestsState, FollowRequestsEffect>(FollowRequestsState()),
    SocialErrorHandler by socialHandler {

    fun interface Factory {
        fun create(profileId: Long): FollowRequestsViewModel
    }

    internal val pageSize = PAGE_SIZE

    // Each page request goes through FollowRequestsFetchLambda: loading on, then the fetch.
    internal val paginationController = PaginationController(
        pageSize,
        0,
        FollowRequestsFetchLambda(this) as (Int) -> Unit,
    ) {}

    init {
        paginationController.requestPage()
    }

    /** Starts fetching one page in the view model's scope. */
    fun fetchFollowRequests(page: Int) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            fetchFollowRequestsPage(page)
            updateLoading(loading = false)
        }
    }

    /** Shows or hides the loading row; when loading ends, the paginator may ask for the next page. */
    fun updateLoading(loading: Boolean) {
        if (!loading) paginationController.finishLoading()
        updateState { copy(isLoadingMoreRequests = loading) }
    }

    override suspend fun handleEvent(event: FollowRequestsEvent) {
        analyticsHelper.track(event, getState(), followRequestsAnalytics)
        when (event) {
            is FollowRequestsEvent.OnCloseClick -> setEffect { FollowRequestsEffect.NavigateBack }
            is FollowRequestsEvent.OnErrorRefreshClicked -> {
                updateState { copy(errorCard = null) }
                paginationController.reset()
            }
            is FollowRequestsEvent.OnLoadMoreRequests -> paginationController.onScrolled(event.position)
            is FollowRequestsEvent.OnAcceptButtonClick -> acceptFollowRequestPage(event.requestId)
            is FollowRequestsEvent.OnRejectButtonClick -> rejectFollowRequestPage(event.requestId)
            is FollowRequestsEvent.OnFollowRequestItemClicked -> setEffect {
                FollowRequestsEffect.NavigateToProfileScreen(event.profileId, ProfileTab.FEED)
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
