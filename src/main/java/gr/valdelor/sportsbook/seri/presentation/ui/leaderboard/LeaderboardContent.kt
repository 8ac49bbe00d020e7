/*
 * Builds the leaderboard screen's content: it emits a Box layout node that fills the space it is
 * given, fills the box with the leaderboard list, then adds two animated overlays aligned at the
 * top center. The list gets its data from the fragment, the view model and the state holders
 * passed to the constructor. The constructor keeps read-only State views of the mutable holders,
 * and each composition reads their current values. Click and offset functions are cached in the
 * composer's slot table and rebuilt only when their input changes. Every marker and node opened at
 * the start of invoke is closed by the end-marker call before it returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import BranoLio.ui.LayoutMarkerEnd
import BranoLio.ui.LayoutMarkerStart
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import common.views.receipt.ReceiptLambda
import gr.valdelor.sportsbook.betslip.ui.settings.SettingsSwitchLambda
import gr.valdelor.sportsbook.searchcopilot.ui.composable.ComposeLambdaContent
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardTab
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardList
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.fillMaxSize
import arch.compose.ComposerCalls

/**
 * Has the (BoxScope, Composer, Int) function shape, so an instance can be passed directly wherever
 * box content of that shape is expected.
 */
class LeaderboardContent(
    val fragment: LeaderboardFragment,
    val isLoading: Boolean,
    isLoadingState: MutableState<Boolean>,
    val listState: LazyListState,
    val viewModel: LeaderboardViewModel2,
    val showVersionPopUp: Boolean,
    val onFirstAction: () -> Unit,
    val showTopPrizes: Boolean,
    val onSecondAction: () -> Unit,
    val onThirdAction: () -> Unit,
    val onFourthAction: () -> Unit,
    val items: List<Any>,
    progressState: MutableState<LeaderboardTab>,
    versionState: MutableState<Boolean>,
    val onFifthAction: () -> Unit,
    val onSixthAction: () -> Unit,
    extraFlagState: MutableState<Boolean>,
    val showFlag: State<Boolean>,
    sixthState: MutableState<Boolean>,
    val density: Density,
    val scope: CoroutineScope,
) : (BoxScope, Composer, Int) -> Unit {
    /**
     * These are narrowed to State, so this class only reads the holders and never writes back to
     * them.
     */
    val isLoadingState: State<Boolean> = isLoadingState
    val progressState: State<LeaderboardTab> = progressState
    val versionState: State<Boolean> = versionState
    val extraFlagState: State<Boolean> = extraFlagState
    val sixthState: State<Boolean> = sixthState

    override fun invoke(pullToRefreshScope: BoxScope, composer: Composer, changed: Int) {
        // The body is skipped only when the composer allows it. With changed = 16, the masked
        // value equals 16, so the first argument is false. Any other pattern of bits 0 and 4, such
        // as 0 or 17, reports a change and forces the body to run.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val fillMaxSize = Modifier.fillMaxSize()
            sourceInformationMarkerStart(composer, 1042775818, "")
            // Box layout node filling the available size
            val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            // The hash returned here is written into the node through SetCompositeKeyHash below.
            // This start marker must be balanced by the endMarkers call at the end of the body.
            val compositeKeyHash = LayoutMarkerStart.startMarker(
                -1159599143,
                composer,
                composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val localMap = composer.currentCompositionLocalMap
            val modifier = ComposeModifiers.materializeModifier(composer, fillMaxSize)
            val constructor = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "")
            // A node can only be emitted when the composer has an applier; otherwise composition
            // stops with a NullPointerException before any node is created.
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
                throw NullPointerException()
            }
            // On first composition (while inserting), a new node is built from the constructor. On
            // later compositions the existing node is reused and the setters below update it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The measure policy, resolved locals, key hash and modifier are all set on the node
            // before any child content is emitted into it.
            updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updaterSet(composer, modifier, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, 1833054614, "")
            sourceInformationMarkerStart(composer, 196520375, "")
            val rewardsHelper = fragment.rewardsHelper
            val isLoadingValue = isLoadingState.value
            sourceInformationMarkerStart(composer, 1253275046, "")
            // The item handler is cached in the slot table. It is rebuilt only when a different
            // view model instance arrives or the slot is still empty, so the list receives the
            // same function object across recompositions.
            val viewModelChanged = composer.changedInstance(viewModel)
            var itemAction = composer.rememberedValue()
            if (viewModelChanged || itemAction === Composer.Empty) {
                itemAction = ReceiptLambda(viewModel, 18)
                composer.updateRememberedValue(itemAction)
            }
            val onItemAction = itemAction as Function1<*, *>
            sourceInformationMarkerEnd(composer)
            val currentIndex = viewModel.currentIndex
            val campaignColor = fragment.campaignColor
            val secondColor = fragment.secondColor
            // Reading .value here subscribes this scope to the tab, version and flag states, so a
            // change to any of them recomposes this content.
            val progress = progressState.value
            val versionValue = versionState.value
            val extraFlag = extraFlagState.value
            // Each remember block consumes the next slot in order, so these blocks must run in the
            // same sequence on every composition.
            sourceInformationMarkerStart(composer, 1253317487, "")
            val viewModelChangedForUrl = composer.changedInstance(viewModel)
            var urlAction = composer.rememberedValue()
            if (viewModelChangedForUrl || urlAction === Composer.Empty) {
                urlAction = PherminaUrlNavigator(viewModel)
                composer.updateRememberedValue(urlAction)
            }
            val onUrlClick = urlAction as Function1<*, *>
            sourceInformationMarkerEnd(composer)
            // The list is emitted first, so the overlays emitted after it are drawn above it
            // inside the same box.
            LeaderboardList.show(
                fillMaxSize,
                rewardsHelper,
                isLoading,
                isLoadingValue,
                listState,
                onItemAction,
                showVersionPopUp,
                onFirstAction,
                showTopPrizes,
                onSecondAction,
                onThirdAction,
                onFourthAction,
                items,
                currentIndex,
                campaignColor,
                secondColor,
                progress,
                versionValue,
                onFifthAction,
                onSixthAction,
                extraFlag,
                onUrlClick,
                composer,
                6,
                0,
                0
            )
            // BoxScopeInstance supplies align, so the overlays can be pinned to the top center of
            // the box opened above.
            val boxScope = BoxScopeInstance
            val topAlignment = Alignment.TopCenter
            val firstModifier = with(boxScope) { Modifier.align(topAlignment) }
            // Wrapping the content with a fixed key keeps its group identity stable across
            // recompositions.
            val firstContent = composableLambda(composer, 717725580, true, ComposeLambdaContent(fragment, 1, scope, listState))
            // showFlag is read inside the lambda, so the fade overlay's visibility follows the
            // flag's value at the moment the overlay composes.
            val firstOverlay: @Composable () -> Unit = {
                AnimatedVisibility(
                    showFlag.value,
                    firstModifier,
                    fadeIn(),
                    fadeOut(),
                    content = firstContent as @Composable AnimatedVisibilityScope.() -> Unit,
                )
            }
            // The overlay is invoked directly with this composer, so its nodes become children of
            // the box node.
            @Suppress("UNCHECKED_CAST") (firstOverlay as (Composer, Int) -> Unit)(composer, 1)
            val secondModifier = with(boxScope) { Modifier.align(topAlignment) }
            // Unlike showFlag, sixthState is read before the lambda is built, so the slide
            // overlay's visibility is the value captured in this composition.
            val sixthValue = sixthState.value
            sourceInformationMarkerStart(composer, 1253367477, "")
            // This uses changed, which compares by equality rather than by instance. The offset
            // function is therefore rebuilt only when a Density with different values arrives.
            val densityChanged = composer.changed(density)
            var offsetAction = composer.rememberedValue()
            if (densityChanged || offsetAction === Composer.Empty) {
                offsetAction = SettingsSwitchLambda(density, 4)
                composer.updateRememberedValue(offsetAction)
            }
            // This is used as slideInVertically's initialOffsetY: it maps the content's height in
            // pixels to the starting vertical offset, using the captured density.
            val initialOffset = offsetAction as Function1<*, *>
            sourceInformationMarkerEnd(composer)
            val secondContent = composableLambda(composer, -1148341501, true, TopOverlayContent(scope, fragment, listState, viewModel, 0))
            // On enter, the content slides in, expands from its top edge and fades in from alpha
            // 0. On exit, it slides out, shrinks and fades out using the default settings.
            val secondOverlay: @Composable () -> Unit = {
                AnimatedVisibility(
                    sixthValue,
                    secondModifier,
                    slideInVertically(initialOffsetY = initialOffset as (Int) -> Int) +
                        expandVertically(expandFrom = Alignment.Top) +
                        fadeIn(initialAlpha = 0f),
                    slideOutVertically() +
                        shrinkVertically() +
                        fadeOut(),
                    content = secondContent as @Composable AnimatedVisibilityScope.() -> Unit,
                )
            }
            @Suppress("UNCHECKED_CAST") (secondOverlay as (Composer, Int) -> Unit)(composer, 1)
            // This must run after all children have been emitted, so the groups and the node
            // opened earlier in this call are closed here.
            LayoutMarkerEnd.endMarkers(composer, composer, composer, composer, composer)
        } else {
            // This branch is reached when nothing changed; the composer keeps the box, list and
            // overlays it emitted before.
            composer.skipToGroupEnd()
        }
    }
}
