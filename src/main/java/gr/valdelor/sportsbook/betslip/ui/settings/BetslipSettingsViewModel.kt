/*
 * Backs a betslip settings screen where the user edits five quick-stake amounts and chooses
 * whether higher or all changed odds are accepted. handleEvent loads both settings on
 * initialization, sends the two odds toggles to their own handlers and applies each stake
 * keystroke to the quick stakes held in state. Edits stay in state until a save event sends the
 * whole quick-stake object to the use case, and the value it returns then replaces them. The two
 * odds flags are set only from an OddsChange value read from or returned by the use case, never
 * from the value requested.
 */
package gr.valdelor.sportsbook.betslip.ui.settings

import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviIntent
import com.selrinix.sportsbook.betslip.model.BetslipQuickStake
import com.selrinix.sportsbook.betslip.model.OddsChange
import com.selrinix.sportsbook.betslip.model.QuickStakeValue
import common.helpers.CurrencyFormatter
import common.helpers.TerritoryManager
import dagger.hilt.android.lifecycle.HiltViewModel
import gr.valdelor.sportsbook.betslip.usecase.BetslipCurrencyConfig
import gr.valdelor.sportsbook.betslip.usecase.BetslipOddsChangeSettingUseCase
import gr.valdelor.sportsbook.betslip.usecase.BetslipQuickStakesUseCase
import gr.valdelor.sportsbook.betslip.usecase.BetslipUtils
import javax.inject.Inject

/**
 * State starts as BetslipSettingsState() and changes only through updateState copies, so fields a
 * copy does not name keep their earlier values.
 */
