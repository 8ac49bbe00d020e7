/*
 * Packs many unrelated zero-argument callbacks into one class: the constructor captures a receiver
 * and an integer kind, and invoke casts the receiver to the type that kind expects and runs the
 * matching body. Some kinds compute a value, such as a pager position, a scroll check or a user
 * agent string. Others wrap the receiver in an action or effect object, and the rest call methods
 * on it and return Unit. Kinds without their own branch all take the final else branch.
 */
package renlaFen.presentation.helpers.autoVerticalPager

import ag.obraria.virtualstadium.datasdk.services.l1
import ag.obraria.virtualstadium.datasdk.services.m1
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState as j1
import arena.presentation.entry.StarArenaAction
import arena.presentation.entry.StarArenaHostIntent
import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenViewModel
import casino.navigation.GameNavigationReporter
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.BetanoJackpotsOptedOutViewModel
import casino.viewModels.CasinoTopWinsViewModel
import casino.viewModels.reliablefreespins.ScreenState
import com.selrinix.logging.Logger3
import com.selrinix.updatemanager.activities.UpdateManagerActivity
import com.bellera.sdk.ui.screens.BelleraViewModel
import com.bellera.sdk.ui.screens.j
import common.activities.LoginActivity
import common.fragments.GameRTPFragment
import common.fragments.GenericGamesContainerFragment
import common.fragments.MaintenanceActivity
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.helpers.UserAgentProvider2
import common.models.CasinoLaunchParcel
import common.operation.footer.FooterLoader
import common.performance.PerformanceMetricsRegistry
import common.services.responsible_gaming.age_warning.ui.AgeWarningObserver
import common.services.responsible_gaming.footer.ResponsibleGamingFooterPresenter
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import common.views.video.PlayerState
import common.views.video.StreamPlayerView2
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEffect
import gr.valdelor.sportsbook.betcopilot.ui.model.ArticleUi
import gr.valdelor.sportsbook.betslip.model.BetslipAction
import gr.valdelor.sportsbook.betslip.model.BetslipAction2
import gr.valdelor.sportsbook.betslip.model.BetslipEffect
import gr.valdelor.sportsbook.betslip.model.BetslipInsufficientBalanceWarningType
import gr.valdelor.sportsbook.helpers.EventFragmentIntent
import BranoLio.ui.models.MarketCardUtils
import BranoLio.ui.models.MiscHelpers
import BranoLio.ui.models.TextHelpers

