/*
 * Draws a full-width, vertically scrolling box in the primary surface colour, whose centred child
 * is a bottom-sheet surface given the neutral content colour and the primary surface colour.
 * content opens a restart group and builds or reuses one layout node. It sets the node's measure
 * policy, composition locals, key hash and modifier, then emits the surface inside it. When
 * shouldExecute says no run is needed, the body is skipped. In both cases a restart lambda is then
 * registered, so the runtime can call content again with the same modifier and changed value.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.ComposeDispatchLambda;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.bottomsheet.BottomSheetSurfaceKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class GameInfoBox {
    /**
     * Restartable composable. The restart lambda registered at the end re-invokes this through
     * ComposeDispatchLambda with id 2.
     */
    public static final void content(int changed, @Nullable Composer $composer, @Nullable Modifier modifier) {
        Composer composer = $composer.startRestartGroup(-1472115794);
        // OR-ing 6 sets bits 1 and 2, so flags & 3 is 2 when bit 0 of changed is clear and 3 when
        // it is set; both shouldExecute arguments therefore follow bit 0 alone. Example: changed 0
        // gives flags 6, so (6 & 3) != 2 is false and 6 & 1 is 0. Changed 1 gives flags 7, so the
        // test is true and 7 & 1 is 1.
        int flags = changed | 6;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // A null modifier is replaced by the empty one here. The restart lambda captures this
            // value.
            if (modifier == null) {
                modifier = Modifier.Companion;
            }
            // The box fills the width (fraction 1.0F), takes the primary surface background, and
            // scrolls vertically with a remembered scroll state.
            Modifier boxModifier = androidx.compose.foundation.ScrollKt.verticalScroll(JavaComposeBridge.background(SizeKt.fillMaxWidth(modifier, 1.0F),
                    KdsTheme.getColorScheme(composer).getSurface().getPrimary(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                    androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // Children are aligned to the centre of the box, with propagateMinConstraints false.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition of this spot creates a new layout node from the constructor;
            // later passes reuse the node already there.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node receives the box measure policy, the current composition locals, the key
            // hash and the materialized modifier, so sizing, background and scrolling attach to
            // this one node.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1848259057, "");
            // Both colours are read from the theme during composition; the second is the same
            // primary surface colour the box background uses, so the surface matches it.
            long handleColor = KdsTheme.getColorScheme(composer).getContent().getNeutral().getColor();
            long backgroundColor = KdsTheme.getColorScheme(composer).getSurface().getPrimary();
            BottomSheetSurfaceKt.BottomSheetSurface(arch.compose.JavaComposeBridge.padding(Modifier.Companion, 0.0F, 10), 36, 4, null, handleColor, backgroundColor, 0.0F, composer, 438, 72);
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            // Skipping leaves the previously emitted box and surface unchanged.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when there is no scope to restart; then no lambda is
        // registered.
        if (scope != null) {
            scope.updateScope( new ComposeDispatchLambda(modifier, changed, 2));
        }
    }
}
