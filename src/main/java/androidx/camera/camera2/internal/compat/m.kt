/*
 * Runs one deferred action chosen by the integer a, casting the untyped fields b and c to whatever
 * that branch needs, so a single Runnable class can carry many unrelated callbacks. Branches 0 to
 * 10 and 13 each do one short hand-off: camera sessions and surfaces, video and audio events,
 * composition lifecycles, messaging tokens, connectivity listeners, config results and betslip
 * selections. Branches 11 and 12 do most of the work, refreshing the live-state header of a
 * virtual sports fragment: status colours and drawables, a pulse animation, constraint anchoring,
 * video holder setup and a second layout bind that carries the first participant's name. Any other
 * value of a invokes b as a function of c. Instances share no state beyond their three fields, and
 * each run reads and mutates the objects passed in.
 */
package androidx.camera.camera2.internal.compat

import android.animation.ValueAnimator
import android.hardware.camera2.CameraCaptureSession
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.view.Surface
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.camera.core.r1
import androidx.camera.video.Recorder
import androidx.camera.video.b1
import androidx.compose.ui.platform.WrappedComposition
import androidx.lifecycle.Lifecycle

import com.betano.sportsbook.R
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.color.MaterialColors
import com.google.firebase.messaging.FirebaseMessaging
import com.optimove.android.main.sdk_configs.ConfigsFetcher
import com.optimove.android.main.sdk_configs.configs.Configs

import common.enums.VirtualLayoutStatus
import common.fragments.virtuals.VirtualSportsFragment
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.fragments.virtuals.VirtualsAnimatorListener
import common.helpers.ResourceHelper

import gr.valdelor.sportsbook.helpers.VirtualResultListHelper
import gr.valdelor.sportsbook.helpers.BetslipContext
import gr.valdelor.sportsbook.helpers.ActionHelper
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualContentDto
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel

