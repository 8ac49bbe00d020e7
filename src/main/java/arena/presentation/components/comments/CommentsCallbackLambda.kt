/*
 * Runs one of five callback behaviours chosen by caseIndex. Each case casts the three stored
 * values and the invoke argument to the types it expects. Cases 0 and 1 fill a lazy list or lazy
 * grid with comment or event items, then add trailing loading, retry or footer items. Case 2
 * handles a country flag result, case 3 toggles positive feedback on a message, and every other
 * index hands off to an empty-state handler. Values stored for a different case fail at the first
 * cast with an exception.
 */
package arena.presentation.components.comments

import androidx.compose.animation.core.d2
import androidx.compose.animation.core.f2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import arena.presentation.models.ArenaCommentsSheetSideUiModel
import casino.composables.missions.MissionGridItemContent
import casino.composables.missions.MissionListItemLookup
import casino.composables.missions.MissionsItemContent
import casino.viewModels.missions.details.OfferEvents

import com.selrinix.sportsbook.network.model.CountryFlagDto

import common.helpers.RegionFlagManager
import common.interfaces.TextActionListener

import gr.valdelor.sportsbook.betcopilot.domain.model.FeedbackRating
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import arena.presentation.components.errors.ErrorComposeLambda
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState

/**
 * Shared callback body for several screens; [caseIndex] selects which behaviour runs.
 */
@Suppress("UNCHECKED_CAST")
class CommentsCallbackLambda(
  val primary: Any?,
  val caseIndex: Int,
  val secondary: Any?,
  val tertiary: Any?,
) : Function1<Any?, Unit> {

  /**
   * Reorders the arguments so that messageId lands in primary and onEvent in secondary, which
   * matches the casts in case 3. The index is fixed at 3.
   */
  constructor(onEvent: (Any?) -> Any?, messageId: String, feedbackRating: FeedbackRating?) :
    this(messageId, 3, onEvent, feedbackRating)

  override fun invoke(obj: Any?) {
    when (caseIndex) {
      0 -> {
        val model = primary as ArenaCommentsSheetSideUiModel
        val onCommentAction = secondary as (Any?) -> Unit
        val onRetry = tertiary as () -> Unit
        val lazyColumn = obj as LazyListScope
        val comments = model.comments
        // This value is computed once per invocation and shared by every item's key lambda.
        val commentKey = f2(5)
        lazyColumn.items(
          comments.size,
          CommentKeyLambda(0, comments, commentKey),
          CommentContentTypeLambda(comments, 0),
          composableLambdaInstance(802480018, true, CommentItemContent(0, comments, onCommentAction))
            as @Composable LazyItemScope.(Int) -> Unit,
        )
        // The loading and failure items go after all comments. If both flags are true, both items
        // are added in the same pass.
        if (model.isLoadingMore) {
          lazyColumn.item(content = CommentsLambdas.loadingItem)
        }
        // This item is built only when hasLoadMoreFailed is set, and onRetry is handed to its
        // content through ToggleMuteAction.
        if (model.hasLoadMoreFailed) {
          lazyColumn.item(
            content = composableLambdaInstance(-663169623, true, ToggleMuteAction(0, onRetry))
              as @Composable LazyItemScope.() -> Unit,
          )
        }
      }
      1 -> {
        val offerEvents = primary as OfferEvents
        val onEventClick = secondary as (Any?) -> Unit
        val footerText = tertiary as String
        val lazyVerticalGrid = obj as LazyGridScope
        val events = offerEvents.events
        // The key and span are null, so each grid cell is keyed by its index and takes the default
        // single-cell span.
        lazyVerticalGrid.items(
          events.size,
          null,
          null,
          MissionListItemLookup(events, 0),
          composableLambdaInstance(-1942245546, true, MissionGridItemContent(0, events, onEventClick))
            as @Composable LazyGridItemScope.(Int) -> Unit,
        )
        // The footer is always appended after every event cell, unlike the optional trailing items
        // in case 0.
        lazyVerticalGrid.item(
          span = d2(18),
          content = composableLambdaInstance(521923824, true, MissionsItemContent(footerText, 0))
            as @Composable LazyGridItemScope.() -> Unit,
        )
      }
      2 -> {
        val regionFlagManager = primary as RegionFlagManager
        val regionKey = secondary as String
        val textActionListener = tertiary as TextActionListener
        val countryFlagUrl = (obj as CountryFlagDto).countryFlagUrl
        // A non-null URL is cached under regionKey before the listener receives it. A null URL
        // only dismisses the listener and leaves the cache untouched.
        if (countryFlagUrl != null) {
          regionFlagManager.regionFlagCache.put(regionKey, countryFlagUrl)
          textActionListener.onText(countryFlagUrl)
        } else {
          textActionListener.onDismiss()
        }
      }
      3 -> {
        val onEvent = secondary as (Any?) -> Any?
        val messageId = primary as String
        // For example, if the current rating is POSITIVE, this sends OnFeedback(messageId, null).
        // If the rating is null or any other value, it sends POSITIVE.
        val feedbackRating = tertiary as FeedbackRating?
        obj as Boolean
        // Tapping an already positive rating clears it
        onEvent(
          BetCopilotEvent.OnFeedback(
            messageId,
            if (feedbackRating == FeedbackRating.POSITIVE) null else FeedbackRating.POSITIVE,
          ),
        )
      }
      else -> {
        // Any index outside 0–3 lands here. In that case obj must be an EmptyState, primary the
        // full TopEventsUiState, and secondary and tertiary single-argument callbacks.
        ErrorComposeLambda.onEmptyState(
          obj as TopEventsUiState.EmptyState,
          primary as TopEventsUiState,
          secondary as (Any?) -> Unit,
          tertiary as (Any?) -> Unit,
        )
      }
    }
  }
}
