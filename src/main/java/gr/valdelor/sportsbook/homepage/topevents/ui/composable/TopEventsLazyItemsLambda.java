/*
 * Item content for a lazy list of events. For each list position it builds change flags for the
 * item scope and the index, then either looks up the event and passes an EventItemSlotLambda to
 * the supplied itemContent wrapper, or skips the item. Every item built from one instance shares
 * the same state, section index and callbacks.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Item content of the top events lazy list: wraps each event in the supplied item container.
 */
public final class TopEventsLazyItemsLambda implements Function4 {

  public final ArrayList items;
  public final Function3 itemContent;
  public final TopEventsUiState state;
  public final int sectionIndex;
  public final Function1 onEventClick;
  public final Function1 onMarketClick;
  public final Function1 onOutcomeClick;

  public TopEventsLazyItemsLambda(ArrayList items, Function3 itemContent, TopEventsUiState state, int sectionIndex, Function1 onEventClick, Function1 onMarketClick, Function1 onOutcomeClick) {
    this.items = items;
    this.itemContent = itemContent;
    this.state = state;
    this.sectionIndex = sectionIndex;
    this.onEventClick = onEventClick;
    this.onMarketClick = onMarketClick;
    this.onOutcomeClick = onOutcomeClick;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
    int intValue = ((Number) obj2).intValue();
    Composer composer = (Composer) obj3;
    int intValue2 = ((Number) obj4).intValue();
    int i;
    // When the caller's flags leave bits 6 clear, the Composer is asked about the scope: 4 if it
    // changed, 2 if not. The index is checked the same way in bits 48, using 32 and 16.
    if ((intValue2 & 6) == 0) {
      i = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
    } else {
      i = intValue2;
    }
    if ((intValue2 & 48) == 0) {
      i |= composer.changed(intValue) ? 32 : 16;
    }
    // The value 146 means both parameters are known unchanged, so the item may be skipped via
    // composer.skipToGroupEnd().
    if (composer.shouldExecute((i & 147) != 146, i & 1)) {
      // intValue is the item position and must lie within items; otherwise get throws
      // IndexOutOfBoundsException.
      TopEventUiModel topEventUiModel = (TopEventUiModel) this.items.get(intValue);
      // The replace group opened here must be closed by endReplaceGroup on the same path.
      composer.startReplaceGroup(-769032071);
      Function3 function3 = this.itemContent;
      TopEventsUiState topEventsUiState = this.state;
      int i2 = this.sectionIndex;
      Function1 function1 = this.onEventClick;
      Function1 function12 = this.onMarketClick;
      Function1 function13 = this.onOutcomeClick;
      function3.invoke(
              ComposableLambdaKt.composableLambda(composer, 1843119009, true,
                      new EventItemSlotLambda(lazyItemScope, topEventsUiState, topEventUiModel, i2, intValue, function1, function12, function13))


,
              composer,
              6
      );
      composer.endReplaceGroup();
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
