/*
 * Display data for one navigation menu row, tied to the app-bar item type it stands for.
 */
package social.core.presentation.models.common.navMenu

import com.selrinix.ui.utils.UiText
import social.core.presentation.models.common.appBar.AppBarItemType

data class SocialNavMenuRow(
    val type: AppBarItemType,
    val iconRes: Int,
    val title: UiText.ResourceText,
    val testTag: String,
    val showIndicator: Boolean,
)
