/*
 * Pairs each theme mode with its lowercase string key. The enum is private, so it is visible only
 * in this file.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

private enum class ThemeColors(val value: String) {
    LIGHT_MODE("light"),
    DARK_MODE("dark")
}
