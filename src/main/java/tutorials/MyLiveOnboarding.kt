/*
 * Holds one tutorial bubble section, and its factory builds a TutorialBubblePopup shown below a
 * given anchor view.
 */
package tutorials

import android.view.View
import android.widget.PopupWindow
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.betano.sportsbook.R

data class MyLiveOnboarding(
	val section: TutorialBubbleSection
) {
	object BubbleFactory {
		fun createBubble(
			anchorView: View,
			@StringRes headlineStringRes: Int,
			@StringRes contentStringRes: Int?,
			@StringRes nextActionStringRes: Int,
			previousButtonIsEnabled: Boolean,
			pageNumberText: String,
			@StyleRes popUpWindowAnimation: Int = R.style.TutorialAnimationStyleNone,
			onDismiss: () -> Unit = {},
			onPreviousButtonClick: ((PopupWindow) -> Unit)? = null,
			onNextButtonClick: (PopupWindow) -> Unit,
		): TutorialBubblePopup {
			// The string resources and button callbacks are wrapped in a new MyLiveOnboarding
			// section. The popup takes its context from anchorView and uses
			// R.style.TutorialAnimationStyleNone unless another style is passed.
			return TutorialBubblePopup(anchorView.context, TutorialBubbleGravity.BELOW_ANCHOR, MyLiveOnboarding(
				TutorialBubbleSection(
					headlineStringRes,
					contentStringRes,
					nextActionStringRes,
					previousButtonIsEnabled,
					pageNumberText,
					onNextButtonClick,
					onPreviousButtonClick
				)
			), anchorView, onDismiss, popUpWindowAnimation, TutorialBubbleElevationEnum.SPORTS_SEGMENTED_FRAGMENT_SECTION )
		}
	}
}
