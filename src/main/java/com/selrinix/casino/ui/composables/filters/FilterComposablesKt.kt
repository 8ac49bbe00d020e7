/*
 * Draws a bottom sheet of casino game filters in Jetpack Compose and sends every user action back
 * to the caller through lambdas, so the sheet holds no filter state of its own. FilterSheet stacks
 * a header, a scrolling list of filter sections and a footer with clear and results buttons. The
 * FilterSectionList flows down to FilterItem, which picks a button panel or a checkbox panel for
 * each section. Clicks flow back up, with FilterItem pairing each filter click and each expand or
 * info click with the section it came from.
 */
@file:JvmName("FilterComposablesKt")

package com.selrinix.casino.ui.composables.filters

import androidx.compose.foundation.background
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.model.filters.FilterSection
import com.selrinix.casino.model.filters.FilterSection.ButtonFilterSection
import com.selrinix.casino.model.filters.FilterSection.CheckBoxFilterSection
import com.selrinix.casino.model.filters.FilterSectionList
import com.selrinix.casino.model.filters.isVisible
import com.selrinix.casino.testtags.gson
import com.selrinix.ui.bottomsheet.BottomSheetSurface
import com.selrinix.ui.utils.DeviceSizeUtils
import com.selrinix.utils.primitives.hasText

/**
 * Whether any section is visible is remembered until a FilterSectionList that is not equal to the
 * previous one arrives. That one flag decides whether the header shows a drag handle or a close
 * icon and divider. The list takes weight(1f), so the header and footer keep their natural heights
 * and the list fills the space left between them. The nested scroll interop connection lets
 * scrolling inside the list cooperate with a View-based parent that hosts the sheet.
 */
@Composable
fun FilterSheet(resultsCount: Int, showGames: Boolean, showClear: Boolean, filterSectionList: FilterSectionList, onCloseClicked: () -> Unit, onClearClicked: () -> Unit, onShowGamesClicked: () -> Unit, onFilterClicked: (Filter, FilterSection) -> Unit, expandCollapseSectionClicked: (FilterSection) -> Unit, onInfoIconClicked: (FilterSection) -> Unit, expanded: Boolean, visible: Boolean, onGroupExpandCollapse: (FilterSection) -> Unit, modifier: Modifier = Modifier) { val hasSelection = remember(filterSectionList) { filterSectionList.filterSections.any { it.isVisible } }; val nestedScrollConnection = rememberNestedScrollInteropConnection(); Column(modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)).background(KdsTheme.getColors().background.surface).nestedScroll(nestedScrollConnection), horizontalAlignment = Alignment.CenterHorizontally) { FilterSheetHeader(hasSelection = hasSelection, onCloseClicked = onCloseClicked); FilterSectionListContent(filterSectionList = filterSectionList, expanded = expanded, visible = visible, onGroupExpandCollapse = onGroupExpandCollapse, onFilterClicked = onFilterClicked, expandCollapseSectionClicked = expandCollapseSectionClicked, onInfoIconClicked = onInfoIconClicked, modifier = Modifier.padding(horizontal = 16.dp).weight(1f)); HorizontalDivider(thickness = 1.dp, color = KdsTheme.getColors().border.neutral.divider); FilterFooter(resultsCount = resultsCount, showGames = showGames, showClear = showClear, onClearClicked = onClearClicked, onShowGamesClicked = onShowGamesClicked) } }

/**
 * With a visible section, the header shows the drag handle and a title with large vertical
 * padding, and no close icon because the title bar receives the negated flag. Without a visible
 * section, it shows no handle, uses extraSmall padding, shows the close icon and draws a divider
 * below.
 */
@Composable
fun FilterSheetHeader(hasSelection: Boolean, onCloseClicked: () -> Unit, modifier: Modifier = Modifier) { Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) { if (hasSelection) { BottomSheetDragHandle() }; FilterTitleBar(onCloseClicked = onCloseClicked, hasSelection = !hasSelection, modifier = Modifier.padding(vertical = if (hasSelection) KdsTheme.getSemanticsLocal().large else KdsTheme.getSemanticsLocal().extraSmall)); if (!hasSelection) { HorizontalDivider(thickness = 1.dp, color = KdsTheme.getColors().border.neutral.divider) } } }

// The id combines the label's hash with a random offset.
fun createFilter(label: String, id: Boolean): Filter = Filter((label.hashCode() + (0..1000000).random()).toString(), label, "sectionId", label, id)

/**
 * Only the first visible section is placed at the top, and its expand or collapse click goes to
 * onGroupExpandCollapse. All sections that are not visible follow it and use
 * expandCollapseSectionClicked instead. A second visible section appears in neither part, so at
 * most one visible section is ever drawn.
 */
