package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.NextHoursDto

/**
 * One next-hours span of the upcoming-events sheet's tabs: its period (the hours are the period's
 * id) and whether the span has no events to choose.
 */
class TimeSpan(val period: NextHoursDto, val isDisabled: Boolean)
