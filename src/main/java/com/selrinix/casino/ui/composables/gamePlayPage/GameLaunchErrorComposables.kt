/*
 * Renders the bonus-abuse game-launch error screen in one of two layouts. BonusAbuseErrorScreen
 * asks DeviceSizeUtils whether the device is in wide landscape and passes all of its arguments on
 * unchanged to either the Row-based wide layout or the Column-based compact layout. Both layouts
 * show the same drawable, the title, BonusAbuseActions inside ErrorActionsContainer, and an
 * optional footer. They differ only in sizes, padding and alignment. FooterText turns the footer
 * string into an AnnotatedString and forwards link clicks to an optional callback.
 */
@file:JvmName("GameLaunchErrorComposables")

package com.selrinix.casino.ui.composables.gamePlayPage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.compose.ComposeText
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.utils.DeviceSizeUtils
import com.selrinix.utils.primitives.hasText

/**
 * Title and footerText default to an empty String(), and cancelText defaults to a string resource
 * that is resolved during composition. onFooterClick has no default, so every caller must pass it,
 * even if the value is null.
 */
@Composable
fun BonusAbuseErrorScreen(
    onCancelBonusClick: () -> Unit,
    onBackToLobbyClick: () -> Unit,
    modifier: Modifier = Modifier,
    title : String = String(),
    cancelText: String = stringResource(R.string.casino_game_page___game_launch_errors_cancel_bonus_button_caps),
    footerText: String? = String(),
    onFooterClick: ((String) -> Unit)?
) {
    // Wide landscape screens place the image beside the text instead of above it
    val isWideLandscape = DeviceSizeUtils.isWideLandscape(currentComposer)

    // Both branches take the same set of arguments, so a new parameter has to be threaded through
    // both layouts.
    if (isWideLandscape) {
        BonusAbuseErrorWide(
            modifier = modifier,
            title = title,
            cancelText = cancelText,
            footerText = footerText,
            onCancelBonusClick = onCancelBonusClick,
            onBackToLobbyClick = onBackToLobbyClick,
            onFooterClick = onFooterClick
        )
    } else {
        BonusAbuseErrorCompact(
            modifier = modifier,
            title = title,
            cancelText = cancelText,
            footerText = footerText,
            onCancelBonusClick = onCancelBonusClick,
            onBackToLobbyClick = onBackToLobbyClick,
            onFooterClick = onFooterClick
        )
    }
}


@Composable
fun BonusAbuseErrorWide(
    title : String,
    cancelText: String,
    modifier: Modifier,
    onCancelBonusClick: () -> Unit,
    onBackToLobbyClick: () -> Unit,
    footerText: String?,
    onFooterClick: ((String) -> Unit)?
) {
    // The image and the text column are centred as a group with 32dp between them. Vertical
    // centring keeps the 128dp image level with the middle of the text block.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(32.dp),
        horizontalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The wide layout draws the image at 128dp, against 176dp in the compact layout. The
            // placeholder is the same drawable as the source.
            LoadImage(
                source = ImageSource.Drawable(R.drawable.img_bonus_abuse),
                modifier = Modifier.size(128.dp),
                contentScale = ContentScale.Fit,
                placeholder = R.drawable.img_bonus_abuse
            )
        }

        // The 500dp cap keeps the title and footer from stretching across very wide screens. The
        // title, actions and footer are separated by 24dp gaps.
        Column(
            modifier = Modifier.widthIn(max = 500.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = KdsTheme.colorScheme.text.standard.primary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                style = KdsTheme.typography.heading.medium
            )

            ErrorActionsContainer {
                BonusAbuseActions(
                    cancelText = cancelText,
                    onCancelBonusClick = onCancelBonusClick,
                    onBackToLobbyClick = onBackToLobbyClick
                )
            }

            // The footer is left out entirely rather than rendered empty, so spacedBy adds no
            // trailing 24dp gap for it. The null check also lets footerText be smart-cast to
            // String.
            if (footerText != null && footerText.hasText()) {
                FooterText(
                    footerText = footerText,
                    modifier = Modifier.align(Alignment.Start),
                    onClick = onFooterClick,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

@Composable
fun BonusAbuseErrorCompact(
    title : String,
    cancelText: String,
    modifier: Modifier,
    onCancelBonusClick: () -> Unit,
    onBackToLobbyClick: () -> Unit,
    footerText: String?,
    onFooterClick: ((String) -> Unit)?
) {
    // Children are separated by 24dp gaps inside 16dp padding, and every child is centred
    // horizontally.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadImage(
            source = ImageSource.Drawable(R.drawable.img_bonus_abuse),
            modifier = Modifier.size(176.dp),
            contentScale = ContentScale.Fit,
            placeholder = R.drawable.img_bonus_abuse
        )


        // spacedBy also puts gaps around the Spacer itself, so the image and the title end up 24 +
        // 24 + 24 = 72dp apart.
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = title,
            color = KdsTheme.colorScheme.text.standard.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = KdsTheme.typography.heading.medium
        )

        ErrorActionsContainer {
            BonusAbuseActions(
                cancelText = cancelText,
                onCancelBonusClick = onCancelBonusClick,
                onBackToLobbyClick = onBackToLobbyClick
            )
        }

        // The 96dp top padding is added to the 24dp spacedBy gap, which puts the footer 120dp
        // below the actions.
        if (footerText != null && footerText.hasText()) {
            FooterText(
                footerText = footerText,
                modifier = Modifier
                    .padding(top = 96.dp)
                    .align(Alignment.CenterHorizontally),
                onClick = onFooterClick,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun FooterText(
    footerText: String,
    modifier: Modifier,
    onClick: ((String) -> Unit)?,
    textAlign: TextAlign
) {
    val colorScheme = KdsTheme.colorScheme
    // The block reads no state, so derivedStateOf here just holds an AnnotatedString that is built
    // once per distinct footerText and rebuilt only when that string changes.
    val annotatedText = remember(footerText) {
        derivedStateOf { AnnotatedString(footerText) }
    }
    // Keying on onClick keeps the same lambda instance across recompositions while the callback is
    // unchanged. When onClick is null, a reported click does nothing.
    val onLinkClick: (String) -> Unit = remember(onClick) {
        { link -> onClick?.invoke(link) }
    }
    // fillMaxWidth is applied after the caller's modifier, so the text takes the full width and
    // textAlign controls where the lines sit.
    ComposeText(
        text = annotatedText.value,
        modifier = modifier.fillMaxWidth(),
        textStyle = KdsTheme.typography.body.small.copy(
            color = colorScheme.text.standard.primary,
            textAlign = textAlign
        ),
        onClick = onLinkClick
    )
}
