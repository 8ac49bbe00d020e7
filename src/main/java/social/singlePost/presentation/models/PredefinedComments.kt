/*
 * Wraps the comments UI state as a bottom sheet with a 0.9 height ratio.
 */
package social.singlePost.presentation.models

import social.core.presentation.models.common.bottomSheet.BottomSheetModel

data class PredefinedComments(
    val model: CommentsUiState
) : BottomSheetModel {

    override fun getSheetHeightRatio(): Float = 0.9F
}
