/*
 * Restart lambda that repeats the topEventsContent call for one section. It passes the section
 * state, index, UI event and the four callbacks captured at construction, and takes the Composer
 * from its first argument.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsMoreState;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition restart lambda for the top events section content.
 */
public final class TopEventsSectionContentLambda implements Function2 {

  public final TopEventsMoreState section;
  public final int index;
  public final TopEventsUiEvent uiEvent;
  public final Function1 onEventClick;
  public final Function1 onMarketClick;
  public final Function0 onHeaderClick;
  public final Function1 onOutcomeClick;
  /**
   * Change flags of the original call; they are never modified here, so every invocation starts
   * from the same value.
   */
  public final int changed;

  public TopEventsSectionContentLambda(TopEventsMoreState section, int index, TopEventsUiEvent uiEvent, Function1 onEventClick, Function1 onMarketClick, Function0 onHeaderClick, Function1 onOutcomeClick, int changed) {
    this.section = section;
    this.index = index;
    this.uiEvent = uiEvent;
    this.onEventClick = onEventClick;
    this.onMarketClick = onMarketClick;
    this.onHeaderClick = onHeaderClick;
    this.onOutcomeClick = onOutcomeClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // As in the other restart lambdas in this package, the low bit is set before
    // updateChangedFlags. The second invoke argument is not used.
    int changeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    TopEventsContentKt.topEventsContent(
            this.section,
            this.index,
            this.uiEvent,
            this.onEventClick,
            this.onMarketClick,
            this.onHeaderClick,
            this.onOutcomeClick,
            (Composer) obj,
            changeFlags
    );
    return Unit.INSTANCE;
  }
}
