/*
 * Describes a destination for the top bar: its level, optional section and title, and whether the
 * bar overlays content.
 */
package social.core.presentation.helpers.appBar

import com.selrinix.ui.utils.UiText
import social.core.presentation.models.common.appBar.AppBarItemType

data class SocialDestination(
    val level: SocialNavLevel,
    val section: AppBarItemType? = null,
    val title: UiText? = null,
    val isOverlay: Boolean = false
) {
    companion object {
        val DEFAULT = SocialDestination(SocialNavLevel.L2)
    }
}
