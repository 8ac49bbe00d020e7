/*
 * Draws a full-width row of height 24 with a small bar centred in it. The bar is 36 wide and 4
 * high, rounded with the theme's corner radius and filled with the theme's handle colour, and it
 * takes pointer input through CardPressHandler. The row is built directly as a Box layout node
 * inside a restart group. The node is created or reused, then given its measure policy,
 * composition locals, key hash and modifier, and the bar is laid out as its child.
 */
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
import arch.compose.JavaComposeBridge;

public final class CardContentKt {
    public static final void CardContent(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-411533812);
        // The body runs when changed is non-zero or the runtime declines to skip. Otherwise the
        // else branch skips the whole group and keeps the previous output.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(JavaComposeBridge.height(companion, 24),
                    1.0F);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            // Centre alignment with propagateMinConstraints false is what keeps the bar centred in
            // the wider row.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            // The key hash returned here is written onto the node by the third updater below.
            int compositeKeyHash = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // The first composition builds a fresh node from the factory. Recompositions reuse the
            // existing node, and only the updaters below change it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -684316574, "");
            // Clip comes first in the chain, so the rectangle-shaped background that follows is
            // cut to the rounded theme shape. Placing the clip after the background would leave
            // square corners.
            Modifier handleModifier = JavaComposeBridge.background(JavaComposeBridge.width(JavaComposeBridge.height(androidx.compose.ui.draw.ClipKt.clip(companion,
                    JavaComposeBridge.roundedCornerShape(com.raltefen.kds.KdsTheme.getSemanticsLocal(restartComposer).cornerRadius)), 4), 36),
                    com.raltefen.kds.KdsTheme.getColorScheme(restartComposer).getBackground().handle.color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Unit unit = Unit.INSTANCE;
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1363406798, "");
            // the pointer handler is remembered across recompositions
            Object cached = restartComposer.rememberedValue();
            // Composer.Empty is seen only on the first pass, and the singleton is stored then.
            // Every later recomposition passes the same handler with the constant Unit key, so
            // pointerInput keeps its gesture coroutine instead of restarting it.
            if (cached == Composer.Companion.getEmpty()) {
                cached = CardPressHandler.INSTANCE;
                restartComposer.updateRememberedValue(cached);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // The handler is appended only to the bar's chain, so touches are handled on the bar
            // and not on the rest of the full-width row.
            BranoLio.ui.models.MiscHelpers2.layoutAndEndMarkers(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(handleModifier, unit, handler), restartComposer,
                    0, restartComposer, restartComposer);
            BranoLio.ui.LayoutGroups.end(restartComposer, restartComposer, restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means nothing in this group can request a restart. Otherwise the scope gets
        // a block holding the same changed flags.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new renlaFen.presentation.components.common.aiCard.RestartScopeBlock(changed));
        }
    }
}
