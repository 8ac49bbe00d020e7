/*
 * Draws a panel with rounded top corners that lets the user pick a team, a market tab and a
 * sub-market or line value, using Jetpack Compose. Everything shown comes from one
 * LineupsMenuUiModel, and each tap is passed back through a callback. The caller must update the
 * model for any selection change to appear. The panel stacks several parts in order: an optional
 * market-type filter, the home and away selectors, a scrollable row of market tabs, and then a
 * section whose content depends on the selected menu's widget type. The only local state is the
 * remembered interaction source each clickable row uses for its ripple.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextToken
import arch.compose_theme.rippleColor
import arch.compose_theme.tabRowContainerColor
import com.betano.sportsbook.R
import com.raltefen.kds.themeColors
import com.raltefen.kds.themeSpacing
import com.selrinix.sportsbook.jersey.JerseyImage
import com.selrinix.sportsbook.jersey.JerseyModel
import com.selrinix.ui.extensions.ColorParser.parseColor
import com.selrinix.ui.extensions.textStyleOf
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.NetworkImage
import gr.valdelor.sportsbook.models.danae.WidgetType
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.field.FieldMenuMarketLinesState
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.models.field.FieldMenuSubState
import gr.valdelor.sportsbook.models.field.LineupsMenuUiModel
import gr.valdelor.sportsbook.models.field.TeamType
import gr.valdelor.sportsbook.ui.composables.player.CardStatus
import gr.valdelor.sportsbook.ui.composables.preevent.ActionsFilterSectionComposable
import gr.valdelor.sportsbook.ui.composables.preevent.FilterSectionStyle

/**
 * Public entry point for the panel. Every change of selection goes through one of the callbacks,
 * and the caller is expected to return a new uiModel. The order of the children in the column sets
 * the order shown from top to bottom.
 */
@Composable
fun LineupsMenu(
    uiModel: LineupsMenuUiModel?,
    isPlayerTab: Boolean,
    modifier: Modifier = Modifier,
    onTeamClicked: (teamType: TeamType) -> Unit,
    onMarketTabClicked: (index: Int, menuState: FieldMenuState) -> Unit,
    onSubMarketTabClicked: (rootMenu: FieldMenuState, subMenu: FieldMenuSubState) -> Unit,
    onIncreaseClicked: () -> Unit,
    onDecreaseClicked: () -> Unit,
    onMarketTypeSectionClicked: (SubTabFilterModel) -> Unit
) {
    // When there is no model, nothing is composed at all, not even the background container.
    uiModel ?: return
    // The container is built on the caller's [modifier].
    Column(
        modifier = modifier
            .background(
                colorResource(id = R.color.kdsGlobalColorEmerald40),
                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
            .padding(
                start = themeSpacing().large,
                top = themeSpacing().large,
                end = themeSpacing().large
            )
            .testTag("lineups_menu_container")
    ) {
        // The market-type filter is gated by the isPlayerTab parameter, while the team header
        // below is gated by the model's own isPlayerTabSelected flag. The two are read separately,
        // so each part follows its own source.
        when {
            isPlayerTab -> {
                MarketTypeSection(
                    model = uiModel.lineupsMarketsTypeMenuState,
                    onClick = onMarketTypeSectionClicked,
                )
            }
            else -> {}
        }
        // The header slides in or out as the flag changes instead of appearing at once, so the
        // content below it moves smoothly.
        AnimatedVisibility(visible = uiModel.isPlayerTabSelected) {
            TeamsHeader(uiModel, onTeamClicked)
        }
        Spacer(modifier = Modifier.height(themeSpacing().small))
        // The market tab row is always drawn. MarketSection then adds sub-filters, line controls
        // or nothing, depending on the selected menu.
        MarketFilters(uiModel, onMarketTabClicked)
        MarketSection(
            uiModel,
            onSubMarketTabClicked,
            onIncreaseClicked,
            onDecreaseClicked
        )
        // Closes the panel with bottom spacing, because the container padding only covers the
        // start, top and end edges.
        Spacer(modifier = Modifier.height(themeSpacing().large))
    }
}

@Composable
private fun SubtitleText(
    text: String,
) {
    Text(
        text = text,
        color = themeColors().text.body.secondary,
        style = textStyleOf(TextToken.Label),
    )
}

/**
 * Places the home and away selectors side by side with equal weight, so each takes half of the
 * width minus the 8dp gap. A null name or formation is shown as an empty string, and at most one
 * side is highlighted, based on selectedTeamTab.
 */
@Composable
private fun TeamsHeader(
    uiModel: LineupsMenuUiModel,
    onSelectedTeam: (teamType: TeamType) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        HomeTeamColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 44.dp)
                .weight(1f)
                .testTag("home_team"),
            identifier = uiModel.teamIdentifier,
            name = uiModel.homeParticipantName.orEmpty(),
            formation = uiModel.homeFormation.orEmpty(),
            selected = uiModel.selectedTeamTab == TeamType.HOME,
            onSelect = onSelectedTeam
        )
        AwayTeamColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .heightIn(min = 44.dp)
                .testTag("away_team"),
            identifier = uiModel.teamIdentifier,
            name = uiModel.awayParticipantName.orEmpty(),
            formation = uiModel.awayFormation.orEmpty(),
            selected = uiModel.selectedTeamTab == TeamType.AWAY,
            onSelect = onSelectedTeam
        )
    }
}

