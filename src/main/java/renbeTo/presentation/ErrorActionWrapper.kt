/*
 * Adapts a one-argument lambda for several unrelated screens. The kind chosen at construction
 * selects a branch, which casts the argument to the type that branch expects. Most branches
 * forward an event to the callback and return Unit, ignoring the callback's result. Kind 2 instead
 * returns a rebuilt state, and any kind outside 0 to 7 falls through to the reward bundle event.
 */
package renbeTo.presentation

import common.models.rewards.domain.error.MyDashboardErrorActionType
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsState
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.model.ItemDetailsModel
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardData
import gr.valdelor.sportsbook.seri.domain.leaderboard.SeriPaginatedPayload
import com.selrinix.ui.compose.SpanOutput
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfEvent
import notificationCenter.core.presentation.models.NotificationPlaceholder
import notificationCenter.features.notificationsList.presentation.NotificationFeedEvent
import social.ui.components.posts.common.PostsEvent
import cyroVan.available.ui.AvailableCyroVanAction

/** Turns a one-argument callback into an event or state update for [callback]; [kind] picks which. */
class ErrorActionWrapper(private val kind: Int, private val callback: (Any) -> Any) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST") override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> {
                callback(
                    RenbeToEvent.OnErrorActionClick(p1 as MyDashboardErrorActionType)
                )
                Unit
            }
            1
            -> {
                callback(com.selrinix.login.otp.presentation.LoginOtpEvent.TermsCheckedChanged(p1 as Boolean))
                Unit
            }
            2
            -> (p1 as MarketplaceItemDetailsState).let {
                // Kind 2 uses the callback as a transform of the details model: its result
                // replaces uiModel, the purchase flag is cleared and the CTA flag is reset to
                // null. A state without a model is returned unchanged.
                val uiModel = it.uiModel
                if (uiModel != null) {
                    it.copy(
                        uiModel = callback(uiModel) as ItemDetailsModel,
                        isPurchaseInProgress = false,
                        isCtaEnabled = null
                    )
                } else {
                    it
                }
            }
            3 -> {
                callback(MarketplaceShelfEvent.FilterSelected(p1 as String))
                Unit
            }
            4 -> {
                // Only the span's text reaches the callback, not the SpanOutput itself.
                callback((p1 as SpanOutput).text)
                Unit
            }
            5
            -> (p1 as PaginatedPayloadDto).let {
                // Null DTO fields fall back to zero, false, an empty list or an empty string. Each
                // leaderboard entry is paired with the page number, so a DTO with a null
                // currentPage and three items yields three entries tagged with page 0.
                callback(
                    SeriPaginatedPayload(
                        currentPage = it.currentPage ?: 0,
                        hasNextPage = it.hasNextPage ?: false,
                        pageSize = it.pageSize ?: 0,
                        payloadData = it.payloadData?.map { item -> LeaderboardData(item, it.currentPage ?: 0) } ?: emptyList(),
                        totalRows = it.totalRows ?: 0,
                        version = it.version ?: "",
                    )
                )
                Unit
            }
            6
            -> {
                callback(
                    NotificationFeedEvent.OnErrorButtonClick(p1 as NotificationPlaceholder)
                )
                Unit
            }
            7 -> {
                callback(PostsEvent.ToggleVideo(p1 as String))
                Unit
            }
            else
            -> {
                callback(AvailableCyroVanAction.RewardBundleClicked(p1 as Int))
                Unit
            }
        }
}
