/*
 * Renders one important notification as a tappable, rounded, tinted card with an optional image
 * beside a column of text and action buttons. A tap on the card calls onCardClick with no
 * arguments. onActionClick is passed down through NotificationContent to ButtonRow as its click
 * callback. The caller's modifier styles the inner row, not the clickable box.
 */
package notificationCenter.features.notificationsList.presentation.components.notification.important

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickable
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import notificationCenter.features.notificationsList.presentation.components.notification.common.ButtonRow
import notificationCenter.features.notificationsList.presentation.components.notification.common.NotificationTexts
import notificationCenter.ui.component.notification.NotificationImages

@Composable
internal fun ImportantNotificationCards(
    notificationUiModel: NotificationUiModel,
    onCardClick: () -> Unit,
    onActionClick: (NotificationUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box gets a fresh Modifier, so whatever the caller passes in shapes the Row inside the
    // click target rather than the target itself.
    Box(
        modifier = Modifier
            .safeClickable(action = { onCardClick() })
    ) {
        // The background is drawn with the same rounded shape before the clip and the padding, so
        // the tint covers the padded area too. heightIn keeps the card at least 110 dp tall even
        // when the text is short.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 110.dp)
                .background(
                    color = KdsTheme.colors.alerts.important.background.primary,
                    shape = RoundedCornerShape(size = KdsTheme.radius.card)
                )
                .clip(shape = RoundedCornerShape(size = KdsTheme.radius.card))
                .padding(all = KdsTheme.spacing.p4),
            horizontalArrangement = Arrangement.spacedBy(space = KdsTheme.spacing.p3)
        ) {
            // These are copied to locals so that the null check below can smart-cast them to
            // non-null values for the call.
            val image = notificationUiModel.image
            val imageDescription = notificationUiModel.imageDescription

            // The image is shown only when both the image and its description are present.
            if (image != null && imageDescription != null) {
                NotificationImages(image = image, imageDescription = imageDescription)
            }

            // The content is always drawn. When there is no image, it fills the whole row width.
            NotificationContent(
                notificationUiModel = notificationUiModel,
                onActionClick = onActionClick
            )
        }
    }
}

/**
 * Stacks the title and message above the action buttons, with p2 spacing between them.
 */
@Composable
private fun NotificationContent(
    notificationUiModel: NotificationUiModel,
    onActionClick: (NotificationUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = KdsTheme.spacing.p2)
    ) {
        // The weight gives the texts whatever vertical space the buttons leave, which pushes the
        // buttons to the bottom when the card is taller than its content.
        NotificationTexts(
            title = notificationUiModel.title,
            message = notificationUiModel.message,
            messageStyle = notificationUiModel.messageStyle,
            modifier = Modifier.weight(weight = 1f),
            textColor = KdsTheme.textColors.static.dark
        )

        // Every important card uses the filled main button colours, whatever the notification
        // holds.
        ButtonRow(
            buttonList = notificationUiModel.buttonList,
            buttonStyle = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE,
            onClick = onActionClick
        )
    }
}
