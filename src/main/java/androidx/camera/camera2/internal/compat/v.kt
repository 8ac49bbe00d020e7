package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraDevice

import androidx.camera.core.a1
import androidx.camera.core.imagecapture.o0
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.video.Recorder
import androidx.camera.video.VideoOutput
import androidx.camera.video.t0
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController

import casino.activities.CasinoActivity
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.TournamentFragment

import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFh1sSDK
import com.betano.sportsbook.R
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.selrinix.casino.model.CasinoGameViewModel

import common.activities.ActivityHost
import common.helpers.AnalyticsEventListener
import common.models.CasinoLaunchParcel
import common.navigation.FragmentNavigator
import common.navigation.NavigationHelper
import common.network.servererror.TerritoriesUpdateErrorInterceptor

import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.presentation.feature.dermalog.IDnowFaceInstructionFragment
import de.valvidex.core.presentation.feature.qes.IDnowPdfWebviewFragment

import BranoLio.ui.SerializerHelpers

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.models.actions.PresentSportAction
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel
import gr.valdelor.sportsbook.viewModels.MatchTypeFilterModel
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder

import java.util.Objects

import kotlin.jvm.internal.Ref

/**
 * Runs one of several posted actions on the two captured objects; [a] selects the action.
 */
class v(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val callbackHolder = b as u.b_2
                val cameraDevice = c as CameraDevice
                callbackHolder.a.onClosed(cameraDevice)
            }
            1 -> {
                val captureQueue = b as o0
                val captureRequest = c as androidx.camera.core.imagecapture.k0
                captureQueue.e.remove(captureRequest)
            }
            2 -> {
                val recorder = b as Recorder
                val srcState = c as VideoOutput.SourceState
                val previousState = recorder.Z
                // The new state is stored before the comparison, so a repeated identical state
                // falls through to the logging-only branch.
                recorder.Z = srcState
                if (previousState != srcState) {
                    Objects.toString(srcState)
                    a1.a("Recorder")
                    if (srcState == VideoOutput.SourceState.INACTIVE) {
                        // With no active encoder pending, any queued retry is cancelled once and
                        // dropped before u(false) runs.
                        if (recorder.C == null) {
                            val retryStarter = recorder.g0
                            if (retryStarter != null) {
                                if (!retryStarter.d) {
                                    retryStarter.d = true
                                    val pendingFuture = retryStarter.f
                                    if (pendingFuture != null) {
                                        // cancel(false) leaves an attempt that has already started
                                        // to finish.
                                        pendingFuture.cancel(false)
                                        retryStarter.f = null
                                    }
                                }
                                recorder.g0 = null
                            }
                            recorder.u(false)
                        } else {
                            // With an encoder present, the flag is set, and a recording not yet
                            // finished is stopped with code 4.
                            recorder.b0 = true
                            val activeRecording = recorder.r_3
                            if (activeRecording != null && !activeRecording.u()) {
                                recorder.s(recorder.r_3, 4, null)
                            }
                        }
                    } else if (srcState == VideoOutput.SourceState.ACTIVE_NON_STREAMING) {
                        val startFuture = recorder.a0
                        // The encoder is released only when the pending start was really
                        // cancelled; a start that already finished keeps its encoder.
                        if (startFuture != null && startFuture.cancel(false)) {
                            val encoderImpl = recorder.F
                            if (encoderImpl != null) {
                                Recorder.r(encoderImpl)
                            }
                        }
                    }
                } else {
                    Objects.toString(srcState)
                    a1.a("Recorder")
                }
            }
            3 -> {
                val videoOutput = b as t0
                // Identity check: only the surface currently held by the output triggers K(), and
                // a stale surface is ignored.
                if ((c as DeferrableSurface) === videoOutput.r_3) {
                    videoOutput.K()
                }
            }
            4 -> {
                val controller = b as CredentialProviderBeginSignInController
                val exception = c as GetCredentialUnknownException
                controller.f().b(exception)
            }
            5 -> {
                val controller = b as CredentialProviderGetSignInIntentController
                val intentRef = c as Ref.ObjectRef<*>
                @Suppress("UNCHECKED_CAST")
                (controller.g() as androidx.credentials.CredentialManagerCallback<Any?, Any?>).b(intentRef.element)
            }
            6 -> {
                val casinoActivity = b as CasinoActivity
                val parcel = c as CasinoLaunchParcel
                casinoActivity.launchCasinoGame(parcel)
            }
            7 -> {
                val allCasinoGamesFragment = b as AllCasinoGamesFragment
                val value = c as String
                val regulatoryItemsAdapter = allCasinoGamesFragment.regulatoryItemsAdapter
                regulatoryItemsAdapter.regulatoryText = value
                regulatoryItemsAdapter.refreshItems(null)
            }
            8 -> {
                val tournamentFragment = b as TournamentFragment
                val game = c as CasinoGameViewModel
                val presenter = tournamentFragment.presenter
                presenter.optInAndPlayGame(game)
            }
            9 -> AFa1tSDK.b(b as AFa1tSDK, c as AFh1sSDK)
            @Suppress("UNCHECKED_CAST")
            10 -> Callables.a(b as Supplier<String>, c as Runnable)
            11 -> {
                val interceptor = b as TerritoriesUpdateErrorInterceptor
                val host = c as ActivityHost
                interceptor.toastDisplayer.show(
                    host.getActivity().getString(R.string.splash___residence_location_not_determined)
                )
                host.handleErrorCode("CODE_18")
            }
            12 -> IDnowFaceInstructionFragment.W1(b as IDnowFaceInstructionFragment, c as SessionState)
            13 -> IDnowPdfWebviewFragment.X1(b as IDnowPdfWebviewFragment, c as String)
            14 -> {
                val sbActivity = b as SbActivity
                val presentSportAction = c as PresentSportAction
                // The stack is popped to its root first, so the league picker opens on a clean
                // stack.
                sbActivity.navigator.popToRoot(false, false)
                val navigator = sbActivity.navigator
                val sportId = presentSportAction.sid
                val sportTitle = presentSportAction.sportTitle
                val leaguePickerListener = SbActivity.ActivityHolder(sbActivity, presentSportAction)
                val fragment = LeaguePickerFragment()
                val bundle = SerializerHelpers.createPairBundle("SPORTID", sportId, "SPORT", sportTitle)
                bundle.putBoolean("SHOW_SPORT_PICKER", false)
                bundle.putBoolean("IS_FAVOURITES_LIST", false)
                // No leagues are preselected, and the sport picker is hidden because the sport is
                // already fixed.
                bundle.putStringArrayList("PRESELECTED_LEAGUES", null)
                fragment.arguments = bundle
                fragment.leaguePickerListener = leaguePickerListener
                // prepare runs after the arguments and listener are attached, right before the
                // fragment is shown.
                NavigationHelper.prepare(fragment)
                FragmentNavigator.showFragment(navigator, fragment, false, null, 14)
            }
            15 -> {
                val liveEventFragment = b as LiveEventFragment
                val showHtmlDialog = c as LiveEventDetailsViewModel.ViewModelAction.ShowHtmlDialog
                liveEventFragment.openDeepLink(showHtmlDialog.articleUrl, showHtmlDialog.articleId)
            }
            16 -> SelectionButton.notifyListener(b as SelectionButton, c as AnalyticsEventListener)
            else -> {
                val eventViewHolder = b as EventViewHolder
                val matchTypeFilterModel = c as MatchTypeFilterModel
                eventViewHolder.binding.recyclerView.scrollToPosition(matchTypeFilterModel.recyclerScrollingPosition)
            }
        }
    }
}
