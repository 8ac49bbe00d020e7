/*
 * Builds the hype card by driving a Compose Composer directly. HypeBarContent lays out a header,
 * two side options, the hype bar and a score row, and PlusOneButton renders the `+1` text.
 * HypeBarContent remembers four values (an Animatable created from 0.0F, the side whose `+1`
 * shows, a float offset and an expanded flag) and hands them to the effect, the click lambdas and
 * PlusOneButton. Each remembered object is compared with Composer.Empty, is created and stored
 * with H when empty or when a relevant input bit changed, and is otherwise cast and reused. Each
 * function ends by giving D()'s scope, when there is one, an object built from its original
 * arguments.
 */
package arena.presentation.components.hypeBar

import androidx.camera.camera2.internal.t3
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.r2
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.ad
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.i1
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.s0
import androidx.compose.ui.layout.g1
import androidx.compose.ui.node.ComposeUiNode
import renlaFen.presentation.PageEventInvoker
import renlaFen.presentation.SideEventInvoker
import renlaFen.presentation.helpers.autoVerticalPager.TaggedThunk
import renlaFen.presentation.screens.AnimatableValueProvider
import arena.presentation.models.ArenaSide
import arena.presentation.models.HypeCardUIModel
import arena.presentation.models.PlayerPalette
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.SerializerHelpers
import BranoLio.ui.models.InsetsPaddingHandler
import BranoLio.ui.models.MarketCardUtils
import BranoLio.ui.models.ModelUtils2
import kotlin.math.roundToInt
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.foundation.layout.height

/**
 * `+1` label shown over the picked side while its animation runs; its
 * graphics layer is driven by [function] and [function1].
 */
fun PlusOneButton(
    changed: Int,
    defaults: Int,
    composer: Composer?,
    modifier: Modifier?,
    function: Function0<*>?,
    function1: Function0<*>?
) {
    val restart = composer!!.startRestartGroup(788247727)
    // Bits for function land in 0x6 (4 when P(function) returns true, else 2) and are OR'ed onto
    // the caller's bits; function1 gets no check here, so its bits come only from changed.
    var changed1 = (if (restart.P(function)) 4 else 2) or changed
    // Bit 4 of defaults marks modifier as defaulted. The two calls in HypeBarContent pass either 4
    // with a null modifier (home) or 0 with a 60.dp width modifier (away).
    val defaultsMask = defaults and 4
    var contentModifier: Modifier?
    if (defaultsMask != 0) {
        // A defaulted modifier sets both modifier bits (0x180 = 256 + 128), so its own check is
        // skipped. For example, the home call starts from changed 48 and, with P(function) false,
        // ends at 2 | 48 | 384 = 434.
        changed1 = changed1 or 0x180
        contentModifier = modifier
    } else if ((changed and 0x180) == 0) {
        contentModifier = modifier
        changed1 = changed1 or (if (restart.u(modifier)) 256 else 128)
    } else {
        contentModifier = modifier
    }
    // The second argument is false only when the bits kept by 0x93 equal exactly 146 (2 + 16 +
    // 128). Both callers reach 434 when P(function) is false, and 434 & 0x93 = 146, so the body is
    // skipped and n() runs. With P(function) true the value is 436, which masks to 144, so the
    // body runs.
    if (restart.G(changed1 and 1, (changed1 and 0x93) != 146)) {
        // The defaulted modifier becomes the plain Modifier only inside the body. On the skipped
        // path contentModifier keeps the caller's value, which is null for the home call.
        if (defaultsMask != 0) {
            contentModifier = Modifier
        }
        // Title style copied with its font style and font synthesis replaced; the text colour is
        // the primary neutral text colour.
        val textStyle = KdsTheme.getSemanticsLocalB(restart).title.regular.copy(fontStyle = androidx.compose.ui.text.font.v(1), fontSynthesis = androidx.compose.ui.text.font.w(2))
        val textColor = KdsTheme.getColorScheme(restart).getText().neutral.primary
        sourceInformationMarkerStart(restart, 1591833150, "")
        // keyChanged is true only when the function pair holds exactly 4. Neither caller passes
        // bits in 0xe (48 and 432 both mask to 0), so in these calls it follows P(function) alone.
        val keyChanged = (changed1 and 0xe) == 4
        val clickState = restart.N()
        // PlusOneClickHandler, built from function and function1, is stored with H and reused on
        // later passes until keyChanged is true. It is then given to s0.a together with the text's
        // modifier.
        val click: Function1<*, *> = if (keyChanged || clickState == Composer.Empty) {
            val created = PlusOneClickHandler(function, function1, 0)
            restart.H(created)
            created
        } else {
            clickState as Function1<*, *>
        }
        sourceInformationMarkerEnd(restart)
        // Renders the literal "+1" with the colour and style chosen above; the other positional
        // arguments are fixed constants.
        ad.c("+1", s0.a(contentModifier, click), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 3,
            false, 0, 0, null, textStyle, restart, 6, 3456, 118776)
    } else {
        restart.n()
    }
    val scope: ScopeUpdateScope? = restart.D()
    if (scope != null) {
        // The object is built from the original changed and defaults rather than changed1,
        // together with contentModifier as it stands after the body ran.
        scope.d = HighlightPill(changed, defaults, contentModifier, function, function1)
    }
}

