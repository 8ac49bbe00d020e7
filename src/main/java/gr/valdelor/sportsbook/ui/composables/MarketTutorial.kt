/*
 * Wraps MarketTutorialContent in KdsThemeProvider so the tutorial draws under that theme, with
 * tutorial and modifier passed through unchanged.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.model.Tutorial

@Composable
fun MarketTutorial(tutorial: Tutorial, modifier: Modifier?) {
    KdsTheme.KdsThemeProvider(ColorPalette.DesignPalette(0), true) {
        MarketTutorialContent(tutorial = tutorial, modifier = modifier)
    }
}
