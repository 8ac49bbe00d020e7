package gr.valdelor.sportsbook.fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable that draws a full-width box with a rounded handle bar that reacts to presses.
 */
public final class CardContentKt {
    public static final void CardContent(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-411533812);
        // When inputs are unchanged and skipping is allowed, the body is skipped and only the
        // restart scope is set up.
        if (restartComposer.G(changed & 1, changed != 0)) {
            Modifier.Companion companion = Modifier.Companion;
            // The box is 24 in height and fills the full width.
            Modifier boxModifier = androidx.compose.foundation.layout.y2.e(androidx.compose.foundation.layout.y2.g(companion, 24),
                    1.0F);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            MeasurePolicy policy = androidx.compose.foundation.layout.k.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.w1 localMap = restartComposer.g();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A node can only be emitted while an applier is present; otherwise this throws.
            if (restartComposer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.l();
            // While inserting, a new layout node is created from the factory; otherwise the
            // existing node is reused.
            if (restartComposer.B()) {
                restartComposer.S(factory);
            } else {
                restartComposer.h();
            }
            // Policy, locals, key hash and modifier are written into the node in this order,
            // matching the standard layout node setup.
            androidx.compose.runtime.i3.c(restartComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.runtime.i3.c(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            androidx.compose.runtime.i3.c(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            androidx.compose.runtime.i3.b(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            androidx.compose.runtime.i3.c(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -684316574, "");
            // Handle: corner radius from the theme, height 4, width 36, filled with the theme's
            // handle color.
            Modifier handleModifier = androidx.compose.foundation.g.c(androidx.compose.foundation.layout.y2.t(androidx.compose.foundation.layout.y2.g(androidx.compose.ui.draw.e.a(companion,
                    androidx.compose.foundation.shape.h.b(com.raltefen.kds.KdsTheme.getSemanticsLocal(restartComposer).cornerRadius)), 4), 36),
                    com.raltefen.kds.KdsTheme.getColorScheme(restartComposer).getBackground().handle.color, androidx.compose.ui.graphics.h1.a);
            Unit unit = Unit.INSTANCE;
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1363406798, "");
            // the pointer handler is remembered across recompositions
            Object cached = restartComposer.N();
            // The sentinel means nothing has been stored yet, so the shared instance is stored
            // once and reused later.
            if (cached == Composer.a_2.a) {
                cached = CardPressHandler.INSTANCE;
                restartComposer.H(cached);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // The constant Unit key keeps the same pointer handler through recomposition.
            BranoLio.ui.models.MiscHelpers2.layoutAndEndMarkers(androidx.compose.ui.input.pointer.g0.a(handleModifier, unit, handler), restartComposer,
                    0, restartComposer, restartComposer);
            BranoLio.ui.LayoutGroups.end(restartComposer, restartComposer, restartComposer);
        } else {
            // Skipped branch: children are left untouched.
            restartComposer.n();
        }
        androidx.compose.runtime.e2 scope = restartComposer.D();
        if (scope != null) {
            // The restart block re-runs this composable with the same changed flags.
            scope.d = new renlaFen.presentation.components.common.aiCard.RestartScopeBlock(changed);
        }
    }
}
