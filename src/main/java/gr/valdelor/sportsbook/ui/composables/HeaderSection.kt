/*
 * Opens a KDS theme provider with design palette 0 and a true flag, and places inside it a
 * full-width Column that takes the caller's modifier and has no children.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsThemeProvider
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventHeader

@Composable
fun showHeaderSection(header: BetBuilderPlusEventHeader, modifier: Modifier = Modifier) {
    KdsThemeProvider(ColorPalette.DesignPalette(0), true) {
        Column(
            modifier = modifier
                .fillMaxWidth()
        ) {
        }
    }
}
