/*
 * Captures the arguments of one HighlightsContent call so the Compose runtime can rerun it as a
 * restart callback. The four highlight UI states, the enabled flag, both callbacks, the modifier
 * and the ScrollState are stored at construction and passed back in the same order on every
 * invoke, and nothing is recomputed between calls.
 */
package social.ui.components.profile.highlights;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that calls HighlightsContent again with the captured arguments.
public final class HighlightSectionContentLambda implements Function2 {
    /**
     * The four UI state fields come from the delegates.highlights package and are forwarded as
     * HighlightsContent's first four arguments, state first and presenter last.
     */
    public final social.core.presentation.delegates.highlights.RenlaFenUiState state;
    public final social.core.presentation.delegates.highlights.HighlightsUiState uiState;
    public final social.core.presentation.delegates.highlights.InfluencePointsUiState events;
    public final social.core.presentation.delegates.highlights.BadgesUiState presenter;
    public final boolean enabled;
    public final Function1 onAction;
    public final Modifier modifier;
    /**
     * Holds a ScrollState and is passed as HighlightsContent's eighth argument, between modifier
     * and onDismiss.
     */
    public final ScrollState contentPadding;
    public final Function1 onDismiss;

    public HighlightSectionContentLambda(social.core.presentation.delegates.highlights.RenlaFenUiState state, social.core.presentation.delegates.highlights.HighlightsUiState uiState, social.core.presentation.delegates.highlights.InfluencePointsUiState events, social.core.presentation.delegates.highlights.BadgesUiState presenter, boolean enabled, Function1 onAction, Modifier modifier, ScrollState contentPadding, Function1 onDismiss, int flags) {
        this.state = state;
        this.uiState = uiState;
        this.events = events;
        this.presenter = presenter;
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The composer must be a Composer and the changed value an Integer, or these casts throw.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Flags are derived from the constant 1 rather than from changedValue, and
        // HighlightsContent receives only this one flags argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        HighlightsSectionsKt.HighlightsContent(state, uiState, events, presenter, enabled, onAction, modifier, contentPadding, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
