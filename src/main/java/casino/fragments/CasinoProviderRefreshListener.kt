/*
 * Turns a swipe-to-refresh gesture into a refresh call on the provider view model, always passing
 * true.
 */
package casino.fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CasinoProviderRefreshListener(
    private val fragment: CasinoProviderFragment,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.casinoProviderViewModel.refresh(true)
    }
}
