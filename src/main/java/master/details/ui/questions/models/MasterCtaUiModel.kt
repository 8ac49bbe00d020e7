/*
 * Holds the text, colour provider, loading flag and enabled flag for a call-to-action button; the
 * defaults give an enabled, idle button with empty text.
 */
package master.details.ui.questions.models

import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.ui.utils.UiText

data class MasterCtaUiModel(
    val text: UiText = UiText.EMPTY,
    val colors: ButtonColorsProvider = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
)
