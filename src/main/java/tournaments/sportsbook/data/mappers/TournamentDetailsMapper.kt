/*
 * Builds the SbTournamentDetails domain model from the tournament details DTO in one pass, reading
 * only the DTO's non-null getters. Nested parts go through the shared prize, rank and attribute
 * mappers or the injected rule-example mapper, and playables and rules go through the missions
 * mapping helpers.
 */
package tournaments.sportsbook.data.mappers

import com.selrinix.network.base.Converter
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
import tournaments.sportsbook.domain.models.SbTournamentDetails
import tournaments.sportsbook.domain.models.SbTournamentHowScoringWorksItem

class TournamentDetailsMapper(
    rankMapper: RankMapper,
    prizeMapper: PrizeMapper,
    exampleMapper: RuleExampleMapper,
    howScoringWorksMapper: HowScoringWorksItemMapper,
    playableMapper: MissionRewardsDateMapper,
    ruleMapper: MissionRewardsMapper,
) : Converter<SbTournamentDetailsDataDto, SbTournamentDetails> {

    /**
     * Kept as fields because convert calls the rule-example mapper once per example and reads the
     * date format helper from the playable mapper.
     */
    private val ruleExampleMapper = exampleMapper
    private val playableMapper = playableMapper

    /**
     * activePeriod is the range startDate..endDate, so missing dates give 0..0 and an end before
     * the start gives an empty range; every list field is copied into a new ArrayList.
     */
    override fun convert(data: SbTournamentDetailsDataDto): SbTournamentDetails = SbTournamentDetails(
        id = data.id,
        title = data.title,
        backgroundImg = data.backgroundImgUrl,
        foregroundImg = data.foregroundImgUrl,
        activePeriod = data.startDate..data.endDate,
        endDateFormatted = data.endFormattedDate,
        leaderboardPollingInterval = data.refreshInterval,
        prizes = ArrayList(data.prizes.map { PrizeMapper.map(it) }),
        totalWinners = data.totalWinners,
        myRank = RankMapper.map(data.myRank),
        prizePool = with(data.prizePool.firstOrNull() ?: CommonRewardDto()) {
            // Only the first prize pool entry is used, and an empty list falls back to a default
            // CommonRewardDto, so a Reward is always built; type and classification ids go through
            // findByIdOrDefault and fromIdOrNone, and isEnabled is fixed to true.
            val reward = Reward(
                amount = amount,
                text = text,
                count = count,
                type = RewardType.findByIdOrDefault(type),
                classification = RewardClassification.fromIdOrNone(classification),
                modelV2 = RewardModelV2(
                    typeName = typeName,
                    classificationName = classificationName,
                    isEnabled = true
                )
            )
            reward
        },
        optInStatus = with(data.optInStatus) {
            // Rebuilt from the DTO, which supplies a default TournamentOptInStatusDto when the
            // response lacks one.
            TournamentOptInStatus(
                getOptedIn(),
                getCanOptIn()
            )
        },
        termsAndConditionsText = data.termsAndConditionsText,
        shouldExpandTermsByDefault = data.shouldDisplayTermsExpanded,
        examples = ArrayList(data.ruleExamples.map { ruleExampleMapper.convert(it) }),
        howScoringWorks = ArrayList(data.howScoringWorks.map {
            SbTournamentHowScoringWorksItem(
                typeId = it.typeId,
                info = AttributeMapper.toDomain(it.info)
            )
        }),
        playables = mapParticipatingEvents(data.playables, playableMapper.dateFormatHelper),
        rules = data.rules.toOfferRules()
    )
}
