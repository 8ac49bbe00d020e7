/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package calendar.v3.presentation.mappers;

public final class CalendarUiMappers {
}
