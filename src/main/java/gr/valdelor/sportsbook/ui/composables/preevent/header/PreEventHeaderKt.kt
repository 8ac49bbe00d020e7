/*
 * Builds the top row of the pre-event header: a league holder that takes the remaining width, an
 * optional chat button, and any trailing content the caller passes in. Flags on
 * PreEventTopSectionUiModel decide what is shown and whether the league holder can be tapped, and
 * the caller supplies the click callbacks. The sport icon is a classic AppCompatImageView hosted
 * through AndroidView and styled by IconViewUpdater.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.currentComposer
import casino.composables.common.CategoryLabelKt
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.buttonComponent.KdsButton
import com.raltefen.kds.ui.models.ButtonContent
import com.raltefen.kds.ui.models.ButtonStyle
import com.raltefen.kds.ui.models.KdsButtonOverlayIntensity
import com.raltefen.kds.ui.models.KdsButtonSize
import com.raltefen.kds.ui.models.KdsButtonUiModel
import com.raltefen.kds.ui.models.KdsTransparentOverlayTone
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel

@Composable
internal fun TopSection(
    model: PreEventTopSectionUiModel,
    onLeagueHolderClicked: () -> Unit,
    onChatClick: () -> Unit,
    modifier: Modifier = Modifier,
    optionalContent: @Composable () -> Unit = {}
) = Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier
) {
    // weight(1f) gives the league row all the space left after the chat button and optionalContent
    // are measured, so those trailing items keep their natural size.
    LeagueRow(model, onLeagueHolderClicked, Modifier.weight(1f))

    // When chat is disabled, the button is left out of the row rather than hidden, so
    // optionalContent sits directly after the league row.
    if (model.isChatEnabled) {
        ChatButton(
            onChatClick,
            Modifier.padding(end = KdsTheme.spacing.trailingGap),
        )
    }

    // Caller content goes last, at the row's end. The default lambda adds nothing.
    optionalContent()
}

/**
 * An icon-only transparent button. Its accessible label comes from the button content, so the
 * inner Icon has no contentDescription of its own.
 */
@Composable
private fun ChatButton(
    onClick: () -> Unit,
    modifier: Modifier
) = KdsButton(
    uiModel = KdsButtonUiModel(
        content = ButtonContent.IconOnlyContent(contentDescription = stringResource(R.string.live___open_chat)),
        style = ButtonStyle.TransparentStyle.OverlayStyle(
            overlayTone = KdsTransparentOverlayTone.Neutral,
            overlayIntensity = KdsButtonOverlayIntensity.None
        ),
        size = KdsButtonSize.Small
    ),
    onClick = onClick,
    modifier = modifier
        .size(KdsTheme.sizes.chatButton)
        .testTag("pre_event_chat_button"),
    icon = {
        Icon(
            painter = painterResource(R.drawable.ic_chat),
            contentDescription = null
        )
    }
)

@Composable
private fun LeagueRow(model: PreEventTopSectionUiModel, onLeagueHolderClicked: () -> Unit, modifier: Modifier = Modifier) = Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier
        .testTag("pre_event_league_holder")
        .then(
            if (!model.isLeaguePickerExcluded) {
                // Taps work only when the league picker is not excluded. A null indication means
                // taps show no ripple.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onLeagueHolderClicked
                )
            } else {
                Modifier
            }
        ),
) {
    SportIcon(
        modifier = Modifier
            .size(KdsTheme.sizes.sportIcon)
            .testTag("pre_event_league_sport_icon"),
        iconResId = model.sportIconRes
    )
    // weight(1f, fill = false) lets long text shrink and ellipsize on one line without stretching
    // short text. This keeps the indicator and arrow next to the text instead of pushing them to
    // the row's end.
    Text(
        text = model.leagueText,
        modifier = Modifier
            .weight(1f, fill = false)
            .padding(horizontal = KdsTheme.spacing.contentGap)
            .testTag("pre_event_league_text"),
        style = KdsTheme.typography.header.title,
        color = KdsTheme.colorScheme.text.neutral.tertiary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    if (model.isLeagueNewIndicatorVisible) {
        CategoryLabelKt.CategoryLabel(Modifier.testTag("pre_event_league_new_indicator"), currentComposer, 0, 0)
    }
    // The arrow uses the same flag as the click handler, so it appears exactly when the row can be
    // tapped.
    if (!model.isLeaguePickerExcluded) {
        Icon(
            painter = painterResource(R.drawable.ic_small_arrow_filled_down),
            contentDescription = null,
            tint = KdsTheme.colorScheme.text.neutral.tertiary,
            modifier = Modifier
                .padding(start = KdsTheme.spacing.contentGap)
                .testTag("pre_event_league_dropdown")
        )
    }
}

@Composable
private fun SportIcon(
    @DrawableRes iconResId: Int,
    modifier: Modifier
) {
    // The color is converted to an ARGB Int because the View tint API takes a color integer, not a
    // Compose Color.
    val iconColor = KdsTheme.colorScheme.icons().neutral.primary.toArgb()

    // Keyed on both the icon and the color, so a new updater is built only when either value
    // changes. An unchanged pair reuses the same instance across recompositions.
    val updaterApplier = remember(iconResId, iconColor) {
        IconViewUpdater(
            iconResId = iconResId,
            tintColor = iconColor
        )
    }

    // factory creates a bare view. The icon and tint are applied by the update callback after the
    // view is created.
    AndroidView(
        factory = { context ->
            AppCompatImageView(context)
        },
        update = updaterApplier,
        modifier = modifier
    )
}
