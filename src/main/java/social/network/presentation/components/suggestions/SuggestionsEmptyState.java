/*
 * Emits a padded layout node with its content at the top start. The node holds an informational
 * error card with the followers icon and the empty suggestions title and message. The node is
 * created on first insertion and reused on later compositions. When Compose returns a restart
 * scope, Content registers a dispatcher built from i so the block can be recomposed.
 */
package social.network.presentation.components.suggestions;

import BranoLio.ui.LayoutComposeHelpers;
import BranoLio.ui.LayoutEndHelpers;

import renlaFen.presentation.components.finalize.ComposeContentDispatcher;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.utils.UiText;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.components.common.error.ErrorCards;
import social.ui.components.common.error.SocialError;

public final class SuggestionsEmptyState {

    public static final void Content(@Nullable Composer composer, int i) {
        final Composer restarted = composer.startRestartGroup(-270567122);
        // When i is 0, the first argument is false, so the composer may skip the body and keep the
        // previous output.
        if (restarted.shouldExecute(i != 0, i & 1)) {
            float spaceMedium = KdsTheme.getSemantics(restarted).spaceMedium;
            // The padding is spaceMedium from the current KDS theme, applied on every side.
            Modifier modifier = JavaComposeBridge.padding(Modifier.Companion, spaceMedium);
            ComposerKt.sourceInformationMarkerStart(restarted, 1042775818, "");
            // Uses top-start alignment with propagateMinConstraints set to false. The policy may
            // come from a cache instead of being created each time.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The returned compound key is written to the node below as its composite key hash.
            int compoundKey = LayoutComposeHelpers.startLayoutGroup(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restarted, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            // Nodes can only be emitted through an applier. invalidApplier throws when none is
            // present.
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            // On first insertion, a new node is built from the ComposeUiNode constructor. On
            // recomposition, the existing node is reused.
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            // Each updaterSet writes its value to the node through the matching ComposeUiNode
            // setter. The modifier is applied last, after the measure policy, locals and key hash.
            JavaComposeBridge.updaterSet(restarted, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restarted, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restarted, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // Runs the deactivated-node assertion against the current node before its modifier is
            // set.
            JavaComposeBridge.updaterReconcile(restarted, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restarted, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restarted, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restarted, -761183809, "");
            UiText.ResourceText title = new UiText.ResourceText(R.string.social___suggestion_empty_state_title);
            UiText.ResourceText message = new UiText.ResourceText(R.string.social___no_suggested_influencers_info);
            // The icon, title and message are all fixed resources. The three nulls are passed
            // through to renderErrorCard as they are.
            ErrorCards.renderErrorCard(new SocialError.SocialInfo(R.drawable.ic_social_followers,
                    title, message, null), null, null, null, restarted, 0, 14);
            // The marker starts at 403, 419 and 420 and startReusableNode have no matching end in
            // this method before this call.
            LayoutEndHelpers.endLayout(restarted, restarted, restarted, restarted, restarted);
        } else {
            restarted.skipToGroupEnd();
        }
        // endRestartGroup can return null. A dispatcher is registered only when it returns a
        // scope, and it reruns the block with the same i.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ComposeContentDispatcher(i, 17));
        }
    }
}
