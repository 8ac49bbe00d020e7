/*
 * Draws a centered error card from a SocialError: an icon in a circular tinted container, a title,
 * a markdown subtitle with highlighted spans, an optional action row and an optional illustration.
 * renderErrorCard maps the error's subtype to an ErrorCardStyle, which supplies the sizes, colors
 * and text styles. It calls renderAction only when the caller passes a click handler and the
 * subtype carries an action. The JvmName annotation makes Java callers see these top-level
 * functions on a class named ErrorCards.
 */
@file:JvmName("ErrorCards")

package social.ui.components.common.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.selrinix.ui.compose.SpanInput
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.ui.compose.markdownToAnnotatedString
import java.util.Locale

/**
 * Draws one bordered, clickable action row. The test tag is applied only when it is non-null. With
 * bold set, the border uses the thicker width and the text color instead of the neutral border
 * color. The icon is drawn only when it is non-null, on the side given by iconPosition.
 */
@Composable
fun renderAction(
    action: ErrorCardAction,
    testTag: String?,
    textColor: Color = KdsTheme.colors.text.neutral.primary,
    iconColor: Color = KdsTheme.colors.icon.neutral.default,
    bold: Boolean = false,
    onClick: () -> Unit
) {
    // Passed to UiText.resolve to turn the action label into a string.
    val context = LocalContext.current

    // clickable comes before border and padding in the chain, so the tap area covers the padding
    // and the border as well as the content.
    Row(
        modifier = (if (testTag != null) Modifier.testTag(testTag) else Modifier)
            .clickable(onClick = { onClick() })
            .border(
                width = if (bold) KdsTheme.componentSemantics.borderWidth2 else KdsTheme.componentSemantics.borderWidth,
                color = if (bold) textColor else KdsTheme.colors.border.neutral.default,
                shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
            )
            .padding(vertical = KdsTheme.spacing.small, horizontal = KdsTheme.spacing.medium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Action row content
        if (action.iconPosition == ActionIconPosition.LEFT && action.icon != null) {
            // The end padding sits inside the fixed iconSmall size, so it shrinks the drawn glyph
            // rather than widening the row.
            Icon(
                painter = painterResource(id = action.icon),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.iconSmall).padding(end = KdsTheme.spacing.xSmall),
                tint = iconColor
            )
        }

        // Locale.ROOT keeps the uppercasing independent of the device locale; for example, a
        // Turkish locale would otherwise map "i" to a dotted capital İ.
        Text(
            text = action.text.resolve(context).uppercase(Locale.ROOT),
            color = textColor,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.label.medium
        )

        // This mirrors the left icon, with start padding in place of end padding, so a right icon
        // is spaced from the text and sits against the row's edge padding.
        if (action.iconPosition == ActionIconPosition.RIGHT && action.icon != null) {
            Icon(
                painter = painterResource(id = action.icon),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.iconSmall).padding(start = KdsTheme.spacing.xSmall),
                tint = iconColor
            )
        }
    }
}

/**
 * The titles string is not drawn; it is only used as the test tag of the action row.
 */
@Composable
fun renderErrorCard(
    errorType: SocialError,
    modifier: Modifier = Modifier,
    titles: String? = null,
    onClick: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // The bottom illustration is allowed only for the two config subtypes.
    val showIllustration = errorType is SocialError.SocialConfigError ||
        errorType is SocialError.SocialConfigErrorWithAction
    // Both config subtypes share the Config style. Any subtype not listed, including
    // ReactivateProfileError and SocialErrorWithAction, falls to Default.
    val style = when (errorType) {
        is SocialError.SocialConfigError -> ErrorCardStyle.Config
        is SocialError.SocialConfigErrorWithAction -> ErrorCardStyle.Config
        is SocialError.SocialInfo -> ErrorCardStyle.Info
        is SocialError.SocialInfoWithAction -> ErrorCardStyle.InfoAction
        else -> ErrorCardStyle.Default
    }
    // Colors the subtitle's highlighted spans and is one of the subtitle's remember keys.
    val highlightColor = style.highlightColor()
    // Resolved again on every recomposition, unlike the subtitle.
    val title = errorType.title.resolve(context)
    // Markdown parsing is cached until the error or the highlight color changes; spans are built
    // with the highlight color as their primary color.
    val subtitle = remember(errorType, highlightColor) {
        markdownToAnnotatedString(errorType.subtitle.resolve(context)) { SpanInput(primaryColor = highlightColor) }
    }

    // The caller's modifier comes first, so its settings apply outside the card's own full width
    // and large padding. spacedBy puts a large gap between each pair of children.
    Column(
        modifier = modifier.fillMaxWidth().padding(KdsTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The style sets the circle's size and color separately from the icon's size, so the icon
        // can sit inside a larger tinted disc.
        Box(
            modifier = Modifier
                .size(style.containerWidth, style.containerHeight)
                .background(style.backgroundColor(), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = errorType.icon),
                contentDescription = null,
                modifier = Modifier.size(style.iconWidth, style.iconHeight),
                tint = style.iconTint()
            )
        }

        Text(
            text = title,
            style = style.titleStyle(),
            color = style.titleColor(),
            textAlign = TextAlign.Center
        )

        Text(
            text = subtitle,
            style = style.subtitleStyle(),
            color = KdsTheme.colors.text.neutral.secondary,
            textAlign = TextAlign.Center
        )

        // No action row is drawn without a click handler, even for subtypes that carry an action.
        // Only the config subtype with an action uses the bold border. All four branches tag the
        // row with titles.
        onClick?.let { clickHandler ->
            when (errorType) {
                is SocialError.ReactivateProfileError -> {
                    renderAction(
                        action = errorType.action,
                        testTag = titles,
                        onClick = clickHandler
                    )
                }
                is SocialError.SocialInfoWithAction -> {
                    renderAction(
                        action = errorType.action,
                        testTag = titles,
                        onClick = clickHandler
                    )
                }
                is SocialError.SocialErrorWithAction -> {
                    renderAction(
                        action = errorType.action,
                        testTag = titles,
                        onClick = clickHandler
                    )
                }
                is SocialError.SocialConfigErrorWithAction -> {
                    renderAction(
                        action = errorType.action,
                        testTag = titles,
                        bold = true,
                        onClick = clickHandler
                    )
                }
                else -> { /* No action to render */ }
            }
        }

        // Needs both a non-null subIcon and a config subtype. The Spacer adds its size on top of
        // the column's spacedBy gap, so the illustration sits farther down than the other items.
        errorType.subIcon?.let { icon ->
            if (showIllustration) {
                Spacer(modifier = Modifier.size(KdsTheme.sizes.large))
                // FillWidth scales the image to the card width and keeps its aspect ratio, so its
                // height follows from the width.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}
