/*
 * Draws one pulsing placeholder bar: a full-width row, padded with the theme spacing, that holds a
 * single skeleton box 160 wide and as tall as the theme's skeleton height. SkeletonBox checks its
 * modifier to decide whether to run, builds a pulse transition, and emits the row's layout node.
 * It then passes a remembered color provider, tied to that transition, to
 * GuaranteesKt.SkeletonBox. On recomposition the restart scope is handed a ProgressComposableSlot
 * holding the same arguments.
 */
package com.selrinix.sportsbook.upcoming.presentation.ui.skeletons;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import calendar.v3.presentation.ui.components.AnimatedColorSupplierTwo;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.GuaranteesKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class SkeletonBoxKt {
    /**
     * composer is dereferenced at once, so it must not be null. Bits 1 and 2 of changed describe
     * the modifier, and bit 0 is passed on to shouldExecute.
     */
    public static final void SkeletonBox(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(357117283);
        // The modifier is always compared here, even when the caller already set bits 1 and 2: 4
        // marks it changed and 2 unchanged, OR-ed with the incoming flags. For example, changed =
        // 0 with an equal modifier gives dirty = 2.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        // With dirty = 2 the low bits read exactly 2, so the composer may skip to the group end. A
        // changed modifier with changed = 0 gives 4 & 3 = 0, and the body runs.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The transition is obtained on every run with default arguments, and the remember
            // block below checks whether it changed.
            InfiniteTransition.TransitionAnimationState infiniteTransition = PulseLoaderKt.animatePulseDefault(0L, 0L, restartComposer, 0, 3);
            // The modifier is stretched to full width first, then padded with the theme spacing as
            // the first value and 0 as the second.
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), KdsTheme.getSemantics(restartComposer).spacing, 0.0F);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // Children are packed from the start of the row and aligned to its top. The policy is
            // written onto the node below.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A layout node can only be emitted under an applier, and invalidApplier ends
            // composition before the throw is reached.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a new ComposeUiNode is built from the factory. Later passes
            // reuse the node already in this slot.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // The measure policy, composition locals and key hash go onto the node before the
            // deactivated-node check. The modifier is written last.
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 237919224, "");
            // The width is fixed at 160 while the height comes from the theme. The corner radius
            // comes from boxCornerRadius, not the cornerRadius used by the list skeleton.
            Modifier boxModifier = JavaComposeBridge.height(JavaComposeBridge.width(Modifier.Companion, 160), KdsTheme.getTextSemantics(restartComposer).skeletonHeight);
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(restartComposer).boxCornerRadius);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1531700072, "");
            // The color provider is remembered and only rebuilt when the transition changes.
            boolean invalid = restartComposer.changed(infiniteTransition);
            Object remembered = restartComposer.rememberedValue();
            // Empty marks a slot never written, so the first composition always creates a
            // supplier, even if the transition compares unchanged.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AnimatedColorSupplierTwo(infiniteTransition, 1);
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 colorProvider = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // Null fills the second and third arguments, and 0 and 6 follow as the trailing ints.
            GuaranteesKt.SkeletonBox(boxModifier, null, null, shape, colorProvider, restartComposer, 0, 6);
            InsetsPaddingListener.endLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            // A skipped run leaves the existing row node and its box as last composed.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this run can invalidate it. Otherwise the
        // scope gets a ProgressComposableSlot built from the modifier, the original changed value
        // and 1, and invokes it on recomposition.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new com.selrinix.rewards.loyalty.screens.overview.presentation.progress.ProgressComposableSlot(modifier, changed, 1));
        }
    }
}
