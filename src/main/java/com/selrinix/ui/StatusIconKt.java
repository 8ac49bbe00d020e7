package com.selrinix.ui;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.g;
import androidx.compose.foundation.layout.k;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.shape.h;
import androidx.compose.material3.d4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.y1;
import androidx.compose.ui.res.d;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class StatusIconKt {
    /**
     * Draws an optional tinted icon on a background of the given colour; with a null iconRes only
     * the background is drawn.
     */
    public static final void StatusIcon(long tint, long backgroundColor, @Nullable Integer iconRes, @Nullable Modifier modifier, @Nullable Composer composer, int changed) {
        Modifier bordered;
        Composer composerImpl = composer.startRestartGroup(1506367500);
        // Each parameter takes two bits of the flags: 4, 32 and 256 mark tint, background and icon
        // as changed, while 2, 16 and 128 mark them as unchanged.
        int dirtyFlags = (((composerImpl.z(tint)) ? 4 : 2) | changed) | ((composerImpl.z(backgroundColor)) ? 32 : 16) | ((composerImpl.u(iconRes)) ? 256 : 128);
        // The modifier is compared only when the caller left its two bits unset.
        if ((changed & 3072) == 0) {
            dirtyFlags |= composerImpl.u(modifier) ? 2048 : 1024;
        }
        int dirtyFlags2 = 1 & dirtyFlags;
        // Skipping is allowed only when the 1171 mask does not equal 1170, so all four parameters
        // are unchanged.
        if (composerImpl.G(dirtyFlags2, (dirtyFlags & 1171) != 1170)) {
            bordered = g.c(modifier, backgroundColor, h.a);

            ComposerKt.sourceInformationMarkerStart(composerImpl, 1042775818, "");
            MeasurePolicy measurePolicy = k.d(androidx.compose.ui.b_2.a_2.e, false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerImpl, composerImpl,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = composerImpl.g();
            Modifier materialized = ComposedModifierKt.c(composerImpl, bordered);
            ComposeUiNode.c0.getClass();

            Function0<ComposeUiNode> instance = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(composerImpl, -553112988, "");
            // A layout node needs an applier; without one composition stops here.
            if (composerImpl.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.l();
            // Creates the node when inserting, otherwise reuses the existing one.
            if (composerImpl.B()) {
                composerImpl.S(instance);
            } else {
                composerImpl.h();
            }
            i3.c(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            i3.c(composerImpl, localMap, ComposeUiNode.Companion.e);
            i3.c(composerImpl, compositeKeyHash, ComposeUiNode.Companion.g);
            i3.b(composerImpl, ComposeUiNode.Companion.h);
            i3.c(composerImpl, materialized, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(composerImpl, 1833054614, "");

            ComposerKt.sourceInformationMarkerStart(composerImpl, 118394258, "");
            // The two group keys differ so switching between icon and no icon replaces the group
            // instead of reusing it.
            if (iconRes == null) {
                composerImpl.startReplaceGroup(118404827);
            } else {
                composerImpl.startReplaceGroup(118404828);
                int iconResId = iconRes.intValue();
                Painter painter = d.a(iconResId, composerImpl, 0);

                Modifier testTag = y1.a(y2.c, (StatusIconTestIds.STATUS_ICON.getValue()));

                // Shifts the tint bits left by 9 into the slot of the callee's fourth parameter;
                // 432 marks the three preceding arguments as static.
                d4.b(painter, (String) null, testTag, tint, composerImpl, Painter.$stable | 432 | ((dirtyFlags << 9) & 7168), 0);
            }

            composerImpl.r();
            MultiTypeCallback.endLayoutMarkers(composerImpl, composerImpl, composerImpl, composerImpl, composerImpl);
        } else {
            // Skipped: nothing changed, so the previous output is kept.
            composerImpl.n();
        }
        e2 scope = composerImpl.D();
        if (scope != null) {
            // Registers the restart lambda with the original changed flags so recomposition
            // repeats this call.
            scope.d = new StatusIconContentLambda(tint, backgroundColor, iconRes, modifier, changed);
        }
    }
}
