/*
 * Serves as many unrelated one-argument callbacks through a single function type. The target and
 * an integer selector are fixed at construction, and each call casts the target and the input to
 * the types its branch expects. Some branches run a side effect and return Unit: analytics,
 * view-model events, drawing, toasts and rotating a view. Others return a value: a tab key, a
 * rendered type or descriptor string, or a copied UI state. A caller must pair each selector with
 * a target and input of matching types, because a mismatch makes a cast throw ClassCastException
 * when the callback is called.
 */
package gr.valdelor.sportsbook.preeventpage

import android.content.Context
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.databinding.TextPairBinding
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositIntent
import gr.valdelor.sportsbook.viewModels.MarketFilterItemUIModel
import gr.valdelor.sportsbook.viewModels.PreEventViewModel
import gr.valdelor.sportsbook.viewholders.events.EventHeaderViewHolder
import gr.valdelor.sportsbook.viewholders.sportsstats.StatsMarketHeaderViewHolder
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.model.response.QueryChannelsResponse
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.state.plugin.logic.channel.thread.internal.ThreadLogic
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.descriptors.SerialDescriptor
import master.details.ui.DetailsState
import master.details.ui.questions.models.MasterQuestion
import master.details.ui.questions.models.MasterSelectionDialogUiModel
import notificationCenter.navigation.host.HostEffect
import notificationCenter.navigation.host.NotificationCenterHostFragment
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.core.presentation.models.suggestions.SuggestionsUiModel
import social.createPost.finalizePost.presentation.FinalizePostState
import social.createPost.selectPost.presentation.SelectPostState
import social.followers.presentation.models.FollowerUiModel
import social.profile.presentation.ProfileUiState
import social.profileSettings.presentation.actions.editAvatar.AvatarEditAction

/**
 * Single-argument callback whose behaviour is chosen by [selector], applied to the captured [target].
 */
