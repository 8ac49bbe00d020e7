/*
 * Emits Compose UI for two loading shapes, each coloured from the same pulse State given at
 * construction. Kind 0 lays out a padded column holding a short bar, then two rows each made of a
 * circle and a wider bar, then a row of three equal-weight boxes, all drawn by SkeletonBox. Any
 * other kind draws one full-width strip 16 high through a draw callback. Every piece gets a colour
 * function, one of ShimmerColorProviderA to D or a BookCodeIndicatorLambda, kept with remember and
 * rebuilt only when the State instance changes. Both branches call skipToGroupEnd instead when the
 * flags show nothing changed.
 */
package gr.valdelor.sportsbook.foryou.ui.events;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeIndicatorLambda;
import com.selrinix.ui.skeleton.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.UtilityHelpers;

// kind 0 draws the skeleton placeholder of an events card, any other kind the pulsing challenges item
public final class PulsingItemContent implements Function2 {
    public final int kind;
    /**
     * Read by every colour provider built in invoke; the remember checks compare this instance, so
     * passing a different State rebuilds all of them.
     */
    public final State state;

    public PulsingItemContent(InfiniteTransition.TransitionAnimationState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseKind = this.kind;
        // Sentinel that rememberedValue returns for a slot that holds nothing yet; it is used
        // below to detect the first composition.
        Object emptyKey = Composer.Companion.getEmpty();
        boolean defaultFlag = false;
        // Captured once, so all providers built in this call read the same State.
        State pulseState = this.state;
        switch (caseKind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Bit 1 of the changed flags tells the composer whether to skip. When the low
                    // two bits equal 2, nothing changed and the body is skipped, which falls
                    // through to composer.skipToGroupEnd().
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // 12 serves as the column padding, the height of the top bar and the
                        // corner radius of every rounded box in this branch.
                        float size = 12;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier paddedModifier = JavaComposeBridge.padding(modifierCompanion, size);
                        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                        // Children are stacked from the top and aligned to the start edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // The returned hash becomes the node's composite key, which is set below
                        // with the other node properties.
                        int groupHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        androidx.compose.runtime.CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                        // Resolves any composed parts of the padded modifier in this composition
                        // before the modifier is set on the node.
                        Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        // Factory for the layout node; it is used only while the composer is
                        // inserting.
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        // A layout node can only be emitted when the composition has an applier;
                        // without one, invalidApplier is called and the branch ends in a throw.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On first composition a node is created from the factory; on
                        // recomposition the existing node at this position is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Copies the column's measure policy, composition locals, key hash and
                        // modifier onto the created or reused node.
                        JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaComposeBridge.updaterSet(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaComposeBridge.updaterSet(composer, groupHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaComposeBridge.updaterSet(composer, layoutModifier, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart(composer, 1679376236, "");
                        // Top bar: width 64, height 12, with its fourth padding value set to 10.
                        Modifier skeletonModifier = JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 10), 64), size);
                        androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(size);
                        ComposerKt.sourceInformationMarkerStart(composer, 192723371, "");
                        // The provider is rebuilt when the pulse State instance differs from last
                        // time or the slot is still empty; otherwise the stored one is reused, so
                        // SkeletonBox receives the same object across recompositions.
                        boolean stateChanged = composer.changed(pulseState);
                        Object cachedObject = composer.rememberedValue();
                        if (stateChanged || cachedObject == emptyKey) {
                            cachedObject = new ShimmerColorProviderA(pulseState);
                            composer.updateRememberedValue(cachedObject);
                        }
                        Function0 shimmerProvider = (Function0) cachedObject;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The top bar is drawn with the remembered provider as its colour source
                        // and the 12-radius shape.
                        SkeletonKt.SkeletonBox(skeletonModifier, null, null, shape, shimmerProvider, composer, 6, 6);
                        // Groups the slots written by both row iterations under one key, closed
                        // after the loop.
                        composer.startReplaceGroup(192727305);
                        int rowIndex = 0;
                        androidx.compose.ui.Alignment.Vertical verticalAlignment;
                        while (true) {
                            // Assigned before the bound check, so on exit it still holds Top,
                            // which the trailing row reuses as its vertical alignment.
                            verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                            // Exactly two rows are drawn, for rowIndex 0 and 1.
                            if (rowIndex >= 2) {
                                break;
                            }
                            androidx.compose.foundation.layout.Arrangement alignmentCompanion = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                            // Each row spaces its children 6 apart and aligns them to the top.
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(6);
                            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer, 6);
                            int rowHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                            androidx.compose.runtime.CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
                            // Rows take the bare Modifier companion, so they add no size or
                            // padding of their own.
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                            ComposeUiNode.Companion.getClass();
                            Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            // The same create-or-reuse step as for the column, now for this row's
                            // node.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            JavaComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            JavaComposeBridge.updaterSet(composer, rowContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            JavaComposeBridge.updaterSet(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            JavaComposeBridge.updaterSet(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                            ComposerKt.sourceInformationMarkerStart(composer, -1293286265, "");
                            float innerSize = 16;
                            // Circle of size 16 with a fourth padding value of 4.
                            Modifier innerModifier = JavaComposeBridge.size(modifierCompanion, innerSize);
                            float smallPadding = 4;
                            Modifier innerPadded = JavaComposeBridge.padding(innerModifier, 0.0F, 0.0F, 0.0F, smallPadding);
                            // getCircleShape gives fully rounded corners rather than the 12 radius
                            // used by the bars.
                            androidx.compose.foundation.shape.RoundedCornerShape innerShape = RoundedCornerShapeKt.getCircleShape();
                            ComposerKt.sourceInformationMarkerStart(composer, -180262793, "");
                            // Each SkeletonBox has its own remember slot, so the circle and the
                            // bar keep separate providers even though both read the same State.
                            boolean innerStateChanged = composer.changed(pulseState);
                            Object innerCached = composer.rememberedValue();
                            if (innerStateChanged || innerCached == emptyKey) {
                                innerCached = new ShimmerColorProviderB(pulseState);
                                composer.updateRememberedValue(innerCached);
                            }
                            Function0 innerProvider = (Function0) innerCached;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            SkeletonKt.SkeletonBox(innerPadded, null, null, innerShape, innerProvider, composer, 6, 6);
                            // Bar 88 wide and 16 high, rounded by 12, with the same fourth padding
                            // value of 4 as the circle.
                            Modifier lastModifier = JavaComposeBridge.padding(JavaComposeBridge.height(JavaComposeBridge.width(modifierCompanion, 88), innerSize), 0.0F, 0.0F, 0.0F, smallPadding);
                            androidx.compose.foundation.shape.RoundedCornerShape lastShape = JavaComposeBridge.roundedCornerShape(size);
                            ComposerKt.sourceInformationMarkerStart(composer, -180255273, "");
                            boolean lastStateChanged = composer.changed(pulseState);
                            Object lastCached = composer.rememberedValue();
                            if (lastStateChanged || lastCached == emptyKey) {
                                lastCached = new ShimmerColorProviderC(pulseState);
                                composer.updateRememberedValue(lastCached);
                            }
                            Function0 lastProvider = (Function0) lastCached;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            SkeletonKt.SkeletonBox(lastModifier, null, null, lastShape, lastProvider, composer, 6, 6);
                            // Closes the row's content markers before endNode finishes the row
                            // node.
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            composer.endNode();
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            // After the second row, rowIndex reaches 2 and the loop exits at its
                            // top.
                            rowIndex++;
                        }
                        composer.endReplaceGroup();
                        // Trailing row: second padding value 6, with children spaced 8 apart.
                        Modifier trailingModifier = JavaComposeBridge.padding(modifierCompanion, 0.0F, 6, 0.0F, 0.0F);
                        androidx.compose.foundation.layout.Arrangement alignmentCompanion = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(8);
                        ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer, 6);
                        int rowHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        androidx.compose.runtime.CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
                        Modifier trailingLayoutModifier = ComposedModifierKt.materializeModifier(composer, trailingModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> trailingNodeFactory = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Third create-or-reuse of a node in this branch, now for the trailing
                        // row.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(trailingNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaComposeBridge.updaterSet(composer, rowContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaComposeBridge.updaterSet(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaComposeBridge.updaterSet(composer, trailingLayoutModifier, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -149132078, "");
                        // A replace group around the weight loop keeps its three remember slots
                        // under one key.
                        composer.startReplaceGroup(1380662609);
                        // Three boxes of weight 1 split the row width left after the two 8-unit
                        // gaps, each 36 high; for a row 300 wide that is (300 - 16) / 3, about
                        // 94.7 each.
                        for (int weightIndex = 0; weightIndex < 3; weightIndex++) {
                            // The weight is the constant 1, so this guard against weights of zero
                            // or less never throws here.
                            if (!(1.0F > 0.0)) {
                                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            Modifier weightModifier = JavaComposeBridge.height(new LayoutWeightElement(1.0F, true), 36);
                            androidx.compose.foundation.shape.RoundedCornerShape weightShape = JavaComposeBridge.roundedCornerShape(size);
                            ComposerKt.sourceInformationMarkerStart(composer, -618951553, "");
                            // Each pass calls remember at the next position in order, so passes 0,
                            // 1 and 2 each keep their own ShimmerColorProviderD.
                            boolean weightStateChanged = composer.changed(pulseState);
                            Object weightCached = composer.rememberedValue();
                            if (weightStateChanged || weightCached == emptyKey) {
                                weightCached = new ShimmerColorProviderD(pulseState);
                                composer.updateRememberedValue(weightCached);
                            }
                            Function0 weightProvider = (Function0) weightCached;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            SkeletonKt.SkeletonBox(weightModifier, null, null, weightShape, weightProvider, composer, 0, 6);
                        }
                        MultiTypeCallback.endComposerMarkers(composer, composer, composer, composer, composer);
                        LayoutHelpers.endGroupsOrdered(composer, composer, composer, composer, composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                    } else {
                        // Skipping leaves the nodes and remembered providers from the last run in
                        // place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Same skip test as kind 0; defaultFlag is false, so the condition reduces to
                    // (intValue & 3) != 2.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : defaultFlag, 1 & intValue)) {
                        // Strip: full width and height 16; the value 16 is also handed to
                        // clipAndStartMarker along with the remember marker text.
                        Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        float paddingValue = 16;
                        Modifier paddedFill = DualRoleCallback.clipAndStartMarker(paddingValue, 1278019632, composer, JavaComposeBridge.height(fillModifier, paddingValue), "CC(remember):ChallengesPulsingItem.kt#9igjgp");
                        // Remembered like the shimmer providers: a new BookCodeIndicatorLambda
                        // with second argument 2 is built only when the State instance changes or
                        // the slot is empty.
                        boolean stateChanged = composer.changed(pulseState);
                        Object cachedObject = composer.rememberedValue();
                        if (stateChanged || cachedObject == emptyKey) {
                            cachedObject = new BookCodeIndicatorLambda(pulseState, 2);
                            composer.updateRememberedValue(cachedObject);
                        }
                        // The remembered object is used as a Function1 draw callback on the
                        // strip's modifier.
                        UtilityHelpers.applyDrawModifier(composer, paddedFill, (Function1) cachedObject, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
