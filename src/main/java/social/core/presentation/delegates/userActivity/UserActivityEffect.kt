/*
 * One-off effects for the user activity section that are sent rather than kept in view state:
 * opening a bottom sheet, going to the finalize-post screen with an option and post id, or
 * updating the copy-betslip dialog.
 */
package social.core.presentation.delegates.userActivity

import com.selrinix.mvi.MviEffect
import social.core.presentation.models.posts.CreatePostOption
import social.profile.presentation.models.ProfileHeaderItem
import social.ui.components.posts.bet.CopyBetslipDialogType

sealed class UserActivityEffect : MviEffect {
    data class OpenBottomSheet(val type: ProfileHeaderItem) : UserActivityEffect()

    data class NavigateToFinalizePostScreen(
        val option: CreatePostOption,
        val postId: String
    ) : UserActivityEffect()

    data class UpdateCopyBetslipDialog(val type: CopyBetslipDialogType) : UserActivityEffect()
}
