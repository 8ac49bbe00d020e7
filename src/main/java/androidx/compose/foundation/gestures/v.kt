/*
 * Routes one two-argument callable to one of many behaviours: field a picks the behaviour and
 * field b holds the object it works on. invoke reads both fields, casts b and its two arguments to
 * whatever types the chosen branch needs, and runs that branch. Most branches are composable
 * bodies that take a Composer and a changed-flags Int, and either emit UI or skip their group. The
 * rest are plain callbacks that share text, notify listeners, navigate, forward a settings event
 * or bind a header view. Calls share no state beyond the two final fields, so the order of
 * invocations does not matter, but arguments of the wrong type fail at the casts with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.gestures

import arch.compose.AppComposerCalls
import android.app.Application
import android.content.Context
import android.view.View

import arch.compose.ComposerCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import casino.composables.betanoJackpots.ComposableActionAdapter
import casino.viewholders.CasinoGameImageRowViewHolder
import casino.viewholders.CategoryViewHolder
import casino.viewholders.JackpotViewHolder

import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.gameTiles.TileListContent
import com.selrinix.casino.ui.uimodels.LegacyLiveGameMetaData
import com.selrinix.rewards.common.ui.tooltip.InfoTooltip
import com.selrinix.sportsbook.market.ExpandedStyle
import com.selrinix.sportsbook.market.MarketStyle
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.modifier.middleItemBackground
import com.selrinix.updatemanager.models.EnableUnknownSourcesDialogResources

import common.helpers.extensions.shareText
import common.models.sportsbook.MatchComboDto
import common.multiplefactorauth.twofactorauth.composables.autoCode.gms.smsRetrievedEffect
import common.views.common.ListenerRegistry
import common.views.eventactions.views.ComposeEventActionsView
import common.views.video.ReplaysUiState
import common.views.video.StreamPlayerView2

import constraints.ConstraintSetHelpers

import ralmeTec.ui.composables.filteredTabsList.ContentWithHeading

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsBottomSheetFragment
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsContract
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.helpers.EventFragmentIntent
import gr.valdelor.sportsbook.helpers.SixPackHeaderViews
import gr.valdelor.sportsbook.incidents.IncidentColumn
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.`WinnerPulsingItemKt$ShimmerItem$lambda$0$$inlined$ConstraintLayout$2`
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.`WinnerPulsingItemKt$ShimmerItem$lambda$0$$inlined$ConstraintLayout$3`
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.`WinnerPulsingItemKt$ShimmerItem$lambda$0$$inlined$ConstraintLayout$4`
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.`WinnerPulsingItemKt$ShimmerItem$lambda$0$$inlined$ConstraintLayout$5`
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.FilterChipUi
import gr.valdelor.sportsbook.ui.composables.scoreboard.TennisScoreboardUiState
import gr.valdelor.sportsbook.ui.composables.scoreboard.tennis.StickyScoreboard
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.QuickStatsDialogView
import gr.valdelor.sportsbook.viewholders.events.EventHeaderViewHolder2
import gr.valdelor.sportsbook.viewholders.virtuals.MarketComboViewHolder

import BranoLio.ui.NodeHelpers
import BranoLio.ui.models.InsightCardsUtils
import BranoLio.ui.models.ContentStateHelpers
import BranoLio.ui.models.MeasurerHelpers
import BranoLio.ui.models.ModelUtils2
import BranoLio.ui.models.StateHelpers


import app.composable.lambdas.CaseDispatchLambda

import elreLio.presentation.FragmentContentLambda
import elreLio.presentation.ElreLioDetailsFragment

import social.leaderboardPoints.presentation.models.ConnectionsUiModel
import social.profileSettings.presentation.model.ProfileSettingsSwitchSupplier
import social.ui.components.common.error.SocialError
import social.ui.components.followers.ErrorContent
import social.ui.components.profile.MutualConnectionsSection

import stories.composables.RewardPillItem

import tournaments.sportsbook.presentation.screens.home.HomeScreenLambda

import prireNia.ui.UnifiedOfferPageFragment

import unnamed.RaltefenTypography
import unnamed.UtilityHelpers
import unnamed.ThemeLocal

import cyroVan.available.ui.AvailableCyroVanContent
import cyroVan.available.ui.AvailableCyroVanFragment
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import arch.compose.invokeComposable

/**
 * Shared body of several two-argument lambdas: [a] selects which body runs and [b] holds its captured value.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
class v : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Both constructors set it and it never changes, so a given
     * instance runs the same branch on every call.
     */
    @JvmField
    val a: Int

    /**
     * The object this instance works on. Each branch casts it to its own non-null type, so a null
     * or mismatched value fails at that branch's first cast.
     */
    @JvmField
    val b: Any?

    constructor(flags: Int, kind: Int, captured: Any?) {
        // Only kind and captured are kept, the same as the two-argument constructor at the end of
        // the class, which takes captured first and kind second.
        a = kind
        b = captured
    }

    /**
     * The meaning of p1 and p2 depends on a: composable branches read a Composer and an Int of
     * changed flags, and callback branches read their own typed values. Kind 1 returns what r
     * builds and every other branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = a
        // The sentinel that rememberedValue returns for a slot that has never been written; kind
        // 14 and kind 23 compare against it to decide whether to build a value or reuse the stored
        // one.
        val emptyValue = Composer.Empty
        // The empty Modifier that starts each modifier chain built below, in kinds 14, 15, 16, 19
        // and 23.
        val companion: Modifier.Companion = Modifier
        val captured = b
        when (kind) {
            1 -> {
                val application = captured as Application
                // This is the only branch that gives back something other than Unit; p1 and p2 are
                // not read.
                return ag.obraria.virtualstadium.datasdk.network.r(application)
            }
            2 -> {
                val context = captured as Context
                // p1 is the title and p2 is the url, but shareText takes them the other way round,
                // url first and title second.
                val offerTitle = p1 as String
                val url = p2 as String
                context.shareText(url, offerTitle)
                return Unit
            }
            3 -> {
                val jackpotViewHolder = captured as JackpotViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                // The check reads bit 0 and the low two bits of changed. (changed and 3) != 2 is
                // false for changed 2 or 6 and true for 0, 1 or 3. When the check fails, only
                // composer.skipToGroupEnd() runs and no content is emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the holder's content in the theme provider with the standard palette,
                    // passing a keyed composable lambda so the content keeps its identity across
                    // recompositions.
                    arch.compose.ComposerCalls.kdsThemeProvider(ColorPalette.Standard(0), false, false, null,
                            composableLambda(composer, 887235592, true, ComposableActionAdapter(jackpotViewHolder, 6)),
                            composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val categoryViewHolder = captured as CategoryViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Collecting the flow as state ties recomposition to new uiState values; the
                    // value is read again on each recomposition, not cached here.
                    val stateC = ComposerCalls.collectAsStateWithLifecycle(categoryViewHolder.uiState, composer, 0)
                    // All four reads cast the same state value, so a value that is not
                    // LegacyLiveGameMetaData fails at the first cast before any tile is emitted.
                    TileListContent.GameTileMetadataSection((stateC.value as LegacyLiveGameMetaData).lastWinningNumbers,
                            (stateC.value as LegacyLiveGameMetaData).freeSeats,
                            (stateC.value as LegacyLiveGameMetaData).totalSeats,
                            (stateC.value as LegacyLiveGameMetaData).betRange, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val imageTileSlot = captured as CasinoGameImageRowViewHolder.ImageTileSlot
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Differs from the other theme wrappers by passing the current theme mode from
                    // KdsTheme instead of null, so the tile follows the ambient theme.
                    arch.compose.ComposerCalls.kdsThemeProvider(ColorPalette.Standard(0), false, false, KdsTheme.getThemeMode(composer),
                            composableLambda(composer, -146417764, true, CaseDispatchLambda(imageTileSlot, 3)), composer,
                            24576, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val enableUnknownSourcesDialogResources = captured as EnableUnknownSourcesDialogResources
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The title is looked up as a string resource on each composition, so it
                    // follows configuration changes such as locale.
                    val strD = ComposerCalls.stringResource(composer, enableUnknownSourcesDialogResources.title)
                    // The typography lookup sits between a start marker and the matching end
                    // marker below; the two must stay paired or the composer's source information
                    // goes out of balance.
                    sourceInformationMarkerStart(composer, -77295104,
                            "C(<get-typography>)24@670L7:RaltefenTheme.kt")
                    val raltefenTypography = UtilityHelpers.rememberProvided(composer, 2023513938,
                            "CC(<get-current>):CompositionLocal.kt#9igjgp", ThemeLocal.LocalTypography,
                            composer) as RaltefenTypography
                    sourceInformationMarkerEnd(composer)
                    val raltefenTextStyleMedium18Medium: TextStyle = raltefenTypography.medium18Medium
                    // Draws the title in the on-secondary text colour with the medium18Medium
                    // style; the long run of null and zero arguments leaves the other text
                    // parameters at their defaults.
                    ComposerCalls.text(strD, null, KdsTheme.getColors(composer).text.semantic.colorOnSecondary, null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, raltefenTextStyleMedium18Medium, composer, 0,
                            0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val function1 = captured as Function1<String, Unit>
                val composer = p1 as Composer
                // This branch never reads p2 and has no skip check, so the SMS effect is set up
                // with function1 on every invocation.
                val effect: @Composable () -> Unit = { smsRetrievedEffect(function1) }
                @Suppress("UNCHECKED_CAST") (effect as (Composer, Int) -> Unit)(composer, updateChangedFlags(7))
                return Unit
            }
            8 -> {
                val composeEventActionsView: ListenerRegistry = captured as ComposeEventActionsView
                val arrayList = p1 as ArrayList<String>
                val zBooleanValue = p2 as Boolean
                // Every registered listener gets the same list and flag, in the registry's
                // iteration order; with no listeners the call does nothing.
                for (callbacks in composeEventActionsView.listeners) {
                    callbacks.onEventsSelected(arrayList, zBooleanValue)
                }
                return Unit
            }
            9 -> {
                val streamPlayerView2 = captured as StreamPlayerView2
                val videoID = p1 as String
                val videoTitle = p2 as String
                val replaysState = streamPlayerView2.replaysState
                // The incident title is cleared and the new replay id is stored before the replay
                // UI is switched to its entering state, so that update already sees the new id.
                replaysState.incidentTitle = ""
                replaysState.replayId = videoID
                streamPlayerView2.updateReplaysUi(ReplaysUiState.ShowReplay.Entering, null)
                // Listeners hear about the new video only after the state and the UI have been
                // updated.
                for (listener in streamPlayerView2.videoEventListeners) {
                    listener.onVideoInfoChanged(videoID, videoTitle)
                }
                return Unit
            }
            10 -> {
                val composableLambdaImpl = captured as ComposableLambdaImpl
                val composer = p1 as Composer
                // The captured composable lambda is handed to ContentWithHeading as its content.
                ContentWithHeading(composableLambdaImpl, composer, updateChangedFlags(7))
                return Unit
            }
            11 -> {
                val sbActivity = captured as SbActivity
                // p1 may be null. A null intent, or one for a virtual event, skips the whole block
                // and the branch returns Unit with no navigation.
                val eventFragmentIntent = p1 as EventFragmentIntent?
                val betSlipFragment: BaseFragment = p2 as BetSlipFragment
                val stableFlags = SbActivity.stableFlags
                // For example, an intent with isVirtual false and isLive true resets the
                // navigator, tells the open listener, then navigates with isLive true and the flag
                // after isGhostEvent set to true.
                if (eventFragmentIntent != null && !eventFragmentIntent.isVirtual) {
                    val matchComboConfiguration: MatchComboDto? =
                            sbActivity.configHolder.currentConfig().matchComboConfiguration
                    if (matchComboConfiguration != null) {
                        matchComboConfiguration.isEditBetBuilderDisabled
                    }
                    val fragmentNavigator = sbActivity.navigator
                    // The navigator may be null; then the reset is skipped, and the same null
                    // navigator is still passed as the last argument of the navigation call.
                    if (fragmentNavigator != null) {
                        fragmentNavigator.resetNavigation()
                    }
                    // Navigation is reset and the open listener notified before the fragment
                    // navigates, so the new event is pushed onto a cleared stack.
                    sbActivity.eventOpenListener.onEventOpened()
                    betSlipFragment.navigateToWithCallback(eventFragmentIntent.id, eventFragmentIntent.sportId,
                            eventFragmentIntent.zoneId, eventFragmentIntent.leagueId, eventFragmentIntent.isLive, false,
                            eventFragmentIntent.isGhostEvent, true, "", sbActivity.navigator)
                }
                return Unit
            }
            12 -> {
                val fragment = captured as BetslipSettingsBottomSheetFragment
                val field = p1 as BetslipSettingsContract.Event.StakeField
                val newStake = p2 as String
                // The stake text is forwarded as typed, with no parsing or validation, and the
                // view model decides what to do with it.
                fragment.viewModel.onEvent(BetslipSettingsContract.Event.QuickStakeChangedEvent(field, newStake))
                return Unit
            }
            13 -> {
                val football = captured as IncidentItemUI.Football
                val composer = p1 as Composer
                // The football incident is drawn with no skip check, so IncidentColumn runs on
                // every call of this branch.
                invokeComposable(composer, updateChangedFlags(49)) { IncidentColumn(football) }
                return Unit
            }
            14 -> {
                val state = captured as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Inlined ConstraintLayout of the shimmer placeholder
                    val horizontalPadding = androidx.compose.ui.unit.Dp(16f)
                    // The row fills the parent width less 16 dp at the start and 16 dp at the end.
                    val modifierJ = companion.fillMaxWidth().padding(start = horizontalPadding, end = horizontalPadding)
                    // The outer replace group stays open until the endReplaceGroup after the
                    // layout call; the inner group is opened and closed at once and holds nothing.
                    composer.startReplaceGroup(-1003410150)
                    composer.startReplaceGroup(212064437)
                    composer.endReplaceGroup()
                    // Reads the current density, which the measurer is built from.
                    val density = UtilityHelpers.rememberProvided(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp",
                            LocalDensity, composer) as Density
                    sourceInformationMarkerStart(composer, 212145252, "")
                    // Each remembered value below follows the same rule: if the slot still holds
                    // the empty sentinel a new value is built, otherwise the stored one is reused,
                    // so the measurer, scope, flag, constraint set and content state survive
                    // recomposition.
                    val rememberedMeasurer = composer.rememberedValue()
                    val wVar = (if (rememberedMeasurer === emptyValue)
                        MeasurerHelpers.createMeasurer(density, composer) else rememberedMeasurer)
                            as androidx.constraintlayout.compose.w
                    val rememberedContentState = ModelUtils2.switchMarkerAndRead(212146793, composer, composer, "")
                    val kVar = (if (rememberedContentState === emptyValue)
                        ContentStateHelpers.createContentState(composer) else rememberedContentState)
                            as ConstraintLayoutScope
                    var rememberedFlag = ModelUtils2.switchMarkerAndRead(212149063, composer, composer, "")
                    // The flag starts as false and is written back to the slot explicitly, so
                    // later compositions get the same MutableState instead of a fresh one.
                    if (rememberedFlag === emptyValue) {
                        rememberedFlag = mutableStateOf(false)
                        composer.updateRememberedValue(rememberedFlag)
                    }
                    val flagState = rememberedFlag as androidx.compose.runtime.MutableState<Boolean>
                    val rememberedDsl = ModelUtils2.switchMarkerAndRead(212150962, composer, composer, "")
                    val constraintSetForInlineDsl = (if (rememberedDsl === emptyValue)
                        ConstraintSetHelpers.createConstraintSet(kVar, composer) else rememberedDsl)
                            as ConstraintSetForInlineDsl
                    val rememberedContent = ModelUtils2.switchMarkerAndRead(212153242, composer, composer, "")
                    val contentState = (if (rememberedContent === emptyValue)
                        StateHelpers.createMutableState(Unit, androidx.compose.runtime.m.c, composer)
                    else rememberedContent) as androidx.compose.runtime.MutableState<Unit>
                    // The non-short-circuit or makes both change checks run on every composition,
                    // so both record their inputs each time even when the first check already
                    // reports a change.
                    val policyChanged = InsightCardsUtils.hasChangedConstraint(composer, composer, 212156747, "", wVar) or
                            composer.changed(257)
                    var rememberedPolicy = composer.rememberedValue()
                    // The measure policy is rebuilt when the measurer or the other checked input
                    // changed, or on first composition; otherwise the remembered policy is reused.
                    if (policyChanged || rememberedPolicy === emptyValue) {
                        rememberedPolicy = `WinnerPulsingItemKt$ShimmerItem$lambda$0$$inlined$ConstraintLayout$2`(
                                contentState, wVar, constraintSetForInlineDsl, flagState)
                        composer.updateRememberedValue(rememberedPolicy)
                    }
                    val measurePolicy = rememberedPolicy as MeasurePolicy
                    // The invalidation callback, built from the flag and the constraint set, is
                    // created once and kept for the life of this group.
                    var rememberedInvalidate = ModelUtils2.switchMarkerAndRead(212189893, composer, composer, "")
                    if (rememberedInvalidate === emptyValue) {
                        rememberedInvalidate = `WinnerPulsingItemKt$ShimmerItem$lambda$0$$inlined$ConstraintLayout$3`(
                                flagState, constraintSetForInlineDsl)
                        composer.updateRememberedValue(rememberedInvalidate)
                    }
                    val function0 = rememberedInvalidate as Function0<Unit>
                    // The semantics block depends only on the measurer, so it is rebuilt only when
                    // hasChangedConstraint reports a change for it or when the slot is still
                    // empty.
                    val semanticsChanged = InsightCardsUtils.hasChangedConstraint(composer, composer, 212201830, "", wVar)
                    var rememberedSemantics = composer.rememberedValue()
                    if (semanticsChanged || rememberedSemantics === emptyValue) {
                        rememberedSemantics = `WinnerPulsingItemKt$ShimmerItem$lambda$0$$inlined$ConstraintLayout$4`(wVar)
                        composer.updateRememberedValue(rememberedSemantics)
                    }
                    val semanticsBlock = rememberedSemantics as Function1<Any?, Unit>
                    // Closes the source marker opened before the measurer lookup.
                    sourceInformationMarkerEnd(composer)
                    // The content lambda captures the content state, the scope, the invalidation
                    // callback and the State passed in as captured, and is keyed so the composer
                    // can match it across recompositions.
                    val content = composableLambda(composer, 1200550679, true, `WinnerPulsingItemKt$ShimmerItem$lambda$0$$inlined$ConstraintLayout$5`(contentState,
                                            kVar, function0, state))
                    val layout: @Composable () -> Unit = {
                        @Suppress("DEPRECATION") MultiMeasureLayout(modifierJ.semantics(false, semanticsBlock), content as @Composable () -> Unit, measurePolicy)
                    }
                    @Suppress("UNCHECKED_CAST") (layout as (Composer, Int) -> Unit)(composer, 1)
                    // Ends the outer replace group; without it the group stack would stay
                    // unbalanced and the composer would fail.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val filterChip = captured as FilterChipUi
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the chip's icon resource at the theme's iconSize8 size; the null
                    // content description leaves it undescribed for accessibility.
                    ComposerCalls.icon(ComposerCalls.painterResource(filterChip.iconRes, composer, 0), null,
                            companion.size(KdsTheme.getSizes(composer).iconSize8), 0L, composer,
                            AppComposerCalls.PAINTER_STABLE or 0x30, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val tennisScoreboardUiState = captured as TennisScoreboardUiState
                val composer = p1 as Composer
                // No skip check: the sticky scoreboard is drawn from the captured state on every
                // call, with a plain Modifier.
                StickyScoreboard(tennisScoreboardUiState, companion, composer, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val quickStatsDialogView = captured as QuickStatsDialogView
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The dialog view's own Content composable supplies the UI.
                    invokeComposable(composer, 0) { quickStatsDialogView.Content() }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val subTabFilterModel = captured as SubTabFilterModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses the alternative palette with the second argument true, unlike the
                    // standard-palette wrappers in kinds 3, 21, 22 and 26.
                    arch.compose.ComposerCalls.kdsThemeProvider(ColorPalette.Alternative(0), true, false, null,
                            composableLambda(composer, -1322709677, true, ComposableActionAdapter(subTabFilterModel, 21)),
                            composer, 24624, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val tutorial = captured as Tutorial
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val expandedStyle = ExpandedStyle.INSTANCE
                    val title = tutorial.title
                    // The base modifier fills the width with medium horizontal spacing; the
                    // background and a further large start and end and small bottom padding are
                    // applied on top of it below.
                    val modifierE = companion.fillMaxWidth().padding(horizontal = KdsTheme.getSpacing(composer).medium)
                    // The tutorial title is drawn over the middle-item background built from the
                    // market border colour and the expanded style's colour, in the primary text
                    // colour and bold12 style.
                    ComposerCalls.text(title, middleItemBackground(modifierE,
                            MarketStyle.borderColor(composer), invokeComposable(composer, 0) { expandedStyle.color() }, 1).padding(start = KdsTheme.getSpacing(composer).large, end = KdsTheme.getSpacing(composer).large, bottom = KdsTheme.getSpacing(composer).small),
                            KdsTheme.getColors(composer).text.semantic.colorPrimary, null, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, KdsTheme.getTypography(composer).medium.bold12,
                            composer, 0, 0, 131064)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val eventHeaderViewHolder2 = captured as EventHeaderViewHolder2
                val position = p1 as Int
                val view = p2 as View
                // p1 is the column position and p2 the header view; binding uses the view holder's
                // current viewState.
                SixPackHeaderViews.bindColumnHeader(position, view, eventHeaderViewHolder2.viewState)
                return Unit
            }
            21 -> {
                val marketComboViewHolder = captured as MarketComboViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    arch.compose.ComposerCalls.kdsThemeProvider(ColorPalette.Standard(0), false, false, null,
                            composableLambda(composer, -809023841, true, ComposableActionAdapter(marketComboViewHolder, 28)), composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val elreLioDetailsFragment = captured as ElreLioDetailsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The fragment's content lambda is wrapped in the standard-palette theme
                    // provider.
                    arch.compose.ComposerCalls.kdsThemeProvider(ColorPalette.Standard(0), false, false, null,
                            composableLambda(composer, 334361489, true, FragmentContentLambda(elreLioDetailsFragment)), composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val connectionsUiModel = captured as ConnectionsUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column with the follow requests header row and the mutual connections section
                    val modifier = companion.padding(KdsTheme.getSpacing(composer).large)
                    val arrangement = Arrangement
                    val verticalArrangement: Arrangement.HorizontalOrVertical =
                            Arrangement.spacedBy(KdsTheme.getSpacing(composer).xLarge)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The column measure policy aligns children at the start and applies the
                    // spacing above.
                    val columnPolicy: androidx.compose.foundation.layout.x = ComposerCalls.columnMeasurePolicy(
                            verticalArrangement, Alignment.Start, composer, 0)
                    // Opens the column's layout group and returns the compound key hash that is
                    // stored on the node below.
                    val columnKeyHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    // The same node factory and setter functions are used again for the row below.
                    val nodeFactory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A null result from composer.applier throws NullPointerException before any node
                    // is set up. The row below repeats the same check.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // During insertion a new node is created from the factory; during
                    // recomposition the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
                    // The policy, composition locals, key hash, reconcile step and modifier are
                    // applied to the node in this order, the same order the row uses below.
                    updaterSet(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap: Function2<ComposeUiNode, androidx.compose.runtime.p, Unit> =
                            ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, columnLocals, setLocalMap)
                    val keyHash: Int = columnKeyHash
                    val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, keyHash, setKeyHash)
                    val onNodeReady: Function1<ComposeUiNode, Unit> = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, onNodeReady)
                    val setModifier: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
                    updaterSet(composer, columnModifier, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -219922774, "")
                    // The header row fills the column width, arranges its children from the start
                    // and aligns them to the top.
                    val rowModifier = companion.fillMaxWidth()
                    sourceInformationMarkerStart(composer, 844473419, "")
                    val rowPolicy: MeasurePolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.Top,
                            composer, 0)
                    // Opens the row's layout group, nested inside the column's, and returns the
                    // key hash for the row node.
                    val rowKeyHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowComposedModifier = ComposeModifiers.materializeModifier(composer, rowModifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, rowPolicy, setMeasurePolicy)
                    updaterSet(composer, rowLocals, setLocalMap)
                    // One helper call sets the row's key hash and runs the reconcile step,
                    // matching the two separate steps the column used.
                    NodeHelpers.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, onNodeReady)
                    updaterSet(composer, rowComposedModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, 975089333, "")
                    // The header label is read from string resources, so it follows the current
                    // locale.
                    val headerText = ComposerCalls.stringResource(composer,
                            com.betano.sportsbook.R.string.social___follow_requests)
                    val headerStyle: TextStyle = KdsTheme.getTypography(composer).subtitle.regular
                    ComposerCalls.text(headerText, null, KdsTheme.getColors(composer).text.semantic.colorOnSecondary, null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 131066)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // A weight of 1.0 with fill set to true lets the spacer take all the space
                    // left in the row, which pushes the arrow icon to the far end.
                    ComposerCalls.spacer(composer, ComposerCalls.layoutWeight(1.0f, true))
                    val iconModifier = companion.size(KdsTheme.getSizes(composer).iconSize8)
                    // The arrow icon is drawn at iconSize8 in the secondary icon colour, with no
                    // content description.
                    ComposerCalls.icon(ComposerCalls.vectorResource(com.betano.sportsbook.R.drawable.ic_social_profile_arrow_right,
                            composer, 6), null, iconModifier, KdsTheme.getColors(composer).iconColors().secondary.color,
                            composer, 48, 0)
                    // Closes the row layout; the second endLayout after the mutual connections
                    // section closes the column, so the two calls must stay in that order.
                    BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                    // The dim colour is passed to the mutual connections section below.
                    val dimColor = KdsTheme.getColors(composer).text.semantic.colorOnSecondaryDim1
                    sourceInformationMarkerStart(composer, 131479602, "")
                    // The supplier is built once and stored, so the section receives the same
                    // Function0 instance on every recomposition.
                    var rememberedSupplier = composer.rememberedValue()
                    if (rememberedSupplier === emptyValue) {
                        rememberedSupplier = ProfileSettingsSwitchSupplier(1)
                        composer.updateRememberedValue(rememberedSupplier)
                    }
                    val function0 = rememberedSupplier as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The mutual connections section is the column's second child, placed below
                    // the header row.
                    MutualConnectionsSection.MutualConnections(connectionsUiModel, dimColor, null, null, function0,
                            composer, 24576, 12)
                    BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val socialError = captured as SocialError
                val composer = p1 as Composer
                // No skip check: the error content is drawn from the captured SocialError on every
                // call.
                val error: @Composable () -> Unit = { ErrorContent(socialError) }
                @Suppress("UNCHECKED_CAST") (error as (Composer, Int) -> Unit)(composer, updateChangedFlags(1))
                return Unit
            }
            25 -> {
                val rewardPillItem = captured as RewardPillItem
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows a tooltip with the pill's info; the remaining arguments are left at
                    // their defaults.
                    InfoTooltip.showInfoTooltip(rewardPillItem.info, null, 0, 0.0f, false, null, null, composer, 0,
                            126)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val unifiedOfferPageFragment = captured as UnifiedOfferPageFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The offer page's home screen lambda is wrapped in the standard-palette theme
                    // provider.
                    arch.compose.ComposerCalls.kdsThemeProvider(ColorPalette.Standard(0), false, false, null,
                            composableLambda(composer, -482879861, true, HomeScreenLambda(unifiedOfferPageFragment, 3)),
                            composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 26 lands here. A wrong kind fails with ClassCastException
                // on this cast unless captured happens to be an AvailableCyroVanFragment.
                val availableCyroVanFragment = captured as AvailableCyroVanFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 0 and any number above 26 run this branch.
                    arch.compose.ComposerCalls.kdsThemeProvider(ColorPalette.Standard(0), false, false, null,
                            composableLambda(composer, 1235344948, true, AvailableCyroVanContent(availableCyroVanFragment)), composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Unlike the three-argument constructor, this one takes captured first and kind second; both
     * leave the same two fields set.
     */
    constructor(captured: Any?, kind: Int) {
        a = kind
        b = captured
    }
}
