package androidx.camera.camera2.internal

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.ViewGroup
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.v1
import androidx.camera.core.imagecapture.p0
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.compose.ui.platform.ComposeView
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController

import arch.navigation_actions.NavigationAction

import casino.activities.CasinoActivity
import casino.models.CasinoAnalyticsMetadataParcel

import com.appsflyer.internal.AFj1rSDK
import com.betano.sportsbook.R
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.util.Timer
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

import com.selrinix.sportsbook.sport.SportIcons

import common.fragments.GenericGamesContainerFragment
import common.fragments.virtuals.VirtualSportsFragment
import common.views.video.PlayerState
import common.views.video.StreamPlayerView2

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.models.TabListItemModel

import java.util.Objects

/**
 * Runnable that dispatches on kind, so one class can stand in for many small lambdas. The meaning
 * of target and argument depends on kind, and each branch casts them to the types that branch
 * expects. A mismatched pair fails with ClassCastException when run() is called, not when the
 * object is built.
 */
class e0(
    val target: Any?,
    val argument: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        // Any kind above 16 falls through to the else branch, so an unexpected kind is never
        // rejected and gets cast as a coroutine continuation.
        when (this.kind) {
            0 -> {
                val surface = target as Surface
                val surfaceTexture = argument as SurfaceTexture
                // Releases the Surface before the SurfaceTexture that backs it, and both are
                // released unconditionally.
                surface.release()
                surfaceTexture.release()
            }
            1 -> (target as androidx.camera.camera2.internal.compat.e0.a_2).b.onCameraAvailable(argument as String)
            2 -> {
                val request = target as p0
                val throwable = argument as ImageCaptureException
                // Whether a callback exists is read before f() is called, because f() may change
                // what d() returns afterwards.
                var hasCallback = true
                if (request.d() == null) {
                    hasCallback = false
                }
                request.f()
                if (hasCallback) {
                    val callback = request.d()
                    Objects.requireNonNull(callback)
                    callback.onError(throwable)
                    return
                }
                // Reached only when d() was null before f(). f() has still run by this point, so
                // its side effect happens even on this failure path.
                throw IllegalStateException("One and only one callback is allowed.")
            }
            3 -> (target as EncoderImpl.b_2).a.remove(argument as v1.a_2)
            4 -> {
                val controller = target as CredentialProviderCreatePublicKeyCredentialController
                val throwable2 = argument as Throwable
                val callback = controller.f
                // Only the message is kept. The original throwable's type and stack trace are
                // dropped, and a null message gives an exception with no message.
                val convertedException = CreateCredentialUnknownException(throwable2.message)
                callback.b(convertedException)
            }
            5 -> {
                val controller2 = target as CreatePublicKeyCredentialController
                val exception = argument as CreateCredentialException
                controller2.f.b(exception)
            }
            6 -> {
                val playlistHolder = target as androidx.media3.exoplayer.hls.n
                val chunkHolder = argument as androidx.media3.exoplayer.hls.i
                playlistHolder.c.`this$0`.b.h(chunkHolder.m)
            }
            7 -> {
                val activity = target as CasinoActivity
                val action = argument as NavigationAction
                activity.handleNavigationAction(action)
            }
            8 -> {
                com.appsflyer.internal.AFj1rSDK
                    .b(target as AFj1rSDK, argument as Runnable)
            }
            9 -> {
                ImageDownload
                    .a(target as ImageDownload, argument as com.google.android.gms.tasks.TaskCompletionSource<*>)
            }
            10 -> {
                com.google.firebase.perf.session.gauges.CpuGaugeCollector
                    .b(target as com.google.firebase.perf.session.gauges.CpuGaugeCollector, argument as Timer)
            }
            11 -> {
                RolloutsStateSubscriptionsHandler
                    .b(target as RolloutsStateSubscriber, argument as RolloutsState)
            }
            12 -> {
                GenericGamesContainerFragment.playTopGameAfterStreamDestroyed(
                    target as GenericGamesContainerFragment,
                    argument as ViewGroup?,
                    CasinoAnalyticsMetadataParcel.getSearchMetadata(),
                    4,
                )
            }

            13 -> {
                val fragment = target as VirtualSportsFragment
                val tabs = argument as MutableList<TabListItemModel?>
                // The binding can be null once the view is gone, and then nothing is updated,
                // including the timer.
                val binding = fragment.binding ?: return
                val tabLayout = binding.sportsSelector
                // Resizes the tab layout to match the list size, adding unselected tabs at the end
                // or removing them from the end. This keeps the index loop below in range.
                if (tabs.size > tabLayout.getTabCount()) {
                    for (i in tabLayout.getTabCount()..<tabs.size) {
                        val tab = tabLayout.newTab()
                        tabLayout.addTab(tab, false)
                    }
                } else if (tabs.size < tabLayout.getTabCount()) {
                    // Removes from the last index downwards so the remaining indices do not shift
                    // while tabs are removed.
                    var i = tabLayout.getTabCount() - 1
                    while (i >= tabs.size) {
                        tabLayout.removeTabAt(i)
                        i--
                    }
                }

                for (i in 0..<tabLayout.getTabCount()) {
                    // A null entry in tabs throws NullPointerException here.
                    val tabJson = tabs.get(i)
                    val sport = tabJson!!.tabName
                    val tabBuilder = tabLayout.tabBuilderWithTag(
                        i,
                        R.layout.tab_virtuals_item_dark,
                        "virtuals-main-menu-sport-" + sport,
                        false
                    )
                    tabBuilder.tabIconResId = SportIcons.getLightSportIcon(tabJson.sportId)
                    tabs.get(i)!!.isSportLastLeague
                    tabBuilder.setTabTitle(tabJson.tabName)
                    tabBuilder.badgeVisible = false
                    tabBuilder.virtualLiveVisible = false
                    tabBuilder.updateTabView()
                }
                val handler = fragment.handler
                val baseTabTimerRunnable = fragment.tabTimerRunnable
                // Removing before posting ensures only one pending timer runnable stays queued,
                // even when this runs repeatedly.
                handler.removeCallbacks(baseTabTimerRunnable)
                handler.post(baseTabTimerRunnable)
            }
            14 -> {
                val streamView = target as StreamPlayerView2
                val fxShowMarkets = argument as PlayerState.ShowButton
                // Comparison uses equality on ShowButton, so a hide happens only when the current
                // state equals the argument exactly.
                val fxDontShowMarkets = PlayerState.ShowButton(false, false)
                if (streamView.replaysState.showButton == fxShowMarkets) {
                    streamView.updateReplaysUi(fxDontShowMarkets, null)
                }
                if (streamView.uiState.showButton == fxShowMarkets) {
                    streamView.updateMarketsVisibility(fxDontShowMarkets)
                }
            }
            15 -> {
                val activity = target as SbActivity
                val action = argument as NavigationAction
                activity.handleNavigationAction(action)
            }
            16 -> (target as ViewGroup?)!!.removeView(argument as ComposeView)
            else -> {
                val subscriber = target as kotlinx.coroutines.k<kotlin.Unit?>
                val dispatcher = argument as kotlinx.coroutines.android.d
                subscriber.C(dispatcher, Unit)
            }
        }
    }
}
