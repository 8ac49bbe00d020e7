/*
 * Returns a callback that opens the post type selection screen for the chosen create-post option
 * through the fragment's navigator.
 */
package social.host

import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.DispatchLambda
import social.core.presentation.models.posts.CreatePostOption
import social.createPost.navigation.PostTypeSelectionScreen

fun PostTypeNavReference(fragment: SocialHostFragment): (CreatePostOption) -> Unit = { option ->
    fragment.navigator.navigateWithOptions(PostTypeSelectionScreen(option), false, DispatchLambda(8))
}
