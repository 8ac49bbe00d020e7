package androidx.compose.foundation.text.contextmenu.internal

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import app.compose.holders.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.camera.camera2.internal.i5
import androidx.camera.camera2.internal.j0
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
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
import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1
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
import kotlinx.serialization.internal.q1
import org.json.JSONException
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
 * Single Function0 whose behavior is chosen by a; b and c_4 are the captured values for that case,
 * and each branch casts them to its own types, so a mismatched a and argument pair fails with
 * ClassCastException on invoke.
 */
class c(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int,
) : Function0<Any?> {

    /**
     * Arguments are swapped on purpose: case 5 reads the focus state from b and the click callback
     * from c_4.
     */
    constructor(onContentClick: Function0<*>, isFocused: MutableState<*>)
        : this(isFocused, onContentClick, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (a) {
        // Stores the result of the lambda into the shared ref so the caller can read it after
        // invoke returns.
        0 -> {
            (b as Ref.ObjectRef<Any?>).element = (c_4 as Function0<*>)()
            Unit
        }
        1 -> {
            val menuItem = b as androidx.compose.foundation.text.contextmenu.data.d
            val menuSession = c_4 as androidx.compose.foundation.text.contextmenu.data.g
            menuItem.d.invoke(menuSession)
            Unit
        }
        2 -> {
            // Magnifier center for the dragged handle, or the unspecified offset when there is none
            val manager = b as TextFieldSelectionManager
            val magnifierSize = ((c_4 as MutableState<*>).value as androidx.compose.ui.unit.IntSize).a
            val dragPosition = manager.j()
            // Starts as the packed unspecified offset, which is returned whenever any lookup below
            // yields null or the drag is too far from the line.
            var center = 9205357640488583168L
            if (dragPosition != null) {
                val dragOffset = dragPosition.a
                val text = manager.n()
                // An empty text has no line to centre on, so the magnifier stays unspecified.
                if (text != null && text.text.length != 0) {
                    val handle = manager.r.value as Handle?
                    if (handle != null) {
                        val rawOffset = when (handle) {
                            // The selection range is packed into one Long: start in the high 32
                            // bits, end in the low 32 bits.
                            Handle.Cursor, Handle.SelectionStart -> manager.o().b shr 32
                            Handle.SelectionEnd -> manager.o().b and 0xffffffffL
                        }.toInt()
                        val fieldState = manager.d_3
                        if (fieldState != null) {
                            val layoutResult = fieldState.d()
                            if (layoutResult != null) {
                                val currentState = manager.d_3
                                if (currentState != null) {
                                    val transformedText = currentState.a.a
                                    if (transformedText != null) {
                                        // Maps the handle offset through the field's offset
                                        // mapping and clamps it to the transformed text length, so
                                        // a stale offset cannot index past the layout.
                                        val offset = manager.b.b(rawOffset).coerceIn(0, transformedText.text.length)
                                        // Only the x half of the converted drag position is used;
                                        // the high 32 bits hold the float bits of x.
                                        val dragX = Float.fromBits((layoutResult.d(dragOffset) shr 32).toInt())
                                        val textLayout = layoutResult.a
                                        val multiParagraph = textLayout.b
                                        val line = multiParagraph.d(offset)
                                        val lineStart = textLayout.f(line)
                                        val lineEnd = textLayout.g(line)
                                        // Keeps the magnifier within the horizontal span of the
                                        // handle's line; min and max cover right-to-left lines
                                        // where start exceeds end.
                                        val centerX = dragX.coerceIn(Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                                        // A zero magnifier size disables the distance check;
                                        // otherwise the magnifier hides once the finger is more
                                        // than half the magnifier width away from the clamped x,
                                        // for example beyond 50 px for a width of 100.
                                        if (androidx.compose.ui.unit.n.b(magnifierSize, 0L) ||
                                            !(Math.abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)
                                        ) {
                                            val top = multiParagraph.f(line)
                                            // Vertical centre of the line: top 10 and bottom 30
                                            // give 20.
                                            val centerY = (multiParagraph.b(line) - top) / 2 + top
                                            // Packs x and y float bits into one Long, x high and y
                                            // low, matching the offset layout read above.
                                            center = (centerX.toRawBits().toLong() shl 32) or
                                                (centerY.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            androidx.compose.ui.geometry.d(center)
        }
        3 -> {
            val cred = b as CredentialProviderCreatePublicKeyCredentialController
            val thr = c_4 as JSONException
            // The error is reported through the controller's executor rather than on the current
            // thread.
            cred.executor.execute(i5(cred, thr, 4))
            Unit
        }
        4 -> {
            val cred = b as CreatePasswordCredentialController
            val thr = c_4 as CreateCredentialException
            cred.executor.execute(j0(cred, thr, 3))
            Unit
        }
        5 -> {
            val onContentClick = c_4 as Function0<*>
            val isFocused = b as MutableState<Boolean>
            // Focus is toggled before the click callback runs, so the callback sees the new value.
            isFocused.value = !isFocused.value
            onContentClick()
            Unit
        }
        6 -> {
            val onTileClick = b as Function1<Any?, Any?>
            val tileModel = c_4 as MatrixTileUiModel
            onTileClick(tileModel.tileId)
            Unit
        }
        7 -> {
            // Closes the casino activity, handing the navigation action back when there is one
            val action = b as ProductNavigationAction?
            val this_ = c_4 as CasinoActivity
            // The result code is 1 in both paths; the extra is added only when there is an action
            // to hand back.
            if (action != null) {
                val intent = Intent()
                // The action travels as its serialized form under this key, so the receiver has to
                // deserialize it with a matching serializer.
                intent.putExtra("casinoDeepLinkAction", this_.serializerHelper.serialize(action))
                this_.setResult(1, intent)
            } else {
                this_.setResult(1)
            }
            // The view model is told about the close before the activity finishes.
            this_.casinoViewModel().onClose()
            this_.finishAfterTransition()
            Unit
        }
        8 -> {
            val context = b as Context
            val this_ = c_4 as InGameNotificationView
            val inflater0 = LayoutInflater.from(context)
            // Inflates with the dark theme so the notification looks the same whatever the host
            // theme is.
            val inflater1 = inflater0.inflateWithTheme(
                com.betano.sportsbook.R.style.AppTheme_NoActionBar_KDS_Dark,
                this_.themeDataStoreHelper,
                false,
            )
            // Attaches the layout directly to this view, which becomes the binding root.
            inflater1.inflate(com.betano.sportsbook.R.layout.view_in_game_notification, this_)
            val i = com.betano.sportsbook.R.id.bAction1
            // Each required child is looked up in turn; the first one missing throws with its
            // resource name, so a layout change that drops or renames one of these ids fails here
            // on creation.
            val bAction1 = androidx.viewbinding.b_2.a(i, this_) as TextView?
            if (bAction1 != null) {
                val i1 = com.betano.sportsbook.R.id.bAction2
                val bAction2 = androidx.viewbinding.b_2.a(i1, this_) as TextView?
                if (bAction2 != null) {
                    val i2 = com.betano.sportsbook.R.id.cardContent
                    val cardContent = androidx.viewbinding.b_2.a(i2, this_) as ConstraintLayout?
                    if (cardContent != null) {
                        val i3 = com.betano.sportsbook.R.id.lottieView
                        val lottieView = androidx.viewbinding.b_2.a(i3, this_) as LottieAnimationView?
                        if (lottieView != null) {
                            val i4 = com.betano.sportsbook.R.id.tvDescription
                            val tvDescription = androidx.viewbinding.b_2.a(i4, this_) as TextView?
                            if (tvDescription != null) {
                                val i5 = com.betano.sportsbook.R.id.tvTitle
                                val tvTitle = androidx.viewbinding.b_2.a(i5, this_) as TextView?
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
            // Nothing is posted when there is no retry action.
            action.retryAction?.let {
                // Runs the retry through the handler, not inline.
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
            // Assumes the effect is the load book code dialog; any other side effect fails the
            // cast. The false flag is passed along with the code.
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
        18 -> {
            val serialName = b as String
            val internalDescriptor = c_4 as q1
            // Builds a descriptor with the given serial name and no type parameters; its elements
            // come from the wrapped internal descriptor.
            kotlinx.serialization.descriptors.j.b(
                serialName,
                kotlinx.serialization.descriptors.l.d.a,
                arrayOf<kotlinx.serialization.descriptors.f>(),
                DispatchingFunction1(internalDescriptor, 23),
            )
        }
        19 -> {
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
            // Only option dialogs are expected here; the chosen option is handed back with the
            // close action.
            onAction.invoke(ProfileAction.CloseDialog((dialog as ConfirmDialog.OptionDialog).option))
            Unit
        }
        else -> {
            // Closing the drawer clears the current message and, when it has an id, reports the
            // close for that id.
            val messageState = b as MutableState<Triple<*, *, *>?>
            val tracker = c_4 as AnalyticsTracker
            if (messageState.value != null) {
                val value = messageState.value
                if (value != null) {
                    // The message is taken from the triple; a message without an id is not
                    // tracked.
                    val message = value.d() as ag.obraria.virtualstadium.datasdk.model.z?
                    if (message != null) {
                        val messageId = message.a
                        if (messageId != null) {
                            tracker.trackEvent(AnalyticEventType.CloseMessageDrawerClick, messageId)
                        }
                    }
                }
                // Cleared only when a message was present, so an empty drawer triggers no state
                // write.
                messageState.value = null
            }
            // The shared list is reset on every close, whether or not a message was showing.
            braleria8.braleria2_2.b.value = emptyList<Any?>()
            Unit
        }
    }
}
