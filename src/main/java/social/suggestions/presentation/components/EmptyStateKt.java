/*
 * Draws the empty state of the suggestions screen: a layout node padded by the theme's large
 * spacing holding an error card with a followers icon and the empty-state title and description
 * resources. EmptyState opens a restart group, creates or reuses the node and sets its properties,
 * then registers a restart lambda. That lambda, like other callers, re-enters through
 * restartEmptyState, which calls EmptyState again.
 */
package social.suggestions.presentation.components;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.utils.UiText;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.components.common.error.ErrorCards;
import social.ui.components.common.error.SocialError;

public final class EmptyStateKt {
    public static final void EmptyState(@Nullable Composer composer, int i) {
        Composer startedComposer = composer.startRestartGroup(-475325810);
        // With no parameters, any nonzero flag value lets the body run; a zero value jumps to the
        // group end and keeps the previous node.
        if (startedComposer.shouldExecute(i != 0, i & 1)) {
            float padding = KdsTheme.spacing(startedComposer).getLarge();
            Modifier paddedModifier = JavaComposeBridge.padding(Modifier.Companion, padding);
            ComposerKt.sourceInformationMarkerStart(startedComposer, 1042775818, "");
            // Top-start alignment without propagating minimum constraints to the child.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startedComposer, startedComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startedComposer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startedComposer, -553112988, "");
            // Without an applier the node cannot be attached; invalidApplier throws, so the throw
            // after it is not reached.
            if (startedComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            // On first insertion a node is created from the constructor; on recomposition the
            // existing node is reused and only its properties are updated below.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(function0);
            } else {
                startedComposer.useNode();
            }
            // These setters act on the node opened just above, so they must stay after
            // startReusableNode.
            JavaComposeBridge.updaterSet(startedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startedComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startedComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startedComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startedComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startedComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(startedComposer, 1786391930, "");
            ErrorCards.renderErrorCard(new SocialError.SocialInfo(R.drawable.ic_social_followers, new UiText.ResourceText(R.string.social___suggestion_empty_state_title), new UiText.ResourceText(R.string.social___suggestion_empty_state_description), null), null, null, null, startedComposer, 0, 14);
            InsetsPaddingListener.endSourceMarkers(startedComposer, startedComposer, startedComposer, startedComposer, startedComposer);
        } else {
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can invalidate the group; otherwise
        // the scope gets a lambda that re-enters through restartEmptyState.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, changed) -> restartEmptyState(restartComposer, changed));
        }
    }

    /**
     * The incoming changed value is ignored; updateChangedFlags(1) yields a nonzero value, so
     * EmptyState runs its body rather than skipping.
     */
    static Unit restartEmptyState(Composer composer, int changed) {
        EmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
