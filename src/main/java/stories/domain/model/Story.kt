/*
 * Holds the display content of one story as an immutable value. Every property has a default, so a
 * story can be built from partial data. It works with RecyclerItemDiff in two steps: equalsItem
 * matches on type only, and equalsContent uses the generated data-class equality.
 */
package stories.domain.model

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.sportsbook.smartpicks.model.SmartPickModel
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.models.rewards.domain.reward.RewardPill
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import stories.data.response.CasinoPageInfo
import stories.data.response.LeagueInfo
import stories.data.response.StoryEvent
import stories.data.response.VirtualInfo

data class Story(
    val backgroundImage: String = "",
    val cta: String = "",
    val description: String = "",
    val durationInSec: Int = 4,
    val logoImage: String = "",
    val promoText: String = "",
    val ctaText: String = "",
    val subtitle: String = "",
    val promotedGames: List<CasinoGameViewModel> = emptyList(),
    val casinoGames: List<CasinoGameViewModel> = emptyList(),
    val missionInfo: MissionInfo? = null,
    val casinoMissionInfo: CasinoMissionInfo? = null,
    val telnoFenInfo: TelnoFenInfo? = null,
    val drawerTitle: String = "",
    val unifiedOfferActions: List<UnifiedOfferActionDto> = emptyList(),
    val virtualInfo: VirtualInfo = VirtualInfo(),
    val leagueInfo: LeagueInfo = LeagueInfo(),
    val storyEvent: StoryEvent = StoryEvent(),
    val casinoPageInfo: CasinoPageInfo = CasinoPageInfo(),
    val pandoraId: Int = -1,
    val ribbonText: String = "",
    val rewards: List<RewardPill> = emptyList(),
    val smartPick: SmartPickModel? = null
) : RecyclerItemDiff {

    /**
     * Only the type is checked, so any Story counts as the same item as any other Story. Only
     * equalsContent can tell two stories apart.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is Story
    }

    /**
     * The generated equals compares every constructor property, so a change in any field,
     * including list contents, gives false.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj.equals(this)
    }
}
