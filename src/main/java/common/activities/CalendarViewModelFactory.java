/*
 * Assisted factory that builds a CalendarSegment for a caller-given coroutine scope.
 */
package common.activities;

import gr.valdelor.sportsbook.foryou.presentation.calendar.CalendarSegment;

public final class CalendarViewModelFactory implements CalendarSegment.Factory {
  public final ViewModelComponentImpl.SwitchingProvider<?> factoryOwner;

  public CalendarViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> factoryOwner) {
    this.factoryOwner = factoryOwner;
  }

  @Override
  public final CalendarSegment create(kotlinx.coroutines.CoroutineScope arg0) {
    // Each call makes a new segment. The calendar UI mapper comes from parentFactory, everything
    // else from componentImpl, and the caller's scope is passed last.
    return new CalendarSegment(factoryOwner.componentImpl.forYouCalendarFactory.get(), factoryOwner.componentImpl.relativeDateFormatterProvider.get(), factoryOwner.parentFactory.calendarUiMapper(), factoryOwner.componentImpl.assetsRepo.get(), factoryOwner.componentImpl.forYouPresentationFactory.get(), arg0);
  }
}
