/*
 * Implements a one-argument function whose behaviour is picked at construction by a case number,
 * with one captured value that the chosen case reuses on every call. Each call casts the argument
 * and the captured value to the types that case expects, so a value paired with the wrong case
 * throws a ClassCastException when invoked. Cases are of three kinds: side effects that return
 * Unit (navigation, analytics, UI updates), state reducers that return a copied state with one
 * part replaced, and factories or mappers that return a new object. Any case number without its
 * own branch refreshes an offer page's view model.
 */
package gr.valdelor.sportsbook.fragments

import common.helpers.CasinoCallbacks
import android.widget.PopupWindow
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.MutableFloatState as i1
import androidx.compose.ui.layout.Placeable as r1
import androidx.compose.ui.unit.IntSize as n
import arch.navigation_actions.NavigationAction
import com.android.volley.VolleyError
import common.helpers.AnalyticsTrackerBuilder
import common.models.LoginRedirectionAction
import common.views.search.SearchScreenViewHolder
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.activities.SbActivityNavigator
import gr.valdelor.sportsbook.foryou.ui.ForYouActionDispatcher
import gr.valdelor.sportsbook.helpers.ActionHelper
import gr.valdelor.sportsbook.homepage.popularleague.ui.model.PopularLeagueCallback
import gr.valdelor.sportsbook.homepage.popularleague.ui.model.PopularLeagueDependencies
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsState
import gr.valdelor.sportsbook.search.SearchV2Adapter
import gr.valdelor.sportsbook.viewModels.missions.MissionSideEffect
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLinkUi
import kotlin.text.f
import master.common.models.MasterV2ErrorModel
import master.details.ui.DetailsState
import master.details.ui.questions.models.MasterQuestionsUiModel
import master.home.ui.HomeState
import master.home.ui.MasterV2HomeViewModel
import master.howToPlay.ui.MasterV2HowToPlayState
import master.howToPlay.ui.MasterV2HowToPlayViewModel
import social.createPost.finalizePost.presentation.FinalizePostRouteParams
import social.createPost.finalizePost.presentation.FinalizePostViewModel
import calendar.v3.presentation.screens.ValueWrapper
import social.onboarding.presentation.createAlias.AliasScreenState
import social.onboarding.presentation.createAlias.ArticleState
import social.onboarding.presentation.createAlias.CreateAliasViewModel
import social.onboarding.domain.models.SocialAvatarModel
import social.onboarding.presentation.presets.AvatarPresetsState
import social.profile.presentation.models.ProfileUiModel
import social.singlePost.presentation.SinglePostState
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.extensions.updatePostForProfile
import social.core.presentation.helpers.video.VideoPlayer
import social.ui.components.common.video.PlayerDisposer
import stories.presenter.StoryPresenter
import tournaments.sportsbook.data.repositories.SportsbookTournamentsRepositoryImpl
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeState
import tournaments.shared.data.models.TournamentLeaderboardDto
import tournaments.shared.presentation.models.PastTournamentsTabState
import trivia.presentation.components.button.backgroundVariants.TriviaButtonVariants
import tutorials.AdapterDataObserver
import tutorials.TutorialScrollController
import prireNia.ui.UnifiedOfferPageFragment
import java.util.Locale

/**
 * Single-argument function whose body is selected by [caseId]; [arg2] is the captured value.
 */
