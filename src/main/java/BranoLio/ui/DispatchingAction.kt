/*
 * Packs many small zero-argument actions into one class. Kind selects a branch, which casts
 * callback and value to the types it expects and then calls, stores or schedules something with
 * them. invoke returns whatever the branch's last call returns, or Unit where the branch only has
 * side effects. A callback or value of the wrong type fails with ClassCastException when invoke
 * runs, not at construction. Kinds 0 to 24 have their own branches; any other number, negative
 * ones included, treats both values as plain functions.
 */
package BranoLio.ui

import android.text.TextWatcher
import android.widget.TextView
import androidx.compose.foundation.FocusableNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.currentValueOf
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import renlaFen.presentation.RenlaFenState
import renlaFen.presentation.CardEvent
import casino.viewholders.LoyaltyOfferViewHolder
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem
import com.selrinix.casino.model.filters.Filter
import com.selrinix.sportsbook.betting_common.model.LiveScores
import com.selrinix.sportsbook.stepper.presentation.model.StepperMarketUiModel
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import gr.valdelor.sportsbook.betslip.model.BetslipItem
import gr.valdelor.sportsbook.betslip.model.BetslipSimpleLegItemUiModel
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModelWrapper
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.ui.ActionButtonModel
import gr.valdelor.sportsbook.viewholders.PreEventOffersViewHolder
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import social.followrequests.FollowRequestsEvent
import social.followrequests.presentation.models.RequestProfileUiModel
import social.onboarding.domain.models.SocialAvatarModel
import social.onboarding.presentation.welcome.WelcomeIntent
import social.onboarding.presentation.welcome.WelcomeViewModel
import streamPlayer.domain.entities.StreamOverlayContent
import streamPlayer.presentation.components.widgets.ReplayCarousel

