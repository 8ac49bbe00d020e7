package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

/**
 * The top events' sport and league badge mapper, as the top events holders take it; its mapping is
 * the top-level createLeague. No caller reads a member of it.
 */
class SportAndBadgeUiMapper
