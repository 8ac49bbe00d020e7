/*
 * Renders the self-exclusion body: an icon, then either server-supplied HTML with an optional
 * logo, or a fixed localized message with four links and a bundled logo. block chooses the branch
 * by whether content is null and passes the theme mode down. htmlBody turns the HTML into an
 * annotated string whose URL links go to onLinkClicked. message builds its annotated string from
 * string resources and hands it to LinkText with the same callback.
 */
package common.login.selfexclusionerrorbottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeModes
import com.selrinix.ui.compose.LinkText
import com.selrinix.ui.compose.appendLink
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.RemoteImage
import com.selrinix.ui.image.toImageSource
import common.models.RegulatoryBlockContent

@Composable
fun block(modifier: Modifier = Modifier, content: RegulatoryBlockContent?, onLinkClicked: (String) -> Unit) {
    // The mode is read once here so both branches choose light or dark assets the same way.
    val isLightTheme = KdsTheme.LocalThemeMode.current == ThemeModes.Light

    // Padding comes before clip, so the rounded corners apply to the padded inner area. The Int
    // argument is a percentage, so the corners are 8 percent of the shorter side.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(KdsTheme.spacing.blockPadding)
            .clip(RoundedCornerShape(8)),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.blockPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_self_exclusion),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.iconSize)
        )
        // Passing null content is valid; it shows the built-in message instead of server HTML.
        if (content != null) {
            htmlBody(content, isLightTheme, onLinkClicked)
        } else {
            message(isLightTheme, onLinkClicked)
        }
    }
}

@Composable
fun htmlBody(content: RegulatoryBlockContent, isLightTheme: Boolean, onLinkClicked: (String) -> Unit) {
    val linkColor = KdsTheme.colorScheme.text.link.defaultColor

    val linkStyles = TextLinkStyles(style = SpanStyle(color = linkColor))

    // Remembering the listener per callback keeps it stable across recompositions. Link
    // annotations that are not URLs are ignored.
    val linkListener = remember(onLinkClicked) {
        LinkInteractionListener { link ->
            (link as? LinkAnnotation.Url)?.let { onLinkClicked(it.url) }
        }
    }

    // fromHtml applies the link style to anchors and sends their clicks to the listener.
    Text(
        text = AnnotatedString.fromHtml(content.html, linkStyles, linkListener),
        style = KdsTheme.typography.body.medium.copy(
            color = KdsTheme.colorScheme.text.neutral.secondary,
            textAlign = TextAlign.Center
        )
    )

    // Prefer the logo matching the current theme, fall back to the other one
    val logoUrl = content.logoUrlLight?.takeIf { it.isNotBlank() }
    val logoUrlDark = content.logoUrlDark?.takeIf { it.isNotBlank() }
    // Blank strings count as missing. For example, in light mode with an empty light URL and a set
    // dark URL, the dark URL is used. If neither is set, the function returns and no logo is
    // drawn.
    val selectedLogoUrl = when {
        isLightTheme -> logoUrl ?: logoUrlDark
        else -> logoUrlDark ?: logoUrl
    } ?: return

    RemoteImage(
        source = selectedLogoUrl.toImageSource(),
        modifier = Modifier
            .width(if (isLightTheme) KdsTheme.sizes.logoWidth else 120.dp)
            .heightIn(max = KdsTheme.sizes.logoMaxHeight),
        contentScale = ContentScale.Fit
    )
}

@Composable
fun message(isLightTheme: Boolean, onLinkClicked: (String) -> Unit) {
    val padding = KdsTheme.spacing.titlePadding

    val titleContent = stringResource(id = R.string.self_exclusion_bottom_sheet___title)

    Text(
        text = titleContent,
        modifier = Modifier.padding(padding),
        color = KdsTheme.colorScheme.text.neutral.primary,
        style = KdsTheme.typography.title.bold
    )

    val linkColor = KdsTheme.colorScheme.text.link.defaultColor

    // The builder runs inline during composition, which is what lets it call stringResource.
    val messageContent = buildAnnotatedString {
        // Plain segments alternate with links. Every later segment is padded with a space on both
        // sides, so link text never touches the neighbouring words.
        append("${stringResource(R.string.self_exclusion_bottom_sheet___message_first)} ")
        appendLink(
            stringResource(R.string.self_exclusion_bottom_sheet___message_link_first),
            "URL",
            "https://betguard.ca/",
            linkColor,
            null
        )
        append(" ${stringResource(R.string.self_exclusion_bottom_sheet___message_second)} ")
        appendLink(
            stringResource(R.string.self_exclusion_bottom_sheet___message_link_second),
            "URL",
            "tel:18337767171",
            linkColor,
            null
        )
        append(" ${stringResource(R.string.self_exclusion_bottom_sheet___message_third)} ")
        appendLink(
            stringResource(R.string.self_exclusion_bottom_sheet___message_link_third),
            "URL",
            "https://connexontario.ca/",
            linkColor,
            null
        )
        append(" ${stringResource(R.string.self_exclusion_bottom_sheet___message_fourth)} ")
        // The leading newline puts the last link on its own line.
        appendLink(
            "\n" + stringResource(R.string.self_exclusion_bottom_sheet___message_link_fourth),
            "URL",
            "https://support.example/hc/en-ca/sections/35681397976093-CSE-Registry",
            linkColor,
            null
        )
    }

    val messageStyle = KdsTheme.typography.body.medium.copy(
        color = KdsTheme.colorScheme.text.neutral.secondary,
        textAlign = TextAlign.Center
    )

    // A remembered lambda gives LinkText the same handler instance until onLinkClicked changes.
    val linkClickHandler = remember(onLinkClicked) {
        { url: String -> onLinkClicked(url) }
    }

    LinkText(
        text = messageContent,
        style = messageStyle,
        onLinkClicked = linkClickHandler
    )

    // The bundled logo is picked by theme mode, matching the light and dark choice used for remote
    // logos.
    Image(
        imageVector = ImageVector.vectorResource(
            id = if (isLightTheme) R.drawable.ic_betguard_light else R.drawable.ic_betguard_dark
        ),
        contentDescription = null
    )
}
