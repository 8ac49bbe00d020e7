package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.runtime.Composable
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsThemeProvider

/**
 * Wraps content in the KDS theme with the given color palette.
 */
internal object MyBetsContainer {

    /**
     * Defaults to the light ColorPalette.DesignPalette(0), so callers that pass no palette all share the same
     * theme.
     */
    @Composable
    internal fun Container(
        colorPalette: ColorPalette = ColorPalette.DesignPalette(0),
        content: @Composable () -> Unit,
    ) {
        KdsThemeProvider(
            retroPalette = colorPalette,
            content = { content() },
        )
    }
}
