package gr.valdelor.sportsbook.enums

/**
 * The header style of a six-pack event row, by the screen it is shown on.
 */
enum class SixPackHeaderOptions {
    DEFAULT,
    LEAGUE,
    LEAGUE_DARK,
    UPCOMING,
    LIVE,
    LIVE_EVENT,
    FOR_YOU,
}
