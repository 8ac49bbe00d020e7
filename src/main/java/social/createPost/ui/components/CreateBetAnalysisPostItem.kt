/*
 * Brings the first invalid form field into view, title before description, suspending while the
 * scroll request runs.
 */
package social.createPost.ui.components

import androidx.compose.foundation.relocation.BringIntoViewRequester

private suspend fun scrollToFirstError(
    titleError: Boolean,
    titleBringIntoViewRequester: BringIntoViewRequester,
    descriptionError: Boolean,
    descriptionBringIntoViewRequester: BringIntoViewRequester
) {
    // Only one field is scrolled to; with neither flag set, nothing moves.
    if (titleError) {
        titleBringIntoViewRequester.bringIntoView()
    } else if (descriptionError) {
        descriptionBringIntoViewRequester.bringIntoView()
    }
}
