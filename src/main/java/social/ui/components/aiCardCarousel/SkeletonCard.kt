/*
 * Draws one fixed-size placeholder card: a Material 3 Surface with the theme's card background,
 * rounded corners and a subtle hairline border. The color returned by the caller's lambda fills
 * its whole content area.
 */
package social.ui.components.aiCardCarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun skeletonCard(
    modifier: Modifier = Modifier,
    width: Float = 216f,
    height: Float = 308f,
    color: () -> Color
) {
    // The width and height are taken as dp and set after the caller's modifier chain. With the
    // defaults, the card is 216 by 308 dp.
    val cardSkeletonModifier: Modifier =
        modifier.width(width.dp).height(height.dp)

    val cardShape = RoundedCornerShape(KdsTheme.getComponentSemantics().getMdHalf())
    // The Surface clips its content to cardShape, so the filled Box keeps the rounded corners and
    // covers the card background color.
    Surface(
        modifier = cardSkeletonModifier,
        shape = cardShape,
        color = KdsTheme.getColorScheme().getBackground().card.base.value,
        shadowElevation = KdsTheme.getTextSemantics().getNone(),
        border = BorderStroke(KdsTheme.getComponentSemantics().getHairline(), KdsTheme.getColorScheme().getBorder().subtle.value),
    )
    {
        // Fills the card with the supplied placeholder color
        Box(modifier = Modifier.fillMaxSize().background(color()))
    }
}
