/*
 * Renders groups of statistics as a Compose list. Each group gets a titled header and a grid with
 * three items per row. The data passes from StatisticsGroupList through StatisticsGroup and
 * StatisticsGrid to StatisticsRow, then to StatisticsItem for each value. A value that has a
 * result type is drawn as a coloured badge by MatchResultValue and StatisticsTitle. Icons on an
 * item open StatisticsEntryPopup with the item's information text. StatisticsItem is a RowScope
 * extension, so it can only be called inside a Row, and StatisticsRow provides one.
 */
package gr.valdelor.sportsbook.statistics

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsGroup
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsGroupItem
import gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsGroupItemValueType
import gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsGroupItemValues

/**
 * Used as the square size of icons and result badges in this file, not as padding.
 */
val cardPadding = 16.dp

@Composable
fun StatisticsGroupList(
    statisticsGroups: List<DetailedInfoStatisticsGroup>,
    contentPadding: PaddingValues
) {
    // The caller's content padding surrounds the whole list, and groups are spaced 16dp apart.
    Column(
        modifier = Modifier.padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        statisticsGroups.forEach { statisticsGroup ->
            StatisticsGroup(group = statisticsGroup)
        }
    }
}

@Composable
fun StatisticsGroup(
    group: DetailedInfoStatisticsGroup
) {
    Column(modifier = Modifier) {
        // A null title becomes an empty string, so the header still draws, showing only its
        // divider line.
        SectionHeader(title = group.title ?: "")

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin)))

        StatisticsGrid(list = group.items)
    }
}

@Composable
fun StatisticsRow(
    modifier: Modifier,
    item: DetailedInfoStatisticsGroupItem
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // With no values, a dash is shown in the value line, so the caption below still has a
        // value line above it.
        if (item.values.isEmpty()) {
            Text(
                text = "-",
                color = KdsTheme.colorScheme.text.body.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.Body1
            )
        } else {
            // All values of one item sit side by side in one Row, which gives StatisticsItem the
            // RowScope it needs for weight.
            Row(verticalAlignment = Alignment.CenterVertically) {
                item.values.forEach { value ->
                    StatisticsItem(item = value, information = item.information)
                }
            }
        }
        // The item title is always drawn as a one-line caption under the values, even when values
        // are empty.
        Text(
            text = item.title,
            color = KdsTheme.colorScheme.text.body.tertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.Caption2
        )
    }
}

@Composable
fun RowScope.StatisticsItem(
    item: StatisticsGroupItemValues,
    information: String
) {
    // The context is read here because LocalContext can only be read during composition, and the
    // onClick lambdas below are not composable.
    val context = LocalContext.current
    // An icon is optional. With applyTint it is drawn as an Icon in the secondary icon colour.
    // Otherwise it is drawn as an Image with a colour filter. Either way, it is clickable only
    // when information is not blank. Because clickable comes before padding, the tap area includes
    // the 4dp end gap, so it is 20dp wide for a 16dp icon.
    item.icon?.let {
        if (it.applyTint) {
            Icon(
                modifier = Modifier
                    .clickable(
                        enabled = information.isNotBlank(),
                        onClick = {
                            StatisticsEntryPopup.show(context, information)
                        }
                    )
                    .padding(end = 4.dp)
                    .size(cardPadding),
                painter = painterResource(it.icon),
                contentDescription = null,
                tint = KdsTheme.colorScheme.foreground.icon.secondary
            )
        } else {
            Image(
                modifier = Modifier
                    .clickable(
                        enabled = information.isNotBlank(),
                        onClick = {
                            StatisticsEntryPopup.show(context, information)
                        }
                    )
                    .padding(end = 4.dp)
                    .size(cardPadding),
                painter = painterResource(it.icon),
                colorFilter = if (it.icon == R.drawable.ic_red_card_svg) {
                    ColorFilter.tint(KdsTheme.colorScheme.red.shade400)
                } else {
                    ColorFilter.tint(KdsTheme.colorScheme.neutral.shade400)
                },
                contentDescription = null
            )
        }
    }
    // A null type means plain text. weight(1f, fill = false) lets a long value shrink and
    // ellipsize without pushing the trailing info icon out of the row, while a short value keeps
    // its natural width.
    if (item.type == null) {
        Text(
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(end = 4.dp),
            text = item.value,
            color = KdsTheme.colorScheme.text.body.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.Body1
        )
    } else {
        MatchResultValue(item.value, item.type)
    }

    // The trailing info icon opens the same popup under the same non-blank rule. It has no end
    // padding.
    item.infoIcon?.let {
        Image(
            modifier = Modifier
                .clickable(
                    enabled = information.isNotBlank(),
                    onClick = {
                        StatisticsEntryPopup.show(context, information)
                    }
                )
                .size(cardPadding),
            painter = painterResource(it),
            contentDescription = null
        )
    }
}

@Composable
fun MatchResultValue(
    value: String,
    type: StatisticsGroupItemValueType
) {
    // Picks the badge colour from the result: green for won, the warning shade for draw, red for
    // lost.
    when (type) {
        StatisticsGroupItemValueType.MATCH_RESULT_WON -> StatisticsTitle(
            title = value,
            color = KdsTheme.colorScheme.green.shade500
        )

        StatisticsGroupItemValueType.MATCH_RESULT_DRAW -> StatisticsTitle(
            title = value,
            color = KdsTheme.colorScheme.status.warning.shade100
        )

        StatisticsGroupItemValueType.MATCH_RESULT_LOST -> StatisticsTitle(
            title = value,
            color = KdsTheme.colorScheme.red.shade500
        )
    }
}

@Composable
fun StatisticsTitle(
    title: String,
    color: Color
) {
    // A fixed 16dp square with 4dp rounded corners. The 1dp end padding comes before background,
    // so the gap between badges stays uncoloured.
    Box(
        modifier = Modifier
            .padding(end = 1.dp)
            .size(cardPadding)
            .background(
                color = color,
                shape = RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The text is centred both ways in the square through contentAlignment and textAlign.
        Text(
            text = title,
            color = KdsTheme.colorScheme.text.body.inverse,
            textAlign = TextAlign.Center,
            style = TextStyles.Label1.copy(color = KdsTheme.colorScheme.text.caption.secondary)
        )
    }
}

@Composable
fun StatisticsGrid(
    list: ArrayList<DetailedInfoStatisticsGroupItem>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Three statistics per row
        list.chunked(3).forEach {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_padding_xlarge))
            ) {
                it.forEach { statisticItem ->
                    StatisticsRow(
                        modifier = Modifier.weight(1f),
                        item = statisticItem
                    )
                }
            }
        }
    }
}

@Composable
fun SectionHeader(
    title: String
) {
    // The title keeps its natural width, and the divider takes the remaining width through weight,
    // after the generic padding gap.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_padding)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = KdsTheme.colorScheme.text.body.primary,
            style = TextStyles.Overline1
        )
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = KdsTheme.colorScheme.foreground.divider.primary
        )
    }
}
