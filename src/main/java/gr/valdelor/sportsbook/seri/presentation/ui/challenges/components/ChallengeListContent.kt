/*
 * Fills a lazy list with one entry per challenge. When invoked on a LazyListScope, it registers an
 * item count equal to the list size and hands the same list and callbacks to a content object that
 * draws each entry by index.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.compose.foundation.lazy.LazyListScope
import common.helpers.RewardsHelper
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import ralmeTec.ui.composables.ItemAccessor

class ChallengeListContent(
    private val challenges: List<NewChallengeUiModel>,
    private val navigateToArticle: () -> Unit,
    private val campaignColor: String,
    private val dateFormatHelper: RelativeDateFormatter,
    private val highlighted: Boolean,
    private val rewardsHelper: RewardsHelper
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // With key = null, items are keyed by position, so reordering the list does not carry item
        // state along with a challenge; ItemAccessor over the same list supplies each item's
        // content type.
        listScope.items(
            count = challenges.size,
            key = null,
            contentType = ItemAccessor(challenges, 1),
            itemContent = ChallengesLazyItemContent(
                challenges = challenges,
                navigateToArticle = navigateToArticle,
                campaignColor = campaignColor,
                dateFormatHelper = dateFormatHelper,
                highlighted = highlighted,
                rewardsHelper = rewardsHelper
            )
        )
    }
}
