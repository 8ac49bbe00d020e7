package com.selrinix.sportsbook.upcoming.presentation.ui.skeletons;

import BranoLio.ui.InsetsPaddingListener;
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

import calendar.v3.presentation.ui.components.AnimatedColorSupplierTwo;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.GuaranteesKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class SkeletonBoxKt {
    /**
     * Renders a single pulsing skeleton box in a padded full-width row.
     */
    public static final void SkeletonBox(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(357117283);
        // Unlike SkeletonList, the modifier is always compared, even if the caller already
        // supplied its change bits.
        int dirty = (restartComposer.u(modifier) ? 4 : 2) | changed;
        if (restartComposer.G(dirty & 1, (dirty & 3) != 2)) {
            InfiniteTransition.TransitionAnimationState infiniteTransition = PulseLoaderKt.animatePulseDefault(0L, 0L, restartComposer, 0, 3);
            // Fills the full width, then pads horizontally by the theme spacing.
            Modifier paddedModifier = f2.h(SizeKt.fillMaxWidth(modifier, 1.0F), KdsTheme.getSemantics(restartComposer).spacing, 0.0F, 2);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            t2 measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = restartComposer.g();
            Modifier materialized = ComposedModifierKt.c(restartComposer, paddedModifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Without an applier no layout node can be attached, so this branch always throws.
            if (restartComposer.C() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.l();
            // A node is created only while inserting; otherwise the existing node is reused.
            if (restartComposer.B()) {
                restartComposer.S(factory);
            } else {
                restartComposer.h();
            }
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(restartComposer, materialized, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 237919224, "");
            // The box width is a fixed 160 while its height follows the text skeleton height from
            // the theme.
            Modifier boxModifier = JavaComposeBridge.height(JavaComposeBridge.width(Modifier.a_2.a, 160), KdsTheme.getTextSemantics(restartComposer).skeletonHeight);
            // Uses the box corner radius, not the bar radius used by SkeletonList.
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(restartComposer).boxCornerRadius);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1531700072, "");
            // The color provider is remembered and only rebuilt when the transition changes.
            boolean invalid = restartComposer.u(infiniteTransition);
            Object remembered = restartComposer.N();
            // Also built on first composition, when the slot holds the empty marker.
            if (invalid || remembered == Composer.a_2.a) {
                remembered = new AnimatedColorSupplierTwo(infiniteTransition, 1);
                restartComposer.H(remembered);
            }
            Function0 colorProvider = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            GuaranteesKt.SkeletonBox(boxModifier, null, null, shape, colorProvider, restartComposer, 0, 6);
            InsetsPaddingListener.endLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            restartComposer.n();
        }
        // Registers the restart lambda, passing kind 1 along with the original flags.
        e2 scope = restartComposer.D();
        if (scope != null) {
            scope.d = new com.selrinix.rewards.loyalty.screens.overview.presentation.progress.ProgressComposableSlot(modifier, changed, 1);
        }
    }
}
