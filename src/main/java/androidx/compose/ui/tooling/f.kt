/*
 * Supplies three composable bodies behind one three-argument function type. The constructor's kind
 * chooses which body invoke runs, and the four untyped fields are cast back to the types that body
 * needs. Kind 0 lays out a box padded by the incoming PaddingValues and passes one array element,
 * picked by the int state read through v(), to a_2.b. Kind 1 builds a bordered column of record
 * stats followed by one prize section per entry in the user prizes state, remembering click
 * actions so they are rebuilt only when their inputs change. Any other kind draws the leaderboard
 * players section, and the secondary constructor selects it by passing 2.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.tooling

import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.MultiTypeCallback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState as j1
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.raltefen.kds.KdsTheme

import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardData
import gr.valdelor.sportsbook.seri.domain.progress_prizes.PrizeSection
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.DisplayRewardsToolTipAction
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.DisplayToolTipAction
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal.PrizeSectionView
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal.UserModalRecordStats

import tournaments.shared.presentation.components.TournamentLeaderboardComponents
import tournaments.shared.presentation.components.leaderboard.LeaderboardUiModel
import tournaments.shared.presentation.models.LeaderboardTabState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/**
 * Composable content lambdas that share one class; [kind] selects the body.
 */
class f(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Moves the typed arguments into the generic slots and fixes kind at 2, so invoke takes its
     * else branch. first holds the label and fourth holds the service-error callback.
     */
    constructor(
        second: LeaderboardTabState,
        third: LeaderboardUiModel,
        first: String,
        fourth: Function0<Unit>,
    ) : this(first, second, third, fourth, 2)

    /**
     * scopeArg is read only by kind 0, as the padding scope. Kind 1 ignores changedArg and never
     * skips, while kind 0 and the else branch use it to decide between running and skipping to the
     * group end. A field holding the wrong type for its kind fails at its cast on the first
     * invocation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val typeName = first as String
                val functionName = second as String
                val arguments = third as Array<*>
                val argumentIndex = fourth as j1
                val scope = scopeArg as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When neither bit under mask 6 is set, the scope's change state is worked out
                // here: 4 is ORed in if the composer reports the scope changed, and 2 otherwise.
                // For example, changed 0 with an unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // shouldExecute receives whether the bits under 0x13 differ from 18, together with
                // the lowest bit. Changed 2 masks to 2, which differs from 18, so the body is
                // marked to run. Changed 18 masks to 18, which leaves the composer free to skip.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Modifier.padding(scope)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // Passes top-start alignment and false for the box policy; the helper may
                    // return a cached policy instead of building a new one.
                    val measureBlock = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // Opens the layout's marker group and yields the composite key hash that is
                    // later written to the node.
                    val hashCode = MultiTypeCallback.startMarkerAndKeyHash(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh"
                    )
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Without an applier there is no tree to attach the node to, so invalidApplier
                    // is called and the thrown NullPointerException aborts this pass.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // The updaters below write to whichever node this reusable group ends up
                    // holding, whether it is newly created or reused.
                    composer.startReusableNode()
                    // Creates the layout node on insertion, otherwise reuses the existing one
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Node properties are written in a fixed order once a node is in place. The
                    // deactivated-node assertion is reconciled between the key hash and the
                    // modifier.
                    updaterSet(composer, measureBlock, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -1379806383, "")
                    // Composes a_2.b inside the box with the type name, the function name and the
                    // single argument at the index held by the int state. An index outside the
                    // array throws ArrayIndexOutOfBoundsException.
                    a_2.b(
                        typeName,
                        functionName,
                        composer,
                        arguments[argumentIndex.v()]
                    )
                    // Closes the marker groups opened for this layout in one helper call.
                    InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    // Skipping keeps the previously composed box and its content as they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // There is no skip check in this branch, so the whole column composes again every time
            // this lambda is invoked.
            1 -> {
                val leaderboard = first as State<*>
                val fragment = second as LeaderboardFragment
                val userPrizes = third as State<*>
                val onPrizeItemClick = fourth as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val padding = 8.dp
                // The 8.dp inset applies to start, end and bottom only. A 1.dp border with 16.dp
                // rounded corners in the theme's secondary stroke colour follows. Because the
                // border comes after the padding in the chain, it is drawn inside the padded area.
                val modifier = Modifier.padding(start = padding, end = padding, bottom = padding).border(1.dp, KdsTheme.current(composer).colors().stroke.secondary, RoundedCornerShape(16.dp))
                sourceInformationMarkerStart(composer, 1341605231, "")
                // The column policy stacks children from the top and aligns them to the start
                // edge.
                val measureBlock = ComposerCalls.columnMeasurePolicy(
                    Arrangement.Top,
                    Alignment.Start,
                    composer,
                    0
                )
                val hashCode = MultiTypeCallback.startMarkerAndKeyHash(
                    -1159599143,
                    composer,
                    composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                )
                val compositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, measureBlock, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 2093002350, "")
                sourceInformationMarkerStart(composer, -502634101, "")
                // Both values come from the leaderboard state, so a new LeaderboardData there
                // changes the stats text. The cast fails if the state holds any other type.
                val totalWins = (leaderboard.value as LeaderboardData).totalWins.toString()
                val losses = (leaderboard.value as LeaderboardData).losses.toString()
                sourceInformationMarkerStart(composer, -708945004, "")
                val fragmentChanged = composer.changedInstance(fragment)
                var tooltipAction = composer.rememberedValue()
                // The tooltip action is rebuilt only when the fragment instance changes or nothing
                // has been remembered yet. Otherwise the stored action is reused, so RecordStats
                // receives the same callback on every pass.
                if (fragmentChanged || tooltipAction === Composer.Empty) {
                    tooltipAction = DisplayToolTipAction(fragment)
                    composer.updateRememberedValue(tooltipAction)
                }
                val onTooltipClick = tooltipAction as Function1<Any?, Unit>
                sourceInformationMarkerEnd(composer)
                UserModalRecordStats.RecordStats(totalWins, losses, onTooltipClick, composer, 0)
                // A 10.dp gap separates the stats from the first prize section.
                ComposerCalls.spacer(composer, Modifier.height(10.dp))
                // The replace group keeps the loop's remembered slots apart from those before it.
                // An empty prize list composes no sections.
                composer.startReplaceGroup(-708936342)
                for (section in userPrizes.value as Iterable<PrizeSection>) {
                    val sectionModifier = Modifier.padding(start = padding, end = padding, bottom = padding)
                    val text = section.text
                    val bodyTitle = section.bodyTitle
                    val bodySubtitle = section.bodySubtitle
                    val articleId = section.articleId
                    val rewards = section.rewards
                    val sectionType = section.sectionType
                    val hasRewards = !rewards.isEmpty()
                    val tooltipInfo = section.toolTipInfo
                    // The tooltip flag is true only when tooltip info exists and its left column
                    // text is non-empty. A null toolTipInfo or a null text yields false.
                    val hasTooltip = tooltipInfo?.leftColumnText?.isNotEmpty() == true
                    val campaignColor = fragment.campaignColor
                    val rewardsHelper = fragment.rewardsHelper
                    sourceInformationMarkerStart(composer, 440326431, "")
                    // Uses `or` rather than `||` so that both change checks run on every
                    // iteration. This keeps the composer's slot reads in step whatever the first
                    // check returns.
                    val sectionChanged = composer.changed(section) or composer.changedInstance(fragment)
                    var rewardsTooltipAction = composer.rememberedValue()
                    // Each section keeps its own remembered rewards-tooltip action, which is
                    // recreated when that section or the fragment changes.
                    if (sectionChanged || rewardsTooltipAction === Composer.Empty) {
                        rewardsTooltipAction = DisplayRewardsToolTipAction(section, fragment)
                        composer.updateRememberedValue(rewardsTooltipAction)
                    }
                    val onRewardsTooltipClick = rewardsTooltipAction as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    PrizeSectionView.PrizeSection(
                        sectionModifier,
                        text,
                        bodyTitle,
                        bodySubtitle,
                        articleId,
                        rewards,
                        hasRewards,
                        hasTooltip,
                        sectionType,
                        campaignColor,
                        rewardsHelper,
                        onPrizeItemClick,
                        onRewardsTooltipClick,
                        composer,
                        0
                    )
                }
                // Closes, in one helper call, the composer groups opened around the column
                // content.
                MultiTypeCallback.endComposerMarkers(composer, composer, composer, composer, composer)
                sourceInformationMarkerEnd(composer)
                return Unit
            }
            else -> {
                val tabState = second as LeaderboardTabState
                val uiModel = third as LeaderboardUiModel
                val label = first as String
                val onServiceError = fourth as Function0<Unit>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The composer may skip only when the bits under 0x11 equal 16. Changed 16 masks
                // to 16, so the section may be skipped. Changed 17 masks to 17, so it runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Only isOutdated is taken from the tab state, so other changes to the tab
                    // state do not reach this section.
                    TournamentLeaderboardComponents.LeaderboardPlayersSection(
                        tabState.isOutdated,
                        uiModel,
                        label,
                        onServiceError,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