class PreEventLambda(
    val target: Any?,
    val selector: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Any selector not matched below, including negative values, falls through to the else
        // branch.
        when (selector) {

            0 -> {
                val params = target as PreEventOffersParams
                // The input is only type-checked as Int; the swipe is reported for the parent
                // event whatever the value.
                input as Int
                params.sendInsightsAnalytics.invoke(
                    params.parentEvent(),
                    PreEventViewModel.InsightsAnalyticsType.SWIPE
                )
                return Unit
            }
            1 -> {
                val fragment = target as BetslipQuickDepositFragment
                // The JSON string is passed unchanged inside the quick-deposit intent.
                val jsonData = input as String

                fragment.viewModel.onEvent(
                    QuickDepositIntent.GooglePayNativesDepositRequested(jsonData)
                )

                return Unit
            }

            2 -> {
                val colorState = target as State<Color>
                val scope = input as DrawScope
                // The state is read at draw time, so each redraw fills the whole draw area with
                // the current colour.
                scope.drawRect(
                    color = colorState.value
                )
                return Unit
            }

            3 -> {
                val list =
                    target as List<MarketFilterItemUIModel>?

                val index = input as Int
                // Out-of-range indexes, a null list and a null phaseUrl all give the bare prefix.
                // For example, a phaseUrl "live" at the index gives "upcoming_market_tab_live".
                val phaseUrl =
                    list?.getOrNull(index)?.phaseUrl

                return "upcoming_market_tab_" + (phaseUrl ?: "")
            }

            4 -> {
                val viewHolder = target as EventHeaderViewHolder
                input as View
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
                // bound, and that value is passed on unchanged.
                viewHolder.pinCallback.invoke(viewHolder.bindingAdapterPosition)
                return Unit
            }

            5 -> {
                val viewHolder = target as StatsMarketHeaderViewHolder
                input as View
                // As with the pin callback, the position may be NO_POSITION if the holder is not
                // currently bound.
                viewHolder.onHeaderClick.invoke(viewHolder.bindingAdapterPosition)
                return Unit
            }
            6 -> {
                return ChatClient.f(target as Class<*>, input as ChatEvent)
            }
            7 -> {
                return MoshiChatApi.O(target as MoshiChatApi, input as QueryChannelsResponse)
            }
            8 -> {
                return ThreadLogic.f(target as Ref.ObjectRef<*>, input as String)
            }
            9 -> {
                val collection = target as AbstractCollection<*>
                // The identity check keeps a collection that contains itself from recursing
                // forever. A null element renders as "null".
                return if (input === collection) "(this Collection)" else input.toString()
            }
            10 -> {
                target as TypeReference
                val kTypeProjection = input as KTypeProjection

                val variance = kTypeProjection.variance
                val type = kTypeProjection.type

                // A null variance means a star projection. Otherwise a type of kotlin.String with
                // OUT variance renders as "out kotlin.String", and with INVARIANT as plain
                // "kotlin.String".
                val text =
                    if (variance == null) "*"
                    else {
                        val typeString = (type as? TypeReference)?.asString(true)
                            ?: type.toString()
                        when (variance) {
                            KVariance.INVARIANT -> typeString
                            KVariance.IN -> "in $typeString"
                            KVariance.OUT -> "out $typeString"
                        }
                    }
                return text
            }

            11 -> {
                val descriptor = target as SerialDescriptor
                val intValue = input as Int
                // For example, element 0 named "id" whose descriptor has serial name "kotlin.Int"
                // gives "id: kotlin.Int".
                return "${descriptor.getElementName(intValue)}: ${descriptor.getElementDescriptor(intValue).serialName}"
            }

            12 -> {
                val masterQuestion =
                    target as MasterQuestion

                val state =
                    input as DetailsState

                val currentUi = state.detailsUiModel

                // The input state is copied, not mutated, and the copy shows the selection dialog
                // for the captured question.
                return state.copy(
                    detailsUiModel = currentUi.copy(
                        selectionDialog = MasterSelectionDialogUiModel(
                            visible = true,
                            question = masterQuestion
                        )
                    )
                )
            }
            13 -> {
                val fragment =
                    target as NotificationCenterHostFragment

                val url =
                    input as String

                fragment.notificationCenterViewModel
                    .onEvent(HostEffect.OpenUrlEffect(url))

                return Unit
            }

            14 -> {
                val selectedState =
                    target as FinalizePostState.SelectedUserActivity

                input as FinalizePostState

                // The incoming state is only type-checked; the result is a copy of the captured
                // SelectedUserActivity.
                return selectedState.copy()
            }

            15 -> {
                val loadedState =
                    target as SelectPostState.SelectPost
                input as SelectPostState
                // Only the loading flag changes; the other fields of the captured state are kept.
                return loadedState.copy(isLoadingNextPage = true)
            }

            16 -> {
                val suggestion = target as SuggestionsUiModel
                val follower = input as FollowerUiModel
                // Forms a key by plain concatenation, e.g. id "42" with type name "FRIENDS" gives
                // "42FRIENDS".
                return follower.id + suggestion.type.name
            }

            17 -> {
                val dialogType =
                    target as ConfirmDialog

                val state =
                    input as ProfileUiState

                // Replaces only the dialog type in the incoming profile state with the captured
                // dialog.
                return state.copy(dialogType = dialogType)
            }

            18 -> {
                val context =
                    target as Context

                val action =
                    input as AvatarEditAction

                // A finished edit shows a success toast, an edit still in progress shows an info
                // toast, and closing the modal shows nothing.
                when (action) {

                    AvatarEditAction.AvatarEdited.INSTANCE ->
                        ToastPresenter.show(
                            context,
                            ToastInfo(
                                text = context.getString(R.string.social___success_avatar_update),
                                type = ToastType.SUCCESS,
                                duration = 1,
                                gravity = 48,
                            )
                        )

                    AvatarEditAction.AvatarEditing.INSTANCE ->
                        ToastPresenter.show(
                            context,
                            ToastInfo(
                                text = context.getString(R.string.social___profile_avatar_in_creation),
                                type = ToastType.INFO,
                                duration = 1,
                                gravity = 48,
                            )
                        )

                    AvatarEditAction.CloseModal.INSTANCE -> Unit
                }

                return Unit
            }

            else -> {
                val viewBind2 =
                    target as TextPairBinding

                val it =
                    input as Float

                // The input scales linearly to degrees: 0 gives 0°, 0.5 gives 90° and 1 gives
                // 180°.
                viewBind2.arrowIcon.rotation =
                    it * 180f

                return Unit
            }
        }
    }
}
