/*
 * Two loading placeholders for the favourites area, built directly on the Compose runtime.
 * showSkeletonWithContent builds a column-style layout node by hand and puts two skeleton boxes in
 * it. showAnimatedLoadingList starts a pulse animation, remembers a content lambda built from it
 * and passes that to a list call. Each method skips its body when its flags say nothing changed,
 * then registers a restart callback that calls it again.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class FavoritesLoadingKt {
    public static final void showSkeletonWithContent(int changed, Composer composer, Modifier modifier, Function0 onClick) {
        Composer restartComposer = composer.startRestartGroup(-1046268979);
        // 6 fills the first parameter's slot with fixed bits. onClick's slot gets 32 if the
        // instance changed, else 16.
        int flags = changed | 6 | (restartComposer.changedInstance(onClick) ? 32 : 16);
        // Example: changed 0 and the same onClick give 0|6|16 = 22, and 22 & 0x13 = 18, so the
        // body is skipped. A new onClick gives 38 & 0x13 = 2, and a forced call with changed 1
        // gives 23 & 0x13 = 19; both of these run it.
        if (restartComposer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(com.raltefen.kds.KdsTheme.getSemanticsLocal(restartComposer).spacing);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKey = BranoLio.ui.ComposeGroups.startLayoutGroup(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // The node's modifier is materialized from Modifier.Companion, not from the modifier
            // parameter.
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // The first composition creates the node from the ComposeUiNode constructor, and later
            // passes reuse the existing node.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // Measure policy, composition locals and composite key hash are written before the
            // reconcile step and the modifier, all ahead of the children.
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1852609221, "");
            // Both skeletons are 50 dp wide: first a 50 by 50 circle, then a 50 by 16 bar with
            // corners rounded by 12.
            float size = 50;
            androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            androidx.compose.ui.unit.Dp width = JavaComposeBridge.dp(size);
            androidx.compose.ui.unit.Dp height = JavaComposeBridge.dp(size);
            // Shifting by 9 moves onClick's bits 4-6 into bits 13-15, which is SkeletonBox's
            // fifth-argument slot, and 0x1b0 fills the width and height slots. From flags 22 this
            // gives 0x2000 | 0x1b0 = 0x21b0.
            int skeletonFlags = flags << 9 & 0xe000 | 0x1b0;
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(null, width, height, circleShape, onClick, restartComposer, skeletonFlags, 1);
            androidx.compose.foundation.shape.RoundedCornerShape roundedShape = JavaComposeBridge.roundedCornerShape(12);
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(size),
                    JavaComposeBridge.dp(16), roundedShape, onClick, restartComposer, skeletonFlags, 1);
            InsetsPaddingListener.endLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            // From here modifier is Modifier.Companion, so the restart callback below captures
            // that instead of the caller's modifier.
            modifier = companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a scope is returned, FavoritesButtonLambda variant 0 is registered so that a
        // recomposition calls this method again with modifier, onClick and changed.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FavoritesButtonLambda(modifier, onClick, changed, 0));
        }
    }

    public static final void showAnimatedLoadingList(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(1490117979);
        // The 6 sets bit 1, so only the caller's lowest bit decides skipping. Changed 0 gives 6 &
        // 3 = 2 and the body may be skipped, while changed 1 gives 7 & 3 = 3 and forces it to run.
        int flags = changed | 6;
        Modifier listModifier;
        if (restartComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
            InfiniteTransition.TransitionAnimationState pulse = com.selrinix.ui.utils.PulseLoaderKt.animatePulseDefault(0L, 0L, restartComposer, 0, 3);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(12);
            float horizontalPadding = 8;
            androidx.compose.foundation.layout.PaddingValues contentPadding = JavaComposeBridge.paddingValues(horizontalPadding, 0.0F, horizontalPadding, 0.0F);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1779279521, "");
            boolean pulseChanged = restartComposer.changed(pulse);
            Object remembered = restartComposer.rememberedValue();
            // The content lambda is rebuilt only on the first composition, when the slot holds the
            // Empty sentinel, or when pulse has changed. Otherwise the remembered instance is
            // reused.
            if (pulseChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new com.raltefen.kds.components.buttonComponent.ButtonGraphicsLambda(pulse, 2);
                restartComposer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            listModifier = Modifier.Companion;
            // Receives Modifier.Companion rather than the modifier parameter, plus 8 dp side
            // padding, 12 spacing and the remembered content. The two trailing ints are fixed flag
            // values.
            androidx.compose.foundation.lazy.d.b(listModifier, null, contentPadding, verticalArrangement, null, null, false, null, content, restartComposer,
                    12582918, 362);
        } else {
            restartComposer.skipToGroupEnd();
            listModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // A recomposition calls BetsSwitchLambda variant 1, built from listModifier and the
            // original changed value.
            scope.updateScope(new gr.valdelor.sportsbook.foryou.ui.bets.BetsSwitchLambda(listModifier, changed, 1));
        }
    }
}
