/*
 * Stores the five arguments of a HighlightsPill call and replays that call when invoked as a
 * two-argument function with a Composer and a flags integer. The pill can then be recomposed later
 * with exactly the same state, selection, enablement, modifier and click handler.
 */
package social.ui.components.posts.highlights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import social.core.presentation.models.highlights.HighlightsEventUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HighlightsFooterContent implements Function2 {
    public final HighlightsEventUiModel highlightState;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final Function0 onClick;

    public HighlightsFooterContent(HighlightsEventUiModel highlightState, boolean isSelected, boolean isEnabled, Modifier modifier, Function0 onClick, int changed) {
        this.highlightState = highlightState;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The passed flags are ignored, and the flags from RecomposeScopeImplKt.updateChangedFlags(1) are used for the re-invocation.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must stay in step with HighlightsPill's parameters, with the Composer
        // and the forced flags appended last.
        HighlightsPillKt.HighlightsPill(this.highlightState, this.isSelected, this.isEnabled, this.modifier, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
