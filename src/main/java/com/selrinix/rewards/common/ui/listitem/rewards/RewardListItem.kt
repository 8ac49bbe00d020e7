/*
 * Draws one row of a rewards list: a label, optionally preceded by an icon, and a column of small
 * reward pills. Both sit in a FlowRow that allows at most two items per row. When the width is too
 * narrow, the pill column wraps below the label, and the End arrangement keeps it at the right
 * edge. The highlighted flag recolours the label and is also passed to every pill.
 */
package com.selrinix.rewards.common.ui.listitem.rewards

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.selrinix.rewards.common.models.reward.InlineRewardListUiModel
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.rewards.common.ui.rewardPill.SmallRewardPillSize
import com.selrinix.rewards.common.ui.rewardPill.PillStyle
import com.raltefen.kds.KdsTheme

@Composable
fun RewardListItem(
    label: String,
    rewards: InlineRewardListUiModel,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    tint: Color = Color.Unspecified,
    @DrawableRes iconResId: Int? = null
) {
    FlowRow(
        modifier = modifier.padding(vertical = KdsTheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
        maxItemsInEachRow = 2
    ) {
        // The weight of 1f gives the label row all the width the pill column leaves free, which
        // pushes the pills to the right. Baseline alignment lines this row up with its neighbour
        // in the FlowRow.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .weight(1f)
                .alignByBaseline(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its 6 dp gap appear only when iconResId is set. The tint parameter is
            // used only by this icon.
            if (iconResId != null) {
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = tint)
                Spacer(modifier = Modifier.width(6.dp))
            }
            // The label is kept to one line that never wraps, so a long label is cut off with an
            // ellipsis instead of making the row taller.
            Text(
                label,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = KdsTheme.typography.body.medium.copy(color = if(highlighted) KdsTheme.colors.highlight.primary else KdsTheme.colors.textPrimary))
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            horizontalAlignment = Alignment.End
        ) {
            // Each entry in the list becomes one pill, and an empty list leaves an empty column.
            // Each pill takes the entry's icon and text, while price and subtitle are the same
            // fixed values for every entry.
            rewards.rewards.forEach {
                RewardPill(
                    uiModel = RewardPillUiModel.Standard(
                        imageResId = it.icon,
                        price = 48,
                        title = it.text,
                        subTitle = "",
                        background = null,
                        highlighted = highlighted
                    ),
                    size = SmallRewardPillSize.INSTANCE,
                    style = PillStyle.Default
                )
            }
        }
    }
}