/**
 * Mirror image of HomeTeamColumn. The text is right-aligned and the badge sits at the end. A tap
 * always reports AWAY, even if the side is already selected.
 */
@Composable
private fun AwayTeamColumn(
    modifier: Modifier,
    identifier: LineupsMenuUiModel.TeamIdentifier,
    name: String,
    formation: String,
    selected: Boolean,
    onSelect: (TeamType) -> Unit
) {
    // The same shape is used for the border, the background and the clip, so the outline, the fill
    // and the ripple bounds all match.
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (selected) {
                    // Only the selected side gets an outline. The unselected side passes an empty
                    // Modifier so the rest of the chain stays the same.
                    Modifier.border(1.dp, themeColors().border.accent.primary, shape)
                } else {
                    Modifier
                }
            )
            .background(
                if (selected) {
                    themeColors().fill.container.team.primary.tertiary
                } else {
                    themeColors().surface.base.primary.tertiary
                },
                shape
            )
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = themeColors().fill.ripple.secondary.primary),
                onClick = { onSelect(TeamType.AWAY) }
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted text column takes up all free width, which pushes the badge to the far end
        // of the row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            MarketText(text = name)
            SubtitleText(text = formation)
        }
        Spacer(modifier = Modifier.width(4.dp))
        TeamBadge(TeamType.AWAY, modifier = Modifier.size(20.dp), identifier = identifier)
    }
}

/**
 * The selected state adds an accent border and the team fill, and the unselected state uses the
 * plain surface fill. A tap always reports HOME to onSelect.
 */
@Composable
private fun HomeTeamColumn(
    modifier: Modifier,
    identifier: LineupsMenuUiModel.TeamIdentifier,
    name: String,
    formation: String,
    selected: Boolean,
    onSelect: (TeamType) -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (selected) {
                    Modifier.border(1.dp, themeColors().border.accent.primary, shape)
                } else {
                    Modifier
                }
            )
            .background(
                if (selected) {
                    themeColors().fill.container.team.primary.tertiary
                } else {
                    themeColors().surface.base.primary.tertiary
                },
                shape
            )
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = themeColors().fill.ripple.secondary.primary),
                onClick = { onSelect(TeamType.HOME) }
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The badge comes first here, so the home side reads badge, then name, then formation from
        // the start edge.
        TeamBadge(TeamType.HOME, modifier = Modifier.size(20.dp), identifier = identifier)
        Spacer(modifier = Modifier.width(4.dp))
        Column {
            MarketText(text = name)
            SubtitleText(text = formation)
        }
    }
}

/**
 * Chooses the badge from the subtype of the identifier. A Logo loads a URL and a Jersey tints a
 * jersey drawable. In both cases teamType picks the home or the away field, and any other subtype
 * draws nothing.
 */
@Composable
private fun TeamBadge(teamType: TeamType, modifier: Modifier, identifier: LineupsMenuUiModel.TeamIdentifier) {
    when (identifier) {
        is LineupsMenuUiModel.TeamIdentifier.Logo -> {
            NetworkImage(
                source = ImageSource.Url(
                    if (teamType == TeamType.HOME) identifier.homeLogoUrl else identifier.awayLogoUrl
                ),
                modifier = modifier.testTag("lineups_team_logo"),
                requestSize = 40
            )
        }
        is LineupsMenuUiModel.TeamIdentifier.Jersey -> {
            // The jersey colour is parsed from the string in the model, and JerseyModel also gets
            // a default soccer jersey resource.
            val color = parseColor(
                if (teamType == TeamType.HOME) identifier.homeColor else identifier.awayColor
            )
            JerseyImage(
                JerseyModel(
                    color = color,
                    defaultJerseyRes = R.drawable.ic_default_jersey_soccer
                ),
                modifier.testTag("lineups_team_jersey"),
                9.dp,
                2.dp
            )
        }
        else -> {}
    }
}

