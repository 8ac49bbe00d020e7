/*
 * Each instance is fixed at construction to one branch and one captured value, both read-only, so
 * repeated invoke calls repeat the same work. Some branches act on a view model, fragment, view
 * holder or bottom-sheet helper and return Unit. Others compute and return a value: a Float,
 * Boolean, String, Int, fragment, view, adapter or view model. A selector with no explicit case
 * goes to the final else branch.
 */
package androidx.camera.core.featuregroup

import BranoLio.ui.MultiTypeCallback
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData as c
import androidx.compose.runtime.State
import androidx.fragment.app.y
import arch.navigation_actions.NavigationAction
import arena.presentation.components.player.PlayerProgressState
import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenViewModel
import com.selrinix.utils.enums.EnumsCommon
import common.activities.MyAccountActivity
import common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotSelection
import gr.valdelor.sportsbook.betslip.model.BetslipEffect
import gr.valdelor.sportsbook.betslip.model.BetslipEvent
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView
import gr.valdelor.sportsbook.betslip.ui.state.BetslipSideEffect
import gr.valdelor.sportsbook.detailedinfo.adapter.MarketsAdapter
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment
import gr.valdelor.sportsbook.detailedinfo.fragment.ParticipantStatsClickHandler
import gr.valdelor.sportsbook.detailedinfo.fragment.StatisticsActionHandler
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment
import gr.valdelor.sportsbook.fragments.HighlightsFragment
import gr.valdelor.sportsbook.fragments.UpcomingFragment
import gr.valdelor.sportsbook.helpers.SbBottomSheetHelper
import gr.valdelor.sportsbook.mylive.OverviewItemViewHolder
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardViewModel2
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsViewModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketIndexState
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.PlayerMarketHeader
import io.getstream.chat.android.client.api2.MoshiChatApi
import outlined.ViewModelProviders

