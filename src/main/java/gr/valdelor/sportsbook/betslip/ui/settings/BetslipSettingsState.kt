package gr.valdelor.sportsbook.betslip.ui.settings

import com.selrinix.mvi.MviEffect
import com.selrinix.sportsbook.betslip.model.BetslipQuickStake

/**
 * State of the betslip settings screen: the two odds-change switches, the quick stakes being
 * edited with their currency symbol, the stake validation errors, and whether the settings are
 * still loading or being saved. The screen starts loading.
 */
data class BetslipSettingsState(
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val isHigherOddsAccepted: Boolean = false,
    val isAllOddsAccepted: Boolean = false,
    val quickStakes: BetslipQuickStake? = null,
    val currencySymbol: String = "",
    val minMaxDigitsValidationError: List<Int> = emptyList(),
) : MviEffect
