/*
 * Builds, but does not send, a betOfDay analytics event for casino top banner actions, so the
 * caller must dispatch it. The event_label joins a fixed prefix with the position, so position 2
 * gives "GTM-bod-banner-position-2". Optional arguments default to null, and their keys are then
 * omitted. The entry button is written as its value string.
 */
package gr.valdelor.sportsbook.homepage.betofday.analytics

object CasinoTopBannerAnalytics {

    fun buildEvent(
        eventAction: String,
        position: Int,
        bannerType: String,
        offerName: String? = null,
        gameEntryButton: GameEntryButton? = null,
        casinoCategory: String? = null,
        jackpotPoolName: String? = null,
    ): BetOfDayAnalytics {
        return BetOfDayAnalytics().apply {
            eventName = "betOfDay"
            properties.run {
                putString("event_category", "betOfDay")
                putString("event_action", eventAction)
                putString("event_label", "$GTM_BOD_POSITION$position")
                putString("bannerType", bannerType)
                offerName?.let { putString("offerName", it) }
                gameEntryButton?.let { putString("gameEntryButton", it.value) }
                casinoCategory?.let { putString("casinoCategory", it) }
                jackpotPoolName?.let { putString("jackpotPoolName", it) }
            }
        }
    }

    /**
     * The value is the string sent under gameEntryButton, so Cta is reported as "CTA".
     */
    enum class GameEntryButton(val value: String) {
        Banner("Banner"),
        Cta("CTA"),
    }

    private const val GTM_BOD_POSITION = "GTM-bod-banner-position-"
}
