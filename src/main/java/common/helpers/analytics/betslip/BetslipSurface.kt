package common.helpers.analytics.betslip

/**
 * Surface the user interacted with during betslip analytics.
 */
enum class BetslipSurface(val optionSelectedValue: String) {
    /**
     * optionSelectedValue is the text sent as the analytics value for each surface.
     */
    PILL("Pill"),
    FULL("Full")
}
