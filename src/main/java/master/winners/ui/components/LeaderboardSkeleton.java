/*
 * Draws the loading placeholder for a leaderboard: a column holding a header column with a 203 by
 * 20 dp title box and a full-width row of a 90 by 14 dp and a 59 by 14 dp label box pushed to
 * opposite ends, followed by five full-width boxes 62 dp tall. One animation state from
 * animatePulse, given the theme's skeleton start and end colors, drives every box through color
 * suppliers that are remembered per box and rebuilt only when that state object changes. Each
 * layout node is emitted by hand in the same steps: open a reusable node, create or reuse it, then
 * write measure policy, composition locals, key hash and modifier. All eight boxes share one shape
 * built from the theme's corner radius.
 */
package master.winners.ui.components;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import renbeTo.presentation.components.AnimatedColorProvider;
import renbeTo.presentation.components.BetBuilderColorSupplier;
import renbeTo.presentation.components.BetBuilderIconColorSupplier;
import renbeTo.presentation.components.BetBuilderTextColorSupplier;

import casino.composables.common.evdeNex.StackingActionLambda;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import spacing.SpacerHelpers;

/**
 * Holds only the static composable below and keeps no state of its own.
 */
public final class LeaderboardSkeleton {

    /**
     * Takes the caller's change flags in i, the composer and the outer modifier. Only the modifier
     * is compared, and it reaches only the outermost column; every inner layout starts from the
     * bare Modifier companion.
     */
    public static final void SkeletonContent(
            int i,
            @Nullable Composer composer,
            @Nullable Modifier modifier
    ) {
        // Opens a restart group so the runtime can later re-run just this call. It is closed by
        // endRestartGroup at the end whether the body ran or was skipped.
        Composer composerStartRestartGroup = composer.startRestartGroup(961350843);
        // Bit 4 marks the modifier as changed since the last composition and bit 2 as equal. For
        // example, i = 0 with the same modifier gives i2 = 2, so i2 & 3 equals 2 and the runtime
        // may skip; a new modifier gives i2 = 4, so 4 & 3 = 0 and the body runs. The 1 bit, passed
        // as i2 & 1, asks for execution regardless.
        int i2 = i | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
        if (composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // Both colors come from the theme's skeleton surface pair. Every box's color supplier
            // reads the returned state, so all boxes follow one animation and stay in step.
            InfiniteTransition.TransitionAnimationState infiniteTransitionA = PulseLoaderKt.animatePulse(
                    KdsTheme.getColorScheme(composerStartRestartGroup).getSurface().getSkeleton().getStart(),
                    KdsTheme.getColorScheme(composerStartRestartGroup).getSurface().getSkeleton().getEnd(),
                    0,
                    composerStartRestartGroup,
                    0,
                    4);
            // Built once per composition and passed to every SkeletonBox call, so changing the
            // theme corner radius changes all boxes together.
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(
                    KdsTheme.getComponentSemantics(composerStartRestartGroup).getCornerRadius());
            ComposerKt.sourceInformationMarkerStart(
                    composerStartRestartGroup,
                    1341605231,
                    "");
            androidx.compose.foundation.layout.Arrangement arrangementCompanion = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // The outer column stacks children from the top, aligns them to the start edge and
            // adds no gap of its own.
            MeasurePolicy columnMeasureResultA = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerStartRestartGroup, 0);
            // The key hash returned here depends on the current group position, so it is taken
            // after the marker opens and before the node, and is written onto the node below.
            int iHashComposerState = MultiTypeCallback.startMarkerAndKeyHash(
                    -1159599143,
                    composerStartRestartGroup,
                    composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // Composition locals are captured before the node is opened and written onto it
            // afterwards.
            CompositionLocalMap compositionContext =
                    composerStartRestartGroup.getCurrentCompositionLocalMap();
            // The caller's modifier is materialized against this composer, which resolves composed
            // modifier elements before the result is set on the node.
            Modifier composedModifier =
                    ComposedModifierKt.materializeModifier(
                            composerStartRestartGroup,
                            modifier);
            ComposeUiNode.Companion.getClass();
            // This one factory serves every node created in this method: the outer column, the
            // header column and the label row.
            Function0<ComposeUiNode> factory =
                    ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(
                    composerStartRestartGroup,
                    -553112988,
                    "");
            // A missing applier means there is no UI tree to attach nodes to. invalidApplier
            // throws, and the throw after it only ends the branch.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition the node is created from the factory; on later passes the node
            // already stored at this position is reused, keeping its identity and measured state.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }

            // Node properties are written in a fixed order: measure policy, resolved composition
            // locals, key hash, the reconcile step, then the modifier. The same setter functions
            // are reused by the header column and the label row below.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(
                    composerStartRestartGroup,
                    columnMeasureResultA,
                    setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(
                    composerStartRestartGroup,
                    compositionContext,
                    setCompositionLocalMap);
            Integer compositeHash = iHashComposerState;
            Function2<ComposeUiNode, Integer, Unit> setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(
                    composerStartRestartGroup,
                    compositeHash,
                    setCompositeHash);
            Function1<ComposeUiNode, Unit> reuseNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(
                    composerStartRestartGroup,
                    reuseNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(
                    composerStartRestartGroup,
                    composedModifier,
                    setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -890861818, "");

            // Header block: title placeholder followed by a row of two label placeholders.
            float groupSpacing = KdsTheme.getSemanticsLocal(composerStartRestartGroup).groupSpacing;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // groupSpacing from the theme semantics goes into SpacerHelpers.addSpacer, and the
            // itemSpacing field of its result sets the gap between header children.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical headerArrangement = JavaComposeBridge.arrangementSpacedBy(
                    SpacerHelpers.addSpacer(modifierCompanion, groupSpacing, composerStartRestartGroup, composerStartRestartGroup).itemSpacing);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            // The header column keeps the start alignment of the outer column but spaces its
            // children by that gap instead of stacking them tight.
            MeasurePolicy headerMeasurePolicy = ColumnKt.columnMeasurePolicy(headerArrangement, startAlignment, composerStartRestartGroup, 0);
            int headerHash = MultiTypeCallback.startMarkerAndKeyHash(
                    -1159599143,
                    composerStartRestartGroup,
                    composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap headerCompositionContext = composerStartRestartGroup.getCurrentCompositionLocalMap();
            // The header column gets the bare Modifier, so the caller's modifier affects only the
            // outer column.
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierCompanion);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, headerMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, headerCompositionContext, setCompositionLocalMap);
            // SerializerHelpers.setComposeContent receives the key hash, its setter and the
            // reconcile step. It takes the place of the separate key-hash write and reconcile
            // calls made for the outer column, so it sits between the locals write and the
            // modifier write.
            SerializerHelpers.setComposeContent(headerHash, composerStartRestartGroup, setCompositeHash, composerStartRestartGroup, reuseNode);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, headerModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(
                    composerStartRestartGroup,
                    382185070,
                    "");
            // The title box has a fixed 203 dp width and 20 dp height, independent of the screen
            // width.
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(203);
            androidx.compose.ui.unit.Dp titleHeight = InsightCardsUtils.dpWithSourceInfo(20, -1650236072, composerStartRestartGroup,
                    "CC(remember):MasterV2LeaderboardSkeleton.kt#9igjgp");
            // A new supplier is built and stored when the animation state object differs from the
            // last composition, or when the slot is still empty on first composition. Otherwise
            // the stored supplier is reused, so a plain recomposition allocates nothing here.
            boolean zU = composerStartRestartGroup.changed(infiniteTransitionA);
            Object next = composerStartRestartGroup.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (zU || next == emptySlot) {
                next = new BetBuilderColorSupplier(infiniteTransitionA, 5);
                composerStartRestartGroup.updateRememberedValue(next);
            }
            Function0 function0 = (Function0) next;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // Width and height are given as Dp arguments with no modifier. The supplier is handed
            // over without being called, so SkeletonBox decides when the color is read.
            SkeletonKt.SkeletonBox(null, titleWidth, titleHeight, shape, function0, composerStartRestartGroup, 432, 1);

            // The label row fills the width, and SpaceBetween pins the first label to the start
            // edge and the second to the end edge. For example, on a 360 dp row the 90 dp and 59
            // dp boxes leave 211 dp between them.
            Modifier modifierE2 =
                    SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement =
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            ComposerKt.sourceInformationMarkerStart(
                    composerStartRestartGroup,
                    844473419,
                    "");
            // Row children align to the top; since both labels are 14 dp tall, their top and
            // bottom edges line up.
            MeasurePolicy rowMeasurePolicy2 =
                    RowKt.rowMeasurePolicy(
                            horizontalArrangement,
                            androidx.compose.ui.Alignment.Companion.getTop(),
                            composerStartRestartGroup,
                            6);
            int hashZ = MultiTypeCallback.startMarkerAndKeyHash(
                    -1159599143,
                    composerStartRestartGroup,
                    composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext2 =
                    composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier composedModifier2 =
                    ComposedModifierKt.materializeModifier(
                            composerStartRestartGroup,
                            modifierE2);
            ComposerKt.sourceInformationMarkerStart(
                    composerStartRestartGroup,
                    -553112988,
                    "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }

            JavaComposeBridge.updaterSet(
                    composerStartRestartGroup,
                    rowMeasurePolicy2,
                    setMeasurePolicy);
            JavaComposeBridge.updaterSet(
                    composerStartRestartGroup,
                    compositionContext2,
                    setCompositionLocalMap);
            // Same combined key-hash and reconcile step as for the header column, here with the
            // row's own hash.
            SerializerHelpers.setComposeContent(
                    hashZ,
                    composerStartRestartGroup,
                    setCompositeHash,
                    composerStartRestartGroup,
                    reuseNode);
            JavaComposeBridge.updaterSet(
                    composerStartRestartGroup,
                    composedModifier2,
                    setModifier);
            ComposerKt.sourceInformationMarkerStart(
                    composerStartRestartGroup,
                    1456264949,
                    "");
            ComposerKt.sourceInformationMarkerStart(
                    composerStartRestartGroup,
                    -1667995454,
                    "");
            androidx.compose.ui.unit.Dp playerLabelWidth = JavaComposeBridge.dp(90);
            // Both labels share this 14 dp height; only their widths differ.
            float labelHeight = 14;
            androidx.compose.ui.unit.Dp playerLabelHeight = InsightCardsUtils.dpWithSourceInfo(labelHeight, -2132011820, composerStartRestartGroup,
                    "CC(remember):MasterV2LeaderboardSkeleton.kt#9igjgp");
            // Each box has its own remembered slot, read in call order. Reordering boxes or
            // skipping one conditionally would shift which stored supplier each later box
            // receives.
            boolean zU2 = composerStartRestartGroup.changed(infiniteTransitionA);
            Object next2 = composerStartRestartGroup.rememberedValue();
            if (zU2 || next2 == emptySlot) {
                next2 = new AnimatedColorProvider(infiniteTransitionA, 6);
                composerStartRestartGroup.updateRememberedValue(next2);
            }
            Function0 function01 = (Function0) next2;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            SkeletonKt.SkeletonBox(null, playerLabelWidth, playerLabelHeight, shape, function01, composerStartRestartGroup, 432, 1);
            androidx.compose.ui.unit.Dp answersLabelWidth = JavaComposeBridge.dp(59);
            androidx.compose.ui.unit.Dp answersLabelHeight = InsightCardsUtils.dpWithSourceInfo(labelHeight, -2132005548, composerStartRestartGroup,
                    "CC(remember):MasterV2LeaderboardSkeleton.kt#9igjgp");
            boolean zU4 = composerStartRestartGroup.changed(infiniteTransitionA);
            Object next4 = composerStartRestartGroup.rememberedValue();
            if (zU4 || next4 == emptySlot) {
                next4 = new BetBuilderIconColorSupplier(infiniteTransitionA, 4);
                composerStartRestartGroup.updateRememberedValue(next4);
            }
            Function0 function02 = (Function0) next4;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            SkeletonKt.SkeletonBox(null, answersLabelWidth, answersLabelHeight, shape, function02, composerStartRestartGroup, 432, 1);
            // Must follow the second label box, because the marker groups and node opened for the
            // label row are still open until here.
            InsetsPaddingListener.endRowMarkers(
                    composerStartRestartGroup,
                    composerStartRestartGroup,
                    composerStartRestartGroup,
                    composerStartRestartGroup,
                    composerStartRestartGroup);

            // Five placeholder rows standing in for winner entries.
            composerStartRestartGroup.startReplaceGroup(-1650216836);
            // The replace group opened above wraps this loop, so its remember slots sit under one
            // group. The fixed count of 5 keeps that slot layout the same on every composition.
            for (int i5 = 0; i5 < 5; i5++) {
                // Each entry box fills the width at a fixed 62 dp height, so the five boxes take
                // 310 dp in total.
                Modifier modifierG = JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 62);
                ComposerKt.sourceInformationMarkerStart(
                        composerStartRestartGroup,
                        -870922712,
                        "CC(remember):MasterV2LeaderboardSkeleton.kt#9igjgp");
                // All five iterations remember the same kind of supplier over the same state, but
                // each keeps its own slot. First composition creates five suppliers, and later
                // passes reuse them until the state object changes.
                boolean zU3 = composerStartRestartGroup.changed(infiniteTransitionA);
                Object next3 = composerStartRestartGroup.rememberedValue();
                if (zU3 || next3 == emptySlot) {
                    next3 = new BetBuilderTextColorSupplier(infiniteTransitionA, 4);
                    composerStartRestartGroup.updateRememberedValue(next3);
                }
                Function0 function03 = (Function0) next3;
                ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                // Here size comes from the modifier and both Dp arguments are null, the reverse of
                // the header boxes.
                SkeletonKt.SkeletonBox(modifierG, null, null, shape, function03, composerStartRestartGroup, 6, 6);
            }
            // These closing calls must stay after the loop, since the replace group, marker groups
            // and nodes opened above are still open at this point.
            MultiTypeCallback.endComposerMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            LayoutHelpers.endGroupsOrdered(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
        } else {
            // When skipped, the runtime keeps the nodes emitted earlier and their remembered
            // suppliers untouched.
            composerStartRestartGroup.skipToGroupEnd();
        }

        // endRestartGroup returns null when the runtime keeps no restart scope for this call.
        // Otherwise, the block registered here is built from the same modifier and incoming flags
        // so the scope can be re-run with them.
        androidx.compose.runtime.ScopeUpdateScope composerSlotD = composerStartRestartGroup.endRestartGroup();
        if (composerSlotD != null) {
            composerSlotD.updateScope(new StackingActionLambda(modifier, i, 4));
        }
    }
}
