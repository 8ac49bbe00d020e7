/*
 * Bundles eight differently typed single-argument function bodies behind one class, chosen by the
 * integer given at construction. Each instance holds up to three captured values, and invoke casts
 * them and its argument to the types its case expects before acting. The cases handle a pointer
 * event check, a bonus cancellation state update, a predictions request, a fetch error, a
 * top-event selection click, a redirect link, a highlights post update and a suggestions grid.
 * Nothing is kept between calls except the captured values themselves.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.internal.composableLambdaInstance
import evdeNex.domain.models.CancelStatus
import evdeNex.ui.EvdeNexState
import evdeNex.ui.EvdeNexViewModel
import evdeNex.ui.models.CancelButtonState
import casino.composables.common.evdeNex.uiModel.BonusReward
import com.android.volley.VolleyError
import com.selrinix.sportsbook.selection.model.SelectionUiData
import common.composables.rewards.IndexedItemAccessor
import common.composables.rewards.IndexedItemMapper
import common.composables.rewards.LazyItemContentRenderer
import common.controllers.bonus.BonusRequestService
import common.controllers.bonus.PredictionsErrorListener
import common.controllers.bonus.PredictionsSuccessListener
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent
import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPredictions
import renbeTo.presentation.components.bbboostSection.SwitchingFunction3Lambda
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.highlights.HighlightsUiModel
import social.core.presentation.models.posts.HighlightsPostUiModel
import social.feed.presentation.FeedMiscLambda
import social.singlePost.presentation.SinglePostState
import social.suggestions.presentation.SuggestionsState
import kotlin.jvm.internal.Ref

/** Several single-argument lambdas sharing one class; [caseIndex] selects which body runs. */
class c0(
    val capturedFirst: Any?,
    val caseIndex: Int,
    val capturedSecond: Any?,
    val capturedThird: Any?,
) : (Any?) -> Any? {
    /**
     * The casts to generic function types and to ArrayList<Nothing> are unchecked, so a mismatch
     * surfaces as a ClassCastException only when the value is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Only the indices 0 and 4 to 9 have their own branch; 1, 2, 3 and any other value reach
        // the else branch.
        when (caseIndex) {
            0 -> {
                val subscription = capturedFirst as q
                val uiModel = capturedSecond as y
                val matchedRef = capturedThird as Ref.BooleanRef
                val event = p1 as androidx.compose.ui.input.pointer.PointerInputChange
                // The flag is only ever set to true here, never reset, so a caller reading it
                // after several events learns whether any of them matched.
                if (subscription.a(event.c, uiModel)) {
                    event.a()
                    matchedRef.element = true
                }
                return Unit
            }

            4 -> {
                val viewModel = capturedFirst as EvdeNexViewModel
                val cancelStatus = capturedSecond as CancelStatus
                val bonus = capturedThird as BonusReward
                val currentState = p1 as EvdeNexState
                val newButtonState = CancelButtonState.Enabled
                val dialogState = viewModel.bonusCancellationDialogStateMapper.mapToDialogState(cancelStatus, bonus.isActive)
                // The copy keeps every other field of the incoming state and always sets the
                // button to Enabled, whatever the mapped dialog state is.
                return currentState.copy(
                    bonusCancellationDialogState = dialogState,
                    cancelButtonState = newButtonState
                )
            }

            5 -> {
                val bonusRequestService = capturedFirst as BonusRequestService
                val market = capturedSecond as String
                val predictions = capturedThird as MasterPredictions
                val continuation = p1 as kotlinx.coroutines.CancellableContinuation<Any?>

                // The same continuation goes to both the success and the error listener; this case
                // returns Unit at once rather than waiting for either one.
                bonusRequestService.loadPredictions(
                    market,
                    predictions,
                    PredictionsSuccessListener(continuation),
                    PredictionsErrorListener(continuation)
                )

                return Unit
            }

            6 -> {
                val betSlip = capturedFirst as BetSlip
                val fetchSuccessCallback = capturedSecond as (Any?) -> Unit
                val fetchFailureCallback = capturedThird as (Any?) -> Unit
                // p1 must be a VolleyError; the two captured callbacks are passed through
                // unchanged.
                betSlip.handleFetchError(
                    p1 as VolleyError,
                    fetchSuccessCallback,
                    fetchFailureCallback
                )
                return Unit
            }

            7 -> {
                val uiEvent = capturedFirst as TopEventsUiEvent
                val eventUiModel = capturedSecond as TopEventUiModel
                val selectedOutcomeState = capturedThird as androidx.compose.runtime.MutableState<*>
                val availableOutcome = p1 as SelectionUiData
                // The stored state value is read as a Number and truncated to Int, so a stored 2L
                // or 2.7 both arrive as 2; a non-number value throws.
                uiEvent.onSelectionClick(
                    eventUiModel,
                    (selectedOutcomeState.value as Number).toInt(),
                    availableOutcome
                )
                return Unit
            }

            8 -> {
                val participatingEvent = capturedSecond as ParticipatingEvent
                val onAction = capturedThird as Function1<String, Unit>
                val redirectUrl = participatingEvent.redirectUrl
                // An empty redirect URL skips the callback entirely, so onAction never receives an
                // empty string.
                if (redirectUrl.isNotEmpty()) {
                    onAction(participatingEvent.redirectUrl)
                }
                return Unit
            }

            9 -> {
                val content = capturedFirst as SinglePostState.SinglePostContent
                val feedUiModel = capturedSecond as FeedItem
                val uiItems = capturedThird as ArrayList<Nothing>
                // The feed item must be a HighlightsPostUiModel or this cast throws; its
                // highlights model is rebuilt from the new items while the rest is copied.
                val newFeedUiModel = (feedUiModel as HighlightsPostUiModel).copy(
                    highlightsUiModel = HighlightsUiModel.withItems(
                        feedUiModel.highlightsUiModel,
                        uiItems
                    )
                )
                // Only the feed model changes; the rest of the single-post content is carried over
                // by copy.
                return content.copy(feedUiModel = newFeedUiModel)
            }

            else -> {
                val suggestionsList = capturedFirst as SuggestionsState.SuggestionsList
                val span = capturedSecond as (Any?) -> Nothing
                val onFollowedIconClicked = capturedThird as (Any?) -> Unit
                val lazyGridScope = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope

                val suggestions = suggestionsList.suggestions
                // The item count comes from the same suggestions list that the mapper, accessor
                // and renderer read, so every index passed to them stays within that list.
                lazyGridScope.i(
                    suggestions.size,
                    IndexedItemMapper(3, suggestions, FeedMiscLambda(4)),
                    null,
                    IndexedItemAccessor(suggestions, 2),
                    composableLambdaInstance(-1117249557, true, LazyItemContentRenderer(2, suggestions, onFollowedIconClicked))
                )

                // Both f calls share one span function and differ only in their string key and
                // content lambda.
                lazyGridScope.f(
                    "PAGINATION ERROR",
                    span,
                    content = composableLambdaInstance(
                        -1109177031,
                        true,
                        androidx.compose.foundation.contextmenu.i(suggestionsList, onFollowedIconClicked, 1)
                    )
                )

                lazyGridScope.f(
                    "Loader",
                    span,
                    content = composableLambdaInstance(222950896, true, SwitchingFunction3Lambda(suggestionsList, 12))
                )

                return Unit
            }
        }
    }
}
