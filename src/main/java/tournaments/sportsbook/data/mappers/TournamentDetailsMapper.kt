package tournaments.sportsbook.data.mappers

import com.selrinix.network.base.Converter2
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.rewards.common.models.reward.RewardModelV2
import com.selrinix.ui.rewards.models.RewardType
import common.mappers.rewards.data.MissionRewardsDateMapper
import common.mappers.rewards.data.MissionRewardsMapper
import common.models.rewards.data.reward.CommonRewardDto
import gr.valdelor.sportsbook.mappers.missions.mapParticipatingEvents
import gr.valdelor.sportsbook.mappers.missions.toOfferRules
import tournaments.shared.data.mappers.PrizeMapper
import tournaments.shared.data.mappers.RankMapper
import tournaments.shared.domain.models.TournamentOptInStatus
import tournaments.sportsbook.data.models.SbTournamentDetailsDataDto
import tournaments.sportsbook.domain.models.TournamentDetails
import tournaments.sportsbook.domain.models.SbTournamentHowScoringWorksItem

/**
 * Only exampleMapper and playableMapper are kept; prizes, ranks and scoring items go through
 * static helpers instead of the injected mappers.
 */
class TournamentDetailsMapper(
    rankMapper: RankMapper,
    prizeMapper: PrizeMapper,
    exampleMapper: RuleExampleMapper,
    howScoringWorksMapper: HowScoringWorksItemMapper,
    playableMapper: MissionRewardsDateMapper,
    ruleMapper: MissionRewardsMapper,
) : Converter2<SbTournamentDetailsDataDto, TournamentDetails> {

    private val ruleExampleMapper = exampleMapper
    private val playableMapper = playableMapper

    /**
     * Every DTO getter already substitutes a default for a missing field, so this mapping never
     * meets a null.
     */
    override fun convert(data: SbTournamentDetailsDataDto): TournamentDetails = TournamentDetails(
        id = data.id,
        title = data.title,
        backgroundImgUrl = data.backgroundImgUrl,
        foregroundImgUrl = data.foregroundImgUrl,
        activePeriodRange = data.startDate..data.endDate,
        endFormattedDate = data.endFormattedDate,
        refreshInterval = data.refreshInterval,
        prizes = data.prizes.map { PrizeMapper.map(it) },
        totalWinners = data.totalWinners,
        myRank = RankMapper.map(data.myRank),
        prizePool = with(data.prizePool.firstOrNull() ?: CommonRewardDto()) {
            val reward = Reward(
                amount = amount,
                imgUrl = text,
                id = count,
                type = RewardType.findByIdOrDefault(type),
                classification = RewardClassification.fromIdOrNone(classification),
                model = RewardModelV2(
                    typeName = typeName,
                    classification = classificationName,
                    shouldUseNFeformatting = true
                )
            )
            reward
        },
        optInStatus = with(data.optInStatus) {
            TournamentOptInStatus(
                getOptedIn(),
                canOptIn
            )
        },
        termsAndConditionsText = data.termsAndConditionsText,
        isExpandedByDefault = data.shouldDisplayTermsExpanded,
        ruleExamples = data.ruleExamples.map { ruleExampleMapper.convert(it) },
        howScoringWorks = data.howScoringWorks.map {
            SbTournamentHowScoringWorksItem(
                typeId = it.typeId,
                info = AttributeMapper.toDomain(it.info)
            )
        },
        participatingEvents = mapParticipatingEvents(data.playables, playableMapper.dateFormatHelper),
        offerRules = data.rules.toOfferRules()
    )
}
