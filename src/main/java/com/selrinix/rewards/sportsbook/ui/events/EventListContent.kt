/*
 * Renders a group of sportsbook event cards in one of two layouts, chosen by displayInList: a
 * vertical column or a horizontally scrolling, snapping row of two-card columns. EventList picks
 * the layout, and both layouts draw each event with EventItem. Both report a click with the event
 * and its position in uiModel.events. The row layout also fades its left and right edges while
 * more content lies off-screen on that side.
 */
@file:JvmName("EventListContent")

package com.selrinix.rewards.sportsbook.ui.events

import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalConfiguration

import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.calculateItemWidth
import com.selrinix.modifier.leftFadingEdge
import com.selrinix.modifier.rightFadingEdge
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventsUiModel
import com.selrinix.ui.ToastDimens

@Composable
fun EventList(
    uiModel: SbEventsUiModel,
    onEventClick: (SbEventUiModel, Int) -> Unit,
    modifier: Modifier = Modifier,
    tags: SbOfferEventTileTags = SbOfferEventTileTags(null, null, null),
) {
    // The vertical layout is used only when displayInList is true; otherwise EventRow receives the
    // same model, callback and tags.
    if (uiModel.displayInList) {
        Column(
            modifier = modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemGap),
        ) {
            // The index is the event's position in uiModel.events, the same flat index that
            // EventRow derives from its chunks.
            uiModel.events.forEachIndexed { index, event ->
                EventItem(
                    uiModel = event,
                    onClick = { onEventClick(event, index) },
                    tags = tags,
                )
            }
        }
    } else {
        EventRow(
            uiModel = uiModel,
            onEventClick = onEventClick,
            modifier = modifier.fillMaxWidth(),
            tags = tags,
        )
    }
}

@Composable
fun EventItem(
    uiModel: SbEventUiModel,
    onClick: (SbEventUiModel) -> Unit,
    modifier: Modifier = Modifier,
    tags: SbOfferEventTileTags = SbOfferEventTileTags(null, null, null),
) {
    val iconSource = uiModel.iconSource
    val state = uiModel.state

    // Scale, clickability, border colour and background all come from the event's state. An event
    // whose state is not enabled still draws but ignores taps.
    Card(
        modifier =
            modifier
                .scale(state.scale)
                .clickable(
                    enabled = state.enabled,
                    onClick = { onClick(uiModel) },
                ),
        border =
            BorderStroke(
                width = KdsTheme.shapes.borderWidth,
                color = state.contentColor(),
            ),
        shape = RoundedCornerShape(KdsTheme.shapes.cornerRadius),
        colors =
            CardDefaults.cardColors(
                containerColor = state.backgroundColor(),
            ),
        content = {
            EventCardContent(
                uiModel = uiModel,
                tags = tags,
                iconSource = iconSource,
            )
        },
    )
}

@Composable
fun EventRow(
    uiModel: SbEventsUiModel,
    onEventClick: (SbEventUiModel, Int) -> Unit,
    modifier: Modifier = Modifier,
    tags: SbOfferEventTileTags = SbOfferEventTileTags(null, null, null),
) {
    // Two events are stacked in each column of the row
    val events = uiModel.events.chunked(2)
    // Column width comes from the screen width in dp and ToastDimens.standard, not from the cards'
    // content, so every column in the row has the same width.
    val itemWidth =
        calculateItemWidth(
            LocalConfiguration.current.screenWidthDp,
            ToastDimens.standard,
        )
    val lazyListState = rememberLazyListState()
    // Snap fling makes a fling settle on an item boundary instead of stopping partway through a
    // column.
    val snapFlingBehavior = rememberSnapFlingBehavior(
        lazyListState = lazyListState,
    )
    // Wrapping the check in derivedStateOf makes readers recompose only when the boolean flips,
    // not on every scroll offset change.
    val isLeftContentFadeVisible by remember { derivedStateOf { lazyListState.canScrollBackward } }
    // The state is keyed on events so that it captures the new lastIndex when the list changes.
    val isRightContentFadeVisible by remember(events) {
        derivedStateOf {
            // The right fade stays on until the last chunk is among the visible items. For
            // example, 5 events give 3 chunks with lastIndex 2, so the fade hides once chunk 2 is
            // laid out. With no events, null is compared to -1, so the fade stays enabled.
            lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index != events.lastIndex
        }
    }
    // Each edge fades into the theme's base background colour over a 200 ms animation whenever its
    // flag changes.
    LazyRow(
        modifier =
            modifier
                .leftFadingEdge(
                    backgroundColorFade = KdsTheme.colors.palette().background.base.color,
                    enabled = isLeftContentFadeVisible,
                    length = KdsTheme.sizes.fadeLength,
                    fadingEdgesAnimSpec = tween(200),
                ).rightFadingEdge(
                    backgroundColorFade = KdsTheme.colors.palette().background.base.color,
                    enabled = isRightContentFadeVisible,
                    length = KdsTheme.sizes.fadeLength,
                    fadingEdgesAnimSpec = tween(200),
                ),
        state = lazyListState,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemGap),
        flingBehavior = snapFlingBehavior,
    ) {
        // Here index is the chunk's position, and items holds one or two events; only the final
        // chunk of an odd-sized list holds one.
        itemsIndexed(events) { index, items ->
            Column(
                modifier =
                    Modifier
                        .width(itemWidth)
                        .height(IntrinsicSize.Min),
                verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemGap),
            ) {
                // The flat index is the chunk index times 2 plus the position within the chunk.
                // For example, the second event of chunk 2 reports 2 * 2 + 1 = 5, its position in
                // uiModel.events.
                items.forEachIndexed { itemIndex, event ->
                    EventItem(
                        uiModel = event,
                        onClick = { onEventClick(event, index * 2 + itemIndex) },
                        tags = tags,
                    )
                }
            }
        }
    }
}
