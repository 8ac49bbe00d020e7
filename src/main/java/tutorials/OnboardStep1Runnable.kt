/*
 * Closes any open tutorial popup, then builds and shows the step-1 onboarding bubble on the anchor
 * and stores it on the controller. Its Next button hands off to scrollToFavoriteLeagues. onShown
 * runs only on the first display.
 */
package tutorials

import android.view.View
import com.betano.sportsbook.R

internal class OnboardStep1Runnable(
    private val controller: TutorialScrollController,
    private val anchorView: View,
    private val offset: Int,
) : Runnable {
    override fun run() {
        // Only one bubble is kept on screen; the previous one is closed before the new one is
        // built.
        controller.popup?.dismiss()
        val tutorial = MyLiveOnboarding.BubbleFactory.createBubble(
            anchorView = anchorView,
            headlineStringRes = R.string.mylive___onboarding_step1_title,
            contentStringRes = R.string.mylive___onboarding_step1_content,
            nextActionStringRes = R.string.generic___next_action_caps,
            previousButtonIsEnabled = false,
            pageNumberText = controller.recyclerView.context.getString(R.string.mylive___onboarding_page_1),
            popUpWindowAnimation = offset,
            onNextButtonClick = { TutorialScrollController.scrollToFavoriteLeagues(controller) },
        )
        TutorialBubblePopup.showPopup(tutorial)
        // step1Shown stops onShown from firing again when this runnable runs more than once.
        if (!controller.step1Shown) {
            controller.step1Shown = true
            controller.onShown.invoke()
        }
        // Stored after showing so dismissAll or showStep2 can close this bubble later.
        controller.popup = tutorial
    }
}
