package gr.valdelor.sportsbook.ui.widgets

/**
 * A tab of the sports tab layouts; callers cast it to the concrete holder they need.
 */
interface SportsTab
