/*
 * Lays out a full-width Row with bottom spacing that centers its content both ways, and places one
 * ProgressBar in it with every input left to its default. The only input is an optional modifier.
 * Its change state decides whether the body recomposes or is skipped, and the restart group ends
 * by registering a LineupsContentLambda built from the same arguments.
 */
package social.ui.components.common.indicators;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class ProgressSectionKt {
    public static final void ProgressSection(@Nullable Modifier modifier, @Nullable Composer composer, int changed, int defaults) {
        Composer restartedComposer = composer.startRestartGroup(25265465);
        int modifierDefault = defaults & 1;
        // Modifier's change slot is 6 when omitted; otherwise it is 4 if the modifier changed
        // since the last composition, or 2 if it did not. The caller's bits are ORed in first.
        int dirty = changed | (modifierDefault != 0 ? 6 : restartedComposer.changed(modifier) ? 4 : 2);
        // (dirty & 3) equals 2 only when the modifier is unchanged and bit 0 is clear, and then
        // the body may be skipped.
        if (restartedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The caller's modifier comes first in the chain, so anything it sets is applied
            // before full width and the theme's bottom spacing.
            Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(fullWidthModifier, 0.0F, 0.0F, 0.0F, KdsTheme.getSemanticsLocal(restartedComposer).sectionBottomSpacing);
            var arrangement = Arrangement.INSTANCE.getCenter();
            // Centered column holding the default progress bar
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 844473419, "");
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartedComposer, 54);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartedComposer, restartedComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartedComposer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -553112988, "");
            if (restartedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor);
            } else {
                restartedComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartedComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartedComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartedComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartedComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -1676464772, "");
            // defaults 15 sets all four default bits (1|2|4|8), so ProgressBar ignores the 0, 0L
            // and null passed here. It uses Modifier.Companion, progressBarHeight, charcoal and
            // silk instead. With changed 0 its dirty becomes 6|16|384|3072 = 3478, and 3478 & 1171
            // = 1170, so on a recomposition nothing else forces, ProgressBar may skip its body.
            ProgressBarKt.ProgressBar(0.0f, 0, 15, 0L, 0L, restartedComposer, null);
            InsetsPaddingListener.endSourceMarkers(restartedComposer, restartedComposer, restartedComposer, restartedComposer, restartedComposer);
        } else {
            restartedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block gets the original changed and defaults together with the modifier as
        // resolved above, so an omitted modifier is passed on as Modifier.Companion.
        scope.updateScope( new gr.valdelor.sportsbook.ui.composables.lineups.LineupsContentLambda(changed, defaults, 1, modifier));
    }
}
