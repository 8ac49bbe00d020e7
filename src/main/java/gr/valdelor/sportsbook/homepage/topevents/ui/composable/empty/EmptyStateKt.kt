@file:JvmName("EmptyStateKt")

package gr.valdelor.sportsbook.homepage.topevents.ui.composable.empty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.buttonComponent.KdsButton
import com.raltefen.kds.ui.models.ButtonContent
import com.raltefen.kds.ui.models.ButtonStyle
import com.raltefen.kds.ui.models.KdsButtonUiModel
import com.raltefen.kds.ui.models.KdsOutlinedTone
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState

/**
 * An empty state composable that displays an image, a text message, and a button.
 * <p>
 * This composable shows the following:
 *     * A no-events calendar icon
 *     * A text message describing the empty state
 *     * A button with the empty state's button text
 *
 * @param eventsEmptyState The state of the empty view.
 * @param modifier The modifier to apply to this layout.
 * @param verticalArrangement The vertical arrangement.
 * @param horizontalAlignment The horizontal alignment.
 * @param contentPadding The content padding.
 * @param onButtonClick The callback to invoke when the button is clicked.
 */
@Composable
fun EmptyState(
    eventsEmptyState: TopEventsUiState.EmptyState,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical =
        Arrangement.spacedBy(KdsTheme.getSemanticsLocal().verticalSpacing),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = KdsTheme.getSemanticsLocal().horizontalSpacing,
        vertical = KdsTheme.getSemanticsLocal().verticalSpacing
    ),
    onButtonClick: () -> Unit,
) {
    // The caller's modifier comes first, so its size or offset applies outside the fixed full
    // width, test tag and padding added here. The tag "top_events_empty" is what UI tests look up,
    // so renaming it breaks them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("top_events_empty")
            .padding(contentPadding),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {

        // The image has no content description because the title text carries the meaning; it is
        // tinted with the muted icon colour, so the drawable's own colours are replaced.
        Image(
            painter = painterResource(id = R.drawable.ic_no_events_calendar),
            contentDescription = null,
            modifier = Modifier.size(EmptyStateDimens.itemSize.dp),
            colorFilter = ColorFilter.tint(
                KdsTheme.getColorScheme().icon.muted.primary
            ),
        )

        // The title is resolved inside composition, so it follows the current locale and
        // recomposes when configuration changes.
        Text(
            text = eventsEmptyState.title().resolveComposable(),
            color = KdsTheme.getColorScheme().text.subtle.secondary,
            textAlign = TextAlign.Center,
            style = TextStyles.Caption2,
        )

        // The minimum height uses the icon size dimension rather than the list height, so the
        // button never shrinks below that even with short text. Its leading icon is chosen from
        // the same empty state.
        KdsButton(
            uiModel = KdsButtonUiModel(
                style = ButtonStyle.OutlinedStyle(tone = KdsOutlinedTone.Neutral),
                content = ButtonContent.TextContent(
                    text = eventsEmptyState.buttonText().resolveComposable()
                )
            ),
            onClick = onButtonClick,
            modifier = Modifier.heightIn(min = EmptyStateDimens.itemSize.dp),
            leadingIcon = {
                EmptyStateButtonIcon(eventsEmptyState)
            },
        )
    }
}
