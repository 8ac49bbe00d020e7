/*
 * Bundles many small callbacks into one Function0 class. Each instance holds two untyped captures,
 * b and c_4, plus an integer tag a, and invoke() chooses its behaviour by that tag. Each tag must
 * be paired with captures of the exact types its branch casts to, or invoke() throws
 * ClassCastException. Most branches hand c_4, or a value read from it, to b or to a view model and
 * return Unit. Tags 8, 19 and 21 return the object they build instead, and tags with no branch of
 * their own, such as 1 to 4 and 18, run the else branch.
 */
package androidx.compose.foundation.text.contextmenu.internal

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import app.compose.holders.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import calendar.v3.presentation.models.MatrixTileUiModel
import casino.activities.CasinoActivity
import casino.views.bonus.InGameNotificationView
import casino.views.extentions.inflateWithTheme
import com.airbnb.lottie.LottieAnimationView
import com.selrinix.casino.model.TopWinner
import com.selrinix.scripting.deeplink.DeepLinkJavascriptImpl
import com.selrinix.scripting.deeplink.port.DeepLinkTarget
import com.selrinix.ui.utils.UiText
import common.image_processing.ImageUtils
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.betslip.model.BetslipSimpleLegItemUiModel
import gr.valdelor.sportsbook.databinding.LottieStatusBinding
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect
import gr.valdelor.sportsbook.viewModels.ChatViewModel
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannerViewState
import gr.valdelor.sportsbook.viewholders.FieldMenuListener
import kotlin.jvm.internal.Ref
import social.accountSettings.presentation.AccountSettingsAction
import social.config.domain.models.feedConfig.FilterConfigModel
import social.core.presentation.models.activity.UserActivity
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.core.presentation.models.posts.LivestreamPostUiModel
import social.followers.FollowersEvent
import social.followers.presentation.models.FollowerTabItem
import social.profile.presentation.ProfileAction
import social.singlePost.presentation.SinglePostPageAction
import social.ui.components.posts.common.PostsEvent

/**
 * b and c_4 are stored as Any? and cast only inside invoke(), so a wrong pairing fails when the
 * callback runs, not when it is constructed.
 */
