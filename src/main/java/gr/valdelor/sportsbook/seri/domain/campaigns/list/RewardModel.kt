/*
 * Builds a reward's display model from a RewardDto, replacing each missing field with an empty
 * string, zero, a default sub-object or the NONE classification. The no-argument constructor
 * yields the same all-default model. hasSettlementInfo and isPrizePool are derived on each read
 * rather than stored.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto

data class RewardModel(
    val price: String,
    val rewardType: Int,
    val rewardClassification: RewardClassification,
    val rewardInfo: RewardInfo,
    val toolTipInfo: ToolTipInfo,
    val settlementInfoData: SettlementInfoData
) {

    constructor() : this(
        price = "",
        rewardType = 0,
        rewardClassification = RewardClassification.NONE,
        rewardInfo = RewardInfo(),
        toolTipInfo = ToolTipInfo(),
        settlementInfoData = SettlementInfoData()
    )

    /**
     * True only when the settlement data differs from a freshly built SettlementInfoData, relying
     * on that class's equals.
     */
    val hasSettlementInfo get() = settlementInfoData != SettlementInfoData()
    val isPrizePool get() = this.rewardClassification == RewardClassification.PRIZE_POOL

    /**
     * A null rewardClassification maps to 0, which is NONE; a value outside 0 to 3 makes first
     * throw NoSuchElementException.
     */
    constructor(rewardDto: RewardDto) : this(
        price = rewardDto.text ?: "",
        rewardType = rewardDto.rewardType ?: 0,
        rewardClassification = RewardClassification.entries.first { it.value == (rewardDto.rewardClassification ?: 0) },
        rewardInfo = rewardDto.rewardInfoDto?.let { RewardInfo(it.headerTitle ?: "", it.title ?: "", it.subtitle ?: "") } ?: RewardInfo(),
        toolTipInfo = rewardDto.toolTipInfo?.let { ToolTipInfo(it) } ?: ToolTipInfo(),
        settlementInfoData = rewardDto.settlementInfoDto?.let {
            SettlementInfoData(it.numOfWinners, it.winnersText, it.separator, it.prizeAmount, it.prizeText)
        } ?: SettlementInfoData()
    )

    enum class RewardClassification(val value: Int) {

        NONE(0),
        TO_SHARE(1),
        PRIZE_POOL(2),
        UP_TO(3);

        companion object
    }
}
