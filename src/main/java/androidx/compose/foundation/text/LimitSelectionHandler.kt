/*
 * Bundles eight unrelated one-argument callbacks into one Function1, where the integer mode picks
 * the branch and the three constructor values are captured as first, second and third. Each branch
 * casts those values back to the types it expects, and p1 is the per-call input, which the
 * branches that don't read it simply ignore. A secondary constructor builds the mode 1 variant.
 * Apart from what the captured objects hold, such as the Ref.BooleanRef carried from one call to
 * the next in mode 0, the branches share no state.
 */
package androidx.compose.foundation.text

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import renlaFen.presentation.helpers.autoVerticalPager.PagerCallback
import android.os.CancellationSignal
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import casino.fragments.ListFunction
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.login.common.model.CountryCode
import com.selrinix.rewards.loyalty.common.presentation.background.GlowBackgroundState
import com.selrinix.rewards.loyalty.common.presentation.background.GlowSpec
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.GlowBackgroundDisposable
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.PagerPositionFunction
import common.helpers.AnalyticsTracker
import common.helpers.analytics.casinoJackpotProviderThumb.JackpotProviderThumbEvent
import common.services.responsible_gaming.limits.model.ResponsibleGamingLimit
import common.services.responsible_gaming.limits.ui.LimitAboveThresholdItem
import common.services.responsible_gaming.limits.ui.LimitsAboveThresholdContainer
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.highlights.HighlightsUtils
import social.core.presentation.models.posts.PostItem
import social.singlePost.presentation.SinglePostState
import trivia.presentation.components.MotionSpec
import trivia.presentation.components.TriviaMotion
import analytics.AnalyticsApi

/**
 * Function shared by several callbacks; [mode] selects which one runs on the captured values.
 */
class LimitSelectionHandler(val first: Any?, val mode: Int, val second: Any?, val third: Any?) : Function1<Any?, Any?> {

    /**
     * Only cancellationSignal, executor and callback are kept, in the order mode 1 casts them back
     * as first, second and third; the controller argument is not stored.
     */
    constructor(
        controller: androidx.credentials.playservices.controllers.blockstore.getrestorecredential.e,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: androidx.credentials.CredentialManagerCallback<*, *>,
    ) : this(cancellationSignal, 1, executor, callback)

