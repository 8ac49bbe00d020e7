/*
 * Lists the three states of the markets list: loading, error, or success carrying the markets,
 * sport id and date formatter that MarketsAdapter reads.
 */
package gr.valdelor.sportsbook.detailedinfo.adapter

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets

sealed class MarketsState {
	object LoadingState : MarketsState()
	data class Success(
		val markets: DetailedInfoMarkets,
		val sportId: String,
		val dateFormatHelper: RelativeDateFormatter
	) : MarketsState()
	object ErrorState : MarketsState()
}
