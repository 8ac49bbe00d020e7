/*
 * Defines the sealed set of user intents for the report modal. ReportAnalyticsDelegate tracks only
 * OnCloseClick, OnPredefinedTextSelected and OnReportClicked, and returns null for the others.
 */
package social.core.presentation.delegates.report

import com.selrinix.mvi.MviState
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.predefinedText.PredefinedTextUiModel

sealed class ReportEvent : MviState {
    data object OnRefresh : ReportEvent()
    /**
     * Bundles the agreement toggle with the current selection, the post type and the owner type in
     * a single event.
     */
    data class OnAgreementSelected(
        val selected: Boolean,
        val selectedPredefinedTexts: List<PredefinedTextUiModel>,
        val postType: PostType,
        val postOwnerType: AnalyticsUserType
    ) : ReportEvent()

    /**
     * Holds only the single text that was picked; the delegate logs the whole selection from state
     * instead.
     */
    data class OnPredefinedTextSelected(val predefinedTextUiModel: PredefinedTextUiModel) :
        ReportEvent()

    data object OnReportClicked : ReportEvent()
    data object OnCloseClick : ReportEvent()
}
