package common.composables.glass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Collects slots in registration order. Duplicate tags are kept as separate entries.
 */
class TaggedContentList : GlassSlotRegistry {
    val entries = ArrayList<TaggedContent>()

    override fun registerSlot(
        tag: String,
        content: ComposableLambda
    ) {
        // The slot lambda takes the layers composed before it, as the slot lambdas' first argument.
        @Suppress("UNCHECKED_CAST")
        entries += TaggedContent(tag = tag, content = content as @Composable (@Composable () -> Unit) -> Unit)
    }

    class TaggedContent(
        val tag: String,
        val content: @Composable (@Composable () -> Unit) -> Unit
    )
}
