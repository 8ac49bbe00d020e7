/*
 * Shows a full-width rounded card telling the user they are browsing as a guest, with an icon, a
 * label and two buttons that hand off to the caller's register and login callbacks. It holds no
 * state of its own. Every colour, size and spacing comes from KdsTheme tokens. The test tags on
 * the container, icon and text give UI tests fixed handles to find each part.
 */
package master.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider.FilledButtonColors.FilledMain
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider.FilledButtonColors.FilledOutlined
import com.selrinix.ui.utils.UiText

@Composable
fun ShowGuestViewBanner(
    onLogin: () -> Unit,
    onRegister: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape is shared by the background and the border, so the fill and the outline have the
    // same corner radius and the fill cannot show past the rounded border.
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius)
    // The caller's modifier comes first, so its constraints wrap the card. Background and border
    // are applied before padding, so they cover the whole card while the padding only insets the
    // children.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(KdsTheme.colorScheme.background.card.subtle, shape)
            .border(
                KdsTheme.componentSemantics.borderWidth,
                KdsTheme.colorScheme.border.card.subtle,
                shape,
            )
            .padding(
                horizontal = KdsTheme.semanticsLocal.horizontalSpacing,
                vertical = KdsTheme.semanticsLocal.verticalSpacing,
            )
            .testTag("master-guest-view-container"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the label next to it.
        Icon(
            painter = painterResource(R.drawable.ic_user),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.textSemantics.iconSize)
                .testTag("master-guest-view-icon"),
            tint = KdsTheme.colorScheme.icon.neutral.primary,
        )
        Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.horizontalSpacing))
        Text(
            text = stringResource(R.string.master_viewing_as_guest),
            modifier = Modifier.testTag("master-guest-view-text"),
            color = KdsTheme.colorScheme.text.content.primary,
            style = KdsTheme.typography.label.medium,
            textAlign = TextAlign.Start,
        )
        // This weighted spacer takes all width left over after the icon, label and buttons, which
        // pushes both buttons to the end edge of the row.
        Spacer(Modifier.weight(1f))
        // Register gets the outlined style and login the filled main style, so login has the
        // stronger emphasis. Both buttons are always enabled and never loading, so a tap goes
        // straight to the callback.
        CommonActionButton(
            buttonColors = FilledOutlined.INSTANCE,
            enabled = true,
            loading = false,
            onClick = onRegister,
            text = UiText.ResourceText(R.string.main___toolbar_register)
        )
        // itemSpacing separates the two buttons, while horizontalSpacing is used between the icon
        // and the label.
        Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.itemSpacing))
        CommonActionButton(
            buttonColors = FilledMain.INSTANCE,
            enabled = true,
            loading = false,
            onClick = onLogin,
            text = UiText.ResourceText(R.string.main___toolbar_login)
        )
    }
}
