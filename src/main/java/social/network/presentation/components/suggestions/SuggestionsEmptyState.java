package social.network.presentation.components.suggestions;

import BranoLio.ui.LayoutComposeHelpers;
import BranoLio.ui.LayoutEndHelpers;

import renlaFen.presentation.components.finalize.ComposeContentDispatcher;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.w1;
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

/**
 * Empty suggestions view: a centered error-style info card with padding from the theme.
 */
public final class SuggestionsEmptyState {

    public static final void Content(@Nullable Composer composer, int i) {
        final Composer restarted = composer.startRestartGroup(-270567122);
        // Skips only when no flags are set and skipping is allowed.
        if (restarted.G(i & 1, i != 0)) {
            float spaceMedium = KdsTheme.getSemantics(restarted).spaceMedium;
            Modifier modifier = JavaComposeBridge.padding(Modifier.a_2.a, spaceMedium);
            ComposerKt.sourceInformationMarkerStart(restarted, 1042775818, "");
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compoundKey = LayoutComposeHelpers.startLayoutGroup(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = restarted.g();
            Modifier materialized = ComposedModifierKt.c(restarted, modifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            // Layout nodes need an applier; without one the call fails here and goes no further.
            if (restarted.C() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.l();
            // New nodes are created through the factory; when recomposing, the existing node is
            // reused.
            if (restarted.B()) {
                restarted.S(factory);
            } else {
                restarted.h();
            }
            // The node setters must run after the node exists; hash and position setters are kept
            // in this order.
            JavaComposeBridge.updaterSet(restarted, measurePolicy, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(restarted, localMap, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(restarted, compoundKey, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(restarted, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(restarted, materialized, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(restarted, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restarted, -761183809, "");
            UiText.ResourceText title = new UiText.ResourceText(R.string.social___suggestion_empty_state_title);
            UiText.ResourceText message = new UiText.ResourceText(R.string.social___no_suggested_influencers_info);
            ErrorCards.renderErrorCard(new SocialError.SocialInfo(R.drawable.ic_social_followers,
                    title, message), null, null, null, restarted, 0, 14);
            LayoutEndHelpers.endLayout(restarted, restarted, restarted, restarted, restarted);
        } else {
            restarted.n();
        }
        e2 scope = restarted.D();
        if (scope != null) {
            // Registers the restart so that recomposition calls Content again with the same flags.
            scope.d = new ComposeContentDispatcher(i, 17);
        }
    }
}
