/*
 * Shows spotlight cards in a horizontally scrolling row. It keeps three pieces of remembered
 * state: a derived state of the half-visible items of the list state, a current page starting at
 * -1, and a list of visible game ids. All three are handed to a launched effect, and the content
 * of the row reads the same id list. The effect restarts whenever remote media is toggled, the
 * lifecycle start state changes or a new card list arrives.
 */
@file:JvmName("SpotlightLazyRowKt")

package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.ui.composables.common.SkeletonColourAnimations
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.selrinix.ui.utils.visibility.HalfVisibleItemsProvider
import com.selrinix.ui.utils.visibility.LifecycleVisibilityKt

@Composable
fun SpotlightLazyRow(
    spotLightCards: List<SpotlightCard>,
    onGameClick: (CasinoPixelPlusGameUiModel) -> Unit,
    onDisplayMoreInfo: (CasinoPixelPlusGameUiModel) -> Unit,
    showWhenEmpty: Boolean,
    enabledRemoteMedia: Boolean
) {
    // An empty list renders nothing unless showWhenEmpty is set. When it is set, the row is still
    // built and the content receives false as its non-empty flag.
    if (spotLightCards.isEmpty() && !showWhenEmpty) return
    val lazyListState: LazyListState = rememberLazyListState()
    val visibleGameIds = remember { mutableStateListOf<Any>() }
    // Starting at -1 puts the initial value outside every valid item index.
    val currentPage = remember { mutableIntStateOf(-1) }
    val isInView = LifecycleVisibilityKt.isLifecycleStarted(currentComposer)
    // Remembered per list state, so the derived state is created once. It notifies readers only
    // when its computed result changes, not on every scroll frame.
    val halfVisibleItems = remember(lazyListState) { derivedStateOf(HalfVisibleItemsProvider(lazyListState, 0)) }

    // A change in any key cancels the running effect and starts a new one with the current values.
    LaunchedEffect(enabledRemoteMedia, isInView, spotLightCards) {
        spotlightRowScrollEffect(enabledRemoteMedia, isInView, spotLightCards, halfVisibleItems, currentPage, visibleGameIds)
    }

    val animatedBrush = SkeletonColourAnimations.skeletonColourTransition(currentComposer)
    val contentPadding = KdsTheme.spacing.contentPadding
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = lazyListState,
        contentPadding = PaddingValues(
            start = contentPadding, top = KdsTheme.spacing.contentPadding,
            end = contentPadding, bottom = 0.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemSpacing),
    ) {
        // The non-empty flag is passed separately from the list, so the content can tell the
        // showWhenEmpty case apart. The animated skeleton brush is shared with the content.
        spotlightRowContent(spotLightCards.isNotEmpty(), spotLightCards, onGameClick, onDisplayMoreInfo, visibleGameIds, animatedBrush)
    }
}
