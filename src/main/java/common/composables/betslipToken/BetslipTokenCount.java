package common.composables.betslipToken;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Draws the count inside a 20-unit accent circle, centred.
 */
public final class BetslipTokenCount {
    public static final void BetslipTokenCount(@Nullable Modifier modifier, @Nullable Composer composer, int count,
            int changed) {
        Composer restartComposer = composer.startRestartGroup(-1784967233);
        // 4 marks count as changed, 2 as unchanged. 0x30 marks the modifier as static, so only
        // count decides whether to skip. Example: an unchanged count with changed 0 gives 0x32;
        // masked with 0x13 that is 0x12, 18, so the body skips.
        int dirty = (restartComposer.y(count) ? 4 : 2) | changed | 0x30;
        Modifier resolvedModifier;
        if (restartComposer.G(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.a_2 modifierCompanion = Modifier.a_2.a;
            // Size comes before the clip and the clip before the background, so the fill is
            // confined to the circle.
            Modifier circleModifier = JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.size(modifierCompanion, 20),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                    KdsTheme.getColorScheme(restartComposer).getBackground().getAccent().strong, RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = restartComposer.g();
            Modifier materializedModifier = ComposedModifierKt.c(restartComposer, circleModifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.l();
            if (restartComposer.B()) {
                restartComposer.S(nodeFactory);
            } else {
                restartComposer.h();
            }
            JavaComposeBridge.updaterSet(restartComposer, policy, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 439780717, "");
            String countText = String.valueOf(count);
            long textColor = KdsTheme.getColorScheme(restartComposer).getText().onAccent;
            TextStyle textStyle = KdsTheme.getSemanticsLocalB(restartComposer).label.small;
            // After running the body the restart keeps the default modifier rather than the
            // argument; the argument is only ever passed through on a skip.
            resolvedModifier = modifierCompanion;
            JavaComposeBridge.text(countText, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, restartComposer, 0, 0, 131066);
            InsetsPaddingListener.endBoxLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            restartComposer.n();
            resolvedModifier = modifier;
        }
        // Registers a restart lambda so only this function recomposes when count changes; the
        // scope is null when the group cannot restart.
        e2 scope = restartComposer.D();
        if (scope != null) {
            scope.d = new ComposableWrapper(count, changed, 0, resolvedModifier);
        }
    }
}
