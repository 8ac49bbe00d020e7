/*
 * Renders a count as centered, primary-color medium label text for use as AnimatedContent content;
 * the receiver scope itself is not used in the body.
 */
package gr.valdelor.sportsbook.betslip.ui.fab

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme

internal class CountTextContent {

    @Composable
    fun AnimatedContentScope.invoke(count: Int) {
        Text(
            text = count.toString(),
            color = KdsTheme.colorScheme.text.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.label.medium
        )
    }
}
