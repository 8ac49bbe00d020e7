package com.selrinix.ui.utils.pager

import androidx.compose.foundation.pager.PagerState

/**
 * Pairs a pager state with its page count.
 */
class PagerStateHolder(
    pagerState: PagerState,
    val pageCount: Int
) {
    val pagerState: PagerState = pagerState
}
