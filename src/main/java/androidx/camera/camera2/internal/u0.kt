/*
 * Adapts one target object to several listener and callback interfaces, so a single instance can
 * be registered wherever any of them is expected. Each callback casts the target to the type it
 * needs and forwards the call, often to a view model or a static helper. Only the activity-result
 * and text callbacks read kind; each has one special kind and sends every other value to its
 * fallback branch. A target of the wrong type throws ClassCastException when the callback runs,
 * not when the object is built.
 */
package androidx.camera.camera2.internal


import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import casino.activities.CasinoActivity
import casino.interfaces.GameSelectionListener
import casino.viewModels.GenericGameViewModel

import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.casino.gameplay.presentation.GamePlayEvent
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.gameplay.presentation.GamePlayViewModel
import com.selrinix.casino.model.CasinoGameViewModel
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils

import common.fragments.GenericGameFragment
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.presenters.VirtualSportsViewModelV2
import common.views.scoreboard.ScoreBoardView

import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.fragments.LeagueAnalyticsHandler
import gr.valdelor.sportsbook.interfaces.NullableTextListener
import gr.valdelor.sportsbook.live.adapter.events.VirtualsStartingSoonViewHolder


/**
 * One adapter type standing in for many callback interfaces; methods that branch choose their
 * behaviour by kind, the rest ignore it. The library callbacks that R8 merged here moved to
 * u0LibraryLambdas.
 */
class u0(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) :
    GameSelectionListener,
    ActivityResultCallback<Any?>,
    OTVendorUtils.ItemListener,
    SwipeRefreshLayout.OnRefreshListener,
    NullableTextListener,
    SwipeRefreshLayout.e,
    BaseSelectionAdapter.TrackingListener {

    /**
     * Opens the selected game through the activity's static helper whatever the kind.
     */
    override fun onGameSelected(model: CasinoGameViewModel) {
        val activity = target as CasinoActivity
        CasinoActivity.openGame(activity, model)
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // Kind 9 treats the target as the game-play fragment; every other kind expects a
            // GenericGameFragment, where a null view model skips the event.
            9 -> {
                val fragment = target as GamePlayFragment
                (fragment.viewModelLazy.value as GamePlayViewModel)
                    .onEvent(GamePlayEvent.ReturnedFromMyAccount)
            }
            else -> {
                val fragment = target as GenericGameFragment
                fragment.viewModel?.onEvent(GenericGameViewModel.Event.ReturnedFromMyAccount)
            }
        }
    }

    override fun onTextChanged(text: String?) {
        when (kind) {
            13 -> {
                val view = target as ScoreBoardView
                view.setTimeText(text)
            }
            else -> {
                val holder = target as VirtualsStartingSoonViewHolder
                holder.contentView.post(androidx.appcompat.widget.h0(holder, 17))
            }
        }
    }

    override fun onRefresh() {
        val fragment = target as VirtualSportsFragmentV2
        // Asks the fragment's view model to refresh its state.
        VirtualSportsViewModelV2.refreshState(fragment.virtualSportsViewModel)
    }

    override fun onItemClick(item: String, isChecked: Boolean) {
        val viewModel = target as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c
        // Forwards the checked state only when the clicked item equals the string f.a derives from
        // the view model's x; clicks on other items are ignored.
        if (com.lansano.otpublishers.headless.cmp.ui.extensions.f.a(viewModel.x).equals(item)) {
            viewModel.y.l(isChecked)
        }
    }

    override fun trackSelection(
        c: String,
        t: String,
        selId: String,
        odds: String,
        isLive: Boolean,
        type: String,
        d: SelectionAnalyticsData,
    ) {
        val handler = target as LeagueAnalyticsHandler
        // Passes all seven analytics values through unchanged and in the same order.
        handler.invoke(c, t, selId, odds, isLive, type, d)
    }
}
