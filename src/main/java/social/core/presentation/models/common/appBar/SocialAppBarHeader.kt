/*
 * Title and back-button flag for the social app bar header.
 */
package social.core.presentation.models.common.appBar

import com.selrinix.ui.utils.UiText

data class SocialAppBarHeader(
    val title: UiText,
    val showBack: Boolean
)
