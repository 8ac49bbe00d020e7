/*
 * Builds the body of a risk-level prompt from a Content model. A scrollable upper area holds the
 * close control, icon, description, footer, sections and note. A fixed lower area holds a divider,
 * the call-to-action button and the bottom text. Each optional text part, with its trailing
 * spacer, is drawn only when present and non-empty, so a missing field leaves no gap. The
 * callbacks pass down unchanged: onDismiss goes to the close icon, onPrimaryClick to the button,
 * and onLinkClick to every rich-text block and section.
 */
package common.services.responsible_gaming.risk_level.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import common.composables.buttons.TextActionButton
import common.services.responsible_gaming.risk_level.mapper.toDrawableRes
import common.services.responsible_gaming.risk_level.model.Content
import common.services.responsible_gaming.risk_level.model.RgpaPromptIcon
import com.raltefen.kds.KdsTheme

object RiskLevelPrompt {

    @Composable
    fun PromptContent(
        content: Content,
        onPrimaryClick: () -> Unit,
        onDismiss: () -> Unit,
        onLinkClick: ((String) -> Unit)?,
    ) {
        // Cap the popup to 85% of the window's height and let inner content scroll
        // when it overflows.
        val density = LocalDensity.current
        val screenHeightPx = LocalWindowInfo.current.containerSize.height
        // Converts the capped pixel height to dp. For example, a 2400 px window at density 3 gives
        // 2400 * 0.85 = 2040 px, which is 680 dp.
        val maxDialogHeight = with(density) { (screenHeightPx * MAX_DIALOG_HEIGHT_FRACTION).toDp() }

        // heightIn sets the upper bound and IntrinsicSize.Min sizes the column to what its
        // children need. A short prompt therefore wraps its content instead of growing to the cap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxDialogHeight)
                .height(IntrinsicSize.Min),
        ) {
            // weight(1f, fill = false) lets this area shrink to whatever height the divider,
            // button and bottom text leave under the cap, and scroll inside it. It does not
            // stretch when the content is short, so the lower area always stays on screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Without a close button, a 32-unit spacer takes its place, so the divider below
                // is never flush with the top.
                if (content.showCloseButton) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Modifier order matters here. Padding follows size, so it insets the icon
                        // inside the iconMedium box. clickable comes after padding, so the
                        // tappable region is the inset area rather than the full box.
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                            contentDescription = stringResource(R.string.dialog___close),
                            modifier = Modifier
                                .size(KdsTheme.sizes.iconMedium)
                                .padding(KdsTheme.spacers.spacing4)
                                .clickable(onClick = onDismiss),
                            tint = KdsTheme.colors.icon.neutral.primary,
                        )
                    }
                } else {
                    Spacer(modifier = Modifier.height(KdsTheme.spacers.spacing32))
                }

                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = KdsTheme.colors.border.neutral.primary,
                )
                // Sits directly under the divider and draws nothing when the icon has no drawable.
                PromptIcon(content.icon)

                // The description is plain text. An empty string skips both the text and its
                // 24-unit spacer.
                if (content.description.isNotEmpty()) {
                    Text(
                        text = content.description,
                        style = KdsTheme.typographies.body.regular,
                        color = KdsTheme.colors.text.neutral.secondary,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = KdsTheme.spacers.spacing16),
                    )
                    Spacer(modifier = Modifier.height(KdsTheme.spacers.spacing24))
                }

                // takeIf turns an empty footer message into null, so an empty footer and a missing
                // one render the same way.
                content.footer?.takeIf { it.message.isNotEmpty() }?.let { footer ->
                    RichText(
                        text = footer,
                        textStyle = KdsTheme.typographies.body.small,
                        textColor = KdsTheme.colors.text.neutral.secondary,
                        onLinkClick = onLinkClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = KdsTheme.spacers.spacing16),
                    )
                    Spacer(modifier = Modifier.height(KdsTheme.spacers.spacing24))
                }

                // An empty list draws nothing. Every section, including the last, is followed by a
                // 12-unit spacer before the note.
                content.sections.takeIf { it.isNotEmpty() }?.forEach { section ->
                    renderSection(section, onLinkClick)
                    Spacer(modifier = Modifier.height(KdsTheme.spacers.spacing12))
                }

                // The note is the last item in the scrolling area. It carries its own bottom
                // padding because no spacer follows it, and it passes no textColor, unlike the
                // footer.
                content.note?.takeIf { it.message.isNotEmpty() }?.let { noteText ->
                    RichText(
                        text = noteText,
                        onLinkClick = onLinkClick,
                        textStyle = KdsTheme.typographies.body.small,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = KdsTheme.spacers.spacing16,
                                end = KdsTheme.spacers.spacing16,
                                bottom = KdsTheme.spacers.spacing16,
                            ),
                    )
                }
            }

            // This divider is outside the scrolling column, so it and everything below it stay
            // fixed while the upper area scrolls.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = KdsTheme.colors.border.neutral.primary,
            )
            // The button appears only for a cta with a non-empty label. The cta's other fields are
            // not read here.
            content.cta?.label?.takeIf { it.isNotEmpty() }?.let { label ->
                TextActionButton(
                    buttonText = label,
                    onClick = onPrimaryClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = KdsTheme.spacers.spacing24,
                            top = KdsTheme.spacers.spacing16,
                            end = KdsTheme.spacers.spacing24,
                        ),
                    enabled = true,
                )
            }

            // The 16-unit spacer sits inside the let. With no bottom text, the button, which has
            // no bottom padding, rests on the column's bottom edge.
            content.bottomText?.takeIf { it.message.isNotEmpty() }?.let { bottomText ->
                Spacer(modifier = Modifier.height(KdsTheme.spacers.spacing16))
                RichText(
                    text = bottomText,
                    textStyle = KdsTheme.typographies.body.small,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = KdsTheme.spacers.spacing24,
                            end = KdsTheme.spacers.spacing24,
                            bottom = KdsTheme.spacers.spacing16,
                        ),
                    textColor = KdsTheme.colors.text.neutral.tertiary,
                    textAlign = TextAlign.Center,
                    onLinkClick = onLinkClick,
                )
            }
        }
    }

    @Composable
    fun PromptIcon(icon: RgpaPromptIcon) {
        // Returning early from the composable means a null mapping emits nothing, not even the
        // empty centring Box.
        val drawableRes = icon.toDrawableRes() ?: return
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(drawableRes),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.iconXxl),
            )
        }
    }

    // Share of the window height the prompt may take up.
    private const val MAX_DIALOG_HEIGHT_FRACTION: Float = 0.85f
}
