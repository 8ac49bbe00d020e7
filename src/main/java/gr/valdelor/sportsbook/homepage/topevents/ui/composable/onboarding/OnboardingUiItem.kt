/*
 * Holds one onboarding item's optional image, video and title, a description built during
 * composition, and an enabled flag.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText

data class OnboardingUiItem(
    val image: ImageSource?,
    val video: String?,
    val title: UiText?,
    val description: @Composable () -> AnnotatedString,
    val enabled: Boolean,
) {
    companion object {
        /**
         * Has no media or title, an empty description, and is disabled.
         */
        val EMPTY = OnboardingUiItem(
            image = null,
            video = null,
            title = null,
            description = { AnnotatedString("") },
            enabled = false
        )
    }
}
