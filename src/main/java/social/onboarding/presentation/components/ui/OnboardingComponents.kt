/*
 * Two composables draw the onboarding header band, a 58 dp card-shaped box filled with a vertical
 * gradient from the theme's primary start color to its secondary end color. gradientBackground
 * draws the empty band followed by a header-spacing gap. onboardingHeading draws the same band
 * with an H3 title inside and leaves any spacing to the caller. Both read colors and spacings from
 * KdsTheme during composition, so they must run inside that theme.
 */
package social.onboarding.presentation.components.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import social.onboarding.presentation.components.shapes.CardShapes

@Composable
fun gradientBackground() {
    val height = 58.dp
    // The start color is listed twice, so the three stops sit evenly at 0, 0.5 and 1. The top half
    // (29 dp) stays solid and only the lower half blends to the end color.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .clip(
                shape = CardShapes.CardShape
            )
            .graphicsLayer { clip = true }
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        KdsTheme.colorScheme.primaryPalette().gradientStart.color,
                        KdsTheme.colorScheme.primaryPalette().gradientStart.color,
                        KdsTheme.colorScheme.secondaryPalette().gradientEnd.color
                    )
                ),
                shape = CardShapes.CardShape
            )
    )
    // The Spacer is a sibling of the Box, so the gap only lands below the band when the caller's
    // parent stacks its children vertically.
    Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.headerSpacing))

}
@Composable
fun onboardingHeading(
    modifier: Modifier = Modifier,
    title: String
) {

    val height = 58.dp
    // The caller's modifier comes first, so this width, height and background apply after it.
    // Padding comes last, so the gradient spans the full width and only the title is inset.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        KdsTheme.colorScheme.primaryPalette().gradientStart.color,
                        KdsTheme.colorScheme.primaryPalette().gradientStart.color,
                        KdsTheme.colorScheme.secondaryPalette().gradientEnd.color
                    )
                ),
                shape = CardShapes.CardShape
            )
            .padding(horizontal = KdsTheme.semanticsLocal.horizontalPadding)

    ) {
        HeadingComponent(
            uiModel = HeadingUiModel(
                level = KDSHeadingLevel.H3,
                text = title,
                textColorCompose = KdsTheme.colorScheme.text.heading.tint
            )
        )
    }
}