/**
 * Hype card: a "pick your side" header, one option per side (with a `+1`
 * while the picked side animates), the hype bar and both sides'
 * percentages and names.
 */
fun HypeBarContent(
    model: HypeCardUIModel,
    hypeCardSelection: ArenaSide,
    homePalette: PlayerPalette,
    awayPalette: PlayerPalette,
    modifier: Modifier?,
    function: Function1<*, *>?,
    composer: Composer?,
    changed: Int
) {
    val restart = composer!!.startRestartGroup(-2014665433)
    // dirty gives each parameter a bit pair and takes the higher value when its check is true:
    // model 4/2, hypeCardSelection 32/16 (checked by ordinal through y), homePalette 256/128,
    // awayPalette 2048/1024, modifier 16384/8192 and function 131072/65536.
    var dirty = changed or (if (restart.u(model)) 4 else 2) or (if (restart.y(hypeCardSelection.ordinal)) 32 else 16) or
            (if (restart.u(homePalette)) 256 else 128) or (if (restart.u(awayPalette)) 2048 else 1024) or
            (if (restart.u(modifier)) 16384 else 8192) or (if (restart.P(function)) 131072 else 65536)
    // The else-values add up to 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, and the mask 0x12493
    // keeps bit 0 plus the lower bit of each pair. With changed 0 and every check false the
    // comparison is false and the body is skipped. If only model's check is true, 4 replaces 2,
    // the masked value becomes 74896 and the body runs.
    if (restart.G(dirty and 1, (0x12493 and dirty) != 74898)) {
        val homePercentage = model.homePercentage
        val awayText = model.awayText
        val homeText = model.homeText
        // Treats homePercentage as a fraction and rounds it to a whole percent. For example, 0.634
        // gives 63, and the away label later shows 100 - 63 = 37, so the two labels always add up
        // to 100. A tie such as 0.625 gives 62.5, which roundToInt turns into 63.
        val percent = (homePercentage * 100).roundToInt()
        sourceInformationMarkerStart(restart, 936779586, "")
        val animatableState = restart.N()
        val companionKey = Composer.Empty
        // The Animatable is created from 0.0F only when its slot is empty and is kept across
        // recompositions. It goes to HypeCardEffect and, through e(), decides whether a `+1` is
        // drawn.
        val animatable: Animatable = if (animatableState == companionKey) {
            val created = androidx.compose.animation.core.b_2.a(0.0F)
            restart.H(created)
            created
        } else {
            animatableState as Animatable
        }
        val selectionStateRaw = ModelUtils2.switchMarkerAndRead(936781234, restart, restart, "")
        // selectionState starts as NONE, which matches neither HOME nor AWAY in the checks below,
        // so no `+1` is drawn while it holds NONE. Among the objects built here, only
        // HypeCardEffect receives this state.
        val selectionState: MutableState<ArenaSide> = if (selectionStateRaw == companionKey) {
            val created = mutableStateOf(ArenaSide.NONE)
            restart.H(created)
            created
        } else {
            selectionStateRaw as MutableState<ArenaSide>
        }
        val offsetStateRaw = ModelUtils2.switchMarkerAndRead(936783467, restart, restart, "")
        // offsetState is a float state starting at 0.0F. The same instance goes to
        // HypeBarOffsetLambda on the option row's modifier and to the TaggedThunk and t3 objects
        // given to the two PlusOneButton calls.
        val offsetState: i1 = if (offsetStateRaw == companionKey) {
            val created = mutableFloatStateOf(0.0F)
            restart.H(created)
            created
        } else {
            offsetStateRaw as i1
        }
        val expandedStateRaw = ModelUtils2.switchMarkerAndRead(936785417, restart, restart, "")
        // The expanded flag starts false and is shared by MultiActionLambda and HypeCardEffect.
        val expandedState: MutableState<Boolean> = if (expandedStateRaw == companionKey) {
            val created = mutableStateOf(java.lang.Boolean.FALSE)
            restart.H(created)
            created
        } else {
            expandedStateRaw as MutableState<Boolean>
        }
        sourceInformationMarkerEnd(restart)
        sourceInformationMarkerStart(restart, 936787854, "")
        val selectionMask = dirty and 0x70
        // selectionMask == 32 means the selection check returned true, and 131072 in the function
        // pair means P(function) did. Either of these, or an empty slot, rebuilds
        // MultiActionLambda, which captures hypeCardSelection, function and expandedState.
        val selectionChanged = selectionMask == 32 || (dirty and 0x70000) == 131072
        val onSelectState = restart.N()
        val onSelect: Function1<*, *> = if (selectionChanged || onSelectState == companionKey) {
            val created = MultiActionLambda(hypeCardSelection, 0, function, expandedState)
            restart.H(created)
            created
        } else {
            onSelectState as Function1<*, *>
        }
        sourceInformationMarkerEnd(restart)
        sourceInformationMarkerStart(restart, 936793781, "")
        // The effect object is rebuilt when the selection pair holds 32, when P(animatable) is
        // true, or when the slot is empty. Its last constructor argument is null.
        val effectMismatch = (selectionMask == 32) or restart.P(animatable)
        val effectState = restart.N()
        val effectBlock: Function2<*, *, *> = if (!effectMismatch && effectState != companionKey) {
            effectState as Function2<*, *, *>
        } else {
            val created = HypeCardEffect(hypeCardSelection, animatable, expandedState, selectionState, null)
            restart.H(created)
            created as Function2<*, *, *>
        }
        sourceInformationMarkerEnd(restart)
        // Shifts the selection pair down three places (32 becomes 4, 16 becomes 2), and the mask
        // 14 drops every other bit. The result is OR'ed with 24576 and passed as the last argument
        // of both HypeSideOption calls.
        val effectKey = (dirty shr 3) and 14
        // effectBlock is handed to e0.e together with hypeCardSelection before any layout node is
        // emitted.
        androidx.compose.runtime.e0.e(restart, hypeCardSelection, effectBlock)
        // A null modifier falls back to Modifier, and the card always fills the width and wraps
        // its height.
        val cardFillModifier = (modifier ?: Modifier).fillMaxWidth().wrapContentHeight()
        sourceInformationMarkerStart(restart, 1042775818, "")
        val arrangement = Alignment.TopStart
        val policy = ComposerCalls.maybeCachedBoxMeasurePolicy(arrangement, false)
        val routines = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restart, restart, "")
        val localMap = restart.g()
        val modifierResult0 = ComposeModifiers.materializeModifier(restart, cardFillModifier)
        val setFactory = ComposeUiNode.Constructor
        sourceInformationMarkerStart(restart, -553112988, "")
        // Each node block in this function repeats the same sequence: invalidApplier() followed by
        // a NullPointerException when C() is null, then l(), then S with the ComposeUiNode
        // constructor when B() is true or h() otherwise, then the ComposeUiNode setters. Each
        // block is paired with an InsetsPaddingListener.endNodeGroups call further down.
        if (restart.C() == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        restart.l()
        if (restart.B()) {
            restart.S<Any>(setFactory)
        } else {
            restart.h()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        updaterSet(restart, policy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        updaterSet(restart, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        updaterSet(restart, routines, setKeyHash)
        val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        updaterReconcile(restart, applyNode)
        val setModifier = ComposeUiNode.SetModifier
        updaterSet(restart, modifierResult0, setModifier)
        sourceInformationMarkerStart(restart, 1833054614, "")
        sourceInformationMarkerStart(restart, 1912072517, "")
        val rowScope = androidx.compose.foundation.layout.p.a
        val groupAlignment = Alignment.Center
        val groupModifier0 = Modifier
        val weightModifier0 = rowScope.a(groupAlignment, groupModifier0)
        // The glow area is a 160.dp square, aligned with Alignment.Center inside the outer box.
        val rowModifier = weightModifier0.size(160.dp)
        val roundedShape = CircleShape
        val shadow = homePalette.primaryColor
        // Glow behind the card, tinted with the home colour
        androidx.compose.foundation.layout.k.a(0, restart,
            androidx.compose.ui.draw.v.a(rowModifier, roundedShape,
                androidx.compose.ui.graphics.shadow.j(220f, shadow, 0f, 0L, 0.32F, 40)))
        // The main column fills the width and stacks, in order, the header row, the option row,
        // the spacer, the bar and the score row.
        val groupModifier = groupModifier0.fillMaxWidth().wrapContentHeight()
        sourceInformationMarkerStart(restart, 1341605231, "")
        val alignment = Arrangement.Top
        val groupAlignment2 = Alignment.Start
        val boxMeasurePolicy = androidx.compose.foundation.layout.v.a(alignment, groupAlignment2, restart, 48)
        val routines2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restart, restart, "")
        val localMap1 = restart.g()
        val modifierResult = ComposeModifiers.materializeModifier(restart, groupModifier)
        sourceInformationMarkerStart(restart, -553112988, "")
        if (restart.C() == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        restart.l()
        if (restart.B()) {
            restart.S<Any>(setFactory)
        } else {
            restart.h()
        }
        updaterSet(restart, boxMeasurePolicy, setMeasurePolicy)
        updaterSet(restart, localMap1, setLocalMap)
        SerializerHelpers.setComposeContent(routines2, restart, setKeyHash, restart, applyNode)
        updaterSet(restart, modifierResult, setModifier)
        sourceInformationMarkerStart(restart, 2093002350, "")
        sourceInformationMarkerStart(restart, -2022131251, "")
        // The header row has a fixed height from headerHeight, spaces its items by sectionSpacing
        // and centres them vertically.
        val groupModifier2 = groupModifier0.fillMaxWidth().height(KdsTheme.getTextSemantics(restart).headerHeight)
        val groupAlignment3 = Arrangement.spacedBy(KdsTheme.getSemanticsLocal(restart).sectionSpacing)
        sourceInformationMarkerStart(restart, 844473419, "")
        val groupAlignment4 = Alignment.CenterVertically
        val hashValue = r2.a(groupAlignment3, groupAlignment4, restart, 48)
        val groupTag = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restart, restart, "")
        val modifierGroup = restart.g()
        val modifierResult2 = ComposeModifiers.materializeModifier(restart, groupModifier2)
        sourceInformationMarkerStart(restart, -553112988, "")
        if (restart.C() == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        restart.l()
        if (restart.B()) {
            restart.S<Any>(setFactory)
        } else {
            restart.h()
        }
        updaterSet(restart, hashValue, setMeasurePolicy)
        updaterSet(restart, modifierGroup, setLocalMap)
        SerializerHelpers.setComposeContent(groupTag, restart, setKeyHash, restart, applyNode)
        updaterSet(restart, modifierResult2, setModifier)
        sourceInformationMarkerStart(restart, 1456264949, "")
        sourceInformationMarkerStart(restart, 361253932, "")
        // The title from arena___pick_your_side is shown in title.regular with the primary neutral
        // colour. The names yellowText and greenText hold text styles only; the colours come from
        // the colour scheme.
        val nameLabel = androidx.compose.ui.res.g.d(restart, R.string.arena___pick_your_side)
        val previousReference = KdsTheme.getSemanticsLocalB(restart)
        val yellowText = previousReference.title.regular
        ad.c(nameLabel, null, KdsTheme.getColorScheme(restart).getText().neutral.primary, null,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, yellowText, restart, 0, 0, 131066)
        // The second header text, from arena___poll_not_a_bet, uses body.regular with the
        // secondary neutral colour.
        val scannerLabel = androidx.compose.ui.res.g.d(restart, R.string.arena___poll_not_a_bet)
        val previousReference2 = KdsTheme.getSemanticsLocalB(restart)
        val greenText = previousReference2.body.regular
        ad.c(scannerLabel, null, KdsTheme.getColorScheme(restart).getText().neutral.secondary, null, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, greenText, restart, 0, 0, 131066)
        // Pairs with the header row's node block.
        InsetsPaddingListener.endNodeGroups(restart, restart, restart, restart, restart)
        // The option row is padded through applyPaddingModifiers with sectionSpacing and a 1.0F
        // argument, and is fixed at 54.dp high.
        val swipeModifier = MarketCardUtils.applyPaddingModifiers(groupModifier0,
                KdsTheme.getSemanticsLocal(restart).sectionSpacing,
                restart,
                groupModifier0,
                1.0F).height(54.dp)
        sourceInformationMarkerStart(restart, -1727772346, "")
        val onOffsetChanged = restart.N()
        val previousState = onOffsetChanged == companionKey
        // HypeBarOffsetLambda over offsetState is created only when its slot is empty and is never
        // rebuilt afterwards. g1.a then attaches it to the option row's modifier.
        val offsetCallback0: Function1<*, *> = if (previousState) {
            val created = HypeBarOffsetLambda(offsetState, 0)
            restart.H(created)
            created
        } else {
            onOffsetChanged as Function1<*, *>
        }
        sourceInformationMarkerEnd(restart)
        val offsetCallback1 = g1.a(swipeModifier, offsetCallback0)
        // Options are spaced by optionSpacing, and both side boxes receive the same
        // RowScopeInstance.a(1.0F, Modifier, true) modifier, so the two boxes are set up
        // identically.
        val percAlignment = Arrangement.spacedBy(KdsTheme.getSemanticsLocal(restart).optionSpacing)
        sourceInformationMarkerStart(restart, 844473419, "")
        val columnGroup = Alignment.CenterVertically
        val colorModifier1 = r2.a(percAlignment, columnGroup, restart, 48)
        val minWidthModifier = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restart, restart, "")
        val layoutModifier0 = restart.g()
        val modifierResult3 = ComposeModifiers.materializeModifier(restart, offsetCallback1)
        sourceInformationMarkerStart(restart, -553112988, "")
        if (restart.C() == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        restart.l()
        if (restart.B()) {
            restart.S<Any>(setFactory)
        } else {
            restart.h()
        }
        updaterSet(restart, colorModifier1, setMeasurePolicy)
        updaterSet(restart, layoutModifier0, setLocalMap)
        SerializerHelpers.setComposeContent(minWidthModifier, restart, setKeyHash, restart, applyNode)
        updaterSet(restart, modifierResult3, setModifier)
        sourceInformationMarkerStart(restart, 1456264949, "")
        sourceInformationMarkerStart(restart, -1134861367, "")
        val percWl = 1.0F
        val percModifier = RowScopeInstance.a(percWl, groupModifier0, true)
        sourceInformationMarkerStart(restart, 1042775818, "")
        val horizontal2 = Alignment.Center
        val policy0 = ComposerCalls.maybeCachedBoxMeasurePolicy(horizontal2, false)
        val routines3 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restart, restart, "")
        val localMap2 = restart.g()
        val modifierResult4 = ComposeModifiers.materializeModifier(restart, percModifier)
        sourceInformationMarkerStart(restart, -553112988, "")
        if (restart.C() == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        restart.l()
        if (restart.B()) {
            restart.S<Any>(setFactory)
        } else {
            restart.h()
        }
        updaterSet(restart, policy0, setMeasurePolicy)
        updaterSet(restart, localMap2, setLocalMap)
        SerializerHelpers.setComposeContent(routines3, restart, setKeyHash, restart, applyNode)
        updaterSet(restart, modifierResult4, setModifier)
        sourceInformationMarkerStart(restart, 1833054614, "")
        sourceInformationMarkerStart(restart, 981528418, "")
        val side = ArenaSide.HOME
        val sideTag = homePalette.primaryColor
        val semanticsColor = homePalette.secondaryColor
        // The home name comes from the string resource arena___team_name with homeText as its only
        // argument.
        val homeName = androidx.compose.ui.res.g.c(R.string.arena___team_name, arrayOf<Any>(homeText), restart)
        sourceInformationMarkerStart(restart, -2046536546, "")
        val swipeDismissActionProvider = restart.u(onSelect)
        val swipeDismissRememberedValue = restart.N()
        // PageEventInvoker(1, onSelect) is rebuilt whenever u(onSelect) is true, so a new onSelect
        // from above also replaces the home click action.
        val swipeDismissAction = if (!swipeDismissActionProvider && swipeDismissRememberedValue != companionKey) {
            swipeDismissRememberedValue as Function0<*>
        } else {
            val created = PageEventInvoker(1, onSelect)
            restart.H(created)
            created
        }
        sourceInformationMarkerEnd(restart)
        HypeSideOption(
            hypeCardSelection,
            sideTag,
            semanticsColor,
            homeName,
            side,
            swipeDismissAction,
            null,
            restart,
            effectKey or 24576,
        )
        // The home `+1` appears only when selectionState is HOME and animatable.e() is true.
        // Otherwise the else branch opens an empty replace group under a different key, so the r()
        // below closes whichever group was opened.
        if (selectionState.getValue() == side && animatable.e()) {
            restart.startReplaceGroup(982011800)
            sourceInformationMarkerStart(restart, -2046530723, "")
            val swipeDismissActionProvider2 = restart.P(animatable)
            val swipeDismissRememberedValue2 = restart.N()
            val swipeDismissAction2 = if (!swipeDismissActionProvider2 && swipeDismissRememberedValue2 != companionKey) {
                swipeDismissRememberedValue2 as Function0<*>
            } else {
                // AnimatableValueProvider is rebuilt when P(animatable) is true, while TaggedThunk
                // over offsetState is made only once.
                val created = AnimatableValueProvider(animatable, 1)
                restart.H(created)
                created
            }
            val swipeRememberedValue = ModelUtils2.switchMarkerAndRead(-2046529322, restart, restart, "")
            val defaultExpandAction = if (swipeRememberedValue == companionKey) {
                val created = TaggedThunk(offsetState, 3)
                restart.H(created)
                created
            } else {
                swipeRememberedValue as Function0<*>
            }
            sourceInformationMarkerEnd(restart)
            // Called with changed 48, defaults 4 and a null modifier, so PlusOneButton sets 0x180
            // itself and swaps in Modifier. The home `+1` therefore has no width constraint,
            // unlike the away one.
            PlusOneButton(48, 4, restart, null, swipeDismissAction2, defaultExpandAction)
        } else {
            restart.startReplaceGroup(975755070)
        }
        restart.r()
        // Pairs with the home box's node block.
        InsetsPaddingListener.endNodeGroups(restart, restart, restart, restart, restart)
        val percWl2 = 1.0F
        val percModifier2 = RowScopeInstance.a(percWl2, groupModifier0, true)
        sourceInformationMarkerStart(restart, 1042775818, "")
        val horizontal3 = Alignment.Center
        val policy1 = ComposerCalls.maybeCachedBoxMeasurePolicy(horizontal3, false)
        val routines4 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restart, restart, "")
        val localMap3 = restart.g()
        val modifierResult5 = ComposeModifiers.materializeModifier(restart, percModifier2)
        sourceInformationMarkerStart(restart, -553112988, "")
        if (restart.C() == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        restart.l()
        if (restart.B()) {
            restart.S<Any>(setFactory)
        } else {
            restart.h()
        }
        updaterSet(restart, policy1, setMeasurePolicy)
        updaterSet(restart, localMap3, setLocalMap)
        SerializerHelpers.setComposeContent(routines4, restart, setKeyHash, restart, applyNode)
        updaterSet(restart, modifierResult5, setModifier)
        sourceInformationMarkerStart(restart, 1833054614, "")
        sourceInformationMarkerStart(restart, 1557442576, "")
        val side2 = ArenaSide.AWAY
        val sideTag2 = awayPalette.primaryColor
        val semanticsColor2 = awayPalette.secondaryColor
        val awayName = androidx.compose.ui.res.g.c(R.string.arena___team_name, arrayOf<Any>(awayText), restart)
        sourceInformationMarkerStart(restart, 50251221, "")
        val swipeDismissActionProvider3 = restart.u(onSelect)
        val swipeDismissRememberedValue3 = restart.N()
        val swipeDismissAction3 = if (!swipeDismissActionProvider3 && swipeDismissRememberedValue3 != companionKey) {
            swipeDismissRememberedValue3 as Function0<*>
        } else {
            // SideEventInvoker is the away counterpart of PageEventInvoker and is rebuilt under
            // the same u(onSelect) condition.
            val created = SideEventInvoker(1, onSelect)
            restart.H(created)
            created
        }
        sourceInformationMarkerEnd(restart)
        HypeSideOption(
            hypeCardSelection,
            sideTag2,
            semanticsColor2,
            awayName,
            side2,
            swipeDismissAction3,
            null,
            restart,
            effectKey or 24576,
        )
        if (selectionState.getValue() == side2 && animatable.e()) {
            restart.startReplaceGroup(1557950262)
            // The away `+1` gets a 60.dp width and is called with changed 432 and defaults 0.
            // Since 432 already carries both modifier bits, PlusOneButton does not check the
            // modifier again.
            val modifier5 = groupModifier0.width(60.dp)
            sourceInformationMarkerStart(restart, 50259956, "")
            val swipeDismissActionProvider4 = restart.P(animatable)
            val swipeDismissRememberedValue4 = restart.N()
            val swipeDismissAction4 = if (!swipeDismissActionProvider4 && swipeDismissRememberedValue4 != companionKey) {
                swipeDismissRememberedValue4 as Function0<*>
            } else {
                // SwitchedFunction2(animatable, 0) and t3(offsetState, 7) are the away
                // counterparts of AnimatableValueProvider and TaggedThunk, with the same rebuild
                // conditions.
                val created = SwitchedFunction2(animatable, 0)
                restart.H(created)
                created
            }
            val swipeRememberedValue2 = ModelUtils2.switchMarkerAndRead(50261357, restart, restart, "")
            val defaultExpandAction2 = if (swipeRememberedValue2 == companionKey) {
                val created = t3(offsetState, 7)
                restart.H(created)
                created
            } else {
                swipeRememberedValue2 as Function0<*>
            }
            sourceInformationMarkerEnd(restart)
            PlusOneButton(432, 0, restart, modifier5, swipeDismissAction4, defaultExpandAction2)
        } else {
            restart.startReplaceGroup(1550848007)
        }
        restart.r()
        // Pairs with the away box's node block; the next call pairs with the option row.
        InsetsPaddingListener.endNodeGroups(restart, restart, restart, restart, restart)
        InsetsPaddingListener.endNodeGroups(restart, restart, restart, restart, restart)
        // a3.a receives a modifier whose height is barSpacing, placed between the option row and
        // the bar.
        androidx.compose.foundation.layout.a3.a(restart, groupModifier0.height(KdsTheme.getSemanticsLocal(restart).barSpacing))
        val ratioAnimation = model.homePercentage
        val iconPointerInput = groupModifier0.fillMaxWidth()
        val tag = homePalette.primaryColor
        val compositionRef = homePalette.secondaryColor
        val semanticsColor3 = awayPalette.primaryColor
        val defaultValue = awayPalette.secondaryColor
        // The bar receives the raw homePercentage rather than the rounded percent, home colours
        // before away colours, a full-width modifier and the flag word 196608.
        HypeBar(
            ratioAnimation,
            tag,
            compositionRef,
            semanticsColor3,
            defaultValue,
            iconPointerInput,
            restart,
            196608,
        )
        // The score row is padded by scorePadding, arranged SpaceBetween with top alignment, and
        // holds the home label group, the caption and the away label group.
        val innerModifier = MarketCardUtils.applyPaddingModifiers(
            groupModifier0, KdsTheme.getSemanticsLocal(restart).scorePadding, restart, groupModifier0, 1.0F,
        )
        val scoreAlignment = Arrangement.SpaceBetween
        sourceInformationMarkerStart(restart, 844473419, "")
        val scoreVerticalArrangement = Alignment.Top
        val scorePolicy = r2.a(scoreAlignment, scoreVerticalArrangement, restart, 6)
        val scoreGroupTag = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restart, restart, "")
        val scoreCompositionRef = restart.g()
        val scoreModifier = ComposeModifiers.materializeModifier(restart, innerModifier)
        sourceInformationMarkerStart(restart, -553112988, "")
        if (restart.C() == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        restart.l()
        if (restart.B()) {
            restart.S<Any>(setFactory)
        } else {
            restart.h()
        }
        updaterSet(restart, scorePolicy, setMeasurePolicy)
        updaterSet(restart, scoreCompositionRef, setLocalMap)
        SerializerHelpers.setComposeContent(scoreGroupTag, restart, setKeyHash, restart, applyNode)
        updaterSet(restart, scoreModifier, setModifier)
        sourceInformationMarkerStart(restart, 1456264949, "")
        sourceInformationMarkerStart(restart, -1270890183, "")
        // The home label group reuses percWl (1.0F) and columnGroup (CenterVertically) from the
        // option row, with labelSpacing between its two texts.
        val homeLabelModifier = RowScopeInstance.a(percWl, groupModifier0, true)
        val homeTextAlignment = Arrangement.spacedBy(KdsTheme.getSemanticsLocal(restart).labelSpacing)
        sourceInformationMarkerStart(restart, 844473419, "")
        val homeAlignAnimator = columnGroup
        val homeLabelPolicy = r2.a(homeTextAlignment, homeAlignAnimator, restart, 48)
        val homeGroupTag = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restart, restart, "")
        val homeCompositionRef = restart.g()
        val homeLabelRow = ComposeModifiers.materializeModifier(restart, homeLabelModifier)
        sourceInformationMarkerStart(restart, -553112988, "")
        if (restart.C() == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        restart.l()
        if (restart.B()) {
            restart.S<Any>(setFactory)
        } else {
            restart.h()
        }
        updaterSet(restart, homeLabelPolicy, setMeasurePolicy)
        updaterSet(restart, homeCompositionRef, setLocalMap)
        SerializerHelpers.setComposeContent(homeGroupTag, restart, setKeyHash, restart, applyNode)
        updaterSet(restart, homeLabelRow, setModifier)
        sourceInformationMarkerStart(restart, 1456264949, "")
        sourceInformationMarkerStart(restart, 1659232880, "")
        // Shows the rounded home share with a percent sign (63% for 0.634) in body.emphasis,
        // followed by homeText in body.regular.
        val percLabel = "$percent%"
        val editorialUnit = KdsTheme.getSemanticsLocalB(restart)
        val homePaint = editorialUnit.body.emphasis
        ad.c(percLabel, null, KdsTheme.getColorScheme(restart).getText().neutral.primary, null, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, homePaint, restart, 0, 0, 131066)
        val veteranLabel = KdsTheme.getSemanticsLocalB(restart)
        val inactive = veteranLabel.body.regular
        ad.c(homeText, null, KdsTheme.getColorScheme(restart).getText().neutral.secondary,
            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, inactive,
            restart, 0, 0, 131066)
        InsetsPaddingListener.endNodeGroups(restart, restart, restart, restart, restart)
        // The caption from arena___hype_bar sits between the two label groups and uses
        // caption.regular with the tertiary neutral colour.
        val hypeBarLabel = androidx.compose.ui.res.g.d(restart, R.string.arena___hype_bar)
        val pickerTitleUnit = KdsTheme.getSemanticsLocalB(restart)
        val pickerTitle = pickerTitleUnit.caption.regular
        ad.c(hypeBarLabel, null, KdsTheme.getColorScheme(restart).getText().neutral.tertiary, null, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pickerTitle, restart, 0, 0, 131066)
        val awayLabelModifier = RowScopeInstance.a(percWl2, groupModifier0, true)
        // The away group's arrangement is built by c.h from labelSpacing and Alignment.End rather
        // than Arrangement.spacedBy; this is the only difference from the home group's setup.
        val awayTextAlignment = androidx.compose.foundation.layout.c.h(
            KdsTheme.getSemanticsLocal(restart).labelSpacing, Alignment.End)
        sourceInformationMarkerStart(restart, 844473419, "")
        val awayAlignAnimator = columnGroup
        val awayLabelPolicy = r2.a(awayTextAlignment, awayAlignAnimator, restart, 48)
        val awayGroupTag = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restart, restart, "")
        val awayCompositionRef = restart.g()
        val awayLabelRow = ComposeModifiers.materializeModifier(restart, awayLabelModifier)
        sourceInformationMarkerStart(restart, -553112988, "")
        if (restart.C() == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        restart.l()
        if (restart.B()) {
            restart.S<Any>(setFactory)
        } else {
            restart.h()
        }
        updaterSet(restart, awayLabelPolicy, setMeasurePolicy)
        updaterSet(restart, awayCompositionRef, setLocalMap)
        SerializerHelpers.setComposeContent(awayGroupTag, restart, setKeyHash, restart, applyNode)
        updaterSet(restart, awayLabelRow, setModifier)
        sourceInformationMarkerStart(restart, 1456264949, "")
        sourceInformationMarkerStart(restart, 1740638353, "")
        // The away share is 100 minus the rounded home percent, joined to "%" by concat, so 63 at
        // home shows 37% here. No separate away value is rounded.
        val awayPercLabel = InsetsPaddingHandler.concat(100 - percent, "%")
        val awayEditorialUnit = KdsTheme.getSemanticsLocalB(restart)
        val awayPaint = awayEditorialUnit.body.emphasis
        ad.c(awayPercLabel, null, KdsTheme.getColorScheme(restart).getText().neutral.primary, null, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, awayPaint, restart, 0, 0, 131066)
        val awayVeteranLabel = KdsTheme.getSemanticsLocalB(restart)
        val awayInactive = awayVeteranLabel.body.regular
        ad.c(awayText, null, KdsTheme.getColorScheme(restart).getText().neutral.secondary, null, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, awayInactive, restart, 0, 0,
            131066)
        // These four calls pair, in reverse order, with the node blocks still open: the away label
        // group, the score row, the main column and the outer box. Changing the nesting means
        // keeping these counts in step.
        InsetsPaddingListener.endNodeGroups(restart, restart, restart, restart, restart)
        InsetsPaddingListener.endNodeGroups(restart, restart, restart, restart, restart)
        InsetsPaddingListener.endNodeGroups(restart, restart, restart, restart, restart)
        InsetsPaddingListener.endNodeGroups(restart, restart, restart, restart, restart)
    } else {
        // On the skipped path only n() is called; no remembered value or node above is created or
        // updated.
        restart.n()
    }
    val scope: ScopeUpdateScope? = restart.D()
    if (scope != null) {
        // The restart object captures the original changed value rather than dirty, together with
        // all six inputs.
        scope.d = HypeBarHeaderLambda(model, hypeCardSelection, homePalette, awayPalette, modifier, function, changed)
    }
}
