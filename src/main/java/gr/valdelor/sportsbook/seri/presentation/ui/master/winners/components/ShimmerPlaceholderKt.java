/*
 * Draws a loading placeholder: a column holding two bars clipped to the circle shape, one wide and
 * full-width and one fixed at 120 wide. Their colour animates between the theme's shimmer start
 * and end colours. ShimmerPlaceholder opens a restart group and uses the modifier and flags to
 * decide whether to run. It then builds the animated colour, emits the column node with the
 * caller's modifier, and paints each bar through a remembered draw object keyed on the colour
 * state. On exit it registers a ModifierRestartLambda so Compose can call it again with the same
 * modifier and flags.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.q0;
import androidx.compose.animation.d1;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.internal.j1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.player.ModifierRestartLambda;

import com.raltefen.kds.DesignTheme;
import com.selrinix.modifier.StateLambda;

import BranoLio.ui.LayoutGroupHelper;
import BranoLio.ui.models.LayoutHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import unnamed.DrawSpacerHelper;

public final class ShimmerPlaceholderKt {
    public static final void ShimmerPlaceholder(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(-1601023707);
        // Example: a changed modifier sets the low bits to 4 and an unchanged one to 2, then i is
        // OR-ed in; with i = 0 and an unchanged modifier, changed = 2.
        int changed = (restartComposer.changed(modifier) ? 4 : 2) | i;
        // When this passes, the colour is set up as a 700 ms linear tween repeated in reverse
        // mode; when the composer declines, the else branch skips to the group end and none of
        // this is rebuilt.
        if (restartComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // colour animated back and forth between the two shimmer tones
            InfiniteTransition.TransitionAnimationState pulseColor = d1.a(q0.c(restartComposer, 1, null), DesignTheme.getColorScheme(restartComposer).getPlaceholder().shimmer.start,
                    DesignTheme.getColorScheme(restartComposer).getPlaceholder().shimmer.end,
                    androidx.compose.animation.core.h.a(androidx.compose.animation.core.AnimationSpecKt.tween(700, 0, EasingKt.getLinearEasing()),
                    RepeatMode.Reverse, 4), restartComposer, 4104, 8);
            // Column setup with top arrangement and start alignment; the caller's modifier, not a
            // fixed one, is materialized onto the node.
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            int keyHash = LayoutGroupHelper.startLayoutGroup(-1159599143, restartComposer, restartComposer, "");
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // No node can be emitted without an applier; invalidApplier throws, and the throw null
            // only marks the path as unreachable.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -909488999, "");
            Modifier.Companion companion = Modifier.Companion;
            // Wide bar: full width and 24 tall, with padding arguments (0, 16, 100, 0), then
            // clipped to the circle shape so both ends are rounded.
            Modifier wideBar = JavaComposeBridge.height(SizeKt.fillMaxWidth(JavaComposeBridge.padding(companion, 0.0F, 16, 100, 0.0F), 1.0F), 24);
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            Modifier clippedWideBar = androidx.compose.ui.draw.ClipKt.clip(wideBar, shape);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 940499436, "");
            // The draw object is rebuilt only when pulseColor has changed or nothing is remembered
            // yet; otherwise the remembered one is reused across recompositions.
            boolean stateChanged = restartComposer.changed(pulseColor);
            Object wideBarDraw = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() is the sentinel that rememberedValue returns when the
            // slot has not been filled yet, as on first composition.
            if (stateChanged || wideBarDraw == empty) {
                wideBarDraw = new j1(pulseColor, 2);
                restartComposer.updateRememberedValue(wideBarDraw);
            }
            DrawSpacerHelper.drawBehindSpacer(restartComposer, clippedWideBar, (Function1) wideBarDraw, restartComposer);
            // Short bar: 120 wide and 20 tall, with padding arguments (0, 8, 0, 0), clipped with
            // the same circle shape as the wide bar.
            Modifier clippedShortBar = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(companion, 0.0F, 8, 0.0F, 0.0F), 120), 20),
                    shape);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 940508460, "");
            boolean stateChangedAgain = restartComposer.changed(pulseColor);
            Object shortBarDraw = restartComposer.rememberedValue();
            // Same remember pattern as the wide bar, with its own slot, and here the remembered
            // object is a StateLambda built from the colour state.
            if (stateChangedAgain || shortBarDraw == empty) {
                shortBarDraw = new StateLambda(pulseColor, 3);
                restartComposer.updateRememberedValue(shortBarDraw);
            }
            Function1 drawBlock = (Function1) shortBarDraw;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // Because clipping comes earlier in the chain, the drawBehind content is clipped, so
            // the bar shows the animated colour only inside its rounded shape.
            SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(clippedShortBar, drawBlock), restartComposer, 0);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            LayoutHelpers.endFourMarkers(restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition; otherwise
        // the scope is given a way to re-invoke this function.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the same modifier and i, plus the constant 6, so a restart
            // runs the placeholder again with its original inputs.
            scope.updateScope(new ModifierRestartLambda(modifier, i, 6));
        }
    }
}
