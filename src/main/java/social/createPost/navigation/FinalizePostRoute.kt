/*
 * Builds the finalize-post screen as a callable that navigation invokes with an animation scope, a
 * back stack entry, a composer and change flags. It reads the typed route from the entry, builds
 * an app bar and a body from the constructor callbacks, and passes both to SocialPageGate under
 * the create-post app bar type. The publish and edit callbacks go to both the app bar and the
 * body, so either one can trigger them.
 */
package social.createPost.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.selrinix.casino.ui.composables.gameInfo.FinalizePostAppBarContent
import com.selrinix.rewards.common.ui.progressbar.container.ProgressContainerLambda
import social.core.presentation.helpers.availability.SocialPageGate
import social.core.presentation.models.common.appBar.AppBarItemType

class FinalizePostRoute(
    val onCloseClick: () -> Unit,
    val onBackClick: () -> Unit,
    val onPublishClick: () -> Unit,
    val onEditClick: () -> Unit,
    val onSuccessClick: () -> Unit,
    val onPostSelected: (PostModel) -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Decodes the FinalizePostScreen arguments stored in this back stack entry, so the entry
        // must belong to a destination registered with that route type.
        val screen = entry.toRoute<FinalizePostScreen>()
        val type = AppBarItemType.CreatePost
        val appBarContent = FinalizePostAppBarContent(
            onPublishClick = onPublishClick,
            onEditClick = onEditClick,
            onCloseClick = onCloseClick
        )
        val screenContent = ProgressContainerLambda(
            screen = screen,
            onSuccessClick = onSuccessClick,
            onPublishClick = onPublishClick,
            onEditClick = onEditClick,
            onPostSelected = onPostSelected
        )
        // onBackClick is passed only to the gate, while onCloseClick also reaches the app bar.
        SocialPageGate(type, onCloseClick, onBackClick, appBarContent, screenContent)
    }
}
