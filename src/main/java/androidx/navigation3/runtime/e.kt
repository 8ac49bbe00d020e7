/*
 * Holds several composable bodies in one Function3 class, e, whose invoke picks a body by the int
 * a and casts the two captured values b and c_4 to that body's types. The second call argument is
 * cast to the Composer in every branch, and the third is read as an Int of change flags in all
 * branches except 2 and 5. Branches 1, 3, 4, 6 and else check shouldExecute first and skip their
 * group when it returns false. Remembered callbacks are read from the composer in a fixed order,
 * so their order of calls must stay the same across compositions. Every branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.navigation3.runtime

import BranoLio.ui.models.RememberOutlines
import BranoLio.ui.models.ThemeOutlines
import renlaFen.presentation.PresentationLambdas
import arch.compose.ComposerCalls
import androidx.compose.foundation.layout.BoxWithConstraintsScope as t
import androidx.compose.foundation.text.selection.d0
import androidx.compose.material3.oa
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as e0
import androidx.compose.ui.node.ComposeUiNode
import arena.presentation.screens.battle.BattleLambdas
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.gameInfo.MoreGameInfoSection
import com.selrinix.casino.ui.uimodels.GameInfo
import com.selrinix.sportsbook.scrollable.ScrollableRowKt
import com.selrinix.ui.compose.ComposeLambdas
import common.helpers.AppUtils
import gr.valdelor.sportsbook.activities.SbActivityActionDispatcher
import gr.valdelor.sportsbook.models.field.PlayerStatsDialogVisibility
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.ErrorContentKt
import gr.valdelor.sportsbook.ui.composables.MarketHeaderComposables
import gr.valdelor.sportsbook.ui.composables.ShadowRowContent
import gr.valdelor.sportsbook.ui.composables.player.PlayerStatsDialog
import gr.valdelor.sportsbook.viewModels.EventRowsState
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders
import gr.valdelor.sportsbook.viewholders.PlayerStatsDialogListener
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.ui.components.leaderboard.leadboardList.LeaderboardRankListKt
import tournaments.shared.presentation.components.TournamentTabs
import tournaments.shared.presentation.models.UpcomingDateFilterUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import arch.compose.invokeComposable

/**
 * Several composable lambda bodies in one class: [a] selects the body, [b] and [c_4] hold the
 * values it captured.
 */
