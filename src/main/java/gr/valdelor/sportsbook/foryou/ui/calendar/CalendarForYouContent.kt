/*
 * Draws the calendar card for the "for you" section. The card is a box with rounded top corners
 * and a decorative border image at its top. Below that sit a header (the month, a description and
 * an optional expand/collapse-all button) and a horizontally scrolling row of date cells.
 * Everything shown is read from the CalendarUiModel, and the composable keeps no state of its own.
 * Taps only call the caller's callbacks, so a change appears only once the caller supplies an
 * updated model.
 */
@file:JvmName("CalendarForYouContent")

package gr.valdelor.sportsbook.foryou.ui.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarDateUiModel
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarUiModel

/**
 * The passed modifier applies only to the outer box. onDateSelected is handed unchanged to every
 * date cell, and onAllExpandCollapseBtnClick can fire only while the button is shown.
 */
@Composable
fun renderCalendar(
    calendarModel : CalendarUiModel,
    onDateSelected : (CalendarDateUiModel) -> Unit,
    onAllExpandCollapseBtnClick : () -> Unit,
    modifier : Modifier = Modifier,
) {

    // Read once so that the icon and its test tag below always reflect the same expanded state.
    val isExpandedAll = calendarModel.isExpandedAll

    // clip comes before background so the background is drawn inside the rounded top corners; in
    // the reverse order the colour would fill square corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = KdsTheme.uiSizing.paddingLarge,
                    topEnd = KdsTheme.uiSizing.paddingLarge
                )
            )
            .background(
                color = KdsTheme.colors.basePrimary.background.base.main
            )
    ) {

        //Graphic
        Image(
            painter = painterResource(id = R.drawable.ic_calendar_top_border),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .align(Alignment.TopCenter)
        )

        // Box stacks its children, so this column is drawn over the 30dp border image; starting
        // 16dp down, it overlaps the image's lower 14dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // weight(1f) gives the texts all the width left after the button or spacer, so a
                // long description wraps instead of pushing the button out of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    //Month text
                    Text(
                        text = calendarModel.selectedMonth ?: "",
                        style = KdsTheme.typography.bodySm.strong,
                        color = KdsTheme.colors.text.onBackground.main,
                        modifier = Modifier
                            .padding(
                                start = KdsTheme.uiSizing.paddingDefault,
                                bottom = KdsTheme.uiSizing.paddingXSmall
                            )
                            .testTag("calendar-for-you-month")
                    )

                    //Description text
                    Text(
                        text = stringResource(id = R.string.sports_for_you_calendar_text),
                        style = KdsTheme.typography.bodyMd.medium,
                        modifier = Modifier
                            .padding(
                                start = KdsTheme.uiSizing.paddingDefault,
                                top = KdsTheme.uiSizing.paddingXSmall,
                                end = KdsTheme.uiSizing.paddingXSmall,
                                bottom = KdsTheme.uiSizing.paddingMedium
                            )
                            .testTag("calendar-for-you-description"),
                        color = KdsTheme.colors.text.onBackground.main
                    )
                }

                // When the button is hidden, the spacer below reserves the same width (icon size
                // plus end padding), so the texts wrap at the same point in both cases.
                if (calendarModel.showExpandCollapseBtn) {
                    Column(
                        modifier = Modifier
                            .padding(
                                top = KdsTheme.uiSizing.paddingSmall,
                                end = KdsTheme.uiSizing.paddingDefault
                            )
                    ) {

                        // The whole bordered square of iconMedium size is the tap target, with the
                        // smaller iconSmall image centred inside it.
                        Box(
                            modifier = Modifier
                                .size(KdsTheme.sizes.iconMedium)
                                .border(
                                    width = KdsTheme.dimensions.borderWidth,
                                    color = KdsTheme.colors.chip.default.borderColor,
                                    shape = RoundedCornerShape(KdsTheme.radius.button)
                                )
                                .clickable { onAllExpandCollapseBtnClick() },
                            contentAlignment = Alignment.Center
                        ) {
                            // The collapse icon shows while everything is expanded, and the expand
                            // icon otherwise. The tag suffix follows the same choice:
                            // isExpandedAll true gives the tag ending "_collapse".
                            Image(
                                painter = if (isExpandedAll) painterResource(id = R.drawable.ic_collapse_all) else painterResource(
                                    id = R.drawable.ic_expand_all
                                ),
                                colorFilter = ColorFilter.tint(KdsTheme.colors.icon.primary.main),
                                contentDescription = null,
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .size(KdsTheme.sizes.iconSmall)
                                    .testTag("calendar-for-you-expand-collapse-btn_" + (if (isExpandedAll) "collapse" else "expand"))
                            )

                        }
                    }
                } else {
                    // With no button present, this spacer's width equals the iconMedium size plus
                    // paddingDefault, matching the width the button column takes.
                    Spacer(modifier = Modifier.width(KdsTheme.sizes.iconMedium + KdsTheme.uiSizing.paddingDefault))
                }
            }

            // Used as contentPadding, so the first and last cells start inset, yet items still
            // scroll through the padded area up to the row's edges.
            val listPadding = PaddingValues(
                horizontal = KdsTheme.uiSizing.paddingSmall, vertical = KdsTheme.uiSizing.paddingXxSmall
            )

            // Cells are placed paddingSmall apart, and the bottom padding separates the row from
            // whatever follows the card.
            LazyRow(
                modifier = Modifier.padding(bottom = KdsTheme.uiSizing.paddingMedium).testTag(
                    "calendar-for-you-scrollable-row"
                ),
                contentPadding = listPadding,
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.uiSizing.paddingSmall),
            ) {
                // One cell is made per entry, in list order. No key is given, so cells are tracked
                // by position.
                items(calendarModel.calendarCollection) { calendarDateItem ->
                    CalendarDateItem(
                        calendarDateItem = calendarDateItem,
                        onDateSelected = onDateSelected
                    )
                }
            }
        }
    }
}
