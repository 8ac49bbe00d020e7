/*
 * Lets one invokable two-argument object stand in for many small callbacks and composable bodies,
 * chosen by the integer tag passed at construction. Each call of invoke casts the stored target
 * and both arguments to the types its tag branch expects, then does one of two things. It either
 * runs a composable body under the Compose skip check, or forwards a click or save event to a view
 * model, fragment, adapter or helper. The tag and target never change after construction, so one
 * instance always runs the same branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import renlaFen.presentation.SafeDispatchAction
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.t1
import androidx.compose.material3.v5
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import renbeTo.presentation.RenbeToContent
import renbeTo.presentation.RenbeToFragment
import calendar.v3.presentation.screens.CalendarFragment
import calendar.v3.presentation.screens.CalendarScreenContent
import casino.fragments.BetanoJackpotsWinnersFragment
import casino.fragments.GameEntryPointFragment
import casino.viewModels.CasinoGamesViewModel
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.login.common.ui.CommonComposables
import com.bellera.sdk.internal.a1
import com.bellera.sdk.internal.r0
import common.helpers.analytics.missions.SbMissionsAnalytics
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointState
import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotStateContentKt
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipComposeView
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.MissionsFragment
import gr.valdelor.sportsbook.helpers.SixPackHeaderViews
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.models.hottab.TeamsComponentTitleUiModel
import gr.valdelor.sportsbook.myBets.ui.body.TaxbackComponents
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositFragment
import gr.valdelor.sportsbook.oneclickdeposit.interfaces.OneClickDepositBridge
import gr.valdelor.sportsbook.preevent.presentation.PreEventBackToTopOverlayKt
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder5
import tournaments.shared.presentation.components.hero.TournamentsHomeHeaderKt
import tournaments.sportsbook.presentation.screens.home.HomeState
import java.util.ArrayList
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

/** Runs one of several composable or callback bodies, chosen by [tag], against [target]. */
class TaggedLambda(val target: Any, val tag: Int) : (Any?, Any?) -> Any? {
    // The leading value is not used.
    constructor(ignored: Int, tag: Int, target: Any) : this(target, tag)

