/*
 * Wraps a single betslip promotion type value.
 */
package gr.valdelor.sportsbook.myBets.models

import com.selrinix.sportsbook.betting_common.model.BetslipPromotionTypes

data class PromotionDetails(
    val promotionType: BetslipPromotionTypes
)
