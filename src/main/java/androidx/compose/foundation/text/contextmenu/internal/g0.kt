/*
 * Picks one of eighteen composable bodies by an integer fixed at construction and runs it with two
 * captured values as inputs. Callers build a g0 from the values and a variant. Compose then calls
 * invoke with a Composer as o1, except in variant 4, where o1 is a measure scope and o2 holds
 * constraints. Bodies that read o2 as an Int treat it as changed flags: they skip themselves when
 * nothing changed, and otherwise emit UI, remembering callbacks keyed by their inputs. If the
 * variant and the captured value types do not match, the first cast fails with a
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.foundation.text.contextmenu.internal

import BranoLio.ui.LayoutGroups
import renlaFen.presentation.screens.ScreenLambdas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.s2
import androidx.compose.material3.ae
import androidx.compose.material3.p7
import androidx.compose.material3.TooltipState as sd
import androidx.compose.material3.Typography as zd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope as b2
import androidx.compose.ui.layout.MeasureScope as n0
import androidx.compose.ui.node.ComposeUiNode
import arch.compose_theme.ThemeColors
import arena.presentation.components.markets.MarketLambdas
import arena.presentation.screens.battle.BattleLambdas
import casino.composables.missions.GuestButtonEditorComposable
import casino.composables.missions.details.CasinoMissionDetailsRouteKt
import casino.composables.missions.details.MissionDetailsActions
import casino.viewModels.missions.details.MissionDetailsUiState
import casino.viewModels.missions.details.CasinoMissionUiModel as MissionUiModel
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme as Kds
import com.raltefen.kds.KdsStyle
import com.selrinix.login.common.ui.LoginTopBar
import com.selrinix.modifier.ModifierStyles
import com.selrinix.rewards.common.ui.timer.TimerLambdas
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiModel
import com.selrinix.ui.UiStyles
import com.selrinix.ui.bottomsheet.BottomSheetButtonModel
import com.selrinix.ui.bottomsheet.BottomSheetButtons
import com.selrinix.ui.compose.MeasuredContentLambda
import ralmeTec.domain.model.all.DashboardItem
import ralmeTec.ui.DashboardUiState
import ralmeTec.ui.composables.multiTabs.MultiTabsRow
import ralmeTec.ui.composables.multiTabs.MultiTabsSection
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouSaveButtonType
import gr.valdelor.sportsbook.foryou.ui.favorites.edit.ForYouFavoriteLeaguesPickerFragment
import gr.valdelor.sportsbook.fragments.missions.MissionLambdas
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.ui.composables.hottab.HotTabComposables
import gr.valdelor.sportsbook.ui.composables.missions.MissionDetailsScreen
import gr.valdelor.sportsbook.ui.composables.player.PlayerComposables
import gr.valdelor.sportsbook.ui.composables.scoreboard.ScoreboardUiModel
import gr.valdelor.sportsbook.ui.composables.scoreboard.tennis.TennisScoreboard
import gr.valdelor.sportsbook.viewModels.hottab.HotTabUiModel
import gr.valdelor.sportsbook.viewholders.ComposeViewHolder
import social.ui.components.posts.common.PostLambdas
import stories.viewholder.StoryComposables
import stories.composables.StoryUiModel
import trivia.presentation.models.TriviaTransitionUiModel
import trivia.presentation.ui.transition.TransitionComposables
import BranoLio.ui.models.InsightCardsUtils
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Several composable lambdas merged into one class; [variant] selects which body runs
 * with the captured [first] and [second] values.
 */
class g0 : (Any?, Any?) -> Any? {
    /**
     * Selects the body that invoke runs. The values 1 to 17 each have their own branch, and any
     * other value, including 0 or a negative number, falls through to the last branch.
     */
    @JvmField
    val variant: Int

