/*
 * Shows one line of text in a lazy list that states the number of extra winners, filled into a
 * string resource. Its colour, text style and vertical padding all come from KdsTheme, so the item
 * follows the theme.
 */
package trivia.presentation.components.card

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun LazyItemScope.ExtraWinnersItem(
    winnerCount: Int,
) = with(KdsTheme) {
    val text = stringResource(R.string.trivia___extra_winners, winnerCount)
    val padding = semanticsLocal.itemPadding

    Text(
        text = text,
        modifier = Modifier
            .padding(vertical = padding),
        color = colorScheme.text.label.color,
        style = textSemanticsLocal.body.style
    )
}
