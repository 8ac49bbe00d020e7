/*
 * Renders the AI card profile section from arguments captured at construction. invoke takes a
 * Composer and a changed value, ignores the changed value, and calls AiCardProfileSection with the
 * five stored arguments.
 */
package social.ui.components.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AiCardComposable implements Function2 {
    public final social.core.presentation.models.aiCard.AiCardUiModel card;

    public final boolean enabled;

    public final Function1 onClick;

    public final Function0 onDismiss;

    public final Modifier modifier;

    public AiCardComposable(social.core.presentation.models.aiCard.AiCardUiModel card, boolean enabled, Function1 onClick, Function0 onDismiss, Modifier modifier, int changed) {
        this.card = card;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Fresh flags are built from 1 rather than taken from the caller; the low bit set marks
        // the call as forced to run instead of skipping.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AiCardProfileSectionKt.AiCardProfileSection(this.card, this.enabled, this.onClick, this.onDismiss, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
