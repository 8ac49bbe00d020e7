/*
 * Draws a horizontal pager that repeats its item list many times so that it seems to loop, and can
 * advance on its own. Each virtual page maps to an item by taking the page number modulo the item
 * count. The pager starts in the middle copy so the user can scroll either way. Two flags, one for
 * lifecycle state and one for on-screen position, gate both the indicator callback and auto play.
 * Auto play watches drags so that it holds off during a drag and restarts its wait after one.
 */
@file:JvmName("CircularCarouselKt")

package com.selrinix.ui.carousel

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.selrinix.ui.carousel.models.CarouselItemsList
import kotlinx.coroutines.delay

/**
 * Multi item carousel that loops like your favourite carousel rotating.
 *
 * In order for the loop to work the following conditions should be met:
 * - carousel items count should be more or equal to [minItemsToLoop]
 * - isLooping flag should be set to true
 *
 * Otherwise the carousel will work as normal scrollable finite list.
 *
 * Like default horizontal pager, it is recommended to have a padding in content.
 * For example: set contentPadding to leave space for current page only,
 * or set contentPadding to leave space for showing previous and next page.
 */
@Composable
fun CircularCarousel(
    carouselItems: CarouselItemsList<*>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    itemSpacing: Dp = 0.dp,
    loopMultiplier: Int = 1000,
    minItemsToLoop: Int = 5,
    sizeFraction: Dp? = null,
    isLooping: Boolean,
    isAutoPlay: Boolean,
    autoPlayInterval: Int,
    key: (index: Int, item: Any?) -> Any,
    indicatorContent: ((index: Int, item: Any?) -> Unit)? = null,
    pageContent: ((page: Int) -> Unit)? = null,
    itemContent: @Composable (page: Int) -> Unit,
) {
    val items: List<*> = carouselItems.items
    // With no items nothing is drawn, which also keeps the later modulo and index operations from
    // dividing by zero.
    if (items.isEmpty()) return
    val hasEnoughItemsToRunLoop = carouselItems.items.size >= minItemsToLoop

    val windowInfo = LocalWindowInfo.current
    val density = LocalDensity.current
    val screenWidth = windowInfo.containerSize.width

    // A fixed-width page gets horizontal padding so that it is centered on screen
    val finalContentPadding: PaddingValues =
        remember(sizeFraction, items, contentPadding, isLooping, screenWidth, density) {
            // Only a looping fixed-width carousel is centered: a 400dp window with a 300dp page
            // gives 50dp on each side, and a page wider than the window gets zero.
            if (sizeFraction != null && isLooping && (hasEnoughItemsToRunLoop || items.size == 1)) {
                val screenWidthDp = with(density) { windowInfo.containerSize.width.toDp() }
                val horizontalPadding = maxOf(0.dp, (screenWidthDp - sizeFraction) / 2)
                PaddingValues(
                    start = horizontalPadding,
                    top = contentPadding.calculateTopPadding(),
                    end = horizontalPadding,
                    bottom = contentPadding.calculateBottomPadding(),
                )
            } else {
                contentPadding
            }
        }

    val pageCount = remember(items.size, isLooping) {
        // The number of copies of the list; one copy gives an ordinary finite pager.
        if (isLooping && hasEnoughItemsToRunLoop) loopMultiplier else 1
    }

    val keySafe = remember(items) {
        items.mapIndexed { index, item -> key(index, item) }
    }

    val finalPageCount = items.size * pageCount
    // Starts on item 0 of the middle copy: 5 items and 1000 copies give page 2500 of 5000, and
    // with one copy the integer division yields page 0.
    val initialPage = if (isLooping) pageCount / 2 * items.size else 0
    val pagerState = rememberPagerState(initialPage = initialPage) { finalPageCount }

    val lifecycleOwner = LocalLifecycleOwner.current
    // True while the lifecycle is at least STARTED, refreshed on every lifecycle event.
    val isStarted = remember { mutableStateOf(lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, _ ->
            isStarted.value = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Set from the layout position below; together with isStarted it pauses the indicator callback
    // and auto play.
    val isVisible = remember { mutableStateOf(true) }

    LaunchedEffect(pageCount, items.size) {
        // If the page count shrank, for example when looping is switched off, the current page can
        // fall past the end, so it jumps back to the first item of the middle copy.
        if (pagerState.currentPage >= finalPageCount) {
            pagerState.scrollToPage(pageCount / 2 * items.size)
        }
    }

    if (indicatorContent != null) {
        LaunchedEffect(pagerState, items) {
            // Reports the item under each current page, so page 2503 of 5 items is index 3; pages
            // passed while stopped or hidden are not reported later.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                if (isStarted.value && isVisible.value) {
                    val index = page % items.size
                    indicatorContent(index, items[index])
                }
            }
        }
    }

    if (pageContent != null) {
        LaunchedEffect(pagerState) {
            // Receives the raw virtual page, not the item index.
            snapshotFlow { pagerState.currentPage }.collect { page -> pageContent(page) }
        }
    }

    if (isAutoPlay && isLooping && hasEnoughItemsToRunLoop) {
        val lastInteractionTime = remember { mutableLongStateOf(0L) }
        val isUserInteracting = remember { mutableStateOf(false) }
        // The interval is given in seconds, so 3 becomes 3000 ms.
        val autoPlayIntervalMillis = remember(autoPlayInterval) { autoPlayInterval * 1000L }

        // Tracks user drags so that auto play does not fight with them
        LaunchedEffect(pagerState) {
            pagerState.interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is DragInteraction.Start -> isUserInteracting.value = true
                    is DragInteraction.Stop, is DragInteraction.Cancel -> {
                        isUserInteracting.value = false
                        // Because this time is a key of the auto play effect, ending a drag
                        // restarts the wait for a full interval.
                        lastInteractionTime.longValue = System.currentTimeMillis()
                    }
                }
            }
        }

        LaunchedEffect(pagerState, autoPlayInterval, lastInteractionTime.longValue, isStarted.value, isVisible.value) {
            // Since isStarted and isVisible are keys, the loop stops when either turns false and
            // starts again once both are true.
            if (!isStarted.value || !isVisible.value) return@LaunchedEffect
            while (true) {
                delay(autoPlayIntervalMillis)
                if (!isUserInteracting.value) {
                    // Advances one virtual page; starting from the middle, roughly half of the
                    // virtual pages lie ahead.
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                val bounds = coordinates.boundsInWindow()
                // Counts as visible when the pager has height and its top is above the bottom of
                // the window.
                isVisible.value = bounds.height > 0f && bounds.top < windowInfo.containerSize.height
            },
        contentPadding = finalContentPadding,
        pageSize = if (sizeFraction != null) PageSize.Fixed(sizeFraction) else PageSize.Fill,
        pageSpacing = itemSpacing,
        key = { page -> keySafe[page % items.size] },
    ) { page ->
        itemContent(page % items.size)
    }
}
