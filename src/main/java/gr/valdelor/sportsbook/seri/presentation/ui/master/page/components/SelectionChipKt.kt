/*
 * Builds a selection chip. Three colours are chosen from the parameters by enabled, each is passed
 * through u0.b, and their values are read as Color for the container, the 1 dp border and the
 * text. onClick, a shape whose corner size comes from elevation, zero content padding and zero dp
 * values for l0.c all go to r0.a. Its content slot holds SelectionChipContent.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.animation.u0
import androidx.compose.foundation.layout.k2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color

@Composable
fun SelectionChip(
    modifier: Modifier,
    selectionText: String,
    elevation: Float,
    enabled: Boolean,
    selectedContainerColor: Long,
    unselectedContainerColor: Long = KdsTheme.colors.text.onSelected,
    selectedTextColor: Long = KdsTheme.colors.outline.chip.border,
    unselectedTextColor: Long = KdsTheme.colors.text.secondary.base,
    unselectedStrokeColor: Long = KdsTheme.colors.surface.chip.idle.color,
    onClick: () -> Unit
) {

    // When enabled, the container and the border both take selectedContainerColor, so the border
    // matches the fill. When not enabled, each takes a different parameter.
    val containerColor = u0.b(
        if (enabled) selectedContainerColor else unselectedStrokeColor
    )
    val strokeColor = u0.b(
        if (enabled) selectedContainerColor else selectedTextColor
    )
    val contentColor = u0.b(
        if (enabled) unselectedContainerColor else unselectedTextColor
    )

    androidx.compose.material3.r0.a(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(elevation),
        colors = androidx.compose.material3.l0.a(
            (containerColor.value as Color).a
        ),
        elevation = androidx.compose.material3.l0.c(0.dp, 0.dp, 0.dp),
        border = BorderStroke(1.dp, (strokeColor.value as Color).a),
        contentPadding = k2(
            0.dp,
            0.dp,
            0.dp,
            0.dp
        ),
    ) {
        // The text colour is passed on as the object u0.b returned, not as a Color read from it.
        SelectionChipContent(
            modifier = Modifier,
            selectionText = selectionText,
            upperTextColor = contentColor
        )
    }
}
