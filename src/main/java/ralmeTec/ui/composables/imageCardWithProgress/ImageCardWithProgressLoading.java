/*
 * Draws a loading placeholder for an image card with progress: a full-width column holding an
 * image skeleton 260 dp wide above a full-width progress-bar skeleton. LoadingContent takes only
 * the composer and the caller's change flags. It either emits the column node with its two
 * SkeletonBox children or skips the whole group when nothing changed. Both boxes take their color
 * from one animated skeleton color state, so they shimmer together.
 */
package ralmeTec.ui.composables.imageCardWithProgress;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import casino.composables.common.evdeNex.EvdeNexDispatchLambda;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.StorefrontColorProvider;
import com.selrinix.ui.skeleton.SkeletonKt;

import common.composables.composite.howtoplay.HowToPlayColorSupplier;

import ralmeTec.ui.composables.common.DashboardSkeleton;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class ImageCardWithProgressLoading {
    public static final void LoadingContent(@Nullable Composer composer, int changedFlags) {
        Composer composerImpl = composer.startRestartGroup(-1412638361);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int dirty;
        // Mask 6 covers bits 1 and 2, which carry the caller's knowledge about the first slot.
        // When both are 0, the function checks Modifier.Companion itself and records 4 for changed
        // or 2 for unchanged, keeping bit 0 from changedFlags.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifierCompanion) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The body runs unless the low two bits equal exactly 2. Example: changedFlags 0 with
        // Modifier.Companion unchanged gives dirty 2, so the group is skipped; changedFlags 1
        // gives 1 | 2 = 3, so it runs.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Every box below reads this one state, so the placeholders animate in step.
            InfiniteTransition.TransitionAnimationState rememberSkeletonColor = DashboardSkeleton.rememberSkeletonColor(composerImpl);
            // Fills the width and applies the theme padding as the first amount and 0 as the
            // second.
            Modifier columnModifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), KdsTheme.getSemanticsLocal(composerImpl).padding, 0.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            c.i vertical = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerImpl).spacing);
            ComposerKt.sourceInformationMarkerStart(composerImpl, 1341605231, "");
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerImpl, composerImpl,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerImpl, -553112988, "");
            // A node can only be emitted with an applier attached; without one, this path ends in
            // an exception.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a node is built from the ComposeUiNode constructor; on
            // recomposition the node already at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are pushed into the
            // node before any child is emitted.
            JavaComposeBridge.updaterSet(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerImpl, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerImpl, -178408305, "");
            // Image placeholder
            androidx.compose.ui.unit.Dp imageWidth = JavaComposeBridge.dp(260);
            float imageHeightValue = MyDashboardImageCardWithProgressSliderKt.semantics_emptyAlt;
            androidx.compose.ui.unit.Dp imageHeight = JavaComposeBridge.dp(imageHeightValue);
            androidx.compose.foundation.shape.RoundedCornerShape imageShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composerImpl).getCornerRadius());
            ComposerKt.sourceInformationMarkerStart(composerImpl, -1391223046, "");
            // The color lambda is rebuilt only when the skeleton color state changes, or on first
            // composition when the slot still holds Composer's empty marker; otherwise SkeletonBox
            // gets the cached instance.
            boolean changed = composerImpl.changed(rememberSkeletonColor);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                rememberedValue = new StorefrontColorProvider(rememberSkeletonColor, 2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 imageColor = (Function0) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(composerImpl);
            // The image skeleton has no modifier and a fixed size of 260 dp by semantics_emptyAlt
            // dp, with the component corner radius.
            SkeletonKt.SkeletonBox(null, imageWidth, imageHeight, imageShape, imageColor, composerImpl, 432, 1);
            // Progress bar placeholder
            Modifier progressModifier = JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), MyDashboardImageCardWithProgressSliderKt.textWrapWidth);
            androidx.compose.foundation.shape.RoundedCornerShape progressShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composerImpl).cornerRadiusSmall);
            ComposerKt.sourceInformationMarkerStart(composerImpl, -1391215046, "");
            // This is a separate remembered slot keyed on the same state, so each box keeps its
            // own cached color lambda.
            boolean changed2 = composerImpl.changed(rememberSkeletonColor);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new HowToPlayColorSupplier(rememberSkeletonColor, 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 progressColor = (Function0) rememberedValue2;
            ComposerKt.sourceInformationMarkerEnd(composerImpl);
            SkeletonKt.SkeletonBox(progressModifier, null, null, progressShape, progressColor, composerImpl, 6, 6);
            // Both boxes are emitted before this call, so they are children of the column node
            // opened above.
            InsetsPaddingListener.endLayoutGroups(composerImpl, composerImpl, composerImpl, composerImpl, composerImpl);
        } else {
            // Skipping leaves this group's previous output in place.
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing read in the group can invalidate it; otherwise
        // the scope gets a lambda holding the original changedFlags for a later rerun.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new EvdeNexDispatchLambda(changedFlags));
        }
    }
}
