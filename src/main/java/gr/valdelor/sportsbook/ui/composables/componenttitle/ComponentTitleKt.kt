/*
 * Draws a section header from a ComponentTitleModel: a level-three heading, an optional clickable
 * "view all" link with an arrow, and an optional subtitle line underneath. The model's type
 * supplies the string resources and test tags, and model flags decide which optional parts appear.
 * The only caller hook is onViewMore, run when the link is tapped.
 */
package gr.valdelor.sportsbook.ui.composables.componenttitle

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme as KDSTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.utils.primitives.hasText
import gr.valdelor.sportsbook.foryou.ui.padded

@Composable
fun ComponentTitle(
    model: ComponentTitleModel,
    modifier: Modifier = Modifier,
    minHeight: Dp = 48.dp,
    onViewMore: (() -> Unit)? = null,
) {
    // The column fills the width and is at least minHeight tall (48dp by default), so the header
    // keeps its height even when it has no link or subtitle.
    Column(modifier = modifier.fillMaxWidth().padded().heightIn(min = minHeight)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(KDSTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the heading all the width the link does not use, which pushes the
            // link to the end of the row.
            HeadingComponent(
                HeadingUiModel(
                    level = KDSHeadingLevel.H3,
                    text = buildString {
                        // Title and subtitle are joined with no separator, so a title "Tips" and a
                        // subtitle "3" show as "Tips3".
                        append(stringResource(model.type.titleRes))
                        if (model.subtitleText.hasText()) {
                            append(model.subtitleText.toString())
                        }
                    },
                ),
                Modifier.weight(1f).testTag(model.type.titleTestTag),
            )

            // The link appears only when the model flag is set; if onViewMore is null it still
            // appears and takes taps, but nothing happens.
            if (model.viewMoreButtonIsVisible) {
                // A type with no viewMoreTestTag gets an empty tag.
                Row(
                    modifier = Modifier.clickable { onViewMore?.invoke() }.testTag(model.type.viewMoreTestTag.orEmpty()),
                ) {
                    Text(
                        text = stringResource(R.string.sports_for_you_view_all_bets),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = KDSTheme.colors.text.highlight,
                        style = KDSTheme.typography.body.small,
                    )
                    // contentDescription is null, so accessibility services read only the link
                    // text for this element.
                    Box(modifier = Modifier.size(20.dp), contentAlignment = Alignment.Center) {
                        Image(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(KDSTheme.colors.text.highlight),
                        )
                    }
                }
            }
        }

        val optOutUserUiModel = model.optOutUserUiModel
        // Comparing with true treats a null optOutUserUiModel the same as showSubtitle being
        // false.
        val shouldShowSubtitle = optOutUserUiModel?.showSubtitle == true
        if (shouldShowSubtitle) {
            // The !! cannot throw here, because shouldShowSubtitle is true only when the model is
            // non-null.
            val isOverriden = optOutUserUiModel!!.overrideSubtitle
            val stringResId = if (isOverriden) {
                model.type.overrideSubtitleRes
            } else {
                model.type.subtitleRes
            }
            // Either subtitle resource may be null, and then no subtitle is drawn even when
            // showSubtitle is true.
            if (stringResId != null) {
                Text(
                    text = stringResource(stringResId),
                    modifier = Modifier.padding(top = KDSTheme.sizes.sizing0).testTag(model.type.subtitleTestTag.orEmpty()),
                    color = KDSTheme.colors.text.highlight,
                    style = KDSTheme.typography.body.small,
                )
            }
        }
    }
}
