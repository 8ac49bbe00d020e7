package common.activities;

import gr.valdelor.sportsbook.foryou.presentation.calendar.CalendarSegment;

/**
 * Assisted factory; arg0 comes from the caller, and the remaining dependencies come from the app
 * graph plus a calendar mapper from owner.
 */
public final class CalendarViewModelFactory implements CalendarSegment.Factory {
  public final ActivityViewModelFactory.SwitchingProvider factoryOwner;

  public CalendarViewModelFactory(ActivityViewModelFactory.SwitchingProvider factoryOwner) {
    this.factoryOwner = factoryOwner;
  }

  @Override
  public final CalendarSegment create(androidx.lifecycle.viewmodel.internal.b_2 arg0) {
    return new CalendarSegment(factoryOwner.appComponent.forYouCalendarFactory.get(), factoryOwner.appComponent.chronosProvider.get(), factoryOwner.owner.calendarUiMapper(), factoryOwner.appComponent.assetsRepo.get(), factoryOwner.appComponent.forYouPresentationFactory.get(), arg0);
  }
}
