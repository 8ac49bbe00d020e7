/*
 * Lays out a section heading: a full-width row with a title and an optional rounded label, then a
 * description below it after a themed gap. The label is a UiText that is turned into a string with
 * asString() while composing, so it may come from a resource or a literal. The caller must pass a
 * modifier, while the label defaults to null and can be left out.
 */
@file:JvmName("SectionHeaderKt")

package master.home.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.rewards.label.RewardRoundedLabel
import com.selrinix.ui.rewards.label.LabelColors

@Composable
fun SectionHeader(
    title: String, description: String,
    modifier: Modifier,
    label: UiText? = null
) {
    Column(
        modifier = modifier
    ) {
        // The row fills the width so the weighted spacer has free space to take up, which keeps
        // the title at the start and the label at the end.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = title,
                modifier = Modifier.testTag("master-section-header-title"),
                color = KdsTheme.colorScheme.text.content.primary,
                textAlign = TextAlign.Start,
                style = KdsTheme.semanticsB().title.emphasized
            )
            // Pushes the optional label to the end of the row
            Spacer(modifier = Modifier.weight(1.0F))
            // With a null label nothing is drawn after the spacer, and the title still stays at
            // the start.
            if (label != null) {
                // The label always uses the success color set, whatever text it shows.
                RewardRoundedLabel(
                    text = label.asString(),
                    modifier = Modifier.testTag("master-section-header-rounded-label"),
                    colors = LabelColors.LabelColorsSuccess.INSTANCE
                )
            }
        }
        Spacer(modifier = Modifier.height(KdsTheme.semantics.textGap))
        // The description fills the full width, so start alignment and wrapping apply across the
        // whole column and not just the text's own width.
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth().testTag("master-section-header-description"),
            color = KdsTheme.colorScheme.text.content.secondary,
            textAlign = TextAlign.Start,
            style = KdsTheme.semanticsB().body.regular
        )
    }
}
