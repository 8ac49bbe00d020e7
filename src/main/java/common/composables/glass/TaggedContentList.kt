package common.composables.glass

import androidx.compose.runtime.Composable

/**
 * Collects slots in registration order. Duplicate tags are kept as separate entries.
 */
class TaggedContentList : GlassSlotRegistry {
    val entries = ArrayList<TaggedContent>()

    override fun registerSlot(
        tag: String,
        content: @Composable (@Composable () -> Unit) -> Unit
    ) {
        entries += TaggedContent(tag = tag, content = content)
    }

    class TaggedContent(
        val tag: String,
        val content: @Composable (@Composable () -> Unit) -> Unit
    )
}