@Composable
private fun MarketText(text: String) {
    Text(
        text = text,
        color = themeColors().text.body.secondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyleOf(TextToken.Title)
    )
}

/**
 * Draws the underline under the selected tab. If selectedIndex is past the end of the list, the
 * first tab is underlined; for example, with three tabs and index 5 the first tab gets the line.
 * An empty list draws nothing.
 */
@Composable
private fun ListItemIndicator(items: List<TabPosition>, selectedIndex: Int) {
    var item = items.firstOrNull()
    if (items.size > selectedIndex) {
        item = items[selectedIndex]
    }
    if (item != null) {
        Box(
            modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(item) }
                .height(2.dp)
                .background(themeColors().highlight.indicator.primary, RoundedCornerShape(4.dp))
        )
    }
}

/**
 * Adds the content below the market tabs based on the selected menu's widget type. Default shows
 * sub-market chips, LinePicker shows the decrease and increase buttons, and a null or other type
 * adds nothing.
 */
@Composable
fun MarketSection(
    uiState: LineupsMenuUiModel,
    onSelectedSubTab: (rootMenu: FieldMenuState, subMenu: FieldMenuSubState) -> Unit,
    onIncreaseMarketItemAndRefresh: () -> Unit,
    onDecreaseMarketItemAndRefresh: () -> Unit
) {
    when (uiState.selectedMenu?.widgetType) {
        WidgetType.Default -> {
            // The sub-filter row and its spacer appear only when the selected menu has at least
            // one sub-item. Reaching this branch already required selectedMenu to be non-null,
            // which the !! below relies on.
            uiState.selectedMenu?.subItems?.takeIf { it.isNotEmpty() }?.let { subItems ->
                Spacer(modifier = Modifier.height(themeSpacing().medium))
                SubMarketFilters(
                    subItems = subItems,
                    selectedSubItem = uiState.subSelectedMenu,
                    rootMenu = uiState.selectedMenu!!,
                    onSelectSubItem = onSelectedSubTab,
                    modifier = Modifier.testTag("market_subfilters")
                )
            }
        }
        WidgetType.LinePicker -> {
            Spacer(modifier = Modifier.height(themeSpacing().medium))
            // If there is no line state, both buttons are drawn disabled, so the controls show but
            // cannot be tapped.
            MarketLinesControls(
                state = uiState.marketLinesState ?: FieldMenuMarketLinesState(
                    isIncreaseEnabled = false,
                    isDecreaseEnabled = false
                ),
                onIncrease = onIncreaseMarketItemAndRefresh,
                onDecrease = onDecreaseMarketItemAndRefresh,
                modifier = Modifier.fillMaxWidth()
            )
        }

        else -> {}
    }
}

/**
 * Decrease sits on the left and increase on the right, each with equal weight and an 8dp gap
 * between them. Each button's enabled flag comes straight from the state.
 */
@Composable
private fun MarketLinesControls(
    state: FieldMenuMarketLinesState,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        ActionButton(
            iconRes = R.drawable.ic_prisma_minus,
            labelRes = R.string.lineups_decrease,
            modifier = Modifier
                .weight(1f)
                .testTag("lineups_market_decrease_button"),
            onClick = onDecrease,
            enabled = state.isDecreaseEnabled
        )
        Spacer(modifier = Modifier.width(8.dp))
        ActionButton(
            iconRes = R.drawable.ic_prisma_plus,
            labelRes = R.string.lineups_increase,
            modifier = Modifier
                .weight(1f)
                .testTag("lineups_market_increase_button"),
            onClick = onIncrease,
            enabled = state.isIncreaseEnabled
        )
    }
}

@Composable
private fun SubMarketFilters(
    subItems: List<FieldMenuSubState>,
    selectedSubItem: FieldMenuSubState?,
    rootMenu: FieldMenuState,
    onSelectSubItem: (rootMenu: FieldMenuState, subMenu: FieldMenuSubState) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // When nothing is selected yet, the first sub-item counts as selected, so with [A, B] and
        // a null selection A is highlighted. The match uses ==, so any sub-items equal to the
        // selection are all highlighted.
        subItems.forEachIndexed { index, sub ->
            val isSelected = sub == (selectedSubItem ?: subItems.getOrNull(0))

            // Each chip reports both the parent menu and itself, so the callback knows which root
            // menu the sub-item belongs to.
            MarketFilterTab(
                text = sub.title,
                cardStatus = sub.cardStatus,
                selected = isSelected,
                onClick = { onSelectSubItem(rootMenu, sub) },
                modifier = Modifier
                    .weight(1f)
                    .testTag("market_subfilters")
            )
        }
    }
}

