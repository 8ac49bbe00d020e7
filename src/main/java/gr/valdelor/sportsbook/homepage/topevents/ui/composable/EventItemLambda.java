/*
 * Composable content for one event card: given a Composer and change flags, it either draws
 * TopEventCard with the captured event, a computed position, the state's onEvent value and the
 * three click callbacks, or skips the group. EventItemSlotLambda creates it and passes it, wrapped
 * as a composable lambda, into TopEventsItemBackground.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.Composer;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventMarket;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventOutcome;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders the card of a single top event.
 */
public final class EventItemLambda implements Function2 {

  public final TopEventUiModel event;
  public final int index;
  public final int offset;
  public final TopEventsUiState state;
  /**
   * The constructor narrows the wildcard callback types with unchecked casts; the references are
   * stored as given and handed to the card unchanged.
   */
  public final Function1<TopEventUiModel, Unit> onEventClick;
  public final Function1<TopEventMarket, Unit> onMarketClick;
  public final Function1<TopEventOutcome, Unit> onOutcomeClick;

  public EventItemLambda(TopEventUiModel event, int index, int offset, TopEventsUiState state, Function1<? super TopEventUiModel, Unit> onEventClick, Function1<? super TopEventMarket, Unit> onMarketClick, Function1<? super TopEventOutcome, Unit> onOutcomeClick) {
    this.event = event;
    this.index = index;
    this.offset = offset;
    this.state = state;
    this.onEventClick = (Function1<TopEventUiModel, Unit>) onEventClick;
    this.onMarketClick = (Function1<TopEventMarket, Unit>) onMarketClick;
    this.onOutcomeClick = (Function1<TopEventOutcome, Unit>) onOutcomeClick;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = ((Number) obj2).intValue();
    // The first argument is true unless the low two bits of the flags equal 2. Flags 3 give 3 & 3
    // = 3, so the body runs. Flags 2 give 2, so the Composer decides whether the body runs or
    // skipToGroupEnd is called.
    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
      // The card position is the sum of both captured ints, e.g. index 1 and offset 4 give 5. When
      // built by EventItemSlotLambda, these are the section index and the item's list position.
      int i = this.index + this.offset;
      // Only onEvent is read from the state here.
      TopEventsUiEvent onEvent = this.state.onEvent;
      TopEventCardKt.TopEventCard(
              this.event,
              i,
              onEvent,
              this.onEventClick,
              this.onMarketClick,
              this.onOutcomeClick,
              null,
              composer,
              0
      );
    } else {
      // Skipping leaves the previously composed card in place.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
