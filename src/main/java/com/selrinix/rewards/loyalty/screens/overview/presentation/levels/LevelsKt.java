/*
 * Draws a full-size box holding two horizontal gradient strips that fill its height. One strip is
 * aligned to the start edge and the other to the end, with the background and surface colours in
 * reversed order. splitBackground writes out by hand the restartable Compose pattern: it computes
 * dirty flags, then either emits the Box layout node with its two children or skips. Finally it
 * registers LevelSplitBackgroundLambda so the runtime can call it again on recomposition.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.common.ui.background.Background;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import androidx.compose.foundation.layout.SizeKt;

public final class LevelsKt {
    /**
     * Draws two gradient strips of the given height inside a full-size box, one aligned to the top
     * and one to the bottom, with their colours mirrored.
     */
    public static final void splitBackground(float size, @Nullable Modifier modifier, @Nullable Composer composer, int changed) {
        // Every startRestartGroup must be paired with the endRestartGroup further down, on both
        // the run and the skip path.
        Composer restartComposer = composer.startRestartGroup(461159340);
        // Bits 1 to 3 describe size: 4 means it changed and 2 means it is the same. 0x30 is always
        // added. Example with changed = 0: an unchanged size gives 0x32, and a changed one gives
        // 0x34.
        int dirty = (restartComposer.changed(size) ? 4 : 2) | changed | 0x30;
        Modifier resultModifier;
        // Skips only when the masked value is exactly 18. Example: 0x32 & 0x13 = 0x12 = 18, so an
        // unchanged size skips. 0x34 & 0x13 = 0x10, so a changed size runs the body.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Both colours are read from the theme on every run, so a theme change restyles the
            // strips on the next composition.
            long backgroundColor = KdsTheme.getColorScheme(restartComposer).getBackground().getPrimary();
            long surfaceColor = KdsTheme.getColorScheme(restartComposer).getSurface().secondary.color;
            Modifier layoutModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            // The cached top-start, non-propagating Box policy lets repeated compositions share
            // one measure policy object.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, layoutModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Emitting a node needs an applier. invalidApplier reports its absence, so the throw
            // after it is never reached.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a fresh node is built from the factory. Later compositions
            // reuse the node already in the slot table.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written onto the node
            // through updaters. The modifier is set last, after the deactivated-node reconcile.
            JavaComposeBridge.updaterSet(restartComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -2051085082, "");
            // Infinity as the end x stretches the gradient across the whole strip width, from
            // background colour to surface colour.
            Brush topGradient = JavaComposeBridge.horizontalGradient(CollectionsKt.listOf(new Color[]{JavaComposeBridge.color(backgroundColor), JavaComposeBridge.color(surfaceColor)}), Float.POSITIVE_INFINITY);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier topModifier = SizeKt.fillMaxHeight(emptyModifier, 1.0F);
            androidx.compose.ui.Alignment topAlignment = androidx.compose.ui.Alignment.Companion.getCenterStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier alignedTopModifier = boxScope.align(topModifier, topAlignment);
            androidx.compose.ui.unit.Dp height = JavaComposeBridge.dp(size);
            // Shifting by 3 moves size's flag bits into the second-parameter slot, where
            // GradientBackground receives the height. Example: 0x34 << 3 & 0x70 = 0x20, and 0x32
            // gives 0x10.
            int backgroundFlags = dirty << 3 & 0x70;
            // The final mask 4 marks the third argument, passed as null, as defaulted.
            Background.GradientBackground(alignedTopModifier, height, null, topGradient, restartComposer, backgroundFlags, 4);
            Brush bottomGradient = JavaComposeBridge.horizontalGradient(CollectionsKt.listOf(new Color[]{JavaComposeBridge.color(surfaceColor), JavaComposeBridge.color(backgroundColor)}), Float.POSITIVE_INFINITY);
            // On the run path, the restart lambda later receives the empty Modifier rather than
            // the caller's modifier.
            resultModifier = emptyModifier;
            Modifier bottomModifier = SizeKt.fillMaxHeight(resultModifier, 1.0F);
            Background.GradientBackground(boxScope.align(bottomModifier, androidx.compose.ui.Alignment.Companion.getCenterEnd()),
                    JavaComposeBridge.dp(size), null, bottomGradient, restartComposer, backgroundFlags, 4);
            MultiTypeCallback.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            // Skipping leaves the previously emitted node and children in place, and keeps the
            // caller's modifier for the restart lambda.
            restartComposer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns a scope only when this group can be recomposed. The lambda is
        // attached to that scope so the runtime can re-run the function.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope( new LevelSplitBackgroundLambda(size, resultModifier, changed));
        }
    }
}
