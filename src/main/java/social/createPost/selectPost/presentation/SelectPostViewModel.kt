/*
 * Drives a screen that loads the current user's profile and then a list of pre-posts to pick from,
 * emitting SelectPostState updates and one-off SelectPostEffect navigation. Construction starts
 * the profile fetch, whose success triggers the first pre-post request; the result is handed to
 * the paginator, and the state is built with grouped content. Which request is sent depends on
 * whether a postId was given and otherwise on the CreatePostOption. Events can restart this chain,
 * ask the paginator for more, or emit navigation effects.
 */
package social.createPost.selectPost.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.ui.pagination.PaginationController
import kotlinx.coroutines.launch
import social.core.analytics.models.AnalyticsPageType
import social.core.domain.models.posts.PostType
import social.core.domain.usecases.myProfile.MyProfileRefreshUseCase
import social.core.domain.usecases.prePost.GetPrePostsUseCase
import social.core.domain.usecases.prePost.PrePostRequest
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.core.presentation.mappers.prePost.PrePostUiModelMapper
import social.core.presentation.models.posts.CreatePostOption
import social.core.presentation.models.prePost.PrePostModel
import social.core.presentation.models.prePost.PrePostTimelineUiModel
import social.helpers.analytics.EventTracker
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.profile.presentation.mappers.ProfileUiModelMapper
import social.profile.presentation.models.ProfileUiModel

/**
 * The three assisted values come from the Factory at creation; the rest are injected. The initial
 * Loading state already carries the option and previous page type.
 */
