/*
 * Builds the body of a confirmation prompt as a rounded card. The card holds top spacing, a
 * divider, a bold title over a secondary message, a second divider and a footer. The footer has a
 * confirm action button and a cancel text button. Both button labels come from string resources,
 * while the title and message are supplied by the caller.
 */
package common.services.responsible_gaming.top_banner_v3.composables.pre_confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetFooter
import com.selrinix.ui.bottomsheet.BottomSheetFooterButton
import com.selrinix.ui.buttons.ButtonStyle.ActionButtonStyle
import com.selrinix.ui.buttons.ButtonStyle.TextButtonStyle

@Composable
fun PreConfirmationContent(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)?,
    onCancel: (() -> Unit)?,
    tag: String? = "",
) {
    // Clip comes before background so the container colour follows the rounded corners. A null tag
    // becomes the same empty test tag as the default.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.semanticsLocal.medium))
            .background(KdsTheme.colorScheme.surface.container.background)
            .testTag(tag.orEmpty())
    ) {

        // A blank strip of xLarge height above the first divider.
        Spacer(modifier = Modifier.fillMaxWidth().height(KdsTheme.semanticsLocal.xLarge))

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.border.divider.primary
        )

        // Large padding on every side insets the text, and the message adds its own top padding to
        // separate it from the title.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(KdsTheme.semanticsLocal.large)
        ) {
            Text(
                text = title,
                style = KdsTheme.typography.title.bold,
                color = KdsTheme.colorScheme.text.content.primary
            )

            Text(
                text = message,
                modifier = Modifier.padding(top = KdsTheme.semanticsLocal.large),
                style = KdsTheme.typography.body.regular,
                color = KdsTheme.colorScheme.text.content.secondary
            )
        }

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.border.divider.primary
        )

        val text = stringResource(R.string.top_banner_v3__pre_confirmation_confirm)
        val cancelText= stringResource(R.string.cancel)

        // A null onAction or onCancel is replaced with an empty lambda, so both buttons always
        // render and a missing callback makes a tap do nothing.
        BottomSheetFooter(
            primaryButton = BottomSheetFooterButton(
                style = ActionButtonStyle.INSTANCE,
                text = text,
                onClick = onAction ?: {}
            ),
            secondaryButton = BottomSheetFooterButton(
                style = TextButtonStyle.INSTANCE,
                text = cancelText,
                onClick = onCancel ?: {}
            ),

            )
    }
}
