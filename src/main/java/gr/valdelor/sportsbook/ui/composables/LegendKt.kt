/*
 * Lays out a legend as a wrapping flow of items, each an icon on a background followed by its
 * title. Items appear in list order and wrap to a new line when the row runs out of width. There
 * is an 8dp gap between items horizontally and between lines vertically. Each item reads its icon,
 * rotation, optional tint and title from its model.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.extensions.withoutFontPadding
import gr.valdelor.sportsbook.models.field.LegendItemModel
import gr.valdelor.sportsbook.ui.composables.player.IconBackground

/**
 * FlowRow is an experimental layout API and needs this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LegendList(
    modifier: Modifier = Modifier,
    legendList: List<LegendItemModel>,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // An empty list renders an empty FlowRow with no items.
        legendList.forEach { LegendItem(it) }
    }
}

@Composable
private fun LegendItem(legendModel: LegendItemModel) {
    // Each item has 4dp spacers at its start, between the icon and the title, and at its end. With
    // the FlowRow's 8dp spacing, the visible gap between one title and the next icon is 4 + 8 + 4
    // = 16dp.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(4.dp))
        // The box takes the minimum intrinsic size of its children and centres the icon over the
        // background, which is drawn first and so sits underneath.
        Box(
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Min),
            contentAlignment = Alignment.Center,
        ) {
            IconBackground(color = KdsTheme.colorScheme.background.neutral.primary.subtle)
            // Rotation comes from each model. A null tint applies no colour filter, so the
            // drawable keeps its own colours.
            Image(
                painter = painterResource(legendModel.iconResource),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .rotate(legendModel.rotationAngle),
                colorFilter = legendModel.tint?.let { ColorFilter.tint(colorResource(it)) }
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        // The title is a string resource id resolved here, centred, in a caption style without
        // font padding.
        Text(
            text = stringResource(legendModel.title),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Center,
            style = TextStyles.Caption2.withoutFontPadding(),
        )
        Spacer(modifier = Modifier.width(4.dp))
    }
}