@Composable
private fun MarketFilters(
    uiState: LineupsMenuUiModel,
    onSelectMarket: (Int, FieldMenuState) -> Unit
) {
    // The selected tab is found by marketId, not by identity; for example, with tabs whose ids are
    // 7 and 9 and a selected id of 9, the index is 1.
    var selectedIndex = uiState.fieldMenuState.indexOfFirst { it.marketId == uiState.selectedMenu?.marketId }
    // If no tab matches, or nothing is selected, the first tab is treated as selected. This also
    // keeps the index passed to ScrollableTabRow and ListItemIndicator from being negative.
    if (selectedIndex == -1) {
        selectedIndex = 0
    }
    // edgePadding of 0.dp lines the first tab up with the panel's own padding. The empty divider
    // removes the default line under the row.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("market_filters"),
        containerColor = tabRowContainerColor,
        contentColor = themeColors().text.body.secondary,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            ListItemIndicator(tabPositions, selectedIndex)
        },
        divider = {},
        tabs = {
            uiState.fieldMenuState.forEachIndexed { index, menuState ->
                Tab(
                    selected = index == selectedIndex,
                    onClick = { onSelectMarket(index, menuState) },
                    text = { Text(text = menuState.title) }
                )
            }
        }
    )
}

/**
 * Only draws when a model is present, and then adds medium spacing below the filter section. The
 * section uses the compact style, unbounded width and horizontal scrolling, and each sub-tab tap
 * is forwarded to onClick.
 */
@Composable
private fun MarketTypeSection(
    modifier: Modifier = Modifier,
    model: SubTabFilterModel?,
    onClick: (SubTabFilterModel) -> Unit
) {
    model ?: return
    ActionsFilterSectionComposable(
        Modifier,
        model,
        FilterSectionStyle.Compact,
        Dp.Infinity,
        isScrollable = true,
        onSubTabClick = onClick
    )
    Spacer(modifier = Modifier.height(themeSpacing().medium))
}

/**
 * Draws one sub-market chip. Selection adds an accent outline and a different fill, and a card
 * icon may follow the label.
 */
@Composable
private fun MarketFilterTab(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean,
    cardStatus: CardStatus? = CardStatus.None,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 24.dp)
            .then(
                if (selected) {
                    Modifier.border(1.dp, themeColors().border.accent.primary, RoundedCornerShape(12.dp))
                } else {
                    Modifier
                }
            )
            .background(
                if (selected) {
                    themeColors().fill.container.secondary.tertiary
                } else {
                    themeColors().fill.container.secondary.primary
                },
                RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = themeColors().fill.ripple.secondary.primary),
                onClick = { onClick() }
            )
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selected chip gains a 4dp lead-in spacer with an animation, which shifts its label
        // slightly.
        AnimatedVisibility(visible = selected) {
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(
            text = text,
            color = themeColors().text.body.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyleOf(TextToken.Label)
        )
        // The icon shows for every status other than None. Yellow shows the yellow card, and any
        // other value, null included, shows the red card.
        if (cardStatus != CardStatus.None) {
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                imageVector = ImageVector.vectorResource(
                    id = if (cardStatus == CardStatus.Yellow) {
                        R.drawable.ic_yellow_card_svg
                    } else {
                        R.drawable.ic_red_card_svg
                    }
                ),
                contentDescription = "Card Status",
                modifier = Modifier.size(10.dp)
            )
        }
    }
}

/**
 * A disabled button draws the same accent colour at 40% alpha on its border, icon and label, and
 * its clickable is turned off, so it gives neither a ripple nor a callback.
 */
@Composable
private fun ActionButton(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    onClick: () -> Unit,
    enabled: Boolean
) {
    val contentColor = if (enabled) {
        themeColors().border.accent.primary
    } else {
        themeColors().border.accent.primary.copy(alpha = 0.4f)
    }
    val shape = RoundedCornerShape(16.dp)
    Row(
        modifier = modifier
            .heightIn(min = 24.dp)
            .border(BorderStroke(1.dp, contentColor), shape)
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = rippleColor),
                enabled = enabled,
                onClick = onClick
            )
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description because the label text next to it already says what
        // the button does.
        Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(10.dp),
            tint = contentColor
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(id = labelRes),
            color = contentColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyleOf(TextToken.Label)
        )
    }
}
