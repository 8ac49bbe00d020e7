/*
 * Draws one snooze option as a full-width rounded card, with its description on the left and a
 * trailing state marker on the right. The model's isEnabled and isLoading flags set the text
 * color, whether taps are accepted and which marker is drawn. A tap passes the whole option model
 * back to the caller's onClick.
 */
package notificationCenter.features.preferences.snooze.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickableNoRipple
import com.selrinix.notificationcenter.features.preferences.presentation.models.SnoozeOptionUiModel
import notificationCenter.ui.component.indicator.LoadingIndicator

@Composable
fun SnoozeOptionRow(
    snoozeOption: SnoozeOptionUiModel,
    onClick: (SnoozeOptionUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isEnabled = snoozeOption.isEnabled
    val isLoading = snoozeOption.isLoading
    val shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius)

    // The caller's modifier comes first, so outside size and placement wrap the card. Background
    // and border come before padding, so they fill the whole card while the padding insets the
    // content. The clip keeps the content inside the rounded corners.
    val safeClickModifier = modifier
        .fillMaxWidth()
        .background(KdsTheme.colors.background.surface.primary.color, shape)
        .border(KdsTheme.dimensions.borderWidth, KdsTheme.colors.border.subtle, shape)
        .clip(shape)
        .padding(
            start = KdsTheme.spacing.large,
            top = KdsTheme.spacing.medium,
            end = KdsTheme.spacing.medium,
            bottom = KdsTheme.spacing.medium,
        )
        .safeClickableNoRipple(
            isEnabled = isEnabled,
            onClick = { onClick(snoozeOption) }
        )

    // The description is resolved to a plain String here so that Text can show it.
    val description = snoozeOption.description.asString()
    val style = KdsTheme.typography.body.medium
    // Disabled options get the disabled text color, which matches the click being switched off
    // through the same isEnabled flag.
    val color =
        if (isEnabled) {
            KdsTheme.colors.text.primary
        } else {
            KdsTheme.colors.textDisabled
        }

    Row(
        modifier = safeClickModifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text whatever width is left after the fixed-size marker box and the
        // spacing, so the marker keeps its size however long the description is.
        Text(
            text = description,
            modifier = Modifier.weight(1f),
            color = color,
            overflow = TextOverflow.Ellipsis,
            style = style,
        )

        // Trailing state: a progress indicator while loading, otherwise a round marker
        Box(
            modifier = Modifier
                .size(KdsTheme.sizes.large)
                .padding(3.dp),
        ) {
            // The loading check comes before the enabled check, so a loading option shows the
            // indicator whether or not it is enabled.
            if (isLoading) {
                LoadingIndicator(
                    modifier = Modifier.size(KdsTheme.sizes.medium),
                )
            } else {
                // This is an 18dp circle inside the padded box. Enabled options get an outline
                // only, and disabled options get a filled neutral disc with no outline.
                Spacer(
                    modifier = Modifier
                        .size(18.dp)
                        .then(
                            if (isEnabled) {
                                Modifier.border(
                                    KdsTheme.sizes.stroke,
                                    KdsTheme.colors.border.control.outline,
                                    CircleShape,
                                )
                            } else {
                                Modifier.background(KdsTheme.colors.background.neutral, CircleShape)
                            }
                        ),
                )
            }
        }
    }
}
