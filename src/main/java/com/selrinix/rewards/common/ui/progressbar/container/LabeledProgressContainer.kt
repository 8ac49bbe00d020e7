/*
 * Composables that stack a label above a caller-supplied progress bar, drawn in a box sized to a
 * fixed fraction of the width. One variant uses theme typography and can tag its label and bar box
 * for tests. The other styles its row of three texts by size and adds an optional caption below.
 */
package com.selrinix.rewards.common.ui.progressbar.container

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import com.raltefen.kds.KdsTheme

@Composable
internal fun LabeledProgressBar(
    progressBar: @Composable () -> Unit,
    modifier: Modifier?,
    label: String,
    labelTag: String,
    containerTag: String
) {
    // A null modifier falls back to the empty Modifier.
    Column(modifier = modifier ?: Modifier) {
        Text(
            text = label,
            modifier = if (labelTag.isNotEmpty()) Modifier.testTag(labelTag) else Modifier,
            style = KdsTheme.typography.body.medium.copy(color = KdsTheme.colors.text.neutral.primary),
        )
        Box(modifier = Modifier
            .fillMaxWidth(LabeledProgressContainerDefaults.ProgressBarFraction)
            .run { if (containerTag.isNotEmpty()) then(Modifier.testTag(containerTag)) else this }) {
            progressBar()
        }
    }
}

@Composable
internal fun LabeledProgressContainerWithDetails(
    label: String,
    primaryText: String,
    secondaryText: String,
    modifier: Modifier?,
    bottomText: AnnotatedString?,
    styleSize: ProgressContainerSize,
    progressBar: @Composable () -> Unit
) {
    // Styles come from the size via the current composer, so this needs composition.
    val styles = styleSize.createStyle(currentComposer)
    Column(modifier = modifier ?: Modifier) {
        // label on the left, primary and secondary texts pushed to the right, all on one baseline
        Row {
            Text(text = label, modifier = Modifier.alignByBaseline(), style = styles.label)
            // The weighted spacer takes all leftover width, pushing the value texts to the right.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = primaryText, modifier = Modifier.alignByBaseline(), style = styles.primary)
            Text(text = secondaryText, modifier = Modifier.alignByBaseline(), style = styles.secondary)
        }
        Box(modifier = Modifier.fillMaxWidth(LabeledProgressContainerDefaults.ProgressBarFraction)) {
            progressBar()
        }
        // Null skips the caption, so nothing is drawn below the bar.
        if (bottomText != null) {
            Text(
                text = bottomText,
                style = KdsTheme.typography.caption.small.copy(color = KdsTheme.colors.text.neutral.tertiary),
            )
        }
    }
}
