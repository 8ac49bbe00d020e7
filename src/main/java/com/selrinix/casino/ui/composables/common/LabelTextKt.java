/*
 * Draws a square circular progress indicator in color over trackColor, inside a Row layout node
 * emitted directly through the composer. Bits of defaults select fallbacks: 4 uses the bare
 * Modifier and 8 uses a size of 32. Change flags for color, trackColor, modifier and size are
 * gathered into one mask that lets the composer skip the body. A restart lambda re-enters with the
 * resolved modifier and size.
 */
package com.selrinix.casino.ui.composables.common;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class LabelTextKt {
    public static final void LabelText(float size, int changed, int defaults, long color, long trackColor,
            @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restarted = composer.startRestartGroup(-278291497);
        // Slots: color sits in 0x6 (4 changed, 2 same) and trackColor sits in 0x30 (32 changed, 16
        // same).
        int dirty = (restarted.changed(color) ? 4 : 2) | changed | (restarted.changed(trackColor) ? 32 : 16);
        int defaultModifier = defaults & 4;
        Modifier usedModifier;
        int flags;
        // A defaulted modifier is marked 0x180, meaning unchanged, since its fallback is fixed.
        if (defaultModifier != 0) {
            flags = dirty | 0x180;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            flags = dirty | (restarted.changed(modifier) ? 256 : 128);
        }
        int defaultSize = defaults & 8;
        if (defaultSize != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= restarted.changed(size) ? 2048 : 1024;
        }
        // With every argument unchanged and both changed and defaults at 0, flags is 2 + 16 + 128
        // + 1024 = 1170. Since 1170 & 0x493 equals 1170, the body may be skipped.
        if (restarted.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (defaultModifier != 0) {
                usedModifier = companion;
            }
            if (defaultSize != 0) {
                size = 32;
            }
            ComposerKt.sourceInformationMarkerStart(restarted, 844473419, "");
            // Children are placed from the start edge and aligned to the top.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), restarted, 0);
            int keyHash = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            // Composed modifier elements are resolved against this composer before the node
            // receives the modifier.
            Modifier materialized = ComposedModifierKt.materializeModifier(restarted, usedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            // invalidApplier throws, so the throw below never runs. A node is emitted only when an
            // applier is present.
            if (restarted.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            // On first insertion a new node is created. Otherwise the existing node is reused, and
            // only the properties that differ are set below.
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            JavaComposeBridge.updaterSet(restarted, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restarted, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restarted, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restarted, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restarted, materialized, ComposeUiNode.Companion.getSetModifier());
            // The caller's modifier went to the row node. The indicator below starts from the bare
            // Modifier, sized and held square by aspectRatio 1.
            ComposerKt.sourceInformationMarkerStart(restarted, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restarted, 1791173926, "");
            // The flag shifts move the color and trackColor change bits into the positions the
            // indicator expects for those arguments.
            JavaComposeBridge.circularProgressIndicator(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(JavaComposeBridge.size(companion, size), 1.0F, false), color, 2, trackColor, 1,
                    0.0F, restarted, flags << 3 & 0x70 | 0x180 | flags << 6 & 0x1c00, 32);
            BranoLio.ui.InsetsPaddingListener.endSourceMarkers(restarted, restarted, restarted, restarted, restarted);
        } else {
            restarted.skipToGroupEnd();
        }
        // Restart the composable with the same arguments on recomposition.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier and size, so the restart sees the fallbacks already
            // applied while defaults still carries the same bits.
            final Modifier restartModifier = usedModifier;
            final float restartSize = size;
            scope.updateScope((restartComposer, restartChanged) -> {
                // changed | 1 sets the force bit, so the restarted call runs its body instead of
                // skipping.
                LabelText(restartSize, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, color, trackColor, restartComposer, restartModifier);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
