/*
 * Draws the pre-event market tabs for the given bet builder plus filters inside a KDS theme
 * provider.
 */
@file:JvmName("TabFilterComposables")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.raltefen.kds.KdsThemeProvider
import com.raltefen.kds.ColorPalette.DesignPalette
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusMarketTabFilters

@Composable
fun TabFilterRow(
    tabFilters: BetBuilderPlusMarketTabFilters,
    modifier: Modifier = Modifier
) {
    KdsThemeProvider(DesignPalette(0), true) {
        // The tabs are called inside the provider so that they draw with the theme values it
        // supplies.
        preEventMarketTabs(tabFilters = tabFilters)
    }
}
