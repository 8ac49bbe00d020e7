/*
 * Draws a row of filter-section toggles with a highlight that slides behind the selected one.
 * SubTabFilterPanel finds the selected section's position and gives FilterTab one ToggleItem per
 * section. FilterTab measures them in a SubcomposeLayout, lines them up left to right and, when
 * enabled, composes an animated indicator at the selected tab's offset. Clicks go back out through
 * onSectionClicked with the section model. defaultFilterModel is a fixed two-section model built
 * from literal values.
 */
@file:JvmName("SubTabFilterComposables")

package gr.valdelor.sportsbook.ui.composables.preevent

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import casino.composables.common.CardNotificationLabel
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickable
import com.selrinix.sportsbook.market.MarketText
import com.selrinix.sportsbook.modifier.shapedBorder
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterParentTab
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import kotlin.collections.emptyList

val filterPanelHeight: Dp = 210.dp

/**
 * Market has six parent tabs and a BetBuilder indicator labelled BB. Every Market tab except Goals
 * uses tabId 1 and 2, filter all and a visible pill, while Goals uses 3 and 4, filter goals and a
 * hidden pill. Player has no tabs or pills, allows multi-select pills and does not select on
 * click.
 */
val defaultFilterModel = SubTabFilterModel(
    filterSections = listOf(
        SubTabFilterSectionModel(
            name = UiText.DynamicText(text = "Market"),
            sectionId = "market",
            parentTabs = listOf(
                SubTabFilterParentTab(
                    tabName = "All",
                    tabId = listOf("1", "2"),
                    filter = "all",
                    pillIsHidden = false,
                ),
                SubTabFilterParentTab(
                    tabName = "Goals",
                    tabId = listOf("3", "4"),
                    filter = "goals",
                    pillIsHidden = true,
                ),
                SubTabFilterParentTab(
                    tabName = "Rebounds",
                    tabId = listOf("1", "2"),
                    filter = "all",
                    pillIsHidden = false,
                ),
                SubTabFilterParentTab(
                    tabName = "Corners",
                    tabId = listOf("1", "2"),
                    filter = "all",
                    pillIsHidden = false,
                ),
                SubTabFilterParentTab(
                    tabName = "Assists",
                    tabId = listOf("1", "2"),
                    filter = "all",
                    pillIsHidden = false,
                ),
                SubTabFilterParentTab(
                    tabName = "Insights",
                    tabId = listOf("1", "2"),
                    filter = "all",
                    pillIsHidden = false,
                )
            ),
            pills = emptyList(),
            multiSelectPills = false,
            selectOnClick = true,
            indicator = SubTabFilterSectionModel.Indicator.BetBuilder(UiText.DynamicText("BB")),
        ),
        SubTabFilterSectionModel(
            name = UiText.DynamicText(text = "Player"),
            sectionId = "player",
            parentTabs = emptyList(),
            pills = emptyList(),
            multiSelectPills = true,
            selectOnClick = false,
        )
    )
)

/**
 * Passes height to FilterTab as elevation, which caps the panel's height, and passes enabled,
 * selected and style through unchanged.
 */
@Composable
fun SubTabFilterPanel(
    modifier: Modifier = Modifier,
    filtersModel: SubTabFilterModel,
    style: TabStyle = TabStyle.DefaultTabsStyle.INSTANCE,
    height: Dp,
    enabled: Boolean = true,
    selected: Boolean = false,
    onSectionClicked: (filterSection: SubTabFilterSectionModel) -> Unit,
) {
    // If the selected section is not in filterSections, indexOf gives -1, and FilterTab then draws
    // no indicator because -1 is outside the tab indices.
    val selectedFilterSection = filtersModel.selectedFilterSection()

    FilterTab(
        modifier = modifier,
        style = style,
        enabled = enabled,
        elevation = height,
        selected = selected,
        selectedIndex = filtersModel.filterSections.indexOf(selectedFilterSection),
    ) {
        // Sections emit ToggleItems in list order, so each index matches its tab slot in
        // FilterTab. The click drops the index ToggleItem reports and sends the section model
        // instead. A section is selected when it equals selectedFilterSection().
        filtersModel.filterSections.mapIndexed { index, filterSection ->
            ToggleItem(sectionModel = filterSection,
                index = index,
                selected = filterSection == filtersModel.selectedFilterSection(),
                color = style.pillOption,
                onClick = { _ -> onSectionClicked.invoke(filterSection) })
        }
    }
}

/**
 * Lays out whatever tabItem emits as a horizontal row inside a rounded, bordered background whose
 * height is capped at elevation. It animates an indicator to the tab at selectedIndex, and padding
 * sits inside the border around the row.
 */
