/*
 * Implements a one-argument function whose invoke casts the captured receiver b and the call
 * argument to the types that the branch chosen by a expects, then either runs a side effect and
 * returns Unit or returns a newly built value. The branches fall into a few groups: forwarding UI
 * events to view models, navigators or action holders; reducers that copy a state object with
 * fresh data; Compose drawing and transition callbacks; and activity or fragment actions. Each
 * cast depends only on a, so a caller must pair every index with a receiver and an argument of
 * matching types, or invoke throws ClassCastException. Any index outside 5 through 28 reaches the
 * favourite-leagues branch, and no state is kept beyond the two constructor fields.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.camera.lifecycle



import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import ag.obraria.virtualstadium.datasdk.model.m
import ag.obraria.virtualstadium.datasdk.services.a2
import ag.obraria.virtualstadium.datasdk.services.o2
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.LinearGradient as y0
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import arena.presentation.models.ArenaMarketsUiModel
import arena.presentation.models.ArenaSide
import arena.presentation.screens.battle.BattleScreenContract
import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenUiState
import arena.presentation.screens.battle.BattleScreenViewModel
import arch.states.ViewState
import calendar.v3.presentation.screens.CalendarFragment
import calendar.v3.presentation.screens.CalendarViewModel
import casino.activities.CasinoActivity
import casino.activities.FiltersAppliedCallback
import casino.enums.GamePageMainAction
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.CasinoFilteredGamesFragment
import casino.fragments.CasinoGamesForYouFragment
import casino.fragments.RealityCheckFragment
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.CasinoCategoryPageViewModel
import casino.viewModels.CasinoFilteredGamesViewModel
import casino.viewModels.CasinoFilters
import casino.viewModels.GenericGameViewModel
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoUiState
import com.betano.sportsbook.R
import com.selrinix.casino.betanojackpots.presentation.composables.gameplay.tabFor
import com.selrinix.casino.betanojackpots.presentation.uimodels.JackpotGamePlayUiState
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.gameplay.presentation.GamePlayState
import com.selrinix.casino.gameplay.regulatory.presentation.uimodels.RegulatoryUiState
import com.selrinix.rewards.loyalty.navigation.LoyaltyNavigator
import com.selrinix.rewards.loyalty.navigation.MarketplaceItemDestination
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfActions
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfEffect
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontActions
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontNavigation
import com.selrinix.ui.utils.UiText
import common.activities.CaptchaActivity
import common.activities.CommonActivity
import common.activities.LoginActivity
import common.fragments.GenericGameFragment
import common.fragments.UnifiedBalanceFragment
import common.helpers.MyLeaguesHelper
import common.models.LoginRedirectionAction
import common.models.WelcomePopUpSection
import common.realitycheck.RealityCheckEvent
import common.services.responsible_gaming.top_notification.ui.TopNotificationContent
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyUiModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

/**
 * Single-argument callback that runs one of several merged handlers, chosen by [a], on the captured [b].
 */
