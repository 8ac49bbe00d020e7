/*
 * Draws an optional tinted icon centered in a circular background by driving the Composer
 * directly. StatusIcon opens a restart group, packs per-parameter change bits into dirtyFlags,
 * then either rebuilds the layout node or skips to the group end. On exit it hands
 * StatusIconContentLambda to the returned scope so the call can be replayed. Groups, markers and
 * the node close in reverse order of opening, and new steps must keep that nesting.
 */
package com.selrinix.ui;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class StatusIconKt {
    public static final void StatusIcon(long tint, long backgroundColor, @Nullable Integer iconRes, @Nullable Modifier modifier, @Nullable Composer composer, int changed) {
        Modifier bordered;
        Composer composerImpl = composer.startRestartGroup(1506367500);
        // Each parameter has a three-bit slot: tint bits 1-3 (2 same, 4 changed), backgroundColor
        // 16/32, iconRes 128/256, and modifier 1024/2048, which is only compared when the caller
        // left mask 3072 empty; the caller's bits are ORed in.
        int dirtyFlags = (((composerImpl.changed(tint)) ? 4 : 2) | changed) | ((composerImpl.changed(backgroundColor)) ? 32 : 16) | ((composerImpl.changed(iconRes)) ? 256 : 128);
        if ((changed & 3072) == 0) {
            dirtyFlags |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        int dirtyFlags2 = 1 & dirtyFlags;
        // Mask 1171 keeps bit 0 and the same-bit of each slot, so the test fails only when all
        // four report unchanged and bit 0 is clear: 2|16|128|1024 gives 1170 and may skip, while a
        // changed tint gives 1172, masked to 1168, and reruns.
        if (composerImpl.shouldExecute((dirtyFlags & 1171) != 1170, dirtyFlags2)) {
            bordered = JavaComposeBridge.background(modifier, backgroundColor, RoundedCornerShapeKt.getCircleShape());

            ComposerKt.sourceInformationMarkerStart(composerImpl, 1042775818, "");
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerImpl, composerImpl,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, bordered);
            ComposeUiNode.Companion.getClass();

            Function0<ComposeUiNode> instance = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerImpl, -553112988, "");
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // Inserting means first composition, so a node is created; otherwise the existing node
            // is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(instance);
            } else {
                composerImpl.useNode();
            }
            JavaComposeBridge.updaterSet(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerImpl, 1833054614, "");

            ComposerKt.sourceInformationMarkerStart(composerImpl, 118394258, "");
            // Separate replace-group keys make the null and non-null icon branches distinct
            // groups; endReplaceGroup closes whichever one opened.
            if (iconRes == null) {
                composerImpl.startReplaceGroup(118404827);
            } else {
                composerImpl.startReplaceGroup(118404828);
                int iconResId = iconRes.intValue();
                Painter painter = PainterResources_androidKt.painterResource(iconResId, composerImpl, 0);

                Modifier testTag = TestTagKt.testTag(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), (StatusIconTestIds.STATUS_ICON.getValue()));

                // 432 is 48 + 384, putting value 3 in the second and third parameter slots;
                // (dirtyFlags << 9) & 7168 moves tint's slot into the fourth slot, so a changed
                // tint 4 becomes 2048.
                JavaComposeBridge.icon(painter, (String) null, testTag, tint, composerImpl, Painter.$stable | 432 | ((dirtyFlags << 9) & 7168), 0);
            }

            composerImpl.endReplaceGroup();
            MultiTypeCallback.endLayoutMarkers(composerImpl, composerImpl, composerImpl, composerImpl, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope receives the original changed value, not dirtyFlags, so a replay recomputes
        // the change bits from scratch.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusIconContentLambda(tint, backgroundColor, iconRes, modifier, changed));
        }
    }
}
