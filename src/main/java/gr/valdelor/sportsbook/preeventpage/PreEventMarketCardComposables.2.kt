package gr.valdelor.sportsbook.preeventpage

import BranoLio.ui.ColumnContent
import BranoLio.ui.ColumnGroups
import BranoLio.ui.LayoutGroups
import BranoLio.ui.NodeGroups
import BranoLio.ui.models.InteractionSources
import renlaFen.presentation.CapturedActionInvoker
import renlaFen.presentation.PresentationHelpers
import renlaFen.presentation.screens.DeferredAction
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.v0
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.r2
import androidx.compose.foundation.layout.y2
import androidx.compose.foundation.pager.p
import androidx.compose.material3.ad
import androidx.compose.material3.d4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.i3
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.ComposedModifierKt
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
    // Each parameter takes a three-bit slot in this mask. The value 4 means "changed since the
    // last composition" and 2 means "unchanged". For example, `list` uses bits 0–2, `i` uses bits
    // 3–5, and `switchingLambda` uses bits 12–14.
    val dirty = i2 or (if (composer1.u(list)) 4 else 2) or (if (composer1.y(i)) 32 else 16) or
        (if (composer1.x(f)) 256 else 128) or (if (composer1.x(f2)) 2048 else 1024) or
        (if (composer1.P(switchingLambda)) 16384 else 8192)
    // Body work is skipped only when bit 0 is clear and every slot reads "unchanged": 0x2493
    // masked to 0x2492 means all five slots are 2. Any changed slot forces the carousel to
    // recompose.
    if (composer1.G(dirty and 1, (dirty and 0x2493) != 9362)) {
        val painter = androidx.compose.ui.res.d.a(R.drawable.ic_thunder_small_watermark, composer1, 0)
        // Only the top and bottom padding come from the caller (`f` and `f2`). The trailing 5
        // tells the helper to leave the start and end padding at its own value.
        val modifier = androidx.compose.foundation.layout.f2.j(
            y2.e(Modifier.a_2.a, 1.0f),
            0.0f,
            f,
            0.0f,
            f2,
            5
        )
        ComposerKt.sourceInformationMarkerStart(composer1, 1322807949, "")
        // This is true only when `switchingLambda`'s slot (bits 12–14) reads "changed". A new
        // callback then replaces the remembered one, so the carousel never calls a stale lambda.
        val callbackChanged = (0xe000 and dirty) == 16384
        var onPageChanged = composer1.N()
        // The remembered callback is rebuilt only when the lambda changed or nothing is stored
        // yet. Otherwise the same instance is reused, which lets the carousel skip.
        if (callbackChanged || onPageChanged == Composer.a_2.a) {
            onPageChanged = IndexedCallback(switchingLambda, 16)
            composer1.H(onPageChanged)
        }
        val function = onPageChanged as Function1<*, *>
        ComposerKt.sourceInformationMarkerEnd(composer1)
        AiInsightsCarousel(
            list,
            modifier,
            painter,
            i,
            0.0f,
            0.0f,
            function,
            composer1,
            (dirty and 0xe) or (Painter.`$stable` shl 6) or ((dirty shl 6) and 0x1c00),
            48
        )
    } else {
        // This reached only when nothing changed. The composer skips the previous output as it is.
        composer1.n()
    }
    // Re-runs this composable with the same arguments on recomposition.
    val endRestartGroup = composer1.D()
    // The restart lambda keeps the original `i2` rather than `dirty`, so a restart recomputes the
    // change bits from scratch.
    endRestartGroup?.d = ShowInsightsCarouselScope(
        list,
        i,
        f,
        f2,
        switchingLambda,
        i2
    )
}