class DispatchingFunction(
    val arg2: Any,
    val caseId: Int,
) : (Any?) -> Any? {

    /**
     * Builds the case-1 function around the navigator; the helper argument is not stored.
     */
    constructor(arg1: ActionHelper, arg2: SbActivityNavigator) : this(arg2, 1)

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Mission side effects: a tick stamps the history adapter's timer data with the
            // current time, a refresh completion stops the refresh indicator, and a login request
            // logs in with a redirection back to Missions.
            0 -> {
                val missionSideEffect = p1 as MissionSideEffect
                if (missionSideEffect is MissionSideEffect.Tick) {
                    val missionHistoryAdapter = (arg2 as MissionsFragment).historyAdapter
                    if (missionHistoryAdapter != null) {
                        missionHistoryAdapter.timeWrapper
                        missionHistoryAdapter.timerLiveData.value = System.currentTimeMillis()
                    }
                } else if (missionSideEffect is MissionSideEffect.RefreshComplete) {
                    (arg2 as MissionsFragment).refresh.isRefreshing = false
                } else if (missionSideEffect is MissionSideEffect.LoginRequired) {
                    // Login only starts when the hosting activity is a BaseActivity; otherwise,
                    // including when the fragment has no activity, nothing happens.
                    val baseActivity = (arg2 as MissionsFragment).getActivity() as? BaseActivity
                    if (baseActivity != null) {
                        val navigationActionRedirection = LoginRedirectionAction.getNavigationActionRedirection(NavigationAction.Missions())
                        baseActivity.loginWithRedirection(navigationActionRedirection)
                    }
                } else {
                    // Reached only by a side effect outside the three handled kinds.
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Follows the Location header of a Volley error that carries a 301, 302 or 303
            // response; other errors and errors without a response are ignored.
            1 -> {
                val volleyError = p1 as VolleyError
                val networkResponse = volleyError.networkResponse
                if (networkResponse != null && (301 == networkResponse.statusCode || networkResponse.statusCode == 302 || networkResponse.statusCode == 303)) {
                    // A null header list is treated as empty, so no redirect is followed.
                    var list = networkResponse.allHeaders
                    if (list == null) {
                        list = ArrayList()
                    }
                    for (i in 0 until list.size) {
                        // The header name is lowercased with the default locale before comparing,
                        // so Location and LOCATION both match; every matching header is followed,
                        // not only the first.
                        if (list[i].name.lowercase(Locale.getDefault()) == "location") {
                            val str = list[i].value
                            // The check is case-sensitive: a URL containing myaccount goes to
                            // openUrl, any other to openLink with no extra argument.
                            if (str.contains("myaccount", false)) {
                                (arg2 as SbActivityNavigator).openUrl(str)
                            } else {
                                (arg2 as SbActivityNavigator).openLink(str, null)
                            }
                        }
                    }
                }
                Unit
            }
            // Popular league link tap: the analytics event is sent before the deep link is opened.
            2 -> {
                val linkUi = p1 as PopularLinkUi
                val engine = (arg2 as PopularLeagueDependencies).analyticsEngine
                // A blank universal name, such as an empty or space-only one, falls back to the
                // display name.
                val universalName = if (linkUi.universalName.isBlank()) linkUi.displayName else linkUi.universalName
                // The position is tracked as text, so 3 becomes "3".
                val position = linkUi.position.toString()
                val popularLeagueCallback = AnalyticsTrackerBuilder.buildAnalyticsTracker(null, PopularLeagueCallback(universalName, null, position, null, 0) as CasinoCallbacks.() -> Unit)
                val event = popularLeagueCallback.event
                engine.onEvent(event)
                (arg2 as PopularLeagueDependencies).deepLinkJavascript.openDeepLink(linkUi.url)
                Unit
            }
            // Returns the captured state in place of the incoming one.
            3 -> {
                val myBetsState = p1 as MyBetsState
                (arg2 as MyBetsState)
            }
            // Forwards an error code to every listener of the search screen view holder; with no
            // listener holder the code is dropped.
            4 -> {
                val number = p1 as Int
                val listenerHolder = (arg2 as SearchV2Adapter).getListenerHolder()
                if (listenerHolder != null) {
                    val iterator = (listenerHolder.a as SearchScreenViewHolder).listeners.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().showErrorCode(number)
                    }
                }
                Unit
            }
            // Returns whatever the captured value's call gives for the Int argument.
            5 -> {
                (arg2 as f.b).b(p1 as Int)
            }
            // Replaces only the questions of the details model with ones built from the captured
            // list; copy keeps all other fields.
            6 -> {
                val detailsState = p1 as DetailsState
                val detailsUiModel = detailsState.detailsUiModel
                detailsUiModel.questions
                detailsState.copy(detailsUiModel = detailsUiModel.copy(questions = MasterQuestionsUiModel(arg2 as ArrayList<Any>)))
            }
            // Marks the home state as errored with the second flag false, whereas case 8 sets that
            // flag from the retry count.
            7 -> {
                val homeState = p1 as HomeState
                val homeState2 = (arg2 as MasterV2HomeViewModel).getState()
                homeState2.getError()
                homeState.copy(error = MasterV2ErrorModel(true, false))
            }
            8 -> {
                val masterV2HowToPlayState = p1 as MasterV2HowToPlayState
                val masterV2HowToPlayState2 = (arg2 as MasterV2HowToPlayViewModel).getState()
                // Retrying stays allowed while fewer than three retries were made: a retryCount of
                // 2 gives true, 3 gives false.
                val canRetry = (arg2 as MasterV2HowToPlayViewModel).retryCount < 3
                masterV2HowToPlayState2.error
                // The first positional field of the state is set to false together with the new
                // error model.
                masterV2HowToPlayState.copy(false, MasterV2ErrorModel(true, canRetry))
            }
            // Copies a measured size's height into the float state, so a height of 120 becomes
            // 120f.
            9 -> {
                val height = (p1 as IntSize).height
                // low 32 bits of the packed value
                (arg2 as MutableFloatState).floatValue = height.toFloat()
                Unit
            }
            // Builds the finalize-post view model from the received factory and the captured route
            // parameters.
            10 -> {
                (p1 as FinalizePostViewModel.Factory).create(arg2 as FinalizePostRouteParams)
            }
            // The received flag is not read; the captured wrapper is always invoked with true.
            11 -> {
                val bool = p1 as Boolean
                ((arg2 as ValueWrapper).invoke(true))
                Unit
            }
            // Takes the terms-and-conditions content from the view model's current state and sets
            // it as the incoming state's article.
            12 -> {
                val aliasScreenState = p1 as AliasScreenState
                val aliasScreenState2 = (arg2 as CreateAliasViewModel).getState()
                aliasScreenState.copy(articleState = ArticleState.TermsAndConditions(aliasScreenState2.getTermsAndConditionsContent()))
            }
            13 -> {
                // Builds a new state from the existing presets and the captured avatar.
                val avatarPresetsState = p1 as AvatarPresetsState
                AvatarPresetsState(avatarPresetsState.presets, arg2 as SocialAvatarModel)
            }
            // Only content states change; any other state is returned unchanged.
            14 -> {
                var feedState = p1 as SinglePostState
                if (feedState is SinglePostState.SinglePostContent) {
                    var feedItem: FeedItem = feedState.feedUiModel
                    val posts = feedItem as? BasePostModel
                    if (posts != null) {
                        // When the item is a post, it is updated for the captured profile; a null
                        // result keeps the original item.
                        val updatePostForProfile2 = posts.updatePostForProfile(arg2 as ProfileUiModel)
                        if (updatePostForProfile2 != null) {
                            feedItem = updatePostForProfile2
                        }
                    }
                    // The profile is stored on the state even when the item is not a post.
                    feedState = feedState.copy(feedUiModel = feedItem, profile = arg2 as ProfileUiModel)
                }
                feedState
            }
            // Returns a disposer for the captured player, which a DisposableEffect needs as its
            // result.
            15 -> {
                p1 as DisposableEffectScope
                PlayerDisposer(arg2 as VideoPlayer, 0)
            }
            // Visibility drives three steps in order: the betslip bubble's collapse flag,
            // fullscreen mode, then the fragment's close event.
            16 -> {
                val isVisible = p1 as Boolean
                val storyPresenter = (arg2 as StoryPresenter)
                storyPresenter.getBetslipBubbleState().collapsePort = isVisible
                storyPresenter.fragment.setFullscreen(isVisible)
                storyPresenter.fragment.dispatchCloseEvent()
                Unit
            }
            // Maps a leaderboard DTO with the repository's leaderboard mapper and returns the
            // result.
            17 -> {
                (arg2 as SportsbookTournamentsRepositoryImpl).leaderboardMapper.map(p1 as TournamentLeaderboardDto)
            }
            // Replaces only the past-tournaments tab state with the captured one.
            18 -> {
                val homeState3 = p1 as TournamentsHomeState
                homeState3.copy(pastTournamentsTabState = arg2 as PastTournamentsTabState)
            }
            // Places the captured placeable at the origin of the receiving placement scope, with
            // no offset.
            19 -> {
                with(p1 as Placeable.PlacementScope) { (arg2 as Placeable).place(0, 0) }
                Unit
            }
            // Draws three borders scaled by the animated value: at 0.5 the factors 0.04, 0.08 and
            // 0.12 become 0.02, 0.04 and 0.06; at 0 or below only the content is drawn.
            20 -> {
                val scope = p1 as ContentDrawScope
                val floatValue = ((arg2 as Animatable<*, *>).value as Number).toFloat()
                if (!(floatValue <= 0f)) {
                    TriviaButtonVariants.drawRoundBorder(scope, scope.I1(8), 0.04f * floatValue)
                    TriviaButtonVariants.drawRoundBorder(scope, scope.I1(6), 0.08f * floatValue)
                    TriviaButtonVariants.drawRoundBorder(scope, scope.I1(4), floatValue * 0.12f)
                }
                // Content is drawn after the borders, so it sits on top of them.
                scope.drawContent()
                Unit
            }
            21 -> {
                // The popup is dismissed first, before any scrolling.
                val popupWindow = p1 as PopupWindow
                val tutorialScrollController = arg2 as TutorialScrollController
                popupWindow.dismiss()
                val position = (tutorialScrollController.favoriteHeaderPositionProvider.invoke() as Number).toInt()
                // A position of -1 is treated as no header position: instead of scrolling, the
                // controller watches for adapter changes.
                if (position != -1) {
                    tutorialScrollController.scrollAndShow(position, ForYouActionDispatcher(tutorialScrollController, 24))
                } else {
                    val adapter = tutorialScrollController.recyclerView.getAdapter()
                    if (adapter != null) {
                        // Any earlier observer is cleared before the new one is registered, and
                        // the new one is kept so it can be cleared later; with no adapter nothing
                        // is watched.
                        tutorialScrollController.clearAdapterObserver()
                        val adapterDataObserver = AdapterDataObserver(tutorialScrollController)
                        adapter.registerAdapterDataObserver(adapterDataObserver)
                        tutorialScrollController.adapterObserver = adapterDataObserver
                    }
                }
                Unit
            }
            else -> {
                // Any other case number refreshes the offer page; the argument must still be a
                // Boolean or the cast throws.
                val fragment = arg2 as UnifiedOfferPageFragment
                p1 as Boolean
                fragment.pageViewModel.refresh()
                Unit
            }
        }
    }
}
