/*
 * Draws the tournaments home header, where two gradient layers fill the box behind a centered
 * column of logo, title and subtitle. All colours, spacings and text styles come from KdsTheme,
 * and the texts resolve from the model's UiText values during composition.
 */
package tournaments.shared.presentation.components.hero

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.createImageRequest

@Composable
public fun tournamentsHomeHeader(header: TournamentsHomeHeaderUiModel) {
    // The Box takes its size from the Column. The Spacers use matchParentSize, so they are sized
    // to that box after it is measured and do not widen or grow it.
    Box {
        // Two stacked gradients fade the header background in and out
        Spacer(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            KdsTheme.colors.surface.tertiary,
                            Color(KdsTheme.colors.background.primary.defaultValue.toULong()),
                        ),
                        startY = 60F,
                        endY = 300F,
                    ),
                ),
        )
        // Drawn over the first layer with the two colours swapped and a longer span. startY and
        // endY are pixels, and past either end each gradient holds its end colour.
        Spacer(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color(KdsTheme.colors.background.primary.defaultValue.toULong()),
                            KdsTheme.colors.surface.tertiary,
                        ),
                        startY = 60F,
                        endY = 700F,
                    ),
                ),
        )
        // The 88dp top padding is fixed, while the side and bottom insets follow the theme
        // spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = KdsTheme.spacing.medium,
                    top = 88.dp,
                    end = KdsTheme.spacing.medium,
                    bottom = KdsTheme.spacing.large,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An 80dp square logo, with ic_prize_large shown instead if loading fails.
            LoadImage(
                header.logoUrl.createImageRequest(),
                Modifier.size(80.dp),
                error = R.drawable.ic_prize_large,
            )

            Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))

            // H1 heading in the inverse primary text colour, centred and capped at two lines.
            HeadingComponent(
                uiModel = HeadingUiModel(
                    level = KDSHeadingLevel.H1,
                    text = header.title.resolveComposable(),
                    textColorCompose = KdsTheme.colors.text.inverse.primary,
                    textAlignment = TextAlign.Center,
                    maxLines = 2,
                ),
                modifier = Modifier,
            )

            Spacer(modifier = Modifier.height(KdsTheme.spacing.small))

            // maxLines and minLines are both 2, so the subtitle always takes two lines of height.
            // A one-line text keeps the header the same height, and longer text is cut with an
            // ellipsis.
            Text(
                text = header.subTitle.resolveComposable(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = KdsTheme.typography.body.medium.copy(
                    color = KdsTheme.colors.text.inverse.tertiary,
                ),
            )
        }
    }
}
