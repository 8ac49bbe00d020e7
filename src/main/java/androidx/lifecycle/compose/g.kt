/*
 * Runs one of six single-argument callbacks, chosen by the tag `a`, with `b`, `c_4` and `d`
 * holding that callback's captured values and each branch casting them to the types it expects.
 * Tags 1 to 4 forward a selection, a closed limit, a picked avatar or a received betslip to
 * listeners and state, and return Unit. Tag 5 and the fallback build new UI state by copying the
 * given state with a few fields replaced, and return that copy.
 */
package androidx.lifecycle.compose

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import casino.viewholders.CasinoCategoryViewHolder4
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import common.services.responsible_gaming.limits.model.LimitAboveThreshold
import common.services.responsible_gaming.limits.ui.LimitAboveThresholdItem
import common.services.responsible_gaming.limits.ui.LimitsAboveThresholdContainer
import copilot.models.CopilotAvatar
import copilot.views.chat.ChatEvent2
import copilot.views.chat.ChatState
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import social.core.presentation.models.feed.FeedListUiModel
import social.feed.presentation.FeedState
import social.profile.domain.models.Profile
import social.profile.presentation.ProfileUiState
import social.profile.presentation.models.ProfileUiModel

// Several lambda bodies share this class; `a` selects which one runs.
public class g(
    @JvmField public val b: Any?,
    @JvmField public val a: Int,
    @JvmField public val c_4: Any?,
    @JvmField public val d: Any?
) : (Any?) -> Any? {

    public override operator fun invoke(p1: Any?): Any? {
        return when (a) {
            1 -> {
                val model = b as CasinoGameViewModel
                val holder = c_4 as CasinoCategoryViewHolder4
                val category = d as CasinoCategory
                val checked = p1 as Boolean
                // The position is reset to 0 before the listener sees the model, and the category
                // is passed to the listener both whole and by its id.
                model.setPosition(0)
                holder.listener.onGameSelected(model, category, category.id, checked)
                Unit
            }
            2 -> {
                val onLimitClosed = b as Function1<Any?, Any?>
                val container: ViewGroup = c_4 as LimitsAboveThresholdContainer
                val item = d as LimitAboveThresholdItem
                val closedLimit = p1 as LimitAboveThreshold
                // The callback gets the limit before its item view is removed from the container.
                onLimitClosed.invoke(closedLimit)
                container.removeView(item)
                Unit
            }
            3 -> {
                val chatState = b as ChatState
                val onEvent = c_4 as Function1<Any?, Any?>
                val selectedAvatar = d as MutableState<CopilotAvatar?>
                val avatar = p1 as CopilotAvatar
                // The event is sent only when the newly picked avatar differs from the state's
                // current one; the newly picked avatar is stored either way.
                if (avatar != chatState.currentAvatar()) {
                    onEvent.invoke(ChatEvent2.AvatarSelected(avatar.id))
                }
                selectedAvatar.value = avatar
                Unit
            }
            4 -> {
                val slip = b as BetSlip
                val onSuccess = c_4 as Function1<*, *>
                val onError = d as Function1<*, *>
                val dto = p1 as BetslipDto
                // Both result callbacks are handed to the slip unchanged, so this branch only
                // forwards the received DTO.
                slip.onBetslipReceived(dto, onSuccess, onError)
                Unit
            }
            5 -> {
                val posts = b as List<*>
                val state = c_4 as FeedState.Loaded
                // Builds a loaded state from `state`, with the posts wrapped in a new
                // FeedListUiModel and the collections passed in; the mask decides which other
                // fields keep their old values.
                val collections = d as List<*>
                // The last argument is the mask of arguments left at their defaults.
                FeedState.Loaded.copyWithDefaults(
                    state, null, null, FeedListUiModel(posts, false), collections, true, null, null, null,
                    false, false, 1507
                )
            }
            else -> {
                val profile = b as Profile
                // The UI state to copy arrives as the argument, the profile contributes only its
                // summary, and the list in `d` is passed in alongside.
                val uiModel = c_4 as ProfileUiModel
                // The last argument is the mask of arguments left at their defaults.
                ProfileUiState.copyWithDefaults(
                    p1 as ProfileUiState, uiModel, null, profile.summary, d as List<*>,
                    null, null, null, 0, null, null, false, false, null, null, false, false, false, false, null,
                    0, 0, 2097138
                )
            }
        }
    }
}
