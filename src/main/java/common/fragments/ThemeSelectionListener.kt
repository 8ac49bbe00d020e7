/*
 * Turns a theme picked by the user into a colour palette for the fragment's current dark mode and
 * writes it to Compose state.
 */
package common.fragments

import androidx.compose.runtime.MutableState
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsAvailableThemes

class ThemeSelectionListener(
    fragment: ThemeSwitchFragment,
    private val darkMode: Boolean,
    private val themeState: MutableState<ColorPalette?>
) : (KdsAvailableThemes) -> Unit {

    override fun invoke(selection: KdsAvailableThemes) {
        // Assigning the state value lets Compose recompose the readers of the palette.
        themeState.value = ThemeSwitchFragment.resolveThemeVariant(selection, darkMode)
    }
}
