/*
 * Pairs per-user progress with static page content, and each defaults to an empty instance.
 */
package telnoFen.casino.domain.model

data class CasinoStakeOfferModel(
    val userInfo: CasinoStakeOfferUserInfo = CasinoStakeOfferUserInfo(),
    val staticInfo: CasinoStakeOfferStaticInfo = CasinoStakeOfferStaticInfo()
)