/** Runs one of several lambda bodies, chosen by [a], against the captured [b]. */
public class a_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function0<Any?> {
    /**
     * Precondition: b must be an instance of the type the chosen branch casts it to, otherwise the
     * as-cast throws ClassCastException before any work is done.
     */
    public override operator fun invoke(): Any? {
        when (a) {
            5 -> {
                // The result of progress.d() must be a Number, and it is widened to Float, so an
                // Int 1 comes back as 1.0f.
                return ((b as PlayerProgressState).progress.d() as Number).toFloat()
            }
            6 -> {
                (b as BattleScreenViewModel).onEvent(BattleScreenIntent.OnCommentsSheetRetryClicked)
                return Unit
            }
            8 -> {
                (b as MyAccountActivity.WebAppJsInterface).`this$0`.myAccountViewModel.onWebAppAction()
                return Unit
            }
            9 -> {
                (b as TwoFactorAuthViewModel).onEvent(TwoFactorAuthEvent.OnCloseClicked)
                return Unit
            }
            10 -> {
                // A null label is replaced by the empty string, so this branch never returns null.
                return (b as BetCopilotSelection.Selection).label ?: ""
            }
            11 -> {
                // The state's current value is unboxed, and a null or non-Boolean value throws at
                // the cast.
                return (b as State<*>).value as Boolean
            }
            12 -> {
                (b as CollapsedBetslipViewModel).onEvent(BetslipEvent.AcceptCounterOfferClicked)
                return Unit
            }
            13 -> {
                val dialog = b as BetslipSideEffect.ShowDialog
                // Only the dialog's config is carried over into the new booster dialog effect.
                return BetslipEffect.ShowBetBuilderBoosterDialog(dialog.config)
            }
            14 -> {
                return BetslipScreenView.footerStateOf(b as BetslipScreenView)
            }
            15 -> {
                // True when h() on the list state is 2 or more; for 0 or 1 it yields false.
                return (b as LazyListState).h() >= 2
            }
            16 -> {
                val fragment = b as DetailedInfoFragment
                // The inner LeagueAdapter is built from the fragment's own dependencies, and the
                // fragment itself is also passed in as a constructor argument.
                val adapter = LeagueAdapter(
                    fragment.context, 7,
                    fragment.viewFactory, EnumsCommon.Theme.PREEVENT,
                    fragment.imageUtils, fragment.analyticsEngine,
                    fragment.fetchFooterDataOperation, fragment,
                    fragment.chronos, fragment.assetsImageUtils,
                    fragment.localConfiguration, fragment.betslip, null,
                    null, null, null, null, fragment.promotionMarketsListFactory,
                    fragment.promotionMarketsListMapper,
                    fragment.betBuilderBoosterHelper, fragment.adapterActionListener,
                    fragment.betslipActions, fragment.couponButtonClickListener,
                    fragment.scrollingPerMarketHelper, fragment.sbCasinoUserHelper,
                    fragment.serviceUrlProvider,
                    StatisticsActionHandler(fragment),
                    fragment.serializerHelper, fragment.userPreferences,
                    fragment.helper)
                // Several values already given to the constructor are assigned again as
                // properties, and the event and header listeners are set to null.
                adapter.localConfiguration = fragment.localConfiguration
                adapter.eventListener = null
                adapter.headerListener = null
                adapter.hostFragment = fragment
                adapter.betBuilderBoosterHelper = fragment.betBuilderBoosterHelper
                adapter.actionListener = fragment.adapterActionListener
                adapter.itemClickCallback = androidx.camera.camera2.internal.z(fragment, 10)
                val statsClickHandler = ParticipantStatsClickHandler(fragment)
                adapter.statsClickHandler = statsClickHandler
                // The stats callback is built with the same ParticipantStatsClickHandler instance
                // that is stored on the adapter, so both refer to one handler.
                adapter.statsCallback = androidx.media3.exoplayer.analytics.c(fragment, statsClickHandler)
                adapter.headerCallback = androidx.camera.lifecycle.d(fragment, 8)
                // The configured LeagueAdapter is wrapped in a MarketsAdapter that receives the
                // same local configuration.
                return MarketsAdapter(adapter, fragment.localConfiguration)
            }
            17 -> {
                (b as ForYouFragment).viewModel.isRefreshing.value = true
                return Unit
            }
            18 -> {
                val arguments = (b as CompetitionWinnerFragment).arguments
                // Null when the fragment has no arguments bundle or the bundle has no entry under
                // this key.
                return arguments?.getParcelable<NavigationAction.CompetitionWinner>("COMPETITION_WINNER_ACTION")
            }
            19 -> {
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent fragment.
                return (b as HighlightsFragment).requireParentFragment()
            }
            20 -> {
                return (b as UpcomingFragment).requireParentFragment()
            }
            21 -> {
                val helper = b as SbBottomSheetHelper
                // Teardown begins by removing the overlay's click listener and setting it to
                // View.GONE, which is 8.
                val overlay: View = helper.overlayView
                overlay.setOnClickListener(null)
                overlay.setVisibility(8)
                val container = helper.container
                val layoutParams = container.layoutParams
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and the params are reassigned so the
                // container applies the new height.
                layoutParams.height = -2
                container.layoutParams = layoutParams
                val fragmentId = container.id
                val fragmentManager = helper.fragmentManager
                // With no fragment manager, or no fragment found under the container's id, the
                // transaction is skipped but the remaining teardown still runs.
                if (fragmentManager != null) {
                    val currentFragment = fragmentManager.findFragmentById(fragmentId)
                    if (currentFragment != null) {
                        val transaction: y = fragmentManager.beginTransaction()
                        transaction.j(currentFragment)
                        transaction.f()
                    }
                }
                // References are cleared only after the transaction step, so that step can still
                // use the fragment manager.
                helper.currentFragment = null
                container.removeAllViews()
                helper.fragmentManager = null
                // onDismiss is invoked and then set to null, so running this branch a second time
                // skips the callback.
                helper.onDismiss?.invoke()
                helper.onDismiss = null
                return Unit
            }
            22 -> {
                (b as OverviewItemViewHolder).isExpanded.value = false
                return Unit
            }
            23 -> {
                val state = (b as LeaderboardViewModel2).isExpanded
                // Toggles the flag, and a null or non-Boolean current value throws at the cast.
                state.value = !(state.value as Boolean)
                return Unit
            }
            24 -> {
                val fragment = b as PastCampaignsFragment
                val factory = fragment.viewModelFactory
                val store = fragment.viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                // The provider is built from the fragment's store, factory and default creation
                // extras.
                val provider = ViewModelProviders.create(store, factory, extras,
                    PastCampaignsViewModel::class.java, "modelClass")
                val modelClass = MultiTypeCallback.checkedKotlinClass(PastCampaignsViewModel::class.java,
                    "modelClass", "modelClass")
                // When a_2.a gives no name for the class, IllegalArgumentException is thrown and
                // no view model is fetched.
                val key = androidx.lifecycle.viewmodel.internal.a_2.a(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The lookup key is the default-key prefix followed by that name.
                return provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:$key",
                    modelClass) as PastCampaignsViewModel
            }
            25 -> {
                val options = (b as PlayerMarketHeader).options
                // The handler is called with the options object itself as its argument.
                options.onExpandCollapseClick.invoke(options)
                return Unit
            }
            26 -> {
                return (b as TableMarketIndexState).selectedIndex.intValue
            }
            27 -> {
                val mapper = b as LeagueAdapterMapper
                // Prefers the name of the first league marked selected; for example, with A
                // unselected and B selected the result is B.
                val selectedName = mapper.selectedLeagues?.firstOrNull { it.selected }?.name
                if (selectedName != null) {
                    return selectedName
                }
                // Fallback when no league is selected or its name is null: with A and B both
                // unselected the result is A, and a null or empty list gives the empty string.
                return mapper.selectedLeagues?.firstOrNull()?.name ?: ""
            }
            28 -> {
                // findViewById returns null when b's hierarchy has no view with this id.
                return (b as View).findViewById<View>(com.betano.sportsbook.R.id.live_indicator)
            }
            else -> {
                // Every selector without a case above, including 0 to 4 and 7, ends here and
                // requires b to be a MoshiChatApi.
                return MoshiChatApi.W(b as MoshiChatApi)
            }
        }
    }
}
