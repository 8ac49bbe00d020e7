/*
 * Composable helper that draws lineups from a LineupsUiModel inside KdsTheme with the given
 * palette.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.runtime.Composable
import com.raltefen.kds.ColorPalette
import arch.compose_theme.KdsTheme
import gr.valdelor.sportsbook.models.field.LineupsUiModel

class LineupsComposable {

    @Composable
    fun renderLineups(model: LineupsUiModel?, palette: ColorPalette, fieldCallback: FieldMenuListener) {
        // A null model draws nothing, not even the theme wrapper.
        model?.let { model ->
            KdsTheme(palette) {
                model.toLineups(fieldCallback)
            }
        }
    }
}
