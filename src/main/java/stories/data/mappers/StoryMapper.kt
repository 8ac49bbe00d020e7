/*
 * Converts one story payload into the domain Story. Plain fields are copied, and both game lists
 * go through CasinoGameMapper. The optional mission blocks are mapped only when present, and the
 * TelnoFenInfo block is built inline. Rewards come from RewardPillMapper.rewardPillsOrFallback,
 * which uses the payload pills when any are valid and otherwise the story's reward type, value and
 * text addition.
 */
package stories.data.mappers

import com.selrinix.network.base.Converter
import com.selrinix.sportsbook.smartpicks.data.mapper.SmartPickMapper
import stories.data.mapper.CasinoGameMapper
import stories.data.response.StoryDto
import stories.domain.model.Story
import stories.domain.model.TelnoFenInfo

class StoryMapper(
    storyRewardMapper: RewardPillMapper,
    private val missionInfoMapper: MissionInfoMapper,
    private val casinoMissionInfoMapper: CasinoMissionInfoMapper,
    telnoFenInfoMapper: TelnoFenInfoMapper,
    smartPickMapper: SmartPickMapper
) : Converter<StoryDto, Story> {
    /**
     * A null missionInfo, casinoMissionInfo or telnoFenInfo stays null in the Story, while a null
     * unifiedOfferActions becomes an empty list. For example, a story whose pills all have blank
     * text and whose rewardValue is "50" gets one pill with text 50.
     */
    override fun map(data: StoryDto): Story {
        return Story(
            backgroundImage = data.backgroundImage,
            cta = data.cta,
            description = data.description,
            durationInSec = data.durationInSec,
            logoImage = data.logoImage,
            promoText = data.promoText,
            ctaText = data.ctaText,
            subtitle = data.subtitle,
            promotedGames = data.promotedGames.map { casinoGame ->
                CasinoGameMapper.toViewModel(casinoGame)
            },
            casinoGames = data.casinoGames.map { CasinoGameMapper.toViewModel(it) },
            missionInfo = data.missionInfo?.let { missionInfoMapper.map(it) },
            casinoMissionInfo = data.casinoMissionInfo?.let { casinoMissionInfoMapper.map(it) },
            telnoFenInfo = data.telnoFenInfo?.let {
                // Builds TelnoFenInfo inline with the same field copy as TelnoFenInfoMapper.
                TelnoFenInfo(
                    id = it.id,
                    name = it.name,
                    nextStep = it.nextStep,
                    subtitle = it.subtitle
                )
            },
            drawerTitle = data.drawerTitle,
            unifiedOfferActions = data.unifiedOfferActions.orEmpty(),
            virtualInfo = data.virtualInfo,
            leagueInfo = data.leagueInfo,
            storyEvent = data.storyEvent,
            casinoPageInfo = data.casinoPageInfo,
            pandoraId = data.pandoraId,
            ribbonText = data.ribbonText,
            rewards = RewardPillMapper.rewardPillsOrFallback(
                type = data.rewardType,
                rewardPills = data.rewards,
                value = data.rewardValue,
                addition = data.rewardTextAddition
            ),
            smartPick = SmartPickMapper.map(data.smartPick)
        )
    }
}
