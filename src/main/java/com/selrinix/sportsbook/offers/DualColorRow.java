package com.selrinix.sportsbook.offers;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.BoxKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;

import unnamed.CompositionLocalHelpers;

public final class DualColorRow {
    /**
     * Draws two fixed-height blocks of edge width, one per color, each with its own banner shape.
     * When bit 4 of defaultMask is set, the second color falls back to the theme's jeanBlue.
     */
    public static final void showDualColorRow(
            final int changed,
            int defaultMask,
            long firstColor,
            long kdsJeanBlue,
            @Nullable Composer composer,
            @Nullable Modifier modifier) {
        final Modifier modifier2;
        Composer composerStartRestartGroup = composer.startRestartGroup(1411374136);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            // The color is compared only when the caller gave no stability info for this slot.
            dirty |= composerStartRestartGroup.z(firstColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // A defaulted second color is treated as unchanged, because it is resolved inside the
            // body.
            dirty |= (defaultMask & 4) == 0 && composerStartRestartGroup.z(
                    kdsJeanBlue)
                    ? 256
                    : 128;
        }
        // Skipping needs both color slots to read "same". The mask 0x93 checks the low bit
        // together with the two color slots.
        if (composerStartRestartGroup.G(dirty & 1, (dirty & 0x93) != 146)) {
            composerStartRestartGroup.Q();
            Modifier.a_2 companion = Modifier.a_2.a;
            if ((changed & 1) != 0 && !composerStartRestartGroup.p()) {
                composerStartRestartGroup.n();
                modifier2 = modifier;
            } else {
                if ((defaultMask & 4) != 0) {
                    kdsJeanBlue = KdsTheme.getColorScheme(composerStartRestartGroup).getPalette().jeanBlue.base.color;
                }
                modifier2 = companion;
            }
            composerStartRestartGroup.I();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1931784824, "");
            float edgeWidth = KdsTheme.getSemanticsLocal(composerStartRestartGroup).edgeWidth;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // Converts the dp edge width into pixels using the current density. The shapes are
            // built from this pixel value.
            float edgeWidthPx = ((androidx.compose.ui.unit.Density) CompositionLocalHelpers.rememberProvided(
                            composerStartRestartGroup, 2023513938, "", CompositionLocalsKt.getLocalDensity(), composerStartRestartGroup))
                    .I1(edgeWidth);
            // the shapes are cached until the pixel width changes
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -879109310, "");
            boolean widthChanged = composerStartRestartGroup.x(edgeWidthPx);
            Object cachedTrapezoid = composerStartRestartGroup.N();
            Composer.a_2.a emptySlot = Composer.a_2.a;
            // The shape is rebuilt whenever the pixel width changes or the slot is still empty, so
            // a density change produces a matching shape.
            if (widthChanged || cachedTrapezoid == emptySlot) {
                cachedTrapezoid = new TrapezoidBannerShape(edgeWidthPx);
                composerStartRestartGroup.H(cachedTrapezoid);
            }
            Function3 function3 = (Function3) cachedTrapezoid;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            androidx.compose.foundation.shape.GenericShape firstShape = new androidx.compose.foundation.shape.GenericShape(function3);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -879102477, "");
            boolean widthChanged2 = composerStartRestartGroup.x(edgeWidthPx);
            Object cachedCornerCut = composerStartRestartGroup.N();
            // The corner-cut shape is cached independently, with the same invalidation rule.
            if (widthChanged2 || cachedCornerCut == emptySlot) {
                cachedCornerCut = new CornerCutBannerShape(edgeWidthPx);
                composerStartRestartGroup.H(cachedCornerCut);
            }
            Function3 function32 = (Function3) cachedCornerCut;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            androidx.compose.foundation.shape.GenericShape secondShape = new androidx.compose.foundation.shape.GenericShape(function32);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            // Box that aligns its children at the top start and does not propagate minimum
            // constraints.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash =
                    MultiTypeCallback.startMarkerAndKeyHash(
                            -1159599143,
                            composerStartRestartGroup,
                            composerStartRestartGroup,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = composerStartRestartGroup.g();
            Modifier materializedModifier = ComposedModifierKt.c(composerStartRestartGroup, modifier2);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.l();
            if (composerStartRestartGroup.B()) {
                composerStartRestartGroup.S(factory);
            } else {
                composerStartRestartGroup.h();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, policy, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, keyHash, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1703919201, "");
            Modifier firstWidthModifier = JavaComposeBridge.width(companion, edgeWidth);
            // Both blocks are 20 dp tall.
            float height = 20;
            a3.a(
                    composerStartRestartGroup,
                    JavaComposeBridge.background(JavaComposeBridge.height(firstWidthModifier, height), firstColor, firstShape));
            a3.a(
                    composerStartRestartGroup,
                    JavaComposeBridge.background(
                            JavaComposeBridge.height(JavaComposeBridge.width(companion, edgeWidth), height), kdsJeanBlue, secondShape));
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            composerStartRestartGroup.j();
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
        } else {
            composerStartRestartGroup.n();
            modifier2 = modifier;
        }
        e2 scopeUpdate = composerStartRestartGroup.D();
        if (scopeUpdate != null) {
            scopeUpdate.d =
                    new ShapedRowLambda(
                            changed, defaultMask, firstColor, kdsJeanBlue, modifier2);
        }
    }
}