    /**
     * The first captured input. Its runtime type must match what the chosen variant casts it to,
     * so first, second and variant have to be set as a consistent trio.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: BottomSheetButtonModel?, second: BottomSheetButtonModel?) {
        // Fixes the variant to 3, the column of one or two bottom-sheet buttons. second may be
        // null, and the column then holds only the first button.
        variant = 3
        this.first = first
        this.second = second
    }

    /**
     * Nothing here checks that variant fits the types of first and second, so a mismatch only
     * shows up later as a cast failure inside invoke.
     */
    constructor(first: Any?, second: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    // The third argument is ignored; the fourth selects the variant.
    constructor(first: Any?, second: Any?, unused: Int, variant: Int) {
        // Assigns the same three fields as the general constructor, so the two constructors differ
        // only in their signatures.
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Reads the fields into locals once and then branches on variant. Each branch casts o1 to the
     * type it needs. Every branch returns Unit except variant 4, which returns whatever its last
     * call returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Holds the navigation icon content for variant 5. It stays null when no navigation action
        // is captured, and TopBar then receives null for that slot.
        var impl: ComposableLambdaImpl? = null
        val modifierCompanion = Modifier
        // The sentinel that rememberedValue returns for a slot never written. The remember blocks
        // below compare against it to detect the first composition.
        val empty = Composer.Empty
        val second = this.second
        val first = this.first
        return when (variant) {
            // A restart-style branch. It ignores o2 and passes a fixed flag value through
            // updateChangedFlags instead of the caller's flags.
            1 -> {
                val mission = first as MissionUiModel
                val content = second as ComposableLambdaImpl
                val composer = o1 as Composer
                GuestButtonEditorComposable.MissionCard(mission, content, composer, updateChangedFlags(49))
                Unit
            }
            // Same shape as variant 1, with flag value 1. The state and actions go straight to the
            // route composable.
            2 -> {
                val state = first as MissionDetailsUiState
                val actions = second as MissionDetailsActions
                val composer = o1 as Composer
                CasinoMissionDetailsRouteKt.CasinoMissionDetailsRoute(state, actions, composer, updateChangedFlags(1))
                Unit
            }
            3 -> {
                // Column with the first button and, when present, the second one.
                val button = first as BottomSheetButtonModel
                val secondButton = second as BottomSheetButtonModel?
                val composer = o1 as Composer
                val changed = o2 as Int
                // The body may skip only when the low two bits of changed equal 2. For example,
                // changed = 6 gives 6 and 3 = 2, so shouldExecute may skip; changed = 1 gives 1,
                // so the body runs. When skipping, skipToGroupEnd keeps the slot table aligned.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Padding comes from the theme's content padding across the full width, and
                    // the gap between the buttons comes from the theme's item spacing.
                    val modifier = modifierCompanion.fillMaxWidth().padding(invokeComposable(composer, 0) { Kds.dimensions() }.contentPadding)
                    val arrangement = Arrangement.spacedBy(invokeComposable(composer, 0) { Kds.dimensions() }.itemSpacing)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The column centres its children horizontally and separates them with the
                    // spacing computed above.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(arrangement,
                            Alignment.CenterHorizontally, composer, 48)
                    // Opens the Layout group. The returned hash is later written to the node
                    // through SetCompositeKeyHash.
                    val compositeKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A node cannot be emitted without an applier, so this path reports the
                    // problem and throws before any node is touched.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first insertion a fresh node is built from the factory. On recomposition
                    // the existing node is reused, and only the updater calls that follow push
                    // changed values onto it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each updaterSet pushes one property onto the node being created or reused.
                    // The modifier goes last, after the measure policy, the composition locals and
                    // the key hash.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -1393846003, "")
                    BottomSheetButtons.BottomSheetButton(button, composer, 0)
                    // The null and non-null cases use different group keys, so the slot table
                    // stays consistent when the second button appears or disappears between
                    // compositions. Both paths close with the same endReplaceGroup.
                    if (secondButton == null) {
                        composer.startReplaceGroup(-1393773930)
                    } else {
                        composer.startReplaceGroup(-1393773929)
                        BottomSheetButtons.BottomSheetButton(secondButton, composer, 0)
                    }
                    composer.endReplaceGroup()
                    BranoLio.ui.MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Measures the first content to pass its width on to the main content.
                val viewToMeasure = first as ComposableLambdaImpl
                val content = second as Function3<*, *, *, *>
                val scope = o1 as b2
                val constraints = o2 as androidx.compose.ui.unit.Constraints
                // Only the first measurable produced for the viewToMeasure slot is used. If none
                // is produced, the width passed to the content falls back to 0f.
                val measurable = scope.O0("viewToMeasure",
                        viewToMeasure as Function2<Composer, Int, Unit>).firstOrNull()
                val measuredWidth = if (measurable != null) {
                    scope.p0(measurable.i0(androidx.compose.ui.unit.c.b(0, 0, 0, 0, 15)).a)
                } else {
                    0f
                }
                // Wraps the main content together with the measured width in
                // MeasuredContentLambda, then measures its first measurable with the incoming
                // constraints. Indexing with [0] requires the content to produce at least one
                // measurable.
                val placeable = scope.O0("content",
                        composableLambdaInstance(239098403, true,
                                MeasuredContentLambda(content, measuredWidth)) as Function2<Composer, Int, Unit>)[0]
                        .i0(constraints.a)
                n0.H1(scope, placeable.a, placeable.b, s2(1, placeable))
            }
            5 -> {
                // Both actions are nullable. A null navigation action leaves the bar without a
                // navigation icon, while closeAction is wrapped into a handler even when it is
                // null.
                val navigationAction = first as Function0<*>?
                val closeAction = second as Function0<*>?
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (navigationAction != null) {
                        // Separate replace-group keys for the with-icon and without-icon cases let
                        // the slot table tell them apart across recompositions.
                        composer.startReplaceGroup(753997715)
                        // The icon content is created through composableLambda with a fixed key,
                        // so it keeps its identity between recompositions.
                        impl = composableLambda(composer, 1999806409, true, ScreenLambdas(2, navigationAction))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(754088638)
                        composer.endReplaceGroup()
                    }
                    val color = ThemeColors.background
                    sourceInformationMarkerStart(composer, 162878096, "")
                    // The close handler is rebuilt only on first composition or when closeAction
                    // changes, so TopBar otherwise receives the same callback instance.
                    val actionChanged = composer.changed(closeAction)
                    var remembered = composer.rememberedValue()
                    if (actionChanged || remembered === empty) {
                        remembered = p7(5, closeAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClose = remembered as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    LoginTopBar.TopBar(null, impl as Function2<*, *, *>?, color, true, false, null, onClose,
                            composer, 3456, 49)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val state = first as DashboardUiState
                val onItemClick = second as Function1<*, *>
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // When multiTabs is null the body emits nothing, but it still opens and closes
                    // a replace group, so both cases leave a matching group structure.
                    val multiTabs = state.multiTabs
                    if (multiTabs == null) {
                        composer.startReplaceGroup(1679805761)
                    } else {
                        composer.startReplaceGroup(1679805762)
                        val model = multiTabs.model
                        sourceInformationMarkerStart(composer, 1378438992, "")
                        // The click handler wrapping onItemClick is remembered and rebuilt only
                        // when onItemClick changes.
                        val callbackChanged = composer.changed(onItemClick)
                        var remembered = composer.rememberedValue()
                        if (callbackChanged || remembered === empty) {
                            remembered = BattleLambdas(5, onItemClick)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        // The row is styled as a card, with horizontal padding taken from the
                        // theme dimensions.
                        MultiTabsRow.MultiTabsRow(model, onClick,
                                ModifierStyles.styled(modifierCompanion,
                                        UiStyles.card, composer).padding(horizontal = invokeComposable(composer, 0) { Kds.dimensions() }.horizontalPadding),
                                composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val item = first as DashboardItem.MultiTabsItem
                val onItemClick = second as Function1<*, *>
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Forwards the item and callback unchanged. The skip check above is the only
                    // guard around the call.
                    MultiTabsSection.MultiTabsSection(item, onItemClick, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val fragment = first as ForYouFavoriteLeaguesPickerFragment
                val type = second as ForYouSaveButtonType
                val composer = o1 as Composer
                // Same restart-style call as variant 1, here made on a composable member of the
                // captured fragment.
                fragment.SaveButton(type, composer, updateChangedFlags(1))
                Unit
            }
            9 -> {
                val fragment = first as SbMissionDetailsFragment
                val missionId = second as String
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 1846056423, "")
                    // Three callbacks are remembered one after another. The first two depend on
                    // fragment and missionId, and the third only on fragment, so a new mission id
                    // rebuilds just the first two. Their order must stay fixed, because each
                    // rememberedValue call reads the next slot.
                    val firstChanged = composer.changedInstance(fragment) or composer.changed(missionId)
                    var firstRemembered = composer.rememberedValue()
                    if (firstChanged || firstRemembered === empty) {
                        firstRemembered = MarketLambdas(fragment, missionId, 14)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val firstAction = firstRemembered as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1846066369, "")
                    val secondChanged = composer.changedInstance(fragment) or composer.changed(missionId)
                    var secondRemembered = composer.rememberedValue()
                    if (secondChanged || secondRemembered === empty) {
                        secondRemembered = TimerLambdas(fragment, missionId, 5)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val secondAction = secondRemembered as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1846075641, "")
                    val thirdChanged = composer.changedInstance(fragment)
                    var thirdRemembered = composer.rememberedValue()
                    if (thirdChanged || thirdRemembered === empty) {
                        thirdRemembered = MissionLambdas(fragment, 0)
                        composer.updateRememberedValue(thirdRemembered)
                    }
                    val thirdAction = thirdRemembered as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // The screen receives the three remembered callbacks in the order they were
                    // created.
                    MissionDetailsScreen.MissionDetailsScreen(0, composer, null, firstAction, secondAction,
                            thirdAction)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val refactoring = first as HomeFragmentRefactoring
                val smartPicks = second as SmartPicksUiModel
                val composer = o1 as Composer
                refactoring.SmartPicks(smartPicks, composer, updateChangedFlags(1))
                Unit
            }
            11 -> {
                val hotTab = first as HotTabUiModel
                val modifier = second as Modifier
                val composer = o1 as Composer
                HotTabComposables.HotTab(hotTab, modifier, composer, updateChangedFlags(1))
                Unit
            }
            12 -> {
                // number is nullable and passed through unchanged, so PlayerNumber itself handles
                // a missing number.
                val number = first as Int?
                val modifier = second as Modifier
                val composer = o1 as Composer
                PlayerComposables.PlayerNumber(number, modifier, composer, updateChangedFlags(1))
                Unit
            }
            13 -> {
                val scoreboard = first as ScoreboardUiModel
                val modifier = second as Modifier
                val composer = o1 as Composer
                TennisScoreboard.TennisScoreboard(scoreboard, modifier, composer, updateChangedFlags(1))
                Unit
            }
            14 -> {
                val style = first as KdsStyle
                val holder = second as ComposeViewHolder
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The container body is a keyed composable lambda built from the view holder,
                    // so its identity survives recomposition.
                    Kds.Container(style, true, false, null,
                            composableLambda(composer, -2060310360, true, androidx.compose.foundation.gestures.w(holder, 10)) as Function2<*, *, *>,
                            composer, 24624, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val scope = first as kotlinx.coroutines.CoroutineScope
                val sheetState = second as sd
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, -472973308, "")
                    // changedInstance compares by identity, so the click handler is rebuilt only
                    // when a different scope or state object arrives, not when their contents
                    // change.
                    val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(sheetState)
                    var remembered = composer.rememberedValue()
                    if (inputsChanged || remembered === empty) {
                        remembered = PostLambdas(scope, sheetState, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    val modifier = Modifier.clickable(onClick = onClick)
                    // The flag image is made clickable through the remembered handler and has no
                    // content description.
                    invokeComposable(composer, 48) { Image(ComposerCalls.vectorResource(R.drawable.ic_social_flag_moderation, composer, 6), contentDescription = null, modifier = modifier) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val story = first as StoryUiModel
                val modifier = second as Modifier
                val composer = o1 as Composer
                StoryComposables.Story(story, modifier, composer, updateChangedFlags(1))
                Unit
            }
            17 -> {
                val transition = first as TriviaTransitionUiModel
                val modifier = second as Modifier
                val composer = o1 as Composer
                TransitionComposables.Transition(transition, modifier, composer, updateChangedFlags(1))
                Unit
            }
            else -> {
                // Every variant not matched above lands here. Any unknown value therefore runs
                // this body, and its casts succeed only if first and second have these types.
                val settings = first as ag.obraria.virtualstadium.braleria.settings.f
                val text = second as String
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = modifierCompanion.fillMaxWidth()
                    sourceInformationMarkerStart(composer, -942794935, "")
                    // Reads the current Typography from a composition local inside its own source
                    // marker and takes one of its styles for the text.
                    val typography = InsightCardsUtils.readCompositionLocal(composer, 2023513938,
                            "CC(<get-current>):CompositionLocal.kt#9igjgp", ae.a, composer) as zd
                    sourceInformationMarkerEnd(composer)
                    val style = typography.k
                    // The text spans the full width and uses the style read above. The trailing
                    // flag value marks which of the remaining arguments keep their defaults.
                    ComposerCalls.text(text, modifier, settings.n1.n, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, style, composer, 48, 0, 131064)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