class SelectPostViewModel @AssistedInject constructor(
    @Assisted val option: CreatePostOption,
    @Assisted val postId: String?,
    @Assisted val previousAnalyticsPageType: AnalyticsPageType,
    private val getPrePostsUseCase: GetPrePostsUseCase,
    internal val prePostUiModelMapper: PrePostUiModelMapper,
    private val getMyProfileUseCase: MyProfileRefreshUseCase,
    internal val profileUiModelMapper: ProfileUiModelMapper,
    private val analyticsHelper: EventTracker,
    private val selectPostAnalyticsMapper: SelectPostAnalyticsMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val socialHandler: SocialHandler,
    internal val socialUserHelper: SocialUserRepository,
) : CoreViewModel<SelectPostEvent, SelectPostState, SelectPostEffect>(
    initialState = SelectPostState.Loading(
        option = option,
        previousAnalyticsPageType = previousAnalyticsPageType,
    ),
),
    SocialErrorHandler by socialHandler {

    /**
     * The loader is handed this view model itself, so it is built during construction.
     */
    internal val paginator = PaginationController(
        10,
        0,
        NextPrePostsLoader(this),
    ) {}

    @AssistedFactory
    fun interface Factory {
        /**
         * Supplies the three assisted constructor values.
         */
        fun create(option: CreatePostOption, postId: String?, analyticsPageType: AnalyticsPageType?): SelectPostViewModel
    }

    /**
     * Loading starts as soon as the view model is created, with no event needed.
     */
    init {
        checkCreatePostAvailability()
    }

    /**
     * Runs off the main thread on the default dispatcher inside viewModelScope, so it is cancelled
     * with the view model.
     */
    private fun checkCreatePostAvailability() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            fetchPrePostAndUserProfile()
        }
    }

    override suspend fun handleEvent(event: SelectPostEvent) {
        when (event) {
            is SelectPostEvent.OnCloseClick -> setEffect { SelectPostEffect.CloseCreatePostFlow }
            // Refresh repeats the whole chain, the profile fetch included, not just the pre-post
            // request.
            SelectPostEvent.Refresh -> checkCreatePostAvailability()
            is SelectPostEvent.OnLoadMore -> paginator.onScrolled(event.position)
            is SelectPostEvent.OnUserActivityClick -> setEffect { SelectPostEffect.NavigateToUserActivity(event.postId) }
        }
        // Tracking runs after the event is handled, so it sees the state as the handler left it.
        analyticsHelper.track(event, getState(), selectPostAnalyticsMapper)
    }

    /**
     * A non-null postId wins over the option: it sends a bet request keyed only by that id,
     * ignoring page and profileId.
     */
    internal suspend fun fetchPrePosts(page: Int, profileId: Long, postId: String?) =
        if (postId != null) {
            getPrePostsUseCase.execute(
                request = PrePostRequest.BetPrePosts(
                    betslipId = postId,
                ),
            )
        } else {
            // This when is used as a value, so it must cover every CreatePostOption; a new option
            // needs a branch here.
            when (option) {
                CreatePostOption.CreateAiCardPost -> getPrePostsUseCase.execute(
                    request = PrePostRequest.AiCardPrePosts(
                        profileId = profileId,
                        page = page,
                    ),
                )
                // All five activity options share one request, built from the option's own id and
                // postType.
                CreatePostOption.CreateOpenBetPost,
                CreatePostOption.CreateSettledBetPost,
                CreatePostOption.CreateBetAnalysisPost,
                CreatePostOption.CreateCasinoWinPost,
                CreatePostOption.CreateCasinoActivityPost,
                -> getPrePostsUseCase.execute(
                    request = PrePostRequest.ActivityPrePosts(
                        profileId = profileId,
                        ids = listOf(option.id),
                        page = page,
                        postType = option.postType,
                    ),
                )
            }
        }

    /**
     * Pre-posts are requested only after the profile succeeds, because the request needs its
     * profileId.
     */
    internal suspend fun fetchPrePostAndUserProfile() {
        getMyProfileUseCase.fetchMyProfile()
            .onSuccess {
                val profile = profileUiModelMapper.map(data)

                // postId is passed on as the cursor, so a bet-specific screen keeps using it for
                // the first page.
                handlePrePostResult(
                    profile = profile,
                    nextCursor = postId,
                )
            }
            .onError { _, _, _ ->
            }
            .onRedirection {
            }
    }

    /**
     * Always asks for page 1; later pages go through the paginator.
     */
    internal suspend fun handlePrePostResult(profile: ProfileUiModel, nextCursor: String?) {
        fetchPrePosts(
            page = 1,
            profileId = profile.profileId,
            postId = nextCursor,
        )
            .onSuccess {
                val prePosts = data.prePostResponseModel.content.map(prePostUiModelMapper::map)
                // The list goes to the paginator reset together with the state to show, so paging
                // restarts from this first page.
                paginator.reset(prePosts) {
                    SelectPostState.SelectPost(
                        userProfile = profile,
                        prePosts = prePosts,
                        option = option,
                        mappedContent = groupPrePosts(prePosts),
                        nextFetchPageKey = nextCursor,
                        inputAnalyticsPageType = previousAnalyticsPageType,
                    )
                }
            }
            .onError { _, _, _ ->
            }
            .onRedirection {
            }
    }

    /**
     * Builds a flat list for display where each title header is followed by its pre-posts.
     */
    internal fun groupPrePosts(prePosts: List<PrePostModel>): List<Any> {
        val orderedList = mutableListOf<Any>()
        // groupBy keeps titles in first-seen order and items in their original order: titles A, B,
        // A give [header A, item 1, item 3, header B, item 2].
        val groupTitles = prePosts.groupBy { it.title }
        groupTitles.entries.forEach { (title, list) ->
            val prePostUiModel = PrePostTimelineUiModel(
                id = title,
                title = title,
                postType = PostType.UNKNOWN,
                false,
            )
            orderedList.add(prePostUiModel)
            orderedList.addAll(list)
        }
        return orderedList
    }

    internal fun resetPagination() {
        // Only a loaded screen can be reset; in Loading nothing happens.
        val loadedState = getState() as? SelectPostState.SelectPost ?: return
        // Keeps profile, option and page key but clears both the raw and grouped lists.
        updateState {
            loadedState.copy(
                prePosts = emptyList(),
                mappedContent = emptyList(),
            )
        }
        paginator.finishLoading()
    }

    /**
     * Forwards to socialHandler, the same object the class delegates SocialErrorHandler to.
     */
    override fun onError(screen: NetworkModel) = socialHandler.onError(screen)
}
