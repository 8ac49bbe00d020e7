/*
 * Fills a lazy list with the trivia chat in a fixed order: a settled-bet header first, then one
 * cell per message, then a pre-event banner at the end.
 */
package trivia.presentation.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import trivia.presentation.models.TriviaMessages

class TriviaListContent(
    @JvmField val model: TriviaMessages,
    @JvmField val showBanner: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = {
                SettledBet(showBanner = showBanner)
            }
        )
        // Keying by id keeps each cell's state with its message as the list changes, and duplicate
        // ids make the lazy list throw. All cells share one contentType, so their compositions can
        // be reused for each other.
        scope.items(
            items = model.messages,
            key = { it.id },
            contentType = { "chat" },
            itemContent = { item ->
                MessageCell(
                    item = item
                )
            }
        )

        scope.item {
            PreEventBanner()
        }
    }
}
