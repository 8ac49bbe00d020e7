/*
 * Animates the pager to the given page and suspends until the animation ends.
 */
package master.details.ui.questions.components

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToPage(pagerState: PagerState, page: Int) = pagerState.animateScrollToPage(page)
