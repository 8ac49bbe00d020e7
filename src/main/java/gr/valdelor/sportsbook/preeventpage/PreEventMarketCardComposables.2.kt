/*
 * Builds a pre-event market card in Jetpack Compose. PreEventMarketCard reads the theme's spacing,
 * shapes and colors and keeps a remembered highlight state for each market. It then wraps its
 * content lambda in showCardContainer, which lays out a rounded, bordered column whose fill
 * follows the highlight. The other functions draw parts of the card: a header built on
 * ToggleSection, an info icon button, an insights title row, an insights carousel and two insight
 * sections that expand and shrink. Each function packs change bits for its parameters into ints,
 * skips its body when every slot reads unchanged, and after endRestartGroup stores a scope holding
 * its arguments. Layout functions create or reuse a UI node, then set its measure policy,
 * composition locals, key hash and modifier in that order.
 */
package gr.valdelor.sportsbook.preeventpage

import BranoLio.ui.ColumnContent
import BranoLio.ui.ColumnGroups
import BranoLio.ui.LayoutGroups
import BranoLio.ui.NodeGroups
import BranoLio.ui.models.InteractionSources
import renlaFen.presentation.CapturedActionInvoker
import renlaFen.presentation.PresentationHelpers
import renlaFen.presentation.screens.DeferredAction
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.pager.p
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i3
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.ToggleSection
import com.selrinix.sportsbook.market.insights.AiInsightsCarousel
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.ui.utils.MarketCardOptions
import common.views.bottom_nav_bar.IndexedCallback
import gr.valdelor.sportsbook.viewModels.MarketInsightsSectionUiModel
import kotlinx.coroutines.CoroutineScope
import unnamed.BooleanStates
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.dp
import arch.compose.invokeComposable

/**
 * Shows the insights carousel with a watermark painter and top and bottom padding of f and f2 dp.
 * Page swipes go to switchingLambda through a remembered IndexedCallback.
 */
fun showInsightsCarousel(
    list: List<*>,
    i: Int,
    f: Float,
    f2: Float,
    switchingLambda: p,
    composer: Composer,
    i2: Int,
) {
    val composer1 = composer.startRestartGroup(698582404)
    // Each parameter owns a three-bit slot. The slot's second bit (4, 32, 256, 2048, 16384) means
    // changed, and its first bit (2, 16, 128, 1024, 8192) means unchanged. The caller's bits in i2
    // are ORed in as well.
    val dirty = i2 or (if (composer1.changed(list)) 4 else 2) or (if (composer1.changed(i)) 32 else 16) or
        (if (composer1.changed(f)) 256 else 128) or (if (composer1.changed(f2)) 2048 else 1024) or
        (if (composer1.changedInstance(switchingLambda)) 16384 else 8192)
    // When every slot reads unchanged and bit 0 is clear, the masked value is 2 + 16 + 128 + 1024
    // + 8192 = 9362, so shouldExecute gets false and the body is skipped. Any changed slot makes
    // the comparison true.
    if (composer1.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val painter = ComposerCalls.painterResource(R.drawable.ic_thunder_small_watermark, composer1, 0)
        val modifier = Modifier.fillMaxWidth().padding(top = f.dp, bottom = f2.dp)
        sourceInformationMarkerStart(composer1, 1322807949, "")
        // This is true only when switchingLambda's slot holds 16384, meaning changedInstance saw a
        // different lambda. A value of 8192 means the same instance.
        val callbackChanged = (0xe000 and dirty) == 16384
        var onPageChanged = composer1.rememberedValue()
        // The wrapper is rebuilt when the lambda changed or nothing has been remembered yet.
        // Otherwise the earlier wrapper is reused, so the carousel receives the same callback
        // object across recompositions.
        if (callbackChanged || onPageChanged == Composer.Empty) {
            onPageChanged = IndexedCallback(switchingLambda, 16)
            composer1.updateRememberedValue(onPageChanged)
        }
        val function = onPageChanged as Function1<*, *>
        sourceInformationMarkerEnd(composer1)
        // In the carousel flags, list's slot is copied as is and Painter stability bits are merged
        // in. i's slot (bits 4 to 6) is shifted left by 6 into bits 10 to 12, the slot of the
        // carousel's fourth argument.
        invokeComposable(composer1, (dirty and 0xe) or (Painter.`$stable` shl 6) or ((dirty shl 6) and 0x1c00)) { AiInsightsCarousel(list, modifier, painter, i, onInsightsSwiped = function) }
    } else {
        composer1.skipToGroupEnd()
    }
    // Re-runs this composable with the same arguments on recomposition.
    val endRestartGroup = composer1.endRestartGroup()
    endRestartGroup?.d = ShowInsightsCarouselScope(
        list,
        i,
        f,
        f2,
        switchingLambda,
        i2
    )
}

