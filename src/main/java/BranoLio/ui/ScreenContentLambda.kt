/*
 * Turns a single Function2 class into many separate callbacks. The arity field picks one of 25
 * numbered branches, or the fallback branch, and each branch casts captured and both call
 * arguments to the types it expects. Most branches are composable bodies. They take a Composer and
 * a changed-flags Int, decide whether they may skip, and then emit UI through theme providers,
 * remembered callbacks or hand-built layout nodes. Branches 16 and 24 instead take other argument
 * types and make no composer calls. The branches share only the startAlignment value computed at
 * the top of invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import BranoLio.ui.models.BranoLioUiModel
import BranoLio.ui.models.InsightParticipantUiModel
import BranoLio.ui.models.RememberMarkersKt
import renlaFen.presentation.ItemCallbackLambda
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.j1
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.m1
import androidx.compose.ui.viewinterop.AndroidView_androidKt

import casino.viewholders.CasinoComposeViewHolder
import casino.viewholders.TopWinsViewHolder

import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.KdsColorPalette
import com.raltefen.kds.KdsThemeKt
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.ui.composables.lobby.TopWinsKt
import com.selrinix.casino.ui.uimodels.TopWinUiModel
import com.selrinix.sportsbook.playerprops.PlayerProps
import com.selrinix.sportsbook.playerprops.PlayerPropsScreenKt
import com.selrinix.sportsbook.preevent.presentation.model.TableMarketSourceUiModel

import common.composables.rewards.error.RewardsErrorComposables
import common.fragments.ThemeSwitchComposable
import common.fragments.ThemeSwitchFragment
import common.helpers.ThemeDataStoreHelper
import common.models.rewards.domain.error.RewardsOfferError
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import common.multiplefactorauth.unicofaceauth.composables.UnicoFaceAuthScreenKt
import common.views.betslip.BindingFactoryLambda

import gr.valdelor.sportsbook.betslip.ui.settings.FragmentActionLambda
import gr.valdelor.sportsbook.databinding.PromotionSelectionBinding
import gr.valdelor.sportsbook.fragments.LineupsFragment
import gr.valdelor.sportsbook.homepage.BetOfDayContent
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventItem
import gr.valdelor.sportsbook.incidents.IncidentHeaderKt
import gr.valdelor.sportsbook.live.AttacksUiState
import gr.valdelor.sportsbook.live.event.IncidentsUiState
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.splash.presentation.SplashViewModel
import gr.valdelor.sportsbook.ui.StickyScoreboardHolder
import gr.valdelor.sportsbook.ui.composables.scoreboard.ScoreboardUiModel
import gr.valdelor.sportsbook.ui.composables.scoreboard.tennis.StickyScoreboardKt
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.QuickStatsBasketballKt
import gr.valdelor.sportsbook.ui.themedevent.GradientBackgroundKt
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardStyle
import gr.valdelor.sportsbook.upcoming.ui.SortByFiltersKt
import gr.valdelor.sportsbook.upcoming.ui.model.MonthlyWeeks
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsScoreUiModel
import gr.valdelor.sportsbook.viewholders.hot.model.StarPlayersUiModel

import social.core.presentation.models.casino.CasinoGameRecentlyPlayedUiModel
import social.ui.components.casino.GameCardKt

import analytics.ChatViewModel

import prireNia.ui.UnifiedOfferPageFragment
import prireNia.ui.composables.UnifiedOfferPageSkeleton
import prireNia.ui.viewmodel.UnifiedOfferUiState

import unnamed.TileActionLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

/**
 * Holds one captured object and a branch selector. The runtime type of captured must match the
 * branch chosen by arity, because each branch casts it with as. A mismatch throws
 * ClassCastException when invoke runs, not when the instance is built.
 */
