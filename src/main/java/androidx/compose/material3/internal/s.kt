/*
 * Composable that wraps content in a Box whose semantics set text as the content description.
 */
package androidx.compose.material3.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

class s(
    val text: String,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // mergeDescendants = false leaves child semantics as separate nodes rather than merging
        // them into this one.
        val modifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = text
        }
        Box(modifier) {
            content()
        }
    }
}
