/*
 * Packs many unrelated lambda bodies into one Function1 and picks the body by the index fixed at
 * construction. target is the object the body was written against, and value is the argument
 * passed at call time. Each branch casts target and value to the types it expects, so a caller
 * must pair each index with matching objects or the cast throws a ClassCastException. Most
 * branches run side effects on fragments, view holders or view models and return Unit. Others take
 * a state in value and return an updated copy, and two build a view model from a factory in value
 * and a key in target.
 */
package gr.valdelor.sportsbook.fragments

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import common.activities.CommonActivity
import common.helpers.extensions.navigateInDirection
import common.views.chat.ScoreBoardViewData
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.toSnakeLinesItems
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.homepage.LiveDelegateProvider
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.LiveOverviewViewModelRefactoring
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapterDelegateRefactoring
import gr.valdelor.sportsbook.live.delegates.QuickStatsState
import gr.valdelor.sportsbook.models.IncidentFilterItemUI
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.models.field.PlayerUIModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel
import gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.EmptyCampaignsViewHolder
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuBottomsheetFragment
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsFragment
import gr.valdelor.sportsbook.viewModels.LiveEventIncidentsViewModel
import gr.valdelor.sportsbook.viewholders.FieldMenuListener
import gr.valdelor.sportsbook.viewholders.virtuals.RecentlyPlayedViewHolder
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.NotificationFilterUiModel
import notificationCenter.features.notificationsList.presentation.NotificationScreenState
import notificationCenter.features.preferences.snooze.presentation.SnoozeAction
import notificationCenter.features.preferences.snooze.presentation.SnoozeCallbacks
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.models.posts.extensions.updateListForProfile
import social.feed.presentation.FeedState
import social.followers.presentation.FollowersViewModel
import social.followers.presentation.models.FollowRequestsUiModel
import social.host.SocialHostEvent
import social.host.SocialHostFragment
import social.leaderboard.LeaderboardViewModel
import social.leaderboard.LeaderboardState
import social.leaderboard.presentation.models.states.LoadState
import social.onboarding.domain.models.SocialArticleModel
import social.accountSettings.presentation.AccountSettingsState
import social.profile.presentation.models.ProfileUiModel
import telnoFen.sportsbook.navigation.SportsStakeOfferKey
import telnoFen.sportsbook.ui.StakeOfferViewModel
import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.models.PlaybackState2
import streamPlayer.presentation.StreamPlayerView
import tournaments.casino.presentation.screens.details.TournamentDetailsViewModel
import tournaments.navigation.CasinoTournamentDetailsKey
import com.betano.sportsbook.R

/**
 * The object holds no state beyond its two fields, so the same instance can be invoked any number
 * of times with the same outcome per value.
 */
