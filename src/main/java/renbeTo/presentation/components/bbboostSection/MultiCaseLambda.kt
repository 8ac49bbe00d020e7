/*
 * A single two-argument function object picks one of 25 bodies by `kind` (0 to 23, plus the else
 * branch) and casts the two captured values and the two call arguments to the types that body
 * needs. Most bodies are composable: p1 is the Composer and p2 the changed-flags Int. They either
 * forward to a composable with flags built by updateChangedFlags, or check shouldExecute and
 * otherwise skip their group. Kind 0 and the else branch are plain callbacks with no Composer. The
 * captures must match the casts of the chosen kind, or invoke throws ClassCastException on its
 * first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package renbeTo.presentation.components.bbboostSection

import arch.compose.invokeComposable
import ag.obraria.virtualstadium.datasdk.model.k0
import ag.obraria.virtualstadium.datasdk.model.o0
import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.services.s0

import androidx.compose.foundation.layout.r3
import androidx.compose.foundation.n
import androidx.compose.material3.v5
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.SheetState as v8
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.Composer
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import renbeTo.presentation.models.SbEventsGroupsUiModel

import casino.composables.common.evdeNex.EvdeNexLambda
import casino.composables.filters.FilterLambda
import casino.fragments.RealityCheckFragment
import casino.fragments.RealityCheckSheetContent

import common.composables.bets.BetStatusLabels
import common.models.bets.SettledBetStatus
import common.realitycheck.RealityCheck
import common.views.eventactions.views.EventActionFunction

import copilot.views.chat.ChatState
import copilot.views.components.ChatSection

import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.all.MyDashboardFilterTabs
import ralmeTec.domain.model.all.MyDashboardSectionMessage
import ralmeTec.ui.MyDashboardMainViewModel
import ralmeTec.ui.composables.MyDashboardMainActions
import ralmeTec.ui.composables.MyDashboardMainRoute
import ralmeTec.ui.composables.common.SectionMessageKt
import ralmeTec.ui.composables.filteredTabsList.FilterTabKt
import ralmeTec.ui.composables.filteredTabsList.MenuActionInvoker
import ralmeTec.ui.composables.largeCarousel.CarouselSectionKt

import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyEventsCalendarUiModel
import gr.valdelor.sportsbook.foryou.ui.empty.EmptyCalendarSectionKt
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventCardsKt
import gr.valdelor.sportsbook.ui.composables.HeaderSectionKt
import gr.valdelor.sportsbook.ui.composables.TeamTabComposables
import gr.valdelor.sportsbook.ui.composables.triggerOffer.TriggerOfferContentKt
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventHeader
import gr.valdelor.sportsbook.viewModels.TriggerOfferUiModel
import gr.valdelor.sportsbook.viewModels.hottab.TeamUiModel
import gr.valdelor.sportsbook.viewholders.PaletteBindingViewHolder
import gr.valdelor.sportsbook.viewholders.hot.PopularLeaguesViewHolder

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

import master.details.ui.overview.components.ScoreCardSections
import master.details.ui.overview.models.ScoreCard

import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.playerprops.PlayerProps
import com.selrinix.sportsbook.playerprops.PlayerPropsKt
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel

import social.core.presentation.models.posts.CasinoActivityPostUiModel
import social.core.presentation.models.posts.PostInfoUiModel
import social.followrequests.FollowRequestsState
import social.followrequests.presentation.FollowRequestsContentKt
import social.onboarding.domain.models.SocialInfoPageModel
import social.redirection.presentation.SocialRedirectionFragment
import social.redirection.presentation.SocialRedirectionScreenKt
import social.redirection.presentation.SocialRedirectionViewModel
import social.ui.components.common.cards.FollowersSection
import social.ui.components.leaderboard.LeaderboardInfoKt
import social.ui.components.posts.casino.CasinoGamePlayButtonKt

import tournaments.casino.presentation.screens.home.CasinoTournamentsHomeActions
import tournaments.casino.presentation.screens.home.CasinoTournamentsHomeRoute
import tournaments.casino.presentation.screens.home.TournamentsHomeViewModel
import tournaments.shared.presentation.screens.TournamentsHowToPlayActions
import tournaments.shared.presentation.screens.TournamentsHowToPlayRouteKt
import tournaments.shared.presentation.screens.TournamentsHowToPlayViewModel
import tournaments.sportsbook.presentation.components.TournamentComponentsKt
import tournaments.sportsbook.presentation.models.SbTournamentHowScoringWorksItemUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.updateChangedFlags

/** Merged lambda: [kind] selects which body runs with the two captured values. */
@Suppress("UNCHECKED_CAST")
class MultiCaseLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * The tabs go into secondCapture and onTabClick into firstCapture with kind 6, the same order
     * that branch 6 reads them in, so callers can pass tabs first.
     */
    constructor(tabs: MyDashboardFilterTabs, onTabClick: Function3<*, *, *, *>) : this(onTabClick, tabs, 6)

    /**
     * The third Int is dropped and only `kind` reaches the primary constructor, so (a, b, 0, 14)
     * and (a, b, 5, 14) build the same object.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, unusedFlag: Int, kind: Int) :
        this(firstCapture, secondCapture, kind)

  /**
   * The opt-in covers ModalBottomSheet and SheetState, which kind 1 uses and which Material 3
   * marks experimental.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  override fun invoke(p1: Any?, p2: Any?) {
        // Any kind outside 0..23, including negative values, falls into the else branch, whose
        // casts expect chat reaction types, so a wrong kind fails there instead of doing nothing.
        when (kind) {
            // Kind 0 runs outside composition: p1 is the event and p2 its Int position, and
            // onEventClick gets them with the group's title in the middle, as (event, group.title,
            // index).
            0 -> { val onEventClick = firstCapture as Function3<Any?, Any?, Any?, Any?>
                val group = secondCapture as SbEventsGroupsUiModel
                val event = p1 as SbEventUiModel
                val index = p2 as Int
                onEventClick.invoke(event, group.title, index) }
            1 -> { val state = firstCapture as RealityCheck.RealityCheckState
                val fragment = secondCapture as RealityCheckFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, -1316854338, "")
                    // On first composition rememberedValue returns Composer.Empty, so r3(7) is
                    // built once and stored. Later recompositions read the same instance back, so
                    // the sheet state below gets a stable callback.
                    var stateCallback = composer.rememberedValue()
                    if (stateCallback === Composer.Empty) {
                        stateCallback = r3(7)
                        composer.updateRememberedValue(stateCallback)
                    }
                    val stateChangeCallback = stateCallback as Function1<*, *>
                    sourceInformationMarkerEnd(composer)
                    // The sheet state comes from v5.f using the remembered callback. The same
                    // state object goes both to ModalBottomSheet and to the content lambda, so
                    // both of them act on one sheet.
                    val sheetState: v8 = v5.f(54, 0, composer, stateChangeCallback)
                    sourceInformationMarkerStart(composer, 773894976, "")
                    sourceInformationMarkerStart(composer, 683736516, "")
                    // The coroutine scope is created once per composition slot and then reused, so
                    // the sheet content keeps one scope across recompositions instead of getting a
                    // new one each time.
                    var scope = composer.rememberedValue()
                    if (scope === Composer.Empty) {
                        scope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scope)
                    }
                    val coroutineScope = scope as CoroutineScope
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -1316848945, "")
                    // A Boolean state that starts as false and is created only once. It is handed
                    // to RealityCheckSheetContent, so the content reads and writes one shared
                    // value that outlives recomposition.
                    var flag = composer.rememberedValue()
                    if (flag === Composer.Empty) {
                        flag = mutableStateOf(false)
                        composer.updateRememberedValue(flag)
                    }
                    val visibilityState = flag as MutableState<*>
                    sourceInformationMarkerEnd(composer)
                    // Side padding and corner radius are read from the theme dimensions each time
                    // the body runs, so they follow the current theme.
                    val padding = KdsTheme.dimensions(composer).screenPadding
                    val modifier = Modifier.padding(horizontal = padding)
                    val shape: RoundedCornerShape =
                        RoundedCornerShape(KdsTheme.dimensions(composer).spacing)
                    val sheetColor = Color.Transparent
                    val properties = ModalBottomSheetProperties(false, false)
                    sourceInformationMarkerStart(composer, -1316834896, "")
                    // The dismiss callback is remembered once, like the other remembered values
                    // above, so ModalBottomSheet gets the same instance on every recomposition.
                    var dismiss = composer.rememberedValue()
                    if (dismiss === Composer.Empty) {
                        dismiss = o0(8)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismissRequest = dismiss as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // Sheet gestures are off and there is no drag handle. The content is a
                    // restartable composableLambda keyed by an Int and wrapping
                    // RealityCheckSheetContent, which holds the state, the scope, the sheet state,
                    // the fragment and the visibility flag.
                    invokeComposable(composer, 1597446) {
                        ModalBottomSheet(onDismissRequest = onDismissRequest as () -> Unit, modifier = modifier, sheetState = sheetState,
                            sheetGesturesEnabled = false, shape = shape, containerColor = sheetColor, dragHandle = null,
                            properties = properties,
                            content = composableLambda(composer, -1858027889, true, RealityCheckSheetContent(state, coroutineScope, sheetState, fragment, visibilityState)) as @Composable ColumnScope.() -> Unit)
                    }
                } else {
                    composer.skipToGroupEnd()
                } }
            2 -> { val playerProps = firstCapture as PlayerProps
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                // p2 is still cast, so a non-Int throws, but its value is not used. The callee
                // gets updateChangedFlags(1) instead; bit 0 of a changed mask tells Compose to run
                // the call rather than skip it.
                p2 as Int
                PlayerPropsKt.PlayerPropsSection(playerProps, modifier, composer, updateChangedFlags(1)) }
            3 -> { val status = firstCapture as SettledBetStatus
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                BetStatusLabels.SettledBetStatusLabel(status, modifier, composer, updateChangedFlags(1)) }
            4 -> { val chatState = firstCapture as ChatState
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                p2 as Int
                // ChatSection is called through invokeComposable with the same forced flags, so it
                // is recomposed whenever this lambda runs.
                invokeComposable(composer, updateChangedFlags(1)) { ChatSection(chatState, onAction) } }
            5 -> { val viewModel = firstCapture as MyDashboardMainViewModel
                val actions = secondCapture as MyDashboardMainActions
                val composer = p1 as Composer
                p2 as Int
                invokeComposable(composer, updateChangedFlags(1)) { MyDashboardMainRoute(viewModel, actions) } }
            6 -> { val tabs = secondCapture as MyDashboardFilterTabs
                val onTabClick = firstCapture as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // One FilterTab is emitted per item, in list order. Only the tab whose
                    // position equals selectedIndex is marked selected: with four tabs and
                    // selectedIndex 2, only the third is selected. An index out of range selects
                    // none, and an empty list emits nothing.
                    tabs.items.forEachIndexed { index, tab ->
                        val title = tab.title
                        val description = tab.description
                        val count = tab.count
                        val isSelected = tabs.selectedIndex == index
                        sourceInformationMarkerStart(composer, -389468567, "")
                        // The click handler is rebuilt when the tab or onTabClick at this position
                        // has changed, or on first use.
                        val inputsChanged = composer.changed(tab) or composer.changed(onTabClick)
                        var click = composer.rememberedValue()
                        if (inputsChanged || click === Composer.Empty) {
                            // The invoker captures this tab's index together with the tab and the
                            // handler, so each tab reports its own position when clicked.
                            click = MenuActionInvoker(index, 0, tab, onTabClick)
                            composer.updateRememberedValue(click)
                        }
                        val onClick = click as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        // The remembered click object is passed instead of a fresh lambda, so
                        // FilterTab sees the same instance until the tab or onTabClick changes.
                        FilterTabKt.FilterTab(title, description, count, isSelected, onClick, composer, 24576)
                    }
                } else {
                    composer.skipToGroupEnd()
                } }
            7 -> { val section = firstCapture as DashboardSection.LargeCarousel
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 7 passes a changed mask of 0 to CarouselSection, so the carousel makes
                    // its own skip decisions from its parameters.
                    CarouselSectionKt.CarouselSection(section, onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                } }
            8 -> { val section = firstCapture as DashboardSection.SectionWithMessage
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val message: MyDashboardSectionMessage? = section.message
                    if (message == null) {
                        composer.startReplaceGroup(-204339612)
                    } else {
                        composer.startReplaceGroup(-204339611)
                        // The message gets a nested content lambda built from the section and
                        // onAction. The lambda is keyed by an Int, so it can recompose on its own.
                        SectionMessageKt.SectionMessage(message, onAction, null,
                            composableLambda(composer, 2008178490, true, EvdeNexLambda(section, onAction, 10)),
                            composer, 3072, 4)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                } }
            9 -> { val model = firstCapture as EmptyEventsCalendarUiModel
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                p2 as Int
                // The empty-calendar model and the action callback are forwarded with forced
                // flags, as in the other pass-through branches.
                EmptyCalendarSectionKt.EmptyCalendarSection(model, onAction, composer, updateChangedFlags(1)) }
            10 -> { val events = firstCapture as List<*>
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                // TopEventCards takes its arguments in a different order from its neighbours:
                // flags and composer first, then modifier, then the event list.
                TopEventCardsKt.TopEventCards(updateChangedFlags(1), composer, modifier, events) }
            11 -> { val header = firstCapture as BetBuilderPlusEventHeader
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                HeaderSectionKt.HeaderSection(header, modifier, composer, updateChangedFlags(49)) }
            12 -> { val team = firstCapture as TeamUiModel
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                TeamTabComposables.TeamTab(team, modifier, composer, updateChangedFlags(1)) }
            13 -> { val offer = firstCapture as TriggerOfferUiModel
                val holder = secondCapture as PaletteBindingViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The offer and close callbacks are read from the view holder each time the
                    // body runs, so a holder whose callbacks change hands the new ones to
                    // TriggerOfferContent on the next recomposition.
                    TriggerOfferContentKt.TriggerOfferContent(offer, holder.onOfferClick, holder.onCloseClick, null,
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                } }
            14 -> { val holder = firstCapture as PopularLeaguesViewHolder
                val leaguesFlow = secondCapture as kotlinx.coroutines.flow.StateFlow<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The holder's theme mode wraps a nested content lambda that captures the
                    // leagues StateFlow and the holder, so the list is drawn inside that theme.
                    KdsTheme.Themed(holder.themeMode, false, false, null,
                        composableLambda(composer, 1038342720, true, FilterLambda(leaguesFlow, holder, 17)),
                        composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                } }
            15 -> { val scoreCard = firstCapture as ScoreCard
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                // Score card and modifier are forwarded unchanged with forced flags.
                ScoreCardSections.ScoreCardSection(scoreCard, modifier, composer, updateChangedFlags(1)) }
            16 -> { val state = firstCapture as FollowRequestsState
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                p2 as Int
                // Follow-request state and its action callback are forwarded with forced flags.
                FollowRequestsContentKt.FollowRequestsContent(state, onAction, composer,
                    updateChangedFlags(1)) }
            17 -> { val page = firstCapture as SocialInfoPageModel
                val fragment = secondCapture as SocialRedirectionFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The view model is read from the fragment each time the body runs, not
                    // remembered, so the screen always gets the fragment's current one.
                    val viewModel: SocialRedirectionViewModel = fragment.viewModel
                    sourceInformationMarkerStart(composer, -1160281941, "")
                    // changedInstance compares by identity, so the close callback is rebuilt only
                    // when a different fragment object arrives or the slot is still empty.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var close = composer.rememberedValue()
                    if (fragmentChanged || close === Composer.Empty) {
                        close = EventActionFunction(fragment, 16)
                        composer.updateRememberedValue(close)
                    }
                    val onClose = close as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // The page, the view model and the remembered close callback go to
                    // SocialRedirectionScreen with a changed mask of 0.
                    SocialRedirectionScreenKt.SocialRedirectionScreen(page, viewModel, onClose, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                } }
            18 -> { val text = firstCapture as String
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                // FollowersSection receives the text and modifier through invokeComposable, so a
                // non-String first capture fails at the cast before anything is drawn.
                invokeComposable(composer, updateChangedFlags(1)) { FollowersSection(text, modifier) } }
            19 -> { val primaryText = firstCapture as String
                val secondaryText = secondCapture as String
                val composer = p1 as Composer
                p2 as Int
                // Both captures must be Strings. They are passed to LeaderboardInfo in capture
                // order, first then second.
                LeaderboardInfoKt.LeaderboardInfo(primaryText, secondaryText, composer,
                    updateChangedFlags(1)) }
            20 -> { val post = firstCapture as CasinoActivityPostUiModel
                // The post info is read before the skip check, so it is read even on a run that
                // then skips.
                val info: PostInfoUiModel = post.info
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (info.showPlayButton) {
                        composer.startReplaceGroup(1918506075)
                        val buttonType = info.playButtonType
                        val gameId = post.game.gameId
                        // The button is enabled only if the user can play and is not blocked:
                        // canPlay true with isBlocked true gives false.
                        val enabled = info.canPlay && !info.isBlocked
                        sourceInformationMarkerStart(composer, -1739215551, "")
                        // The click handler is rebuilt when onAction or the post has changed, so
                        // it never calls a stale callback for an older post.
                        val inputsChanged = composer.changed(onAction) or composer.changed(post)
                        var click = composer.rememberedValue()
                        if (inputsChanged || click === Composer.Empty) {
                            click = n(onAction, post, 21)
                            composer.updateRememberedValue(click)
                        }
                        val onClick = click as Function1<*, *>
                        sourceInformationMarkerEnd(composer)
                        val spacing = KdsTheme.dimensions(composer).spacing
                        // The play button takes its modifier with horizontal padding equal to the
                        // theme spacing, along with the game id, the remembered click handler and
                        // the enabled flag.
                        CasinoGamePlayButtonKt.CasinoGamePlayButton(buttonType, 0, composer,
                            Modifier.padding(horizontal = spacing), gameId, onClick, enabled)
                    } else {
                        composer.startReplaceGroup(1917169510)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                } }
            21 -> { val viewModel = firstCapture as TournamentsHomeViewModel
                val actions = secondCapture as CasinoTournamentsHomeActions
                val composer = p1 as Composer
                p2 as Int
                // The tournaments home route is called with the captured view model and actions
                // and forced flags.
                invokeComposable(composer, updateChangedFlags(1)) { CasinoTournamentsHomeRoute(viewModel, actions) } }
            22 -> { val viewModel = firstCapture as TournamentsHowToPlayViewModel
                val actions = secondCapture as TournamentsHowToPlayActions
                val composer = p1 as Composer
                p2 as Int
                // The how-to-play route gets its view model and actions from the two captures, in
                // that order.
                TournamentsHowToPlayRouteKt.TournamentsHowToPlayRoute(viewModel, actions, composer,
                    updateChangedFlags(1)) }
            23 -> { val item = firstCapture as SbTournamentHowScoringWorksItemUiModel
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                // Each scoring item is rendered with its modifier, with flags built from 49
                // instead of 1.
                TournamentComponentsKt.HowScoringWorksItem(item, modifier, composer,
                    updateChangedFlags(49)) }
            else -> { val chatViewModel = firstCapture as braleria0.d
                val hasReacted = secondCapture as MutableState<*>
                val message = p1 as Message2
                val reactionType = p2 as k0
                // The flag is set before the service lookup, so it becomes true even when the
                // value read below is null and nothing is sent.
                hasReacted.setValue(true)
                // If chatViewModel.s holds null, the safe call skips j. Otherwise j receives the
                // message and reaction as given.
                val service = chatViewModel.s.value as s0?
                service?.j(message, reactionType) }
        }
  }
}
