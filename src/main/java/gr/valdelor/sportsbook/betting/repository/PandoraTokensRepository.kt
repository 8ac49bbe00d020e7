/*
 * Keeps the user's bonus tokens, loaded through BetslipActions and split into MEGA_ODDS tokens and
 * all others. Each list is exposed as a StateFlow that starts empty. fetch loads the tokens,
 * splits them, publishes both lists and records the fetch time. selectedEventIds is derived from
 * the mega-odds list. A load that does not succeed leaves both lists and the time unchanged.
 */
package gr.valdelor.sportsbook.betting.repository

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.network.states.ResultState

import common.enums.BetslipBonusTokenType

import gr.valdelor.sportsbook.interfaces.BetslipActions
import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class PandoraTokensRepository(
    private val betslipNetworkServiceController: BetslipActions,
    private val timeWrapper: TimeRemaining
) {
    internal val _regularTokensState = MutableStateFlow<List<BetslipBonusTokenDto>>(emptyList())
    val regularTokensFlow: StateFlow<List<BetslipBonusTokenDto>> = _regularTokensState

    internal val _megaOddsTokensState = MutableStateFlow<List<BetslipBonusTokenDto>>(emptyList())
    val megaOddsTokensFlow: StateFlow<List<BetslipBonusTokenDto>> = _megaOddsTokensState

    /**
     * Union of eligibleSelectionIds across all mega-odds tokens, with duplicates collapsed by the
     * set. distinctUntilChanged drops a new emission whose id set equals the previous one.
     */
    val selectedEventIds: Flow<Set<String>> = megaOddsTokensFlow.map { tokens ->
        val ids = mutableSetOf<String>()
        tokens.forEach { token ->
            ids.addAll(token.eligibleSelectionIds)
        }
        ids
    }.distinctUntilChanged()

    /**
     * Stays 0 until the first successful fetch.
     */
    var lastFetchTimeMillis: Long = 0

    suspend fun fetch() {
        val result = betslipNetworkServiceController.loadBonusTokens()
        if (result is ResultState.SuccessState) {
            // A null payload counts as no tokens and clears both lists.
            val tokens = result.data
                .orEmpty()

            // Tokens whose type differs from MEGA_ODDS's id go in the first list, so any other or
            // unknown type counts as a regular token.
            val (pandora, megaOdds) = tokens.partition {
                it.bonusBetType != BetslipBonusTokenType.MEGA_ODDS.id
            }

            _regularTokensState.value = pandora
            _megaOddsTokensState.value = megaOdds

            lastFetchTimeMillis = timeWrapper.currentTimeMillis()
        }
    }
}