class m(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : Runnable {

    /**
     * Has no result; every branch works only through side effects on the objects held in b and c.
     */
    override fun run() {
        // Used only by branches 11 and 12. It keeps its empty starting value when no upcoming
        // event matches the header or the first participant has no name, and in that case the
        // empty value still overwrites model.firstParticipant.
        var participantName = ""
        // Values 0 to 13 have their own branch; any other int, such as 14 or -1, falls through to
        // the final function call.
        when (this.a) {
            // Forwards the session in c to onConfigured on the object held in field a of b.
            0 -> (this.b as androidx.camera.camera2.internal.compat.c.c_2).a.onConfigured(this.c as CameraCaptureSession)
            // Wraps the surface in a new androidx.camera.core.k with the tag 4 before passing it
            // to b's accept.
            1 -> (this.b as androidx.core.util.a_2).accept(androidx.camera.core.k(4, this.c as Surface))
            2 -> {
                val processor = this.b as androidx.camera.core.processing.h
                val output = this.c as r1
                // Obtains the surface from output.z, passing processor.c and a callback built from
                // both the processor and this output.
                val surface = output.z(processor.c, androidx.camera.core.internal.d(processor, output, 1))
                // The surface is handed to processor.a.g before it is recorded, so that call sees
                // it first.
                processor.a.g(surface)
                // Stored under output, so running this branch again for the same output replaces
                // the earlier surface entry.
                processor.h.put(output, surface)
            }

            // Passes the b1 value in c to the consumer returned by n() on b.
            3 -> (this.b as Recorder.g).n().accept(this.c as b1)
            // Calls a on b with the surface held in c.
            4 -> (this.b as androidx.camera.video.internal.encoder.i.c.a_2).a(this.c as Surface)
            5 -> {
                val composition = this.b as WrappedComposition
                val lifecycle = this.c as Lifecycle
                // The lifecycle is taken up only while composition.c is false; otherwise this
                // branch leaves composition.d unchanged and never calls lifecycle.a.
                if (!composition.c) {
                    // d is assigned before lifecycle.a(composition) is called, so anything reached
                    // through that call already sees the new lifecycle.
                    composition.d = lifecycle
                    lifecycle.a(composition)
                }
            }

            6 -> {
                val dispatcher = this.b as androidx.media3.exoplayer.audio.j
                val name = this.c as String
                val listener = dispatcher.b
                val sdkInt = androidx.media3.common.util.a0.a
                // Passes the name string to g on r_3 of the listener's outer instance.
                listener.`this$0`.r_3.g(name)
            }

            7 -> {
                val dispatcher = this.b as androidx.media3.exoplayer.video.r
                val error = this.c as Exception
                val listener = dispatcher.b
                val sdkInt = androidx.media3.common.util.a0.a
                // Passes the exception to o0 on r_3 of the listener's outer instance.
                listener.`this$0`.r_3.o0(error)
            }

            // Hands the instance and the completion source to the static FirebaseMessaging.d.
            8 -> FirebaseMessaging.d(this.b as FirebaseMessaging, this.c as TaskCompletionSource<*>)
            9 -> {
                val monitor = this.b as com.lanmetix.utils.b_2
                val listener = this.c as com.lanmetix.utils.c
                val listeners = monitor.a
                // Adding a listener that the list already contains does nothing, so duplicates
                // never cause a second registration.
                if (!listeners.contains(listener)) {
                    // The first listener starts the connectivity monitoring
                    if (listeners.isEmpty()) {
                        // Called before the null check on monitor.c, so it runs for the first
                        // listener even when no network callback gets registered.
                        androidx.lifecycle.l0.i.f.a(monitor)
                        // When monitor.c is null, no request is built and monitor.b is not
                        // assigned.
                        if (monitor.c == null) {
                            com.lanmetix.logging.b_2.d()
                        } else {
                            val request = NetworkRequest.Builder().addTransportType(1)
                                .addTransportType(0).build()
                            // The callback is stored in monitor.b before registration, so the
                            // object kept there is the same one passed to registerNetworkCallback.
                            monitor.b = com.lanmetix.utils.a_2(monitor)
                            (monitor.c.getSystemService("connectivity") as ConnectivityManager)
                                .registerNetworkCallback(request, monitor.b)
                        }
                    }
                    // Added whether or not a network callback was registered, so a later listener
                    // skips the setup block because the list is no longer empty.
                    listeners.add(listener)
                }
            }

            // Hands the fetcher and the fetched configs to the static ConfigsFetcher.c.
            10 -> ConfigsFetcher.c(this.b as ConfigsFetcher, this.c as Configs)
            11 -> {
                // A null model, or a model whose inner model is null, makes the whole branch do
                // nothing. The fragment cast is non-null, so a null c throws.
                val model = this.b as VirtualSingleEventModel?
                val fragment = this.c as VirtualSportsFragment
                var matchingEvent: VirtualContentDto? = null
                if (model != null && model.model != null) {
                    // Scales from full size down to 70 percent on both axes around the point at
                    // half width and half height. A new animation is built on every run of this
                    // branch.
                    val animation: Animation = ScaleAnimation(
                        1.0f,
                        0.7f,
                        1.0f,
                        0.7f,
                        1,
                        0.5f,
                        1,
                        0.5f
                    )
                    animation.setDuration(800)
                    animation.setRepeatMode(Animation.REVERSE)
                    // A repeat count of -1 repeats without end, and with REVERSE each 800 ms pass
                    // alternates, so the pulse goes 1.0 to 0.7 and back continuously.
                    animation.setRepeatCount(-1)
                    val isLive = model.isLive
                    val willGoLive = model.model.willGoLive
                    val isMatchdayLayout = fragment.virtualSportsViewModel.isMatchdayLayout()
                    val isRacing = fragment.virtualSportsViewModel.isRacing2()
                    // Liveness is checked first, then the matchday layout, then racing. For
                    // example, isLive true with willGoLive false gives IN_PROGRESS, and isLive
                    // false with isMatchdayLayout true gives MATCHDAY_NEXT even when isRacing is
                    // true.
                    val status = if (isLive) {
                        if (willGoLive) VirtualLayoutStatus.LIVE else VirtualLayoutStatus.IN_PROGRESS
                    } else if (isMatchdayLayout) {
                        VirtualLayoutStatus.MATCHDAY_NEXT
                    } else {
                        if (isRacing) VirtualLayoutStatus.RACING_NEXT else VirtualLayoutStatus.NEXT
                    }
                    // status.stateTextColor is used as a theme attribute that
                    // MaterialColors.getColor resolves against the text view's own context, so
                    // each view gets the colour from its own theme.
                    fragment.binding?.runningStatusRow?.stateText?.let { textView ->
                        textView.setTextColor(MaterialColors.getColor(textView, status.stateTextColor))
                    }
                    fragment.binding?.videoHolder?.stateText?.let { textView ->
                        textView.setTextColor(MaterialColors.getColor(textView, status.stateTextColor))
                    }
                    // Both the running status row and the video holder get the same drawables. A
                    // null binding or a missing view makes each of these calls skip silently.
                    fragment.binding?.runningStatusRow?.statePulse?.setImageDrawable(ResourceHelper.getDrawable(status.statePulseDrawable))
                    fragment.binding?.videoHolder?.statePulse?.setImageDrawable(ResourceHelper.getDrawable(status.statePulseDrawable))
                    fragment.binding?.runningStatusRow?.stateIcon?.setImageDrawable(ResourceHelper.getDrawable(status.stateDrawable))
                    fragment.binding?.videoHolder?.stateIcon?.setImageDrawable(ResourceHelper.getDrawable(status.stateDrawable))
                    fragment.binding?.runningStatusRow?.stateText?.setText(status.stateTextString)
                    fragment.binding?.videoHolder?.stateText?.setText(status.stateTextString)
                    // The one animation object is attached to both pulse views and then started
                    // once, so both pulses run in step.
                    fragment.binding?.runningStatusRow?.statePulse?.setAnimation(animation)
                    fragment.binding?.videoHolder?.statePulse?.setAnimation(animation)
                    animation.start()
                    val isRacing2 = fragment.virtualSportsViewModel.isRacing2()
                    // isReversed falls back to false when the complete event's single event has no
                    // model.
                    val eventDto = fragment.virtualSportsViewModel.completeEvent.singleEvent.model
                    val isReversed = eventDto?.isReversed ?: false
                    val viewModel = fragment.virtualSportsViewModel
                    val uiLayout = viewModel.uiLayout
                    val participantUiLayout = uiLayout.isMatchdayObraRia()
                    // Each id falls back to -1 when the binding or the view is missing, and that
                    // -1 is still passed to the constraint calls below.
                    val myId = fragment.binding?.runningStatusRow?.stateHolder?.stateLayout?.id ?: -1
                    val idTeamOne = fragment.binding?.runningStatusRow?.teamOne?.id ?: -1
                    val idTeamTwo: Int = fragment.binding?.runningStatusRow?.teamTwo?.id ?: -1
                    val constraintLayout = fragment.binding?.runningStatusRow?.container
                    val parentId: Int = constraintLayout?.id ?: -1
                    // The constraint edits below are made on this object between
                    // g(constraintLayout) and b(constraintLayout), and they are not applied to the
                    // container before that last call.
                    val constraintSet = androidx.constraintlayout.widget.b_2()
                    constraintSet.g(constraintLayout)
                    val margin = fragment.resources.getDimension(R.dimen.generic_margin).toInt()
                    // Holds the anchor view id first and the end margin in pixels second. Both
                    // branches below assign it, so the non-null reads after the if are sound.
                    var pair: Pair<*, *>? = null
                    // In the ObraRia matchday layout the state holder is anchored to teamOne
                    // with the large margin. Otherwise it is anchored to teamTwo with its own end
                    // margin, and its start side gets the parent plus generic_margin.
                    if (participantUiLayout) {
                        constraintSet.e(myId, 6)
                        pair = Pair(
                            Integer.valueOf(idTeamOne),
                            Integer.valueOf(fragment.resources.getDimensionPixelSize(R.dimen.generic_margin_large))
                        )
                    } else {
                        constraintSet.i(myId, 6, parentId, 6, margin)
                        pair = Pair<Int?, Int>(
                            Integer.valueOf(idTeamTwo),
                            Integer.valueOf(fragment.resources.getDimensionPixelSize(R.dimen.linear_layout_state_holder_end_margin))
                        )
                    }
                    // For example, outside the ObraRia matchday layout the anchor is teamTwo's id
                    // and the margin is linear_layout_state_holder_end_margin in pixels.
                    val anchorId = (pair.first as Int).toInt()
                    val endMargin = (pair.second as Int).toInt()
                    // The same anchor is used for side codes 3 and 4 and for the link from 7 to 6
                    // with the end margin, so the state holder follows whichever team view was
                    // chosen.
                    constraintSet.h(myId, 3, anchorId, 3)
                    constraintSet.h(myId, 4, anchorId, 4)
                    constraintSet.i(myId, 7, anchorId, 6, endMargin)
                    constraintSet.b(constraintLayout)
                    // This first bind runs before model.firstParticipant is updated. The second
                    // bind at the end of the branch repeats it with the name that is looked up
                    // below.
                    fragment.bindEventLayout(!isRacing2, uiLayout, isReversed, model)
                    // In the ObraRia matchday layout the overlay and the stream view are hidden.
                    // Otherwise the stream view is shown only when streamVisible is true, and its
                    // visibility is left unchanged when that flag is false.
                    if (uiLayout.isMatchdayObraRia()) {
                        fragment.setOverlayVisible(false)
                        fragment.binding?.runningStatusRow?.streamView?.visibility = View.GONE
                    } else if (fragment.streamVisible) {
                        fragment.binding?.runningStatusRow?.streamView?.visibility = View.VISIBLE
                    }
                    val adapterHelper = fragment.virtualsAdapterHelper
                    val videoBinding = fragment.binding
                    // The web view height comes from uiLayout.webViewHeightDimens and is converted
                    // to whole pixels before setupVideoHolder receives it.
                    VirtualResultListHelper.setupVideoHolder(uiLayout, videoBinding?.videoHolder?.videoContainer, videoBinding?.videoHolder?.webView, fragment.context, fragment.resources.getDimensionPixelSize(uiLayout.webViewHeightDimens))
                    val viewModel2 = fragment.virtualSportsViewModel
                    // The offset listener is attached only outside the ObraRia matchday layout
                    // and removed inside it.
                    if (viewModel2.uiLayout.isMatchdayObraRia()) {
                        fragment.binding?.appBar?.removeOnOffsetChangedListener(fragment.appBarOffsetListener)
                    } else {
                        fragment.binding?.appBar?.addOnOffsetChangedListener(fragment.appBarOffsetListener)
                    }
                    val viewModel3 = fragment.virtualSportsViewModel
                    val completeEvent = viewModel3.completeEvent
                    // Like isReversed above, this falls back to false when the single event's
                    // model is null.
                    val isReversed2 = completeEvent.singleEvent.model?.isReversed ?: false
                    val virtualsDto = viewModel3.virtualsDto
                    // Find the upcoming event shown in the header
                    val it = virtualsDto.getUpcomingEvents().iterator()
                    while (it.hasNext()) {
                        val next = it.next()
                        val virtualHeaderDto = virtualsDto.getHeader()
                        if (next.eventId == virtualHeaderDto?.eventId) {
                            matchingEvent = next
                            break
                        }
                    }
                    val virtualContentDto = matchingEvent
                    if (virtualContentDto != null) {
                        val participantNames = virtualContentDto.participantNames
                        // getOrNull(0) yields null for an empty participant list, so neither an
                        // empty list nor a null list throws here.
                        val name = participantNames?.getOrNull(0)?.name
                        if (name != null) {
                            participantName = name
                        }
                    }
                    model.firstParticipant = participantName
                    // The second bind goes through viewModel3.view rather than the fragment
                    // directly, and it uses isReversed2 and the updated model.
                    viewModel3.view.bindEventLayout(!viewModel3.isRacing2(), viewModel3.uiLayout, isReversed2, model)
                }
            }

            12 -> {
                // Mirrors branch 11 for VirtualSportsFragmentV2, with the same null guard on the
                // model and its inner model.
                val model = this.b as VirtualSingleEventModel?
                val fragment = this.c as VirtualSportsFragmentV2
                var matchingEvent: VirtualContentDto? = null
                if (model != null && model.model != null) {
                    // Unlike branch 11, the animator is created only once and kept in
                    // fragment.offsetAnimator. Later runs reuse it, and it drives the pulse
                    // through VirtualsAnimatorListener instead of a view animation.
                    if (fragment.offsetAnimator == null) {
                        // Animates from 1.0 to 0.7 for 800 ms, reversing without end because the
                        // repeat count is -1.
                        val animator = ValueAnimator.ofFloat(1.0f, 0.7f)
                        animator.setDuration(800)
                        animator.setRepeatMode(ValueAnimator.REVERSE)
                        animator.setRepeatCount(-1)
                        animator.addUpdateListener(VirtualsAnimatorListener(fragment, 0))
                        fragment.offsetAnimator = animator
                    }
                    val isLive = model.isLive
                    val willGoLive = model.model.willGoLive
                    val isMatchdayLayout = fragment.virtualSportsViewModel.isMatchdayLayout()
                    // Racing is read here with isRacingSelected, where branch 11 uses isRacing2.
                    val isRacing = fragment.virtualSportsViewModel.isRacingSelected()
                    val status = if (isLive) {
                        if (willGoLive) VirtualLayoutStatus.LIVE else VirtualLayoutStatus.IN_PROGRESS
                    } else if (isMatchdayLayout) {
                        VirtualLayoutStatus.MATCHDAY_NEXT
                    } else {
                        if (isRacing) VirtualLayoutStatus.RACING_NEXT else VirtualLayoutStatus.NEXT
                    }
                    fragment.binding?.videoHolder?.stateText?.let { textView ->
                        textView.setTextColor(MaterialColors.getColor(textView, status.stateTextColor))
                    }
                    fragment.binding?.runningStatusRow?.stateText?.let { textView ->
                        textView.setTextColor(MaterialColors.getColor(textView, status.stateTextColor))
                    }
                    fragment.binding?.runningStatusRow?.statePulse?.setImageDrawable(ResourceHelper.getDrawable(status.statePulseDrawable))
                    fragment.binding?.videoHolder?.statePulse?.setImageDrawable(ResourceHelper.getDrawable(status.statePulseDrawable))
                    fragment.binding?.runningStatusRow?.stateIcon?.setImageDrawable(ResourceHelper.getDrawable(status.stateDrawable))
                    fragment.binding?.videoHolder?.stateIcon?.setImageDrawable(ResourceHelper.getDrawable(status.stateDrawable))
                    fragment.binding?.runningStatusRow?.stateText?.setText(status.stateTextString)
                    fragment.binding?.videoHolder?.stateText?.setText(status.stateTextString)
                    // Starts the stored animator, whether this run created it or an earlier run
                    // did.
                    fragment.offsetAnimator?.start()
                    val isRacing22 = fragment.virtualSportsViewModel.isRacingSelected()
                    // Reads the selected event here rather than the complete event, and
                    // isReversed3 is false when its model is null.
                    val eventDto2 = fragment.virtualSportsViewModel.selectedEvent.singleEvent.model
                    val isReversed3 = if (eventDto2 != null) eventDto2.isReversed else false
                    val uiLayoutV2 = fragment.virtualSportsViewModel.uiLayout
                    val participantUiLayout2 = uiLayoutV2.isMatchdayObraRia
                    val myId = fragment.binding?.runningStatusRow?.stateHolder?.stateLayout?.id ?: -1
                    val idTeamOne = fragment.binding?.runningStatusRow?.teamOne?.id ?: -1
                    val idTeamTwo: Int = fragment.binding?.runningStatusRow?.teamTwo?.id ?: -1
                    val constraintLayout = fragment.binding?.runningStatusRow?.container
                    val parentId: Int = constraintLayout?.id ?: -1
                    val constraintSet = androidx.constraintlayout.widget.b_2()
                    constraintSet.g(constraintLayout)
                    val margin = fragment.resources.getDimension(R.dimen.generic_margin).toInt()
                    var pair: Pair<*, *>? = null
                    // Same anchoring rule as in branch 11: teamOne with the large margin in the
                    // ObraRia matchday layout, and otherwise teamTwo with the state holder end
                    // margin.
                    if (participantUiLayout2) {
                        constraintSet.e(myId, 6)
                        pair = Pair(
                            Integer.valueOf(idTeamOne),
                            Integer.valueOf(fragment.resources.getDimensionPixelSize(R.dimen.generic_margin_large))
                        )
                    } else {
                        constraintSet.i(myId, 6, parentId, 6, margin)
                        pair = Pair<Int?, Int>(
                            Integer.valueOf(idTeamTwo),
                            Integer.valueOf(fragment.resources.getDimensionPixelSize(R.dimen.linear_layout_state_holder_end_margin))
                        )
                    }
                    val anchorId = (pair.first as Int).toInt()
                    val endMargin = (pair.second as Int).toInt()
                    constraintSet.h(myId, 3, anchorId, 3)
                    constraintSet.h(myId, 4, anchorId, 4)
                    constraintSet.i(myId, 7, anchorId, 6, endMargin)
                    constraintSet.b(constraintLayout)
                    // Computed once and shared by both binds, so the two calls always agree on
                    // whether participants are shown.
                    val showParticipants = !isRacing22
                    fragment.bindEventLayout(showParticipants, uiLayoutV2, isReversed3, model)
                    if (uiLayoutV2.isMatchdayObraRia) {
                        fragment.setOverlayVisible(false)
                        fragment.binding?.runningStatusRow?.streamView?.visibility = View.GONE
                    } else if (fragment.isStreamVisible()) {
                        fragment.binding?.runningStatusRow?.streamView?.visibility = View.VISIBLE
                    }
                    // prepareVideoHolder runs before setupVideoHolder sizes the holder's web view.
                    fragment.prepareVideoHolder()
                    val videoBinding = fragment.binding
                    VirtualResultListHelper.setupVideoHolder(uiLayoutV2, videoBinding?.videoHolder?.videoContainer, videoBinding?.videoHolder?.webView, fragment.context, fragment.resources.getDimensionPixelSize(uiLayoutV2.getWebViewHeightDimens()))
                    if (fragment.virtualSportsViewModel.uiLayout.isMatchdayObraRia) {
                        fragment.binding?.appBar?.removeOnOffsetChangedListener(fragment.appBarOffsetListener)
                    } else {
                        fragment.binding?.appBar?.addOnOffsetChangedListener(fragment.appBarOffsetListener)
                    }
                    val viewModel2 = fragment.virtualSportsViewModel
                    val virtualsDto2 = viewModel2.virtualsDto
                    // Find the upcoming event shown in the header
                    val it2 = virtualsDto2.upcomingEvents.iterator()
                    while (it2.hasNext()) {
                        val next2 = it2.next()
                        val virtualHeaderDto2 = virtualsDto2.header
                        if (next2.eventId == virtualHeaderDto2?.eventId) {
                            matchingEvent = next2
                            break
                        }
                    }
                    val virtualContentDto2 = matchingEvent
                    if (virtualContentDto2 != null) {
                        val participantNames2 = virtualContentDto2.participantNames
                        val name2 = participantNames2?.getOrNull(0)?.name
                        if (name2 != null) {
                            participantName = name2
                        }
                    }
                    model.firstParticipant = participantName
                    // Repeats the earlier bind with identical arguments. The only change in
                    // between is model.firstParticipant, so this call shows the looked-up
                    // participant name or the empty fallback.
                    fragment.bindEventLayout(showParticipants, uiLayoutV2, isReversed3, model)
                }
            }

            13 -> {
                val betslipContext = this.b as BetslipContext
                val selectionIds = this.c as String
                // The selection id string is parsed by ActionHelper.parseSelectionIds, and the
                // result is added to the betslip with null as the second argument.
                betslipContext.actionHelper.betSlip.addSelections(ActionHelper.parseSelectionIds(selectionIds), null)
            }

            else -> (this.b as Function1<View?, Unit>).invoke(this.c as View?)
        }
    }

}