@Composable
fun FilterTab(
    modifier: Modifier = Modifier,
    style: TabStyle,
    backgroundShape: Shape = RoundedCornerShape(KdsTheme.radius.medium),
    indicatorShape: Shape = RoundedCornerShape(KdsTheme.radius.medium),
    padding: PaddingValues = PaddingValues(4.dp),
    animationSpec: AnimationSpec<Int> = tween(durationMillis = 250, easing = FastOutSlowInEasing),
    enabled: Boolean,
    selectedIndex: Int,
    elevation: Dp,
    selected: Boolean,
    tabItem: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .background(style.backgroundColor(), backgroundShape)
            .shapedBorder(RoundedCornerShape(KdsTheme.radius.medium), style.borderColor(), 2.dp, 1.dp, 0)
            .heightIn(max = elevation)
    ) {
        // Tabs are placed in a row; the indicator slides behind the selected tab.
        val measurePolicy = remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult>(
            enabled, selected, style, selectedIndex, animationSpec, indicatorShape
        ) {
            { constraints ->
                val tabMeasurables = subcompose("tabs", tabItem)
                // When selected is true and the width is bounded, each tab is forced to an equal
                // share: 3 tabs in 301 px get 100 px each, and the 300 px sum is then clamped to
                // the incoming width range. Otherwise tabs keep their natural width. minHeight is
                // reset to 0 in both cases so tabs are not stretched vertically.
                val tabConstraints = if (selected && tabMeasurables.isNotEmpty() && constraints.hasBoundedWidth) {
                    val tabWidth = constraints.maxWidth / tabMeasurables.size
                    constraints.copy(minWidth = tabWidth, maxWidth = tabWidth, minHeight = 0)
                } else {
                    constraints.copy(minWidth = 0, minHeight = 0)
                }
                val tabPlaceables = tabMeasurables.map { it.measure(tabConstraints) }
                // The row's size is the summed tab widths and the tallest tab height, each clamped
                // to the incoming constraints. With no tabs, both values start at 0 before
                // clamping.
                val layoutWidth = tabPlaceables.sumOf { it.width }
                    .coerceIn(constraints.minWidth, constraints.maxWidth)
                val layoutHeight = (tabPlaceables.maxOfOrNull { it.height } ?: 0)
                    .coerceIn(constraints.minHeight, constraints.maxHeight)
                // The indicator is composed only when enabled is true and selectedIndex points at
                // an existing tab, so -1 or an index past the end gives no indicator.
                val indicatorPlaceables = if (enabled && selectedIndex in tabPlaceables.indices) {
                    // The target offset is the sum of the widths before the selected tab: widths
                    // 80, 120 and 100 with selectedIndex 2 give 200 px. The indicator's size
                    // copies the selected tab, converted to dp for the size modifier.
                    val indicatorOffset = tabPlaceables.take(selectedIndex).sumOf { it.width }
                    val indicatorWidth = tabPlaceables[selectedIndex].width.toDp()
                    val indicatorHeight = tabPlaceables[selectedIndex].height.toDp()
                    subcompose("indicator") {
                        // Changing selectedIndex makes animateIntAsState slide from the previous
                        // offset to the new one using animationSpec, which is 250 ms FastOutSlowIn
                        // by default.
                        val offset by animateIntAsState(indicatorOffset, animationSpec, label = "indicatorOffset")
                        // The size modifier fixes the box's dimensions, so it is measured with
                        // unbounded Constraints(). The offset lambda reads the animated value when
                        // the box is placed.
                        Box(
                            Modifier
                                .offset { IntOffset(offset, 0) }
                                .size(indicatorWidth, indicatorHeight)
                                .background(style.borderColor(), indicatorShape)
                        )
                    }.map { it.measure(Constraints()) }
                } else {
                    emptyList()
                }
                // Indicators are placed first, at 0,0, so the tabs placed after them draw on top.
                // The indicator's movement comes only from its offset modifier.
                layout(layoutWidth, layoutHeight) {
                    indicatorPlaceables.forEach { it.placeRelative(0, 0) }
                    // Tabs advance by their measured widths, the same widths summed for
                    // indicatorOffset, so the indicator lines up with its tab.
                    var x = 0
                    tabPlaceables.forEach { placeable ->
                        placeable.placeRelative(x, 0)
                        x += placeable.width
                    }
                }
            }
        }
        // The measure policy passed here is rebuilt only when one of its remember keys changes.
        SubcomposeLayout(
            modifier = Modifier.padding(padding).selectableGroup(),
            measurePolicy = measurePolicy
        )
    }
}

/**
 * Renders one section's label, with optional indicator text before it and a badge when selected,
 * and reports clicks as the index it was given.
 */
@Composable
fun ToggleItem(
    sectionModel: SubTabFilterSectionModel,
    index: Int,
    selected: Boolean,
    color: Color,
    onClick: (index: Int) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on index and onClick, so safeClickable gets the same lambda instance across
    // recompositions while both stay unchanged.
    val onTabClicked: () -> Unit = remember(index, onClick) {
        { onClick(index) }
    }

    Box(
        modifier = Modifier
            .safeClickable(
                null,
                interactionSource,
                onClick = onTabClicked
            )
    ) {
        // The test tag joins toggle_item_ with sectionModel.type, so each section type gets its
        // own tag.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .testTag("toggle_item_" + sectionModel.type),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small, Alignment.CenterHorizontally)
        ) {
            // The when handles only the BetBuilder indicator, drawing its text in the accent
            // primary colour before the name with the theme's small spacing between them.
            sectionModel.indicator?.let { indicator ->
                when (indicator) {
                    is SubTabFilterSectionModel.Indicator.BetBuilder -> {
                        MarketText(text = indicator.text, color = KdsTheme.colors.text.accent.primary)
                    }
                }
            }
            // The name is resolved from UiText during composition and kept to one centred line,
            // cut with an ellipsis when it does not fit the tab width.
            Text(
                text = sectionModel.name.resolveComposable(),
                color = color,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.label.small,
            )
        }

        // A selected item shows a notification label at the top-end corner, lifted 9 dp above the
        // box and set 2 dp in from its end edge.
        if (selected) {
            CardNotificationLabel(
                text = stringResource(R.string.tab_filter_new_badge),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(y = (-9).dp)
                    .padding(end = 2.dp),
            )
        }
    }
}
