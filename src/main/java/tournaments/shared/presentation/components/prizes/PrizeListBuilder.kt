/*
 * Fills a lazy list in a fixed order: the pool header only when a reward is given, then the table
 * headers, then one card per entry in state.prizes. Implementing the function type lets PrizesList
 * apply it to its own LazyColumn scope. Its currency value is passed on as the header's title.
 */
package tournaments.shared.presentation.components.prizes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.selrinix.rewards.common.models.reward.RewardUiModel

internal class PrizeListBuilder(
    private val reward: RewardUiModel?,
    private val state: TournamentPrizeListUiModel,
    private val currency: String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        if (reward != null) {
            item(
                key = Key.PRIZE_POOL,
            ) {
                PrizePoolHeader(
                    reward,
                    currency,
                    Modifier.fillMaxWidth()
                )
            }
        }

        item(
            key = Key.TABLE_HEADERS,
        ) {
            CampaignViewHolder.TableHeadersSection()
        }

        // Keys come from hashCode, so each prize must hash distinctly, because lazy lists reject
        // duplicate keys.
        items(
            state.prizes,
            key = { prize -> prize.hashCode() }
        ) { prize ->
            CampaignViewHolder.PrizesCard(prize)
        }
    }
}
