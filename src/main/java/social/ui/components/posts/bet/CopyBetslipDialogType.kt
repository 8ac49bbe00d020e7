package social.ui.components.posts.bet

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Enumeration of all possible dialog types that can be displayed during the bet copy operation.
 */
sealed interface CopyBetslipDialogType : Parcelable {

    /**
     * Represents the state where no dialog should be shown.
     */
    @Parcelize
    data object None : CopyBetslipDialogType

    /**
     * Prompt asking for confirmation to clear the betslip.
     *
     * @property betId The ID of the bet the user is trying to copy.
     * @property betslipId The ID referencing the existing betslip.
     */
    @Parcelize
    data class ClearBetslipPrompt(
        val betId: String,
        val betslipId: String
    ) : CopyBetslipDialogType

    /**
     * Displayed when an error occurs during the copy operation.
     *
     * @property error The error to display.
     */
    @Parcelize
    data class ResponseError(
        val error: String
    ) : CopyBetslipDialogType
}
