/*
 * Draws a count badge: the number as a small label in the theme's on-accent text color, centered
 * in a 20-unit circle filled with the strong accent background. The work runs inside a restart
 * group, so the body is skipped when neither the count nor the caller's flags show a change. After
 * the group closes, a ComposableWrapper of variant 0 is registered so the runtime can call this
 * function again with the same count when it recomposes this scope.
 */
package common.composables.betslipToken;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class BetslipTokenCount {
    public static final void BetslipTokenCount(@Nullable Modifier modifier, @Nullable Composer composer, int count,
            int changed) {
        Composer restartComposer = composer.startRestartGroup(-1784967233);
        // Bit 4 marks the count as changed and 2 as unchanged, and 0x30 is always set. Example:
        // with the count unchanged and changed 0 the value is 0x32, and 0x32 & 0x13 is 18, so the
        // body may be skipped. With a changed count it is 0x34, which masks to 16, so the body
        // runs.
        int dirty = (restartComposer.changed(count) ? 4 : 2) | changed | 0x30;
        Modifier resolvedModifier;
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The background is painted with a rectangle shape, but the earlier clip to a circle
            // trims it, so the 20-unit square shows as a filled circle.
            Modifier circleModifier = JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.size(modifierCompanion, 20),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                    KdsTheme.getColorScheme(restartComposer).getBackground().getAccent().strong, RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            // Centers the single text child in the circle; false means the box's minimum
            // constraints are not pushed onto the child, so the text keeps its own size.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, circleModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Building a layout node needs an applier; without one, invalidApplier raises the
            // error and the throw is never reached.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a new node is created; on later passes the existing node is
            // reused and only updated by the setters below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 439780717, "");
            // For example, a count of 12 is shown as the text 12; no limit or formatting is
            // applied.
            String countText = String.valueOf(count);
            long textColor = KdsTheme.getColorScheme(restartComposer).getText().onAccent;
            TextStyle textStyle = KdsTheme.getSemanticsLocalB(restartComposer).label.small;
            // This plain companion, not the modifier argument, is what the recompose callback
            // receives.
            resolvedModifier = modifierCompanion;
            JavaComposeBridge.text(countText, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, restartComposer, 0, 0, 131066);
            InsetsPaddingListener.endBoxLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // A null scope means the runtime kept no way to restart this function, so no callback is
        // registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ComposableWrapper(count, changed, 0, resolvedModifier));
        }
    }
}
