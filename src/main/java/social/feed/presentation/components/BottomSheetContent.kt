/*
 * Renders the feed's bottom sheet by choosing one composable for each BottomSheetModel case and
 * turning interactions inside it into FeedAction events sent through onEvent. Closing the post
 * menu and dismissing the terms sheet report back with the model that was shown. The info sheet
 * sends no event, and None draws nothing.
 */
@file:JvmName("BottomSheetContent")

package social.feed.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.models.common.bottomSheet.BottomSheetModel
import social.core.presentation.models.posts.menuOptions.PostMenu
import social.feed.presentation.FeedAction
import social.ui.components.common.info.InfoSection
import social.ui.components.feed.dismissibleMessage

@Composable
fun renderBottomSheet(
    bottomSheetType: BottomSheetModel,
    modifier: Modifier = Modifier,
    onEvent: (FeedAction) -> Unit
) {
    when (bottomSheetType) {
        // Returning here emits no UI at all, so the sheet host gets empty content.
        BottomSheetModel.None -> return

        is BottomSheetModel.PostMenu -> {
            // The close callback sends the same postMenuData it rendered, so the handler knows
            // which menu closed.
            PostMenu(bottomSheetType.postMenuData, modifier) {
                onEvent(FeedAction.ClosePostMenu(menuOptionsDataModel = bottomSheetType.postMenuData))
            }
        }

        is BottomSheetModel.TermsAndConditionsModal -> {
            val content = bottomSheetType.content
            dismissibleMessage(
                title = content.title,
                info = content.body,
                onCTAAction = { onEvent(FeedAction.OnBottomSheetDismiss(bottomSheetType)) }
            )
        }

        is BottomSheetModel.InfoModal -> {
            // This sheet fills the available size with a new Modifier, so the caller's modifier is
            // not applied in this branch.
            InfoSection(
                modifier = Modifier.fillMaxSize(),
                title = bottomSheetType.title,
                info = bottomSheetType.info
            )
        }
    }
}
