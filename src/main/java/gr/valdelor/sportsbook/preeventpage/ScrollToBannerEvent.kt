/*
 * Animates the fragment's list to the top once per event id while the live banner shows.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun scrollToBannerEvent(
    headerEventId: String?,
    fragment: PreEventFragment,
    liveBannerVisible: State<Boolean>,
    bannerScrollEventId: MutableState<String?>
) {
    if (liveBannerVisible.value &&
        headerEventId != null &&
        bannerScrollEventId.value != headerEventId
    ) {
        // The id is stored before scrolling, so repeat calls with this id do nothing.
        bannerScrollEventId.value = headerEventId
        fragment.lazyListState.animateScrollToItem(0, 0)
    }
}
