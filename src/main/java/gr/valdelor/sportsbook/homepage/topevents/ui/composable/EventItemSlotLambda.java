/*
 * Composable wrapper around one list item. It remembers once per item slot whether the event was
 * among the appearing events, picks the item animation spec from that flag, and draws
 * TopEventsItemBackground. The background's content is an EventItemLambda for the same event.
 * TopEventsLazyItemsLambda builds one instance per item, and the captured fields are forwarded
 * unchanged to EventItemLambda.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventMarket;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventOutcome;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Wraps an event card in the item background; events that are newly appearing get no item animation.
 */
public final class EventItemSlotLambda implements Function2 {
  public final androidx.compose.foundation.lazy.LazyItemScope lazyItemScope;
  public final TopEventsUiState state;
  public final TopEventUiModel event;
  /**
   * Holds the section index supplied by TopEventsLazyItemsLambda.
   */
  public final int index;
  /**
   * Receives the item's list position from TopEventsLazyItemsLambda; EventItemLambda adds it to
   * index to get the card position.
   */
  public final int sectionSize;
  public final Function1<TopEventUiModel,Unit> onEventClick;
  public final Function1<TopEventMarket,Unit> onMarketClick;
  public final Function1<TopEventOutcome,Unit> onOutcomeClick;


  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = ((Number) obj2).intValue();
    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
      // The marker start and end bracket the remembered lookup below and must stay paired.
      ComposerKt.sourceInformationMarkerStart(composer, 1710842648, "");
      Object u = composer.rememberedValue();
      Object emptyMarker = Composer.Companion.getEmpty();
      TopEventsUiState eventsUiState = this.state;
      // On the first composition of this slot the Composer returns the empty marker, so the
      // membership test runs once and its result is stored. Later recompositions reuse the stored
      // Boolean even if appearingEventIds changes afterwards.
      if (u == emptyMarker) {
        u = eventsUiState.appearingEventIds.contains(this.event.getEventId());
        composer.updateRememberedValue(u);
      }
      // The same flag is also passed to TopEventsItemBackground as its second argument.
      boolean booleanValue = (Boolean) u;
      ComposerKt.sourceInformationMarkerEnd(composer);
      // For an appearing event the spec is null; otherwise it is a spring with damping ratio 1 and
      // stiffness 400.
      SpringSpec b = booleanValue ? null : androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0f, null);
      Modifier c2 = androidx.compose.foundation.lazy.e.c(
              this.lazyItemScope,
              Modifier.Companion,
              b,
              6
      );
      Function1<TopEventMarket, Unit> onMarketClick = this.onMarketClick;
      Function1<TopEventOutcome, Unit> onOutcomeClick = this.onOutcomeClick;
      TopEventUiModel offer = this.event;
      int index = this.index;
      int sectionSize = this.sectionSize;
      Function1<TopEventUiModel, Unit> eventClickedFun = this.onEventClick;
      // The card content is wrapped as a composable lambda under a fixed key so the Composer can
      // track it across recompositions.
      TopEventsLazyItemsKt.TopEventsItemBackground(
              c2,
              booleanValue,
              (Function2) ComposableLambdaKt.composableLambda(composer, -210575937, true,
                      new EventItemLambda(
                              offer,
                              index,
                              sectionSize,
                              eventsUiState,
                              eventClickedFun,
                              onMarketClick,
                              onOutcomeClick
                      ))


,
              composer,
              432,
              0
      );
    } else {
      // On skip, nothing is remembered or drawn again and the previous item stays as composed.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * The wildcard callback types are narrowed with unchecked casts; nothing is copied.
   */
  public EventItemSlotLambda(androidx.compose.foundation.lazy.LazyItemScope lazyItemScope, TopEventsUiState state, TopEventUiModel event, int index, int sectionSize, Function1<? super TopEventUiModel, Unit> onEventClick, Function1<? super TopEventMarket, Unit> onMarketClick, Function1<? super TopEventOutcome, Unit> onOutcomeClick) {
    this.lazyItemScope = lazyItemScope;
    this.state = state;
    this.event = event;
    this.index = index;
    this.sectionSize = sectionSize;
    this.onEventClick = (Function1<TopEventUiModel, Unit>) onEventClick;
    this.onMarketClick = (Function1<TopEventMarket, Unit>) onMarketClick;
    this.onOutcomeClick = (Function1<TopEventOutcome, Unit>) onOutcomeClick;
  }
}
