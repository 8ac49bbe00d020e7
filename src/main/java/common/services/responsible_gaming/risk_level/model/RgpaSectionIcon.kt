/*
 * Section item icon names that mapSectionIcon matches exactly, with null or unmatched strings
 * becoming UNKNOWN. That mapper gives each constant its own when branch, so a constant added here
 * is recognized only after a matching branch is added there. valueMap provides a separate lookup
 * from string to constant that returns null when no constant matches.
 */
package common.services.responsible_gaming.risk_level.model

enum class RgpaSectionIcon(val value: String) {
    UNKNOWN(""),
    STOPWATCH("stopwatch"),
    BILL("bill"),
    CHART_GROWTH("chart-growth"),
    CHART_MONITORING("chart-monitoring"),
    HEART("heart"),
    PADLOCK_SQUARE("padlock-square"),
    USER_CARD("user-card"),
    ARROW_UP_SQUARE("arrow-up-square"),
    DISABLE_BELL("disable-bell"),
    USER_WARNING("user-warning"),
    CANDLESTICK_CHART("candlestick-chart"),
    SLIDERS("sliders"),
    WALLET("wallet"),
    DICE("dice"),
    CARD_BLOCKED("card-blocked"),
    CASH_WITHDRAWAL("cash-withdrawal"),
    CHART_ANALYTICS("chart-analytics"),
    RANKING_STAR("ranking-star"),
    CARD_REFRESH("card-refresh"),
    MOON_STARS("moon-stars"),
    USER_BOLT("user-bolt"),
    BAR_CHART_UP("bar-chart-up"),
    COINS_GROWTH("coins-growth"),
    REPEAT("repeat"),
    USER_CHECK("user-check"),
    SHIELD_PADLOCK("shield-padlock"),
    CALENDAR("calendar"),
    SHIELD_ALERT("shield-alert")
    ;

    companion object {
        @JvmField
        val valueMap = entries.associateBy(RgpaSectionIcon::value)
    }
}