    /**
     * Every branch casts its captured values without checking, so a value of another type throws
     * ClassCastException; modes 1, 3, 4, 5 and 7 return Unit and the others return the object they
     * build.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // Replaces the style of a range that matches the previous range when the flag is set.
                val booleanRef = first as Ref.BooleanRef
                val d1 = second as AnnotatedString.d<*>
                val spanStyle = third as androidx.compose.ui.text.q0?
                val d2 = p1 as AnnotatedString.d<*>
                val wrapContent: AnnotatedString.d<*>
                // The flag is read here before it is rewritten below, so it says whether the
                // previous item equalled d1: after d1 goes by, the next item is rebuilt with the
                // style only if its a is a q0 and its b and c match d1's.
                if (booleanRef.element) {
                    val item = d2.a
                    val end = d2.c
                    val start = d2.b
                    if (item is androidx.compose.ui.text.q0 && start == d1.b && end == d1.c) {
                        // A null captured style falls back to a newly constructed q0 rather than
                        // keeping the item's own value.
                        val style = spanStyle ?: androidx.compose.ui.text.q0()
                        wrapContent = AnnotatedString.d(style, start, end)
                    } else {
                        wrapContent = d2
                    }
                } else {
                    wrapContent = d2
                }
                // This is set on every call, so the flag carries over to exactly one following
                // item; for items d1 then x, the call on d1 sets it true and the call on x sees
                // it.
                booleanRef.element = d1 == d2
                wrapContent
            }
            1 -> {
                // Delivers the restored credential, or the failure, unless the request was cancelled.
                val cancellationSignal = first as CancellationSignal?
                val executor = second as Executor
                val callback = third as androidx.credentials.CredentialManagerCallback<*, *>
                val it = p1 as GetRestoreCredentialResponse?
                try {
                    // A null response throws at the !! and lands in the catch, so it reaches the
                    // callback as an exception instead of a result.
                    val bundle = it!!.responseBundle
                    val credential = androidx.credentials.m.a_2.b("androidx.credentials.TYPE_RESTORE_CREDENTIAL", bundle)
                    val response = androidx.credentials.a0(credential)
                    val onResult = androidx.credentials.playservices.controllers.blockstore.getrestorecredential.b_2(executor, 0, callback, response)
                    // The signal is checked only at delivery, after the response has been built,
                    // so a cancelled request still does the conversion but never invokes the
                    // wrapper.
                    if (!CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal)) {
                        onResult.invoke()
                    }
                } catch (e: Exception) {
                    // Any exception from reading the bundle or building the response, not only the
                    // null case, is wrapped with the same executor and callback and goes through
                    // the same check.
                    val onException = androidx.credentials.playservices.controllers.blockstore.getrestorecredential.c(executor, 0, callback, e)
                    if (!CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal)) {
                        onException.invoke()
                    }
                }
                Unit
            }
            2 -> {
                val background = first as GlowBackgroundState
                val list = second as List<*>
                val pagerState = third as PagerState
                val glowAt = ListFunction(list, 2)
                val position = PagerPositionFunction(0, pagerState)
                val props = GlowSpec(glowAt, position)
                // Glow is set before visible, so the spec is in place when the background turns
                // visible; the returned GlowBackgroundDisposable receives the same background
                // object.
                background.glow.value = props
                background.visible.value = true
                GlowBackgroundDisposable(background)
            }
            3 -> {
                val function12 = first as (Any?, Any?) -> Any?
                val mutableState = second as MutableState<Any?>
                val state2 = third as MutableState<*>
                val countryCode = p1 as CountryCode
                // The new code is stored before the callback runs, so state read inside function12
                // already holds it; the callback gets the text of state2's current value together
                // with countryCode.code.
                mutableState.value = countryCode
                function12.invoke((state2.value as androidx.compose.ui.text.input.d0).a.text, countryCode.code)
                Unit
            }
            4 -> {
                val tracker = first as AnalyticsTracker
                val onConfirm = second as PagerCallback
                val dialog = third as androidx.appcompat.app.g
                // The event, with action Yes and pageType Lobby, is tracked before onConfirm runs
                // and before the dialog is dismissed, so it is recorded even if a later step
                // throws.
                val builder: AnalyticsEvent = JackpotProviderThumbEvent()
                builder.name = "AgeConfirmation"
                val params = builder.params
                params.putString("event_action", "Yes")
                params.putString("pageType", "Lobby")
                tracker.track(builder)
                onConfirm.invoke()
                val window = dialog.window
                // When the dialog has no window, clearing flag 2 is skipped but dismiss still
                // runs.
                if (window != null) {
                    window.clearFlags(2)
                }
                dialog.dismiss()
                Unit
            }
            5 -> {
                val function14 = first as (Any?) -> Any?
                val viewGroup = second as LimitsAboveThresholdContainer
                val currentView = third as LimitAboveThresholdItem
                val selectedLimit = p1 as ResponsibleGamingLimit
                // The callback sees the selected limit before the item view is removed from the
                // container.
                function14.invoke(selectedLimit)
                viewGroup.removeView(currentView)
                Unit
            }
            6 -> {
                val state = first as SinglePostState
                val feedItem = second as FeedItem
                val arrayList = third as ArrayList<*>
                // Only SinglePostContent and PostItem are handled, and any other state or feed
                // item throws ClassCastException; p1 is ignored, and the result is a new content
                // whose post carries post.highlights merged with arrayList.
                val content = state as SinglePostState.SinglePostContent
                val post = feedItem as PostItem
                content.copy(post.copy(HighlightsUtils.merge(post.highlights, arrayList)))
            }
            7 -> {
                // Moves, scales and fades the layer while the progress lies inside the spec's range.
                val progressState = first as State<*>
                val spec = second as MotionSpec
                val sizeState = third as MutableState<*>
                val scope = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                val floatValue = (progressState.value as Number).toFloat()
                // The packed size is read as width in the high 32 bits and height in the low 32
                // bits for the offsets below; when isZeroSize holds, all motion is skipped and the
                // branch ends at scope.c(0f).
                val size = (sizeState.value as androidx.compose.ui.unit.IntSize).a
                val isZeroSize = androidx.compose.ui.unit.n.b(size, 0L)
                var alpha = 0.0f
                if (!isZeroSize) {
                    val start = spec.startProgress
                    val end = spec.endProgress
                    // Progress equal to start or end counts as inside; for start 0.2 and end 0.6,
                    // progress 0.4 gives a fraction of 0.5 before easing, and progress outside the
                    // range falls through to scope.c(0f).
                    if (!(floatValue < start) && !(floatValue > end)) {
                        val fraction = ((floatValue - start) / (end - start)).coerceIn(0.0f, 1.0f)
                        val easing = TriviaMotion.easing
                        val eased = easing.a(fraction)
                        val x = TriviaMotion.interpolate(eased, spec.x0, spec.x1, spec.x2, spec.x3)
                        val y = TriviaMotion.interpolate(eased, spec.y0, spec.y1, spec.y2, spec.y3)
                        // An interpolated value of 0.5 gives no offset; with width 200, x of 0.75
                        // gives 50 and x of 0 gives -100.
                        scope.A((x - 0.5f) * (size shr 32).toInt())
                        scope.g((y - 0.5f) * (size and 0xffffffffL).toInt())
                        val shrinkStart = spec.shrinkStart
                        var scale = spec.initialScale
                        // Before shrinkStart the scale stays initialScale, and at exactly end it
                        // is 0; in between, for shrinkStart 0.5, end 0.6 and progress 0.55,
                        // initialScale is multiplied by one minus the eased value of 0.5.
                        if (!(floatValue < shrinkStart)) {
                            if (floatValue >= end) {
                                scale = 0.0f
                            } else {
                                scale *= 1.0f - easing.a(((floatValue - shrinkStart) / (end - shrinkStart)).coerceIn(0.0f, 1.0f))
                            }
                        }
                        scope.s(scale)
                        scope.w(scale)
                        val fadeStart = spec.fadeInStart
                        // Alpha stays 0 before fadeInStart and is 1 from fadeInEnd on; for
                        // fadeInStart 0.2, fadeInEnd 0.4 and progress 0.3, the eased value of 0.5
                        // is used.
                        if (!(floatValue < fadeStart)) {
                            val fadeEnd = spec.fadeInEnd
                            alpha = if (floatValue >= fadeEnd) 1.0f
                            else easing.a(((floatValue - fadeStart) / (fadeEnd - fadeStart)).coerceIn(0.0f, 1.0f))
                        }
                        scope.c(alpha)
                        // Returns from invoke directly, so the zero value below is reached only on
                        // the skipped paths.
                        return Unit
                    }
                }
                scope.c(0.0f)
                Unit
            }
            else -> {
                // Any mode outside 0 to 7, including negative ones, lands here.
                val eventType = first as AnalyticEventType
                val api = second as AnalyticsApi
                val payload = third as String
                val params = p1 as io.ktor.http.w
                // Two parameters are added to the passed-in object, which is itself returned:
                // etarget gets the enum constant's name and eparams gets the result of api.json.b
                // on payload.
                params.b("etarget", eventType.name)
                val json = api.json
                params.b("eparams", json.b(kotlinx.serialization.internal.l2.a, payload))
                params
            }
        }
    }
}
