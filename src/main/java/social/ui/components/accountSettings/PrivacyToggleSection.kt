/*
 * Renders a rounded, bordered card with two titled switches, each with a description, split by a
 * divider. It is stateless: both checked values and the second switch's enabled flag come from the
 * caller. Each callback receives the toggled switch's new value first and the other switch's
 * current value second. This lets the caller settle the combined state in one handler without
 * keeping its own copy of the pair.
 */
package social.ui.components.accountSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import social.ui.components.common.switcher.Switcher

@Composable
fun PrivacyToggleSection(
    primaryTitle: String,
    primaryDescription: String,
    secondaryTitle: String,
    secondaryDescription: String,
    primaryChecked: Boolean,
    secondaryChecked: Boolean,
    secondaryEnabled: Boolean,
    onPrimaryToggleChecked: (Boolean, Boolean) -> Unit,
    onSecondaryToggleChecked: (Boolean, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape serves both clip and border, so the fill and the outline share the same corners.
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
    // Clipping comes first so border and background stay inside the rounded shape. Padding comes
    // last so it insets only the content.
    Column(
        modifier = modifier
            .clip(shape = shape)
            .border(
                width = KdsTheme.componentSemantics.borderWidth,
                color = KdsTheme.colorScheme.border.subtle.color,
                shape = shape,
            )
            .background(color = KdsTheme.colorScheme.surface.background)
            .padding(KdsTheme.spacing.medium),
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = primaryTitle,
                modifier = Modifier.weight(1f),
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.typography.title.style,
            )

            // Sends (new primary value, current secondary value). For example, turning the primary
            // on while the secondary is checked calls onPrimaryToggleChecked(true, true).
            Switcher(
                onCheckedChange = { checked ->
                    onPrimaryToggleChecked(checked, secondaryChecked)
                },
                selected = primaryChecked,
                modifier = Modifier.testTag("AccountPrivacySwitch")
            )
        }
        Text(
            text = primaryDescription,
            color = KdsTheme.colorScheme.text.neutral.secondary,
            style = KdsTheme.typography.body.style,
        )
        // The divider separates the two toggle groups, with less space above it than below.
        HorizontalDivider(
            modifier = Modifier.padding(
                top = KdsTheme.spacing.xSmall,
                bottom = KdsTheme.spacing.small,
            ),
            color = KdsTheme.colorScheme.border.divider.primary
        )
        Row(
            modifier = Modifier
                .padding(bottom = KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The secondary title uses the body strong style rather than the title style, so it
            // reads as lower in rank than the primary title.
            Text(
                text = secondaryTitle,
                modifier = Modifier.weight(1f),
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.textSemantics.body.strong,
            )

            // Sends (new secondary value, current primary value), so the first argument is always
            // the switch that was toggled. The enabled flag is passed through from
            // secondaryEnabled. This switch has the same test tag as the primary one, so a lookup
            // by that tag matches both.
            Switcher(
                onCheckedChange = { checked ->
                    onSecondaryToggleChecked(checked, primaryChecked)
                },
                selected = secondaryChecked,
                enabled = secondaryEnabled,
                modifier = Modifier.testTag("AccountPrivacySwitch")
            )
        }
        // The secondary description uses the same secondary colour and body style as the primary
        // one.
        Text(
            text = secondaryDescription,
            color = KdsTheme.colorScheme.text.neutral.secondary,
            style = KdsTheme.typography.body.style,
        )
    }
}
