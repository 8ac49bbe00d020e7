/*
 * Describes one tutorial step: its string resources, its page label and the callbacks its buttons
 * invoke with the popup.
 */
package tutorials

import android.widget.PopupWindow
import androidx.annotation.StringRes

data class TutorialBubbleSection(
	@StringRes val headlineStringRes: Int?,
	@StringRes val contentStringRes: Int?,
	@StringRes val nextActionStringRes: Int,
	val previousButtonIsEnabled: Boolean,
	val pageNumberText: String,
	val onNextButtonClick: (PopupWindow) -> Unit,
	val onPreviousButtonClick: ((PopupWindow) -> Unit)? = null
)
