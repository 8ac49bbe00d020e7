/*
 * Lists the one-shot navigation and toast effects of the finalize-post screen as a sealed class,
 * so a when over it can cover every case.
 */
package social.createPost.finalizePost.presentation

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.core.presentation.models.posts.CreatePostOption

sealed class FinalizePostEffect : MviIntent {

    data object GoBack : FinalizePostEffect()

    data object GoToFeed : FinalizePostEffect()

    data object CloseCreatePostFlow : FinalizePostEffect()

    data class NavigateToSelectActivity(val option: CreatePostOption) : FinalizePostEffect()

    /**
     * Accepts only resource-backed UiText, so the message always comes from a string resource.
     */
    data class ShowInformativeMessage(val text: UiText.ResourceText, val type: ToastType) : FinalizePostEffect()

}
