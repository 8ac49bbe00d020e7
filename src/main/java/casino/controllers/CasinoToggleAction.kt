/*
 * Packs eleven unrelated callbacks into one function object: cases 0 to 9 plus a default, selected
 * by caseIndex. state, extra and extraTwo are constructor inputs whose types change with the case,
 * and p1 is the call-time input. Cases 0 and 5 send network requests whose results reach the
 * CancellableContinuation in p1 through listeners. Cases 1, 2, 4 and 6 trigger UI, analytics or
 * bet-slip side effects. Case 3 masks text-field input. Case 8 adds rows to a lazy list. Cases 7,
 * 9 and the default return new immutable state objects. Passing values of the wrong types throws
 * ClassCastException.
 */
package casino.controllers

import com.selrinix.network.states.ResultState
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import casino.viewholders.CasinoGameGridViewHolder
import casino.viewholders.CasinoGameViewHolder
import com.google.gson.Gson
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameItemView
import com.selrinix.casino.network.model.UpdatePersonalizationToggleRequestDto
import com.selrinix.casino.network.model.UpdatePersonalizationToggleResponseDto
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto
import common.controllers.Request2 as NetworkRequest
import common.interfaces.BetSelection
import common.login.utils.InputMaskFormatter
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.controllers.ControllerDispatcher
import gr.valdelor.sportsbook.controllers.PlayerStatisticsErrorListener
import gr.valdelor.sportsbook.controllers.PlayerStatisticsSuccessListener
import gr.valdelor.sportsbook.controllers.SportsController
import gr.valdelor.sportsbook.databinding.CasinoGameItemBinding
import gr.valdelor.sportsbook.foryou.ui.ForYouActionDispatcher
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import kotlinx.coroutines.CancellableContinuation
import social.core.domain.models.followers.Followers
import social.core.presentation.models.feed.FeedListUiModel
import social.feed.presentation.FeedState
import social.onboarding.domain.models.SocialAvatarModel
import social.profile.domain.models.Profile
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.models.ProfileUiModel
import social.profileSettings.presentation.actions.editAvatar.gallery.`SocialGalleryKt$b`
import social.profileSettings.presentation.actions.editAvatar.gallery.`SocialGalleryKt$c`
import social.singlePost.presentation.SinglePostState
import social.suggestions.presentation.SuggestionsState