class SwitchFunction1(val target: Any?, val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val fragment = target as LeagueFragment
                val it = value as ScoreBoardViewData.PreEventScoreBoardViewData
                // The pre-event scoreboard is stored on the fragment and on its chat view model
                // before the chat is started, so both hold the same data when initTelroTec runs.
                fragment.chatWidget = it
                fragment.chatViewModel.chatView = it
                // Inside apply, sportId, eventName and eventId resolve against eventDto, while the
                // league id comes from the fragment's league view model.
                it.eventDto.apply {
                    fragment.chatViewModel.initTelroTec(
                        fragment.leagueViewModel.league.leagueId, sportId, eventName, eventId,
                    )
                }
                return Unit
            }
            1 -> {
                val graphicsLayer = target as GraphicsLayer
                with(value as ContentDrawScope) {
                    // G0 receives this scope, the captured layer and a lambda that draws the
                    // node's own content; only after that call is the captured layer drawn into
                    // the scope.
                    DrawScope.G0(this, graphicsLayer) { drawContent() }
                    drawLayer(graphicsLayer)
                }
                return Unit
            }
            2 -> {
                val betSlip = target as BetSlip
                // Both twin checking and the dialog are enabled, and the value argument is not
                // used.
                betSlip.clearBetslip(checkTwins = true, showDialog = true)
                return Unit
            }
            3 -> {
                val fragment = target as HomeFragment
                val state = value as QuickStatsState?
                fragment.activity?.run {
                    // The dialog is shown only when the fragment is attached to an activity and
                    // the state is non-null; if quickStatsDialog is null the call is skipped as
                    // well.
                    state?.let {
                        fragment.quickStatsDialog?.show(LiveDelegateProvider(it), fragment.topEventsClickListener) {}
                    }
                }
                return Unit
            }
            4 -> {
                val liveEventIncidentsViewModel = target as LiveEventIncidentsViewModel
                val it = value as IncidentFilterItemUI
                // The filter is marked as selected by name, then the visible incidents are rebuilt
                // from the full list, keeping only those whose filterIds contain the filter id;
                // for example, a filter with id 3 keeps an incident whose filterIds are [1, 3] and
                // drops one with [2].
                liveEventIncidentsViewModel.selectFilter(it.name)
                val incidents = liveEventIncidentsViewModel.incidents.filter { incidentItemUI ->
                    (incidentItemUI as IncidentItemUI.Football).filterIds.contains(it.id)
                }.toSnakeLinesItems()
                // The new state is a copy of the holder's current flow value in which only
                // incidents is replaced.
                liveEventIncidentsViewModel.stateFlow.j(null, liveEventIncidentsViewModel.stateHolder.flow.value.copy(incidents = incidents))
                return Unit
            }
            5 -> {
                val liveOverviewFragmentRefactoring = target as LiveOverviewFragmentRefactoring
                val tabLayout = liveOverviewFragmentRefactoring.tabLayout
                // Nothing is sent when there is no tab layout; otherwise the tab whose tag equals
                // value becomes the current tab.
                tabLayout?.also {
                    tabLayout.currentTab = tabLayout.findTabBuilderByTag(value)
                    // A matching tab sends its badge type, previous state and tag to the view
                    // model, and when no tab matches, CurrentTab(null) is sent so the view model
                    // also learns that there is no current tab.
                    tabLayout.currentTab?.also {
                        liveOverviewFragmentRefactoring.viewModel.processIntent(
                            LiveOverviewViewModelRefactoring.Intent.CurrentTab(
                                LiveOverviewAdapterDelegateRefactoring
                                    .CurrentTab(it.badgeType, it.prevTabState, it.tabTag)
                            )
                        )
                    } ?: run {
                        liveOverviewFragmentRefactoring.viewModel.processIntent(
                            LiveOverviewViewModelRefactoring.Intent.CurrentTab(
                                null
                            )
                        )
                    }
                }
                return null
            }
            6 -> {
                val emptyCampaignsViewHolder = target as EmptyCampaignsViewHolder
                // The callback is optional, so an unset callback makes the click do nothing.
                emptyCampaignsViewHolder.onPastCampaignsClick?.invoke()
                return Unit
            }
            7 -> {
                val campaignsFragment = target as CampaignsFragment
                // Navigation uses only the action id and passes null as the second argument.
                campaignsFragment.findNavController().navigateInDirection(
                    ActionOnlyNavDirections(R.id.navigateToPastCampaigns),
                    null
                )
                return Unit
            }
            8 -> {
                val seriMenuBottomsheetFragment = target as SeriMenuBottomsheetFragment
                // Because this is a soft cast, nothing opens when the host activity is missing or
                // is not a CommonActivity; the terms article is passed as the second argument.
                val activity = seriMenuBottomsheetFragment.activity as? CommonActivity
                activity?.openWebView("", seriMenuBottomsheetFragment.termsArticle)
                return Unit
            }
            9 -> {
                val pastCampaignsFragment = target as PastCampaignsFragment
                // value must be an Int, and it is handed directly to the view model's pagination
                // on every scroll event.
                pastCampaignsFragment.viewModel.pagination.onScrolled(value as Int)
                return Unit
            }
            10 -> {
                val fieldMenuListener = target as FieldMenuListener
                fieldMenuListener.onPlayerClicked(value as PlayerUIModel)
                return Unit
            }

            11 -> {
                val recentlyPlayedViewHolder = target as RecentlyPlayedViewHolder
                with(value as VirtualLobbyGameUIModel) {
                    position
                    // Only the game's id, code, title and type reach the click callback.
                    recentlyPlayedViewHolder.callbacks.onGameClicked(
                        gameId = gameId,
                        gameCode = gameCode,
                        title = title,
                        gameType = gameType
                    )
                }
                return Unit
            }

            12 -> {
                val notificationFilterUiModel = target as NotificationFilterUiModel
                val notificationScreenState = value as NotificationScreenState

                // Acts as a reducer: it returns a copy of the screen state whose filters are
                // replaced by the captured filter model.
                return notificationScreenState.copy(
                    filters = notificationFilterUiModel
                )
            }

            13 -> {
                val callbacks = target as SnoozeCallbacks
                val sideEffect = value as SnoozeAction
                // Only login and navigate-back are handled; any other action is ignored.
                return when (sideEffect) {
                    // The branch returns whatever the matching callback returns, and the match is
                    // by equality with each action's singleton INSTANCE.
                    SnoozeAction.Login.INSTANCE -> callbacks.onLogin.invoke()
                    SnoozeAction.NavigateBack.INSTANCE -> callbacks.onNavigateBack.invoke()
                    else -> Unit
                }
            }

            14 -> {
                val viewModel = target as SocialArticleModel

                // Returns a copy of the account settings state with privacyContent set to the
                // captured article.
                return (value as AccountSettingsState).copy(
                    privacyContent = viewModel
                )
            }

            15 -> {
                val profileUiModel = target as ProfileUiModel
                // Any value that is not FeedPosts, null included, is returned unchanged.
                return (value as? FeedState.FeedPosts)?.let { state ->
                    val pinnedPosts =
                        state.pinnedItems.updateListForProfile(
                            profileUiModel
                        )
                    // Both the pinned items and the main feed items are rewritten for the captured
                    // profile, and the same profile is stored on the copy, so all three change
                    // together.
                    val userPosts = state.feedListUiModel.feedItems.updateListForProfile(
                        profileUiModel
                    )
                    state.copy(
                        userProfileUiModel = profileUiModel,
                        pinnedItems = pinnedPosts,
                        feedListUiModel = state.feedListUiModel.copy(
                            feedItems = userPosts
                        )
                    )
                } ?: value
            }

            16 -> {
                val followersViewModel = target as FollowersViewModel
                val updatedFollowRequests = value as FollowRequestsUiModel
                // The copy inside the update lambda replaces only followRequestUiModel and keeps
                // the rest of the current state.
                followersViewModel.updateState { copy(followRequestUiModel = updatedFollowRequests) }
                return Unit
            }

            17 -> {
                val socialHostFragment = target as SocialHostFragment
                // The analytics page type arriving as value is wrapped in the create-post event
                // that is sent to the host view model.
                socialHostFragment.viewModel.onEvent(
                    SocialHostEvent.OnProfileMainCardCreatePostClick(value as AnalyticsPageType)
                )
                return Unit
            }

            18 -> {
                val leaderboardViewModel = target as LeaderboardViewModel
                // The rank list comes from the view model's current state rather than from value,
                // and its leaderboardState is forced to Empty before it is placed into a copy of
                // value whose other fields are kept.
                return leaderboardViewModel.getState().sportbooksRankList.let { sportbooksRankList ->
                    (value as LeaderboardState).copy(
                        sportbooksRankList = sportbooksRankList.copy(
                            leaderboardState = LoadState.Empty.INSTANCE
                        )
                    )
                }
            }

            19 -> {
                val state = target as MutableState<Int?>
                // value must be a non-null Int, and writing it to the Compose state makes readers
                // of that state recompose.
                state.value = value as Int
                return Unit
            }

            20 -> {
                val key = target as SportsStakeOfferKey
                val factory = value as StakeOfferViewModel.StakeOfferViewModelFactory
                // The key in target supplies the offer id and the factory arrives as value, so the
                // view model is created per offer.
                return factory.create(key.offerId)
            }
            21 ->  {
                val streamPlayer = target as StreamPlayerViewModel
                StreamPlayerView.defaultValue
                // The playback state received as value is passed on to the player view model.
                streamPlayer.setPlaybackState(value as PlaybackState2)

                return Unit
            }
            22 -> {
                val key = target as CasinoTournamentDetailsKey
                val factory = value as TournamentDetailsViewModel.Factory
                // Follows the same pattern as index 20, with the casino tournament id as the key.
                return factory.create(key.tournamentId)
            }
            23 -> {
                val tournamentDetailsViewModel =
                    target as tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel
                // The leaderboard tab state is taken from the view model's current state, not from
                // value, and is set to a full-screen error with hasError cleared before being
                // placed into a copy of value.
                return (value as tournaments.sportsbook.presentation.screens.details.TournamentDetailsState).copy(
                    leaderboardTabState = tournamentDetailsViewModel.getState()
                        .leaderboardTabState.copy(
                            isFullScreenError = true,
                            hasError = false
                        )
                )
            }
            else -> {
                // Reached for any index outside 0 to 23, negative values included.
                val it = value as DrawScope
                // The colour is read from the captured function on every invocation, and its
                // packed value is converted to Long before it is passed to c1.
                val color = (target as Function0<*>).invoke() as Color
                DrawScope.c1(it, color.value.toLong(), 0L, 0L, 0.0f, null, null, 0, 126)
                return Unit
            }
        }
    }

}
