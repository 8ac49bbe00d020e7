/*
 * Collects layers into a TaggedContentList, then folds them so each entry's content receives the
 * composable built so far. For example, entries A then B become B wrapping A wrapping an empty
 * lambda, all drawn inside one Box.
 */
package common.composables.glass

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun LayerStack(modifier: Modifier, layers: TaggedContentList.() -> Unit) {
    val layerContentList = TaggedContentList()
    layerContentList.layers()
    // Chains every collected layer into a single composable
    val mergedContent =
        layerContentList.entries.fold<TaggedContentList.TaggedContent, @Composable () -> Unit>({ }) { acc, next ->
            val nextContent = next.content
            val prevAcc = acc
            @Composable { nextContent(prevAcc) }
        }
    Box(modifier = modifier) { mergedContent() }
}
