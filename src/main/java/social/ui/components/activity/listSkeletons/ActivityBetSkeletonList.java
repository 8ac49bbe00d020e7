/*
 * Draws the loading placeholder for a bet activity list. It is a column spaced by the theme's
 * spacing, holding a placeholder, a card, another placeholder and three more cards, each tinted by
 * a color Function0 fed from one shared infinite color transition. The function follows the
 * restartable composable pattern by hand: it opens a restart group, skips when its only parameter,
 * the modifier, is unchanged, builds or reuses the column's layout node and emits the children in
 * a fixed order. It then registers a ComposableDispatcher so the scope can be rerun with the same
 * inputs.
 */
package social.ui.components.activity.listSkeletons;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.d;
import androidx.compose.ui.node.ComposeUiNode;

import renbeTo.presentation.components.BoostColorLambda;
import renbeTo.presentation.components.BoostItemColorLambda;

import calendar.v3.presentation.ui.components.ComposableDispatcher;

import casino.composables.common.evdeNex.StackingColorLambda;
import casino.composables.common.evdeNex.StateColorBinder;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.components.activity.SkeletonPlaceholder;
import social.ui.components.activity.bet.BetSkeletonLayout;
import social.ui.helpers.colors.AnimatedColors;
import arch.compose.JavaComposeBridge;

public final class ActivityBetSkeletonList {
    /**
     * composer is annotated nullable but is dereferenced at once, so callers must pass one.
     * modifier is materialized and set on the column node.
     */
    public static final void BetSkeletonList(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(-1076129935);
        // The low bits of dirty describe the modifier: 4 when Compose reports it changed, 2 when
        // it is the same, ORed over the caller's changed bits. For example, changed 0 with an
        // equal modifier gives dirty 2.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        // shouldExecute gets whether the modifier bits differ from the "same" value 2, plus the
        // force bit. With dirty 2 neither holds, so the composer may take the else branch and keep
        // the previous output.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // One transition is remembered here and shared by all six children, so their colors
            // animate in step.
            InfiniteTransition.TransitionAnimationState transition = AnimatedColors.rememberInfiniteColorTransition(0L, 0L, restartComposer, 3);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Row spacing comes from the theme's semantics local, read through the composer, so it
            // follows whichever theme is current.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartComposer).spacing);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalSpacing, androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A layout node needs an applier
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A new node is created only while inserting, that is, on this group's first
            // composition; on later passes the existing node is reused. The updater calls below
            // run in both cases so the node gets current values.
            restartComposer.startReusableNode();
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
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1815519334, "");
            Modifier.Companion companion = Modifier.Companion;
            d.b_2 alignment = androidx.compose.ui.Alignment.Companion.getTop();
            Modifier firstModifier = SizeKt.wrapContentHeight(companion, alignment, true);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 911270928, "");
            // Each child's color lambda sits in the next remembered slot and is rebuilt only when
            // the transition instance changes or the slot is still empty. Slots are read by
            // position, so the children and their remember blocks must keep this order.
            boolean firstChanged = restartComposer.changed(transition);
            Object firstCached = restartComposer.rememberedValue();
            // The composer's empty sentinel marks a slot where nothing has been remembered yet, as
            // on first composition.
            Object empty = Composer.Companion.getEmpty();
            if (firstChanged || firstCached == empty) {
                firstCached = new StackingColorLambda(transition, 8);
                restartComposer.updateRememberedValue(firstCached);
            }
            Function0 firstColor = (Function0) firstCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonPlaceholder.SkeletonPlaceholder(6, restartComposer, firstModifier, firstColor);
            Modifier secondModifier = SizeKt.wrapContentHeight(companion, alignment, true);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 911276912, "");
            boolean secondChanged = restartComposer.changed(transition);
            Object secondCached = restartComposer.rememberedValue();
            if (secondChanged || secondCached == empty) {
                secondCached = new StateColorBinder(transition, 11);
                restartComposer.updateRememberedValue(secondCached);
            }
            Function0 secondColor = (Function0) secondCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // The second row is a SkeletonCard rather than a placeholder; its final 0 fills
            // SkeletonCard's extra flag word.
            BetSkeletonLayout.SkeletonCard(secondModifier, secondColor, restartComposer, 6, 0);
            Modifier thirdModifier = SizeKt.wrapContentHeight(companion, alignment, true);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 911283056, "");
            boolean thirdChanged = restartComposer.changed(transition);
            Object thirdCached = restartComposer.rememberedValue();
            if (thirdChanged || thirdCached == empty) {
                thirdCached = new BoostColorLambda(transition, 11);
                restartComposer.updateRememberedValue(thirdCached);
            }
            Function0 thirdColor = (Function0) thirdCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonPlaceholder.SkeletonPlaceholder(6, restartComposer, thirdModifier, thirdColor);
            // The three repeated cards share one replace group. Each pass runs the same remember
            // block against the next slot, so every card caches its own color lambda.
            restartComposer.startReplaceGroup(911283886);
            for (int index = 0; index < 3; index++) {
                Modifier itemModifier = SizeKt.wrapContentHeight(companion, alignment, true);
                ComposerKt.sourceInformationMarkerStart(restartComposer, -1503765472, "");
                boolean itemChanged = restartComposer.changed(transition);
                Object itemCached = restartComposer.rememberedValue();
                if (itemChanged || itemCached == empty) {
                    itemCached = new BoostItemColorLambda(transition, 11);
                    restartComposer.updateRememberedValue(itemCached);
                }
                Function0 itemColor = (Function0) itemCached;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                BetSkeletonLayout.SkeletonCard(itemModifier, itemColor, restartComposer, 6, 0);
            }
            MultiTypeCallback.endLayout(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
        } else {
            // Taken when the modifier is unchanged and the force bit is clear: the earlier slots
            // and node are kept as they are.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope is needed. Otherwise the scope
        // receives a ComposableDispatcher built from the same modifier and changed value, so a
        // rerun starts from the original inputs.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ComposableDispatcher(modifier, changed, 7));
        }
    }
}
