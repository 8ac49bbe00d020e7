/*
 * Groups ten callbacks in one Function1 class. The branch is chosen by arity, and the captured
 * boundFn, args and extra are cast differently in each branch. Branches 0 and 3 start network
 * requests whose listeners receive the continuation passed as p1. Branches 5, 7 and 8 return a new
 * state copy instead of Unit. The remaining branches forward a game click, record an error status,
 * hide and remove a view, track a betting analytics event or fill a lazy list.
 */
package casino.controllers

import com.selrinix.network.states.ResultState
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.y2
import androidx.compose.ui.platform.ComposeView
import casino.viewholders.CategoryViewHolder
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto
import com.selrinix.casino.ui.composables.gameInfo.GameInfoSectionRenderer
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.notificationcenter.core.domain.model.OperationStatus
import com.selrinix.notificationcenter.features.preferences.data.repository.NotificationCenterPreferencesRepositoryImpl
import com.selrinix.sportsbook.selection.model.SelectionUiData
import common.controllers.Request2 as NetworkRequest
import common.controllers.bonus.BonusRepository
import common.controllers.bonus.BonusRequestService
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.ResourceVersionHeaders
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.all.SectionUpdates
import ralmeTec.ui.DashboardState
import ralmeTec.ui.DashboardViewModel
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.ItemKeyFunction
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel
import kotlin.Unit
import kotlinx.coroutines.CancellableContinuation
import social.core.presentation.delegates.userActivity.UserActivityDelegate
import social.core.presentation.models.feed.FeedItem
import social.leaderboard.LeaderboardState
import social.leaderboard.LeaderboardViewModel
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.states.ContentVisibility
import social.profile.presentation.models.ProfileUiModel
import social.singlePost.presentation.SinglePostState
import social.ui.components.activity.UserActivityList

/**
 * As in CasinoActionLambda, the meaning of each constructor value depends entirely on arity. A
 * mismatched value throws ClassCastException only when invoke reaches its cast.
 */
