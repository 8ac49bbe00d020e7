/*
 * Holds the display values for a bet's bonus: warning-message and icon resource ids, title and
 * amount text, and optional percentage and cap state, all with defaults after isTaxable.
 */
package gr.valdelor.sportsbook.myBets.models

import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState

data class BetBonusUiModel(
    val cashoutWarningMessage: Int,
    val cashoutWarningMessageMissions: Int,
    val offerIcon: Int,
    val showHeaderIcon: Boolean,
    val title: String,
    val amount: String,
    val isTaxable: Boolean,
    val useNewOfferIcon: Boolean = false,
    val showAboveWinnings: Boolean = false,
    val bonusPercentage: String? = null,
    val hasReachedMax: Boolean = false,
    val maxState: MaxAccaBonusState? = null
)
