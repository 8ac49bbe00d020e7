/*
 * Draws a rounded help chip, a label beside a chat-bubble image on a neutral background, that
 * calls onClick when tapped anywhere on it.
 */
package com.selrinix.login.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun NeedHelpButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
){
    val typo = KdsTheme.typography
    val colors = KdsTheme.colors
    val spacing = KdsTheme.spacing
    val sizes = KdsTheme.sizes
    // One shape serves both the clip and the background, so the fill and the press ripple share
    // the same rounded corners.
    val shape = RoundedCornerShape(sizes.large)

    // Modifier order matters here: clip comes before clickable so the ripple stays inside the
    // shape, and padding comes after it so the padded area is still tappable.
    Row(
        modifier = modifier
            .wrapContentSize()
            .clip(shape)
            .background(colors.state.neutral.base, shape)
            .clickable(onClick = onClick)
            .padding(
                horizontal = spacing.medium,
                vertical = spacing.small
            )
            .testTag("login_otp_need_help_button"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Width is capped at sizes.large and lines at two, so a long translated label wraps once
        // and any remainder is cut off instead of widening the chip.
        Text(
            text = stringResource(R.string.two_factor_auth___need_help),
            modifier = Modifier.widthIn(max = sizes.large),
            color = colors.text.accent.strong,
            maxLines = 2,
            style = typo.label.strong
        )

        Spacer(modifier = Modifier.width(spacing.small))

        Image(
            painter = painterResource(R.drawable.ic_login_chat_bubble),
            contentDescription = null,
            modifier = Modifier.size(sizes.medium)
        )
    }
}
