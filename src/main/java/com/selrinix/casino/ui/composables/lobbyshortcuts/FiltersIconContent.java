/*
 * Draws the filters icon, centred in a Box-style layout node and tinted with the colour given to
 * the constructor. invoke gets the Composer and the changed flags. If the body must run, it
 * creates or reuses a layout node and sets the node's measure policy, composition locals, key hash
 * and modifier. It then emits an icon built from a drawable resource and a string resource.
 * Otherwise it skips to the end of the group. $tint is the only captured state.
 */
package com.selrinix.casino.ui.composables.lobbyshortcuts;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.BoxKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FiltersIconContent implements Function2 {
    /**
     * Colour as a packed long, handed unchanged to the icon as its tint.
     */
    public final long $tint;

    public FiltersIconContent(long j) {
        this.$tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The body is skipped only when the low two bits of i equal 2 and the composer allows
        // skipping. For example, i = 2 gives a first argument of false, so the composer may skip.
        // i = 0 or i = 3 gives true, so the body runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // A centre alignment with false as the second argument, so the single child is placed
            // in the middle of the node.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap copy = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Emitting a node needs an applier; without one this branch throws and no node is
            // created.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created from the factory only while inserting. On recomposition the
            // existing node is reused, so its state is kept.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These updater calls push the measure policy, locals, key hash and modifier into the
            // current node before its content is emitted.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, copy, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1176821086, "");
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.betano.sportsbook.R.drawable.ic_casino_filters, composer, 0);
            // The resolved string becomes the icon's content description, passed right after the
            // painter.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.casino_filters___screen_title, composer, 0);
            // The icon is sized with LobbyShortcutsDimens.iconSize and tinted with $tint.
            JavaComposeBridge.icon(painter, title, JavaComposeBridge.size(Modifier.Companion, LobbyShortcutsDimens.iconSize), this.$tint, composer, Painter.$stable | 384, 0);
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
