/*
 * Builds a full error screen: a generic error page with an icon, message and optional subtitle,
 * and below it an optional outlined retry button. The error page takes all remaining height, so
 * the button sits at the bottom. The button appears only when onRetry is given, and a tap calls
 * onRetry directly.
 */
package casino.composables.common.evdeNex.errorScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.errorpage.ErrorPage

@Composable
internal fun errorScreen(
    errorMessage: String,
    modifier: Modifier = Modifier,
    errorSubTitle: String? = null,
    onRetry: (() -> Unit)? = null,
) {
    // The background is applied before the padding, so the color also covers the 16dp border. The
    // weighted error page needs a bounded height from the caller to fill the space above the
    // button.
    Column(
        modifier =
            modifier
                .background(
                    color = KdsTheme.colorScheme.background.primary,
                ).padding(16.dp),
    ) {
        // дефолтная ошибка с иконкой
        ErrorPage.ErrorPageContent(
            R.drawable.ic_generic_error,
            Modifier.fillMaxWidth().weight(1f).padding(horizontal = 8.dp),
            errorMessage,
            errorSubTitle, // опциональный сабтайтл
            0L, 0f, currentComposer, 0, 0x30,
        )

        // A null onRetry means only the error page is shown.
        if (onRetry == null) {
            // без обработчика повтора кнопка не показывается
        } else { // покажем кнопку повтора
            // кнопка ошибки
            val retryButtonBorderColor = KdsTheme.colorScheme.action.secondary.border
            val buttonContentColor = KdsTheme.colorScheme.text.neutral.primary
            // The border and the clip use the same shape, so the ripple and background stay inside
            // the rounded outline.
            val shape = RoundedCornerShape(8.dp)
            // The text itself acts as the button. The clickable comes after the clip, so the
            // ripple is rounded. The vertical padding comes last, so it lies inside the clickable
            // area and enlarges the touch target. The remembered interaction source is kept across
            // recompositions.
            Text(
                text = stringResource(R.string.cbs__retry_button),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = retryButtonBorderColor,
                            shape = shape,
                        ).clip(shape)
                        .background(
                            color = Color.Transparent,
                        ).clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = onRetry,
                        )
                        .padding(
                            vertical = 12.dp,
                        ),
                textAlign = TextAlign.Center,

                style = TextStyles.labelMedium,
                color = buttonContentColor,
            )
        }
    }
}