/**
 * Shows the insights section for marketInsightsSectionUiModel inside an AnimatedVisibility driven
 * by v0Var, expanding and shrinking vertically. f and f2 are optional paddings that the caller can
 * omit through bits 4 and 8 of i2.
 */
fun animateInsightsSection(
    marketInsightsSectionUiModel: MarketInsightsSectionUiModel,
    v0Var: MutableTransitionState<Boolean>,
    f: Float,
    f2: Float,
    switchingLambda: p,
    composer: Composer,
    i: Int,
    i2: Int,
) {
    var f3 = f
    var f4 = f2
    val composer1 = composer.startRestartGroup(1771611963)
    var i3 = i or (if (composer1.changed(marketInsightsSectionUiModel)) 4 else 2) or (if (composer1.changed(v0Var)) 32 else 16)
    // Bits 4 and 8 of i2 mark f and f2 as omitted. For example, i2 = 12 omits both, so f3 and f4
    // end up as 0.
    val i4 = i2 and 4 != 0
    val i5 = i2 and 8 != 0
    // An omitted padding gets both of its slot bits (0x180, or 0xc00 below) instead of a changed()
    // check. Under the 0x2493 mask that reads as unchanged.
    i3 = if (i4) {
        i3 or 0x180
    } else {
        i3 or (if (composer1.changed(f3)) 256 else 128)
    }
    i3 = if (i5) {
        i3 or 0xc00
    } else {
        i3 or (if (composer1.changed(f4)) 2048 else 1024)
    }
    val i6 = i3 or (if (composer1.changedInstance(switchingLambda)) 16384 else 8192)
    if (composer1.shouldExecute((i6 and 0x2493) != 9362, i6 and 1)) {
        // Missing paddings default to zero.
        if (i4) {
            f3 = 0.0f
        }
        if (i5) {
            f4 = 0.0f
        }
        // The content lambda captures the model, the resolved paddings and switchingLambda.
        // AnimatedVisibility invokes it with its own scope.
        val insightsContent = composableLambda(composer1, 1248192019, true, AnimateInsightsScope(
                    marketInsightsSectionUiModel,
                    f3,
                    f4,
                    switchingLambda
                ))
        val visibility: @Composable () -> Unit = {
            AnimatedVisibility(v0Var, enter = expandVertically(), exit = shrinkVertically(), content = insightsContent as @Composable AnimatedVisibilityScope.() -> Unit)
        }
        @Suppress("UNCHECKED_CAST") (visibility as (Composer, Int) -> Unit)(composer1, 1)
    } else {
        composer1.skipToGroupEnd()
    }
    val l2 = composer1.endRestartGroup()
    if (l2 != null) {
        // The scope keeps f3 and f4 after defaulting, but i passes on unchanged and i2 still
        // carries the omission bits, so a restart zeroes omitted paddings again.
        l2.d = AnimateInsightsSectionScope(
            marketInsightsSectionUiModel,
            v0Var,
            f3,
            f4,
            switchingLambda,
            i,
            i2
        )
    }
}

/**
 * Draws a clickable info icon, tinted j, in a centered box of size f with padding f2. The box gets
 * a test tag only when string is non-null, and clicks go to capturedActionInvoker.
 */
