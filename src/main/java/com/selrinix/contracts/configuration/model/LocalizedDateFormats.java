package com.selrinix.contracts.configuration.model;

import org.jetbrains.annotations.NotNull;

/**
 * Each getter returns a non-null date format pattern, one per named layout, so callers can pass
 * the result to a formatter without a null check.
 */
public interface LocalizedDateFormats {

  @NotNull
  String getShortDate();

  @NotNull
  String getShortDayShortMonthNumberMonthAndTime();

  @NotNull
  String getShortDateShortTime();

  @NotNull
  String getLocalizedDayNameDayShortLocalizedMonthYear();

  @NotNull
  String getLocalizedFullDateShortTime();

  @NotNull
  String getShortTime();

  @NotNull
  String getShortDateNoYearShortTime();

  @NotNull
  String getShortDateNoYear();

  @NotNull
  String getLocalizedDayNameShortDateNoYearShortTime();

  @NotNull
  String getShortLocalizedDayNameDayOneDigitShortLocalizedMonth();

  @NotNull
  String getLocalizedFullDateDayOneDigitNoYear();

  @NotNull
  String getLocalizedDayAndShortDateNoYearAndShortTime();

  @NotNull
  String getShortYearShortDateAndShortTime();
}
