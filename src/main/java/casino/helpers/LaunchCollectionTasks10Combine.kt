/*
 * Packs the latest values of the four jackpot flows into one snapshot. Games come from
 * details.content.games and are an empty list when that chain yields null.
 */
package casino.helpers

import casino.helpers.CasinoLobbyItemsManager.BetanoJackpotsSnapshot
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPool
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsDetails
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.casino.betanojackpots.domain.model.ContributionStatus

internal fun launchCollectionTasks10Combine(
    state: BetanoJackpotsState,
    pools: List<BetanoJackpotPool>,
    status: ContributionStatus,
    details: BetanoJackpotsDetails?
) : BetanoJackpotsSnapshot = BetanoJackpotsSnapshot(
    state, pools, status, details?.content?.games ?: emptyList()
)