@HiltViewModel
class BetslipSettingsViewModel @Inject constructor(
    val quickStakesUseCase: BetslipQuickStakesUseCase,
    val filterStakeInputUseCase: BetslipCurrencyConfig,
    val quickStakesValidationUseCase: BetslipUtils,
    val oddsChangeSettingUseCase: BetslipOddsChangeSettingUseCase,
    val currencyFormatter: CurrencyFormatter,
    val localConfiguration: TerritoryManager
) : CoreViewModel<BetslipSettingsContract.Event, BetslipSettingsState, MviIntent>(
    BetslipSettingsState()
) {

    override suspend fun handleEvent(event: BetslipSettingsContract.Event) {
        when (event) {
            BetslipSettingsContract.Event.InitializeEvent -> {
                val quickStakes = quickStakesUseCase.getQuickStakes()
                val acceptedOswNot = oddsChangeSettingUseCase.getAcceptedOdds()
                // HIGHER makes higher true and all false, ALL makes both true, and any other
                // OddsChange value leaves both false.
                val isHigherOddsAccepted = acceptedOswNot == OddsChange.HIGHER ||
                        acceptedOswNot == OddsChange.ALL
                val isAllOddsAccepted = acceptedOswNot == OddsChange.ALL
                updateState {
                    copy(
                        minMaxDigitsValidationError = emptyList(),
                        isHigherOddsAccepted = isHigherOddsAccepted,
                        isAllOddsAccepted = isAllOddsAccepted,
                        quickStakes = quickStakes,
                        currencySymbol = localConfiguration.defaultCurrency.symbol,
                        isLoading = false
                    )
                }
            }

            BetslipSettingsContract.Event.HigherOddsAcceptedChangedEvent -> {
                handleHigherOddsChanged()
            }

            BetslipSettingsContract.Event.AllOddsAcceptedChangedEvent -> {
                handleAllOddsChanged()
            }

            is BetslipSettingsContract.Event.QuickStakeChangedEvent -> {
                val stakeField = event.stakeField
                val newStake = event.newStake
                // Stakes are read from state on every keystroke, so each edit builds on the
                // earlier unsaved edits.
                val combinedStake = getState().quickStakes

                // With no loaded stakes the edit is dropped and state is left as it was.
                if (combinedStake != null) {
                    // combinedStake was read before updateState, so the lambda builds on that
                    // snapshot and not on the receiver's quickStakes.
                    updateState {
                        // The digit limit is fetched again on every edit and used for both
                        // filtering and validation.
                        val maxDigits = quickStakesUseCase.getQuickStakesMaxDigits()
                        val updatedCombinedStake = combinedStake.updateStakes(
                            filterStakeInputUseCase,
                            newStake,
                            stakeField,
                            maxDigits
                        )
                        // The screen-level error list is cleared even when the edit was rejected,
                        // because a rejection is recorded inside the returned quick-stake object
                        // instead.
                        copy(
                            minMaxDigitsValidationError = emptyList(),
                            quickStakes = updatedCombinedStake
                        )
                    }
                }
            }

            BetslipSettingsContract.Event.SaveQuickStakesClickedEvent -> {
                handleSaveQuickStakes()
            }
        }
    }


    suspend fun handleSaveQuickStakes() {
        // With no loaded stakes, nothing is sent and isSaving is not touched.
        val quickStakes = getState().quickStakes ?: return
        updateState { copy(isSaving = true) }

        // On success the returned value replaces the edited stakes, and it may be null. On failure
        // the unsaved edits stay in state and only the saving flag is reset.
        quickStakesUseCase.saveQuickStakes(quickStakes)
            .onSuccess { it: BetslipQuickStake? ->
                updateState { copy(quickStakes = it, isSaving = false) }
            }
            .onFailure {
                updateState {
                    copy(isSaving = false)
                }
            }
    }

    /**
     * The requested value is the inverse of the current all-odds flag, and it is sent together
     * with the current higher-odds flag.
     */
    suspend fun handleAllOddsChanged() {
        updateState {
            // The validation-error list is set to a single 0 before the call. Only onFailure sets
            // it back to empty.
            copy(minMaxDigitsValidationError = listOf(0))
        }

        val newAllOddsAccepted = !getState().isAllOddsAccepted
        oddsChangeSettingUseCase.setAllOddsAccepted(
            newAllOddsAccepted,
            getState().isHigherOddsAccepted
        )
            .onSuccess { oddsChange ->
                val allOddsAccepted = oddsChange == OddsChange.ALL
                // For example, if the use case returns ALL after a request to turn all-odds off,
                // both flags end up true.
                val higherOddsAccepted = oddsChange == OddsChange.HIGHER || oddsChange == OddsChange.ALL
                updateState {
                    copy(
                        isHigherOddsAccepted = higherOddsAccepted,
                        isAllOddsAccepted = allOddsAccepted
                    )
                }
            }
            .onFailure {
                updateState {
                    copy(minMaxDigitsValidationError = emptyList())
                }
            }
    }

    /**
     * Only the inverted higher-odds flag is sent. The returned OddsChange sets both flags, so any
     * result other than HIGHER or ALL also clears all-odds.
     */
    suspend fun handleHigherOddsChanged() {
        updateState {
            copy(minMaxDigitsValidationError = listOf(0))
        }

        val newHigherOddsAccepted = !getState().isHigherOddsAccepted
        oddsChangeSettingUseCase.setHigherOddsAccepted(newHigherOddsAccepted)
            .onSuccess { oddsChange ->
                val higherOddsAccepted = oddsChange == OddsChange.HIGHER || oddsChange == OddsChange.ALL
                val allOddsAccepted = oddsChange == OddsChange.ALL
                updateState {
                    copy(
                        isHigherOddsAccepted = higherOddsAccepted,
                        isAllOddsAccepted = allOddsAccepted
                    )
                }
            }
            .onFailure {
                updateState {
                    copy(minMaxDigitsValidationError = emptyList())
                }
            }

    }

    /**
     * The input is filtered and then validated against the same digit limit, and the result
     * replaces only the stake slot named by field.
     */
    private fun BetslipQuickStake.updateStakes(
        stakeInputValidation: BetslipCurrencyConfig,
        newStake: String,
        field: BetslipSettingsContract.Event.StakeField,
        maxDigits: Int,
    ): BetslipQuickStake {
        // Characters other than digits, commas and dots are stripped before filtering, so a
        // decimal separator typed here reaches the stored text.
        val newStakeFiltered = stakeInputValidation.filterStakeInput(newStake.filter { it.isDigit() || it == ',' || it == '.' }, maxDigits)
        // Validation runs on the filtered text, not on the raw input.
        val isValid = stakeInputValidation.isValidStakeInput(newStakeFiltered,maxDigits)

        return if (isValid) {
            when (field) {
                // A slot that is null stays null, so an edit to a missing stake has no effect on
                // the object.
                BetslipSettingsContract.Event.StakeField.SMALLEST -> copy(smallestStakeOrNull = smallestStakeOrNull?.withStakeInput(newStakeFiltered))
                BetslipSettingsContract.Event.StakeField.SMALL -> copy(smallStakeOrNull = smallStakeOrNull?.withStakeInput(newStakeFiltered))
                BetslipSettingsContract.Event.StakeField.MEDIUM -> copy(mediumStakeOrNull = mediumStakeOrNull?.withStakeInput(newStakeFiltered))
                BetslipSettingsContract.Event.StakeField.BIG -> copy(bigStakeOrNull = bigStakeOrNull?.withStakeInput(newStakeFiltered))
                BetslipSettingsContract.Event.StakeField.BIGGEST -> copy(biggestStakeOrNull = biggestStakeOrNull?.withStakeInput(newStakeFiltered))
            }
        } else {
            // The stake text stays as it was, and the object's own error list holds the size of
            // stakeMaxDigits, for example [3] when that collection has three entries.
            copy(minMaxDigitsValidationError = listOf(stakeInputValidation.stakeMaxDigits.size))
        }
    }

    // Keeps the typed text and parses it (comma or dot as decimal separator), falling back to 0.0
    fun QuickStakeValue.withStakeInput(text: String): QuickStakeValue {
        // For example, "12,5" is stored as the text "12,5" with the value 12.5. "1,2.3" becomes
        // "1.2.3", which does not parse, so its value is 0.0.
        return copy(text, text.replace(",", ".").toDoubleOrNull() ?: 0.0)
    }
}
