package social.core.data.mappers.activity

import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOffer
import gr.valdelor.sportsbook.myBets.mapper.BetsMapper
import social.core.data.mappers.casino.CasinoDetailsMapper
import social.core.data.mappers.casino.CasinoInfoMapper
import social.core.data.models.activityDto.UserActivityDto
import social.core.domain.models.activity.UserActivityItem
import social.core.domain.models.activity.UserActivityType

class UserActivityMapper(
    casinoGameMapper: CasinoInfoMapper,
    casinoWinMapper: CasinoDetailsMapper,
    private val betsMapper: BetsMapper,
) {

    fun toActivity(dto: UserActivityDto?, betsConfigData: BetBonusOffer?): UserActivityItem {
        // A bet UI model is built only when both the DTO and its bet are present; otherwise bet
        // stays null. isFromDeepLink is always passed as true.
        val betUiModel = dto?.bet?.let {
            betsMapper.buildBetUiModel(
                bets = it,
                bonusOffer = betsConfigData,
                null,
                isFromDeepLink = true
            )
        }

        // With a null DTO the item has an empty id, counter -1 and date 0. Its type is UNKNOWN,
        // which is also used when the type string is not a key in UserActivityType.map.
        return UserActivityItem(
            id = dto?.id.orEmpty(),
            casinoWin = dto?.casinoWin?.let { CasinoDetailsMapper.toDomain(it) },
            counter = dto?.counter ?: -1,
            date = dto?.date ?: 0,
            casinoGame = dto?.casinoGame?.let { CasinoInfoMapper.toDomain(it) },
            type = UserActivityType.map[dto?.type] ?: UserActivityType.UNKNOWN,
            bet = betUiModel,
            isUsedByPost = dto?.isUsedByPost ?: false,
        )
    }
}
