/*
 * Defines the closed set of profile-screen actions as a sealed class, so a `when` over
 * ProfileAction can be checked as exhaustive. Payload-free cases are data objects; the others are
 * data classes with one interaction's data. Some cases only wrap events from the user activity,
 * highlights and my-wall delegates, so those events share this one action type. A few cases
 * override toString or hashCode, which changes how they print or hash but leaves the generated
 * equals as it is.
 */
package social.profile.presentation

import common.composables.layouts.CollapseState
import com.selrinix.mvi.MviState
import social.core.presentation.delegates.highlights.HighlightsEvent
import social.core.presentation.delegates.myWall.MyWallAction
import social.core.presentation.delegates.userActivity.UserActivityAction
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.followers.presentation.models.FollowerTabItem
import social.profile.presentation.models.ProfileHeaderItem
import social.profile.presentation.models.RelationshipButtonType
import social.profile.presentation.models.menu.MenuOptionWithData

/**
 * Every subclass is also an MviState, so an action can be passed wherever that type is expected.
 */
sealed class ProfileAction : MviState {
    data object OnClearFilters : ProfileAction()
    data object OnWizardDismissed : ProfileAction()
    data object OnBadgesScrollFinished : ProfileAction()

    data class OnTabChanged(val tabTypeId: Int) : ProfileAction()
    data class OnBottomSheetDismiss(val bottomSheetType: ProfileHeaderItem) : ProfileAction()
    data class OnChangeBackgroundClicked(val backgroundsJson: String) : ProfileAction()
    data class CloseDialog(val option: ConfirmDialog.DeleteDialog.DeleteOption) : ProfileAction()
    /**
     * Takes the same DeleteOption type as CloseDialog, so a handler tells dismissing the dialog
     * from confirming the deletion only by which case arrives.
     */
    data class DeleteAction(val option: ConfirmDialog.DeleteDialog.DeleteOption) : ProfileAction()
    data class OnUserActivityEvent(val event: UserActivityAction) : ProfileAction() {
        override fun toString() = "OnUserActvityEvent(event=$event)"
    }

    data class OnHighlightsEvent(val event: HighlightsEvent) : ProfileAction()
    data class OnLayoutCollapseStateChange(val collapseState: CollapseState) : ProfileAction()
    data class OnConnectionsClick(val selectedItem: FollowerTabItem) : ProfileAction()
    /**
     * Prints the field as id rather than statsId, so statsId 7 prints as
     * OnStatsAnimationStarted(id=7).
     */
    data class OnStatsAnimationStarted(val statsId: Int) : ProfileAction() {
        override fun toString() = "OnStatsAnimationStarted(id=$statsId)"
    }

    data class OnMainActionButtonClick(
        val profileId: Long,
        val buttonType: RelationshipButtonType,
    ) : ProfileAction()

    /**
     * Equality still comes from the three constructor properties. Equal instances keep equal
     * hashes because the extra false term is a constant, so hashing gives ((h(betId)*31 +
     * h(betslipId))*31 + 1231 or 1237)*31 + 1237.
     */
    data class OnBetslipClearedClicked(
        val betId: String,
        val betslipId: String,
        val mergeWithCurrentBetslip: Boolean,
    ) : ProfileAction() {
        // shouldPrompt is always false but still counts towards the hash
        override fun hashCode() =
            ((betId.hashCode() * 31 + betslipId.hashCode()) * 31 + mergeWithCurrentBetslip.hashCode()) * 31 +
                false.hashCode()

        /**
         * Prints a shouldPrompt=false entry that is not one of the constructor properties.
         */
        override fun toString() = "OnBetslipClearedClicked(" +
            "betId=$betId, betslipId=$betslipId, " +
            "mergeWithCurrentBetslip=$mergeWithCurrentBetslip, shouldPrompt=false)"
    }

    data class OnMenuItemClick(val menuOption: MenuOptionWithData) : ProfileAction()
    data class OnSwitchBackgroundSheetToggled(val show: Boolean) : ProfileAction()

    /**
     * For a data object, the generated toString already yields the bare name, so these overrides
     * print exactly that.
     */
    data object OnCopyBetslipDialogDismiss : ProfileAction() {
        override fun toString() = "OnCopyBetslipDialogDismiss"
    }

    data object OnCopyBetslipDialogCanceled : ProfileAction() {
        override fun toString() = "OnCopyBetslipDialogCanceled"
    }

    data object OnPersonalizeClicked : ProfileAction() {
        override fun toString() = "OnPersonalizeClicked"
    }

    data object OnCopyBetDisclaimerDismissed : ProfileAction() {
        override fun toString() = "OnCopyBetDisclaimerDismissed"
    }

    data object OnProfileMenuClicked : ProfileAction() {
        override fun toString() = "OnProfileMenuClicked"
    }

    data object OnProfileRefreshClicked : ProfileAction() {
        override fun toString() = "OnProfileRefreshClicked"
    }

    data object OnSwipeToRefresh : ProfileAction() {
        override fun toString() = "OnSwipeToRefresh"
    }

    /**
     * Wraps my-wall delegate actions so they reach the same handler as the other profile actions.
     */
    data class OnMyWallEvent(val event: MyWallAction) : ProfileAction()
}
