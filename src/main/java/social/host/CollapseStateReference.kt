/*
 * Returns a callback that hands each collapse state to the fragment's app bar controller.
 */
package social.host

import common.composables.layouts.CollapseState

fun CollapseStateReference(fragment: SocialHostFragment): (CollapseState) -> Unit = { collapseState ->
    fragment.socialAppBarController.updateCollapseState(collapseState)
}
