/*
 * Draws a loading skeleton: a column holding one animated placeholder bar above two animated
 * placeholder rows. LoadingPlaceholder emits the column node and calls AnimatedPlaceholderBar once
 * and AnimatedPlaceholderRow twice, in that order, so the bar sits on top. Each placeholder
 * creates its own infinite transition between the theme's shimmer start and end colors and passes
 * it into the content of a surface. Every method opens a restart group, emits its nodes only when
 * the composer does not skip it, then closes the group and registers a restart lambda so
 * recomposition can rerun it.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.q0;
import androidx.compose.animation.d1;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.c7;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.i0;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Holds only static composable functions and no state, so the three placeholders share nothing
 * except the composer that is passed down.
 */
public final class ChallengeLoadingComponents {
    // Skeleton column: one placeholder bar followed by two placeholder rows.
    public static final void LoadingPlaceholder(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer activeComposer = composer.startRestartGroup(-1956630653);
        // OR-ing with 6 sets bits 1 and 2, so dirty & 3 depends only on bit 0 of changed: changed
        // = 0 gives dirty = 6 and 6 & 3 = 2, making the first shouldExecute argument false;
        // changed = 1 gives 7 & 3 = 3, making it true.
        int dirty = changed | 6;
        if (activeComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1341605231, "");
            // Top arrangement with start alignment stacks the children vertically in the order
            // they are emitted, flush to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                    activeComposer, 0);
            int keyHash = BranoLio.ui.LayoutStartHelper.startLayoutAndGetKeyHash(-1159599143,
                    activeComposer, activeComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = activeComposer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column's modifier is built from Modifier.Companion, not from the modifier
            // argument.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(activeComposer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(activeComposer, -553112988, "");
            // Emitting a node requires an applier; invalidApplier raises an error, so control
            // never continues past this branch.
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            activeComposer.startReusableNode();
            // On first composition the node is created from the factory; on later passes the node
            // already in the slot table is reused, and only the setters below update it.
            if (activeComposer.getInserting()) {
                activeComposer.createNode(nodeFactory);
            } else {
                activeComposer.useNode();
            }
            // Measure policy, composition locals and key hash are set before the reconcile step
            // and the modifier, and all of them come after the node exists, because each setter
            // acts on the current node.
            JavaComposeBridge.updaterSet(activeComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(activeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(activeComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(activeComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(activeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(activeComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(activeComposer, 803553496, "");
            // Call order fixes the visual order: the bar first, then the two rows beneath it.
            AnimatedPlaceholderBar(activeComposer, 0);
            AnimatedPlaceholderRow(activeComposer, 0);
            AnimatedPlaceholderRow(activeComposer, 0);
            ComposerKt.sourceInformationMarkerEnd(activeComposer);
            BranoLio.ui.models.LayoutEndHelper.endColumnLayout(activeComposer, activeComposer,
                    activeComposer, activeComposer);
            // On the executed path the restart lambda receives Modifier.Companion; on the skipped
            // path it keeps the modifier that was passed in.
            modifier = modifierCompanion;
        } else {
            activeComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope was recorded, so there is nothing
        // to register in that case.
        androidx.compose.runtime.ScopeUpdateScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            // The object handed to updateScope is what recomposition calls to rerun this group,
            // carrying the modifier and the original changed flags.
            restartScope.updateScope(new casino.composables.common.evdeNex.ComposableSwitch(modifier, changed, 5));
        }
    }

    // Placeholder row: a rounded surface whose content pulses between the shimmer colors.
    public static final void AnimatedPlaceholderRow(Composer composer, int changed) {
        Composer activeComposer = composer.startRestartGroup(-329954500);
        if (activeComposer.shouldExecute(changed != 0, changed & 1)) {
            // Each call builds its own transition state, animating from shimmer start to shimmer
            // end over a 700 ms linear tween that h.a wraps with RepeatMode.Reverse, so the color
            // runs forward and then back.
            InfiniteTransition.TransitionAnimationState transition = d1.a(q0.c(activeComposer, 1, null),
                    KdsTheme.getColorScheme(activeComposer).getPalette().shimmer.start,
                    KdsTheme.getColorScheme(activeComposer).getPalette().shimmer.end,
                    androidx.compose.animation.core.h.a(androidx.compose.animation.core.AnimationSpecKt.tween(700, 0, EasingKt.getLinearEasing()),
                    RepeatMode.Reverse, 4), activeComposer, 4104, 8);
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1341605231, "");
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                    activeComposer, 0);
            int keyHash = BranoLio.ui.LayoutStartHelper.startLayoutAndGetKeyHash(-1159599143,
                    activeComposer, activeComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = activeComposer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(activeComposer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(activeComposer, -553112988, "");
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(nodeFactory);
            } else {
                activeComposer.useNode();
            }
            // The setters are kept in locals because the nested box below reuses the same four
            // setter functions.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(activeComposer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(activeComposer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(activeComposer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initialize = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(activeComposer, initialize);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(activeComposer, materializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(activeComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1303911650, "");
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1042775818, "");
            // A box aligned top-start with propagateMinConstraints false wraps the surface inside
            // the column.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = BranoLio.ui.LayoutStartHelper.startLayoutAndGetKeyHash(-1159599143,
                    activeComposer, activeComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = activeComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(activeComposer, modifierCompanion);
            ComposerKt.sourceInformationMarkerStart(activeComposer, -553112988, "");
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                // The box node comes from the same node factory as the column, which is why
                // nodeFactory is shared.
                activeComposer.createNode(nodeFactory);
            } else {
                activeComposer.useNode();
            }
            JavaComposeBridge.updaterSet(activeComposer, policy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(activeComposer, boxLocalMap, setLocalMap);
            BranoLio.ui.NodeSetterHelper.setKeyHashAndInit(boxKeyHash, activeComposer, setKeyHash,
                    activeComposer, initialize);
            JavaComposeBridge.updaterSet(activeComposer, boxModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(activeComposer, -1216986108, "");
            // The chain starts with 8 of top padding, then adds 16 on each side, a minimum height
            // of 216 with no minimum width (NaN), and finally full width.
            Modifier topPaddedModifier = JavaComposeBridge.padding(modifierCompanion, 0.0F, 8, 0.0F, 0.0F);
            float endPadding;
            // The value 16 serves both as horizontal padding and, at the surface call, as the
            // corner radius of the rounded shape.
            float startPadding = endPadding = 16;
            Modifier rowModifier = SizeKt.fillMaxWidth(JavaComposeBridge.defaultMinSize(JavaComposeBridge.padding(topPaddedModifier, startPadding, 0.0F, endPadding, 0.0F), Float.NaN, 216), 1.0F);
            long surfaceColor = KdsTheme.getColorScheme(activeComposer).getPalette().background.primary.color;
            // The surface is filled with the primary background color, and its content lambda
            // receives the transition, so the pulsing color is drawn inside the rounded card.
            JavaComposeBridge.surface(rowModifier, JavaComposeBridge.roundedCornerShape(startPadding), surfaceColor, 0L, 0.0F, 2, null,
                    (Function2) ComposableLambdaKt.composableLambda(activeComposer, -1271855035, true,
                    new casino.composables.betanoJackpots.ComposableActionAdapter(transition, 16)),
                    activeComposer, 12779526, 88);
            // These two calls pair with the two nodes started above and close them in reverse
            // order: first the inner box, then the column.
            InsetsPaddingListener.endNodeLayout(activeComposer, activeComposer, activeComposer, activeComposer,
                    activeComposer);
            InsetsPaddingListener.endNodeLayout(activeComposer, activeComposer, activeComposer, activeComposer,
                    activeComposer);
        } else {
            activeComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries only changed, because this composable takes no other
            // parameters.
            restartScope.updateScope(new c7(changed, 19));
        }
    }

    // Placeholder bar: a surface whose content pulses between the shimmer colors.
    public static final void AnimatedPlaceholderBar(Composer composer, int changed) {
        Composer activeComposer = composer.startRestartGroup(1609450520);
        if (activeComposer.shouldExecute(changed != 0, changed & 1)) {
            // This uses the same spec as the rows, but each call keeps a separate transition
            // state, so the bar animates independently of each row.
            InfiniteTransition.TransitionAnimationState transition = d1.a(q0.c(activeComposer, 1, null),
                    KdsTheme.getColorScheme(activeComposer).getPalette().shimmer.start,
                    KdsTheme.getColorScheme(activeComposer).getPalette().shimmer.end,
                    androidx.compose.animation.core.h.a(androidx.compose.animation.core.AnimationSpecKt.tween(700, 0, EasingKt.getLinearEasing()),
                    RepeatMode.Reverse, 4), activeComposer, 4104, 8);
            // barSize 20 serves as both the top padding and the bar height, so with the 28 of
            // bottom padding the bar takes 20 + 20 + 28 = 68 units of vertical space.
            float barSize = 20;
            float horizontalPadding;
            // Padding is applied before fillMaxWidth, so the bar fills the width left after 30 on
            // each side; the surface gets null for the shape slot, and its content lambda receives
            // the transition.
            JavaComposeBridge.surface(JavaComposeBridge.height(SizeKt.fillMaxWidth(JavaComposeBridge.padding(arch.compose.JavaComposeBridge.padding(Modifier.Companion, 0.0F, barSize, 0.0F, 28), horizontalPadding = 30, 0.0F,
                    horizontalPadding, 0.0F), 1.0F), barSize),
                    null, 0L, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.composableLambda(activeComposer, 117530867, true,
                    new gr.valdelor.sportsbook.foryou.ui.events.PulsingItemContent(transition, 1)),
                    activeComposer, 12582918, 126);
        } else {
            activeComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            // As in the row, recomposition reruns this group through the object given to
            // updateScope, using the original changed value.
            restartScope.updateScope(new i0(changed, 7));
        }
    }
}
