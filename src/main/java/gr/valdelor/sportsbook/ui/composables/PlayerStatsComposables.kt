/*
 * Renders a row of player stat icons, each with its value below and a hint tooltip that a tap
 * toggles. StatsUnderPlayerProps always lays out MAX_STATS slots and fills slot i with the i-th
 * stat of the list. Extra slots stay empty and stats past the limit are dropped, so the spacing
 * does not change with the number of stats. Each filled slot is drawn by ValueWithHintTooltip,
 * which keeps its own tooltip visibility state.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.tooltipComponent.KdsTooltip
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipTextAlign
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import com.raltefen.kds.utils.resolveColor
import com.selrinix.modifier.clickableArea
import gr.valdelor.sportsbook.viewModels.PlayerMarketStat
import gr.valdelor.sportsbook.viewModels.PlayerStatType

// Number of stat slots always laid out, filled or not.
private const val MAX_STATS = 8

/**
 * Shown in place of a stat value that is null or empty.
 */
private const val DASH_STR = "-"

@Composable
fun ValueWithHintTooltip(
    value: String,
    hint: String,
    icon: Int,
    color: Color,
    modifier: Modifier,
) {
    // The state is remembered so the tooltip's open or closed state survives recomposition. Each
    // tap on the column flips it, and a dismiss request from the tooltip closes it.
    val visible = remember { mutableStateOf(false) }
    Column(
        modifier = modifier.then(Modifier.clickableArea(onClick = {
            visible.value = !visible.value
        })),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        KdsTooltip(
            isVisible = visible.value,
            uiModel = KdsTooltipUiModel(
                text = hint,
                orientation = KdsTooltipOrientation.Top,
                textAlign = KdsTooltipTextAlign.Center
            ),
            onDismissRequest = { visible.value = false },
        ) {
            // The icon has no content description, so the text below it carries the visible value.
            Icon(painter = painterResource(icon), contentDescription = null, tint = color)
        }
        Spacer(Modifier.size(4.dp))
        Text(
            value,
            color = KdsTheme.colors.text.secondary.base,
            maxLines = 1,
            style = KdsTheme.typography.label.small
        )
    }
}

@Composable
internal fun StatsUnderPlayerProps(
    list: List<PlayerMarketStat>,
    isTablet: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.testTag("stats_under_player_props_block"),
        horizontalArrangement = Arrangement.spacedBy(if (isTablet) KdsTheme.semantics.spacingWide else KdsTheme.semantics.spacingNarrow),
    ) {
        repeat(MAX_STATS) { index ->
            Box(
                modifier = (if (isTablet) Modifier.width(25.dp) else Modifier.weight(1f, true)),
            ) {
                list.getOrNull(index)?.let { stat ->
                    val colorAttr = when (stat.type) {
                        PlayerStatType.YellowCards -> R.attr.fgYellowBold
                        PlayerStatType.RedCards -> R.attr.fgRedBold
                        else -> R.attr.fgGrayStrong
                    }
                    // The test tag carries the stat type id, so id 3 gives
                    // stats_under_player_props_stat_3. A value of "" or null is shown as a dash.
                    ValueWithHintTooltip(
                        icon = stat.type.icon.icon,
                        color = resolveColor(colorAttr, KdsTheme.colors.icon.neutral.base),
                        modifier = Modifier.fillMaxWidth()
                            .testTag("stats_under_player_props_stat_%d".format(stat.type.id)),
                        value = stat.value?.takeIf { it.isNotEmpty() } ?: DASH_STR,
                        hint = stat.hint,
                    )
                }
            }
        }
    }
}
