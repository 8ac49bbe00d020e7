/*
 * Draws a tutorial card as a rounded, highlighted column. Its top row holds either a "new" badge
 * or a tinted icon, then the optional text and an optional close button. An optional right-aligned
 * "learn more" link sits beneath that row. The card keeps no state of its own, so hiding it after
 * a close click is left to whoever handles onclickCloseButton.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.currentTheme
import arch.compose_theme.badgeTextStyle
import arch.compose_theme.linkTextStyle

/**
 * Defaults give the ic_long_tap_tutorial icon, a 64dp minimum height, 16dp padding on all sides
 * and a close button; onclickCloseButton is the only argument without a default.
 */
@Composable
fun drawTutorialCard(
    modifier: Modifier = Modifier,
    icon: ImageVector? = ImageVector.vectorResource(id = R.drawable.ic_long_tap_tutorial),
    text: AnnotatedString? = null,
    showNewLabel: Boolean = false,
    minHeight: Dp? = 64.dp,
    verticalPadding: Dp = 16.dp,
    horizontalPadding: Dp = 16.dp,
    showCloseButton: Boolean = true,
    showLearnMore: Boolean = false,
    onclickCloseButton: () -> Unit,
    onLearnMoreClick: () -> Unit = {}
) {
    // Order matters here: clip comes before background so the highlight is cut to the 8dp corners,
    // and padding comes last so it insets the content inside the coloured area. A null minHeight
    // falls back to the same 64dp as the default.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = minHeight ?: 64.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(currentTheme().surfaces.card.highlight.color)
            .padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge has its own 8dp rounded fill and 1dp border, with its 6dp by 2dp padding
            // applied after them so the text sits inside the outline.
            if (showNewLabel) {
                Text(
                    modifier = Modifier
                        .background(
                            currentTheme().surfaces.badge.background,
                            RoundedCornerShape(8.dp)
                        )
                        .border(1.dp, currentTheme().borders.badge.color, RoundedCornerShape(8.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    text = stringResource(id = R.string.casino___category_label_new_caps),
                    color = currentTheme().text.badge.content,
                    style = badgeTextStyle
                )
            }

            // The icon is left out while the "new" label is shown.
            if (icon != null && !showNewLabel) {
                Image(
                    imageVector = icon,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(currentTheme().icons.accent.tint)
                )
            }

            // This spacer is drawn even when neither icon nor badge is shown, so the text then
            // starts 12dp in.
            Spacer(modifier = Modifier.width(12.dp))

            // Weight 1f makes the text fill the space between the spacers and pushes the close
            // button to the end; the text is cut with an ellipsis after 8 lines. With null text
            // nothing takes that space, and the close button sits right after the second spacer.
            text?.let {
                Text(
                    modifier = Modifier.weight(1f),
                    text = it,
                    color = currentTheme().text.body.secondary,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 8,
                )
            }

            Spacer(modifier = Modifier.width(12.dp))
            // The close button is a 32dp target that calls onclickCloseButton directly, and its
            // icon has no content description.
            if (showCloseButton) {
            IconButton(
                    modifier = Modifier.size(32.dp),
                    onClick = onclickCloseButton
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                    )
                }
            }
        }

        // The link spans the full width and uses TextAlign.End to show at the right. Because
        // clickable comes before fillMaxWidth and padding, the whole widened area, top padding
        // included, takes the click.
        if (showLearnMore) {
            Text(
                modifier = Modifier
                    .clickable(onClick = onLearnMoreClick)
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(R.string.generic_learn_more),
                color = currentTheme().icons.accent.tint,
                textAlign = TextAlign.End,
                style = linkTextStyle
            )
        }
        }
    }
