/*
 * Turns each opt-in result for one stake offer into UI feedback. A success rebuilds the item from
 * the returned user info and posts it as an opt-in event. A failure logs and emits a generic error
 * message. Every rebuilt copy starts from the item given at construction.
 */
package casino.viewModels

import com.betano.sportsbook.R
import com.selrinix.logging.Logger
import com.selrinix.utils.Result
import kotlinx.coroutines.flow.FlowCollector
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointStakeOfferItem
import telnoFen.casino.domain.model.CasinoStakeOfferUserInfo
import telnoFen.common.domain.model.StakeOfferProgressState

internal class StakeOfferCollector(
    private val model: GameEntryPointViewModel,
    private val item: GameEntryPointStakeOfferItem
) : FlowCollector<Result<CasinoStakeOfferUserInfo>> {
    override suspend fun emit(value: Result<CasinoStakeOfferUserInfo>) {
        when (value) {
            is Result.Success -> {
                val userInfo = value.value
                // Only placement progress is used. Any other progress kind keeps the item's
                // existing progress and hides the progress bar.
                val currentProgress =
                    userInfo.progress as? StakeOfferProgressState.Placement
                val isOptedIn = userInfo.footer.optInInfo.isOptedIn()
                val updatedItem = item.copy(
                    model = with(item.model) {
                        copy(title = userInfo.bannerExtraContent)
                    },
                    isOptedIn = isOptedIn,
                    progress = currentProgress ?: item.progress,
                    optInButtonVisible = !isOptedIn,
                    progressVisible = currentProgress != null
                )
                model.optInEvents.value = GameEntryPointViewModel.OptInEvent.StakeOfferOptin(
                    updatedItem
                )
            }

            is Result.Failure -> {
                // 4 is the info log priority
                Logger.log(
                    4,
                    "Error",
                    "Failed to opt in casino stake offer: ${value.exception}"
                )
                // A failure publishes no opt-in event, so the item stays as it was.
                model.messages.emit(
                    model.resourceProvider.getString(
                        R.string.generic___error
                    )
                )
            }
        }
    }
}
