/*
 * Lays out a group of message preferences as one card, with a row for each preference that holds
 * its text on the left and a switch on the right. PreferenceGroup wraps the group's preferences in
 * a SectionCard and emits one PreferenceItem for each, in list order. The item's switch reports
 * only a Boolean, so the group binds each preference into its callback and passes the caller both
 * the preference and its new checked state. No state is held here, and the checked value and
 * operation status are read from the preference model on every recomposition.
 */
package notificationCenter.ui.component.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessageGroupUiModel
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessagePreferenceUiModel
import com.selrinix.ui.utils.isNotNullOrEmpty
import com.selrinix.ui.label.LabelText
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.FontFamilyTokens
import com.raltefen.kds.semantics.FontWeightTokens
import notificationCenter.ui.components.PreferenceSwitch

@Composable
private fun PreferenceItem(
    preference: MessagePreferenceUiModel,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text column all the width the switch leaves free, so the switch
        // stays at the end of the row however long the text is.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xxSmall, Alignment.CenterVertically)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name is optional. With weight and fill = false it can shrink and ellipsize
                // on a single line, which keeps the label beside it visible, but it does not
                // stretch when it is short.
                preference.name?.let { name ->
                    Text(
                        text = name.asString(),
                        modifier = Modifier.weight(1f, fill = false),
                        color = KdsTheme.colors.text.onSurface.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = KdsTheme.typography.title.regular
                    )
                }
                // The label badge is drawn only when label is non-null, and it uses a fixed 9sp
                // text size instead of a theme typography style.
                preference.label?.let { label ->
                    LabelText(
                        text = label,
                        backgroundColor = KdsTheme.colors.fill.accent,
                        textColor = KdsTheme.colors.text.primary,
                        textStyle = TextStyle(
                            fontSize = 9.sp,
                            fontWeight = FontWeightTokens.badge,
                            fontFamily = FontFamilyTokens.base,
                            lineHeight = 12.sp
                        ),
                        contentPadding = PaddingValues(
                            horizontal = KdsTheme.spacing.xSmall,
                            vertical = KdsTheme.spacing.xxSmall
                        ),
                        shape = RoundedCornerShape(KdsTheme.dimensions.radiusSmall)
                    )
                }
            }
            val description = preference.description
            // The description is skipped when it is null or empty, so a row without one gets no
            // blank second line.
            if (description.isNotNullOrEmpty()) {
                Text(
                    text = description.asString(),
                    color = KdsTheme.colors.text.onSurface.secondary,
                    style = KdsTheme.typography.body.small
                )
            }
        }
        PreferenceSwitch(
            checked = preference.isSelected,
            onCheckedChange = onCheckedChange,
            status = preference.operationStatus
        )
    }
}

@Composable
fun PreferenceGroup(
    group: MessageGroupUiModel,
    onPreferenceCheckedChange: (MessagePreferenceUiModel, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    SectionCard(
        modifier = modifier
    ) {
        // Each row gets its own lambda that captures its preference, so the caller can tell which
        // preference changed.
        group.preferences.forEach { preference ->
            PreferenceItem(
                preference = preference,
                onCheckedChange = { checked -> onPreferenceCheckedChange(preference, checked) }
            )
        }
    }
}
