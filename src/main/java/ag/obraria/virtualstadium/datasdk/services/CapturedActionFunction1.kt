/*
 * Dispatches a single-argument function on an integer kind, using three captured values whose
 * types depend on that kind. By kind, it records a reported message in local storage and shared
 * state, reduces a marketplace shelf state from a page state, emits lazy list items for a team
 * list, registers a push token, or rebuilds single-post content with new highlight items. Each
 * branch casts its captures and the argument before use, so the captures must match the kind
 * chosen at construction.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.ReportedMessage
import androidx.compose.foundation.lazy.LazyListScope
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.PageState
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfViewModel
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfState
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.model.MarketplaceShelfUiModel
import com.selrinix.ui.header.CommonHeaderTitle
import common.helpers.SuccessCallback
import common.views.eventactions.viewmodels.EventActionsViewModel
import gr.valdelor.sportsbook.detailedinfo.fragment.ItemIndexLookup
import gr.valdelor.sportsbook.detailedinfo.fragment.TeamItemContent
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.models.CashoutStatusDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import social.core.presentation.models.posts.HighlightsPostUiModel
import social.singlePost.presentation.SinglePostState
import androidx.compose.runtime.internal.composableLambdaInstance

class CapturedActionFunction1(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val onDone = first as () -> Unit
                val repository = second as ReportMessageRepositoryImpl
                val messageId = third as String
                val response = value as String
                // The completion callback runs before the report is persisted, so it has already
                // fired if encoding or storage throws afterwards.
                onDone()
                // Appends a ReportedMessage for the new id to the reports already loaded; that
                // list is then encoded as a JSON list and stored under "reportedMessages_"
                // followed by the user id.
                val list = repository.loadReportedMessages().plus(ReportedMessage(messageId))
                val json = Json.Default
                val encoded = json.encodeToString(ListSerializer(ReportedMessage.Companion.serializer()), list)
                ag.obraria.virtualstadium.datasdk.utils.StorageUtils.putString(repository.localStorage, "reportedMessages_" + repository.clientProvider.getUserId(), encoded)
                val mutableReports = repository.mutableReports
                // This compare-and-set loop replaces the shared reports value with the new list
                // and retries if another writer changed it between the read and the swap.
                do {
                    val current = mutableReports.value
                    val currentList = current as List<*>
                } while (!mutableReports.compareAndSet(current, list))
                io.github.aakira.napier.b_2.a("Report successfully sent")
                return Unit
            }
            1 -> {
                val viewModel = first as MarketplaceShelfViewModel
                val uiModel = second as MarketplaceShelfUiModel
                val pageState = third as PageState
                var state = value as MarketplaceShelfState
                val isLoading = state.isLoading
                // The state comes back unchanged only while the shelf is loading and the page is
                // still Loading; for example, isLoading=true with PageState.Loading returns the
                // input as is.
                if (!isLoading || pageState !is PageState.Loading) {
                    // A loading shelf whose page failed becomes an error state with loading
                    // cleared.
                    if (isLoading && pageState is PageState.Error) {
                        state = state.copy(isLoading = false, isError = true)
                    } else {
                        // Every other combination, including a non-loading shelf with an Error
                        // page, shows the page: the header title comes from the ui model, both
                        // flags clear, and the ui model takes the new page state.
                        val headerState = state.headerState
                        val title = uiModel.title
                        state = state.copy(
                            headerState = headerState.copy(title = CommonHeaderTitle(uiText = title, visibilityBasedOnScroll = false)),
                            isLoading = false,
                            isError = false,
                            uiModel = uiModel.copy(pageState = pageState),
                        )
                    }
                }
                return state
            }
            2 -> {
                val items = first as List<*>
                val onClick = second as (Any?) -> Any?
                val text = third as String
                val listScope = value as LazyListScope
                // Creates one item per list element. ItemIndexLookup supplies the content type,
                // and TeamItemContent draws each item with the click handler and text; with a null
                // key, items are identified by position.
                listScope.items(
                    count = items.size,
                    key = null,
                    contentType = ItemIndexLookup(items),
                    itemContent = composableLambdaInstance(802480018, true, TeamItemContent(items, onClick, text)),
                )
                return Unit
            }
            3 -> {
                val manager = first as PushNotificationManager
                val firstCallback: SuccessCallback = second as EventActionsViewModel.ActionCallback
                val secondCallback: SuccessCallback = third as EventActionsViewModel.ActionCallback
                // The CashoutStatusDto argument is only type-checked, and both captured callbacks
                // are passed on to the push-token registration.
                value as CashoutStatusDto
                manager.registerPushToken(firstCallback, secondCallback)
                return Unit
            }
            else -> {
                val content = first as SinglePostState.SinglePostContent
                val post = second as HighlightsPostUiModel
                val items = third as ArrayList<*>
                val state = value as SinglePostState
                // The result is a copy of the captured content whose feed model is the captured
                // post, with its highlights replaced by the captured items.
                return content.copy(
                    feedUiModel = post.copy(highlightsUiModel = post.highlightsUiModel.withItems(items)),
                )
            }
        }
    }
}