class CasinoToggleAction(
    val state: Any?,
    val caseIndex: Int,
    val extra: Any?,
    val extraTwo: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when(caseIndex) {
        0 -> {
            val controller = state as CasinoController
            // Both flags are nullable and serialized as-is; Gson's default configuration leaves
            // null fields out of the JSON body.
            val isTurnedOn = extra as Boolean?
            val updateTags = extraTwo as Boolean?
            val flow = p1 as CancellableContinuation<ResultState<UpdatePersonalizationToggleResponseDto>>
            with(controller.serviceControllerFactory.createController()) {
                val url = urlBuilder.getUrl(ProductType.CASINO, "api/personalization/toggle/update")
                val body = Gson().toJson(
                    UpdatePersonalizationToggleRequestDto(isTurnedOn, updateTags)
                )
                // Unlike the other requests here, this one passes 1 as the second argument and
                // supplies a JSON body instead of null.
                requestController.executeRequest(
                    NetworkRequest<UpdatePersonalizationToggleResponseDto>(
                        url,
                        1,
                        UpdatePersonalizationToggleResponseDto::class.java,
                        LinkedHashMap<String, String>(),
                        body,
                        NetworkRequest.Options(true, 0L, true, "", false),
                        true,
                        true,
                        NetworkRequest.Listeners<UpdatePersonalizationToggleResponseDto>(
                            PersonalizationToggleSuccessListener(flow),
                            PersonalizationToggleCallback(flow)
                        )
                    )
                )
            }
            Unit
        }
        1 -> {
            val model = state as CasinoGameViewModel
            val holder = extra as CasinoGameViewHolder
            val category = extraTwo as CasinoCategory
            // The root view is cached on the model before the listener runs, so the listener can
            // already read it.
            model.cachedFeedState = GameItemView(holder.binding.root)
            holder.listener.onGameSelected(model, category, holder.container)
            Unit
        }
        2 -> {
            val model = state as CasinoGameViewModel
            val binding = extra as CasinoGameItemBinding
            val holder = extraTwo as CasinoGameGridViewHolder
            model.cachedFeedState = GameItemView(binding.root)
            // If the callback's listener is null, nothing is notified, but the view is still
            // cached.
            holder.gameCallback.listener?.e(model)
            Unit
        }
        3 -> {
            val text = state as String?
            val onChange = extra as Function1<String, Unit>
            val value = extraTwo as MutableState<TextFieldValue>
            val newValue = p1 as TextFieldValue
            // Masking runs only when a mask string is present and the input contains no '@'.
            // Otherwise the raw newValue is stored unchanged below.
            if (text != null) {
                val selectedText = newValue.annotatedString
                val selection = newValue.selection
                if (selectedText.text.contains('@').not()) {
                    val mask = InputMaskFormatter.applyMask(selectedText.text, text)
                    // When the text grew, the cursor is shifted past any characters the mask
                    // inserted. Example: raw length 6, mask length 8, selection end 6 gives min(8,
                    // 8 - 6 + 6) = 8. On deletion or equal length, the cursor stays at selection
                    // end, clamped at 0.
                    val offset = if (selectedText.text.length > value.value.annotatedString.text.length) {
                        mask.length.coerceAtMost(
                            mask.length - selectedText.text.length + selection.end
                        )
                    } else selection.end.coerceAtLeast(0)
                    value.value = TextFieldValue(
                        text = mask,
                        selection = TextRange(offset, offset)
                    )
                    // onChange receives the masked text. The early return skips the raw assignment
                    // below so the masked value is not overwritten.
                    onChange.invoke(value.value.annotatedString.text)
                    return Unit
                }
            }
            value.value = newValue
            // onChange is called after the state is updated, so it always sees the same text that
            // was stored.
            onChange.invoke(value.value.annotatedString.text)
            Unit
        }
        4 -> {
            val adapter = state as BaseSelectionAdapter
            val selection = extra as BetSelection
            val option = extraTwo as View?
            (p1 as Boolean).also {
                // Analytics are tracked only when the selection turns on. A null mapper, or a null
                // mapped event, tracks nothing.
                if (it) {
                    adapter.analyticsMapper?.mapAnalytics(selection)?.let {
                        adapter.commonHelper.trackEvent(it)
                    }
                }

                // The view's selected state follows p1 whether or not analytics were sent, and a
                // null view is skipped.
                option?.isSelected = it
            }
            // This case returns null rather than Unit.
            null
        }
        5 -> {
            val controller = state as SportsController
            val playerId = extra as String?
            val leagueId = extraTwo as String?
            val flow = p1 as CancellableContinuation
            with(controller.serviceControllerFactory.get()) {
                // Missing ids are sent as the literal text "null". For example, a null leagueId
                // produces leagueId=null in the query.
                val url = serviceUrlProvider.getUrlFromSegments(
                    ProductType.SPORTS_BOOK,
                    listOf("gwapi/statistics/player"),
                    QueryParameter("leagueId", leagueId ?: "null"),
                    QueryParameter("playerId", playerId ?: "null")
                )
                requestManager.executeRequest(
                    NetworkRequest(
                        url,
                        0,
                        TeamPlayerStatisticsDto::class.java,
                        LinkedHashMap<String, String>(),
                        null,
                        NetworkRequest.Options(false, 0L, true, "", false),
                        true,
                        true,
                        NetworkRequest.Listeners(
                            PlayerStatisticsSuccessListener(flow),
                            PlayerStatisticsErrorListener(flow)
                        )
                    )
                )
            }
            Unit
        }
        6 -> {
            val slip = state as BetSlip
            val controllerDispatcher = extra as ControllerDispatcher
            val function = extraTwo as Function2<Any?, Any?, Any?>
            // p1 must be a BetslipDto. The function is wrapped in a ForYouActionDispatcher before
            // being passed along with the controller dispatcher.
            slip.removeEvents(
                p1 as BetslipDto,
                controllerDispatcher,
                ForYouActionDispatcher(function, 3)
            )
            Unit
        }
        7 -> {
            val feedPosts = state as FeedState.FeedPosts
            val items = extra as ArrayList<Any?>
            val pinnedPostHeader = extraTwo as List<Any?>
            // The pinned-post header is shown only when the pinned list is non-empty; p1 is
            // ignored.
            feedPosts.copy(
                feed = FeedListUiModel(items, false),
                showPinnedPostHeader = pinnedPostHeader.isNotEmpty()
            )
        }
        8 -> {
            val items = state as List<Any?>
            val avatarModel = extra as SocialAvatarModel
            val onItemClick = extraTwo as Function1<Any?, Unit>
            val lazyListScope = p1 as LazyListScope
            // Adds one lazy item per entry in items and passes null as the key argument.
            lazyListScope.items(
                items.size,
                null,
                `SocialGalleryKt$b`(items),
                composableLambdaInstance(802480018, true, `SocialGalleryKt$c`(items, avatarModel, onItemClick))
            )
            Unit
        }
        9 -> {
            val oldState = state as Profile
            val profileUiModel = extra as ProfileUiModel
            val relationshipStatus = extraTwo as RelationshipStatus
            // Builds an error state from the old profile's id plus the given UI model and
            // relationship status; p1 is unused.
            SinglePostState.SinglePostErrorState(
                profileUiModel,
                oldState.profileId,
                relationshipStatus
            )
        }
        else -> {
            val oldState = state as SuggestionsState.SuggestionsList
            val items = extra as ArrayList<Any?>
            val followers = extraTwo as Followers
            // New items are appended after the existing suggestions, loading is cleared, and
            // hasNextPage comes from followers.
            oldState.copy(
                suggestions = oldState.suggestions + items,
                isLoading = false,
                hasNextPage = followers.hasNextPage
            )
        }
    }
}
