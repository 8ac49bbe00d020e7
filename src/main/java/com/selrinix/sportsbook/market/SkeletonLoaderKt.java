/*
 * Draws a loading placeholder: one horizontal row of five equally weighted boxes, all colored from
 * a single shared pulse animation. The Row layout is spelled out inline, with the node created or
 * reused and its measure policy, composition locals, key hash and modifier set in turn. The whole
 * body sits in a restart group. When the flags show nothing changed it skips to the group end, and
 * afterwards it registers a lambda that can re-run it with the same modifier and flags.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import renbeTo.presentation.components.VariantModifierLambda;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoColorSupplier;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import BranoLio.ui.MultiTypeCallback;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class SkeletonLoaderKt {
    /**
     * The composer is used immediately, so callers must pass the live Composer even though the
     * parameter is annotated nullable.
     */
    public static final void SkeletonLoader(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(-1970869887);
        // dirty records whether modifier changed: 4 if it did, 2 if not, ORed with the caller's
        // flags. With changed 0 and an unchanged modifier, dirty is 2 and dirty & 3 equals 2, so
        // shouldExecute may skip. With a changed modifier, dirty is 4, dirty & 3 is 0 and the body
        // runs.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // One pulse state is created before the loop so all five boxes animate in step.
            InfiniteTransition.TransitionAnimationState pulse = PulseLoaderKt.animatePulseDefault(0L, 0L, restartComposer, 0, 3);
            // The caller's modifier is extended to full width, then padded with the theme's
            // horizontal and vertical padding.
            Modifier rowModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), KdsTheme.getSemanticsLocal(restartComposer).paddingHorizontal,
                    KdsTheme.getSemanticsLocal(restartComposer).paddingVertical);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Gap between boxes comes from the theme's item spacing; five boxes give four gaps.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartComposer).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // Children are centered vertically inside the row.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Without an applier invalidApplier throws, so no node is created.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // A new node is created on first composition; later compositions reuse the existing
            // one.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // Node properties are set in order: measure policy, composition locals and key hash,
            // then the materialized modifier last.
            JavaComposeBridge.updaterSet(restartComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -2137870742, "");
            restartComposer.startReplaceGroup(1455057081);
            // Five placeholder boxes per row.
            for (int z = 0; z < 5; z++) {
                // Weight must be positive
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true gives each box an equal share of the width left after
                // spacing. For a 200-unit inner width and an 8-unit gap, each box gets (200 - 4 ×
                // 8) / 5 = 33.6. Height is the theme text line height.
                Modifier boxModifier = JavaComposeBridge.height(new LayoutWeightElement(1.0F, true), KdsTheme.getTextSemantics(restartComposer).lineHeight);
                androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(restartComposer).cornerRadius);
                ComposerKt.sourceInformationMarkerStart(restartComposer, -1538730250, "");
                // The color supplier is rebuilt only when the pulse instance changed or no value
                // is remembered yet; otherwise the stored one is reused.
                boolean changedInstance = restartComposer.changed(pulse);
                Object remembered = restartComposer.rememberedValue();
                if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                    remembered = new GameInfoColorSupplier(pulse, 2);
                    restartComposer.updateRememberedValue(remembered);
                }
                Function0 colorProvider = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                // Each box draws with the shared row shape and the remembered color supplier.
                SkeletonKt.SkeletonBox(boxModifier, null, null, shape, colorProvider, restartComposer, 0, 6);
            }
            MultiTypeCallback.endComposerMarkers(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
        } else {
            // Nothing relevant changed, so the previous output is kept without re-running the
            // body.
            restartComposer.skipToGroupEnd();
        }
        // The scope is non-null only when the group can be restarted.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original modifier and changed, not dirty, so the
            // re-run recomputes its own change flags.
            scope.updateScope( new VariantModifierLambda(modifier, changed, 1));
        }
    }
}
