/*
 * Packs the call sites of many unrelated composables into one two-argument function object, with
 * the composable chosen by an integer case index fixed at construction. Each instance captures two
 * values. When invoked with a Composer first and, in some branches, an Int of change flags second,
 * invoke casts the captured values to the types its case expects and calls that composable. Some
 * branches forward at once through invokeComposable or a direct call with fresh flags. Others
 * first ask the composer whether to run and otherwise skip to the group end, and a few remember a
 * wrapped callback or build a themed composable lambda before delegating.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation

import arch.compose.AppComposerCalls
import android.graphics.drawable.Icon
import androidx.appcompat.app.AlertDialog as g
import androidx.compose.foundation.text.contextmenu.internal.h0
import androidx.compose.foundation.text.selection.p0
import androidx.compose.material3.e
import androidx.compose.material3.r0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import renlaFen.presentation.components.common.aiCard.SwitchLambda
import casino.composables.filters.FiltersPanel
import casino.composables.gamePlayPage.GamePlayPage
import casino.composables.reliablefreespins.CallbackDispatcher
import casino.viewModels.CasinoFiltersV2ViewModel
import casino.viewModels.GenericGameViewModel
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.palette.KdsPalette
import com.selrinix.casino.betanojackpots.presentation.composables.common.GamesRowLayout
import com.selrinix.casino.ui.composables.jackpots.info.JackpotInfoSection
import com.selrinix.casino.ui.uimodels.JackpotPool
import com.selrinix.modifier.rememberDebouncedClick
import com.selrinix.rewards.common.ui.layouts.shell.shellHeader
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState
import com.selrinix.sportsbook.moregames.presentation.ui.MoreGamesComposables
import com.selrinix.sportsbook.selection.LockedIcon
import com.selrinix.sportsbook.selection.style.SelectionColors
import com.selrinix.sportsbook.statistics.StatisticsButton
import com.selrinix.updatemanager.models.EnableUnknownSourcesDialogResources
import common.services.responsible_gaming.top_banner_v3.composables.showElapsedTime
import common.services.responsible_gaming.top_banner_v3.models.LoginTimerUiState
import common.views.betslip.TaggedFunction1
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.composables.iconCardAction.IconCardActionComposables
import ralmeTec.ui.composables.imageCardWithProgress.ParticipatingOffersPromo
import ralmeTec.ui.composables.imageCardWithProgressList.ParticipatingOffers
import ralmeTec.ui.composables.rewardsSlider.RewardsMessageCard
import gr.valdelor.sportsbook.fragments.FragmentActionFunction4
import gr.valdelor.sportsbook.fragments.MelveNoDetailsComposables
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.homepage.moregames.MoreGamesViewHolder
import gr.valdelor.sportsbook.incidents.TeamIncident
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.models.field.PlayerUIModel
import gr.valdelor.sportsbook.myBets.ui.body.TaxbackBreakdown
import gr.valdelor.sportsbook.ui.composables.WatchlistCarousel
import gr.valdelor.sportsbook.ui.composables.footer.LastLoginTime
import gr.valdelor.sportsbook.ui.composables.player.PlayerHeader
import gr.valdelor.sportsbook.ui.composables.tablemarket.StandingsGroupName
import gr.valdelor.sportsbook.ui.composables.tablemarket.StandingsGroupNameUiModel
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusMarketTabFilters
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction
import gr.valdelor.sportsbook.viewModels.WatchlistEvents
import gr.valdelor.sportsbook.viewholders.ActionComposeViewHolder
import gr.valdelor.sportsbook.viewholders.TabFiltersViewHolder
import gr.valdelor.sportsbook.viewholders.hot.model.StarPlayersListUiModel
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * firstArg and secondArg are read only through casts inside invoke, so their runtime types must
 * match what the branch for caseIndex expects; otherwise a ClassCastException is thrown on the
 * first invocation. caseIndex picks the branch, and any value without its own branch lands in the
 * else branch.
 */
