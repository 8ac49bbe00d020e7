package gr.valdelor.sportsbook.betslip.ui.footer

/**
 * The tax-back banner of the betslip footer; BetslipView builds it only while the banner is
 * visible and has text.
 */
data class BetslipTaxBackData(
    val bannerText: String
)
