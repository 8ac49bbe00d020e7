/*
 * Models which bottom sheet is open, with None meaning no sheet; each variant carries its content
 * and shares default height, dismissal and handle settings it may override.
 */
package social.core.presentation.models.common.bottomSheet

import social.core.presentation.models.posts.menuOptions.PostMenuData
import social.onboarding.domain.models.SocialArticleModel

interface BottomSheetModel {
    fun getSheetHeightRatio(): Float = 0.92f
    fun isCancelable(): Boolean = false
    fun shouldShowHandle(): Boolean = this !is None

    data object None : BottomSheetModel

    data class InfoModal(val title: String, val info: String) : BottomSheetModel
    data class PostMenu(val postMenuData: PostMenuData) : BottomSheetModel
    data class TermsAndConditionsModal(val content: SocialArticleModel) : BottomSheetModel {
        /**
         * Unlike the other variants here, this sheet can be cancelled by the user.
         */
        override fun isCancelable(): Boolean = true
    }
}
