/*
 * Draws the rounded, bordered card surface behind casino activity content, styled from the theme's
 * card, component and text semantics. It composes the caller's color lambda as the surface
 * content.
 */
package social.ui.components.activity.casino

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

object CasinoActivityBackground {

    @Composable
    fun CasinoActivityBackgroundContent(
        modifier: Modifier,
        color: () -> Unit
    ) {
        val cardSemantics = KdsTheme.getCardSemantics()
        val shapeValues = KdsTheme.getComponentSemantics()
        val textSemantics = KdsTheme.getTextSemantics()

        // The content is measured against a 480dp maximum height, so tall content cannot make the
        // card any taller. Corner radius and border width both come from the component semantics,
        // which keeps the shape and the outline in step.
        Surface(
            modifier = modifier.heightIn(max = 480.dp),
            shape = RoundedCornerShape(shapeValues.cornerRadius),
            color = cardSemantics.background().surface.primary.color,
            shadowElevation = textSemantics.elevation,
            border = BorderStroke(
                width = shapeValues.borderWidth,
                color = cardSemantics.border().subtle.color
            )
        ) {
            color()
        }
    }
}
