/*
 * Draws one bet builder selection as a Compose text line whose side inset is fixed when the object
 * is built.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel

class BetBuilderSelectionContent(
    val horizontalPadding: Dp,
) {

    /**
     * Called like a function from composable code, it shows the selection's styled text across the
     * full width in the theme's secondary colour. The text runs to at most two lines and ends in
     * an ellipsis when longer, with a theme-sized gap below.
     */
    @Composable
    operator fun invoke(selection: BetDetailUiModel) {
        Text(
            text = selection.annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    bottom = KdsTheme.spacing.spacing8,
                ),
            color = KdsTheme.colorScheme.text.secondary.base,
            textAlign = TextAlign.Start,
            maxLines = 2,
            softWrap = true,
            overflow = TextOverflow.Ellipsis,
            style = KdsTheme.typography.largeBody.medium,
        )
    }
}
