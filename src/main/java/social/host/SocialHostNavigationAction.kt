/*
 * Navigates to a screen built from a picked value, with kind choosing the screen: 0 opens
 * PostTypeSelectionScreen for a CreatePostOption, and any other kind opens SuggestionsScreen for a
 * SuggestionsType.
 */
package social.host

import social.core.presentation.models.posts.CreatePostOption
import social.core.presentation.models.suggestions.SuggestionsType
import social.createPost.navigation.PostTypeSelectionScreen
import social.suggestions.navigation.SuggestionsScreen

class SocialHostNavigationAction(
    val fragment: SocialHostFragment,
    val kind: Int,
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Unit> {
    /**
     * The value must match the type for kind; for example, kind 1 with a CreatePostOption fails
     * the cast.
     */
    override fun invoke(value: kotlin.Any?) {
        when (kind) {
            0 -> fragment.navigator.navigateToRoute(
                PostTypeSelectionScreen(value as CreatePostOption),
                true,
            )

            else -> fragment.navigator.navigateToRoute(
                SuggestionsScreen(value as SuggestionsType),
                true,
            )
        }
    }
}
