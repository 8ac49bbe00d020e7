package gr.valdelor.sportsbook.preeventpage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class PreEventFragment : Hilt_PreEventFragment() {

    private class VisibilityCollector(
        private val fragment: PreEventFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                // The binding may already be null after the view is destroyed; in that case the
                // emission does nothing.
                fragment.binding?.container?.makeVisible()
            } else {
                fragment.binding?.container?.makeGone()
            }
        }
    }

    private class StringCollector(
        private val fragment: PreEventFragment,
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            // Posting defers the scroll until the view has finished its current layout pass. If
            // the view is already gone, nothing is posted and the request is dropped.
            fragment.view?.post { fragment.scrollToPlayer(value) }
        }
    }

    private fun observeViewModels() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { preEventViewModel.isContainerVisible.collect(VisibilityCollector(this@PreEventFragment)) }
                launch { preEventViewModel.playerScrollRequest.collect(StringCollector(this@PreEventFragment)) }
            }
        }
        // This collection is not wrapped in repeatOnLifecycle, so it keeps running while the view
        // is stopped and ends only when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectUiState()
        }
    }

    private suspend fun collectUiState() {
        // With collectLatest, a newer state cancels the handling of the previous one.
        preEventViewModel.uiState.collectLatest { state ->
            when (state) {
                is PreEventDetailsDelegate.State.Loading ->
                    if (binding?.refreshLayout == null || binding?.refreshLayout?.isRefreshing == false) {
                        binding?.header?.rootLayout?.apply {
                            if (preEventViewModel.useLayoutBackground) {
                                // Take background from our layout
                                setBackgroundColor(MaterialColors.getColor(this, R.attr.bgLayout))
                            } else {
                                background = null
                            }
                        }
                        binding?.header?.rootLayout?.makeVisible()
                    }
                is PreEventDetailsDelegate.State.Success ->
                    hideLoader()
                is PreEventDetailsDelegate.State.Error ->
                    hideLoader()
                is PreEventDetailsDelegate.State.Initial -> Unit
            }
        }
    }

    private fun scrollToPlayer(playerId: String?) {
        // A null or empty id is ignored, so the current scroll target stays unchanged.
        if (playerId.isNullOrEmpty()) return
        scrollTarget.value = PreEventScrollTarget.Player(playerId)
    }
}
