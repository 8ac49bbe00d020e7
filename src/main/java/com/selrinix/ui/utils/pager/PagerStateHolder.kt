package com.selrinix.ui.utils.pager

import androidx.compose.foundation.pager.PagerState

/**
 * Pairs a pager state with the page it started on.
 */
class PagerStateHolder(
    pagerState: PagerState,
    val initialPage: Int
) {
    val pagerState: PagerState = pagerState
}
