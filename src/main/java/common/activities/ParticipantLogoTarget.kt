/*
 * Sends observed values to one of five screens, chosen by the `kind` number given at construction
 * and matched by a cast of both target and value. Kind 0 closes LoginActivity when a true login
 * result arrives. Kinds 1 to 3 pass bet builder state, a stake-check flag or cashout tabs to a
 * listener, the bet slip or the live event screen. Every other kind updates SportsFragment's edit
 * buttons from a LeaguePickerAction.
 */
package common.activities

import androidx.lifecycle.Observer
import common.helpers.BetslipStateListener
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.helpers.BetBuilderState
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerAction
import gr.valdelor.sportsbook.models.CashoutTabsUiModel

// One observer class shared by several sources; `kind` selects which handler runs.
class ParticipantLogoTarget(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(v: Any?) {
        when (kind) {
            0 -> {
                val activity = target as LoginActivity
                with(activity) {
                    val loggedIn = v as Boolean
                    // finishFlow is reset to false before finish, so the flag does not stay true
                    // once the screen closes. A false emission does nothing.
                    if (loggedIn) {
                        loginViewModel.finishFlow.value = false
                        finish()
                    }
                }
            }
            1 -> {
                (target as BetslipStateListener).onStateChanged(v as BetBuilderState)
            }
            2 -> {
                (target as BetSlipFragment).apply {
                    isStakeCheckSkipped = v as Boolean
                    // The footer refresh runs after the flag is stored, so it sees the new value.
                    updateFooterButton()
                }
            }
            3 -> {
                val fragment = target as LiveEventFragment
                val tabs = v as CashoutTabsUiModel
                // If the adapter is null, the tabs are dropped rather than kept for later.
                fragment.adapter?.apply {
                    displayCashoutTabs = tabs
                    rebuildParts(false)
                }
            }
            else -> {
                val fragment = target as SportsFragment
                val action = v as LeaguePickerAction
                with(fragment.editButtonsBinding) {
                    // Edit mode shows the bar, reset hides it, and both re-enable the button.
                    // Saving only disables the button, and any other action changes nothing.
                    when (action) {
                        is LeaguePickerAction.EnableEditMode -> {
                            root.makeVisible()
                            button.isEnabled = true
                        }
                        is LeaguePickerAction.ResetView -> {
                            root.makeGone()
                            button.isEnabled = true
                        }
                        is LeaguePickerAction.SaveFavoritesLoading -> {
                            button.isEnabled = false
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
