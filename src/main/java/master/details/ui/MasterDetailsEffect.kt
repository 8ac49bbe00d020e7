package master.details.ui

import com.selrinix.mvi.MviIntent
import master.common.models.MasterV2LaunchParcel

/**
 * One-off UI commands for the master details screen.
 */
sealed class MasterDetailsEffect : MviIntent {

    /** Navigate back */
    data object NavigateBack : MasterDetailsEffect()

    /** Navigate to login screen */
    data class NavigateToLogin(val parcel: MasterV2LaunchParcel?) : MasterDetailsEffect()

    /** Navigate to register screen */
    data object NavigateToRegister : MasterDetailsEffect()

    /** Navigate to winners list */
    data class NavigateToWinners(val id: String) : MasterDetailsEffect()

    /** Predictions were submitted */
    data object PredictionsSubmitted : MasterDetailsEffect()

    /** Ask user to confirm replacing existing markets in Betslip */
    data object ShowAddToBetslipReplaceConfirmation : MasterDetailsEffect()
}
