/*
 * Renders the more-games section from a MoreGamesUiState: nothing when Hidden, a heading over a
 * pulsing row of five skeleton boxes while Loading, and a heading over a horizontally scrolling
 * row of cards on Success. MoreGamesContent is the entry point; it picks the branch and passes the
 * caller's click callback down through MoreGamesList to each MoreGameCard, which hands the clicked
 * MoreGameUi back. Skeletons and cards take their width, spacing and shape from
 * MoreGamesUiDefaults, so the loading row has the same geometry as the loaded one. Test tags mark
 * the header, the list and each card by its label.
 */
package com.selrinix.sportsbook.moregames.presentation.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.selrinix.sportsbook.moregames.presentation.model.MoreGameUi
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState
import com.selrinix.ui.skeleton.SkeletonBox
import com.selrinix.ui.utils.animatePulse

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One full-width column holds both parts, so the header always sits above the skeleton or the
 * list.
 */
@Composable
internal fun MoreGamesContent(
    uiState: MoreGamesUiState,
    onClick: (MoreGameUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The header shows for Loading and Success alike; since this branch uses else, any state
        // added to the sealed interface also gets a header.
        when (uiState) {
            is MoreGamesUiState.Hidden -> {}
            else -> Header()
        }

        when (uiState) {
            // Hidden draws neither header nor content, leaving an empty column that still carries
            // the caller's modifier.
            MoreGamesUiState.Hidden -> { /* renders nothing */ }

            MoreGamesUiState.Loading -> LoadingSkeleton()

            is MoreGamesUiState.Success -> MoreGamesList(
                list = uiState.moreGames,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
) {
    // Start padding is medium and end padding small, so the heading is inset more on its leading
    // side than on its trailing side.
    HeadingComponent(
        uiModel = HeadingUiModel(
            level = KDSHeadingLevel.H3,
            text = stringResource(R.string.hot___more_games),
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = KdsTheme.semantics.spacingMedium,
                top = KdsTheme.semantics.spacingLarge,
                end = KdsTheme.semantics.spacingSmall,
                bottom = KdsTheme.semantics.spacingSmall,
            )
            .testTag("more_games_header"),
    )
}

@Composable
private fun MoreGamesList(
    list: ArrayList<MoreGameUi>,
    onClick: (MoreGameUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Small spacing pads the start, end and bottom of the row; only the top uses medium.
    val spacing = KdsTheme.semantics.spacingSmall
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .testTag("more_games_list"),
        contentPadding = PaddingValues(
            start = spacing,
            top = KdsTheme.semantics.spacingMedium,
            end = spacing,
            bottom = spacing,
        ),
        horizontalArrangement = Arrangement.spacedBy(MoreGamesUiDefaults.itemSpacing.dp),
    ) {
        // No key is passed, so Compose tracks each card by its position in the list, not by its
        // id.
        items(
            items = list,
        ) { item ->
            MoreGameCard(
                uiModel = item,
                onClick = onClick,
            )
        }
    }
}

@Composable
internal fun MoreGameCard(
    uiModel: MoreGameUi,
    onClick: (MoreGameUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole MoreGameUi goes back to the caller, which can read the deep link and analytics
    // label from it; two cards with the same label get the same test tag.
    Card(
        onClick = { onClick(uiModel) },
        modifier = modifier
            .width(MoreGamesUiDefaults.itemWidth.dp)
            .testTag(uiModel.label),
        shape = MoreGamesUiDefaults.itemShape,
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = KdsTheme.elevation.card),
        border = BorderStroke(
            width = KdsTheme.dimensions.borderWidth,
            color = KdsTheme.colors.border.card.color,
        ),
    ) {
        Text(text = uiModel.label)
    }
}

@Composable
private fun LoadingSkeleton(
    modifier: Modifier = Modifier,
) {
    // pulseColor is passed on as a lambda, so the animated state is read where SkeletonBox calls
    // it, not while this Row is composed.
    val pulseColor = animatePulse(
        from = KdsTheme.colors.background.skeleton.start,
        to = KdsTheme.colors.background.skeleton.end,
    )
    // A disabled horizontal scroll lets the placeholders run past the screen edge without the user
    // being able to drag them; no end padding is set.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = KdsTheme.semantics.spacingSmall,
                top = KdsTheme.semantics.spacingMedium,
                bottom = KdsTheme.semantics.spacingSmall,
            )
            .horizontalScroll(rememberScrollState(), enabled = false),
        horizontalArrangement = Arrangement.spacedBy(MoreGamesUiDefaults.itemSpacing.dp),
    ) {
        // Always five placeholders, however many games the Success state later holds.
        repeat(times = 5) {
            SkeletonBox(
                modifier = Modifier.width(MoreGamesUiDefaults.itemWidth.dp),
                shape = MoreGamesUiDefaults.itemShape,
                color = { pulseColor.value },
            )
        }
    }
}