class c(@JvmField val b: Any?, @JvmField val a: Int) : Function1<Any?, Any?> {
    /**
     * Returns Unit from the side-effect branches and a computed value (new state, view model,
     * transition or string) from the others, so callers must know which kind their index yields.
     */
    override fun invoke(arg: Any?): Any? {
        // Read once so every branch casts the same captured object to its own expected type.
        val receiver = this.b
        return when (this.a) {
            5 -> {
                val model = receiver as BattleScreenViewModel
                model.sendIntent(BattleScreenIntent.SelectSide(arg as ArenaSide))
                Unit
            }
            6 -> {
                val markets = receiver as ArenaMarketsUiModel
                val old = arg as BattleScreenUiState
                // Null when either the head-to-head market or its inner market is absent, so the
                // state copy carries no name in that case.
                val headToHeadMarketName = markets.headToHeadMarket?.market?.name
                // Builds a map from player id to market name; if two entries share a player id,
                // associate keeps the later one. For example, markets for players p1 and p2 give
                // {p1 to its market name, p2 to its market name}.
                val playerMarketNames = markets.playerMarkets.associate { it.player.id to it.market.name }
                // Live and closed battles keep their state; anything else now has content to show.
                val screenState = when (old.screenState) {
                    BattleScreenContract.BattleScreenState.LIVE_STARTED,
                    BattleScreenContract.BattleScreenState.CLOSED -> old.screenState
                    else -> BattleScreenContract.BattleScreenState.CONTENT
                }
                // Returns a new state rather than mutating, so this branch works as a reducer on
                // the previous UI state.
                old.copy(
                    screenState = screenState,
                    markets = markets,
                    headToHeadMarketName = headToHeadMarketName,
                    playerMarketNames = playerMarketNames
                )
            }
            // Returns the created view model, built from the fragment and the factory passed as
            // the argument.
            7 -> CalendarFragment.createViewModel(receiver as CalendarFragment, arg as CalendarViewModel.Factory)
            8 -> {
                (receiver as CasinoActivity).setTheme(arg as Int)
                Unit
            }
            9 -> {
                // The colour comes from a provider called at draw time, so each redraw uses the
                // current colour rather than one captured when the callback was created.
                val colorProvider = receiver as Function0<*>
                val scope = arg as DrawScope
                scope.drawRect(colorProvider.invoke() as Color)
                Unit
            }
            10 -> {
                val fragment = receiver as AllCasinoGamesFragment
                // Wraps the chosen filters in an ApplyFilters intent so the category page view
                // model handles the change.
                fragment.viewModel.onEvent(CasinoCategoryPageViewModel.Intent.ApplyFilters(arg as CasinoFilters))
                Unit
            }
            11 -> {
                val fragment = receiver as CasinoFilteredGamesFragment
                // Dispatches one-off effects from the filtered-games view model; the when covers
                // four effect kinds.
                when (val effect = arg as CasinoFilteredGamesViewModel.Effect) {
                    is CasinoFilteredGamesViewModel.Effect.LaunchGame -> {
                        // A null listener means the effect is dropped without any action; the same
                        // guard recurs in every branch below.
                        val listener = fragment.listener
                        if (listener != null) {
                            val game = effect.game
                            val activity = listener.activity
                            // Logged-out users are sent to login with a redirection action built
                            // from the game and the lobby source, so the launch can resume after
                            // login.
                            if (activity.isUserLoggedIn()) {
                                activity.launchGame(game)
                            } else {
                                activity.redirectToLogin(
                                    LoginRedirectionAction.getGameLaunchRedirection(game, activity.lobbySource())
                                )
                            }
                        }
                    }
                    is CasinoFilteredGamesViewModel.Effect.ShowFilters -> {
                        val listener = fragment.listener
                        if (listener != null) {
                            // The filter callback handed to the host is built from this fragment,
                            // so applied filters are routed back into it.
                            val onApplyFilters = a2(fragment, 10)
                            listener.activity.filtersHost().showCasinoFilters(
                                listener.source,
                                effect.appliedFilters,
                                effect.resultsCount,
                                FiltersAppliedCallback(onApplyFilters)
                            )
                        }
                    }
                    CasinoFilteredGamesViewModel.Effect.Error -> {
                        // Shows a generic error and then clears both loading flags on the filters
                        // host, so it does not keep showing progress after a failure.
                        fragment.messageHelper.showError(fragment.getString(R.string.generic___error))
                        val listener = fragment.listener
                        if (listener != null) {
                            listener.activity.filtersHost().setFiltersLoading(false, false)
                        }
                    }
                    is CasinoFilteredGamesViewModel.Effect.ShowGameInfo -> {
                        val listener = fragment.listener
                        if (listener != null) {
                            // The analytics metadata is sent with an empty list.
                            listener.activity.showGameInfo(
                                effect.game,
                                CasinoGameInfoAnalyticsMetadataParcel.FilteredGames(emptyList())
                            )
                        }
                    }
                }
                Unit
            }
            12 -> {
                (receiver as CasinoGamesForYouFragment).dismiss()
                Unit
            }
            13 -> {
                val fragment = receiver as RealityCheckFragment
                val viewModel = fragment.viewModel
                // If there is no popup content or it has no redirect path, an empty string is sent
                // in the Redirect event.
                val redirectPath = fragment.popupContent?.redirectPath ?: ""
                viewModel.sendIntent(RealityCheckEvent.Redirect(redirectPath))
                Unit
            }
            14 -> {
                val success = receiver as ViewState.Success<*>
                val state = arg as VirtualsLobbyCasinoUiState
                // A null payload in the success state yields an empty lobby list; loading is
                // cleared in both cases.
                val lobbyList = (success.data as VirtualLobbyUiModel?)?.lobbyList ?: emptyList()
                state.copy(lobbies = lobbyList, isLoading = false)
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val tabs = receiver as List<Any?>
                // Compares the positions of the tabs for the old and new states; indexOf returns
                // -1 for a tab that is not in the list. For example, moving from index 0 to index
                // 2 gives Start, while 2 to 0 or an unchanged tab gives End.
                val scope = arg as androidx.compose.animation.AnimatedContentTransitionScope<*>
                // Slide one way or the other depending on whether the new tab lies before or after the current one.
                val direction = if (tabs.indexOf(tabFor(scope.initialState as JackpotGamePlayUiState))
                    < tabs.indexOf(tabFor(scope.targetState as JackpotGamePlayUiState))
                ) {
                    androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection.Start
                } else {
                    androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection.End
                }
                // Slide and fade both last 300 ms, so enter and exit finish together.
                val fadeSpec = tween<Float>(durationMillis = 300)
                val enter = scope.slideIntoContainer(direction, tween(durationMillis = 300))
                    .plus(fadeIn(fadeSpec))
                val exit = scope.slideOutOfContainer(direction, tween(durationMillis = 300))
                    .plus(fadeOut(fadeSpec))
                // Passing null to using means the transition sets no size transform.
                with(scope) { androidx.compose.animation.ContentTransform(enter, exit) using null }
            }
            16 -> {
                val fragment = receiver as GamePlayFragment
                val relativeUrl = arg as String
                // Does nothing when the fragment returns no game-play actions.
                fragment.gamePlayActions()?.openRelativeUrl(relativeUrl)
                Unit
            }
            17 -> {
                val regulatoryState = receiver as RegulatoryUiState
                (arg as GamePlayState).copy(regulatoryState = regulatoryState)
            }
            18 -> {
                val navigator = receiver as LoyaltyNavigator
                navigator.navigate(MarketplaceItemDestination(arg as String))
                Unit
            }
            19 -> {
                val actions = receiver as MarketplaceShelfActions
                // Maps each shelf effect to one action callback; OpenItem passes its item id on.
                when (val effect = arg as MarketplaceShelfEffect) {
                    is MarketplaceShelfEffect.NavigateBack -> actions.onBack()
                    is MarketplaceShelfEffect.Close -> actions.onClose()
                    is MarketplaceShelfEffect.OpenItem -> actions.onItemClick(effect.itemId)
                }
                Unit
            }
            20 -> {
                val actions = receiver as StorefrontActions
                // Maps each storefront navigation event to a click handler, passing the shelf or
                // item id.
                when (val navigation = arg as StorefrontNavigation) {
                    is StorefrontNavigation.OpenShelf -> actions.onShelfClick(navigation.shelfId)
                    is StorefrontNavigation.OpenItem -> actions.onItemClick(navigation.itemId)
                }
                Unit
            }
            21 -> {
                // The receiver is the LinearGradient imported as y0, used as the brush to fill the
                // whole draw area.
                val brush = receiver as y0
                (arg as DrawScope).drawRect(brush)
                Unit
            }
            // Draws the wrapped content unchanged, leaving any extra drawing to other callbacks.
            22 -> {
                (receiver as ContentDrawScope).drawContent()
                Unit
            }
            23 -> {
                // Turns a UiText into a String with the captured context, so resources resolve in
                // that context.
                val context = receiver as Context
                (arg as UiText).asString(context)
            }
            24 -> {
                (receiver as CaptchaActivity).setTheme(arg as Int)
                Unit
            }
            25 -> {
                val activity = receiver as CommonActivity
                // A null section or a LoginActivity receiver skips everything, so no notification
                // is shown on the login screen.
                val section = arg as WelcomePopUpSection?
                if (section != null && activity !is LoginActivity) {
                    // Clears the shared section before showing it, so the same section is not
                    // shown again from that value.
                    activity.sharedViewModel.welcomePopUpSection.value = null
                    val group = activity.rootViewGroup()
                    val expirationSeconds = activity.configRepository.currentConfig().welcomePopUpConfig.expirationSeconds
                    val onDismiss = m(15)
                    val onNavigationClick = o2(activity, 24)
                    // Reuses an existing view with this id, so repeated calls replace the content
                    // instead of stacking views.
                    var view: ComposeView? = group.findViewById(R.id.last_login_action_toast)
                    if (view == null) {
                        view = ComposeView(activity)
                        view.id = R.id.last_login_action_toast
                        // The composition is released when the view tree's lifecycle is destroyed,
                        // tying it to the host activity.
                        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        // Width and height of -1 are MATCH_PARENT, and gravity 48 is Gravity.TOP,
                        // placing the notification at the top of the root.
                        view.layoutParams = FrameLayout.LayoutParams(-1, -1, 48)
                        group.addView(view)
                    }
                    // Converts the configured lifetime to milliseconds for the notification; for
                    // example 5 seconds becomes 5000 ms.
                    val toMillis = TimeUnit.SECONDS.toMillis(expirationSeconds.toLong())
                    @Suppress("UNCHECKED_CAST")
                    view.setContent(
                        composableLambdaInstance(
                            -334110137,
                            true,
                            TopNotificationContent(section, toMillis, group, view, onDismiss, onNavigationClick)
                        ) as @Composable () -> Unit
                    )
                }
                Unit
            }
            26 -> {
                val activity = receiver as LoginActivity
                val url = arg as String
                // The check ignores case, lowercasing with the default locale, and matches
                // "myaccount" anywhere in the URL. Matching URLs open in the in-app web view and
                // all others go to openUrl.
                if (url.lowercase(Locale.getDefault()).contains("myaccount")) {
                    activity.openWebView(url, true)
                } else {
                    activity.openUrl(url)
                }
                Unit
            }
            27 -> {
                val fragment = receiver as GenericGameFragment
                val action = arg as GamePageMainAction
                // Skipped when the fragment has no view model yet.
                fragment.viewModel?.onIntent(GenericGameViewModel.Intent.NavigationBarOptionClicked(action))
                Unit
            }
            28 -> {
                val fragment = receiver as UnifiedBalanceFragment
                val state = arg as ViewState<*>
                // Only a success state stops the refresh spinner and hands its data to the
                // adapter; loading and error states leave both untouched.
                if (state is ViewState.Success<*>) {
                    fragment.binding?.swipeRefreshLayout?.isRefreshing = false
                    @Suppress("UNCHECKED_CAST")
                    fragment.adapter?.r(state.data as List<Nothing>)
                }
                Unit
            }
            else -> {
                // Fallback for every other index: stores the given league list as the user's
                // favourites.
                val helper = receiver as MyLeaguesHelper
                @Suppress("UNCHECKED_CAST")
                helper.favouritesStore.setFavouriteLeagues(arg as List<String?>)
                Unit
            }
        }
    }
}