fun animateInsightsSection(
    marketInsightsSectionUiModel: MarketInsightsSectionUiModel,
    v0Var: v0<Boolean>,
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
    // Bits 4 and 8 of `i2` mark `f` and `f2` as omitted by the caller. Omitted slots are forced to
    // "static" (0x180, 0xc00) instead of being compared.
    var i3 = i or (if (composer1.u(marketInsightsSectionUiModel)) 4 else 2) or (if (composer1.u(v0Var)) 32 else 16)
    val i4 = i2 and 4 != 0
    val i5 = i2 and 8 != 0
    i3 = if (i4) {
        i3 or 0x180
    } else {
        i3 or (if (composer1.x(f3)) 256 else 128)
    }
    i3 = if (i5) {
        i3 or 0xc00
    } else {
        i3 or (if (composer1.x(f4)) 2048 else 1024)
    }
    val i6 = i3 or (if (composer1.P(switchingLambda)) 16384 else 8192)
    // The section recomposes unless every slot, including the defaulted ones, reads "unchanged".
    if (composer1.G(i6 and 1, (i6 and 0x2493) != 9362)) {
        // Missing paddings default to zero.
        if (i4) {
            f3 = 0.0f
        }
        if (i5) {
            f4 = 0.0f
        }
        // Visibility is driven by `v0Var`, so the caller controls when the section enters and
        // leaves. The mask shifts the state's slot down into position 0.
        AnimatedVisibilityKt.b(
            v0Var, null,
            EnterExitTransitionKt.e(null, null, 15),
            EnterExitTransitionKt.m(null, null, 15), null,
            ComposableLambdaKt.b(
                1248192019,
                AnimateInsightsScope(
                    marketInsightsSectionUiModel,
                    f3,
                    f4,
                    switchingLambda
                ),
                composer1
            ) as Function3<*, *, *, *>,
            composer1, 0x30d80 or ((i6 shr 3) and 0xe), 18
        )
    } else {
        composer1.n()
    }
    val l2 = composer1.D()
    if (l2 != null) {
        // The defaulted padding values are stored here. A restart reuses them and still passes
        // `i2`, so the same omitted flags apply again.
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
    // The icon resource id takes part in change tracking like a parameter. 0x30000 marks
    // `modifier` as static, since the body builds its own modifier.
    val i2 = i or (if (composer1.y(R.drawable.ic_info_fill_vector)) 4 else 2) or (if (composer1.z(j)) 32 else 16) or
        (if (composer1.x(f)) 256 else 128) or (if (composer1.x(f2)) 2048 else 1024) or
        (if (composer1.P(capturedActionInvoker)) 16384 else 8192) or 0x30000
    val modifier1: Modifier
    if (composer1.G(i2 and 1, (0x92493 and i2) != 599186)) {
        val companion = Modifier.a_2.a
        // Width comes from `f` and height from `f2`. The semantics label is added only when
        // `string` is non-null; a null `string` leaves the button without a description.
        val modifier2 = androidx.compose.foundation.layout.f2.f(
            y2.o(companion, f),
            f2
        ).then(if (string != null) androidx.compose.ui.platform.y1.a(companion, string) else companion)
        ComposerKt.sourceInformationMarkerStart(composer1, 520783347, "")
        // The interaction source is created once per composition slot and reused afterwards. This
        // keeps press state across recompositions.
        val remembered = composer1.N()
        val interactionSource = (if (remembered == Composer.a_2.a) {
            InteractionSources.create(composer1)
        } else {
            remembered
        }) as androidx.compose.foundation.interaction.m
        ComposerKt.sourceInformationMarkerEnd(composer1)
        // `capturedActionInvoker` is the click handler. The trailing 28 marks the parameters left
        // at their defaults.
        val clickable = ClickableKt.a(
            modifier2,
            interactionSource,
            null,
            false,
            null,
            null,
            capturedActionInvoker,
            28
        )
        ComposerKt.sourceInformationMarkerStart(composer1, 1042775818, "")
        // A box with a fixed alignment and no content-size propagation. It centres the icon within
        // the clickable area.
        val measurePolicy = androidx.compose.foundation.layout.k.d(androidx.compose.ui.b_2.a_2.e, false)
        val compositeKeyHash = LayoutGroups.start(
            -1159599143, composer1, composer1,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
        )
        val localMap = composer1.g()
        val materialized = ComposedModifierKt.c(composer1, clickable)
        val factory = ComposeUiNode.Companion.b
        ComposerKt.sourceInformationMarkerStart(composer1, -553112988, "")
        // Emitting a layout node requires an applier. Without one, composition stops here with an
        // exception instead of building an orphan node.
        if (composer1.C() == null) {
            androidx.compose.runtime.g.d()
            throw NullPointerException()
        }
        composer1.l()
        // During insertion a new node is created from the factory. On later passes the existing
        // node is reused and only updated.
        if (composer1.B()) {
            composer1.S(factory)
        } else {
            composer1.h()
        }
        // The measure policy, locals, key hash and modifier are written to the node in this order.
        // The composer only rewrites a value that differs from the last pass.
        i3.c(composer1, measurePolicy, ComposeUiNode.Companion.f)
        i3.c(composer1, localMap, ComposeUiNode.Companion.e)
        i3.c(composer1, compositeKeyHash, ComposeUiNode.Companion.g)
        i3.b(composer1, ComposeUiNode.Companion.h)
        i3.c(composer1, materialized, ComposeUiNode.Companion.d)
        ComposerKt.sourceInformationMarkerStart(composer1, 1833054614, "")
        ComposerKt.sourceInformationMarkerStart(composer1, 1371466854, "")
        d4.c(
            androidx.compose.ui.res.h.b(R.drawable.ic_info_fill_vector, composer1, ((i2 shl 3) and 0x70) or 6),
            null,
            y2.c.then(companion),
            j,
            composer1,
            ((i2 shl 6) and 0x1c00) or 0x30,
            0
        )
        NodeGroups.end(composer1, composer1, composer1, composer1, composer1)
        // After a full composition the restart lambda stores the plain companion modifier rather
        // than the caller's `modifier`. A skipped pass keeps the caller's value.
        modifier1 = companion
    } else {
        composer1.n()
        modifier1 = modifier
    }
    val l3 = composer1.D()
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
    // This function has seven three-bit slots. `f3` occupies bits 18–20, which is why the largest
    // constant is 1048576.
    val dirty = i or (if (composer1.u(str)) 4 else 2) or (if (composer1.z(j)) 32 else 16) or
        (if (composer1.z(j2)) 256 else 128) or (if (composer1.z(j3)) 2048 else 1024) or
        (if (composer1.x(f)) 16384 else 8192) or (if (composer1.x(f2)) 131072 else 65536) or
        (if (composer1.x(f3)) 1048576 else 524288)
    if (composer1.G(dirty and 1, (0x92493 and dirty) != 599186)) {
        // Order matters here. Horizontal padding `f` comes first, then the background `j3` and the
        // border `j2` with corner radius `f2`, and finally the outer padding `f3`. Reordering
        // these changes which area is painted and bordered.
        val modifier = androidx.compose.foundation.layout.f2.f(
            androidx.compose.foundation.l.a(
                androidx.compose.foundation.g.c(
                    androidx.compose.foundation.layout.f2.h(Modifier.a_2.a, f, 0.0f, 2),
                    j3,
                    androidx.compose.foundation.shape.h.b(f2)
                ),
                KdsTheme.shapes(composer1).borderWidth,
                j2,
                androidx.compose.foundation.shape.h.b(f2)
            ),
            f3
        )
        val spacedBy = androidx.compose.foundation.layout.c.g(KdsTheme.spacing(composer1).cardPadding)
        ComposerKt.sourceInformationMarkerStart(composer1, 844473419, "")
        // Items are spaced by the theme's card padding and centred vertically. The 48 marks both
        // arguments as static.
        val rowPolicy = r2.a(spacedBy, androidx.compose.ui.b_2.a_2.k, composer1, 48)
        val compositeKeyHash = LayoutGroups.start(
            -1159599143, composer1, composer1,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
        )
        val localMap = composer1.g()
        val materialized = ComposedModifierKt.c(composer1, modifier)
        val factory = ComposeUiNode.Companion.b
        ComposerKt.sourceInformationMarkerStart(composer1, -553112988, "")
        if (composer1.C() == null) {
            androidx.compose.runtime.g.d()
            throw NullPointerException()
        }
        composer1.l()
        if (composer1.B()) {
            composer1.S(factory)
        } else {
            composer1.h()
        }
        i3.c(composer1, rowPolicy, ComposeUiNode.Companion.f)
        i3.c(composer1, localMap, ComposeUiNode.Companion.e)
        i3.c(composer1, compositeKeyHash, ComposeUiNode.Companion.g)
        i3.b(composer1, ComposeUiNode.Companion.h)
        i3.c(composer1, materialized, ComposeUiNode.Companion.d)
        ComposerKt.sourceInformationMarkerStart(composer1, 1456264949, "")
        ComposerKt.sourceInformationMarkerStart(composer1, 1905876288, "")
        d4.c(
            androidx.compose.ui.res.h.b(R.drawable.ic_insights, composer1, 6),
            null,
            null,
            KdsTheme.colors(composer1).content().insights.tint,
            composer1,
            48,
            4
        )
        // Only `str` and the text colour `j` are tracked. Their slots are shifted into the
        // positions the text call expects, and 131066 marks the remaining arguments as defaults.
        ad.c(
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
        composer1.n()
    }
    val l = composer1.D()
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
    // A slot is computed only when the caller has not already supplied it in `i`. A non-zero
    // caller value is trusted as is.
    var dirty = if ((i and 6) == 0) {
        (if (composer1.u(marketUiModel)) 4 else 2) or i
    } else {
        i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (composer1.w(isExpanded)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or (if (composer1.P(onToggle)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        dirty = dirty or (if (composer1.P(onSelectionsToggle)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        dirty = dirty or (if (composer1.P(onNoteClick)) 16384 else 8192)
    }
    if ((0x30000 and i) == 0) {
        dirty = dirty or (if (composer1.P(onTutorialClick)) 131072 else 65536)
    }
    if ((0x180000 and i) == 0) {
        dirty = dirty or (if (composer1.P(offersContent)) 1048576 else 524288)
    }
    if ((0xc00000 and i) == 0) {
        dirty = dirty or (if (composer1.P(selectionsContent)) 8388608 else 4194304)
    }
    if ((0x6000000 and i) == 0) {
        dirty = dirty or (if (composer1.P(onInsightsSwiped)) 67108864 else 33554432)
    }
    if ((0x30000000 and i) == 0) {
        dirty = dirty or (if (composer1.u(modifier)) 536870912 else 268435456)
    }
    // The second mask covers the last three parameters. The 6 marks the composer slot as static.
    val dirty1 = 6 or (if (composer1.u(options)) 32 else 16) or (if (composer1.P(onHighlighted)) 256 else 128)
    // The card recomposes if any slot in either mask reads "changed". For example, a change to
    // `options` alone is enough.
    if (composer1.G(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146)) {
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
        ComposerKt.sourceInformationMarkerStart(composer1, -1171782200, "")
        // The highlight state is rebuilt whenever the market id or its highlighted flag changes. A
        // different market therefore never inherits another market's state.
        val stateChanged = composer1.u(marketId) or composer1.w(highlighted)
        val nextObject = composer1.N()
        val empty = Composer.a_2.a
        val highlightedState = (if (stateChanged || nextObject == empty) {
            BooleanStates.create(highlighted, composer1)
        } else {
            nextObject
        }) as androidx.compose.runtime.l1<*>
        ComposerKt.sourceInformationMarkerEnd(composer1)
        val effectKey: String = marketUiModel.id
        val effectFlag: Boolean = highlighted
        ComposerKt.sourceInformationMarkerStart(composer1, -1171773615, "")
        // The effect block is replaced when the state object, the market model or `onHighlighted`
        // changes. This keeps the captured references current.
        val effectChanged = composer1.u(highlightedState) or ((dirty and 0xe) == 4) or ((dirty1 and 0x380) == 256)
        var effect = composer1.N()
        if (effectChanged || effect == empty) {
            val highlightEffect: suspend CoroutineScope.() -> Unit = {
                if (marketUiModel.isHighlighted && highlightedState.value == true) {
                    onHighlighted?.invoke()
                }
            }
            effect = highlightEffect
            composer1.H(effect)
        }
        val function3 = effect as Function2<*, *, *>
        ComposerKt.sourceInformationMarkerEnd(composer1)
        // The effect restarts when the market id or the highlighted flag changes. Each newly
        // highlighted market triggers at most one callback per launch.
        androidx.compose.runtime.e0.g(effectKey, effectFlag, function3, composer1)
        // The container always receives `true` as its suspended flag here, so it always applies
        // the card padding. The highlight comes from the remembered state, not from `isExpanded`.
        showCardContainer(
            modifier,
            true,
            highlightedState.value as Boolean,
            null,
            0L,
            ComposableLambdaKt.b(
                -86486184,
                PreEventMarketCardContentScope(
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
                ),
                composer1
            ),
            composer1,
            ((dirty shr 27) and 0xe) or 0x30030,
            24
        )
    } else {
        composer1.n()
    }

    val result = composer1.D()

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
    val dirty = changed or (if (composer1.w(isExpanded)) 4 else 2) or (if (composer1.w(isInitialLoad)) 32 else 16) or
        (if (composer1.w(isSelected)) 256 else 128) or (if (composer1.u(label)) 2048 else 1024) or
        (if (composer1.u(viewModel)) 16384 else 8192) or (if (composer1.u(tutorial)) 131072 else 65536) or
        (if (composer1.w(hasAction)) 1048576 else 524288) or (if (composer1.x(paddingStart)) 8388608 else 4194304) or
        (if (composer1.x(paddingTop)) 67108864 else 33554432)
    // The second mask starts at `paddingBottom`. `paddingEnd` and `iconColor` take no slot and are
    // not compared.
    val dirty1 = (if (composer1.x(paddingBottom)) 4 else 2) or (if (composer1.z(backgroundColor)) 32 else 16) or
        (if (!composer1.z(textColor)) 128 else 256) or (if (composer1.z(borderColor)) 2048 else 1024) or
        (if (composer1.z(highlightColor)) 131072 else 65536) or (if (composer1.P(onClick)) 1048576 else 524288) or
        (if (composer1.P(deferred)) 8388608 else 4194304) or (if (composer1.P(pagerContent)) 67108864 else 33554432) or
        (if (composer1.P(pagerState)) 536870912 else 268435456)
    if (composer1.G(
            dirty and 1,
            (dirty and 0x2492493) != 38347922 || (dirty1 and 0x12490493) != 306775186
        )
    ) {
        ComposerKt.sourceInformationMarkerStart(composer1, 692854756, "")
        val nextObject = composer1.N()
        // The visibility state is created once from the first `isExpanded`. Later passes update it
        // through `g`, so the animation runs from the old value to the new one.
        val obj = if (nextObject == Composer.a_2.a) {
            v0(
                isExpanded
            ).also {
                composer1.H(
                    it
                )
            }
        } else {
            nextObject
        }
        ComposerKt.sourceInformationMarkerEnd(composer1)
        (obj as v0<Boolean>).g(isExpanded)
        // Insights are only shown for an expanded card that has insights data.
        val isNotNull = if (viewModel != null) isExpanded else false
        ComposerKt.sourceInformationMarkerStart(composer1, 692861129, "")
        val nextObject2 = composer1.N()
        // This state is kept separately from expansion. Content inside the animation can then
        // react to insights disappearing while the card is still expanded.
        val obj2 = if (nextObject2 == Composer.a_2.a) {
            v0(
                isNotNull
            ).also {
                composer1.H(
                    it
                )
            }
        } else {
            nextObject2
        }
        ComposerKt.sourceInformationMarkerEnd(composer1)
        (obj2 as v0<Boolean>).g(isNotNull)
        AnimatedVisibilityKt.b(
            obj,
            null,
            EnterExitTransitionKt.e(null, null, 15),
            EnterExitTransitionKt.m(null, null, 15),
            null,
            ComposableLambdaKt.b(
                1865442609,
                AnimatedInsightsScope(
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
                ),
                composer1
            ) as Function3<*, *, *, *>,
            composer1,
            200064, 18
        )
    } else {
        composer1.n()
    }
    val endRestartGroup = composer1.D()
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
    val dirty = flags or (if (composer1.u(label)) 4 else 2) or (if (composer1.w(isAccessibilityEnabled)) 32 else 16) or
        (if (composer1.w(isMarketSuspended)) 256 else 128) or (if (composer1.w(isExpanded)) 2048 else 1024) or
        (if (composer1.x(titleWeight)) 16384 else 8192) or (if (composer1.z(trailingColor)) 131072 else 65536) or
        (if (composer1.P(onToggle)) 1048576 else 524288) or (if (composer1.P(onInfoClick)) 8388608 else 4194304) or
        (if (composer1.P(trailingContent)) 67108864 else 33554432)
    if (composer1.G(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        // The two string tags identify the title and the toggle.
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
            ComposableLambdaKt.b(
                299523210,
                MarketCardHeaderScope(
                    isMarketSuspended,
                    trailingColor,
                    titleWeight,
                    onInfoClick
                ),
                composer1
            ) as Function2<*, *, *>,
            composer1,
            (dirty and 0xe) or 0x30d80000 or ((dirty shr 6) and 0x70) or ((dirty shr 12) and 0x380) or
                (0x70000 and (dirty shl 12)) or (dirty and 0xe000000),
            24
        )
    } else {
        composer1.n()
    }
    val endRestartGroup = composer1.D()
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

fun showCardContainer(
    modifier: Modifier?,
    isMarketSuspended: Boolean,
    isExpanded: Boolean,
    focusManager: androidx.compose.ui.graphics.e0?,
    str: Long,
    content: ComposableLambdaImpl,
    composer: Composer?,
    flagsParam1: Int,
    flagsParam2: Int,
) {
    var borderColor = str
    val composer1 = composer!!.startRestartGroup(-805155283)
    var dirty = if ((flagsParam1 and 6) == 0) {
        (if (composer1.u(modifier)) 4 else 2) or flagsParam1
    } else {
        flagsParam1
    }
    if ((flagsParam1 and 0x30) == 0) {
        dirty = dirty or (if (composer1.w(isMarketSuspended)) 32 else 16)
    }
    // Bit 4 of `flagsParam2` means `isExpanded` was omitted, so it is treated as false. Bit 8
    // means the background was omitted, and bit 0x10 means the border colour was omitted.
    val highlightDefault = flagsParam2 and 4 != 0
    if (highlightDefault) {
        dirty = dirty or 0x180
    } else if ((flagsParam1 and 0x180) == 0) {
        dirty = dirty or (if (composer1.w(isExpanded)) 256 else 128)
    }
    val backgroundDefault = flagsParam2 and 8 != 0
    var background = focusManager
    if (backgroundDefault) {
        dirty = dirty or 0xc00
    } else if ((flagsParam1 and 0xc00) == 0) {
        dirty = dirty or (if (composer1.u(focusManager)) 2048 else 1024)
    }
    if ((flagsParam1 and 0x6000) == 0) {
        dirty = dirty or (if ((flagsParam2 and 0x10) == 0 && composer1.z(str)) 16384 else 8192)
    }
    if ((0x30000 and flagsParam1) == 0) {
        dirty = dirty or (if (composer1.P(content)) 131072 else 65536)
    }
    var highlighted = false
    if (composer1.G(dirty and 1, (0x12493 and dirty) != 74898)) {
        composer1.Q()
        // Bit 0 of `flagsParam1` is set on a restart. When the composer is not taking defaults,
        // values already resolved earlier are kept as they are.
        if ((flagsParam1 and 1) != 0 && !composer1.p()) {
            composer1.n()
            if ((flagsParam2 and 0x10) != 0) {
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
                // An omitted border colour falls back to the theme's regular card outline. Its
                // change slot is then cleared, because this value is not the caller's.
                borderColor = KdsTheme.colors(composer1).outline().card.regular
                dirty = dirty and 0xe000.inv()
            }
        }
        composer1.I()
        var backgroundColor = KdsTheme.colors(composer1).surface().card.base.color
        val highlightColor = KdsTheme.colors(composer1).surface().highlight.selected
        val padding = KdsTheme.spacing(composer1).cardPadding
        val borderWidth = KdsTheme.shapes(composer1).borderWidth
        val cornerRadius = KdsTheme.shapes(composer1).cornerRadius
        // A suspended market gets padding on the start, top and end, but none at the bottom. The
        // trailing 8 leaves that side to the caller.
        val modifier1 = if (isMarketSuspended) {
            androidx.compose.foundation.layout.f2.j(y2.e(modifier!!, 1.0f), padding, padding, padding, 0.0f, 8)
        } else {
            y2.e(modifier!!, 1.0f)
        }
        val shape = androidx.compose.foundation.shape.h.b(cornerRadius)
        // An explicit background wins over the highlight color.
        if (background != null) {
            backgroundColor = background.a
        } else if (highlighted) {
            backgroundColor = highlightColor
        }
        val arrangement = androidx.compose.foundation.layout.c.f
        val modifier2 = androidx.compose.foundation.l.a(
            androidx.compose.foundation.g.c(modifier1, backgroundColor, shape),
            borderWidth,
            borderColor,
            shape
        )
        ComposerKt.sourceInformationMarkerStart(composer1, 1341605231, "")
        val columnPolicy = androidx.compose.foundation.layout.v.a(
            arrangement,
            androidx.compose.ui.b_2.a_2.m,
            composer1,
            6
        )
        val compositeKeyHash = LayoutGroups.start(
            -1159599143, composer1, composer1,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
        )
        val localMap = composer1.g()
        val materialized = ComposedModifierKt.c(composer1, modifier2)
        val factory = ComposeUiNode.Companion.b
        ComposerKt.sourceInformationMarkerStart(composer1, -553112988, "")
        if (composer1.C() == null) {
            androidx.compose.runtime.g.d()
            throw NullPointerException()
        }
        composer1.l()
        if (composer1.B()) {
            composer1.S(factory)
        } else {
            composer1.h()
        }
        i3.c(composer1, columnPolicy, ComposeUiNode.Companion.f)
        i3.c(composer1, localMap, ComposeUiNode.Companion.e)
        i3.c(composer1, compositeKeyHash, ComposeUiNode.Companion.g)
        i3.b(composer1, ComposeUiNode.Companion.h)
        i3.c(composer1, materialized, ComposeUiNode.Companion.d)
        ComposerKt.sourceInformationMarkerStart(composer1, 2093002350, "")
        ComposerKt.sourceInformationMarkerStart(composer1, 1821118423, "")
        // The content slot (bits 15–17) is shifted down into position 0. The content can then skip
        // on its own when it is unchanged.
        ColumnContent.emit((dirty shr 15) and 0xe, content, composer1, composer1, composer1)
        ColumnGroups.end(composer1, composer1, composer1)
    } else {
        composer1.n()
        // A skipped pass keeps `isExpanded` as the highlight. The restart lambda then stores the
        // same value a full pass would.
        highlighted = isExpanded
    }
    val endRestartGroup = composer1.D()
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
