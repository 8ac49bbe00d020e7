/*
 * Renders the upcoming filter items as a left-aligned, content-width TabRow labelled by each
 * item's label, driving the Composer directly. Change flags for each argument decide whether the
 * body runs or the group is skipped, and a restart scope re-invokes the function with the same
 * arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.selrinix.sportsbook.upcoming.presentation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.selrinix.sportsbook.tabs.TabRow
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingFilterItem
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingFilterUiState
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import arch.compose.invokeComposable

public fun UpcomingItems(
    uiState: UpcomingFilterUiState,
    modifier: Modifier,
    onHeaderClick: ((UpcomingFilterItem) -> String)?,
    onItemSelected: (UpcomingFilterItem) -> Unit,
    composer: Composer?,
    n: Int,
) {
    val localComposer = composer!!.startRestartGroup(-1217507286)

    val defaultedModifier = modifier
    val defaultedOnHeaderClick = onHeaderClick
    val defaultedOnItemSelected = onItemSelected

    // Compose change flags per parameter, filled in where the caller left them unset
    var dirty = if ((n and 6) == 0) {
        (if (localComposer.changed(uiState)) 4 else 2) or n
    } else {
        n
    }
    // Bits 0x30 hold modifier's slot: 16 unchanged, 32 changed.
    if ((n and 0x30) == 0) {
        dirty = dirty or (if (localComposer.changed(modifier)) 32 else 16)
    }
    if ((n and 0x180) == 0) {
        dirty = dirty or (if (localComposer.changedInstance(onHeaderClick)) 256 else 128)
    }
    if ((n and 0xc00) == 0) {
        dirty = dirty or (if (localComposer.changedInstance(onItemSelected)) 2048 else 1024)
    }

    // Runs the body unless the inputs are unchanged and the group can be skipped
    if (localComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val items = uiState.items
        val selectedItem = items.firstOrNull({ it.isSelected })
        // With no item marked selected, the first item is shown as selected; an empty list yields
        // null and draws nothing.
        val selectedItem1 = selectedItem ?: uiState.items.firstOrNull()
        if (selectedItem1 != null) {
            // dirty shl 12 and 0x380000 moves onHeaderClick's slot 0x380 up to 0x380000 for
            // TabRow.
            invokeComposable(localComposer, (dirty and 0x1c00) or 0x6000000 or (dirty shl 12 and 0x380000)) { TabRow(uiState.items, { item: UpcomingFilterItem -> item.label }, selectedItem1, defaultedOnItemSelected, defaultedModifier.wrapContentWidth(align = Alignment.Start), tabTag = defaultedOnHeaderClick, fillWidth = false) }
        }
    } else {
        // Reached when the masked flags equal 1170 (0x492), every argument's unchanged bit, and
        // bit 0 is clear.
        localComposer.skipToGroupEnd()
    }

    val endRestartGroup = localComposer.endRestartGroup()
    if (endRestartGroup != null) {
        // The rerun passes n or 1, setting bit 0, which reaches shouldExecute as its second
        // argument.
        endRestartGroup.updateScope { localComposer, _ ->
            UpcomingItems(uiState, defaultedModifier, defaultedOnHeaderClick, defaultedOnItemSelected, localComposer, n or 1)
        }
    }
}
