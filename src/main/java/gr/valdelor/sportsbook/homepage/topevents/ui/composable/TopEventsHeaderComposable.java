/*
 * Replays a TopEventsComposables.TopEventCard call for one event model at a given position when
 * Compose restarts the scope. The stored event state, three callbacks and modifier are passed back
 * in their original order. invoke does not use its Integer argument. The card receives only the
 * stored changedFlags, with the lowest bit set to force recomposition.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes TopEventCard with updated changed flags. */
public final class TopEventsHeaderComposable implements Function2<Composer, Integer, Unit> {
    public final TopEventUiModel model;
    /**
     * Position of the card in its list, forwarded unchanged as TopEventCard's second argument.
     */
    public final int position;
    public final TopEventsUiEvent state;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onDismiss;
    public final Modifier modifier;
    public final int changedFlags;

    public TopEventsHeaderComposable(TopEventUiModel model, int position, TopEventsUiEvent state, Function1 onClick, Function1 onLongClick, Function1 onDismiss, Modifier modifier, int changedFlags) { this.model = model; this.position = position; this.state = state; this.onClick = onClick; this.onLongClick = onLongClick; this.onDismiss = onDismiss; this.modifier = modifier; this.changedFlags = changedFlags; }

    @Override
    public Unit invoke(Composer composer, Integer arg) {
        TopEventsComposables.TopEventCard(model, position, state, onClick, onLongClick, onDismiss, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
