/*
 * Holds the state of a predefined-text modal: title, subtitle, text list, agreement checkbox and
 * report button; sending, enabled state and selected texts are stored values, not computed here.
 */
package social.core.presentation.models.predefinedText

import com.selrinix.ui.utils.UiText
import social.core.presentation.models.common.modals.ModalTitle

data class PredefinedTextContentUiModel(
    val modalTitleType: ModalTitle.SimpleTitle,
    val subtitle: UiText,
    val predefinedTextListUiModel: PredefinedTextListUiModel,
    val isAgreementSelected: Boolean,
    val agreementText: UiText.ResourceText,
    val isSendingReport: Boolean,
    val isSendReportEnabled: Boolean,
    val reportButtonText: UiText,
    val selectedPredefinedTexts: List<PredefinedTextUiModel>,
)
