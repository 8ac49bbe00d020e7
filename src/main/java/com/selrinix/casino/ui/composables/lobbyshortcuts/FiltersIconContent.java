package com.selrinix.casino.ui.composables.lobbyshortcuts;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.BoxKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content for the filters icon: one Layout node holding an icon tinted with $tint and sized to
 * LobbyShortcutsDimens.iconSize.
 */
public final class FiltersIconContent implements Function2 {
    public final long $tint;

    public FiltersIconContent(long j) {
        this.$tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // When this check fails, no node is emitted and control falls to the final branch, which
        // returns without drawing anything.
        if (composer.G(i & 1, (i & 3) != 2)) {
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 copy = composer.g();
            Modifier modifier = ComposedModifierKt.c(composer, Modifier.a_2.a);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A null result here ends in a throw, so the node is never built without it.
            if (composer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.l();
            // A new node is made from factory only on the inserting pass; otherwise the existing
            // node is reused.
            if (composer.B()) {
                composer.S(factory);
            } else {
                composer.h();
            }
            // These five writes set the policy, locals, hash and modifier on the node; keep them
            // after the node starts and before the markers are closed.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(composer, copy, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(composer, hash, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(composer, modifier, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1176821086, "");
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.betano.sportsbook.R.drawable.ic_casino_filters, composer, 0);
            String title = androidx.compose.ui.res.g.d(composer, com.betano.sportsbook.R.string.casino_filters___screen_title);
            // 384 is OR-ed with the Painter stability flag into the mask passed with this call.
            JavaComposeBridge.icon(painter, title, JavaComposeBridge.size(Modifier.a_2.a, LobbyShortcutsDimens.iconSize), this.$tint, composer, Painter.$stable | 384, 0);
            // Closes the markers opened above; the number of closes must match the number of
            // starts.
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
            return Unit.a;
        }
        composer.n();
        return Unit.a;
    }
}
