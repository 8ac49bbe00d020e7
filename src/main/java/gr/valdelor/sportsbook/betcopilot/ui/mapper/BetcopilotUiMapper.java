/*
 * Declares an empty final class with no fields or methods.
 */
package gr.valdelor.sportsbook.betcopilot.ui.mapper;

public final class BetcopilotUiMapper {
}