fun showNoteButton(
    j: Long,
    f: Float,
    f2: Float,
    capturedActionInvoker: CapturedActionInvoker,
    modifier: Modifier,
    string: String?,
    composer: Composer,
    i: Int,
) {
    val composer1 = composer.startRestartGroup(550261964)
    // 0x30000 fills modifier's slot (bits 16 and 17), so modifier is never compared with
    // changed().
    val i2 = i or (if (composer1.changed(R.drawable.ic_info_fill_vector)) 4 else 2) or (if (composer1.changed(j)) 32 else 16) or
        (if (composer1.changed(f)) 256 else 128) or (if (composer1.changed(f2)) 2048 else 1024) or
        (if (composer1.changedInstance(capturedActionInvoker)) 16384 else 8192) or 0x30000
    val modifier1: Modifier
    // 599186 is 0x92492, the unchanged bit of all six slots. The body runs as soon as any slot
    // reads changed.
    if (composer1.shouldExecute((0x92493 and i2) != 599186, i2 and 1)) {
        val companion = Modifier
        // Adding the bare Modifier companion through then() adds nothing, so a null string leaves
        // the size and padding chain without a test tag.
        val modifier2 = companion.size(f).padding(f2).then(if (string != null) companion.testTag(string) else companion)
        sourceInformationMarkerStart(composer1, 520783347, "")
        val remembered = composer1.rememberedValue()
        // The interaction source is read from the composition slot. A new one is made by
        // InteractionSources.create only when that slot is empty.
        val interactionSource = (if (remembered == Composer.Empty) {
            InteractionSources.create(composer1)
        } else {
            remembered
        }) as androidx.compose.foundation.interaction.m
        sourceInformationMarkerEnd(composer1)
        // `capturedActionInvoker` is the click handler; the other parameters keep their defaults.
        val clickable = modifier2.clickable(interactionSource, null, onClick = capturedActionInvoker as () -> Unit)
        sourceInformationMarkerStart(composer1, 1042775818, "")
        // The single icon is centered in the box, and false is passed as the second argument of
        // the box policy.
        val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val compositeKeyHash = LayoutGroups.start(
            -1159599143, composer1, composer1,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
        )
        val localMap = composer1.currentCompositionLocalMap
        val materialized = ComposeModifiers.materializeModifier(composer1, clickable)
        val factory = ComposeUiNode.Constructor
        sourceInformationMarkerStart(composer1, -553112988, "")
        // A missing applier means no UI node can be attached. invalidApplier is called, and a
        // NullPointerException stops the layout from going any further.
        if (composer1.applier == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        composer1.startReusableNode()
        // On first composition a new layout node is created from the factory. On recomposition the
        // node already in the slot is reused.
        if (composer1.inserting) {
            composer1.createNode(factory)
        } else {
            composer1.useNode()
        }
        // Measure policy, composition locals and key hash are written first, the deactivated-node
        // check runs next, and the materialized modifier is set last.
        updaterSet(composer1, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updaterSet(composer1, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        updaterSet(composer1, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        updaterReconcile(composer1, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        updaterSet(composer1, materialized, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(composer1, 1833054614, "")
        sourceInformationMarkerStart(composer1, 1371466854, "")
        // The icon fills the box and uses j as its tint. j's change bits (bits 4 to 6 of i2) are
        // shifted left by 6 into bits 10 to 12, the slot of the icon's fourth argument.
        ComposerCalls.icon(
            ComposerCalls.vectorResource(R.drawable.ic_info_fill_vector, composer1, ((i2 shl 3) and 0x70) or 6),
            null,
            Modifier.fillMaxSize().then(companion),
            j,
            composer1,
            ((i2 shl 6) and 0x1c00) or 0x30,
            0
        )
        NodeGroups.end(composer1, composer1, composer1, composer1, composer1)
        // modifier1 is what the restart scope receives: the bare companion after a full run, or
        // the incoming modifier when the body was skipped.
        modifier1 = companion
    } else {
        composer1.skipToGroupEnd()
        modifier1 = modifier
    }
    val l3 = composer1.endRestartGroup()
    l3?.d = ShowNoteButtonScope(
        j,
        f,
        f2,
        capturedActionInvoker,
        modifier1,
        string,
        i
    )
}

/**
 * Draws a row with an insights icon followed by the text str in color j. The row has f dp of outer
 * horizontal padding, a background of j3, a border of j2 in a rounded shape of radius f2, and
 * inner padding f3.
 */
fun showInsightsTitleRow(
    str: String,
    j: Long,
    j2: Long,
    j3: Long,
    f: Float,
    f2: Float,
    f3: Float,
    composer: Composer,
    i: Int,
) {
    val composer1 = composer.startRestartGroup(-584392105)
    // Seven parameters fill slots 0 to 6, so the all-unchanged pattern under the 0x92493 mask is
    // 0x92492 = 599186.
    val dirty = i or (if (composer1.changed(str)) 4 else 2) or (if (composer1.changed(j)) 32 else 16) or
        (if (composer1.changed(j2)) 256 else 128) or (if (composer1.changed(j3)) 2048 else 1024) or
        (if (composer1.changed(f)) 16384 else 8192) or (if (composer1.changed(f2)) 131072 else 65536) or
        (if (composer1.changed(f3)) 1048576 else 524288)
    if (composer1.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        // The outer padding comes first, so the background and border are drawn inside it. The
        // inner padding f3 follows the border, so the content sits within the outline.
        val modifier = Modifier.padding(horizontal = f.dp).background(j3, RoundedCornerShape(f2)).border(KdsTheme.shapes(composer1).borderWidth, j2, RoundedCornerShape(f2)).padding(f3)
        // Children are spaced by the theme's card padding and centered vertically.
        val spacedBy = Arrangement.spacedBy(KdsTheme.spacing(composer1).cardPadding)
        sourceInformationMarkerStart(composer1, 844473419, "")
        val rowPolicy = ComposerCalls.rowMeasurePolicy(spacedBy, Alignment.CenterVertically, composer1, 48)
        val compositeKeyHash = LayoutGroups.start(
            -1159599143, composer1, composer1,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
        )
        val localMap = composer1.currentCompositionLocalMap
        val materialized = ComposeModifiers.materializeModifier(composer1, modifier)
        val factory = ComposeUiNode.Constructor
        sourceInformationMarkerStart(composer1, -553112988, "")
        if (composer1.applier == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(factory)
        } else {
            composer1.useNode()
        }
        updaterSet(composer1, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        updaterSet(composer1, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        updaterSet(composer1, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        updaterReconcile(composer1, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        updaterSet(composer1, materialized, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(composer1, 1456264949, "")
        sourceInformationMarkerStart(composer1, 1905876288, "")
        ComposerCalls.icon(
            ComposerCalls.vectorResource(R.drawable.ic_insights, composer1, 6),
            null,
            null,
            KdsTheme.colors(composer1).content().insights.tint,
            composer1,
            48,
            4
        )
        // Only str, the color j and the theme's small label style are set. (dirty shl 3) and 0x380
        // moves j's slot from bits 4 to 6 into bits 7 to 9, which is the text call's third slot.
        ComposerCalls.text(
            str,
            null,
            j,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null, null,
            0L,
            0, false, 0, 0, null,
            KdsTheme.typography(composer1).label.small,
            composer1,
            (dirty and 0xe) or ((dirty shl 3) and 0x380),
            0,
            131066
        )
        NodeGroups.end(composer1, composer1, composer1, composer1, composer1)
    } else {
        composer1.skipToGroupEnd()
    }
    val l = composer1.endRestartGroup()
    l?.d = ShowInsightsTitleRowScope(
        str,
        j,
        j2,
        j3,
        f,
        f2,
        f3,
        i
    )
}

/**
 * Composes one pre-event market card. It keeps a remembered highlight state per market and
 * registers an effect that calls onHighlighted. It then builds the card container, whose content
 * lambda receives the toggles, callbacks, content slots and theme values.
 */
public fun PreEventMarketCard(
    marketUiModel: MarketUiModel,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    onSelectionsToggle: () -> Unit,
    onNoteClick: CapturedActionInvoker,
    onTutorialClick: DeferredAction,
    offersContent: ComposableLambdaImpl,
    selectionsContent: ComposableLambdaImpl,
    onInsightsSwiped: p,
    modifier: Modifier?,
    options: MarketCardOptions?,
    onHighlighted: (() -> Unit)?,
    composer: Composer?,
    i: Int,
) {
    val composer1 = composer!!.startRestartGroup(1169729045)
    // A slot is compared only when the caller left its bits at zero. For example, with i = 6 the
    // marketUiModel slot is taken as given and changed() is not called for it.
    var dirty = if ((i and 6) == 0) {
        (if (composer1.changed(marketUiModel)) 4 else 2) or i
    } else {
        i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (composer1.changed(isExpanded)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or (if (composer1.changedInstance(onToggle)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        dirty = dirty or (if (composer1.changedInstance(onSelectionsToggle)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        dirty = dirty or (if (composer1.changedInstance(onNoteClick)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        dirty = dirty or (if (composer1.changedInstance(onTutorialClick)) 131072 else 65536)
    }
    if ((0x180000 and i) == 0) {
        dirty = dirty or (if (composer1.changedInstance(offersContent)) 1048576 else 524288)
    }
    if ((0xc00000 and i) == 0) {
        dirty = dirty or (if (composer1.changedInstance(selectionsContent)) 8388608 else 4194304)
    }
    if ((0x6000000 and i) == 0) {
        dirty = dirty or (if (composer1.changedInstance(onInsightsSwiped)) 67108864 else 33554432)
    }
    if ((0x30000000 and i) == 0) {
        // modifier sits in slot 9, bits 28 to 30. Later these bits are shifted right by 27 to
        // become slot 0 of the container call.
        dirty = dirty or (if (composer1.changed(modifier)) 536870912 else 268435456)
    }
    // A second word covers the last parameters. Its slot 0 is fixed at 6, options uses 16 or 32,
    // and onHighlighted uses 128 or 256.
    val dirty1 = 6 or (if (composer1.changed(options)) 32 else 16) or (if (composer1.changedInstance(onHighlighted)) 256 else 128)
    // 306783378 is 0x12492492. The body is skipped only when all ten slots of the first word read
    // unchanged and both checked slots of the second word also do (0x92 = 146).
    if (composer1.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146, dirty and 1)) {
        // isEnabled and the theme values are read once here and captured by the content lambda
        // below.
        val enabled = PresentationHelpers.isEnabled()
        val sectionGap = KdsTheme.spacing(composer1).sectionGap
        val itemGap = KdsTheme.spacing(composer1).itemGap
        val cardPadding = KdsTheme.spacing(composer1).cardPadding
        val cornerRadius = KdsTheme.shapes(composer1).cornerRadius
        val raisedBackground = KdsTheme.colors(composer1).surface().card.raised.color
        val selectedBorder = KdsTheme.colors(composer1).outline().card.selected
        val primaryTint = KdsTheme.colors(composer1).content().primary.tint
        val mutedText = KdsTheme.colors(composer1).getText().body.muted
        val regularText = KdsTheme.colors(composer1).getText().body.regular
        val secondaryTint = KdsTheme.colors(composer1).content().secondary.tint
        val marketId = marketUiModel.id
        val highlighted = marketUiModel.isHighlighted
        sourceInformationMarkerStart(composer1, -1171782200, "")
        // The highlight state is recreated, seeded with the current isHighlighted, whenever the
        // market id or isHighlighted changes. Otherwise the stored state is reused, so writes to
        // it survive recomposition.
        val stateChanged = composer1.changed(marketId) or composer1.changed(highlighted)
        val nextObject = composer1.rememberedValue()
        val empty = Composer.Empty
        val highlightedState = (if (stateChanged || nextObject == empty) {
            BooleanStates.create(highlighted, composer1)
        } else {
            nextObject
        }) as androidx.compose.runtime.MutableState<*>
        sourceInformationMarkerEnd(composer1)
        val effectKey: String = marketUiModel.id
        val effectFlag: Boolean = highlighted
        sourceInformationMarkerStart(composer1, -1171773615, "")
        // The effect block is rebuilt when the state object changes, when the marketUiModel slot
        // reads changed (4), or when the onHighlighted slot reads changed (256).
        val effectChanged = composer1.changed(highlightedState) or ((dirty and 0xe) == 4) or ((dirty1 and 0x380) == 256)
        var effect = composer1.rememberedValue()
        if (effectChanged || effect == empty) {
            val highlightEffect: suspend CoroutineScope.() -> Unit = {
                if (marketUiModel.isHighlighted && highlightedState.value == true) {
                    onHighlighted?.invoke()
                }
            }
            effect = highlightEffect
            composer1.updateRememberedValue(effect)
        }
        val function3 = effect as Function2<*, *, *>
        sourceInformationMarkerEnd(composer1)
        androidx.compose.runtime.e0.g(effectKey, effectFlag, function3, composer1)
        // The container's third argument is the highlight state, not isExpanded; isExpanded only
        // reaches the content lambda. In the flags, shr 27 moves modifier's bits into slot 0, and
        // 0x30 and 0x30000 fill the isMarketSuspended and content slots so the container does not
        // compare them. The trailing 24 (0x18) selects the default background and border color.
        showCardContainer(
            modifier,
            true,
            highlightedState.value as Boolean,
            null,
            0L,
            composableLambda(composer1, -86486184, true, PreEventMarketCardContentScope(
                    sectionGap,
                    onToggle,
                    options,
                    enabled,
                    marketUiModel,
                    isExpanded,
                    itemGap,
                    primaryTint,
                    onNoteClick,
                    offersContent,
                    cardPadding,
                    cornerRadius,
                    raisedBackground,
                    selectedBorder,
                    mutedText,
                    regularText,
                    secondaryTint,
                    onSelectionsToggle,
                    onTutorialClick,
                    selectionsContent,
                    onInsightsSwiped
                )),
            composer1,
            ((dirty shr 27) and 0xe) or 0x30030,
            24
        )
    } else {
        composer1.skipToGroupEnd()
    }

    val result = composer1.endRestartGroup()

    // The scope keeps the caller's original i, so a restart computes dirty again from scratch.
    result?.d = PreEventMarketCardScope(
        marketUiModel,
        isExpanded,
        onToggle,
        onSelectionsToggle,
        onNoteClick,
        onTutorialClick,
        offersContent,
        selectionsContent,
        onInsightsSwiped,
        modifier,
        options,
        onHighlighted,
        i
    )
}

/**
 * Shows an insights section that expands and shrinks with isExpanded. The inner content receives a
 * second transition state together with the label, colors, paddings, tutorial, callbacks and pager
 * pieces.
 */
fun showAnimatedInsights(
    isExpanded: Boolean,
    isInitialLoad: Boolean,
    isSelected: Boolean,
    label: String,
    viewModel: MarketInsightsSectionUiModel?,
    tutorial: Tutorial,
    hasAction: Boolean,
    paddingStart: Float,
    paddingTop: Float,
    paddingEnd: Float,
    paddingBottom: Float,
    backgroundColor: Long,
    textColor: Long,
    borderColor: Long,
    iconColor: Long,
    highlightColor: Long,
    onClick: () -> Unit,
    deferred: DeferredAction,
    pagerContent: ComposableLambdaImpl,
    pagerState: p,
    composer: Composer,
    changed: Int,
) {
    val composer1 = composer.startRestartGroup(-2046204151)
    // The first word covers isExpanded through paddingTop in slots 0 to 8, with changed bits
    // ranging from 4 up to 67108864.
    val dirty = changed or (if (composer1.changed(isExpanded)) 4 else 2) or (if (composer1.changed(isInitialLoad)) 32 else 16) or
        (if (composer1.changed(isSelected)) 256 else 128) or (if (composer1.changed(label)) 2048 else 1024) or
        (if (composer1.changed(viewModel)) 16384 else 8192) or (if (composer1.changed(tutorial)) 131072 else 65536) or
        (if (composer1.changed(hasAction)) 1048576 else 524288) or (if (composer1.changed(paddingStart)) 8388608 else 4194304) or
        (if (composer1.changed(paddingTop)) 67108864 else 33554432)
    // The second word starts at paddingBottom. The textColor test is written negated but still
    // gives 256 when changed and 128 when not.
    val dirty1 = (if (composer1.changed(paddingBottom)) 4 else 2) or (if (composer1.changed(backgroundColor)) 32 else 16) or
        (if (!composer1.changed(textColor)) 128 else 256) or (if (composer1.changed(borderColor)) 2048 else 1024) or
        (if (composer1.changed(highlightColor)) 131072 else 65536) or (if (composer1.changedInstance(onClick)) 1048576 else 524288) or
        (if (composer1.changedInstance(deferred)) 8388608 else 4194304) or (if (composer1.changedInstance(pagerContent)) 67108864 else 33554432) or
        (if (composer1.changedInstance(pagerState)) 536870912 else 268435456)
    // 38347922 is 0x2492492 and 306775186 is 0x12490492, the all-unchanged patterns for the two
    // masks. The second mask leaves out slot 4, which no parameter fills.
    if (composer1.shouldExecute((dirty and 0x2492493) != 38347922 || (dirty1 and 0x12490493) != 306775186, dirty and 1)
    ) {
        sourceInformationMarkerStart(composer1, 692854756, "")
        val nextObject = composer1.rememberedValue()
        // The transition state is created once from the first isExpanded and stored in the
        // composition. Later values reach it only through the g call that follows.
        val obj = if (nextObject == Composer.Empty) {
            MutableTransitionState(
                isExpanded
            ).also {
                composer1.updateRememberedValue(it)
            }
        } else {
            nextObject
        }
        sourceInformationMarkerEnd(composer1)
        (obj as MutableTransitionState<Boolean>).g(isExpanded)
        // Insights are only shown for an expanded card that has insights data.
        val isNotNull = if (viewModel != null) isExpanded else false
        sourceInformationMarkerStart(composer1, 692861129, "")
        val nextObject2 = composer1.rememberedValue()
        // The insights state follows the same pattern: it is created once from the first isNotNull
        // and then handed the current value on each run.
        val obj2 = if (nextObject2 == Composer.Empty) {
            MutableTransitionState(
                isNotNull
            ).also {
                composer1.updateRememberedValue(it)
            }
        } else {
            nextObject2
        }
        sourceInformationMarkerEnd(composer1)
        (obj2 as MutableTransitionState<Boolean>).g(isNotNull)
        // obj2 is handed to the inner content, while obj drives the outer AnimatedVisibility.
        val insightsContent = composableLambda(composer1, 1865442609, true, AnimatedInsightsScope(
                    paddingStart,
                    viewModel,
                    obj2,
                    pagerState,
                    label,
                    borderColor,
                    textColor,
                    backgroundColor,
                    paddingBottom,
                    paddingTop,
                    tutorial,
                    isInitialLoad,
                    isSelected,
                    onClick,
                    pagerContent,
                    highlightColor,
                    hasAction,
                    deferred
                ))
        val visibility: @Composable () -> Unit = {
            AnimatedVisibility(obj as MutableTransitionState<Boolean>, enter = expandVertically(), exit = shrinkVertically(), content = insightsContent as @Composable AnimatedVisibilityScope.() -> Unit)
        }
        @Suppress("UNCHECKED_CAST") (visibility as (Composer, Int) -> Unit)(composer1, 1)
    } else {
        composer1.skipToGroupEnd()
    }
    val endRestartGroup = composer1.endRestartGroup()
    // The scope receives every argument, including paddingEnd and iconColor, along with the
    // original changed flags.
    endRestartGroup?.d = AnimatedInsightsSectionScope(
        isExpanded,
        isInitialLoad,
        isSelected,
        label,
        viewModel,
        tutorial,
        hasAction,
        paddingStart,
        paddingTop,
        paddingEnd,
        paddingBottom,
        backgroundColor,
        textColor,
        borderColor,
        iconColor,
        highlightColor,
        onClick,
        deferred,
        pagerContent,
        pagerState,
        changed
    )
}

/**
 * Delegates to ToggleSection with fixed test tags for the title and the expand toggle. It passes
 * trailingContent plus a second lambda built from isMarketSuspended, trailingColor, titleWeight
 * and onInfoClick.
 */
fun showMarketCardHeader(
    label: String,
    isAccessibilityEnabled: Boolean,
    isMarketSuspended: Boolean,
    isExpanded: Boolean,
    titleWeight: Float,
    trailingColor: Long,
    onToggle: () -> Unit,
    onInfoClick: CapturedActionInvoker,
    trailingContent: ComposableLambdaImpl,
    composer: Composer,
    flags: Int,
) {
    val composer1 = composer.startRestartGroup(-405156711)
    val dirty = flags or (if (composer1.changed(label)) 4 else 2) or (if (composer1.changed(isAccessibilityEnabled)) 32 else 16) or
        (if (composer1.changed(isMarketSuspended)) 256 else 128) or (if (composer1.changed(isExpanded)) 2048 else 1024) or
        (if (composer1.changed(titleWeight)) 16384 else 8192) or (if (composer1.changed(trailingColor)) 131072 else 65536) or
        (if (composer1.changedInstance(onToggle)) 1048576 else 524288) or (if (composer1.changedInstance(onInfoClick)) 8388608 else 4194304) or
        (if (composer1.changedInstance(trailingContent)) 67108864 else 33554432)
    if (composer1.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
        // The flags remap slots into ToggleSection's order. label stays in slot 0. isExpanded
        // moves from bits 10 to 12 down to 4 to 6 via shr 6, and onToggle moves from bits 19 to 21
        // to 7 to 9 via shr 12. isAccessibilityEnabled moves from 4 to 6 up to 16 to 18 via shl
        // 12, and trailingContent keeps bits 25 to 27.
        ToggleSection(
            label,
            isExpanded,
            onToggle,
            null,
            0.0f,
            isAccessibilityEnabled,
            "pre_event_market_card_title",
            "pre_event_market_expand_toggle",
            trailingContent as Function2<*, *, *>,
            composableLambda(composer1, 299523210, true, MarketCardHeaderScope(
                    isMarketSuspended,
                    trailingColor,
                    titleWeight,
                    onInfoClick
                )) as Function2<*, *, *>,
            composer1,
            (dirty and 0xe) or 0x30d80000 or ((dirty shr 6) and 0x70) or ((dirty shr 12) and 0x380) or
                (0x70000 and (dirty shl 12)) or (dirty and 0xe000000),
            24
        )
    } else {
        composer1.skipToGroupEnd()
    }
    val endRestartGroup = composer1.endRestartGroup()
    endRestartGroup?.d = MarketCardHeaderUpdateScope(
        label,
        isAccessibilityEnabled,
        isMarketSuspended,
        isExpanded,
        titleWeight,
        trailingColor,
        onToggle,
        onInfoClick,
        trailingContent,
        flags
    )
}

/**
 * Lays out content in a full-width column with rounded corners and a border. Its background is the
 * explicit color, the highlight color or the base card color, in that order of preference. When
 * isMarketSuspended is true, card padding is added on the start, top and end. Bits 4, 8 and 16 of
 * flagsParam2 default isExpanded, the background and the border color.
 */
fun showCardContainer(
    modifier: Modifier?,
    isMarketSuspended: Boolean,
    isExpanded: Boolean,
    focusManager: Color?,
    str: Long,
    content: ComposableLambdaImpl,
    composer: Composer?,
    flagsParam1: Int,
    flagsParam2: Int,
) {
    var borderColor = str
    val composer1 = composer!!.startRestartGroup(-805155283)
    var dirty = if ((flagsParam1 and 6) == 0) {
        (if (composer1.changed(modifier)) 4 else 2) or flagsParam1
    } else {
        flagsParam1
    }
    if ((flagsParam1 and 0x30) == 0) {
        dirty = dirty or (if (composer1.changed(isMarketSuspended)) 32 else 16)
    }
    // When bit 4 of flagsParam2 defaults isExpanded, its slot is filled with 0x180 and highlighted
    // is left false.
    val highlightDefault = flagsParam2 and 4 != 0
    if (highlightDefault) {
        dirty = dirty or 0x180
    } else if ((flagsParam1 and 0x180) == 0) {
        dirty = dirty or (if (composer1.changed(isExpanded)) 256 else 128)
    }
    val backgroundDefault = flagsParam2 and 8 != 0
    var background = focusManager
    if (backgroundDefault) {
        dirty = dirty or 0xc00
    } else if ((flagsParam1 and 0xc00) == 0) {
        dirty = dirty or (if (composer1.changed(focusManager)) 2048 else 1024)
    }
    if ((flagsParam1 and 0x6000) == 0) {
        // When bit 16 defaults the border color, str is not compared and the slot reads 8192,
        // which is unchanged.
        dirty = dirty or (if ((flagsParam2 and 0x10) == 0 && composer1.changed(str)) 16384 else 8192)
    }
    if ((0x30000 and flagsParam1) == 0) {
        dirty = dirty or (if (composer1.changedInstance(content)) 131072 else 65536)
    }
    var highlighted = false
    if (composer1.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        composer1.startDefaults()
        // If bit 0 of flagsParam1 is set and defaults are still valid, the defaults group is
        // skipped and the arguments are used as given.
        if ((flagsParam1 and 1) != 0 && !composer1.defaultsInvalid) {
            composer1.skipToGroupEnd()
            if ((flagsParam2 and 0x10) != 0) {
                // This clears the border color's slot (0xe000) whenever that color is defaulted.
                dirty = dirty and 0xe000.inv()
            }
            highlighted = isExpanded
        } else {
            if (!highlightDefault) {
                highlighted = isExpanded
            }
            if (backgroundDefault) {
                background = null
            }
            if ((flagsParam2 and 0x10) != 0) {
                // With flagsParam2 = 24 from PreEventMarketCard, 24 and 16 is 16, so the border
                // takes the theme's regular card outline. 24 and 8 is 8, so the background becomes
                // null. 24 and 4 is 0, so highlighted follows isExpanded.
                borderColor = KdsTheme.colors(composer1).outline().card.regular
                dirty = dirty and 0xe000.inv()
            }
        }
        composer1.endDefaults()
        var backgroundColor = KdsTheme.colors(composer1).surface().card.base.color
        val highlightColor = KdsTheme.colors(composer1).surface().highlight.selected
        val padding = KdsTheme.spacing(composer1).cardPadding
        val borderWidth = KdsTheme.shapes(composer1).borderWidth
        val cornerRadius = KdsTheme.shapes(composer1).cornerRadius
        val modifier1 = if (isMarketSuspended) {
            modifier!!.fillMaxWidth().padding(start = padding, top = padding, end = padding)
        } else {
            modifier!!.fillMaxWidth()
        }
        val shape = RoundedCornerShape(cornerRadius)
        // An explicit background wins over the highlight color.
        if (background != null) {
            backgroundColor = background.a
        } else if (highlighted) {
            backgroundColor = highlightColor
        }
        val arrangement = Arrangement.Center
        // The background is drawn before the border on the same shape, so the border lies over the
        // edge of the fill.
        val modifier2 = modifier1.background(backgroundColor, shape).border(borderWidth, borderColor, shape)
        sourceInformationMarkerStart(composer1, 1341605231, "")
        val columnPolicy = ComposerCalls.columnMeasurePolicy(
            arrangement,
            Alignment.Start,
            composer1,
            6
        )
        val compositeKeyHash = LayoutGroups.start(
            -1159599143, composer1, composer1,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
        )
        val localMap = composer1.currentCompositionLocalMap
        val materialized = ComposeModifiers.materializeModifier(composer1, modifier2)
        val factory = ComposeUiNode.Constructor
        sourceInformationMarkerStart(composer1, -553112988, "")
        if (composer1.applier == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(factory)
        } else {
            composer1.useNode()
        }
        updaterSet(composer1, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        updaterSet(composer1, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        updaterSet(composer1, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        updaterReconcile(composer1, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        updaterSet(composer1, materialized, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(composer1, 2093002350, "")
        sourceInformationMarkerStart(composer1, 1821118423, "")
        // The content lambda is emitted inside the column. (dirty shr 15) and 0xe moves content's
        // slot from bits 16 to 18 into slot 0.
        ColumnContent.emit((dirty shr 15) and 0xe, content, composer1, composer1, composer1)
        ColumnGroups.end(composer1, composer1, composer1)
    } else {
        composer1.skipToGroupEnd()
        // On a skipped run, highlighted mirrors isExpanded so the restart scope gets the caller's
        // value.
        highlighted = isExpanded
    }
    val endRestartGroup = composer1.endRestartGroup()
    // The scope gets the resolved highlighted, background and border color but the original flags,
    // so the same defaults are applied again on restart.
    endRestartGroup?.d = CardContainerScope(
        modifier,
        isMarketSuspended,
        highlighted,
        background,
        borderColor,
        content,
        flagsParam1,
        flagsParam2
    )
}
