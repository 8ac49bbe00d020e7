/*
 * Composables for the virtual-sports recently played section. RecentlyPlayedSection chooses
 * between a loading skeleton, nothing, or the list. RecentlyPlayedList lays out a heading above a
 * horizontally scrolling row, and each row entry is a RecentlyPlayedGameItem. That item turns the
 * card's combined click report into separate game and league callbacks. The JvmName annotation
 * makes Java callers see these top-level functions as members of RecentlyPlayedScreens.
 */
@file:JvmName("RecentlyPlayedScreens")

package common.composables.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedConfig
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedModel
import common.composables.skeletons.MarketCardsSkeleton

/**
 * Splits the card's boolean-tagged click into the two callbacks, so callers never handle the flag.
 * The index is passed to the card unchanged.
 */
@Composable
fun RecentlyPlayedGameItem(
    index: Int,
    it: VirtualRecentlyPlayedModel,
    virtualRecentlyPlayedConfig: VirtualRecentlyPlayedConfig,
    onItemClick: (VirtualLobbyGameUIModel) -> Unit,
    onLeagueClicked: (VirtualLobbyGameUIModel) -> Unit
) {
    // The card reports game and league clicks through one callback
    VirtualRecentlyPlayedCard(index, virtualRecentlyPlayedConfig, it, { game: VirtualLobbyGameUIModel, isLeagueClick: Boolean ->
        if (isLeagueClick) onLeagueClicked(game) else onItemClick(game)
    }, null)
}

/**
 * A null modifier falls back to Modifier. The list is untyped, so each element is cast only when
 * its item composes, and a wrong element type throws at that point.
 */
@Composable
fun RecentlyPlayedList(
    modifier: Modifier?,
    categoryName: String,
    virtualRecentlyPlayedConfig: VirtualRecentlyPlayedConfig,
    recentlyPlayedList: List<*>,
    onGameClicked: (VirtualLobbyGameUIModel) -> Unit,
    onLeagueClicked: (VirtualLobbyGameUIModel) -> Unit

) {
    // The background comes before the vertical padding, so the 8dp padding sits inside the
    // coloured area.
    Column(
        modifier = (modifier ?: Modifier).testTag("virtuals-lobby-recently-played").fillMaxWidth().background(KdsTheme.colors.surface.primary, RectangleShape).padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Long category names wrap onto at most three lines.
            HeadingComponent(HeadingUiModel(KDSHeadingLevel.H3, categoryName, maxLines = 3))
        }
        // The 14dp top padding adds to the column's 8dp spacing, which leaves 22dp between the
        // heading and the row.
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(top = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // Only a count is supplied, so items carry no stable keys and are matched by position
            // when the list changes.
            items(recentlyPlayedList.size) { index ->
                val data = recentlyPlayedList[index] as VirtualRecentlyPlayedModel
                RecentlyPlayedGameItem(index, data, virtualRecentlyPlayedConfig, onGameClicked, onLeagueClicked)
            }
        }
    }
}

@Composable
fun RecentlyPlayedSection(
    recentlyPlayedLoading: Boolean,
    categoryName: String,
    recentlyPlayedList: List<*>,
    virtualRecentlyPlayedConfig: VirtualRecentlyPlayedConfig,
    skeletonColor: () -> Color,
    onGameClicked: (VirtualLobbyGameUIModel) -> Unit,
    onLeagueClicked: (VirtualLobbyGameUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Loading takes priority, so the skeleton shows even when a list is already present.
    if (recentlyPlayedLoading) {
        MarketCardsSkeleton(skeletonColor)
    } else {
        // When loading has finished and the list is empty, nothing renders, not even the heading.
        if (recentlyPlayedList.isNotEmpty()) {
            RecentlyPlayedList(modifier, categoryName, virtualRecentlyPlayedConfig, recentlyPlayedList, onGameClicked, onLeagueClicked)
        }
    }
}
