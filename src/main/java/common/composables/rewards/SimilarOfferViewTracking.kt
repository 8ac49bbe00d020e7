package common.composables.rewards

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.selrinix.ui.utils.scroll.LazyListSnapshot
import common.models.rewards.domain.offer.OfferCardModel
import common.models.rewards.presentation.SimilarOfferUiModel

/**
 * Suspends until the calling coroutine is cancelled, because collecting a snapshotFlow does not
 * finish on its own.
 */
internal suspend fun trackSimilarOfferViews(
    listState: LazyListState,
    similarOffers: List<SimilarOfferUiModel>,
    reportedOfferIds: MutableSet<Int>,
    onOfferView: (OfferCardModel, Int) -> Unit,
) {
    // Each list snapshot is collected through a reporter sharing reportedOfferIds, so offers
    // already reported earlier are not reported again while the caller keeps that set.
    // Kind 1 gives the keys of the visible items (the offer ids); the Java snapshot is untyped.
    @Suppress("UNCHECKED_CAST")
    snapshotFlow(LazyListSnapshot(listState, 1) as () -> Set<Int>)
        .collect(
            SimilarOfferViewReporter(
                similarOffers = similarOffers,
                reportedOfferIds = reportedOfferIds,
                onOfferView = onOfferView
            )
        )
}