    /**
     * Each branch casts without checking, so a target or argument of the wrong type throws
     * ClassCastException, and a null passed where a non-null Int or String is cast throws too.
     * Composable branches return Unit after either emitting or skipping. Callback branches return
     * Unit, except tag 9, which returns null.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any tag outside 0 to 20, negative values included, falls to the else branch.
        when (tag) {
            0 -> {
                val header = target as Filter
                val composer = p1 as Composer
                val changed = p2 as Int
                // In the Compose changed mask, the low two bits equal to 2 mean no parameter
                // changed. For example, changed = 2 gives (2 and 3) = 2, so the first argument is
                // false and the low bit is 0, and the composer may skip. changed = 1 gives 1 != 2,
                // so the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ComposerCalls.text(header.name, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, KdsTheme.getSemanticsLocalB(composer).semantics.textSemanticsLocal, composer, 0, 0, 131070)
                } else {
                    // Skipping must still close the current group so the slot table stays aligned
                    // with the previous composition.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // The target is the element saver for a list. It turns the value in p2 into a list
                // of saveable entries.
                val save = target as Function2<SaverScope, Any?, List<Any?>>
                val owner = p1 as SaverScope
                val list = save.invoke(owner, p2)
                // Checks every entry before anything is returned, so one bad element rejects the
                // whole list. For example, with [a, null, b] where b cannot be saved, this throws
                // naming index 2. Null entries are accepted.
                for (index in list.indices) {
                    val item = list[index]
                    if (item != null && !owner.canBeSaved(item)) {
                        throw IllegalArgumentException("item at index $index can't be saved: $item")
                    }
                }
                // A non-empty result is copied into a new ArrayList. An empty list yields null, so
                // nothing is stored for it.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
            2 -> {
                val fragment = target as RenbeToFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the RenbeToFragment content in the default palette theme. The content
                    // lambda is created through composableLambda with a fixed key, so the same
                    // body is tracked across recompositions.
                    KdsTheme.Theme(ColorPalette.Default(0), false, false, null, composableLambda(composer, 324611176, true, RenbeToContent(fragment)), composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val fragment = target as CalendarFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The calendar view model's state flow is collected first, and the resulting
                    // state is handed into the themed screen content.
                    val states = ComposerCalls.collectAsStateWithLifecycle(fragment.calendarViewModel().stateFlow, composer, 0)
                    KdsTheme.Theme(ColorPalette.Default(0), false, false, null, composableLambda(composer, -65174437, true, CalendarScreenContent(fragment, states)), composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val viewModel = target as CasinoGamesViewModel
                val event = p1 as GameCardModel
                val index = p2 as Int
                // Forwards a game card click, with its position, to the casino games view model as
                // a GameClicked action.
                viewModel.dispatch(CasinoGamesViewModel.Action.GameClicked(event, index))
                return Unit
            }
            5 -> {
                val fragment = target as BetanoJackpotsWinnersFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Hosts a composable body built from the fragment and the constant 5.
                    androidx.compose.foundation.layout.s.a(null, null, composableLambda(composer, -1614321315, true, androidx.compose.foundation.lazy.k0(fragment, 5)), composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val fragment = target as GameEntryPointFragment
                val event = p1 as GameEntryPointTournamentItem
                val index = p2 as Int
                // Forwards a tournament item click and its index to the fragment's view model.
                fragment.viewModel.onTournamentClick(event, index)
                return Unit
            }
            // Hands all three values straight on and returns whatever that call returns, not Unit.
            7 -> return r0.f(target as a1, p1 as Composer, p2 as Int)
            8 -> {
                val safeDispatchAction = target as SafeDispatchAction
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the shared content for the given safe dispatch action, with no
                    // modifier.
                    CommonComposables.SafeDispatchActionContent(safeDispatchAction, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val adapter = target as LeagueAdapter
                val position = p1 as Int
                val expanded = p2 as Boolean
                // Without a listener, nothing is changed and nothing is redrawn.
                if (adapter.listener != null) {
                    LeagueAdapterMapper.setExpandedForRange(adapter.items, position, expanded)
                    // A full refresh is used because the expanded flag may change for a range of
                    // items starting at position, not only one row.
                    adapter.notifyDataSetChanged()
                }
                return null
            }
            10 -> {
                val title = target as TeamsComponentTitleUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses the alternate palette, unlike tags 2 and 3, which use the default one.
                    KdsTheme.Theme(ColorPalette.Alternate(0), false, false, null, composableLambda(composer, -295940821, true, t1(title, 11)), composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val view = target as CollapsedBetslipComposeView
                val composer = p1 as Composer
                // p2 is ignored here. A fixed flag value of 1, passed through updateChangedFlags,
                // replaces the caller's changed mask.
                invokeComposable(composer, updateChangedFlags(1)) { view.Content() }
                return Unit
            }
            12 -> {
                val model = target as ForYouFavoriteLeaguesUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The same wrapping as tag 10, but for the favourite leagues model.
                    KdsTheme.Theme(ColorPalette.Alternate(0), false, false, null, composableLambda(composer, 206114673, true, t1(model, 12)), composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val fragment = target as LeagueFragment
                val key = p1 as String
                // The tab id may be null. It is looked up through HotTabType to find a translated
                // component name.
                val tabId = p2 as Int?
                val translatedName = HotTabType.Companion.fromId(tabId).componentTranslatedName
                val viewModel = fragment.leagueViewModel
                // An empty string is used for sportId when the fragment has no league mapper.
                val sportId = if (fragment.getLeagueMapper() != null) fragment.getLeagueMapper()!!.sportId() else ""
                // The name is resolved from string resources only when the tab type has a
                // translated name. Otherwise null is passed on.
                val name = if (translatedName != null) fragment.getString(translatedName) else null
                viewModel.onHotTabSelected(key, tabId, sportId, name)
                return Unit
            }
            14 -> {
                val fragment = target as MissionsFragment
                val missionId = p1 as Int
                val missionName = p2 as String
                // Mission details open for logged-in users, or for anonymous users when the config
                // allows anonymous navigation.
                if (fragment.sbCasinoUserHelper.isLoggedIn || fragment.missionsHelper.configRepository.getConfig().isMissionsAnonymousNavigationEnabled()) {
                    fragment.openMissionDetails(missionId)
                    val analyticsHelper = fragment.analyticsHelper()
                    val event: AnalyticsEvent = SbMissionsAnalytics.HomeMissionAnalytics()
                    val action = SbMissionsAnalytics.HomeMissionAnalytics.AnalyticsAction.MISSION_DETAILS.value
                    // The event's own properties are filled in before tracking, so the action,
                    // mission name and mission id travel with the event.
                    val params = event.properties
                    params.putString("event_action", action)
                    params.putString(SbMissionsAnalytics.EventKeyConstants.MISSION_NAME.value, missionName)
                    params.putInteger(missionId, SbMissionsAnalytics.EventKeyConstants.MISSION_ID.value)
                    analyticsHelper.track(event)
                } else {
                    // If the fragment is not attached to an SbActivity, the safe cast yields null
                    // and nothing happens.
                    val activity = fragment.activity as? SbActivity
                    activity?.openLogin()
                }
                return Unit
            }
            15 -> {
                val listState = target as LazyListState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Places the back-to-top overlay at the top centre, bound to the given list
                    // scroll state.
                    PreEventBackToTopOverlayKt.PreEventBackToTopOverlay(listState, ColorPalette.Alternate(0), androidx.compose.foundation.layout.p.a.a(Alignment.TopCenter, Modifier), 0.0f, composer, 0, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val fragment = target as HomeFragmentRefactoring
                val composer = p1 as Composer
                // As with tag 11, p2 is ignored and a fixed flag value of 1 is passed instead.
                fragment.ScreenContent(composer, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val summary = target as com.selrinix.sportsbook.betting_common.model.WinningsSummary
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws one winnings summary row with no modifier.
                    TaxbackComponents.WinningsSummaryRow(summary, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val fragment = target as OneClickDepositFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Remembered values below are read from the composer's slots in call order.
                    // The order of these reads must stay the same on every recomposition, or a
                    // slot would be read back as the wrong type.
                    val shape = v5.f(6, 2, composer, null)
                    val states = ComposerCalls.collectAsStateWithLifecycle(fragment.depositViewModel().stateFlow, composer, 0)
                    var visibilityState = composer.rememberedValue()
                    // The visibility flag is created once, starting as true, and is kept across
                    // recompositions.
                    if (visibilityState == Composer.Empty) {
                        visibilityState = mutableStateOf(true)
                        composer.updateRememberedValue(visibilityState)
                    }
                    val visible = visibilityState as MutableState<*>
                    // The bridge is likewise built once from the fragment and its serializer
                    // helper, then reused.
                    var bridgeValue = BranoLio.ui.models.ModelUtils2.switchMarkerAndRead(-625016760, composer, composer, "")
                    if (bridgeValue == Composer.Empty) {
                        val loginHelper = fragment.serializerHelper
                        bridgeValue = OneClickDepositBridge(fragment, loginHelper)
                        composer.updateRememberedValue(bridgeValue)
                    }
                    val bridge = bridgeValue as OneClickDepositBridge
                    val webViewClient = social.ui.helpers.webview.WebViewHelpers.rememberWebViewClient(composer)
                    // The client callback is rebuilt when either the fragment or the web view
                    // client instance changes. On the first composition, the empty slot forces it
                    // to be built.
                    val clientChanged = composer.changedInstance(fragment) or composer.changedInstance(webViewClient)
                    var clientCallback = composer.rememberedValue()
                    if (clientChanged || clientCallback == Composer.Empty) {
                        clientCallback = androidx.compose.foundation.b_2(fragment, webViewClient, 16)
                        composer.updateRememberedValue(clientCallback)
                    }
                    androidx.compose.runtime.e0.c(webViewClient, clientCallback as Function1<Any?, Unit>, composer)
                    val loadingModifier = ModalBottomSheetProperties()
                    val shapeValue = RoundedCornerShape(KdsTheme.radii(composer).sheet)
                    val backgroundColor = KdsTheme.colors(composer).surfaces().sheet.background.value
                    // The close action is rebuilt only when the fragment instance changes, or on
                    // first composition.
                    val closeChanged = composer.changedInstance(fragment)
                    var closeAction = composer.rememberedValue()
                    if (closeChanged || closeAction == Composer.Empty) {
                        closeAction = dashboard.ui.participating_games.ParticipatingGamesFactory(fragment, 7)
                        composer.updateRememberedValue(closeAction)
                    }
                    // Passes the close action, shapes, sheet colour and properties together with a
                    // content lambda. That lambda carries the bridge, web view client, collected
                    // state and visibility flag.
                    v5.a(closeAction as Function0<Unit>, null, shape, 0.0f, false, shapeValue, backgroundColor, 0L, 0.0f, 0L, null, null, loadingModifier, composableLambda(composer, -1660984081, true, common.services.responsible_gaming.top_banner_v3.ui.TopBannerLambdas(bridge, webViewClient, states, visible, 1)), composer, 24576, 3462, 2954)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val state = target as BetCopilotEntrypointState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the bet copilot content for the given state, with no modifier and a
                    // false flag.
                    BetCopilotStateContentKt.BetCopilotStateContent(state, null, false, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val holder = target as EventViewHolder5
                val position = p1 as Int
                val sportId = p2 as View
                // p2 holds the clicked View, not a sport id, despite the variable name. It is
                // passed with the position to the holder's six-pack view model.
                SixPackHeaderViews.onHeaderClicked(position, sportId, holder.sixpackViewModel)
                return Unit
            }
            else -> {
                // Reached for tag 21 and for every other unlisted tag. A target that is not a
                // HomeState throws here.
                val state = target as HomeState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the hero part of the home state is drawn.
                    TournamentsHomeHeaderKt.TournamentsHomeHeader(state.hero, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
