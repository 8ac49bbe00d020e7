/*
 * Adapts a two-argument click callback, taking a game provider and an index, into a call of
 * onProviderClick that also passes the reward held by rewardItem.
 */
package casino.composables.common.evdeNex

import evdeNex.ui.models.BonusRewardUiItem
import casino.composables.common.evdeNex.uiModel.BonusReward
import com.selrinix.casino.model.GameProvider

class EvdeNexProviderClickHandler(
    val onProviderClick: Function3<BonusReward, GameProvider, Int, Unit>,
    val rewardItem: BonusRewardUiItem,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val provider = p1 as GameProvider
        // Any Number is accepted and truncated by toInt, e.g. 2.9 becomes 2.
        val index = (p2 as Number).toInt()
        val reward = rewardItem.reward
        onProviderClick.invoke(reward, provider, index)
        return Unit
    }
}
