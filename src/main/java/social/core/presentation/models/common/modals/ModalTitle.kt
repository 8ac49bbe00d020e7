/*
 * Closed set of headings a modal can show, so a `when` over it must cover every case.
 */
package social.core.presentation.models.common.modals

import com.selrinix.ui.utils.UiText

sealed class ModalTitle {
    data class EngagementTitle(val title: UiText.ResourceText, val totalEngagement: UiText.DynamicText) : ModalTitle()
    data class SimpleTitle(val title: UiText) : ModalTitle()
    /**
     * No heading at all.
     */
    data object NoneTitle : ModalTitle()
}
