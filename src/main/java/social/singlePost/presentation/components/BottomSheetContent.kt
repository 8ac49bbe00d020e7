/*
 * Picks what the bottom sheet shows from the current sheet model, and turns each menu item tap
 * into a SinglePostEvent. The event carries the post or comment context along with the chosen
 * item.
 */
package social.singlePost.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.models.common.bottomSheet.BottomSheetModel
import social.core.presentation.models.posts.menuOptions.PostMenu
import social.singlePost.presentation.SinglePostEvent
import social.singlePost.presentation.models.CommentMenu
import social.singlePost.presentation.models.PredefinedComments

@Composable
fun BottomSheetContent(
    bottomSheetType: BottomSheetModel,
    modifier: Modifier = Modifier,
    onEvent: (SinglePostEvent) -> Unit,
) {
    when (bottomSheetType) {
        // None draws nothing, so the sheet area stays empty while no sheet is open.
        BottomSheetModel.None -> Unit

        is BottomSheetModel.PostMenu -> with(bottomSheetType.postMenuData) {
            // with() exposes the menu data's fields, so one data object is both passed to PostMenu
            // and copied field by field into the event, where it is the tapped item.
            PostMenu(this, modifier) { onEvent(SinglePostEvent.OnPostMenuItemClick(postOwnerType, postId, it, postUrl, postType, ctaCount)) }
        }

        is CommentMenu -> with(bottomSheetType.commentMenuData) {
            PostMenu(this, modifier) { onEvent(SinglePostEvent.OnCommentMenuItemClick(postOwnerType, commentOwnerType, postType, commentId, it)) }
        }

        is PredefinedComments -> CommentsBottomSheet(bottomSheetType, onEvent)
    }
}
