/*
 * Composes the scrollable body of the eligibility notice: a logo that follows the theme, a
 * centered title and subtitle, a bulleted list of groups, a forfeit paragraph and a closing
 * sentence whose last phrase is a clickable link. NoticeBody stacks these from top to bottom. It
 * hands the list to GroupList and the closing sentence to PlayResponsiblyText. The caller's
 * PlayResponsiblyHandler passes straight through to that link, so a tap reaches the interaction
 * that owns the handler. Spacing, sizes, colors and text styles all come from KdsTheme, and the
 * only state kept here is the remembered scroll position and the link listener.
 */
@file:JvmName("EligibilityNoticeContent")

package common.services.responsible_gaming.eligibility_notice.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.ThemeUtils

/**
 * Renders the whole notice; the handler is never invoked here, only forwarded to the link in the
 * closing sentence.
 */
@Composable
fun NoticeBody(
    onPlayResponsiblyClick: EligibilityNoticeInteraction.PlayResponsiblyHandler,
    modifier: Modifier = Modifier
) {
    // Scrolling is applied before padding, so the padding scrolls with the content and long text
    // on small screens stays reachable instead of being clipped.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(KdsTheme.getSemanticsLocal().medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Chooses the logo drawable from the current composer's theme, so a switch to or from dark
        // mode recomposes with the other variant; contentDescription is null, so accessibility
        // services skip the image.
        val image = if (ThemeUtils.isDarkTheme(currentComposer)) R.drawable.ic_pagcor_logo_dark else R.drawable.ic_pagcor_logo_light
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.getSizesLocal().extraLarge)
        )

        Spacer(Modifier.height(KdsTheme.getSemanticsLocal().large))

        Text(
            text = stringResource(R.string.eligibility_notice___title),
            textAlign = TextAlign.Center,
            color = KdsTheme.getColorScheme().text.neutral.primary,
            style = KdsTheme.getSemanticsLocalB().headline.bold,
        )

        Spacer(Modifier.height(KdsTheme.getSemanticsLocal().small))

        Text(
            text = stringResource(R.string.eligibility_notice___subtitle),
            textAlign = TextAlign.Center,
            color = KdsTheme.getColorScheme().text.neutral.secondary,
            style = KdsTheme.getSemanticsLocalB().title.regular,
        )

        Spacer(Modifier.height(KdsTheme.getSemanticsLocal().large))

        // The five group strings are resolved here in a fixed order, and GroupList renders them in
        // that same order.
        GroupList(
            items = EligibilityNoticeBulletItems(
                items = listOf(
                    stringResource(R.string.eligibility_notice___group_government),
                    stringResource(R.string.eligibility_notice___group_armed_forces),
                    stringResource(R.string.eligibility_notice___group_under_age),
                    stringResource(R.string.eligibility_notice___group_ndrp),
                    stringResource(R.string.eligibility_notice___group_gel)
                )
            )
        )

        Spacer(Modifier.height(KdsTheme.getSemanticsLocal().medium))

        Text(
            text = stringResource(R.string.eligibility_notice___forfeit),
            modifier = Modifier
                .padding(horizontal = KdsTheme.getSemanticsLocal().small),
            textAlign = TextAlign.Center,
            color = KdsTheme.getColorScheme().text.neutral.secondary,
            style = KdsTheme.getSemanticsLocalB().body.regular,
        )

        Spacer(Modifier.height(KdsTheme.getSemanticsLocal().medium))

        // The closing sentence fills the width so that its centered alignment is measured across
        // the whole row.
        PlayResponsiblyText(
            onPlayResponsiblyClick = onPlayResponsiblyClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.getSemanticsLocal().small)
        )
    }
}

/**
 * Builds one Text from two string resources: the keep-private sentence, one space, then the
 * play-responsibly phrase as a clickable span in the accent color, so only that phrase reacts to
 * taps.
 */
@Composable
fun PlayResponsiblyText(
    onPlayResponsiblyClick: EligibilityNoticeInteraction.PlayResponsiblyHandler,
    modifier: Modifier = Modifier
) {
    val keepPrivate = stringResource(R.string.eligibility_notice___keep_private)
    val playResponsibly = stringResource(R.string.eligibility_notice___play_responsibly)

    val linkStyle = TextLinkStyles(
        style = SpanStyle(
            color = KdsTheme.getColorScheme().text.accent.primary
        )
    )

    // buildAnnotatedString is inline, so the remember call inside it still runs in this
    // composable's scope.
    val annotatedText = buildAnnotatedString {
            append(keepPrivate)
            append(" ")

            // Keyed on the handler instance, so the listener is rebuilt only when a different
            // handler is passed; PlayResponsiblyHandler does not override equals, so a new handler
            // for the same activity still counts as a change.
            val linkListener = remember(onPlayResponsiblyClick) {
                TextLinkClickHandler(eventHandler = onPlayResponsiblyClick)
            }

            // The tag names this span among the string's annotations, and the link style gives it
            // the accent color while the rest keeps the secondary color set on Text below.
            withLink(
                LinkAnnotation.Clickable(
                    tag = "play_responsibly",
                    styles = linkStyle,
                    linkInteractionListener = linkListener
                )
            ) {
                append(playResponsibly)
            }
        }

    Text(
        text = annotatedText,
        modifier = modifier,
        textAlign = TextAlign.Center,
        color = KdsTheme.getColorScheme().text.neutral.secondary,
        style = KdsTheme.getSemanticsLocalB().body.regular,
    )
}

/**
 * Draws each item as a row with a bullet and the item text, separated by the small semantic
 * spacing; an empty list yields an empty column.
 */
@Composable
fun GroupList(
    items: EligibilityNoticeBulletItems,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().small)
    ) {
        items.items.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = KdsTheme.getSemanticsLocal().small),
                verticalAlignment = Alignment.Top
            ) {
                // The bullet is its own Text with padding on both sides, so wrapped lines of an
                // item line up with each other rather than under the bullet; top alignment on the
                // row keeps the bullet beside the first line.
                Text(
                    text = "\u2022",
                    modifier = Modifier.padding(horizontal = KdsTheme.getSemanticsLocal().small),
                    style = KdsTheme.getSemanticsLocalB().body.regular,
                    color = KdsTheme.getColorScheme().text.neutral.secondary,
                )

                // Justified alignment stretches every line except the last across the width that
                // remains in the row.
                Text(
                    text = item,
                    color = KdsTheme.getColorScheme().text.neutral.secondary,
                    style = KdsTheme.getSemanticsLocalB().body.regular,
                    textAlign = TextAlign.Justify
                )
            }
        }
    }
}
