/*
 * Draws one info-list row: a single-line, ellipsized label with an optional info tooltip icon on
 * the left and a single-line value on the right. Texts are resolved from the model's UiText fields
 * during composition, and the caller's index goes into the test tags so each row's parts can be
 * found by position.
 */
package com.selrinix.rewards.common.ui.generic_info_list

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.tooltip.showInfoTooltip
import com.selrinix.ui.utils.hasContent

@Composable
fun GenericInfoListItem(
    listItem: GenericInfoListItemModel,
    index: Int,
    modifier: Modifier = Modifier,
    onTooltipClick: (() -> Unit)? = null
) {
    val name = listItem.name.resolveComposable()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = KdsTheme.semanticsLocal.verticalPadding)
            .testTag("InfoListItemName_$name"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weighted 1f, this row gets only the width left after the spacer and value text, so the
        // value is measured first and the label side shrinks.
        Row(
            modifier = Modifier
                .height(KdsTheme.componentSemantics.large)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With fill = false the label takes only the width it needs, so the tooltip icon sits
            // right beside a short label, and a long label ellipsizes instead of pushing the icon
            // out.
            Text(
                text = name,
                style = KdsTheme.semanticsLocalB.body.small,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .testTag("active_reward_generic_info_list_item_name_$index"),
                color = KdsTheme.colorScheme.text.neutral.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Shown only when hasContent reports tooltip text, so the default empty tooltip leaves
            // just the label.
            if (listItem.tooltipText.hasContent()) {
                Spacer(modifier = Modifier.width(KdsTheme.componentSemantics.small))
                showInfoTooltip(
                    text = listItem.tooltipText.resolveComposable(),
                    icon = R.drawable.ic_general_info_fill,
                    tint = KdsTheme.semanticsLocal.iconTint,
                    onTooltipClick = onTooltipClick,
                    testTag = "active_reward_generic_info_list_tooltip_$index"
                )
            }
        }
        Spacer(modifier = Modifier.width(KdsTheme.componentSemantics.medium))
        Text(
            text = listItem.value.resolveComposable(),
            style = KdsTheme.semanticsLocalB.body.medium,
            modifier = Modifier.testTag("active_reward_generic_info_list_item_value_$index"),
            color = KdsTheme.colorScheme.text.neutral.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
