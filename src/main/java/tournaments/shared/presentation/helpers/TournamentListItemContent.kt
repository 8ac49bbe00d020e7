/*
 * Lazy-list item content that renders a full-width terms block from the stored label, click
 * callback and selection state. The item scope, composer and change flags passed to invoke are not
 * used directly. Changing what the item shows means building a new instance with different values.
 */
package tournaments.shared.presentation.helpers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import tournaments.shared.presentation.components.TermsComponents

internal class TournamentListItemContent(
    val label: String,
    val onClick: (String) -> Unit,
    val selected: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        TermsComponents.TermsBlock(
            modifier = Modifier.fillMaxWidth(1f),
            label = label,
            onClick = onClick,
            selected = selected,
        )
    }
}
