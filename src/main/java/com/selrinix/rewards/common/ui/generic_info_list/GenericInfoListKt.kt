/*
 * Lays out info rows in a column under an optional heading, and draws nothing for an empty list.
 * Rows are separated by full-width dividers, and a row's tooltip click reports that row's model
 * through onItemClick.
 */
@file:JvmName("GenericInfoListKt")

package com.selrinix.rewards.common.ui.generic_info_list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText

@Composable
fun GenericInfoList(
    genericInfoList: List<GenericInfoListItemModel>,
    modifier: Modifier = Modifier,
    title: UiText?,
    onItemClick: (GenericInfoListItemModel) -> Unit = {}
) {
    // Returning early skips the title too, so an empty list leaves no heading behind.
    if (genericInfoList.isEmpty()) {
        return
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        if (title != null) {
            Text(
                text = title.resolveComposable(),
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.semanticsLocalB.heading.medium,
                modifier = Modifier
                    .testTag("active_reward_generic_info_list_title")
            )
        }

        // A divider goes before every row except the first, so three rows get two dividers and
        // none sits at the top or bottom.
        genericInfoList.forEachIndexed { index, listItem ->
            if (index != 0) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = KdsTheme.colorScheme.outline.divider.standard
                )
            }

            // Only the tooltip click is wired to onItemClick here, so tapping elsewhere on the row
            // does not call it.
            GenericInfoListItem(
                listItem = listItem,
                index = index,
                modifier = Modifier.fillMaxWidth(),
                onTooltipClick = {
                    onItemClick(listItem)
                }
            )
        }
    }
}
