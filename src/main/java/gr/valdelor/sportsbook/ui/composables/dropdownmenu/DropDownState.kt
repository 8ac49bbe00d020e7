/*
 * Maps whether a menu row is the current selection to its text style and row modifier, so
 * ListDropDownMenu can style each item from one value. getItemModifier is composable because the
 * selected background reads the theme tokens.
 */
package gr.valdelor.sportsbook.ui.composables.dropdownmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.raltefen.kds.LocalThemeTokens

enum class DropDownState {
    SELECTED,
    UNSELECTED;

    @Composable
    fun getItemStyle(): TextStyle = when (this) {
        SELECTED -> arch.compose_theme.TextStyles.Caption1
        UNSELECTED -> arch.compose_theme.TextStyles.Caption2
    }

    @Composable
    fun getItemModifier(): Modifier {
        // Every row gets the shared MenuHeight and 8 dp of top padding. Only SELECTED adds a
        // background, and it is chained after the padding, so the highlight is drawn inside that
        // top inset.
        val modifier = Modifier.height(MenuHeight)
            .padding(top = 8.dp)
        return when (this) {
            SELECTED -> {
                modifier.background(
                    color = LocalThemeTokens.current.foreground.surface.container.selected,
                    shape = RoundedCornerShape(2.dp)
                )
            }
            UNSELECTED -> modifier
        }
    }

    companion object
}