@Suppress("UNCHECKED_CAST")
public class e(val b: Any?, val c_4: Any?, val a: Int) :
    Function3<
            Any?,
            Any?,
            Any?, Any?> {
    /**
     * Dispatches on a. Any value other than 1 to 6 falls into the else branch, so for example 0 or
     * 7 shows the tournament tab row and casts b to UpcomingDateFilterUiModel. A value of a that
     * does not match the types held in b and c_4 fails with a ClassCastException at the first
     * cast.
     */
    public override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (a) {
            1 -> {
                val src = b as GameInfo
                val onClick = c_4 as (Any?) -> Unit
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Worked bits: a p3 of 16 gives 16 and 0x11 = 16, so the first argument is false.
                // A p3 of 17 gives 17, which differs from 16, so it is true. The second argument
                // is the lowest bit of p3.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    val moreGameInfo = src.moreGameInfo
                    val spacing = androidx.compose.ui.unit.Dp(16f)
                    invokeComposable(composer, 3456) {
                        MoreGameInfoSection(
                            spacing,
                            Modifier.fillMaxWidth().padding(horizontal = spacing), moreGameInfo, onClick
                        )
                    }
                } else {
                    // When shouldExecute returns false, the body is not run, and the composer
                    // keeps the output of this group from the previous composition.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val width = b as Int?
                val d = c_4 as Shape
                val scope = p1 as oa
                val composer = p2 as Composer
                // This branch does no shouldExecute check, so the theme colors are read and the
                // Box is emitted on every call.
                val borderColor = KdsTheme.colors(composer).borders().tab.selected
                val fillColor = KdsTheme.colors(composer).backgrounds().accent.fill.value
                // clip(d) comes before border and background, so the rectangular background fill
                // is clipped to shape d, and the border is drawn along d.
                invokeComposable(composer, 0) { Box(scope.a(androidx.compose.ui.i.a(Modifier, -1.0f), false, width).fillMaxHeight().clip(d).border(KdsTheme.dimensions(composer).borderWidth, borderColor, d).background(fillColor, RectangleShape)) }
                Unit
            }

            3 -> {
                val onRetry = b as () -> Unit
                val hexColor = c_4 as String
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    sourceInformationMarkerStart(composer, 1973103655, "")
                    var cached = composer.rememberedValue()
                    // The color is parsed and stored only when N returns the Composer.Empty
                    // sentinel. hexColor is not compared, so a later, different hexColor does not
                    // replace a stored color.
                    if (cached === Composer.Empty) {
                        // Runs only on the first pass through this slot. Later calls reuse the
                        // stored Color even if hexColor changes.
                        val packed = Color(AppUtils.parseHexColor(hexColor))
                        cached = e0(packed)
                        composer.updateRememberedValue(cached)
                    }
                    val color = (cached as Color).a
                    sourceInformationMarkerEnd(composer)
                    ErrorContentKt.ErrorContent(color, onRetry, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val headers = b as TableMarketColumnHeaders
                val columns = c_4 as List<TableMarketColumnHeaders.Header>
                val scope = p1 as t
                val composer = p2 as Composer
                var changed = p3 as Int
                // If neither of the bits 2 and 4 is set, the scope is checked here. For example, a
                // changed value of 0 becomes 4 when composer.changed(scope) is true and 2 when it
                // is false.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Same skip test with mask 0x13: a changed value of 18 gives 18 and 0x13 = 18, so
                // the first argument is false. A value of 20 gives 16, so it is true.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val layoutOptions = headers.layoutOptions
                    val spacingValue = layoutOptions.spacing
                    val scrollState = layoutOptions.scrollState
                    val spacing = spacingValue.toFloat()
                    val itemWidth = layoutOptions.itemWidth
                    val size = columns.size
                    val maxWidth = scope.e()
                    // True when all columns with their spacing fit into the available width.
                    val fits = size > 0 && !(itemWidth <= 0.0f) && !(maxWidth <= 0.0f)
                            && ((size - 1) * spacing + size * itemWidth).compareTo(maxWidth) <= 0
                    val modifier = Modifier.fillMaxWidth()
                    val arrangement = Arrangement.spacedBy(spacing)
                    val alignment = Alignment.CenterVertically
                    // Worked example with 3 columns, itemWidth 100 and spacing 8: they need 2*8 +
                    // 3*100 = 316. A maxWidth of 300 takes the scrollable row when a scrollState
                    // exists, and a maxWidth of 320 takes the plain row. A null scrollState always
                    // gives the plain row, even when the columns overflow. An empty column list
                    // makes fits false, so it scrolls when a scrollState is present.
                    if (scrollState != null && !fits) {
                        // The row content is a composableLambda with a fixed key wrapping
                        // ShadowRowContent(itemWidth, columns). Its background comes from the
                        // theme's accent fill.
                        ScrollableRowKt.ScrollableRow(
                            ThemeOutlines.replaceGroupBackgrounds(composer, 1834289776, composer).accent.fill.value,
                            modifier, 0.0f, scrollState, arrangement, alignment,
                            composableLambda(composer, -785521103, true, ShadowRowContent(itemWidth, columns)),
                            composer, 1769520, 4
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Builds the row inline. It takes a measure policy from the same
                        // arrangement and alignment, creates or reuses a UI node, sets that node's
                        // properties, and then emits one header per column.
                        composer.startReplaceGroup(1833775672)
                        sourceInformationMarkerStart(composer, 844473419, "")
                        val measurePolicy = ComposerCalls.rowMeasurePolicy(arrangement, alignment, composer, 48)
                        val compositeKey = BranoLio.ui.LayoutGroups.startLayout(
                            -1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                        )
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                        val factory = ComposeUiNode.Constructor
                        sourceInformationMarkerStart(composer, -553112988, "")
                        // With no applier, invalidApplier is called and a NullPointerException is
                        // thrown, so no node is created or reused without one.
                        if (composer.applier == null) {
                            ComposerCalls.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        // On the first composition a new node is created with the ComposeUiNode
                        // constructor. On later compositions the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // These updates apply to the node created or reused just above, so they
                        // must come after createNode or useNode.
                        updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        updaterSet(composer, compositeKey, ComposeUiNode.SetCompositeKeyHash)
                        updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                        sourceInformationMarkerStart(composer, 1456264949, "")
                        sourceInformationMarkerStart(composer, 2017325812, "")
                        composer.startReplaceGroup(1034906599)
                        // Headers are emitted in list order, each with the same weight of 1.0f. An
                        // empty list emits no headers.
                        for (column in columns) {
                            if (!(1.0f > 0.0)) {
                                throw IllegalArgumentException("invalid weight; must be greater than zero")
                            }
                            MarketHeaderComposables.ColumnHeader(column, ComposerCalls.layoutWeight(1.0f, true), composer, 0)
                        }
                        BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                        sourceInformationMarkerEnd(composer)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val visibility = b as PlayerStatsDialogVisibility?
                val listener = c_4 as PlayerStatsDialogListener
                val composer = p2 as Composer
                // A null visibility opens and closes an empty group under its own key, so the null
                // and non-null cases keep separate group structures.
                if (visibility == null) {
                    composer.startReplaceGroup(-2111563905)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2111563904)
                    // The dialog is shown only when both player and stats are non-null. Otherwise
                    // an empty inner group is opened and later closed at the shared
                    // endReplaceGroup.
                    if (visibility.player != null && visibility.stats != null) {
                        composer.startReplaceGroup(-1628307110)
                        val player = visibility.player
                        val stats = visibility.stats
                        // A LiveEvent is passed on as it is. A PreEvent is turned into a LiveEvent
                        // with an empty first list and the PreEvent's rows. Any other
                        // EventRowsState throws NoWhenBranchMatchedException.
                        val liveStats = when (stats) {
                            is EventRowsState.LiveEvent -> visibility.stats
                            is EventRowsState.PreEvent -> {
                                val preState = visibility.stats as EventRowsState.PreEvent
                                EventRowsState.LiveEvent(emptyList(), preState.rows)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        sourceInformationMarkerStart(composer, -191058209, "")
                        // The selection callback is rebuilt when the listener changes or when
                        // nothing is stored yet. Otherwise the stored instance is reused.
                        val listenerChanged = composer.changed(listener)
                        var onPlayerSelected = composer.rememberedValue()
                        if (listenerChanged || onPlayerSelected === Composer.Empty) {
                            onPlayerSelected = d0(listener, 23)
                            composer.updateRememberedValue(onPlayerSelected)
                        }
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -191051770, "")
                        // changed is called a second time because each call checks against its own
                        // composer slot. Reusing listenerChanged would leave the slots out of step
                        // with the calls.
                        val listenerChangedAgain = composer.changed(listener)
                        var onDismissRequest = composer.rememberedValue()
                        if (listenerChangedAgain || onDismissRequest === Composer.Empty) {
                            onDismissRequest = SbActivityActionDispatcher(listener, 16)
                            composer.updateRememberedValue(onDismissRequest)
                        }
                        sourceInformationMarkerEnd(composer)
                        @Suppress("UNCHECKED_CAST")
                        invokeComposable(composer, 0) {
                            // The dialog gets the possibly converted stats and the two remembered
                            // callbacks, cast to the function types it takes.
                            PlayerStatsDialog(
                                player, liveStats, onPlayerSelected as (Boolean, gr.valdelor.sportsbook.models.field.PlayerUIModel) -> Unit,
                                onDismissRequest as () -> Unit
                            )
                        }
                    } else {
                        composer.startReplaceGroup(-1647726781)
                    }
                    // Closes the inner group opened for either the dialog case or the empty case.
                    composer.endReplaceGroup()
                    // Closes the outer group opened for the non-null visibility.
                    composer.endReplaceGroup()
                }
                Unit
            }

            6 -> {
                val rankListUiModel = b as LeaderboardRankListUiModel
                val fieldMenuListener = c_4 as (Any?) -> Unit
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    sourceInformationMarkerStart(composer, -1472769555, "")
                    // Four callbacks are each wrapped around fieldMenuListener with a different
                    // int selector. Each one is rebuilt only when the listener changes or when its
                    // slot is empty.
                    val changed = composer.changed(fieldMenuListener)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = ComposeLambdas(6, fieldMenuListener)
                        composer.updateRememberedValue(onClick)
                    }
                    // The changed flag returned here decides whether the live-click wrapper is
                    // rebuilt, in the same way as for onClick above.
                    val liveChanged = RememberOutlines.restartMarkerAndChanged(
                        composer, composer, -1472760088, "", fieldMenuListener
                    )
                    var onLiveClick = composer.rememberedValue()
                    if (liveChanged || onLiveClick === Composer.Empty) {
                        onLiveClick = androidx.compose.runtime.snapshots.m(7, fieldMenuListener)
                        composer.updateRememberedValue(onLiveClick)
                    }
                    val openChanged = RememberOutlines.restartMarkerAndChanged(
                        composer, composer, -1472755098, "", fieldMenuListener
                    )
                    var onOpenInPlayerClick = composer.rememberedValue()
                    if (openChanged || onOpenInPlayerClick === Composer.Empty) {
                        onOpenInPlayerClick = PresentationLambdas(17, fieldMenuListener)
                        composer.updateRememberedValue(onOpenInPlayerClick)
                    }
                    val ticketChanged = RememberOutlines.restartMarkerAndChanged(
                        composer, composer, -1472757559, "", fieldMenuListener
                    )
                    var onReadOnlyTicketClick = composer.rememberedValue()
                    if (ticketChanged || onReadOnlyTicketClick === Composer.Empty) {
                        onReadOnlyTicketClick = BattleLambdas(13, fieldMenuListener)
                        composer.updateRememberedValue(onReadOnlyTicketClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    // The rank list gets the model and the four remembered callbacks. The first
                    // two are passed as one-argument functions and the last two as no-argument
                    // functions.
                    LeaderboardRankListKt.LeaderboardRankList(
                        rankListUiModel,
                        onClick as Function1<*, *>,
                        onLiveClick as Function1<*, *>,
                        onOpenInPlayerClick as Function0<*>,
                        onReadOnlyTicketClick as Function0<*>,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Fallback for every a outside 1 to 6. It casts b to UpcomingDateFilterUiModel and
                // c_4 to the text value shown in the tab row.
                val upcomingDateFilterUiModel = b as UpcomingDateFilterUiModel
                val text = c_4 as androidx.compose.ui.text.a_2
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Same skip test as in branch 1. When it passes, the tab row fills the available
                // width.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    TournamentTabs.TournamentTabRow(
                        upcomingDateFilterUiModel, text, Modifier.fillMaxWidth(), composer, 384
                    )
                } else {
                    // Skipping leaves the previously composed tab row in place.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
