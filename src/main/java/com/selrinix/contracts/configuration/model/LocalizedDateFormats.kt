package com.selrinix.contracts.configuration.model

/**
 * Each getter returns a non-null date format pattern, one per named layout, so callers can pass
 * the result to a formatter without a null check.
 */
interface LocalizedDateFormats {

  val shortDate: String

  val shortDayShortMonthNumberMonthAndTime: String

  val shortDateShortTime: String

  val localizedDayNameDayShortLocalizedMonthYear: String

  val localizedFullDateShortTime: String

  val shortTime: String

  val shortDateNoYearShortTime: String

  val shortDateNoYear: String

  val localizedDayNameShortDateNoYearShortTime: String

  val shortLocalizedDayNameDayOneDigitShortLocalizedMonth: String

  val localizedFullDateDayOneDigitNoYear: String

  val localizedDayAndShortDateNoYearAndShortTime: String

  val shortYearShortDateAndShortTime: String

  val shortDateLongTime: String
}
