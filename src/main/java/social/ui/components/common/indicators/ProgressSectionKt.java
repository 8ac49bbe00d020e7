package social.ui.components.common.indicators;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.t2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.ComposablesKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class ProgressSectionKt {
    /**
     * Section that stretches the default progress bar to full width with the theme's bottom
     * spacing, centred horizontally.
     */
    public static final void ProgressSection(@Nullable Modifier modifier, @Nullable Composer composer, int changed, int defaults) {
        Composer restartedComposer = composer.startRestartGroup(25265465);
        int modifierDefault = defaults & 1;
        // Bit 0 of defaults marks the modifier as defaulted; a defaulted modifier counts as static
        // (6), otherwise it is compared with the last one.
        int dirty = changed | (modifierDefault != 0 ? 6 : restartedComposer.u(modifier) ? 4 : 2);
        // Skipped only when the modifier is reported unchanged and nothing forces recomposition.
        if (restartedComposer.G(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = Modifier.a_2.a;
            }
            Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // Mask 7 marks start, top and end as defaulted, so only the bottom padding is applied.
            Modifier paddedModifier = f2.j(fullWidthModifier, 0.0f, 0.0f, 0.0f, KdsTheme.getSemanticsLocal(restartedComposer).sectionBottomSpacing, 7);
            var arrangement = Arrangement.INSTANCE.getCenter();
            // Centered column holding the default progress bar
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 844473419, "");
            t2 measurePolicy = RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartedComposer, 54);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartedComposer, restartedComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = restartedComposer.g();
            Modifier materializedModifier = ComposedModifierKt.c(restartedComposer, paddedModifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -553112988, "");
            // Without an applier the layout node cannot be inserted, so the call fails instead of
            // composing.
            if (restartedComposer.C() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartedComposer.l();
            if (restartedComposer.B()) {
                restartedComposer.S(constructor);
            } else {
                restartedComposer.h();
            }
            JavaComposeBridge.updaterSet(restartedComposer, measurePolicy, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(restartedComposer, localMap, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(restartedComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(restartedComposer, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(restartedComposer, materializedModifier, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -1676464772, "");
            // Defaults mask 15 sets all four default bits, so the bar takes its modifier,
            // thickness and both colours from the theme.
            ProgressBarKt.ProgressBar(0.0f, 0, 15, 0L, 0L, restartedComposer, null);
            InsetsPaddingListener.endSourceMarkers(restartedComposer, restartedComposer, restartedComposer, restartedComposer, restartedComposer);
        } else {
            restartedComposer.n();
        }
        e2 scope = restartedComposer.D();
        if (scope == null) {
            return;
        }
        // Restart lambda re-invokes the section with the same arguments when this scope is
        // invalidated.
        scope.d = new gr.valdelor.sportsbook.ui.composables.lineups.LineupsContentLambda(changed, defaults, 1, modifier);
    }
}
