/*
 * Composes a full-width box that fills with a theme colour, centres its child and shows one string
 * resource as padded, themed text. The function is a restartable composable. It opens a restart
 * group, uses the changed bits to decide whether to emit or skip, and emits the Box layout node by
 * hand through the composer and node updaters. On exit it registers a block with the restart scope
 * so this group can be recomposed on its own.
 */
package gr.valdelor.sportsbook.myBets.ui;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.loyalty.screens.overview.presentation.components.SwitchableContentLambda;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class EmptyStateText {
    public static final void EmptyStateText(@Nullable Modifier modifier, @Nullable Composer composer, int stringRes, int changed) {
        Composer composeNode = composer.startRestartGroup(-1806798203);
        // Each argument adds two bits: stringRes gives 4 if changed or 2 if not, and modifier
        // gives 32 or 16. With changed = 0, an unchanged pair yields 2|16 = 18, and 18 & 0x13 =
        // 18, so shouldExecute is told nothing changed. A new stringRes yields 4|16 = 20, and 20 &
        // 0x13 = 16, so the body runs; a set lowest bit in changed also breaks the match with 18.
        int flags = (composeNode.changed(stringRes) ? 4 : 2) | changed | (composeNode.changed(modifier) ? 32 : 16);
        if (composeNode.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // Full-width box with the themed background
            Modifier backgroundBox = JavaComposeBridge.background(
                    SizeKt.fillMaxWidth(modifier, 1f),
                    KdsTheme.getColorScheme(composeNode).q().h.a.a,
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()
            );
            ComposerKt.sourceInformationMarkerStart(composeNode, 1042775818, "");
            // A centred Box measure policy that does not propagate min constraints;
            // maybeCachedBoxMeasurePolicy may return a shared instance for these arguments.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composeNode, composeNode, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap currentLocalMap = composeNode.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composeNode, backgroundBox);
            Function0<ComposeUiNode> constructorFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composeNode, -553112988, "");
            // A node can only be emitted while an applier is attached; otherwise invalidApplier
            // reports the error and nothing below runs.
            if (composeNode.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composeNode.startReusableNode();
            // While inserting, a new ComposeUiNode is built from the constructor factory; on
            // recomposition the existing node is reused and only the updaters below change it.
            if (composeNode.getInserting()) {
                composeNode.createNode(constructorFactory);
            } else {
                composeNode.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are applied to the node in
            // this order.
            JavaComposeBridge.updaterSet(composeNode, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composeNode, currentLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composeNode, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composeNode, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composeNode, composedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composeNode, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composeNode, 2107906192, "");
            // Padded text showing the given string resource
            Modifier paddedTextModifier = JavaComposeBridge.padding(Modifier.Companion, 16);
            String textValue = androidx.compose.ui.res.StringResources_androidKt.stringResource(stringRes, composeNode, 0);
            JavaComposeBridge.text(textValue, paddedTextModifier, KdsTheme.getColorScheme(composeNode).getText().s.c, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, KdsTheme.getSemanticsLocalB(composeNode).c.b, composeNode, 48, 0, 131064);
            InsetsPaddingListener.endSourceMarkers(composeNode, composeNode, composeNode, composeNode, composeNode);
        } else {
            composeNode.skipToGroupEnd();
        }
        // endRestartGroup yields null when nothing can trigger a later recomposition of this
        // group; otherwise the scope receives a block built from the same stringRes, modifier and
        // changed values.
        androidx.compose.runtime.ScopeUpdateScope updateScope = composeNode.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SwitchableContentLambda(stringRes, modifier, changed));
        }
    }
}