public class ScreenContentLambda(
    @JvmField public val captured: Any?,
    @JvmField public val arity: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is dropped and only captured and arity are kept, so two instances that
     * differ only in flags behave the same.
     */
    public constructor(flags: Int, arity: Int, captured: Any?) : this(captured, arity)

    /**
     * Shortcut for branch 1, the insight card, with the model as the captured object.
     */
    public constructor(model: BranoLioUiModel) : this(model, 1)

    /**
     * What p1 and p2 mean depends on the branch. For composable branches they are the Composer and
     * the changed-flags Int, for branch 16 a Boolean and a TableMarketSourceUiModel, and for
     * branch 24 a String and an Int. An argument of the wrong type fails at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read on every call but used only by the Column measure policies in branches 1 and 11;
        // the other branches ignore it.
        val startAlignment = Alignment.Start
        // Any arity outside 0..24 falls through to the else branch. An unexpected value therefore
        // tries to render the unified offer page and fails at the cast unless captured is a
        // UnifiedOfferPageFragment.
        when (arity) {
            // Restartable call that passes updateChangedFlags(1) as the changed flags, which forces the callee
            // to recompose rather than reuse the caller's bits.
            0 -> {
                val participant = captured as InsightParticipantUiModel
                val composer = p1 as Composer
                // This cast only checks that the flags argument is an Int; its value is discarded.
                // The same pattern repeats in each branch that passes updateChangedFlags(1).
                p2 as Int
                TeamNameWithLogoKt.TeamNameWithLogo(participant, composer, updateChangedFlags(1))
            }
            1 -> {
                val model = captured as BranoLioUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed equal 2. For
                // example changed = 2 gives (2 and 3) = 2 and so false, while changed = 0 or 1
                // gives true. When the composer declines to execute, the else branch calls
                // skipToGroupEnd and the previous output is kept. Each branch with this check uses
                // the same rule.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Start and end padding both come from the theme's medium spacing, each read
                    // separately from the composition local.
                    val startPadding = KdsThemeKt.getSemanticsLocal(composer).medium
                    val endPadding = KdsThemeKt.getSemanticsLocal(composer).medium
                    val modifier = Modifier.padding(start = startPadding, top = 9.dp, end = endPadding).fillMaxWidth()
                    val options = model.options
                    val filterGroup = model.filterGroup
                    // The minimum height switches with options.isExpanded between
                    // InsightCardHeaderKt.ExpandedCardWidth and CollapsedCardWidth, so toggling
                    // expansion changes the card's lower height bound.
                    val sizedModifier = modifier.heightIn(min = if (options.isExpanded) InsightCardHeaderKt.ExpandedCardWidth else InsightCardHeaderKt.CollapsedCardWidth)
                    val borderWidth = KdsThemeKt.getSemanticsLocal(composer).hairline
                    val borderColor = KdsThemeKt.getKdsColors(composer).borderColors().subtle.color
                    // The same value 12 shapes the corners of both the border and the background
                    // and, through .dp, gives 12.dp of bottom padding.
                    val cornerRadius = 12f
                    // Order matters here. Border and background come after the size constraint and
                    // before the bottom padding, so the padding lies inside the drawn card rather
                    // than outside it.
                    val cardModifier = sizedModifier.border(borderWidth, borderColor, RoundedCornerShape(cornerRadius)).background(KdsThemeKt.getKdsColors(composer).backgroundColors().card.primary.color, RoundedCornerShape(cornerRadius)).padding(bottom = cornerRadius.dp)
                    // The gap between the header, the optional filter list and the expanded
                    // content comes from the theme's small spacing.
                    val verticalArrangement =
                        Arrangement.spacedBy(KdsThemeKt.getSemanticsLocal(composer).small)
                    // Inline expansion of the Column layout node
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // Built from the spacing above and startAlignment, and set on the node below,
                    // where it decides how the children are stacked.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        verticalArrangement,
                        startAlignment,
                        composer,
                        0,
                    )
                    // startLayout receives the composer twice; its result is later written to the
                    // node through SetCompositeKeyHash.
                    val keyHash = LayoutStartKt.startLayout(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                    )
                    // The composition locals in effect at this point are written to the node
                    // through SetResolvedCompositionLocals.
                    val localMap = composer.currentCompositionLocalMap
                    // The card modifier chain is materialized against this composer before it is
                    // set on the node.
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, cardModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A missing applier goes to ComposerCalls.invalidApplier before any node is
                    // started.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    // The node must be started before the updaterSet calls, which write onto the
                    // node that was just created or reused.
                    composer.startReusableNode()
                    // On first composition, while inserting, a new node is built from
                    // ComposeUiNode.Constructor; on recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The four updaterSet calls push the measure policy, locals, key hash and
                    // modifier computed above onto the node. The modifier is set last, after
                    // updaterReconcile.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 1223149768, "")
                    // Title, subtitle and description are resolved with the composer in this
                    // composition before the header receives them as values.
                    InsightCardHeaderKt.InsightCardHeader(
                        model.title.resolve(composer),
                        model.subtitle.resolve(composer),
                        model.description.resolve(composer),
                        model.options,
                        model.infoAction,
                        composer,
                        0,
                    )
                    // The filter list appears only with more than two filters. For example, three
                    // filters show the list, while two or fewer open an empty group. Each outcome
                    // has its own group key, and the shared endReplaceGroup below closes whichever
                    // one was opened.
                    if (filterGroup.filters.size > 2) {
                        composer.startReplaceGroup(1223505306)
                        val filters: List<Filter> = filterGroup.filters
                        sourceInformationMarkerStart(composer, -1068905227, "")
                        // The click callback is kept in the slot table and rebuilt only when model
                        // compares unequal to the last one or nothing is stored yet. With an
                        // unchanged model, AnimatedCardList receives the same callback instance on
                        // every recomposition.
                        val modelChanged = composer.changed(model)
                        var onFilterClick = composer.rememberedValue()
                        if (modelChanged || onFilterClick === Composer.Empty) {
                            onFilterClick = FilterClickLambda(model, 0)
                            composer.updateRememberedValue(onFilterClick)
                        }
                        sourceInformationMarkerEnd(composer)
                        InsightCardHeaderKt.AnimatedCardList(
                            filters,
                            options,
                            onFilterClick as Function1<*, *>,
                            composer,
                            0,
                        )
                    } else {
                        composer.startReplaceGroup(1217767361)
                    }
                    composer.endReplaceGroup()
                    // Expanded content is shown or hidden by options.isExpanded, the same flag
                    // that picks the minimum height above.
                    val visible = options.isExpanded
                    // The expanded body is wrapped by composableLambda under a fixed key, with
                    // ExpandedContentLambda capturing the model under selector 0.
                    val expandedContent = composableLambda(composer, 1121687881, true, ExpandedContentLambda(model, 0))
                    AnimatedVisibilityKt.e(
                        androidx.compose.foundation.layout.z.a,
                        visible,
                        null,
                        null,
                        null,
                        null,
                        expandedContent as Function3<*, *, *, *>,
                        composer,
                        1572870,
                        30,
                    )
                    // Pairs with startLayout above. Between them the Column receives the header,
                    // the optional list and the animated content as its children.
                    LayoutEndKt.endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val manager = captured as TextFieldSelectionManager
                val composer = p1 as Composer
                p2 as Int
                // Only forwards the captured manager with updateChangedFlags(1); nothing else is
                // computed in this branch.
                CoreTextFieldKt.d(manager, composer, updateChangedFlags(1))
            }
            3 -> {
                val scope = captured as TextLinkScope
                val composer = p1 as Composer
                p2 as Int
                // Same forwarding pattern as branch 2, but the call is made on the captured scope
                // itself.
                scope.a(composer, updateChangedFlags(1))
            }
            4 -> {
                // captured must be the concrete androidx.navigation3.scene.d type; after the cast
                // it is used only through its Scene type to reach content.
                val scene: androidx.navigation3.scene.Scene = captured as androidx.navigation3.scene.d
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The scene's own content lambda is invoked with changed flags 0.
                    scene.content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val holder = captured as CasinoComposeViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Branches 5, 6 and 18 share this shape: a KdsThemeProvider with
                    // KdsButtonConfig(0) wraps a KdsThemeContentLambda that captures the holder or
                    // view model. They differ by selectors 5, 6 and 16.
                    KdsThemeKt.KdsThemeProvider(
                        KdsColorPalette.KdsButtonConfig(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, 861320220, true, KdsThemeContentLambda(holder, 5)) as Function2<*, *, *>,
                        composer,
                        24576,
                        14,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val holder = captured as TopWinsViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike branches 5 and 18, the theme mode is read with getThemeMode and
                    // passed in place of null, and the last argument is 6 rather than 14.
                    KdsThemeKt.KdsThemeProvider(
                        KdsColorPalette.KdsButtonConfig(0),
                        false,
                        false,
                        KdsThemeKt.getThemeMode(composer),
                        composableLambda(composer, 1155505108, true, KdsThemeContentLambda(holder, 6)) as Function2<*, *, *>,
                        composer,
                        24576,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val wins = captured as List<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the first win is rendered. An empty list gives null and an empty group,
                    // so nothing is drawn. Keys 538399776 and 538399777 keep the two outcomes in
                    // separate groups.
                    val win = wins.firstOrNull() as TopWinUiModel?
                    if (win == null) {
                        composer.startReplaceGroup(538399776)
                    } else {
                        composer.startReplaceGroup(538399777)
                        sourceInformationMarkerStart(composer, -1038737707, "")
                        // None of the three callbacks is keyed on any input. Each is built once
                        // when its slot is empty and then reused for as long as this group stays
                        // in the composition.
                        var onGetStarted = composer.rememberedValue()
                        if (onGetStarted === Composer.Empty) {
                            onGetStarted = TileActionLambda(14)
                            composer.updateRememberedValue(onGetStarted)
                        }
                        // The second and third callbacks are read through
                        // RememberMarkersKt.nextRemembered with their own marker keys, then stored
                        // the same way when empty.
                        var onDismiss = RememberMarkersKt.nextRemembered(-1038734987, composer, composer, "")
                        if (onDismiss === Composer.Empty) {
                            onDismiss = j1(12)
                            composer.updateRememberedValue(onDismiss)
                        }
                        var onGamePlayClicked = RememberMarkersKt.nextRemembered(-1038736298, composer, composer, "")
                        if (onGamePlayClicked === Composer.Empty) {
                            onGamePlayClicked = ItemCallbackLambda(19)
                            composer.updateRememberedValue(onGamePlayClicked)
                        }
                        sourceInformationMarkerEnd(composer)
                        // OptedOutTile gets the win, the three cached callbacks and the bare
                        // Modifier companion, so no extra modifier is applied here.
                        TopWinsKt.OptedOutTile(
                            win,
                            onGetStarted as Function0<*>,
                            onDismiss as Function0<*>,
                            onGamePlayClicked as Function1<*, *>,
                            Modifier,
                            composer,
                            28080,
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val playerProps = captured as PlayerProps
                val composer = p1 as Composer
                p2 as Int
                // PlayerProps is rendered with the bare Modifier and the same forced flags.
                PlayerPropsScreenKt.Render(playerProps, Modifier, composer, updateChangedFlags(1))
            }
            9 -> {
                val fragment = captured as ThemeSwitchFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Themes are read from the fragment's theme helper each time this branch
                    // executes, and are passed on to ThemeSwitchComposable.
                    val themes: KdsAvailableThemes = ThemeDataStoreHelper.readThemes(fragment.themeHelper.themes)
                    val isSystemDarkTheme = androidx.compose.foundation.g0.a(composer)
                    sourceInformationMarkerStart(composer, 2129836084, "")
                    // The palette state is created once, from themes and isSystemDarkTheme as they
                    // are at first composition. Later executions reuse the stored state even if
                    // either input has changed; its value changes only when something writes to
                    // it.
                    var paletteState = composer.rememberedValue()
                    if (paletteState === Composer.Empty) {
                        paletteState = mutableStateOf(ThemeSwitchFragment.themeDependentColorPalette(themes, isSystemDarkTheme))
                        composer.updateRememberedValue(paletteState)
                    }
                    val colorPaletteState = paletteState as MutableState<*>
                    sourceInformationMarkerEnd(composer)
                    // Reading colorPaletteState.value during composition ties this branch to later
                    // writes to that state. ThemeSwitchComposable receives the same state object
                    // together with themes, fragment and isSystemDarkTheme.
                    KdsThemeKt.ProvideColorPalette(
                        colorPaletteState.value as KdsColorPalette,
                        composableLambda(composer, 1840191113, true, ThemeSwitchComposable(themes, fragment, isSystemDarkTheme, colorPaletteState)),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val viewModel = captured as UnicoFaceAuthViewModel
                val composer = p1 as Composer
                p2 as Int
                // The view model is forwarded with forced flags, and no state is collected here.
                UnicoFaceAuthScreenKt.UnicoFaceAuthScreen(viewModel, composer, updateChangedFlags(1))
            }
            11 -> {
                val fragment = captured as LineupsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both lineups flows become State objects through
                    // ComposerCalls.collectAsStateWithLifecycle. Their values are read only at the
                    // two content calls below.
                    val allIncidents = ComposerCalls.collectAsStateWithLifecycle(
                        fragment.getLineupsViewModel().lineupsState.incidents(),
                        composer,
                        0,
                    )
                    val attacks = ComposerCalls.collectAsStateWithLifecycle(
                        fragment.getLineupsViewModel().lineupsState.attacks(),
                        composer,
                        0,
                    )
                    val modifier = androidx.compose.ui.input.nestedscroll.c.a(Modifier, m1.d(composer), null)
                    // Inline expansion of the Column layout node
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The node setup matches branch 1. Here Arrangement.Top stacks the children
                    // with no extra spacing, and the modifier is the one built just above.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        startAlignment,
                        composer,
                        0,
                    )
                    val keyHash = LayoutStartKt.startLayout(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 472677656, "")
                    // Sheet content is emitted before body content, so the Column places it above.
                    // Attacks feed the sheet and all incidents feed the body.
                    fragment.sheetContent(attacks.value as AttacksUiState, composer, 0)
                    fragment.bodyContent(allIncidents.value as IncidentsUiState, composer, 0)
                    LayoutEndKt.endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val fragment = captured as HomeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The State object itself, not its value, is handed to BetOfDayContent, so the
                    // value is read inside that content lambda rather than in this branch.
                    val betOfDay = ComposerCalls.collectAsStateWithLifecycle(fragment.getViewModel().betOfDayFlow, composer, 0)
                    // Uses DesignPalette(0) where branches 5 and 18 use KdsButtonConfig(0).
                    KdsThemeKt.KdsThemeProvider(
                        KdsColorPalette.DesignPalette(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, 1375318314, true, BetOfDayContent(fragment, betOfDay)) as Function2<*, *, *>,
                        composer,
                        24576,
                        14,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val fragment = captured as HomeFragmentRefactoring
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val homeState = fragment.getHomeState(composer)
                    var starPlayersUiModel: StarPlayersUiModel? = null
                    // The hot item shows only when homeState and its starPlayersUiModel are
                    // present and that model is either loading or has at least one star player.
                    // For example, isLoading false with an empty list shows nothing.
                    if (homeState != null) {
                        val candidate = homeState.starPlayersUiModel
                        if (candidate != null &&
                            (candidate.isLoading || (candidate.starPlayers as Collection<*>).isNotEmpty())
                        ) {
                            starPlayersUiModel = candidate
                        }
                    }
                    if (starPlayersUiModel == null) {
                        // Keys -1193653945 and -1193653944 separate the empty and filled outcomes;
                        // the endReplaceGroup after them closes either one.
                        composer.startReplaceGroup(-1193653945)
                    } else {
                        composer.startReplaceGroup(-1193653944)
                        fragment.HotItemContent(starPlayersUiModel, composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                // The divider's own Content is called through invokeComposable; nothing else is
                // read from it.
                val item = captured as TopEventItem.Divider
                val composer = p1 as Composer
                p2 as Int
                // Changed flags 7 (updateChangedFlags(7)) in place of 1, as in branch 21.
                invokeComposable(composer, updateChangedFlags(7)) { item.Content() }
            }
            15 -> {
                val football = captured as IncidentItemUI.Football
                val composer = p1 as Composer
                p2 as Int
                IncidentHeaderKt.IncidentHeader(football, composer, updateChangedFlags(1))
            }
            16 -> {
                // This branch is not composable: p1 is the expanded flag and p2 the toggled
                // market. The view model receives the flag and only the market's insightTeamLogos.
                val fragment = captured as PreEventFragment
                val expanded = p1 as Boolean
                val market = p2 as TableMarketSourceUiModel
                fragment.getPreEventViewModel().onTableMarketToggled(expanded, market.insightTeamLogos)
            }
            17 -> {
                val binding = captured as PromotionSelectionBinding
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fillModifier = Modifier.fillMaxSize()
                    sourceInformationMarkerStart(composer, 1014958903, "")
                    // changedInstance compares by identity, so a different binding object rebuilds
                    // the factory even if it is equal to the old one. Otherwise the cached factory
                    // is passed again.
                    val bindingChanged = composer.changedInstance(binding)
                    var factory = composer.rememberedValue()
                    if (bindingChanged || factory === Composer.Empty) {
                        factory = BindingFactoryLambda(binding, 17)
                        composer.updateRememberedValue(factory)
                    }
                    sourceInformationMarkerEnd(composer)
                    // The view fills the available size (Modifier.fillMaxSize()).
                    AndroidView_androidKt.a(factory as Function1<*, *>, fillModifier, null, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val viewModel = captured as SplashViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsThemeKt.KdsThemeProvider(
                        KdsColorPalette.KdsButtonConfig(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, -1455637213, true, KdsThemeContentLambda(viewModel, 16)) as Function2<*, *, *>,
                        composer,
                        24576,
                        14,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val holder = captured as StickyScoreboardHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The current scoreboard value is read on each execution and cast to
                    // ScoreboardUiModel; the second argument is null.
                    StickyScoreboardKt.StickyScoreboard(
                        holder.scoreboardState.value as ScoreboardUiModel,
                        null,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val model = captured as QuickStatsScoreUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A null home value is shown as an empty string, while homeInBonus and group
                    // are passed through unchanged.
                    val home = model.home
                    QuickStatsBasketballKt.StatValueCell(
                        home ?: "",
                        model.homeInBonus,
                        model.group,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val style = captured as ThemedEventCardStyle
                val composer = p1 as Composer
                p2 as Int
                invokeComposable(composer, updateChangedFlags(7)) { GradientBackgroundKt.GradientBackground(style) }
            }
            22 -> {
                val monthlyWeeks = captured as MonthlyWeeks
                val composer = p1 as Composer
                p2 as Int
                SortByFiltersKt.sortByFilters(monthlyWeeks, composer, updateChangedFlags(1))
            }
            23 -> {
                val model = captured as CasinoGameRecentlyPlayedUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The card gets horizontal padding from the theme's medium spacing; both
                    // trailing ints are 0.
                    GameCardKt.gameCard(
                        model,
                        Modifier.padding(horizontal = KdsThemeKt.getSemanticsLocal(composer).medium),
                        composer,
                        0,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val viewModel = captured as ChatViewModel
                // This branch is not composable: p1 is the query text and p2 a position. When the
                // view model's current _chatSession value is null the call is skipped, so nothing
                // happens until a session is present.
                val query = p1 as String
                val position = p2 as Int
                val chatSession =
                    viewModel._chatSession.value as ag.obraria.virtualstadium.datasdk.services.s0?
                chatSession?.d(position, query)
            }
            else -> {
                // Reached for arity 25 and for any other value outside 0..24.
                val fragment = captured as UnifiedOfferPageFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Page state comes from the fragment's view model uiState. Its value is read
                    // and cast again at each of the checks below.
                    val pageState = ComposerCalls.collectAsStateWithLifecycle(fragment.getPageViewModel().uiState, composer, 0)
                    // Loading takes priority: while isLoading is true the skeleton shows even if
                    // errorModel.hasError is also true. This group is closed inside its own
                    // branch, while the other two are closed by the shared endReplaceGroup.
                    if ((pageState.value as UnifiedOfferUiState).isLoading) {
                        composer.startReplaceGroup(367066238)
                        UnifiedOfferPageSkeleton.Screen(0, composer, null)
                        composer.endReplaceGroup()
                    } else {
                        if ((pageState.value as UnifiedOfferUiState).errorModel.hasError) {
                            composer.startReplaceGroup(367206358)
                            val error: RewardsOfferError = (pageState.value as UnifiedOfferUiState).errorModel.error
                            // The error view fills the page, with the theme's large horizontal
                            // padding.
                            val modifier = Modifier.fillMaxSize().padding(horizontal = KdsThemeKt.getSemanticsLocal(composer).large)
                            sourceInformationMarkerStart(composer, 1812970525, "")
                            // The contact callback has no key. It is built once, capturing the
                            // fragment under selector 26, and then reused.
                            var onContactUs = composer.rememberedValue()
                            if (onContactUs === Composer.Empty) {
                                onContactUs = FragmentActionLambda(fragment, 26)
                                composer.updateRememberedValue(onContactUs)
                            }
                            sourceInformationMarkerEnd(composer)
                            RewardsErrorComposables.ErrorContent(
                                error,
                                modifier,
                                false,
                                onContactUs as Function1<*, *>,
                                composer,
                                3072,
                                4,
                            )
                        } else {
                            // When the page is neither loading nor in error, an empty group with
                            // its own key is opened and nothing is drawn here.
                            composer.startReplaceGroup(361238920)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, including the two that are not composable, ends here and returns Unit, as
        // the Any? result of Function2 allows.
        return Unit
    }
}
