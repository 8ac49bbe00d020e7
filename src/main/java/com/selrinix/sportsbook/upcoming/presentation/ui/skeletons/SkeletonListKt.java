package com.selrinix.sportsbook.upcoming.presentation.ui.skeletons;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.t2;
import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.w1;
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
     * Renders a column of seven pulsing skeleton bars, padded horizontally by the theme spacing.
     */
    public static final void SkeletonList(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(-299121937);
        int dirty;
        // Only when the caller left the modifier's change bits unset is the modifier compared
        // against the previous composition; 4 means changed, 2 means same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.u(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips all work when nothing changed and skipping is allowed; otherwise the layout below
        // is emitted.
        if (restartComposer.G(dirty & 1, (dirty & 3) != 2)) {
            InfiniteTransition.TransitionAnimationState transition = PulseLoaderKt.animatePulseDefault(0L, 0L, restartComposer, 0, 3);
            // Fills the full width before adding horizontal padding, so the padding sits inside
            // the full-width bounds.
            Modifier paddedModifier = f2.h(SizeKt.fillMaxWidth(modifier, 1.0F), KdsTheme.getSemantics(restartComposer).spacing, 0.0F, 2);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Rows are separated vertically by the same theme spacing used for the side padding.
            androidx.compose.foundation.layout.c.i verticalArrangement =
                    JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemantics(restartComposer).spacing);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            t2 measurePolicy = RowKt.rowMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = restartComposer.g();
            Modifier materialized = ComposedModifierKt.c(restartComposer, paddedModifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A layout node needs an applier; without one composition cannot proceed and this path
            // always throws.
            if (restartComposer.C() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.l();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (restartComposer.B()) {
                restartComposer.S(factory);
            } else {
                restartComposer.h();
            }
            // These setters push measure policy, locals, key hash and modifier into the node,
            // updating only on change.
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(restartComposer, materialized, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 772241313, "");
            restartComposer.startReplaceGroup(24911010);
            // The bar count is fixed at seven regardless of available height.
            for (int index = 0; index < 7; index++) {
                float width = KdsTheme.getTextSemantics(restartComposer).skeletonWidth;
                Modifier itemModifier = JavaComposeBridge.height(JavaComposeBridge.width(Modifier.a_2.a, width), KdsTheme.getTextSemantics(restartComposer).skeletonHeight);
                androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(restartComposer).cornerRadius);
                ComposerKt.sourceInformationMarkerStart(restartComposer, 757068932, "");
                // The color provider is remembered and only rebuilt when the transition changes.
                boolean invalid = restartComposer.u(transition);
                Object remembered = restartComposer.N();
                // A new provider is also built on first composition, when the slot still holds the
                // empty marker.
                if (invalid || remembered == Composer.a_2.a) {
                    remembered = new ColorStateGetter(transition, 2);
                    restartComposer.H(remembered);
                }
                Function0 colorProvider = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                GuaranteesKt.SkeletonBox(itemModifier, null, null, shape, colorProvider, restartComposer, 0, 6);
            }
            MultiTypeCallback.endLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
        } else {
            // Skipped path: children are left as they were.
            restartComposer.n();
        }
        // Registers a restart so a later recomposition re-runs this function with the same
        // modifier and flags.
        e2 scope = restartComposer.D();
        if (scope != null) {
            scope.d = new SkeletonLambda(modifier, changed, 0);
        }
    }
}
