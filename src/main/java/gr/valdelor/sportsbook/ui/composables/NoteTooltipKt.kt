/*
 * Shows an info icon button for a market note, with its click handler remembered per note and its
 * icon taken from NoteTooltipIcons.infoIcon.
 */
@file:JvmName("NoteTooltipKt")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import common.views.toolbar.ToolbarIndexedAction
import gr.valdelor.sportsbook.viewModels.MarketNote

@Composable
fun NoteTooltip(note: MarketNote, modifier: Modifier = Modifier) {
    // The test tag is added to the caller's modifier, so the caller's modifiers still apply.
    IconButton(
        onClick = remember(note) { ToolbarIndexedAction(note, 11) },
        modifier = modifier.testTag("ic_info_tooltip"),
        content = NoteTooltipIcons.infoIcon
    )
}
