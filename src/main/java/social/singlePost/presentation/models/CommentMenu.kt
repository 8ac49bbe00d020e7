/*
 * Wraps a comment's menu data so it can be shown as a bottom sheet model.
 */
package social.singlePost.presentation.models

import social.core.presentation.models.comments.menuOptions.CommentMenuData
import social.core.presentation.models.common.bottomSheet.BottomSheetModel

data class CommentMenu(
	val commentMenuData: CommentMenuData
) : BottomSheetModel
