package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

/**
 * The top events' bet slip selection mapper, as the top events and upcoming holders take it; its
 * mapping is the top-level mapSelections. No caller reads a member of it.
 */
class TopEventsBetSlipUiMapper
