package com.selrinix.ui.utils.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.c

/**
 * Pairs a pager state with the page it started on.
 */
class PagerStateHolder(
    pagerState: c,
    val initialPage: Int
) {
    val pagerState: PagerState = pagerState
}