class c(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int,
) : Function0<Any?> {

    /**
     * Swaps the argument order so that isFocused becomes b and onContentClick becomes c_4, with
     * tag 5, matching the casts in branch 5.
     */
    constructor(onContentClick: Function0<*>, isFocused: MutableState<*>)
        : this(isFocused, onContentClick, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (a) {
        // Writes the result of the c_4 function into the shared ObjectRef b, so any code holding
        // the same ref sees it after the call. Each later call overwrites the previous element.
        0 -> {
            (b as Ref.ObjectRef<Any?>).element = (c_4 as Function0<*>)()
            Unit
        }
        5 -> {
            val onContentClick = c_4 as Function0<*>
            val isFocused = b as MutableState<Boolean>
            // The flag is flipped before the click callback runs, so onContentClick already sees
            // the new value. For example, false becomes true and then onContentClick is called.
            isFocused.value = !isFocused.value
            onContentClick()
            Unit
        }
        6 -> {
            val onTileClick = b as Function1<Any?, Any?>
            val tileModel = c_4 as MatrixTileUiModel
            // Only the tile's tileId is passed to the callback, not the whole model.
            onTileClick(tileModel.tileId)
            Unit
        }
        7 -> {
            // Closes the casino activity, handing the navigation action back when there is one
            val action = b as ProductNavigationAction?
            val this_ = c_4 as CasinoActivity
            // A null action still sets result code 1, but without an Intent, so the caller
            // receives no casinoDeepLinkAction extra.
            if (action != null) {
                val intent = Intent()
                intent.putExtra("casinoDeepLinkAction", this_.serializerHelper.serialize(action))
                this_.setResult(1, intent)
            } else {
                this_.setResult(1)
            }
            // The result is set before finishAfterTransition because Android delivers only a
            // result that is set before the activity finishes. onClose runs before the transition
            // starts.
            this_.casinoViewModel().onClose()
            this_.finishAfterTransition()
            Unit
        }
        8 -> {
            val context = b as Context
            val this_ = c_4 as InGameNotificationView
            // Inflates view_in_game_notification into this_ as its parent, using an inflater
            // rethemed from context, so the child views exist before the lookups below.
            val inflater0 = LayoutInflater.from(context)
            val inflater1 = inflater0.inflateWithTheme(
                com.betano.sportsbook.R.style.AppTheme_NoActionBar_KDS_Dark,
                this_.themeDataStoreHelper,
                false,
            )
            inflater1.inflate(com.betano.sportsbook.R.layout.view_in_game_notification, this_)
            val i = com.betano.sportsbook.R.id.bAction1
            // Required children are checked in the order bAction1, bAction2, cardContent,
            // lottieView, tvDescription, tvTitle. The first one missing throws
            // NullPointerException naming its resource; when all are present, the branch returns
            // the LottieStatusBinding.
            val bAction1 = androidx.viewbinding.ViewBindings.findChildViewById(this_, i) as TextView?
            if (bAction1 != null) {
                val i1 = com.betano.sportsbook.R.id.bAction2
                val bAction2 = androidx.viewbinding.ViewBindings.findChildViewById(this_, i1) as TextView?
                if (bAction2 != null) {
                    val i2 = com.betano.sportsbook.R.id.cardContent
                    val cardContent = androidx.viewbinding.ViewBindings.findChildViewById(this_, i2) as ConstraintLayout?
                    if (cardContent != null) {
                        val i3 = com.betano.sportsbook.R.id.lottieView
                        val lottieView = androidx.viewbinding.ViewBindings.findChildViewById(this_, i3) as LottieAnimationView?
                        if (lottieView != null) {
                            val i4 = com.betano.sportsbook.R.id.tvDescription
                            val tvDescription = androidx.viewbinding.ViewBindings.findChildViewById(this_, i4) as TextView?
                            if (tvDescription != null) {
                                val i5 = com.betano.sportsbook.R.id.tvTitle
                                val tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(this_, i5) as TextView?
                                if (tvTitle != null) {
                                    LottieStatusBinding(this_, bAction1, bAction2, lottieView, tvDescription, tvTitle)
                                } else {
                                    val resName = this_.resources.getResourceName(i5)
                                    throw NullPointerException("Missing required view with ID: $resName")
                                }
                            } else {
                                val resName = this_.resources.getResourceName(i4)
                                throw NullPointerException("Missing required view with ID: $resName")
                            }
                        } else {
                            val resName = this_.resources.getResourceName(i3)
                            throw NullPointerException("Missing required view with ID: $resName")
                        }
                    } else {
                        val resName = this_.resources.getResourceName(i2)
                        throw NullPointerException("Missing required view with ID: $resName")
                    }
                } else {
                    val resName = this_.resources.getResourceName(i1)
                    throw NullPointerException("Missing required view with ID: $resName")
                }
            } else {
                val resName2 = this_.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: $resName2")
            }
        }
        9 -> {
            (b as (TopWinner) -> Unit)(c_4 as TopWinner)
            Unit
        }
        10 -> {
            val deepLinkJavascriptImpl = b as DeepLinkJavascriptImpl
            val handler = c_4 as DeepLinkTarget
            // Navigation goes through the navigator held by the DeepLinkJavascriptImpl, with the
            // DeepLinkTarget passed unchanged.
            deepLinkJavascriptImpl.navigator.navigate(handler)
            Unit
        }
        11 -> {
            (b as Function1<Any?, Any?>).invoke(c_4)
            Unit
        }
        12 -> {
            val this_ = b as ImageUtils
            val action = c_4 as ImageUtilsInput
            // Nothing is posted when retryAction is null. Otherwise a Runnable built from it by
            // androidx.activity.l is queued on the ImageUtils handler, so it runs later on that
            // handler's thread rather than inside this call.
            action.retryAction?.let {
                this_.handler.post(androidx.activity.l(it, 11))
            }
            Unit
        }
        13 -> {
            (b as Function1<Any?, Any?>).invoke((c_4 as BetslipSimpleLegItemUiModel).id)
            Unit
        }
        14 -> {
            val fragment = b as BetsFragmentV2
            val effect = c_4 as MyBetsSideEffect
            // The side effect must be ShowLoadBookCodeDialog; any other MyBetsSideEffect throws
            // ClassCastException here. Its bookCode goes back to the view model as
            // LoadBookCodeConfirm with false.
            fragment.betsViewModel.onAction(
                BetsAction.LoadBookCodeConfirm(
                    (effect as MyBetsSideEffect.ShowLoadBookCodeDialog).bookCode,
                    false
                )
            )
            Unit
        }
        15 -> {
            (b as Function1<Any?, Any?>).invoke(c_4 as OfferBannerViewState.ViewOfferBanner)
            Unit
        }
        16 -> {
            val listener = b as FieldMenuListener
            (c_4 as MutableState<Any?>).value = null
            listener.setMenuExpanded(false)
            Unit
        }
        17 -> {
            (b as ChatViewModel).copyBetToBetslip(c_4 as ag.obraria.virtualstadium.datasdk.model.e, false)
            Unit
        }
        19 -> {
            // Returns the ShowToastMessage action itself rather than Unit, so the caller must use
            // invoke()'s result; tag 21 does the same with ShowInformativeMessage.
            AccountSettingsAction.ShowToastMessage(b as UiText.Resource, c_4 as ToastType)
        }
        20 -> {
            (b as Function1<Any?, Any?>).invoke(c_4 as FilterConfigModel)
            Unit
        }
        21 -> {
            SinglePostPageAction.ShowInformativeMessage(b as UiText, c_4 as ToastType)
        }
        22 -> {
            (b as Function1<Any?, Unit>).invoke(c_4 as UserActivity)
            Unit
        }
        23 -> {
            (b as Function1<Any?, Unit>).invoke(
                FollowersEvent.OnErrorRefreshClicked(c_4 as FollowerTabItem)
            )
            Unit
        }
        24 -> {
            val onPostsEvents = b as Function1<Any?, Unit>
            val livestreamPost = c_4 as LivestreamPostUiModel
            val postInfoUiModel = livestreamPost.postInfoUiModel
            // A post without a cta gives a null ctaUrl. The post index comes from the embedded
            // video model, while the id and type come from postInfoUiModel.
            onPostsEvents.invoke(
                PostsEvent.GenericCtaClick(
                    postId = postInfoUiModel.id,
                    ctaUrl = livestreamPost.cta?.url,
                    postType = postInfoUiModel.postType,
                    postIndex = livestreamPost.embeddedVideoUiModel.index,
                )
            )
            Unit
        }
        25 -> {
            val onAction = b as Function1<Any?, Unit>
            val dialog = c_4 as ConfirmDialog
            // The dialog must be an OptionDialog, or the cast throws ClassCastException. Its
            // option is wrapped in CloseDialog and passed to onAction.
            onAction.invoke(ProfileAction.CloseDialog((dialog as ConfirmDialog.OptionDialog).option))
            Unit
        }
        else -> {
            // Runs for every tag without its own branch. When a triple is held, the object from
            // its d() is cast to Message2; if it and its a are non-null, a CloseMessageDrawerClick
            // event is tracked with that a.
            val messageState = b as MutableState<Triple<*, *, *>?>
            val tracker = c_4 as AnalyticsTracker
            if (messageState.value != null) {
                val value = messageState.value
                if (value != null) {
                    val message = value.d() as ag.obraria.virtualstadium.datasdk.model.Message2?
                    if (message != null) {
                        val messageId = message.a
                        if (messageId != null) {
                            tracker.trackEvent(AnalyticEventType.CloseMessageDrawerClick, messageId)
                        }
                    }
                }
                // The state is cleared whenever it held a triple, even when nothing was tracked,
                // so a second call finds null and tracks nothing.
                messageState.value = null
            }
            // Assigned on every pass through this branch, including when messageState was already
            // null.
            braleria8.braleria2_2.b.value = emptyList<Any?>()
            Unit
        }
    }
}
