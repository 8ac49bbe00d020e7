/*
 * Three immutable coupon variants share one sealed parent, so a when expression over CouponState
 * covers every case without an else branch. Each variant carries a nullable payload, a nullable
 * latestId, a deep-link flag and integer positions.
 */
package gr.valdelor.sportsbook.state

import gr.valdelor.sportsbook.models.FrontrunnerDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.OpCouponDto

sealed class CouponState {
    data class FullCouponState(
        val fullCouponDto: LeagueIdDto?,
        val latestId: String?,
        val isDeepLinkAction: Boolean,
        val tabPosition: Int
    ) : CouponState()

    /**
     * Sport and date are nullable strings, kept beside their separate position indices.
     */
    data class GreekCouponState(
        val greekCouponDto: OpCouponDto?,
        val sport: String?,
        val date: String?,
        val latestId: String?,
        val isDeepLinkAction: Boolean,
        val sportPosition: Int,
        val datePosition: Int
    ) : CouponState()

    data class FrontRunnerCouponState(
        val frontrunnerDto: FrontrunnerDto?,
        val latestId: String?,
        val odds: String?,
        val sport: String?,
        val isDeepLinkAction: Boolean,
        val sportPosition: Int,
        val priceRangePosition: Int,
        val tabPosition: Int
    ) : CouponState()
}
