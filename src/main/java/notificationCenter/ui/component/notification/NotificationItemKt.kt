/*
 * Lays out one notification as a centred column: optional images with a spacer, a bold title, then
 * a timestamp in secondary colour. Both UiText values are resolved during composition.
 */
@file:JvmName("NotificationItemKt")

package notificationCenter.ui.component.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageIconUiModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageImageUiModel
import com.selrinix.ui.utils.UiText

@Composable
internal fun NotificationItem(
    image: MessageImageUiModel?,
    icon: MessageIconUiModel?,
    title: UiText,
    timestamp: UiText,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // Images and their spacer appear only when both image and icon are present; if either is
        // null, the title moves to the top.
        if (image != null && icon != null) {
            NotificationImages(image, icon)
            Spacer(modifier = Modifier.height(KdsTheme.getSemanticsLocal().medium))
        }

        // The title is capped at two lines, and longer text ends in an ellipsis.
        Text(
            text = title.resolveComposable(),
            color = KdsTheme.getColorScheme().getText().standard.primary,
            style = KdsTheme.getSemanticsLocalB().body.bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        // The timestamp has no line limit or overflow rule, so long text wraps onto extra lines.
        Text(
            text = timestamp.resolveComposable(),
            color = KdsTheme.getColorScheme().getText().standard.secondary,
            style = KdsTheme.getSemanticsLocalB().caption.regular,
        )
    }
}