@Composable
fun FilterSectionListContent(filterSectionList: FilterSectionList, expanded: Boolean, visible: Boolean, onGroupExpandCollapse: (FilterSection) -> Unit, onFilterClicked: (Filter, FilterSection) -> Unit, expandCollapseSectionClicked: (FilterSection) -> Unit, onInfoIconClicked: (FilterSection) -> Unit, modifier: Modifier = Modifier) { val visibleSection = remember(filterSectionList) { filterSectionList.filterSections.firstOrNull { it.isVisible } }; val filteredList = remember(filterSectionList) { filterSectionList.filterSections.filter { !it.isVisible } }; LazyColumn(modifier = modifier.testTag("casinoFiltersList"), contentPadding = PaddingValues(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) { visibleSection?.let { section -> item { FilterItem(section = section, onFilterClicked = onFilterClicked, expandCollapseSectionClicked = onGroupExpandCollapse, onInfoIconClicked = onInfoIconClicked, modifier = Modifier) } }; LazyFilterItems(sections = filteredList, onFilterClicked = onFilterClicked, expandCollapseSectionClicked = expandCollapseSectionClicked, onInfoIconClicked = onInfoIconClicked) } }

/**
 * Items are keyed by stableId, so each section keeps its item state when the list changes, and
 * animateItem animates its moves. LazyColumn throws if two sections in the list share a stableId.
 */
fun LazyListScope.LazyFilterItems(sections: List<FilterSection>, onFilterClicked: (Filter, FilterSection) -> Unit, expandCollapseSectionClicked: (FilterSection) -> Unit, onInfoIconClicked: (FilterSection) -> Unit) { items(items = sections, key = { it.stableId }) { section -> FilterItem(section = section, onFilterClicked = onFilterClicked, expandCollapseSectionClicked = expandCollapseSectionClicked, onInfoIconClicked = onInfoIconClicked, modifier = Modifier.animateItem()) } }

/**
 * The section test tag embeds Gson's JSON of a one-entry map. A button section whose stableId
 * serialises as "abc" gets casinoButtonsFiltersSection-data:{"sectionId":"abc"}. The tag is
 * remembered per stableId and section class, so a section that switches kind gets a new tag. Both
 * branches wrap the callbacks so the panels report only the filter, and the section is added here.
 */
@Composable
fun FilterItem(section: FilterSection, onFilterClicked: (Filter, FilterSection) -> Unit, expandCollapseSectionClicked: (FilterSection) -> Unit, onInfoIconClicked: (FilterSection) -> Unit, modifier: Modifier) { when (section) { is ButtonFilterSection -> { val filterSectionTag = remember(section.stableId, section::class) { "casinoButtonsFiltersSection-data:${gson.toJson(mapOf("sectionId" to section.stableId))}" }; ButtonsFilterPanelContent(sectionList = section.filters, title = section.title, hasDescription = section.description.hasText, expanded = section.isExpanded, onFilterClicked = { filter -> onFilterClicked(filter, section) }, onInfoIconClicked = { onInfoIconClicked(section) }, expandCollapseSectionClicked = { expandCollapseSectionClicked(section) }, filterSectionTestTag = filterSectionTag, modifier = modifier) }; is CheckBoxFilterSection -> { val filterSectionTag = remember(section.stableId, section::class) { "casinoCheckboxFiltersSection-data:${gson.toJson(mapOf("sectionId" to section.stableId))}" }; FilterPanelContent(sectionList = section.filters, title = section.title, expanded = section.isExpanded, hasDescription = section.description.hasText, onFilterClicked = { filter -> onFilterClicked(filter, section) }, expandCollapseSectionClicked = { expandCollapseSectionClicked(section) }, onInfoIconClicked = { onInfoIconClicked(section) }, filterSectionTestTag = filterSectionTag, modifier = modifier) } } }

/**
 * The handle is centred in a full-width box and padded vertically by the theme's sheetPadding. The
 * test tag lets UI tests find the handle.
 */
@Composable
fun BottomSheetDragHandle(modifier: Modifier = Modifier) { Box(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()), contentAlignment = Alignment.Center) { BottomSheetSurface(width = KdsTheme.getSizes().dragHandleWidth, height = KdsTheme.getSizes().dragHandleHeight, handleColor = KdsTheme.getColors().icon.neutral.subtle, backgroundColor = KdsTheme.getColors().background.surface, modifier = Modifier.padding(vertical = KdsTheme.getSemanticsLocal().sheetPadding).testTag("casinoFiltersDragHandle")) } }

/**
 * On a tablet, a weighted spacer takes one of three equal shares. The clear and results buttons
 * then fill the right two thirds of the row, while on a phone each button takes half. The
 * showGames flag is passed to ResultsButton's showClear parameter.
 */
@Composable
fun FilterFooter(resultsCount: Int, showGames: Boolean, showClear: Boolean, onClearClicked: () -> Unit, onShowGamesClicked: () -> Unit, modifier: Modifier = Modifier) { Row(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { if (DeviceSizeUtils.isTablet(currentComposer)) { Spacer(modifier = Modifier.weight(1f)) }; ClearButton(modifier = Modifier.weight(1f), clickCallback = onClearClicked, showClear = showClear); ResultsButton(resultsCount = resultsCount, showClear = showGames, modifier = Modifier.weight(1f), clickCallback = onShowGamesClicked) } }

/**
 * The 48dp horizontal padding keeps the centred, single-line, ellipsised title clear of the 40dp
 * close icon at the end. Because clickable comes after padding(8.dp), only the inner 24dp square
 * of the icon reacts to taps. The icon appears only when hasSelection is true, and
 * FilterSheetHeader passes the negation of its own flag here.
 */
@Composable
fun FilterTitleBar(onCloseClicked: () -> Unit, hasSelection: Boolean, modifier: Modifier = Modifier) { Box(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()), contentAlignment = Alignment.Center) { Text(text = stringResource(R.string.casino_filters___screen_title), modifier = Modifier.padding(horizontal = 48.dp), color = KdsTheme.getColors().text.neutral.primary, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1, style = KdsTheme.getTypography().title.medium); if (hasSelection) { Icon(painter = painterResource(id = R.drawable.close), contentDescription = null, modifier = Modifier.testTag("casinoCloseFiltersButton").size(40.dp).align(Alignment.CenterEnd).padding(8.dp).clickable(onClick = onCloseClicked), tint = KdsTheme.getColors().icon.neutral.primary) } } }
