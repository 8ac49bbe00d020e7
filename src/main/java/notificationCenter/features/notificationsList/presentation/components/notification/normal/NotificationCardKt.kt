/*
 * Draws one notification as a full-width card followed by a thin divider strip, where the read
 * flag sets both the fill colours and whether the text is regular or bold. SwipeableNotification
 * picks the colours, makes the whole column one click target and passes a padded, filled modifier
 * into NotificationContent. NotificationContent lays out the optional images beside a column
 * holding the text block and a shared row for the optional label and the action buttons. Button
 * presses go to onActionClick, while taps elsewhere on the card go to onCardClick.
 */
package notificationCenter.features.notificationsList.presentation.components.notification.normal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickableNoRipple
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.ui.label.LabelText
import com.selrinix.ui.utils.hasText
import notificationCenter.features.notificationsList.presentation.components.notification.common.ButtonRow
import notificationCenter.features.notificationsList.presentation.components.notification.common.NotificationText
import notificationCenter.ui.component.notification.NotificationImages

/**
 * Builds the inner layout only; the caller's modifier supplies the size, background and padding,
 * so this function never sets its own fill or insets.
 */
@Composable
private fun NotificationContent(
    notificationUiModel: NotificationUiModel,
    onActionClick: (Any) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().themeStyleLocal),
    ) {
        val image = notificationUiModel.image
        val label = notificationUiModel.label
        val icon = notificationUiModel.icon
        // Images appear only when both image and icon are non-null; if either is missing, the text
        // column starts at the row's start with no empty slot kept for them.
        if (image != null && icon != null) {
            NotificationImages(
                image = image,
                icon = icon,
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().textGap),
        ) {
            // Unread items use bold body text and read items use regular, which matches the
            // highlighted versus plain fills chosen by the caller.
            val textStyle = if (notificationUiModel.isRead) {
                KdsTheme.getTypography().body.regular
            } else {
                KdsTheme.getTypography().body.bold
            }
            // Title and description are each capped at two lines, so long text cannot push the
            // label and button row down without limit.
            NotificationText(
                title = notificationUiModel.title,
                description = notificationUiModel.description,
                timestamp = notificationUiModel.timestamp,
                titleMaxLines = 2,
                descriptionMaxLines = 2,
                textStyle = textStyle,
            )
            // The label sits at the start of the row shared with the action buttons
            Box(modifier = Modifier.fillMaxWidth()) {
                // When the label has no text, the Box holds only the button row.
                if (label.hasText()) {
                    LabelText(
                        label,
                        Modifier.align(Alignment.CenterStart),
                        KdsTheme.getColorScheme().label.background.primary,
                        KdsTheme.getColorScheme().text.label.primary,
                    )
                }
                // Box stacks its children in order, so the buttons are drawn after the label and
                // appear above it if the two overlap.
                ButtonRow(
                    buttons = notificationUiModel.buttons,
                    style = ButtonColorsProvider.FilledButtonColors.FilledOutlined.INSTANCE,
                    onActionClick = onActionClick,
                )
            }
        }
    }
}

/**
 * Public card entry point that adds the read-dependent colours, the card-wide click and the bottom
 * divider around NotificationContent.
 */
@Composable
fun SwipeableNotification(
    notificationUiModel: NotificationUiModel,
    onCardClick: () -> Unit,
    onActionClick: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read cards use the plain background and unread cards use the highlighted one.
    val borderedContenColor = if (notificationUiModel.isRead) {
        KdsTheme.getColorScheme().background
    } else {
        KdsTheme.getColorScheme().backgroundHighlighted
    }

    // The divider colour follows the same read/unread split as the card fill.
    val backgroundColor = if (notificationUiModel.isRead) {
        KdsTheme.getSurfacesSemantics().divider
    } else {
        KdsTheme.getSurfacesSemantics().dividerHighlighted
    }

    Column(
        modifier = modifier.safeClickableNoRipple {
            onCardClick()
        },
    ) {
        // background comes before padding in the chain, so the fill also covers the padded border
        // area around the content.
        NotificationContent(
            notificationUiModel,
            onActionClick,
            Modifier
                .fillMaxWidth()
                .background(borderedContenColor)
                .padding(
                    horizontal = KdsTheme.getSemanticsLocal().horizontalPadding,
                    vertical = KdsTheme.getSemanticsLocal().verticalPadding,
                ),
        )
        // A full-width strip whose height comes from component semantics and acts as the divider
        // below the card.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(KdsTheme.getComponentSemantics().dividerHeight)
                .background(backgroundColor),
        )
    }
}
