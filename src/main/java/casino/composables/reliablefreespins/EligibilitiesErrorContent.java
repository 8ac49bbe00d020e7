/*
 * Draws a centered box layout that holds the generic error page with the eligibilities error text,
 * following Compose's restart-group protocol. The function opens a restart group and decides from
 * the modifier's change state whether it must run. If it runs, it emits one layout node set up
 * with a centered measure policy; if not, it skips to the group end. Afterwards it registers a
 * lambda that calls the function again with the same modifier when the scope needs recomposition.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.selrinix.rewards.common.ui.errorpage.ErrorPage;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class EligibilitiesErrorContent {

    // Lays out the generic error page shown when the eligibilities list cannot be loaded.
    public static final void renderErrorState(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(1167593997);
        // Marks the modifier as different (4) or the same (2) and merges in the caller's flags;
        // for example, changed 0 with an unchanged modifier gives dirty 2.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        // Runs the body when bits 0-1 are not exactly 2, meaning the modifier changed or the force
        // bit is set: dirty 2 may skip, dirty 4 gives 0 and runs, and dirty 3 runs because it is
        // forced.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            // Centers the single child and does not pass minimum constraints on to it.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Emitting a node needs an applier; without one, the invalid-applier call fails before
            // any node is created.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // While inserting, a fresh node is built from the factory; on recomposition the
            // existing node is reused, and the setters below write only values that differ.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // These writes target the node just created or reused, so they must come after
            // createNode or useNode.
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -539640264, "");
            ErrorPage.ErrorPageContent(R.drawable.ic_generic_error, null,
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.rfs__error_message_eligibilities_list, restartComposer, 0), null,
                    0L, 0.0F, restartComposer, 0, 58);
            InsetsPaddingListener.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            // Nothing relevant changed, so the previously emitted node stays as it is.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it; then no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((restartedComposer, restartedChanged) -> {
                // The restart ignores the incoming flags and reuses the captured ones with the
                // force bit set, so shouldExecute sees bit 0 set and the replay runs the body.
                renderErrorState(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartedComposer, modifier);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
