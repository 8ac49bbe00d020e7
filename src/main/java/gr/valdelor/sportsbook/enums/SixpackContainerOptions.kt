package gr.valdelor.sportsbook.enums

/**
 * The screen that hosts a six-pack container.
 */
enum class SixpackContainerOptions {
    LEAGUE,
    LIVE_OVERVIEW,
    LIVE_EVENT_DETAILS,
}
