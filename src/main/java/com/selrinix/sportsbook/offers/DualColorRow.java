/*
 * Draws a small mark made of two overlapping spacers in a Box. The first is filled with firstColor
 * in a TrapezoidBannerShape and the second with kdsJeanBlue in a CornerCutBannerShape; both are
 * edgeWidth wide and 20 high. showDualColorRow folds parameter changes into a dirty mask and skips
 * the body when nothing changed. It fills kdsJeanBlue from the theme when defaultMask asks for it,
 * and caches the two shape builders keyed on edgeWidthPx. At the end it registers a
 * ShapedRowLambda so a later recomposition can call it again with the same arguments.
 */
package com.selrinix.sportsbook.offers;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;

import unnamed.UtilityHelpers;

public final class DualColorRow {
    public static final void showDualColorRow(
            final int changed,
            int defaultMask,
            long firstColor,
            long kdsJeanBlue,
            @Nullable Composer composer,
            @Nullable Modifier modifier) {
        final Modifier modifier2;
        Composer composerStartRestartGroup = composer.startRestartGroup(1411374136);
        // ORing in 6 always sets bit 1, which the skip test below requires, so this lowest slot
        // never forces the body to run.
        int dirty = changed | 6;
        // If the caller already reported firstColor's slot (bits 4 to 6), that report is used.
        // Otherwise the composer compares firstColor with its last value: 32 means different and
        // 16 means the same.
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(firstColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When bit value 4 of defaultMask is set, kdsJeanBlue will be replaced by the theme
            // color, so it is recorded as the same (128) without being compared.
            dirty |= (defaultMask & 4) == 0 && composerStartRestartGroup.changed(
                    kdsJeanBlue)
                    ? 256
                    : 128;
        }
        // The body is skipped only when bits 1, 4 and 7 are all set and bit 0 is clear. Example
        // with changed 0 and both colors unchanged: dirty is 6|16|128 = 150, and 150 & 0x93 = 146,
        // so the body is skipped. If firstColor changed, dirty is 6|32|128 = 166, and 166 & 0x93 =
        // 130, so the body runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // A restart call (low bit of changed set) whose defaults are still valid keeps the
            // values already resolved for it and does not recompute them.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                if ((defaultMask & 4) != 0) {
                    // Default second color: the base color of jeanBlue in the theme palette, read
                    // through the current composer.
                    kdsJeanBlue = KdsTheme.getColorScheme(composerStartRestartGroup).getPalette().jeanBlue.base.color;
                }
                modifier2 = companion;
            }
            composerStartRestartGroup.endDefaults();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1931784824, "");
            float edgeWidth = KdsTheme.getSemanticsLocal(composerStartRestartGroup).edgeWidth;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // The theme's edgeWidth is passed through I1 of the Density read from LocalDensity.
            // The result keys both shape caches below.
            float edgeWidthPx = ((androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(
                            composerStartRestartGroup, 2023513938, "", CompositionLocalsKt.getLocalDensity(), composerStartRestartGroup))
                    .I1(edgeWidth);
            // the shapes are cached until the pixel width changes
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -879109310, "");
            boolean widthChanged = composerStartRestartGroup.changed(edgeWidthPx);
            // In a fresh slot, rememberedValue returns Composer.Companion.getEmpty(), so the first
            // composition always builds the shape builder and stores it.
            Object cachedTrapezoid = composerStartRestartGroup.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (widthChanged || cachedTrapezoid == emptySlot) {
                cachedTrapezoid = new TrapezoidBannerShape(edgeWidthPx);
                composerStartRestartGroup.updateRememberedValue(cachedTrapezoid);
            }
            Function3 function3 = (Function3) cachedTrapezoid;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // A new GenericShape wraps the builder on every pass; only the builder itself is
            // cached.
            androidx.compose.foundation.shape.GenericShape firstShape = new androidx.compose.foundation.shape.GenericShape(function3);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -879102477, "");
            boolean widthChanged2 = composerStartRestartGroup.changed(edgeWidthPx);
            Object cachedCornerCut = composerStartRestartGroup.rememberedValue();
            if (widthChanged2 || cachedCornerCut == emptySlot) {
                cachedCornerCut = new CornerCutBannerShape(edgeWidthPx);
                composerStartRestartGroup.updateRememberedValue(cachedCornerCut);
            }
            Function3 function32 = (Function3) cachedCornerCut;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            androidx.compose.foundation.shape.GenericShape secondShape = new androidx.compose.foundation.shape.GenericShape(function32);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            // A top-start Box policy that does not propagate min constraints. Both spacers are
            // placed at the same origin, and the later one is drawn over the earlier one.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash =
                    MultiTypeCallback.startMarkerAndKeyHash(
                            -1159599143,
                            composerStartRestartGroup,
                            composerStartRestartGroup,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // The node can't be emitted without an applier, and invalidApplier throws before
            // anything else runs.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // Creates the layout node on first insertion and reuses the existing node on
            // recomposition.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Pushes the measure policy, composition locals, composite key hash and materialized
            // modifier onto the node, in turn.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1703919201, "");
            Modifier firstWidthModifier = JavaComposeBridge.width(companion, edgeWidth);
            // Both spacers share this height of 20 and the edgeWidth width, so they cover the same
            // rectangle; they differ only in color and shape.
            float height = 20;
            SpacerKt.Spacer(JavaComposeBridge.background(JavaComposeBridge.height(firstWidthModifier, height), firstColor, firstShape), composerStartRestartGroup, 0);
            SpacerKt.Spacer(JavaComposeBridge.background(
                            JavaComposeBridge.height(JavaComposeBridge.width(companion, edgeWidth), height), kdsJeanBlue, secondShape), composerStartRestartGroup, 0);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // endNode has to come after the children so that they attach to this Box node. The
            // marker ends that follow close the markers opened above, innermost first.
            composerStartRestartGroup.endNode();
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when no restart scope was recorded. Otherwise the lambda
        // replays this call with the resolved kdsJeanBlue and modifier2, so a theme default is not
        // looked up again while defaults stay valid.
        ScopeUpdateScope scopeUpdate = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(
                    new ShapedRowLambda(
                            changed, defaultMask, firstColor, kdsJeanBlue, modifier2));
        }
    }
}
