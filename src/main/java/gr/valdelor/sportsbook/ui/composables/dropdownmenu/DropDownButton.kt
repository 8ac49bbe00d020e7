/*
 * Draws the closed face of a dropdown: a clickable, rounded, outlined row with a text label at the
 * start and an up or down arrow at the end. It holds no state of its own. The caller passes
 * whether the menu is open and what a tap should do, and all colours come from the theme tokens
 * read from the current composition.
 */
package gr.valdelor.sportsbook.ui.composables.dropdownmenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.LocalThemeTokens

/**
 * radius is in dp and is used for both the background and the border shape, so the fill and the
 * outline share the same corners. A null action still leaves the row clickable, but a tap then
 * does nothing.
 */
@Composable
fun DropDownButton(
    text: String,
    radius: Float,
    isExpanded: Boolean,
    action: (() -> Unit)?
) {
    // The background is drawn before the border, so the outline sits on top of the fill.
    // MenuHeight only sets a floor, so taller text still grows the row. SpaceBetween pushes the
    // label to the start and the arrow to the end.
    Row(
        modifier = Modifier
            .testTag("dropdown_button")
            .clickable {
                action?.invoke()
            }
            .background(
                color = LocalThemeTokens.current.foreground.surface.container.base,
                shape = RoundedCornerShape(radius.dp)
            )
            .border(
                width = 1.dp,
                color = LocalThemeTokens.current.shape.stroke.outline,
                shape = RoundedCornerShape(radius.dp)
            )
            .defaultMinSize(minHeight = MenuHeight)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .testTag("dropdown_text"),
            text = text,
            color = LocalThemeTokens.current.text.label.base,
            textAlign = TextAlign.Center,
            style = TextStyles.Caption1,
        )
        // The arrow points up when isExpanded is true and down otherwise. The tint replaces the
        // drawable's own colour with the theme's icon colour.
        Image(
            modifier = Modifier
                .padding(start = 2.dp)
                .size(16.dp),
            painter = painterResource(id = if(isExpanded) R.drawable.ic_arrow_filled_up else R.drawable.ic_arrow_filled_down),
            contentDescription = "",
            colorFilter = ColorFilter.tint(LocalThemeTokens.current.border.icon.base)
        )
    }
}
