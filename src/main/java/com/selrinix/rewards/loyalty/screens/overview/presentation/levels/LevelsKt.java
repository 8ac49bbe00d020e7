package com.selrinix.rewards.loyalty.screens.overview.presentation.levels;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.h0;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.graphics.y;
import androidx.compose.ui.graphics.y0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.common.ui.background.Background;

import kotlin.collections.t;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import androidx.compose.foundation.layout.SizeKt;

public final class LevelsKt {
    /**
     * Draws two gradient strips of the given height inside a full-size box, one aligned to the top
     * and one to the bottom, with their colours mirrored.
     */
    public static final void splitBackground(float size, @Nullable Modifier modifier, @Nullable Composer composer, int changed) {
        // Must be closed by the end group that returns the restart scope below, on both the
        // drawing branch and the skip branch.
        Composer restartComposer = composer.startRestartGroup(461159340);
        // Bit 4 marks size as changed and bit 2 as unchanged; 0x30 is always ORed in, so the
        // modifier argument is always marked.
        int dirty = (restartComposer.x(size) ? 4 : 2) | changed | 0x30;
        Modifier resultModifier;
        // Drawing is skipped only when the composer allows skipping and the flags show no change;
        // otherwise the box is rebuilt.
        if (restartComposer.G(dirty & 1, (dirty & 0x13) != 18)) {
            long backgroundColor = KdsTheme.getColorScheme(restartComposer).getBackground().getPrimary();
            long surfaceColor = KdsTheme.getColorScheme(restartComposer).getSurface().secondary.color;
            h0 layoutModifier = y2.c;
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = restartComposer.g();
            Modifier materializedModifier = ComposedModifierKt.c(restartComposer, layoutModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A layout node can be created only inside an applier; without one, the call throws.
            if (restartComposer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.l();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (restartComposer.B()) {
                restartComposer.S(nodeFactory);
            } else {
                restartComposer.h();
            }
            // Measure policy, locals, key hash, and modifier are written onto the node in a fixed
            // order before the children are added.
            JavaComposeBridge.updaterSet(restartComposer, policy, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(restartComposer, keyHash, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -2051085082, "");
            // Top strip goes from background to surface; the bottom strip reverses this so the two
            // mirror each other.
            y0 topGradient = y.a_2.a(t.k(new e0[]{new e0(backgroundColor), new e0(surfaceColor)}), 0.0F, 14);
            Modifier.a_2 emptyModifier = Modifier.a_2.a;
            Modifier topModifier = SizeKt.fillMaxHeight(emptyModifier, 1.0F);
            androidx.compose.ui.d topAlignment = androidx.compose.ui.Alignment.Companion.getCenterStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier alignedTopModifier = boxScope.a(topAlignment, topModifier);
            androidx.compose.ui.unit.Dp height = new androidx.compose.ui.unit.g(size);
            // Moves the "size changed" bits into the slot used by the height argument of
            // GradientBackground.
            int backgroundFlags = dirty << 3 & 0x70;
            Background.GradientBackground(alignedTopModifier, height, null, topGradient, restartComposer, backgroundFlags, 4);
            y0 bottomGradient = y.a_2.a(t.k(new e0[]{new e0(surfaceColor), new e0(backgroundColor)}), 0.0F, 14);
            // On the drawing branch the modifier argument is ignored and the empty modifier is
            // kept for the restart lambda.
            resultModifier = emptyModifier;
            Modifier bottomModifier = SizeKt.fillMaxHeight(resultModifier, 1.0F);
            Background.GradientBackground(boxScope.a(androidx.compose.ui.Alignment.Companion.getCenterEnd(), bottomModifier),
                    new androidx.compose.ui.unit.g(size), null, bottomGradient, restartComposer, backgroundFlags, 4);
            MultiTypeCallback.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            // Skipping keeps the previous output; the caller's modifier is passed on unchanged.
            restartComposer.n();
            resultModifier = modifier;
        }
        e2 restartScope = restartComposer.D();
        // There is no scope when nothing in this group can trigger recomposition, so no restart
        // lambda is stored.
        if (restartScope != null) {
            restartScope.d = new LevelSplitBackgroundLambda(size, resultModifier, changed);
        }
    }
}
