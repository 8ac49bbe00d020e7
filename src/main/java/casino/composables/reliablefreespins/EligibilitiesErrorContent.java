package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.selrinix.rewards.common.ui.errorpage.ErrorPage;

import BranoLio.ui.ComposeLayoutEnd;
import BranoLio.ui.ComposeLayoutStart;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class EligibilitiesErrorContent {

    // Lays out the generic error page shown when the eligibilities list cannot be loaded.
    public static final void renderErrorState(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        // Every group opened here must be closed before the restart scope is read, or the
        // composer's slot table falls out of step with later recompositions.
        Composer restartComposer = composer.startRestartGroup(1167593997);
        // Bit 4 marks the modifier as changed since the last pass, and 2 marks it as unchanged;
        // the caller's own change bits are ORed on top.
        int dirty = (restartComposer.u(modifier) ? 4 : 2) | changed;
        // Skips the whole body only when nothing changed and the composer allows skipping; for
        // example, dirty 2 with (dirty & 3) == 2 means nothing changed and the body can skip.
        if (restartComposer.G(dirty & 1, (dirty & 3) != 2)) {
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposeLayoutStart.startLayout(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = restartComposer.g();
            Modifier materializedModifier = ComposedModifierKt.c(restartComposer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A layout node can only be emitted under an applier, so a missing applier aborts with
            // an exception instead of building a detached node.
            if (restartComposer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.l();
            // While inserting, a fresh node is created from the factory; otherwise the existing
            // node is reused and only the setters below update it.
            if (restartComposer.B()) {
                restartComposer.S(factory);
            } else {
                restartComposer.h();
            }
            // These setters only write when the value differs from the one stored in the node, so
            // an unchanged policy or modifier costs nothing.
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -539640264, "");
            ErrorPage.ErrorPageContent(R.drawable.ic_generic_error, null,
                    androidx.compose.ui.res.g.d(restartComposer, R.string.rfs__error_message_eligibilities_list), null,
                    0L, 0.0F, restartComposer, 0, 58);
            ComposeLayoutEnd.endLayout(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            // The skipped branch still has to tell the composer to keep the previous children in
            // place.
            restartComposer.n();
        }
        e2 scopeUpdate = restartComposer.D();
        if (scopeUpdate != null) {
            // Registers how to recompose just this scope later, with the same modifier and change
            // bits.
            scopeUpdate.d = new ModifierRestartLambda(modifier, changed, 0);
        }
    }
}
