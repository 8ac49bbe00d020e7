/*
 * Draws a pulsing skeleton layout: a column of pill-shaped bars, a padded row holding one bar, a
 * tall card block and two more bars, separated by theme spacing. PrizesSkeleton builds one pulse
 * animation between the theme's skeleton start and end colors. It shares that animation with every
 * box through small remembered color suppliers, each rebuilt only when the pulse state object
 * changes. Layout nodes are emitted by hand through the Compose node protocol, so every group or
 * node that is opened must be closed, in reverse order. getAnimatedColor converts an animated
 * state's value to a packed color.
 */
package master.winners.ui.components;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MarketCardUtils;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import calendar.v3.presentation.ui.components.AnimatedColorSupplierTwo;
import calendar.v3.presentation.ui.components.AnimatedColorSupplierThree;

import com.raltefen.kds.KdsTheme;
import com.selrinix.login.otp.presentation.ComponentSwitchLambda;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class MasterV2PrizesSkeletonKt {
    /**
     * i carries the Compose change flags for this call, and modifier is applied to the outer
     * column only. The same pair is handed to the restart lambda at the end, so a later
     * recomposition repeats the call with identical inputs.
     */
    public static final void PrizesSkeleton(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        // Opens the restart group that lets the runtime rerun just this function. It is closed by
        // endRestartGroup after both branches, so nothing may return between the two calls.
        Composer startRestartGroup = composer.startRestartGroup(780738039);
        // The body runs unless the low two bits of i equal 2, the pattern for inputs known to be
        // unchanged, and skipping is allowed. For example, i = 2 can skip, while i = 0 or i = 3
        // always composes.
        if (startRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
            // One pulse animation drives every box, so all bars fade between the skeleton start
            // and end colors in step rather than each running its own clock.
            InfiniteTransition.TransitionAnimationState animatePulse = PulseLoaderKt.animatePulse(
                    KdsTheme.getColorScheme(startRestartGroup).getBackground().getSkeleton().getStart(),
                    KdsTheme.getColorScheme(startRestartGroup).getBackground().getSkeleton().getEnd(), 0, startRestartGroup, 0, 4);
            // A single pill shape built from the theme's pill radius is shared by all six boxes,
            // including the large card block.
            RoundedCornerShape pillShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(startRestartGroup).pillRadius);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            // The outer column stacks children from the top and centers each one horizontally, so
            // bars of different widths (150, 260, 150 and 24 dp) line up on a common center.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(),
                    startRestartGroup, 48);
            // The returned key hash identifies this position in the composition and is written
            // into the column node by the key-hash setter below.
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocals = startRestartGroup.getCurrentCompositionLocalMap();
            // The caller's modifier is materialized against this composer, so composed modifiers
            // resolve with the current locals before being set on the node.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            // The node constructor and the setter functions fetched for the column are reused for
            // the row node further down, since both are plain layout nodes.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // A node can only be emitted when the composer has an applier. invalidApplier reports
            // the failure, and the throw ends this path so no node is created without one.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition the node is created. On later passes the existing node is
            // reused, and only changed properties are pushed by the setters that follow.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Properties are written in a fixed order: measure policy, composition locals, key
            // hash, the reconcile step, then the modifier. The row node repeats that order below.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(startRestartGroup, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(startRestartGroup, columnLocals, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(startRestartGroup, columnKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(startRestartGroup, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(startRestartGroup, columnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1493358340, "");
            // 150 dp is shared by the title bar and the footer bar, so both stay the same width.
            float wideBarWidth = 150;
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(wideBarWidth);
            androidx.compose.ui.unit.Dp titleHeight = InsightCardsUtils.dpWithSourceInfo(36, 783113674, startRestartGroup,
                    "CC(remember):MasterV2PrizesSkeleton.kt#9igjgp");
            // Each supplier is remembered against animatePulse. It is rebuilt only when changed
            // reports a different pulse state, or when the slot still holds the empty marker on
            // first composition. On ordinary recompositions SkeletonBox therefore receives the
            // same lambda instance.
            boolean u = startRestartGroup.changed(animatePulse);
            Object N = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (u || N == empty) {
                N = new calendar.v3.presentation.ui.components.AnimatedColorSupplierOne(animatePulse, 2);
                startRestartGroup.updateRememberedValue(N);
            }
            Function0 function02 = (Function0) N;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // The title bar is 150 by 36 dp, taken from the explicit dp values, so no modifier is
            // passed.
            SkeletonKt.SkeletonBox(null, titleWidth, titleHeight, pillShape, function02, startRestartGroup, 432, 1);
            // Only the gap under the title uses item spacing; the later gaps use section spacing.
            float itemSpacing = KdsTheme.getSemanticsLocal(startRestartGroup).getItemSpacing();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, itemSpacing), startRestartGroup, 0);
            androidx.compose.ui.unit.Dp subtitleWidth = JavaComposeBridge.dp(260);
            // The 20 dp line height is shared by the subtitle bar (260 by 20) and the bar inside
            // the row (203 by 20).
            float lineHeight = 20;
            androidx.compose.ui.unit.Dp subtitleHeight = InsightCardsUtils.dpWithSourceInfo(lineHeight, 783120426,
                    startRestartGroup, "CC(remember):MasterV2PrizesSkeleton.kt#9igjgp");
            boolean u2 = startRestartGroup.changed(animatePulse);
            Object N2 = startRestartGroup.rememberedValue();
            if (u2 || N2 == empty) {
                N2 = new AnimatedColorSupplierTwo(animatePulse, 4);
                startRestartGroup.updateRememberedValue(N2);
            }
            Function0 function03 = (Function0) N2;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            SkeletonKt.SkeletonBox(null, subtitleWidth, subtitleHeight, pillShape, function03, startRestartGroup, 432, 1);
            // The row's modifier starts from a fresh Modifier rather than the caller's and adds
            // the theme row padding, so the caller's modifier affects only the outer column.
            Modifier K = MarketCardUtils.applyPaddingModifiers(modifierCompanion,
                    KdsTheme.getSemanticsLocal(startRestartGroup).rowPadding, startRestartGroup, modifierCompanion, 1.0F);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");
            // The row places its single child at the start and top, unlike the centered column
            // around it.
            MeasurePolicy k = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), startRestartGroup, 0);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier c4 = ComposedModifierKt.materializeModifier(startRestartGroup, K);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, k, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, rowLocals, setLocals);
            // setComposeContent receives the row key hash together with its setter and the
            // reconcile function, which the column path applied as two separate calls.
            SerializerHelpers.setComposeContent(rowKeyHash, startRestartGroup, setKeyHash, startRestartGroup, initNode);
            JavaComposeBridge.updaterSet(startRestartGroup, c4, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 92453255, "");
            androidx.compose.ui.unit.Dp rowItemWidth = JavaComposeBridge.dp(203);
            androidx.compose.ui.unit.Dp rowItemHeight = InsightCardsUtils.dpWithSourceInfo(lineHeight, 1111365222,
                    startRestartGroup, "CC(remember):MasterV2PrizesSkeleton.kt#9igjgp");
            boolean u3 = startRestartGroup.changed(animatePulse);
            Object N3 = startRestartGroup.rememberedValue();
            if (u3 || N3 == empty) {
                N3 = new AnimatedColorSupplierThree(animatePulse, 3);
                startRestartGroup.updateRememberedValue(N3);
            }
            Function0 function07 = (Function0) N3;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            SkeletonKt.SkeletonBox(null, rowItemWidth, rowItemHeight, pillShape, function07, startRestartGroup, 432, 1);
            // Closes the groups and node opened for the row, so the card and the remaining bars
            // are emitted as further column children after it.
            InsetsPaddingListener.endLayoutGroups(startRestartGroup, startRestartGroup, startRestartGroup,
                    startRestartGroup, startRestartGroup);
            // The card block is sized by its modifier alone, with section-spacing padding and a
            // fixed height of 123 dp. That is why SkeletonBox gets null for width and height
            // below.
            Modifier cardModifier = JavaComposeBridge.height(MarketCardUtils.applyPaddingModifiers(modifierCompanion,
                    KdsTheme.getSemanticsLocal(startRestartGroup).getSectionSpacing(), startRestartGroup, modifierCompanion,
                    1.0F), 123);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 783137962,
                    "CC(remember):MasterV2PrizesSkeleton.kt#9igjgp");
            boolean u4 = startRestartGroup.changed(animatePulse);
            Object N4 = startRestartGroup.rememberedValue();
            if (u4 || N4 == empty) {
                N4 = new CardPulseColor(animatePulse, 0);
                startRestartGroup.updateRememberedValue(N4);
            }
            Function0 function04 = (Function0) N4;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            SkeletonKt.SkeletonBox(cardModifier, null, null, pillShape, function04, startRestartGroup, 6, 6);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(startRestartGroup).getSectionSpacing()), startRestartGroup, 0);
            // 24 serves as the width of the short bar and as the height of the footer, giving a 24
            // by 4 dp bar and a 150 by 24 dp footer.
            float shortBarSize = 24;
            androidx.compose.ui.unit.Dp dividerWidth = JavaComposeBridge.dp(shortBarSize);
            androidx.compose.ui.unit.Dp dividerHeight = InsightCardsUtils.dpWithSourceInfo(4, 783144650, startRestartGroup,
                    "CC(remember):MasterV2PrizesSkeleton.kt#9igjgp");
            boolean u5 = startRestartGroup.changed(animatePulse);
            Object N5 = startRestartGroup.rememberedValue();
            if (u5 || N5 == empty) {
                N5 = new DividerPulseColor(animatePulse, 0);
                startRestartGroup.updateRememberedValue(N5);
            }
            Function0 function05 = (Function0) N5;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            SkeletonKt.SkeletonBox(null, dividerWidth, dividerHeight, pillShape, function05, startRestartGroup, 432, 1);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(startRestartGroup).getSectionSpacing()), startRestartGroup, 0);
            androidx.compose.ui.unit.Dp footerWidth = JavaComposeBridge.dp(wideBarWidth);
            androidx.compose.ui.unit.Dp footerHeight = InsightCardsUtils.dpWithSourceInfo(shortBarSize, 783151402,
                    startRestartGroup, "CC(remember):MasterV2PrizesSkeleton.kt#9igjgp");
            boolean u6 = startRestartGroup.changed(animatePulse);
            Object N6 = startRestartGroup.rememberedValue();
            if (u6 || N6 == empty) {
                N6 = new FooterPulseColor(animatePulse, 0);
                startRestartGroup.updateRememberedValue(N6);
            }
            Function0 function06 = (Function0) N6;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            SkeletonKt.SkeletonBox(null, footerWidth, footerHeight, pillShape, function06, startRestartGroup, 432, 1);
            // Closes the column's groups and node, matching the column start above, before the
            // restart group is ended.
            InsetsPaddingListener.endLayoutGroups(startRestartGroup, startRestartGroup, startRestartGroup,
                    startRestartGroup, startRestartGroup);
        } else {
            // When the inputs are unchanged, the content this group emitted last time is kept as
            // it is.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can invalidate this group. Otherwise the scope
        // reruns this function with the same modifier and flags.
        androidx.compose.runtime.ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComponentSwitchLambda(modifier, i, 5));
        }
    }

    // Reads the packed value of an animated color state.
    public static final long getAnimatedColor(State state) {
        return arch.compose.JavaComposeBridge.colorValue(state.getValue());
    }
}
