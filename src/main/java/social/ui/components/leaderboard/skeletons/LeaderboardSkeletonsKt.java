/*
 * Draws a loading placeholder for a leaderboard. It renders a rounded, surface-coloured column
 * that holds one header row and twenty item rows, all tinted by a single shimmer animation running
 * between the theme's skeleton base and highlight colours. The function follows the Compose
 * restart-group pattern. It reads the changed bits to decide whether to run or skip, emits one
 * layout node with a column measure policy, and on exit registers a restart lambda so the runtime
 * can recompose this function alone.
 */
package social.ui.components.leaderboard.skeletons;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import renbeTo.presentation.components.SecondaryAnimatedColorProvider;

import com.raltefen.kds.KdsTheme;

import com.selrinix.casino.ui.composables.gameInfo.ColorStateSupplier;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.helpers.colors.AnimatedColors;

public final class LeaderboardSkeletonsKt {
    /**
     * The int holds Compose changed bits. Bits 1 and 2 (mask 6) describe the modifier, and bit 0
     * forces execution.
     */
    public static final void LeaderboardSkeleton(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartedComposer = composer.startRestartGroup(1592253175);
        int changed;
        // When the caller has not classified the modifier yet (i & 6 is 0), it is compared with
        // the last composition. A value of 4 means it changed and 2 means it is the same. That
        // result is ORed with the incoming bits.
        if ((i & 6) == 0) {
            changed = (restartedComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // The body is skipped only when the modifier is known to be unchanged and bit 0 is clear.
        // For example, i = 0 with an unchanged modifier gives changed = 2, so (2 & 3) == 2 makes
        // the first argument false and the composer may reuse the previous output.
        if (restartedComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // One animation state is created here and read by the header and by every row, so all
            // placeholders pulse in step.
            InfiniteTransition.TransitionAnimationState shimmer = AnimatedColors.animateColor(
                    KdsTheme.getColorScheme(restartedComposer).getPalette().skeleton.base,
                    KdsTheme.getColorScheme(restartedComposer).getPalette().skeleton.highlight, restartedComposer, 0);
            // Modifier order matters. The clip to the theme corner radius comes first so the
            // background fills only the rounded shape. The section spacing is then applied as
            // padding inside that background on one edge, with zero on the other three.
            Modifier contentModifier = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(modifier,
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartedComposer).getCornerRadius())),
                    KdsTheme.getColorScheme(restartedComposer).getPalette().surface.primary.color, RectangleShapeKt.getRectangleShape()), 0.0F,
                    KdsTheme.getSemanticsLocal(restartedComposer).getSectionSpacing(), 0.0F, 0.0F);
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 1341605231, "");
            // The top arrangement and start alignment stack the children downward from the top,
            // aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                    restartedComposer, 0);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartedComposer, restartedComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartedComposer, contentModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -553112988, "");
            // A layout node can only be emitted with an applier attached. The throw ends the
            // method if invalidApplier returns.
            if (restartedComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition the node is built from the factory. On recomposition the
            // existing node is reused, and only the updaters below push new values into it.
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(factory);
            } else {
                restartedComposer.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // written into the node in this order before any child is emitted.
            JavaComposeBridge.updaterSet(restartedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartedComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartedComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartedComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartedComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 1180549879, "");
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 2116293262, "");
            // The header colour supplier is remembered and rebuilt only when the shimmer state
            // object changes, so the header row is not handed a fresh lambda on every
            // recomposition.
            boolean shimmerChanged = restartedComposer.changed(shimmer);
            Object headerRemembered = restartedComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (shimmerChanged || headerRemembered == empty) {
                headerRemembered = new SecondaryAnimatedColorProvider(shimmer, 7);
                restartedComposer.updateRememberedValue(headerRemembered);
            }
            Function0 headerColor = (Function0) headerRemembered;
            ComposerKt.sourceInformationMarkerEnd(restartedComposer);
            SkeletonRowKt.SkeletonRow(0, restartedComposer, null, headerColor);
            // Twenty placeholder rows sharing the header's shimmer animation
            restartedComposer.startReplaceGroup(2116294158);
            for (int index = 0; index < 20; index++) {
                ComposerKt.sourceInformationMarkerStart(restartedComposer, 1622747390, "");
                // Each loop iteration owns its own remembered slot, so twenty suppliers are
                // stored. Each one is replaced only when the shimmer state changes.
                boolean rowShimmerChanged = restartedComposer.changed(shimmer);
                Object rowRemembered = restartedComposer.rememberedValue();
                if (rowShimmerChanged || rowRemembered == empty) {
                    rowRemembered = new ColorStateSupplier(shimmer, 4);
                    restartedComposer.updateRememberedValue(rowRemembered);
                }
                Function0 rowColor = (Function0) rowRemembered;
                ComposerKt.sourceInformationMarkerEnd(restartedComposer);
                // The loop index, from 0 to 19, is passed as the item's first argument, together
                // with that row's colour supplier.
                SkeletonItemKt.SkeletonItem(index, 0, restartedComposer, null, rowColor);
            }
            // This closes the layout and source markers opened above. Removing it or reordering it
            // would leave the composer's groups unbalanced.
            MultiTypeCallback.endLayoutMarkers(restartedComposer, restartedComposer, restartedComposer,
                    restartedComposer, restartedComposer);
            ComposerKt.sourceInformationMarkerEnd(restartedComposer);
        } else {
            // In the skipped case, the previous output is kept unchanged.
            restartedComposer.skipToGroupEnd();
        }
        // A scope comes back only when the runtime can invalidate this function. The lambda
        // registered on it captures the same i and modifier for the rerun.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new androidx.navigation3.runtime.k(i, 3, modifier));
        }
    }
}