class CasinoContentLambda(
    val boundFn: Any?,
    val arity: Int,
    val args: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    /**
     * Any arity above 8 falls into the user-activity list branch.
     */
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> {
            val controller = boundFn as CasinoController
            val gameIdentifier = args as String
            val channel = extra as GameLaunchOrigin?
            val continuation = p1 as CancellableContinuation<ResultState<CasinoGamePlayPageResponseDto>>
            val serviceController = controller.serviceControllerFactory.createController()
            val resultListener = CasinoGamePlayPageResultListener(continuation)
            val errorListener = CasinoGamePlayPageErrorListener(continuation)
            // The identifier is placed directly into the path string, so "abc" gives
            // api/games/abc/launch.
            val path = "api/games/$gameIdentifier/launch"
            val queryParams = ArrayList<QueryParameter>()
            // The entrypoint parameter is sent only for a known origin. A null channel or
            // UNDEFINED leaves the query list empty, so the URL carries no entrypoint at all.
            if (channel != null && channel != GameLaunchOrigin.UNDEFINED) {
                queryParams.add(QueryParameter("entrypoint", channel.value.toString()))
            }
            val url = CasinoApiClient.normalizeUrl(
                serviceController.urlBuilder.getUrlWithQuery(ProductType.CASINO, path, queryParams)
            )
            val headers = LinkedHashMap<String, String>()
            // The game-launch resource-version header is the only header sent with this request.
            val header = ResourceVersionHeaders.gameLaunch
            headers[header.name] = header.value
            // The first option is true here, while the tab and filter requests pass false; the
            // other option values are the same as theirs.
            val options = NetworkRequest.Options(true, 0L, false, "", false)
            val callbacks = NetworkRequest.Callbacks(resultListener, errorListener)
            serviceController.requestController.executeRequest(
                NetworkRequest(
                    url,
                    0,
                    CasinoGamePlayPageResponseDto::class.java,
                    headers,
                    null,
                    options,
                    true,
                    true,
                    callbacks
                )
            )
            Unit
        }
        1 -> {
            val categoryHolder = boundFn as CategoryViewHolder
            val itemData1 = args as CasinoGameViewModel
            val listAdapter1 = extra as CasinoCategory
            p1 as View
            // The clicked View is ignored. The game, its category and the holder's own
            // launchOrigin go to the listener, and the last argument is always false.
            categoryHolder.gameClickListener.onGameClicked(
                itemData1,
                listAdapter1,
                categoryHolder.launchOrigin,
                false
            )
            Unit
        }
        2 -> {
            // This branch serves as a failure callback. The Throwable is cast and dropped, and the
            // status of the entry identified by staticId and connectionTimestamp, either of which
            // may be null, is set to ERROR through the repository's static updateOperationStatus.
            val prefsRepo = boundFn as NotificationCenterPreferencesRepositoryImpl
            val staticId = args as Int?
            val connectionTimestamp = extra as Long?
            p1 as Throwable?
            NotificationCenterPreferencesRepositoryImpl.updateOperationStatus(
                prefsRepo,
                staticId,
                connectionTimestamp,
                OperationStatus.ERROR
            )
            Unit
        }
        3 -> {
            val bannerId = boundFn as BonusRequestService
            val bannerType = args as String
            val contentType = extra as String
            val continuation1 = p1 as CancellableContinuation<com.selrinix.leaderboard.network.leaderboard.domain.model.LeaderboardPageDto>
            // bannerId, a BonusRequestService, receives bannerType and contentType as its first
            // two arguments, and both leaderboard listeners share the continuation passed as p1.
            bannerId.requestLeaderboardPage(
                bannerType,
                contentType,
                BonusRepository.LeaderboardPageSuccessListener(continuation1),
                BonusRepository.LeaderboardPageErrorListener(continuation1)
            )
            Unit
        }
        4 -> {
            val holder = boundFn as y2<Boolean>
            val targetWebView = args as ComposeView
            val rootView = extra as ViewGroup
            p1 as Throwable?
            holder.value = false
            // The removal goes through post, so it runs on a later pass of the view's message
            // queue rather than inside this callback. By then the holder's value has already been
            // set to false.
            targetWebView.post {
                rootView.removeView(targetWebView)
            }
            Unit
        }
        5 -> {
            val origin = boundFn as DashboardViewModel
            val dealSet = args as List<*>
            val sportBook = extra as DashboardSection
            val homeUi = p1 as DashboardState
            // The section data is read from the view model's current state, not from homeUi. Only
            // the data field of homeUi is replaced in the result.
            val snapshot = origin.getState() as DashboardState
            var updatedGroups = snapshot.data
            val targetSectionId = sportBook.sectionId()
            // An empty dealSet keeps the data as read. With one element, the section matching
            // targetSectionId is replaced by dealSet as a whole. With two or more elements, that
            // section's children are copied and the last entry becomes the dealSet list itself, so
            // children [a, b, c] with dealSet [x, y] become [a, b, [x, y]]. An empty child list
            // would throw at index -1.
            if (dealSet.isNotEmpty()) {
                val override = if (dealSet.size == 1) {
                    SectionUpdates.replaceSectionById(snapshot.data, targetSectionId) {
                        dealSet
                    }
                } else {
                    SectionUpdates.transformSectionChildren(snapshot.data, targetSectionId) {
                        val swapped = ArrayList(it) as kotlin.collections.MutableList<Any>
                        swapped[swapped.size - 1] = dealSet
                        swapped
                    }
                }
                updatedGroups = override
            }
            // refreshCarousels runs on every path, including when dealSet is empty.
            val relaxed = homeUi.copy(
                data = origin.refreshCarousels(updatedGroups)
            )
            relaxed
        }
        6 -> {
            val slot = boundFn as UpcomingFragmentViewModel
            val eventModel = args as TopEventUiModel
            val quoteData = extra as SelectionUiData
            // Nothing is tracked when p1 is false.
            if (p1 as Boolean) {
                val filterState = slot.currentFilterSelection()
                val tracker = slot.analyticsTracker
                val sportCode = eventModel.getSportId()
                val booking1 = quoteData.eventName
                val booking2 = quoteData.marketName
                val booking3 = quoteData.fullName
                val bundle = AnalyticsPageType.SPORTS_UPCOMING.getFragmentName()
                // realmName, sectionId and filterValue become null when analyticsData() or its
                // event is null, and they are passed on as null.
                val realmName = eventModel.analyticsData()?.event?.realmName()
                val sectionId = eventModel.analyticsData()?.event?.sectionId
                val viewName = filterState.viewName
                val category1 = filterState.primaryCategory
                val category2 = filterState.secondaryCategory
                val filterValue = eventModel.analyticsData()?.filterValue
                val playerName = quoteData.isLive()
                // The arguments are positional. secondaryCategory goes ninth and primaryCategory
                // thirteenth, playerName (the selection's isLive result) goes twenty-fourth, and
                // the final argument is always false.
                tracker.track(
                    BettingActivityEvent.create(
                        "Upcoming",
                        sportCode,
                        booking1,
                        booking2,
                        booking3,
                        bundle,
                        null,
                        null,
                        category2,
                        null,
                        null,
                        realmName,
                        category1,
                        null,
                        sectionId,
                        filterValue,
                        null,
                        null,
                        null,
                        null,
                        viewName,
                        null,
                        null,
                        playerName,
                        null,
                        null,
                        false
                    )
                )
            }
            Unit
        }
        7 -> {
            val feedBoard = boundFn as LeaderboardViewModel
            val selectedRanking = args as LeaderboardRankItemUiModel
            val nextVisibility = extra as ContentVisibility
            val baseState = p1 as LeaderboardState
            // The rank list comes from the view model's current state. It gets the selected rank
            // and the new visibility, then goes into a copy of the passed baseState, whose other
            // fields stay as passed.
            val oldCurrent = feedBoard.getState() as LeaderboardState
            val current1 = oldCurrent.sportbooksRankList
            val replacement = selectedRanking
            val updatedCurrent = current1.copy(
                selectedPlayerRank2 = replacement,
                visibilityState2 = nextVisibility
            )
            val placeholder = baseState.copy(
                sportbooksRankList = updatedCurrent
            )
            placeholder
        }
        8 -> {
            val snapshot = boundFn as SinglePostState.SinglePostContent
            val overridePost = args as FeedItem
            val updatedComments = extra as List<social.comments.domain.model.Comment>
            // The incoming state is cast but not used. The result is a copy of the captured
            // snapshot with the new post and comments, so no later change to the live state is
            // carried into it.
            p1 as SinglePostState
            snapshot.copy(
                post = overridePost,
                comments = updatedComments
            )
        }
        else -> {
            val replyCount = boundFn as UserActivityDelegate.ContentViewState
            val list = args as Function1<*, *>
            val target = extra as ProfileUiModel
            val vents = p1 as LazyListScope
            val activityPosts = replyCount.content.userActivityUiModel
            val keyFactory = ItemKeyFunction(22)
            // One lazy item is added per activity post. Keys come from IndexedItemMapper with the
            // key function, and content types come from ListIndexProbe, both over the same
            // activityPosts list. Each item's content gets the posts, the view state, the handler
            // and the profile.
            vents.items(
                activityPosts.size,
                UserActivityList.IndexedItemMapper(keyFactory, activityPosts),
                UserActivityList.ListIndexProbe(activityPosts),
                composableLambdaInstance(
                    802480018,
                    true,
                    UserActivityList.LazyActivityItemContent(activityPosts, replyCount, list, target)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
            // One trailing item follows all posts. It is drawn by GameInfoSectionRenderer with the
            // same view state and handler.
            vents.item(
                content = composableLambdaInstance(
                    -524984383,
                    true,
                    GameInfoSectionRenderer(
                        5,
                        replyCount,
                        list
                    )
                ) as @Composable LazyItemScope.() -> Unit
            )
            Unit
        }
    }
}
