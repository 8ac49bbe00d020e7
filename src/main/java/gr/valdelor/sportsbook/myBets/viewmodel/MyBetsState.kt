/*
 * Represents what the My Bets screen renders: either Loading, or BetsScreen with bets, refresh
 * flag, tabs and login status.
 */
package gr.valdelor.sportsbook.myBets.viewmodel

import com.selrinix.mvi.MviEffect

import gr.valdelor.sportsbook.enums.BetTabType

sealed class MyBetsState : MviEffect {
    data class BetsScreen(
        val betList: gr.valdelor.sportsbook.myBets.models.state.MyBetsState,
        val isRefreshing: Boolean,
        val availableTabs: List<BetTabType>,
        val isLoggedIn: Boolean,
    ) : MyBetsState()

    data object Loading : MyBetsState()
}
