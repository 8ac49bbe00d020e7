/*
 * Enum pairing one page type string with one casino type string.
 */
package common.helpers.analytics.freeToPlayGames

enum class FreeToPlayAnalyticsGame(val pageType: String, val casinoType: String) {
    INCENTIVE_REVEAL(pageType = "Incentive Games", casinoType = "Reveal Game"),
}
