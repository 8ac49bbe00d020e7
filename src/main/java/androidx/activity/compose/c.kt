package androidx.activity.compose

import android.graphics.Canvas
import androidx.camera.camera2.internal.j1
import androidx.compose.runtime.MutableState
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.d0
import androidx.media3.exoplayer.t0
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.selrinix.analytics.model.SelectionAnalyticsData
import common.fragments.virtuals.VirtualsInstantGamesFragment
import common.views.search.SearchListener
import common.views.search.SearchScreenViewHolder
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter.TrackingListener
import gr.valdelor.sportsbook.adapters.SearchSportsAdapter
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment
import java.util.concurrent.atomic.AtomicReference

/**
 * One class backs many callbacks. Each method casts target to its own type, and kind chooses a
 * branch only in e and invoke.
 */
class c(
  @JvmField val target: Any?,
  @JvmField val kind: Int
) : androidx.activity.result.ActivityResultCallback<Any?>, CallbackToFutureAdapter.b_2<Any?>, androidx.media3.common.util.l.a_2<Any?>,
  SynchronizationGuard.CriticalSection<Any?>, CanvasCompat.CanvasOperation, com.lanmetix.utils.h,
  SwipeRefreshLayout.f, TrackingListener {

  /**
   * eventTime is ignored. Kind 3 sends invoke down the video-size path.
   */
  constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2?, videoSize: d0?) : this(videoSize, 3) {
  }

  /**
   * The function is read from target on every call rather than once.
   */
  override fun b(o: Any?) {
    ((this.target as MutableState<*>).value as Function1<Any?, Any?>).invoke(o)
  }

  override fun e() {
    // Kind 8 refreshes instant games, if a presenter exists. Every other kind reloads markets.
    if (kind == 8) {
      val presenter = (this.target as VirtualsInstantGamesFragment).presenter
      if (presenter != null) {
        presenter.fetchInstantGames()
      }
      return
    }
    val fragment = this.target as DetailedInfoFragment
    val viewModel = fragment.viewModel
    // A missing arguments bundle or key falls back to "".
    val marketsUrl = fragment.arguments?.getString("markets_url") ?: ""
    viewModel.loadMarkets(marketsUrl, fragment.getEventId(), fragment.getMarketId(), false)
  }

  override fun f(completer: CallbackToFutureAdapter.a_2<Any?>?): Any? {
    (this.target as AtomicReference<Any?>).set(j1(completer))
    return "OnScreenFlashUiApplied"
  }

  override fun execute(): Any? {
    return Uploader.c(this.target as Uploader)
  }

  override fun get(): Long {
    return ((this.target as Map.Entry<*, *>).value as com.lanmetix.data.visitor.f).a
  }

  override fun invoke(p1: Any?) {
    // Kind 2 forwards the player field. Any other kind treats target as a video size.
    if (kind == 2) {
      (p1 as androidx.media3.common.u.c).X((this.target as t0).o)
      return
    }
    val videoSize = this.target as d0
    (p1 as androidx.media3.exoplayer.analytics.b_2).a(videoSize)
    val width = videoSize.a
  }

  override fun run(canvas: Canvas?) {
    NavigationView.a(this.target as NavigationView, canvas)
  }

  override fun trackSelection(eid: String?, tid: String?, eventId: String?, eventName: String?, expanded: Boolean, categoryName: String?, analyticsData: SelectionAnalyticsData?) {
    val holder = (this.target as SearchSportsAdapter).searchHolder
    // With no search holder, nothing is notified.
    if (holder != null) {
      val screen = holder.b as SearchScreenViewHolder
      // Every listener is told to show results, with true as the final argument.
      for (element in screen.listeners) {
        (element as SearchListener).showResults(eid, tid, categoryName, expanded, true)
      }
    }
  }
}
