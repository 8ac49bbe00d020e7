/*
 * Draws a pulsing placeholder row of seven skeleton boxes inside a full-width row padded with the
 * theme spacing. SkeletonList decides from its flags and modifier whether to run, then emits one
 * layout node with a row measure policy. It loops seven times, and each pass remembers a color
 * provider built from the shared pulse transition and draws one box through
 * GuaranteesKt.SkeletonBox. On recomposition the restart scope replays the call through a
 * SkeletonLambda of kind 0.
 */
package com.selrinix.sportsbook.upcoming.presentation.ui.skeletons;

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

import arena.presentation.screens.battle.ColorStateGetter;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.GuaranteesKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class SkeletonListKt {
    /**
     * composer is dereferenced at once, so it must not be null. Bits 1 and 2 of changed describe
     * the modifier, and bit 0 goes to shouldExecute.
     */
    public static final void SkeletonList(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(-299121937);
        int dirty;
        // The modifier is compared only when the caller left bits 1 and 2 clear; otherwise the
        // caller's verdict is kept. For example, changed = 0 with a new modifier gives dirty = 4,
        // while an equal one gives 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Low bits of 2 mean nothing relevant changed, so the composer may skip. dirty = 4 gives 4
        // & 3 = 0, and the body runs.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            InfiniteTransition.TransitionAnimationState transition = PulseLoaderKt.animatePulseDefault(0L, 0L, restartComposer, 0, 3);
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), KdsTheme.getSemantics(restartComposer).spacing, 0.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // This spaced arrangement, built from the theme spacing, goes to the row measure
            // policy and governs how the boxes sit along the row.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement =
                    JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemantics(restartComposer).spacing);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Without an applier no node can be emitted, and invalidApplier ends composition
            // before the throw is reached.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // First composition builds a new ComposeUiNode. Later passes reuse the node already in
            // this slot.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // The policy, locals and key hash are written before the deactivated-node check, and
            // the modifier is written last.
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 772241313, "");
            // The loop count is fixed at 7, so each box's remember slot keeps its position across
            // recompositions.
            restartComposer.startReplaceGroup(24911010);
            for (int index = 0; index < 7; index++) {
                // The theme width, height and corner radius are read again for every box, and each
                // box draws with the values read on its pass.
                float width = KdsTheme.getTextSemantics(restartComposer).skeletonWidth;
                Modifier itemModifier = JavaComposeBridge.height(JavaComposeBridge.width(Modifier.Companion, width), KdsTheme.getTextSemantics(restartComposer).skeletonHeight);
                androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(restartComposer).cornerRadius);
                ComposerKt.sourceInformationMarkerStart(restartComposer, 757068932, "");
                // The color provider is remembered and only rebuilt when the transition changes.
                boolean invalid = restartComposer.changed(transition);
                Object remembered = restartComposer.rememberedValue();
                // An Empty slot means first composition, so each box gets its own ColorStateGetter
                // then. A box gets a new one again whenever the transition stops comparing equal.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ColorStateGetter(transition, 2);
                    restartComposer.updateRememberedValue(remembered);
                }
                Function0 colorProvider = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                // Null fills the second and third arguments, and 0 and 6 follow as the trailing
                // ints.
                GuaranteesKt.SkeletonBox(itemModifier, null, null, shape, colorProvider, restartComposer, 0, 6);
            }
            MultiTypeCallback.endLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
        } else {
            // When skipped, the row and its seven boxes stay as last composed.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope gets a SkeletonLambda of kind 0. That lambda calls SkeletonList again
        // with the same modifier and with changed OR-ed with 1.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new SkeletonLambda(modifier, changed, 0));
        }
    }
}