class DispatchingAction(
    val callback: Any?,
    val value: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * Takes the same three values in kind, value, callback order and reorders them for the primary
     * constructor.
     */
    constructor(kind: Int, value: Any?, callback: Function1<*, *>) : this(callback, value, kind)

    override fun invoke(): Any? {
        // kind never changes after construction, so an instance takes the same branch on every
        // call.
        when (kind) {
            0 -> {
                callback as (Filter) -> Unit
                value as Filter
                return callback.invoke(value)
            }
            1 -> {
                callback as (CardEvent) -> Unit
                value as RenlaFenState
                // Opens the share modal when showShareToSocial is true; otherwise it sends the
                // direct share event.
                return when (value.showShareToSocial) {
                    true -> callback.invoke(CardEvent.ShowShareModalEvent.INSTANCE)
                    false -> callback.invoke(CardEvent.ShareCardEvent.INSTANCE)
                }
            }
            2 -> {
                callback as Ref.ObjectRef<PinnableContainer?>
                value as FocusableNode
                // Stores the pinnable container read from the node into the shared ref, so the
                // caller sees it after invoke returns.
                callback.element = value.currentValueOf(LocalPinnableContainer)
                return Unit
            }
            3 -> {
                callback as Executor
                value as androidx.credentials.CredentialManagerCallback
                return CredentialProviderPlayServicesImpl.`$r8$lambda$xrkLPQ171M9o_LLsi3Kz8A_1kSE`(
                    callback,
                    value,
                )
            }
            4 -> {
                callback as CredentialProviderGetSignInIntentController
                value as androidx.credentials.a0
                return callback.h().execute(
                    androidx.camera.camera2.internal.compat.y(
                        callback,
                        value,
                        2,
                    ),
                )
            }
            5 -> {
                callback as CreatePublicKeyCredentialController
                value as androidx.credentials.c
                // execute returns nothing, so this branch yields Unit once the work is handed to
                // the controller's executor.
                return callback.executor.execute(androidx.camera.camera2.internal.compat.x(callback, value, 7))
            }
            6 -> {
                callback as LoyaltyOfferViewHolder
                value as GameEntryPointLoyaltyItem
                // Binds the holder to the item with the flag set to true and returns what bind
                // returns.
                return callback.bind(value, true)
            }
            7 -> {
                callback as TextView
                value as TextWatcher
                return callback.removeTextChangedListener(value)
            }
            8 -> {
                // Kinds 8 to 11 differ only in the section subtype they accept. Each one wraps the
                // section in a retry event for that single section.
                callback as (DashboardEvent) -> Unit
                value as DashboardSection.HeaderWithIcons
                return callback.invoke(DashboardEvent.RetrySpecificSection(value))
            }
            9 -> {
                callback as (DashboardEvent) -> Unit
                value as DashboardSection.IconCardSlider
                return callback.invoke(DashboardEvent.RetrySpecificSection(value))
            }
            10 -> {
                callback as (DashboardEvent) -> Unit
                value as DashboardSection.ImageCardWithProgress
                return callback.invoke(DashboardEvent.RetrySpecificSection(value))
            }
            11 -> {
                callback as (DashboardEvent) -> Unit
                value as DashboardSection.RewardsList
                return callback.invoke(DashboardEvent.RetrySpecificSection(value))
            }
            12 -> {
                callback as (String) -> Unit
                value as String
                return callback.invoke(value)
            }
            13 -> {
                callback as (Any?) -> LiveScores?
                value as BetslipItem
                // The item must be a BetslipSimpleLegItemUiModel; any other BetslipItem subtype
                // throws ClassCastException here.
                return callback.invoke((value as BetslipSimpleLegItemUiModel).eventId)
            }
            14 -> {
                callback as (Any?, Any?, Any?) -> Unit
                value as BetLegItem
                return callback.invoke(value.betRadarId, value.eventId, value.sport.id)
            }
            15 -> {
                callback as State<Int>
                value as State<Int>
                // Reads both states once and pairs them, callback first. For example, states
                // holding 3 and 7 give Pair(3, 7).
                return Pair(
                    (callback.value as Number).toInt(),
                    (value.value as Number).toInt(),
                )
            }
            16 -> {
                callback as PreEventListDependencies
                value as StepperMarketUiModel
                // Calls the onTutorialClick function held by the dependencies with the market and
                // its title.
                return callback.onTutorialClick.invoke(value.market, value.title)
            }
            17 -> {
                callback as (Any?) -> Unit
                value as ActionButtonModel.ChatButton
                return callback.invoke(value.preEventScoreBoardViewData)
            }
            18 -> {
                callback as ((Any?) -> Unit)?
                value as PromotionMarketUiModelWrapper
                // A null callback makes this a no-op, and Unit is returned either way.
                callback?.invoke(value.promotionMarketUiModel)
                return Unit
            }
            19 -> {
                callback as PreEventOffersViewHolder
                value as AdapterPart.PreEventOffersPart
                // Nothing is sent when the view holder has no reactionsDelegate.
                callback
                    .reactionsDelegate
                    ?.invoke(value.preEventOffersUIModel)
                return Unit
            }
            20 -> {
                callback as Http2Connection
                value as Http2Stream
                return Http2Connection.ReaderRunnable.c(callback, value)
            }
            21 -> {
                callback as (String) -> Unit
                // The callback runs only when both the avatar and its id are non-null.
                value as SocialAvatarModel?
                value?.id?.let { callback.invoke(it) }
                return Unit
            }
            22 -> {
                callback as WelcomeViewModel
                value as () -> Unit
                // The dismiss event reaches the view model before value runs, and invoke returns
                // value's result.
                callback.sendEvent(WelcomeIntent.OnClickedDismiss.INSTANCE)
                return value.invoke()
            }
            23 -> {
                callback as (FollowRequestsEvent) -> Unit
                value as RequestProfileUiModel
                // Only the request id is sent, not the whole profile model.
                return callback.invoke(FollowRequestsEvent.OnAcceptButtonClick(value.requestId))
            }
            24 -> {
                callback as StreamOverlayContent.ButtonContent
                value as MutableState<Boolean>
                // The flag is cleared before the tooltip callback runs, so the state already reads
                // false when onTooltipClicked fires.
                value.value = false
                return (callback as ReplayCarousel).onTooltipClicked.invoke(callback)
            }
            else -> {
                // Fallback for every other kind: callback runs first, then value, whose result is
                // returned.
                callback as () -> Unit
                value as () -> Unit
                callback.invoke()
                return value.invoke()
            }
        }
    }
}