// Zero-argument callbacks sharing one class; kind selects which body runs on the receiver.
class MultiActionFunction0(val receiver: Any?, val kind: Int) : () -> Any? {
    /**
     * A receiver whose type does not match its kind throws ClassCastException; kinds 2 to 5, 12
     * and anything above 28 are cast to BetslipAction2.OnLegClicked.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Scroll position measured in groups, clamped to 0..groupCount - 1
            val state = receiver as AutoVerticalPagerState
            val offset = state.groupOffset
            var fraction = 0f
            // The fraction stays 0 until the state is ready and the group offset is positive,
            // which also keeps the division below from dividing by zero.
            if (state.isReady && offset.intValue > 0) {
                val pixels = if (!state.isReady) 0 else {
                    // The first visible index is clamped to a valid page index; with no page sizes
                    // the range collapses to 0..0.
                    val page = state.lazyListState.firstVisibleItemIndex.coerceIn(0, (state.pageSizes.size - 1).coerceAtLeast(0))
                    var sum = 0
                    if (state.pageSizes.isNotEmpty()) {
                        // This sums the heights of the pages above the first visible one, adding
                        // the spacing after each of them. With pages of 100 and 120 and spacing 8,
                        // page 2 starts at 100 + 8 + 120 + 8 = 236.
                        for (i in 0 until page.coerceIn(0, state.pageSizes.size)) {
                            sum += state.pageSizes[i]
                            sum += state.spacing
                        }
                    }
                    // Adds how far the first visible item is scrolled past its top to the summed
                    // heights above it.
                    state.lazyListState.firstVisibleItemScrollOffset + sum
                }
                // Pixels are divided by the group offset: 300 pixels with an offset of 200 gives
                // 1.5, and with groupCount 3 the clamp below caps the result at 2.
                fraction = pixels.toFloat() / offset.intValue
                fraction = fraction.coerceIn(0f, (state.groupCount - 1).coerceAtLeast(0).toFloat())
            }
            fraction
        }
        1 -> {
            val s = receiver as ScrollState
            // Returns false once the scroll value reaches its maximum, including when both are 0.
            s.value < s.maxValue
        }
        6 -> {
            StarArenaAction.NavigateToLiveEvent((receiver as StarArenaHostIntent.OpenLiveEvent).eventId)
        }
        7 -> {
            val vm = receiver as BattleScreenViewModel
            vm.onEvent(BattleScreenIntent.OnGoBackClicked)
            // Action-only kinds return Unit so that invoke still yields a value of type Any?.
            Unit
        }
        8 -> {
            val vm = receiver as BetanoJackpotsOptedOutViewModel
            vm.onIntent(BetanoJackpotsOptedOutViewModel.Intent2.NextTimeClicked)
            Unit
        }
        9 -> {
            ((receiver as State<*>).value as ScreenState).scrollOffset
        }
        10 -> {
            // Kinds 10 and 11 return the receiver itself, with the cast serving only as a type
            // check.
            receiver as BetanoJackpotsGamePlayViewModel.Effect
        }
        11 -> {
            receiver as CasinoTopWinsViewModel.NavigationEffect
        }
        13 -> {
            (receiver as j1).intValue
        }
        14 -> {
            val activity = receiver as UpdateManagerActivity
            // Result code 0 is Activity.RESULT_CANCELED, set before the activity finishes.
            activity.setResult(0)
            activity.finish()
        }
        15 -> {
            j(receiver as BelleraViewModel)
        }
        16 -> {
            val activity = receiver as LoginActivity
            activity.handleBackNavigation()
            Unit
        }
        17 -> {
            // Builds the responsible gaming footer and starts loading its content
            val fragment = receiver as GameRTPFragment
            val footerView = fragment.viewFactory.createFooterView(null, fragment.imageUtils)
            val loader = FooterLoader(fragment.networkServiceController)
            // The presenter is created before the load starts and is not kept here; only the
            // footer's view is returned.
            ResponsibleGamingFooterPresenter(footerView, fragment, loader)
            loader.loadFooter(null)
            footerView.view
        }
        18 -> {
            val fragment = receiver as GenericGamesContainerFragment
            GameNavigationReporter(l1(fragment, 27), m1(fragment, 19))
        }
        19 -> {
            val activity = receiver as MaintenanceActivity
            // The state handler is disabled before the casino is launched with a no-action parcel;
            // the activity is passed in two argument positions.
            activity.stateHandler.setEnabled(false)
            activity.casinoNavigator.launchCasino(CasinoLaunchParcel.getNoActionLaunchParcel(), activity, activity)
            Unit
        }
        20 -> {
            VirtualSportsFragmentV2.LeagueTabSelectionListener(receiver as VirtualSportsFragmentV2)
        }
        21 -> {
            (receiver as Runnable?)?.run()
            Unit
        }
        22 -> {
            // Builds the user agent string from device, app and package details
            val context = (receiver as UserAgentProvider2).context
            // If the app's own package is not found, the error is logged and an empty PackageInfo
            // is used, so the version code is 0 and the version name is null.
            val packageInfo = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Logger3.logException(4, "Error", e)
                PackageInfo()
            }
            val sb = MarketCardUtils.buildStringBuilder(
                Build.VERSION.SDK_INT,
                "Android:API:",
                "_Model:",
                Build.MANUFACTURER,
                Build.PRODUCT,
            )
            MiscHelpers.appendIntFields(packageInfo.versionCode, Build.MODEL, "_AppCode:", "_AppName:", sb)
            TextHelpers.appendFour(sb, packageInfo.versionName, "_Package:", context.packageName, "_Product:sportsbook_DID:")
            // The device's Settings.Secure android_id value is appended last, after the pieces
            // added by the helper calls.
            sb.append(Settings.Secure.getString(context.contentResolver, "android_id"))
            sb.toString()
        }
        23 -> {
            (receiver as PerformanceMetricsRegistry).handle
        }
        24 -> {
            (receiver as AgeWarningObserver).repository.preferences.put(true, "age_warning_key")
            Unit
        }
        25 -> {
            val view = receiver as SelfExclusionView
            view.dismiss()
            Unit
        }
        26 -> {
            val view = receiver as StreamPlayerView2
            view.updateReplaysUi(PlayerState.HideButton(false, false), null)
            // Market visibility is updated only in fullscreen with the UI state enabled, while the
            // replay and exclusivity updates always run for this kind.
            if (view.fullscreen && view.uiState.isEnabled) view.updateMarketsVisibility(PlayerState.HideButton(false, false))
            // copy keeps every other exclusivity field and only sets isVisible to true.
            view.setExclusivityState(view.exclusivityState.copy(isVisible = true))
            Unit
        }
        27 -> {
            BetCopilotEffect.ShowArticle(receiver as ArticleUi)
        }
        28 -> {
            BetslipEffect.ShowInsufficientBalanceWarning(receiver as BetslipInsufficientBalanceWarningType)
        }
        else -> {
            // The else branch copies seven fields of the clicked leg, in this order, into the
            // intent used to navigate to its event.
            val legItem = (receiver as BetslipAction2.OnLegClicked).legItem
            BetslipAction.NavigateToEvent(
                EventFragmentIntent(
                    legItem.eventId,
                    legItem.sportId,
                    legItem.selectionId,
                    legItem.leagueId,
                    legItem.isLive,
                    legItem.isSelectable,
                    legItem.isVirtual,
                ),
            )
        }
    }
}