class LambdaDispatcher(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the case-7 dispatcher. The pool becomes firstArg and the provider-click callback
     * becomes secondArg, so invoke later renders JackpotInfoSection for that pool.
     */
    constructor(pool: JackpotPool, onProviderClick: () -> Unit) : this(pool, onProviderClick, 7)

    /**
     * ignoredTag is accepted and dropped, and only caseIndex reaches the primary constructor. For
     * example, (x, y, 99, 13) behaves exactly like (x, y, 13).
     */
    constructor(firstArg: Any?, secondArg: Any?, ignoredTag: Int, caseIndex: Int) : this(firstArg, secondArg, caseIndex)

    /**
     * first must be a Composer in every branch. second is cast to Int only in branches that call
     * shouldExecute; the rest ignore it and pass their own flags, so a non-Int second does not
     * matter there.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = firstArg as RenlaFenState
                @Suppress("UNCHECKED_CAST")
                val onDismiss = secondArg as (RenlaFenBottomSheetAction) -> Unit
                val composer = first as Composer
                // updateChangedFlags(1) is computed here rather than forwarding second, so the
                // incoming change flags never reach renlaFenBottomSheet. Branches 4, 5, 8, 10, 13,
                // 23, 26 and 27 follow the same pattern, and none of them checks whether the
                // composer may skip.
                invokeComposable(composer, updateChangedFlags(1)) { renlaFenBottomSheet(state, onDismiss) }
            }
            3 -> {
                val other = firstArg as h0
                val icon = secondArg as Icon
                val composer = first as Composer
                other.e(icon, composer, updateChangedFlags(49))
            }
            4 -> {
                val vm = firstArg as CasinoFiltersV2ViewModel
                val modifier = secondArg as Modifier
                val composer = first as Composer
                invokeComposable(composer, updateChangedFlags(1)) { FiltersPanel(vm, modifier) }
            }
            5 -> {
                val vm = firstArg as GenericGameViewModel
                val modifier = secondArg as Modifier
                val composer = first as Composer
                invokeComposable(composer, updateChangedFlags(1)) { GamePlayPage(vm, modifier) }
            }
            6 -> {
                val modifier = firstArg as Modifier
                // The cast is to the ComposableLambdaImpl class itself, so an ordinary Kotlin
                // lambda passed as secondArg fails here even if its shape fits.
                val content = secondArg as ComposableLambdaImpl
                val composer = first as Composer
                GamesRowLayout(modifier, content, composer, updateChangedFlags(49))
            }
            7 -> {
                val pool = firstArg as JackpotPool
                @Suppress("UNCHECKED_CAST")
                val onProviderClick = secondArg as () -> Unit
                val composer = first as Composer
                val changed = second as Int
                // (changed and 3) != 2 is the parametersChanged argument and changed and 1 is the
                // flags argument. For changed = 6 the low bits are 2, so parametersChanged is
                // false and flags is 0, and the composer may skip. For changed = 1,
                // parametersChanged is true and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val provider = pool.provider
                    // The provider logo and name and the pool description are read each time the
                    // body runs, so a changed pool appears on the next run that is not skipped.
                    JackpotInfoSection(provider.logo, provider.name, pool.description, onProviderClick, composer, 0)
                } else {
                    // Skipping must still call skipToGroupEnd, which keeps the composer's position
                    // in its group consistent and leaves the earlier content in place.
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val onBackClick = firstArg as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onCloseClick = secondArg as () -> Unit
                val composer = first as Composer
                invokeComposable(composer, updateChangedFlags(1)) { shellHeader(onBackClick, onCloseClick) }
            }
            9 -> {
                // testTag may be null but text may not: a null text fails at this cast.
                val testTag = firstArg as String?
                val text = secondArg as String
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Typography and the secondary text color are looked up in KdsTheme through
                    // the composer, so they follow whichever theme is current at this point in
                    // composition.
                    val textStyle = KdsTheme.semantics(composer).typography.textStyle
                    val color = KdsTheme.getColorScheme(composer).text.secondary.color
                    // With testTag = "header" the modifier becomes Modifier.testTag("header").
                    // With null it stays the bare Modifier and no tag is attached.
                    val baseModifier = Modifier
                    ComposerCalls.text(
                        text,
                        testTag?.let { baseModifier.testTag(it) } ?: baseModifier,
                        color, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyle, composer, 0, 0, 131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val colors = firstArg as SelectionColors
                val modifier = secondArg as Modifier
                val composer = first as Composer
                invokeComposable(composer, updateChangedFlags(1)) { LockedIcon(colors, modifier) }
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = firstArg as Function3<Any?, Any?, Any?, Any?>
                val modifier = secondArg as Modifier
                val composer = first as Composer
                // The compiled helper takes the flags and composer first.
                invokeComposable(composer, updateChangedFlags(1)) { StatisticsButton(modifier, onClick) }
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val onDismiss = firstArg as () -> Unit
                val translated = secondArg as EnableUnknownSourcesDialogResources
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The marker start and end must stay paired around the remember block. They
                    // add source information only and do not change what is stored.
                    sourceInformationMarkerStart(composer, 2043227245, "")
                    val dismissChanged = composer.changed(onDismiss)
                    var remembered = composer.rememberedValue()
                    // The CallbackDispatcher wrapper is rebuilt only when onDismiss differs from
                    // the value the composer recorded last time, or when nothing has been stored
                    // yet (Composer.Empty). Otherwise the stored instance is reused, so the dialog
                    // receives the same callback object across recompositions.
                    if (dismissChanged || remembered === Composer.Empty) {
                        remembered = CallbackDispatcher(2, onDismiss)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismissRequest = remembered as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    // r0.c receives the remembered wrapper, not onDismiss itself. The translated
                    // resources reach it only through the SwitchLambda captured inside the tracked
                    // composable lambda.
                    r0.c(
                        onDismissRequest, null, false, null, null, null,
                        composableLambda(composer, -1357834537, true, SwitchLambda(translated, 4)),
                        composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val state = firstArg as LoginTimerUiState
                val modifier = secondArg as Modifier
                val composer = first as Composer
                invokeComposable(composer, updateChangedFlags(1)) { showElapsedTime(state, modifier) }
            }
            14 -> {
                val iconCard = firstArg as DashboardSection.IconCardAction
                @Suppress("UNCHECKED_CAST")
                val onIconCardActionClicked = secondArg as (DashboardSection.IconCardAction) -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, -191879739, "")
                    // The code uses or rather than ||, so both changed calls always run. Each
                    // changed call reads and updates its own slot, so short-circuiting would leave
                    // the iconCard slot unvisited whenever the callback had changed.
                    val inputsChanged = composer.changed(onIconCardActionClicked) or composer.changed(iconCard)
                    var remembered = composer.rememberedValue()
                    if (inputsChanged || remembered === Composer.Empty) {
                        // The wrapper is rebuilt when either the callback or the card changed, so
                        // it never holds a stale card after the section is replaced.
                        remembered = androidx.activity.compose.g(onIconCardActionClicked, iconCard, 17)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val handleAction = remembered as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    // The remembered action passes through rememberDebouncedClick before it
                    // reaches IconCardAction. As a result, the card gets that helper's result
                    // rather than onIconCardActionClicked directly.
                    IconCardActionComposables.IconCardAction(
                        iconCard,
                        AppComposerCalls.rememberDebouncedClick(0, 1, 0L, composer, handleAction),
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val item = firstArg as DashboardSection.ImageCardWithProgress
                @Suppress("UNCHECKED_CAST")
                val onOfferClicked = secondArg as (DashboardSection.ImageCardWithProgress) -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The callback is passed unwrapped, unlike in branch 14, so no remembered or
                    // debounced instance sits between the card and onOfferClicked.
                    ParticipatingOffersPromo(item, onOfferClicked, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val item = firstArg as DashboardSection.ImageCardWithProgressList
                @Suppress("UNCHECKED_CAST")
                val onOfferClicked = secondArg as (DashboardSection.ImageCardWithProgressList) -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // null fills the parameter between the item and the callback, and the trailing
                    // 0 passes no change flags.
                    ParticipatingOffers(item, null, onOfferClicked, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val item = firstArg as DashboardSection.RewardsSlider
                @Suppress("UNCHECKED_CAST")
                val onRewardsMessageCardClicked =
                    secondArg as (DashboardSection.RewardsSlider) -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike the non-skipping branches, invokeComposable gets flags 0 here. It
                    // runs only after shouldExecute has already decided that the body executes.
                    invokeComposable(composer, 0) { RewardsMessageCard(item, onRewardsMessageCardClicked) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val dialogData = firstArg as BettingDialogData
                // The activity is cast to the AlertDialog alias g. Both captured values reach the
                // themed content only through p0.
                val activity = secondArg as g
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // kdsThemeProvider gets a new KdsPalette(0) and both boolean switches as
                    // false. Unlike branch 28 and the else branch, the palette here does not come
                    // from a view holder.
                    @Suppress("UNCHECKED_CAST")
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        KdsPalette(0), false, false, null,
                        composableLambda(composer, 1572350412, true, p0(dialogData, activity, 12))
                            as (Composer, Int) -> Unit,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val marketTaggedFunction1 = firstArg as TaggedFunction1
                val onSectionExpanded = secondArg as FragmentActionFunction4
                val composer = first as Composer
                // The call is forwarded directly with fresh flags, and nothing in this branch
                // checks whether to skip.
                MelveNoDetailsComposables.dragHandle(
                    marketTaggedFunction1,
                    onSectionExpanded,
                    composer,
                    updateChangedFlags(1)
                )
            }
            20 -> {
                val fragment = firstArg as HomeFragmentRefactoring
                val item = secondArg as StarPlayersListUiModel
                val composer = first as Composer
                // HotItemContent is called as a member of the captured fragment, with the item and
                // fresh flags.
                fragment.HotItemContent(item, composer, updateChangedFlags(1))
            }
            21 -> {
                val otherViewHolder = firstArg as MoreGamesViewHolder
                // value must be a State whose value is a MoreGamesUiState; any other content fails
                // at the cast below.
                val value = secondArg as State<*>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // value.value is read inside the executing branch, so each run renders the
                    // state's current value. Reading a Compose State during composition also
                    // subscribes this scope to later changes.
                    MoreGamesComposables.MoreGamesContent(
                        value.value as MoreGamesUiState,
                        otherViewHolder.onItemClick,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val item = firstArg as IncidentItemUI.Football
                @Suppress("UNCHECKED_CAST")
                val onTeamClick = secondArg as (IncidentItemUI.Football) -> Unit
                val composer = first as Composer
                // This branch passes updateChangedFlags(49), as branches 3, 6 and 24 do, where
                // most direct branches pass updateChangedFlags(1). The flag value belongs to the
                // callee and is not interchangeable.
                invokeComposable(composer, updateChangedFlags(49)) { TeamIncident(item, onTeamClick) }
            }
            23 -> {
                val summary = firstArg as WinningsSummary
                val modifier = secondArg as Modifier
                val composer = first as Composer
                invokeComposable(composer, updateChangedFlags(1)) { TaxbackBreakdown(summary, modifier) }
            }
            24 -> {
                val vm = firstArg as WatchlistEvents
                val modifier = secondArg as Modifier
                val composer = first as Composer
                // WatchlistCarousel is called directly rather than through invokeComposable, and
                // it takes the composer and flags last.
                WatchlistCarousel(vm, modifier, composer, updateChangedFlags(49))
            }
            25 -> {
                // lastLoginTime must be a non-null String; it is passed last, after the modifier.
                val lastLoginTime = firstArg as String
                val modifier = secondArg as Modifier
                val composer = first as Composer
                // The compiled helper takes the flags and composer first.
                LastLoginTime(updateChangedFlags(1), composer, modifier, lastLoginTime)
            }
            26 -> {
                val player = firstArg as PlayerUIModel
                @Suppress("UNCHECKED_CAST")
                val statsSelectionHandler = secondArg as () -> Unit
                val composer = first as Composer
                invokeComposable(composer, updateChangedFlags(1)) { PlayerHeader(player, statsSelectionHandler) }
            }
            27 -> {
                val header = firstArg as StandingsGroupNameUiModel
                val modifier = secondArg as Modifier
                val composer = first as Composer
                invokeComposable(composer, updateChangedFlags(1)) { StandingsGroupName(header, modifier) }
            }
            28 -> {
                // The palette comes from the view holder at each run, so a palette change on the
                // holder shows the next time the body is not skipped.
                val tabFiltersViewHolder = firstArg as TabFiltersViewHolder
                val actionFilter = secondArg as BetBuilderPlusMarketTabFilters
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The first boolean is true here, whereas branch 18 passes false. actionFilter
                    // reaches the content only through e(actionFilter, 11).
                    @Suppress("UNCHECKED_CAST")
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        tabFiltersViewHolder.palette, true, false, null,
                        composableLambda(composer, 1957214665, true, e(actionFilter, 11))
                            as (Composer, Int) -> Unit,
                        composer, 24624, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every caseIndex without its own branch arrives here, for example 1, 2 or 99, and
                // must carry an ActionComposeViewHolder and a ShowAllMarketsAction.
                val actionComposable = firstArg as ActionComposeViewHolder
                val action = secondArg as ShowAllMarketsAction
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This path is the same as branch 28 except for the captured types, the lambda
                    // key and the second argument given to e.
                    @Suppress("UNCHECKED_CAST")
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        actionComposable.palette, true, false, null,
                        composableLambda(composer, 2095366892, true, e(action, 12))
                            as (Composer, Int) -> Unit,
                        composer, 24624, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // invoke always returns Unit whichever branch ran, so callers get no value from the
        // rendered composable.
        return Unit
    }
}
