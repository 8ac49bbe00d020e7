/*
 * Draws a highlights header: a heading with an optional info icon, a one-line subtitle, an
 * optional two-icon toggle and an optional filter button. The composable keeps no state of its
 * own. Every selection and click is passed back through callbacks, so the caller must supply an
 * updated headerInfo for the view to change. Each test tag is applied only when its string is
 * non-empty.
 */
package social.ui.components.profile.highlights.activityHighlights

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.betano.sportsbook.R
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsSizes
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.kdsTypography
import com.raltefen.kds.ui.models.KDSHeadingLevel

import social.profile.presentation.models.HighlightsHeaderInfo
import social.profile.presentation.models.highlights.userStatistics.StatisticsType
import social.ui.components.common.FilterIcon.FilterIconButton
import social.ui.components.common.toggle.SelectionToggle

/**
 * onStatisticsTypeSelected takes no argument, so the caller has to work out the new type itself
 * and recompose this header with a new headerInfo.
 */
@Composable
fun RenderHeader(
    headerInfo: HighlightsHeaderInfo,
    onTooltipClick: () -> Unit,
    onStatisticsTypeSelected: () -> Unit,
    modifier: Modifier = Modifier,
    showFilter: Boolean = true,
    headingText: String,
    headingTestTag: String,
    infoTestTag: String,
    toggleTestTag: String,
    filterTestTag: String = "",
    onFilterClick: ((HighlightsHeaderInfo) -> Unit)? = null
) {
    // Read once so the info icon check and the toggle's selectedIndex use the same value.
    val selectedType: StatisticsType = headerInfo.selectedStatisticsType
    Column(modifier = modifier) {
        // The outer row puts the text column on the left, with the toggle and the filter after it.
        Row(
            modifier = Modifier.padding(bottom = kdsSpacing().medium).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all width left over after the toggle and filter take
            // their natural size, which keeps them at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // When headingTestTag is empty, the chain adds a plain Modifier, so no test
                    // tag is set.
                    HeadingComponent(
                        HeadingUiModel(
                            level = KDSHeadingLevel.H5,
                            text = headingText,
                            textColorCompose = kdsColors().text.neutral.primary
                        ),
                        Modifier.padding(end = kdsSpacing().small)
                            .then(if (headingTestTag.isNotEmpty()) Modifier.testTag(headingTestTag) else Modifier)
                    )
                    // The info icon is shown only for a selected type other than NONE, so there is
                    // no tooltip trigger when nothing is selected.
                    if (selectedType != StatisticsType.NONE) {
                        // The clip comes before clickable, so the click ripple is bounded by the
                        // circle and not by the square icon size.
                        Icon(
                            painter = painterResource(R.drawable.ic_social_info_circle),
                            contentDescription = null,
                            modifier = Modifier.size(kdsSizes().iconSize)
                                .clip(CircleShape)
                                .clickable(onClick = onTooltipClick)
                                .then(if (infoTestTag.isNotEmpty()) Modifier.testTag(infoTestTag) else Modifier),
                            tint = kdsColors().icon.neutral.secondary
                        )
                    }
                }
                // The subtitle is cut to one line with an ellipsis, so a long title cannot push
                // the toggle or filter out of the row.
                Text(
                    text = headerInfo.title.asString(),
                    style = kdsTypography().body.small,
                    color = kdsColors().text.neutral.secondary,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The toggle appears only when the flag is set. Without it, the row has just the text
            // column and the filter.
            if (headerInfo.isCasinoAndSportsbookEnabled) {
                // selectedIndex is taken straight from the type's code, so that code decides which
                // of the two icons is marked selected.
                SelectionToggle(
                    firstIcon = R.drawable.ic_social_sb_infuence_points,
                    secondIcon = R.drawable.ic_social_ca_infuence_points,
                    onSelectionChange = onStatisticsTypeSelected,
                    selectedIndex = selectedType.code,
                    modifier = if (toggleTestTag.isNotEmpty()) Modifier.testTag(toggleTestTag) else Modifier
                )
            }
            // The spacer is inside this branch, so it is present even when the toggle is hidden,
            // and it keeps the filter apart from the text.
            if (showFilter) {
                Spacer(modifier = Modifier.width(kdsSpacing().medium))
                // With onFilterClick null, the button still shows, but a tap does nothing.
                // Otherwise it receives the same headerInfo this header was drawn from.
                FilterIconButton(
                    false,
                    if (filterTestTag.isNotEmpty()) Modifier.testTag(filterTestTag) else Modifier,
                    onClick = { onFilterClick?.invoke(headerInfo) }
                )
            }
        }
    }
}
