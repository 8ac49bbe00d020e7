package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

/**
 * The top events' quick-statistics mapper, as the top events holders take it; its decision is the
 * top-level shouldShowQuickStats. No caller reads a member of it.
 */
class TopEventsShowStatisticsUiMapper
